/*
 * Forwards the CRUD, template-loading and generation calls of ConsolSchedulerManager as delegation
 * requests through the "remote.invoker" business event. Each public method fills parallel type and
 * value arrays, taking the types from class literals so that null arguments still identify the
 * overload. It then calls invoke with lock and transaction requested and bean-managed transactions
 * off. invoke returns the first response entry's return object, or deserializes the exception
 * carried in that entry and throws it. The catch blocks pass through the checked exception each
 * signature declares and wrap everything else in a RuntimeException.
 */
package com.dormerex.als.server.ae.consolscheduler.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.air.ConsolSchedulerManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsolScheduler implements MKernelSerivceStub,
		ConsolSchedulerManager {
	public java.util.Map add(java.util.Map map)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ConsolSchedulerManager","add",paramTypes,params,true,true,false);
			return (java.util.Map) result;
		} catch (Exception e) {
			// A BusinessException restored from the response is rethrown unchanged so callers can
			// catch it. A RuntimeException raised by invoke itself, such as the empty-response
			// one, is not passed through but wrapped once more.
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	public void delete(java.util.Map map)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		//invoke remote service
		
		try {
			invoke("KFF_Business","ConsolSchedulerManager","delete",paramTypes,params,true,true,false);
			// The service's return object is discarded, but invoke still throws when the response
			// list is empty or its first entry is null, so even a void call with no response is
			// reported as an error.
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	public void update(java.util.Map map)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		//invoke remote service
		
		try {
			invoke("KFF_Business","ConsolSchedulerManager","update",paramTypes,params,true,true,false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	public java.util.Map findByPK(java.util.Map map)
			throws BusinessException {
		//parameters
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ConsolSchedulerManager","findByPK",paramTypes,params,true,true,false);
			return (java.util.Map) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	public java.util.Map LoadTemplate(java.util.Map map)
			throws PersistenceException {
		//parameters
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ConsolSchedulerManager","LoadTemplate",paramTypes,params,true,true,false);
			return (java.util.Map) result;
		} catch (Exception e) {
			// This method declares PersistenceException instead of BusinessException, so only that
			// type passes through; a BusinessException from the service arrives wrapped in a
			// RuntimeException.
			if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			} else {
				throw new RuntimeException(e);
			}
		} 
	}
	public java.util.Map genetate(java.util.Map map,
			User user) {
		//parameters
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		// Types and values are paired by position, so the map sits at index 0 and the User at
		// index 1 in both arrays.
		paramTypes[0] = java.util.Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ConsolSchedulerManager","genetate",paramTypes,params,true,true,false);
			return (java.util.Map) result;
		} catch (Exception e) {
			// No checked exception is declared, so every failure, including a business exception
			// thrown by the service, reaches the caller wrapped in a RuntimeException.
			throw new RuntimeException(e);
		} 
	}
	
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
		// The flags go to doBusiness in the order needLock, isBMT, needTransaction, which differs
		// from invoke's own parameter order. The callers' true,true,false therefore arrives as
		// lock true, BMT false, transaction true.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);

		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if (res != null) {
				if (null != res.getExceptionBinary()) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				} else {
					return res.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
