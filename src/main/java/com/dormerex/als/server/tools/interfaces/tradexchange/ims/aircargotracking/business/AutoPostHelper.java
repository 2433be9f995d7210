/*
 * Forwards each auto-post operation to the remote "autoPostManager" service of the "KFF_Business"
 * component and returns the reply cast to the interface's return type. Every public method puts
 * its arguments into parallel type and value arrays and hands them to invoke. invoke wraps them in
 * a delegation request and runs it through BusinessEventHelper under the "remote.invoker" event.
 * It then either returns the reply object or rethrows the exception the remote side sent back.
 * Each call asks for a lock and a transaction without bean-managed transactions, no state is kept
 * between calls, and any failure reaches the caller as a RuntimeException wrapping the cause.
 */
package com.dormerex.als.server.tools.interfaces.tradexchange.ims.aircargotracking.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.AutoPostManager;
import com.dormerex.als.meta.MultiLogInfo;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <br>
 * <b>功能：</b>IMS 自动Post数据帮助<br>
 * <b>描述：</b>自动Post数据帮助<br>
 */
public class AutoPostHelper implements MKernelSerivceStub,AutoPostManager{


	@SuppressWarnings("unchecked")
	@Override
    public boolean activable(String intfCode,int type) {
    	// The two arrays are parallel: paramTypes[i] is the declared type of params[i], and the
    	// remote method receives the arguments in this order.
    	Class[] paramTypes = new Class[2];
    	Object[] params = new Object[2];
    
    	paramTypes[0] = String.class;
    	params[0] = intfCode;
    	// The int argument is autoboxed when stored in params, so its declared type is the wrapper
    	// Integer.class rather than int.class.
    	paramTypes[1] = Integer.class;
    	params[1] = type;
    	
    	try {
    		Object res = invoke("KFF_Business", "autoPostManager", "activable", paramTypes, params, true, true, false);
    		// The reply is unboxed from Boolean, so a null reply throws NullPointerException here,
    		// and the catch below wraps it like any other failure.
    		return (Boolean) res;
    	}catch (Exception e){
    		// Checked and unchecked failures, including the exception rethrown from the remote
    		// side, all reach the caller wrapped in a RuntimeException.
    		throw new RuntimeException(e);
    	}
    	
    }

	@SuppressWarnings("unchecked")
	@Override
    public MultiLogInfo activeAutoPost(Map refObj) {
    	Class[] paramTypes = new Class[1];
    	Object[] params = new Object[1];
    
    	paramTypes[0] = Map.class;
    	params[0] = refObj;
    	
    	try {
    		Object res = invoke("KFF_Business", "autoPostManager", "activeAutoPost", paramTypes, params, true, true, false);
    		return (MultiLogInfo) res;
    	}catch (Exception e){
    		throw new RuntimeException(e);
    	}
    	
    }

	@SuppressWarnings("unchecked")
	@Override
    public void inactiveAutoPost(List postQueue) {
    	Class[] paramTypes = new Class[1];
    	Object[] params = new Object[1];
    
    	paramTypes[0] = List.class;
    	params[0] = postQueue;
    	
    	try {
    		// The remote result is discarded; only an exception signals that the call failed.
    		invoke("KFF_Business", "autoPostManager", "inactiveAutoPost", paramTypes, params, true, true, false);
    		return;
    	}catch (Exception e){
    		throw new RuntimeException(e);
    	}
    	
    }

	@SuppressWarnings("unchecked")
	@Override
    public void initOrgCode(List postQueue) {
    	Class[] paramTypes = new Class[1];
    	Object[] params = new Object[1];
    
    	paramTypes[0] = List.class;
    	params[0] = postQueue;
    	
    	try {
    		invoke("KFF_Business", "autoPostManager", "initOrgCode", paramTypes, params, true, true, false);
    		return;
    	}catch (Exception e){
    		throw new RuntimeException(e);
    	}
    	
    }

	@SuppressWarnings("unchecked")
	@Override
    public List uniqueByOrgCodeAndAWBNo(List postQueue) {
    	Class[] paramTypes = new Class[1];
    	Object[] params = new Object[1];
    
    	paramTypes[0] = List.class;
    	params[0] = postQueue;
    	
    	try {
    		Object res = invoke("KFF_Business", "autoPostManager", "uniqueByOrgCodeAndAWBNo", paramTypes, params, true, true, false);
    		return (List) res;
    	}catch (Exception e){
    		throw new RuntimeException(e);
    	}
    	
    }

	@SuppressWarnings("unchecked")
	@Override
    public List getAutoPostList(Map refObj) {
    	Class[] paramTypes = new Class[1];
    	Object[] params = new Object[1];
    
    	paramTypes[0] = Map.class;
    	params[0] = refObj;
    	
    	try {
    		Object res = invoke("KFF_Business", "autoPostManager", "getAutoPostList", paramTypes, params, true, true, false);
    		return (List) res;
    	}catch (Exception e){
    		throw new RuntimeException(e);
    	}
    	
    }

	@SuppressWarnings("unchecked")
	@Override
    public List transQueueToIntfExp(List postQueue) {
    	Class[] paramTypes = new Class[1];
    	Object[] params = new Object[1];
    
    	paramTypes[0] = List.class;
    	params[0] = postQueue;
    	
    	try {
    		Object res = invoke("KFF_Business", "autoPostManager", "transQueueToIntfExp", paramTypes, params, true, true, false);
    		return (List) res;
    	}catch (Exception e){
    		throw new RuntimeException(e);
    	}
    	
    }

	@SuppressWarnings("unchecked")
	@Override
    public List uniquePostList(List postQueue, List result) {
    	// postQueue and result travel as the first and second remote arguments, both declared as
    	// List.
    	Class[] paramTypes = new Class[2];
    	Object[] params = new Object[2];
    
    	paramTypes[0] = List.class;
    	params[0] = postQueue;
    	paramTypes[1] = List.class;
    	params[1] = result;
    	
    	try {
    		Object res = invoke("KFF_Business", "autoPostManager", "uniquePostList", paramTypes, params, true, true, false);
    		return (List) res;
    	}catch (Exception e){
    		throw new RuntimeException(e);
    	}
    	
    }

	@SuppressWarnings("unchecked")
	@Override
    public void writeLog(Map refObj) {
    	Class[] paramTypes = new Class[1];
    	Object[] params = new Object[1];
    
    	paramTypes[0] = Map.class;
    	params[0] = refObj;
    	
    	try {
    		invoke("KFF_Business", "autoPostManager", "writeLog", paramTypes, params, true, true, false);
    		return;
    	}catch (Exception e){
    		throw new RuntimeException(e);
    	}
    	
    }




	
	/**
	 * 调用远程方法执行
	 */
	private Object invoke(String componentName,
			                    String serviceName, String methodName, 
			                    Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request",request);
		// doBusiness takes the flags in the order lock, BMT, transaction, so they are passed here
		// in a different order than invoke declares them.
		List responses = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		if (responses!=null&&responses.size()>0){
			 // Only the first element of the response list is used; any further elements are
			 // ignored.
			 MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)responses.get(0);
			 if (response!=null){
				 // A non-null exception binary means the remote call failed and sent a serialized
				 // exception instead of a return value.
				 byte[] e = response.getExceptionBinary();
				 if (e!=null){
					 ByteArrayInputStream bais = new ByteArrayInputStream(e);
					 ObjectInputStream ois = new ObjectInputStream(bais);
					 // The filter has to be set before readObject, because ObjectInputStream
					 // rejects a filter change once reading has begun; EXCEPTION_FILTER decides
					 // which classes the stream may build.
					 ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					 throw (Exception)ois.readObject();
				 }else{
					 return response.getReturnObj();
				 }
			 }else{
				 // A null first element and a null or empty list both end in the same
				 // RuntimeException.
				 throw new RuntimeException("no data be returned.");
			 }

		}else{
			throw new RuntimeException("no data be returned.");
		}
	}
	
}
