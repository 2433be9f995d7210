/*
 * Acts as a client-side proxy for the RF order service named "rfManager". Each public method puts
 * its arguments and their declared types into two parallel arrays and sends them through the
 * private invoke. It then casts the remote return object to the interface's return type. invoke
 * builds a delegation request, runs it through BusinessEventHelper under "remote.invoker", and
 * throws any exception carried back in the response. Methods declaring ALSBusinessException
 * rethrow that type unchanged and wrap everything else in RuntimeException. Methods declaring
 * nothing wrap every failure.
 */
package com.dormerex.als.server.rf.order.action;

import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.RFManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RFAction implements MKernelSerivceStub,RFManager {

	public RFAction() {
		super();
	}
	
	
	@SuppressWarnings("rawtypes")
	public List getAddressInfoByPartyID(Map map) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		// This method declares no checked exception, so every failure is wrapped in
		// RuntimeException. That includes an ALSBusinessException sent back by the remote side.
		try {
			Object result = this.invoke("KFF_Business", "rfManager", "getAddressInfoByPartyID", paramTypes, params, true, true, false);
			return (List)result;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}


	@SuppressWarnings("rawtypes")
	public List sumOrderRevenue(Map map) throws ALSBusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			Object result =  this.invoke("KFF_Business", "rfManager", "sumOrderRevenue", paramTypes, params, true, true, false);
			// A null remote result is returned as null. A non-List result throws
			// ClassCastException, which is caught below and wrapped in RuntimeException.
			return (List)result;
		}catch(Exception e){
			// Only ALSBusinessException keeps its type. Any other remote exception arrives
			// wrapped, and the caller must unwrap getCause to see it.
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	public String getJobRemark(Long job, String type) throws ALSBusinessException {
		// For getJobRemark(5L, "X") the arrays become {Long.class, String.class} and {5L, "X"}, so
		// the remote lookup is getJobRemark(Long, String) and argument order matters.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = job;
		paramTypes[1] = String.class;
		params[1] = type;
		try {
			Object result = this.invoke("KFF_Business", "rfManager", "getJobRemark", paramTypes, params, true, true, false);
			// A non-String result raises ClassCastException inside the try, and it surfaces
			// wrapped in RuntimeException.
			return (String)result;
		}catch(Exception e){
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	
	public void setUser(User user) {
		// The User is sent to the remote setUser like any other call. Nothing is stored on this
		// object, and the remote return value is ignored.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = User.class;
		params[0] = user;
		try {
			this.invoke("KFF_Business", "rfManager", "setUser", paramTypes, params, true, true, false);
		}catch(Exception e){
			// setUser declares no checked exceptions, so any remote or delegation failure reaches
			// the caller as a RuntimeException.
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("rawtypes")
	public List getItemMaster(Map map) throws ALSBusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			Object result =  this.invoke("KFF_Business", "rfManager", "getItemMaster", paramTypes, params, true, true, false);
			return (List)result;
		}catch(Exception e){
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public List getOrderOPDepartment(String order) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// String.class is the declared type even when order is null, so the remote
		// getOrderOPDepartment(String) is still the target.
		paramTypes[0] = String.class;
		params[0] = order;
		try {
			Object result = this.invoke("KFF_Business", "rfManager", "getOrderOPDepartment", paramTypes, params, true, true, false);
			return (List)result;
		}catch(Exception e){
			// Like getAddressInfoByPartyID, this method wraps even an ALSBusinessException in
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("rawtypes")
	public List findPartyRoles(Map map) throws ALSBusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			Object result = this.invoke("KFF_Business", "rfManager", "findPartyRoles", paramTypes, params, true, true, false);
			return (List)result;
		}catch(Exception e){
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public List loadCode(Map map) throws ALSBusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			// The result is cast to List; a non-List value becomes a wrapped ClassCastException.
			Object result = this.invoke("KFF_Business", "rfManager", "loadCode", paramTypes, params, true, true, false);
			return (List)result;
		}catch(Exception e){
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public List findSalesOrder(Map map) throws ALSBusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			// An ALSBusinessException from the remote findSalesOrder passes through unchanged, and
			// any other type arrives wrapped.
			Object result = this.invoke("KFF_Business", "rfManager", "findSalesOrder", paramTypes, params, true, true, false);
			return (List)result;
		}catch(Exception e){
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * This relation lookup and the three after it share one shape: a single Map in, a List out,
	 * and the remote method of the same name on "rfManager". An exception other than
	 * ALSBusinessException arrives wrapped in RuntimeException.
	 */
	@SuppressWarnings("rawtypes")
	public List getRelationPartyByMapID(Map map) throws ALSBusinessException{
	    Class[] paramTypes = new Class[1];
	    Object[] params = new Object[1];
	    paramTypes[0] = Map.class;
	    params[0] = map;
	    try {
	      Object result = invoke("KFF_Business", "rfManager", 
	        "getRelationPartyByMapID", paramTypes, params, true, true, false);
	      return (List)result;
	    }catch(Exception e){
	    	if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
	    }
	}
	
	@SuppressWarnings("rawtypes")
	public List getRelationParty(Map map) throws ALSBusinessException{
	    Class[] paramTypes = new Class[1];
	    Object[] params = new Object[1];
	    paramTypes[0] = Map.class;
	    params[0] = map;
	    try {
	      Object result = invoke("KFF_Business", "rfManager", 
	        "getRelationParty", paramTypes, params, true, true, false);
	      return (List)result;
	    }catch(Exception e){
	    	if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
	    }
	}
	
	@SuppressWarnings("rawtypes")
	public List getPartyRelations(Map map) throws ALSBusinessException{
	    Class[] paramTypes = new Class[1];
	    Object[] params = new Object[1];
	    paramTypes[0] = Map.class;
	    params[0] = map;
	    try {
	      Object result = invoke("KFF_Business", "rfManager", 
	        "getPartyRelations", paramTypes, params, true, true, false);
	      return (List)result;
	    }catch(Exception e){
	    	if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
	    }
	}
	
	@SuppressWarnings("rawtypes")
	public List getPartyIDByMapID(Map map) throws ALSBusinessException{
	    Class[] paramTypes = new Class[1];
	    Object[] params = new Object[1];
	    paramTypes[0] = Map.class;
	    params[0] = map;
	    try {
	      Object result = invoke("KFF_Business", "rfManager", 
	        "getPartyIDByMapID", paramTypes, params, true, true, false);
	      return (List)result;
	    }catch(Exception e){
	    	if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
	    }
	}
	
	//调用具体业务
	@SuppressWarnings("rawtypes")
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception {
	    // Callers pass (true, true, false) as needLock, needTransaction, isBMT. doBusiness takes
	    // them as needLock, isBMT, needTransaction, so it receives (true, false, true) by
	    // position. Only the first element of the response list is read.
	    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
	    request.setComponentName(componentName);
	    request.setServiceName(serviceName);
	    request.setMethodName(methodName);
	    request.setParamTypes(paramTypes);
	    request.setParams(params);
	    Map requestMap = new HashMap();
	    requestMap.put("request", request);
	    List responseList = BusinessEventHelper.doBusiness("remote.invoker",
	    		requestMap, needLock, isBMT, needTransaction);
	    if(responseList != null && responseList.size() > 0){
	    	MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)responseList.get(0);
	    	if(res != null){
	    		// A non-null exception binary is decoded with EXCEPTION_FILTER applied before
	    		// readObject, so a rejected class raises InvalidClassException. A decoded object
	    		// that is not an Exception raises ClassCastException. The rebuilt exception is
	    		// thrown for the public method's catch to sort by type.
	    		if(res.getExceptionBinary() != null){
	    			java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
	    			java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
	    			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
	    			Exception he = (Exception)ois.readObject();
	    			throw he;
	    		}
	    		return res.getReturnObj();
	    	}else{
	    		// A null first element, a null list and an empty list all raise this same
	    		// RuntimeException, which every public method wraps again.
	    		throw new RuntimeException("no data be returned.");
	    	}
	    }else{
	    	throw new RuntimeException("no data be returned.");
	    }
	}

}
