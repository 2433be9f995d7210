/*
 * Holds a private remote-call helper: it wraps a component, service and method name with typed
 * arguments in a delegation request, runs it through BusinessEventHelper under "remote.invoker",
 * and either returns the reply or rethrows the remote exception.
 */
package com.dormerex.als.server.tools.setup.intfpaysetup.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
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
 * <b>功能：</b>支付帮助<br>
 * <b>描述：</b>支付帮助<br>
 */
public class IntfPaymentSetup implements MKernelSerivceStub {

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
		// The flags are passed in the order lock, BMT, transaction, which is the order doBusiness
		// takes, not the order of invoke's own parameters.
		List responses = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		if (responses!=null&&responses.size()>0){
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)responses.get(0);
			if (response!=null){
				byte[] e = response.getExceptionBinary();
				if (e!=null){
					ByteArrayInputStream bais = new ByteArrayInputStream(e);
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The deserialized object is thrown as the caller's failure; EXCEPTION_FILTER
					// is set first because a filter cannot be changed once reading has begun.
					throw (Exception)ois.readObject();
				}else{
					return response.getReturnObj();
				}
			}else{
				// A null first element and a missing or empty response list both produce the same
				// RuntimeException.
				throw new RuntimeException("no data be returned.");
			}

		}else{
			throw new RuntimeException("no data be returned.");
		}
	}

}
