/*
 * Forwards the hooks that run before an interface configuration is inserted or updated to the
 * remote "interfaceSetupPersistenceAdviserManager" service of the "KFFFramework" component,
 * sending the IntfCfgDto as the only argument. Each hook discards the remote result and signals
 * failure only by throwing. Any exception, including one the remote side sent back, reaches the
 * caller wrapped in a RuntimeException.
 */
package com.dormerex.als.server.tools.setup.intfsetup;

import com.dormerex.als.dtos.IntfCfgDto;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.util.InterfaceSetupPersistenceAdviserManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Interface setup advice manager implementation.
 *
 */
public class InterfaceSetupPersistenceAdviserManagerImpl implements MKernelSerivceStub, InterfaceSetupPersistenceAdviserManager {

	@SuppressWarnings("unchecked")
	@Override
	public void beforeInsertIntfCfg(IntfCfgDto oldIntfCfgDto) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = IntfCfgDto.class;
		params[0] = oldIntfCfgDto;

		try {
			// A lock and a transaction are requested; bean-managed transactions are not.
			invoke("KFFFramework", "interfaceSetupPersistenceAdviserManager", "beforeInsertIntfCfg", paramTypes, params, true, true, false);
			return;

		}catch (Exception e){
			throw new RuntimeException(e);
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public void beforeUpdateIntfCfg(IntfCfgDto intfCfg) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = IntfCfgDto.class;
		params[0] = intfCfg;

		try {
			invoke("KFFFramework", "interfaceSetupPersistenceAdviserManager", "beforeUpdateIntfCfg", paramTypes, params, true, true, false);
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
		// doBusiness takes the flags as lock, BMT, transaction, so they are passed in a different
		// order than invoke declares them.
		List responses = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		if (responses!=null&&responses.size()>0){
			 MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)responses.get(0);
			 if (response!=null){
				 byte[] e = response.getExceptionBinary();
				 // A non-null exception binary holds a serialized remote exception;
				 // EXCEPTION_FILTER is installed before readObject because a filter cannot be set
				 // after reading begins.
				 if (e!=null){
					 ByteArrayInputStream bais = new ByteArrayInputStream(e);
					 ObjectInputStream ois = new ObjectInputStream(bais);
					 ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					 throw (Exception)ois.readObject();
				 }else{
					 return response.getReturnObj();
				 }
			 }else{
				 // A null first element and a null or empty response list both end in the same
				 // RuntimeException.
				 throw new RuntimeException("no data be returned.");
			 }

		}else{
			throw new RuntimeException("no data be returned.");
		}
	}

}
