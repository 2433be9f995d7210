/*
 * Forwards each ULDLoadPlanManager operation to the "KFF_Business" component as a delegation
 * request sent through the "remote.invoker" business event; these cover updates, job import,
 * picking items, ULDs and masters, listing, and batch loading. Every public method builds parallel
 * arrays of declared types and argument values, then calls invoke with locking and a transaction
 * requested and bean-managed transactions off. invoke returns the service's return object, or
 * rethrows the exception serialized into the response. Callers see BusinessException unchanged
 * where a method declares it, and a RuntimeException for anything else, including an empty
 * response.
 */
package com.dormerex.als.server.ae.uldloadplan.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.air.ULDLoadPlanManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ULDLoadPlan implements MKernelSerivceStub,
		ULDLoadPlanManager {
	/**
	 * Sends the map together with the acting User. Nothing comes back, so success is signalled
	 * only by the absence of an exception.
	 */
	public void update(java.util.Map map, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			invoke("KFF_Business","ULDLoadPlanManager","update",paramTypes,params,true,true,false);
			return;
		} catch (Exception e) {
			// The instanceof test lets a deserialized BusinessException out as itself. A
			// RuntimeException raised by invoke, such as the one for an empty response, lands in
			// the else branch and is wrapped again.
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * Works like update, but with the unid placed first, giving a three-slot request whose types
	 * are Long, Map and User in that order.
	 */
	public void updateForJobImport(Long unid,
			java.util.Map map, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = unid;
		// The map sits at index 1 here, not index 0 as in update, because the unid takes the first
		// slot.
		paramTypes[1] = java.util.Map.class;
		params[1] = map;
		paramTypes[2] = User.class;
		params[2] = user;
		//invoke remote service
		
		try {
			invoke("KFF_Business","ULDLoadPlanManager","updateForJobImport",paramTypes,params,true,true,false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * Returns whatever list the service produces for the map. A null return object comes back as
	 * null, since casting null to List succeeds.
	 */
	public java.util.List pickItemByCondition(
			java.util.Map map, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","pickItemByCondition",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * Differs from pickItemByCondition only in the method name string sent; the argument layout
	 * and the error handling are the same.
	 */
	public java.util.List pickItemInHouseBooking(
			java.util.Map map, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","pickItemInHouseBooking",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * A third item-pick variant with the same Map-plus-User layout, in which only the method name
	 * string selects the service behaviour.
	 */
	public java.util.List pickItemInHouseJob(
			java.util.Map map, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","pickItemInHouseJob",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * Takes only the unid, with no User, so the request has a single Long slot; a null unid is
	 * still sent typed as Long.
	 */
	public java.util.List listItem(Long unid)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","listItem",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * The map is the sole argument, and the code only forwards it, so which keys are read is
	 * decided by the service.
	 */
	public java.util.List getContRemarkByJobUnid(
			java.util.Map map)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","getContRemarkByJobUnid",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	public java.util.List queryJobByShpNo(
			String shpNo) throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// String.class is fixed here, so a null shpNo still goes out as a String-typed parameter.
		paramTypes[0] = String.class;
		params[0] = shpNo;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","queryJobByShpNo",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * This is the only method in the class that declares no checked exception, so a
	 * BusinessException from the service reaches the caller wrapped in a RuntimeException.
	 */
	public java.util.List insertMasterConsoleUnidInItem(
			java.util.List list) {
		//parameters
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = list;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","insertMasterConsoleUnidInItem",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	/**
	 * Four ULD pick methods share this Map-plus-User layout and differ only in the method name
	 * string. Changing that string routes the call to a different service method.
	 */
	public java.util.List pickULDIsFree(
			java.util.Map ulD, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = ulD;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","pickULDIsFree",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	public java.util.List pickULDNoLimited(
			java.util.Map ulD, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = ulD;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","pickULDNoLimited",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	public java.util.List pickULDIsEmptyAndFree(
			java.util.Map ulD, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = ulD;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","pickULDIsEmptyAndFree",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	public java.util.List pickULDByCondition(
			java.util.Map ulD, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = ulD;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","pickULDByCondition",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * Same layout as the ULD picks, with the master map under index 0 and the User under index 1.
	 */
	public java.util.List pickMasterByCondition(
			java.util.Map master, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = master;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","pickMasterByCondition",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * listULDInLot and listULDInShipment send the same Long-plus-User pair and are told apart only
	 * by the method name.
	 */
	public java.util.List listULDInLot(Long unid,
			User user) throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","listULDInLot",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	public java.util.List listULDInShipment(
			Long unid, User user) throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","listULDInShipment",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * This is the only method here whose result is cast to Map. If the service returned some other
	 * type, the ClassCastException raised inside the try would be wrapped in a RuntimeException.
	 */
	public java.util.Map batchLoadULD(
			java.util.Map transBoard, User user)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = transBoard;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","batchLoadULD",paramTypes,params,true,true,false);
			return (java.util.Map) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	/**
	 * Both slots have fixed types, Long then String, so either argument may be null without
	 * changing the overload the request names.
	 */
	public java.util.List getULDByJobUnid(Long jobUnid,
			String truckNo) throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = String.class;
		params[1] = truckNo;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ULDLoadPlanManager","getULDByJobUnid",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	
	/**
	 * Builds a request naming the component, service and method, sends it, and looks only at the
	 * first entry of the returned list; any further entries are ignored.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		// build request
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		// send request and receive response
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// The flags are passed as needLock, isBMT, needTransaction, an order that differs from
		// this method's parameters. The true,true,false used by every caller therefore becomes
		// lock true, BMT false, transaction true.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);

		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if (res != null) {
				// A non-null exception binary wins over any return object. It is read with
				// EXCEPTION_FILTER set as the stream's object input filter and then thrown, so a
				// checked exception from the service surfaces as its own type.
				if (null != res.getExceptionBinary()) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				} else {
					return res.getReturnObj();
				}
			} else {
				// A list whose first entry is null is reported the same way as a null or empty
				// list.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
