/*
 * Sends the two generate calls of ConsolPlanTaskGeneratorManager to the "KFF_Business" component
 * as delegation requests, instead of running them locally. Each public method packs its argument
 * types and values into parallel arrays and passes them to invoke. invoke dispatches the request
 * as the "remote.invoker" business event, then returns the first response entry's return object or
 * throws the exception serialized into it. Both methods turn every failure into a
 * RuntimeException.
 */
package com.dormerex.als.server.ae.consolscheduler.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.air.ConsolPlanTaskGeneratorManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsolPlanTaskGenerator implements MKernelSerivceStub,
		ConsolPlanTaskGeneratorManager {
	public java.util.List generate(Long unid) {
		//parameters
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// Types come from class literals rather than from the argument, so a null unid still names
		// the one-Long overload; e.g. generate(7L) sends method "generate" with types [Long] and
		// values [7L].
		paramTypes[0] = Long.class;
		params[0] = unid;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ConsolPlanTaskGeneratorManager","generate",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			// The cast above is inside the try, so a ClassCastException from it is wrapped here
			// along with any exception from invoke.
			throw new RuntimeException(e);
		} 
	}
	public java.util.List generate() {
		//parameters
		Class[] paramTypes = null;
		Object[] params = null;
		//invoke remote service
		
		try {
			Object result = invoke("KFF_Business","ConsolPlanTaskGeneratorManager","generate",paramTypes,params,true,true,false);
			return (java.util.List) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		// build request
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		// send request and receive response
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);

		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if (res != null) {
				if (null != res.getExceptionBinary()) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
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
