/*
 * Acts as a client-side proxy for the road CPV status service. Each public method puts its one Map
 * argument and Map.class into two parallel arrays. It passes them to the private invoke along with
 * the fixed component name, the service name and the remote method name. invoke wraps them in a
 * delegation request and runs it through BusinessEventHelper under the "remote.invoker" event. It
 * then returns the remote result or throws the exception sent back in the response. The class has
 * no fields, so calls share no state and can come in any order.
 */
package com.dormerex.als.server.rf.cpvstatus.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RoadCPVStatusManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CPVStatus implements MKernelSerivceStub,RoadCPVStatusManager {

	
	public CPVStatus(){
		super();
	}
	
	@SuppressWarnings("rawtypes")
	public void updateStatus(Map map) throws ALSAppException {
		// paramTypes and params are parallel arrays: slot i holds the declared type the remote
		// side uses to pick the method and the value to pass. Map.class is sent even when map is
		// null.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			// invoke receives needLock=true, needTransaction=true and isBMT=false. Any value the
			// remote updateStatus returns is dropped.
			this.invoke("KFF_Business", "RoadCPVStatusManager", "updateStatus", paramTypes, params, true, true, false);
		}catch(Exception e){
			// Only an ALSAppException keeps its type. Any other exception, whether rebuilt from
			// the response or thrown by invoke itself, is wrapped in a new RuntimeException.
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public List searchCPVs(Map map) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			Object result = this.invoke("KFF_Business", "RoadCPVStatusManager", "searchCPVs", paramTypes, params, true, true, false);
			// A null return object passes the cast as null. A non-List result throws
			// ClassCastException here, and the catch below wraps it in a RuntimeException.
			return (List)result;
		}catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public void updateStatusForPrint(Map map) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			this.invoke("KFF_Business", "RoadCPVStatusManager", "updateStatusForPrint", paramTypes, params, true, true, false);
		}catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	
	//调用具体业务
	@SuppressWarnings("rawtypes")
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception {
	    // doBusiness gets the flags in the order needLock, isBMT, needTransaction, which is not
	    // invoke's parameter order. A caller's (true, true, false) therefore reaches doBusiness
	    // positionally as (true, false, true). Only the first element of the response list is
	    // read.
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
	    		// A non-null exception binary means the remote call failed. The filter is set
	    		// before readObject, so a rejected class makes readObject throw
	    		// InvalidClassException instead of being built. A decoded object that is not an
	    		// Exception fails the cast with ClassCastException.
	    		if(res.getExceptionBinary() != null){
	    			java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
	    			java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
	    			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
	    			Exception he = (Exception)ois.readObject();
	    			throw he;
	    		}
	    		return res.getReturnObj();
	    	}else{
	    		// A null first element, a null list and an empty list all end in the same
	    		// RuntimeException.
	    		throw new RuntimeException("no data be returned.");
	    	}
	    }else{
	    	throw new RuntimeException("no data be returned.");
	    }
	}
	

	

}
