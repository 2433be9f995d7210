/*
 * Runs the persistence component's lifecycle remotely: initComponent and destoryComponent each
 * send a no-argument call through invoke to the "remote.invoker" business event. invoke packs the
 * call into a delegation request, reads the first response, and either returns its result or
 * rebuilds and throws the exception serialized in it.
 */
package com.talsalia.mkernel.persistence;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards the persistence component lifecycle calls to the remote invoker.
 */
public class JPAPersistenceLifecycleManagerImpl implements MKernelSerivceStub, MKBComponentLifecycleManager{

	public JPAPersistenceLifecycleManagerImpl() {
		
	}

	public void initComponent(){
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			// Null types and params describe a call with no arguments; the flags request a lock
			// and a transaction, with isBMT false.
			invoke("Persistence","PersistenceLifecycleManager","initComponent",paramTypes,params,true,true,false);
		} catch ( Exception e ) {
			// The original exception, including one rebuilt from the remote reply, is kept as the
			// cause.
			throw new RuntimeException(e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.mkb.MKBComponentLifecycleManager#destoryComponent()
	 */
	public void destoryComponent() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			invoke("Persistence","PersistenceLifecycleManager","destoryComponent",paramTypes,params,true,true,false);
		} catch ( Exception e ) {
			throw new RuntimeException(e);
		}
	}
	
	private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes ,Object[] params,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception{
		//1. generate Delegation Request.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map<String,MKBServiceDelegationRequest> requestMap = new HashMap<String,MKBServiceDelegationRequest>();
		// The request travels under the key "request"; doBusiness takes isBMT before
		// needTransaction, unlike invoke's own parameter order.
		requestMap.put("request", request);
		//2. call the services.
		List response =  BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction);
		// A null or empty list fails the same way as a null first element below.
		if (response == null  || response.size() <= 0){
			throw new RuntimeException("no data be returned.");
		}
		//3. get Method Invoked Result Info.
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
		if(res == null){
			throw new RuntimeException("no data be returned.");
		}
		// When exception bytes are present, any return object is ignored.
		if(res.getExceptionBinary() != null){
			ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			// The filter is set before readObject, so it applies to the whole stream.
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			// A deserialized object that is not an Exception fails here with a ClassCastException.
			throw (Exception)ois.readObject();
		} else {
			return res.getReturnObj();
		}
	}

}
