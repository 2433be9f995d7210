/*
 * Acts as a client-side proxy for the road job trace service. Each public method sends its single
 * argument, tagged with a declared type, through the private invoke to the remote method of the
 * same name, then casts the returned object. invoke wraps the call in a delegation request that
 * BusinessEventHelper handles under "remote.invoker". It throws an exception carried back in the
 * response and otherwise returns the response's return object. Only ALSAppException reaches
 * callers with its own type; every other failure becomes a RuntimeException.
 */
package com.dormerex.als.server.rf.jobtrace.business;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RoadJobTraceManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobTrace implements MKernelSerivceStub,RoadJobTraceManager {

	public JobTrace(){
		super();
	}
	
	@SuppressWarnings("rawtypes")
	public PageRecord search(Map map) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			Object result = this.invoke("KFF_Business", "RoadJobTraceManager", "search", paramTypes, params, true, true, false);
			// A null result comes back as null. A result that is not a PageRecord raises
			// ClassCastException, which the catch wraps in RuntimeException.
			return (PageRecord)result;
		}catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public void updateStatus(Map map) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			// Remote updateStatus results are discarded, as in the List overload below.
			this.invoke("KFF_Business", "RoadJobTraceManager", "updateStatus", paramTypes, params, true, true, false);
		}catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public void updateStatus(List list) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// Both updateStatus overloads call the same remote method name, and only paramTypes[0]
		// tells the remote side which overload to run. It is Map.class in the overload above and
		// List.class here, so changing it would route the call to a different remote method.
		paramTypes[0] = List.class;
		params[0] = list;
		try {
			this.invoke("KFF_Business", "RoadJobTraceManager", "updateStatus", paramTypes, params, true, true, false);
		}catch(Exception e){
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@SuppressWarnings("rawtypes")
	public List findStatusByJobUnid(Long jobUnid) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// Long.class is sent even when jobUnid is null, so the remote findStatusByJobUnid(Long) is
		// still targeted with a null value.
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			Object result =  this.invoke("KFF_Business", "RoadJobTraceManager", "findStatusByJobUnid", paramTypes, params, true, true, false);
			// A null remote result is returned as null, and a non-List result becomes a wrapped
			// ClassCastException.
			return (List)result;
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
	    // Callers pass (true, true, false) as needLock, needTransaction, isBMT. doBusiness
	    // receives them in the order needLock, isBMT, needTransaction, which is (true, false,
	    // true) by position.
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
	    		// The exception bytes are read with EXCEPTION_FILTER set before readObject, so a
	    		// class the filter rejects raises InvalidClassException. That exception, like the
	    		// rebuilt one, is handled by the caller's catch.
	    		if(res.getExceptionBinary() != null){
	    			java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
	    			java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
	    			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
	    			Exception he = (Exception)ois.readObject();
	    			throw he;
	    		}
	    		return res.getReturnObj();
	    	}else{
	    		// A null first element, a null list and an empty list all end in this
	    		// RuntimeException.
	    		throw new RuntimeException("no data be returned.");
	    	}
	    }else{
	    	throw new RuntimeException("no data be returned.");
	    }
	}

}
