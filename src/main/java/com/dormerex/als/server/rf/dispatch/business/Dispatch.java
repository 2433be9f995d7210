/*
 * Acts as a client-side proxy for the RF dispatch service. update sends its Map and User through
 * the private invoke to the remote update method, with locking and a transaction requested. invoke
 * delegates via BusinessEventHelper under the "remote.invoker" event and throws any exception
 * carried back in the response. update passes its three declared checked exceptions through
 * unchanged and turns every other failure into a RuntimeException.
 */
package com.dormerex.als.server.rf.dispatch.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RFDispatchManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Dispatch implements MKernelSerivceStub,RFDispatchManager {

	
	public Dispatch(){
		super();
	}

	@SuppressWarnings("rawtypes")
	public void update(Map map, User user) throws ALSBusinessException,
			ALSAppException, BusinessException{
		
			// The arrays come out as {Map.class, User.class} and {map, user}, so the remote lookup
			// is for update(Map, User). A null user is still sent with User.class as its type.
			Class[] paramTypes = new Class[2];
			Object[] params = new Object[2];
			paramTypes[0] = Map.class;
			params[0] = map;
			paramTypes[1] = User.class;
			params[1] = user;
			
		try {
			// The remote return object is discarded.
			this.invoke("KFF_Business", "RFDispatchManager", "update", paramTypes, params, true, true, false);
		}catch(Exception e){
			// The instanceof tests run in this order, so an exception matching several declared
			// types is rethrown by the first matching branch. The rethrow keeps the original
			// object and its stack trace.
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}
	
	//调用具体业务
	@SuppressWarnings("rawtypes")
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception {
	    // The caller's (true, true, false) reaches doBusiness positionally as (true, false, true),
	    // because doBusiness takes the flags as needLock, isBMT, needTransaction. Only the first
	    // response element is used.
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
	    		// A serialized exception in the response is rebuilt under EXCEPTION_FILTER and
	    		// thrown as-is, so update's catch sees the remote exception's own type.
	    		if(res.getExceptionBinary() != null){
	    			java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
	    			java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
	    			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
	    			Exception he = (Exception)ois.readObject();
	    			throw he;
	    		}
	    		return res.getReturnObj();
	    	}else{
	    		// A null first element, a null list and an empty list all give this same
	    		// RuntimeException.
	    		throw new RuntimeException("no data be returned.");
	    	}
	    }else{
	    	throw new RuntimeException("no data be returned.");
	    }
	}

}
