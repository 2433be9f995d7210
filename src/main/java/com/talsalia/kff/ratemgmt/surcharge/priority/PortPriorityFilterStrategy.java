/*
 * Builds a remote-call request from a component, service and method name plus typed arguments,
 * sends it as the "remote.invoker" business event, and unwraps the first response. A serialized
 * exception carried in that response is rebuilt and rethrown; otherwise its return object is
 * handed back.
 */
package com.talsalia.kff.ratemgmt.surcharge.priority;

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
 * Port priority filter strategy
 * @File PortPriorityFilterStrategy.java
 */
public class PortPriorityFilterStrategy  implements MKernelSerivceStub{
	
	/**
	 * invoke <br>
	 * 
	 * @Method name invoke 
	 * @param componentName
	 * @param serviceName
	 * @param methodName
	 * @param paramTypes
	 * @param params
	 * @param needLock
	 * @param needTransaction
	 * @param isBMT
	 * @return
	 * @throws Exception Object
	 */
	@SuppressWarnings("unchecked")
	private Object invoke(String componentName, String serviceName, String methodName,Class[] paramTypes,Object[] params,boolean needLock,boolean needTransaction,boolean isBMT)throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		// The request travels inside a map under the key "request".
		requestMap.put("request", request);

		// The flags go to doBusiness as needLock, isBMT, needTransaction, an order that differs
		// from this method's own parameter order.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock,isBMT, needTransaction);
		if(response!=null&&response.size()>0){
			// Only the first element is read; any further elements are ignored.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				if(res.getExceptionBinary()!=null){
					//if an exception has occured, throw it to client.
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject so it limits which classes may be
					// deserialized.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The read object is cast to Exception, so any other type fails with
					// ClassCastException.
					throw (Exception)ois.readObject();
				}else{
					return res.getReturnObj();
				}
			}else{
				throw new RuntimeException("no data be returned.");
			}
		}else{
			// A null or empty list gets the same message as a null first element.
			throw new RuntimeException("no data be returned.");
		}
	}
}
