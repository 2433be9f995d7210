/*
 * Fetches the server's current date and time through one remote delegation call. getServerDateTime
 * hands a no-argument request to the private invoke, which sends it as the "remote.invoker"
 * business event. invoke returns the first response's result or rethrows the deserialized remote
 * exception. Any failure reaches the caller as a RuntimeException.
 */
package com.dormerex.als.server.helper;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.util.interfaces.ServerDateManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerDateManagerImpl implements MKernelSerivceStub,
		ServerDateManager {

	public java.util.Date getServerDateTime() {


			// With no arguments, null arrays are sent rather than empty ones.
			Class[] paramTypes = null;
			Object[] params = null;

			
			try{
				Object result = invoke("KFFFramework", "serverDateManager", "getServerDateTime", paramTypes, params, true, true, false);
				// Lock and transaction are requested even for this read; a null result returns
				// null, and a non-Date result fails the cast and is wrapped.
				return (java.util.Date)result;
			}catch(Exception e){
				throw new RuntimeException(e);
			}

	}

	
   
	private Object invoke(String componentName, String serviceName, String methodName,
			Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws
			Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();

		requestMap.put("request", request);

		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,
				needTransaction);

		// Only element 0 is used; a missing list or a null first element throws the no-data
		// RuntimeException.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);

			if (res != null) {
				if (res.getExceptionBinary() != null) {
					// the remote service failed: rethrow its serialized exception locally
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// A payload that is not an Exception fails this cast, and getServerDateTime
					// wraps that like any other error.
					Exception e = (Exception) ois.readObject();
					throw e;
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
