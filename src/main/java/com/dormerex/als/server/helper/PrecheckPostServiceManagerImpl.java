/*
 * Client-side proxy that forwards pre-check and post-service calls to a remote service. Each
 * public method packs its argument types and values into parallel arrays and hands them to the
 * private invoke. invoke wraps them in a delegation request, sends it as the "remote.invoker"
 * business event, and reads a return value or a serialized remote exception from the first
 * response element. All calls target component "KFFFramework", service
 * "precheckPostServiceManager", with lock and transaction on and BMT off. Every failure reaches
 * the caller as an unchecked RuntimeException.
 */
package com.dormerex.als.server.helper;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.service.PrecheckPostServiceManager;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.ddsm.meta.SYConditionMeta;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrecheckPostServiceManagerImpl implements MKernelSerivceStub,
		PrecheckPostServiceManager {

	public SYConditionMeta[] doPrecheck(java.lang.String p0,
			java.lang.String p1, com.talsalia.framework.ddsm.meta.PrimaryKeyMeta p2) {


			// The two arrays must stay index-aligned: entry i of paramTypes describes entry i of
			// params, and their length is the argument count sent.
			Class[] paramTypes = new Class[3];
			Object[] params = new Object[3];

			paramTypes[0] = String.class;
			params[0] = p0;
			paramTypes[1] = String.class;
			params[1] = p1;
			paramTypes[2] = PrimaryKeyMeta.class;
			params[2] = p2;

			
			try{
				Object result = invoke("KFFFramework", "precheckPostServiceManager", "doPrecheck", paramTypes, params, true, true, false);
				// A null return object casts to null; a result of another type raises
				// ClassCastException inside the try, so it is wrapped too.
				return (SYConditionMeta[])(result);
			}catch(Exception e){
				// Everything is wrapped, including RuntimeExceptions from invoke, so callers find
				// the remote exception or the no-data error as the cause.
				throw new RuntimeException(e);
			}

	}

	public SYConditionMeta[] doPrecheck(java.lang.String p0,
			java.lang.String p1, com.talsalia.framework.ddsm.meta.PrimaryKeyMeta p2, java.lang.String p3) {


			Class[] paramTypes = new Class[4];
			Object[] params = new Object[4];

			paramTypes[0] = String.class;
			params[0] = p0;
			paramTypes[1] = String.class;
			params[1] = p1;
			paramTypes[2] = PrimaryKeyMeta.class;
			params[2] = p2;
			paramTypes[3] = String.class;
			params[3] = p3;

			
			try{
				Object result = invoke("KFFFramework", "precheckPostServiceManager", "doPrecheck", paramTypes, params, true, true, false);
				return (SYConditionMeta[])(result);
			}catch(Exception e){
				throw new RuntimeException(e);
			}

	}

	public void doPostServices(java.lang.String p0, java.lang.String p1,
			com.talsalia.framework.ddsm.meta.PrimaryKeyMeta p2, java.lang.String p3, java.lang.String p4,
			boolean p5) {


			Class[] paramTypes = new Class[6];
			Object[] params = new Object[6];

			paramTypes[0] = String.class;
			params[0] = p0;
			paramTypes[1] = String.class;
			params[1] = p1;
			paramTypes[2] = PrimaryKeyMeta.class;
			params[2] = p2;
			paramTypes[3] = String.class;
			params[3] = p3;
			paramTypes[4] = String.class;
			params[4] = p4;
			// The primitive p5 is autoboxed, and its type is recorded as Boolean.class, not
			// boolean.class.
			paramTypes[5] = Boolean.class;
			params[5] = p5;

			
			try{
				// The remote return value is discarded; only a thrown exception changes the
				// outcome.
				invoke("KFFFramework", "precheckPostServiceManager", "doPostServices", paramTypes, params, true, true, false);
				return;
			}catch(Exception e){
				throw new RuntimeException(e);
			}

	}

	public void doPostServices(java.lang.String p0, java.lang.String p1,
			com.talsalia.framework.ddsm.meta.PrimaryKeyMeta p2, java.lang.String p3, java.lang.String p4,
			boolean p5, java.lang.String p6) {


			Class[] paramTypes = new Class[7];
			Object[] params = new Object[7];

			paramTypes[0] = String.class;
			params[0] = p0;
			paramTypes[1] = String.class;
			params[1] = p1;
			paramTypes[2] = PrimaryKeyMeta.class;
			params[2] = p2;
			paramTypes[3] = String.class;
			params[3] = p3;
			paramTypes[4] = String.class;
			params[4] = p4;
			paramTypes[5] = Boolean.class;
			params[5] = p5;
			paramTypes[6] = String.class;
			params[6] = p6;

			
			try{
				invoke("KFFFramework", "precheckPostServiceManager", "doPostServices", paramTypes, params, true, true, false);
				return;
			}catch(Exception e){
				throw new RuntimeException(e);
			}

	}

	
   
	/**
	 * doBusiness takes isBMT before needTransaction, so the flags are passed in a different order
	 * than this signature lists them.
	 */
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

		// Only the first response element is read; a null or empty list, or a null first element,
		// becomes a no-data RuntimeException.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);

			if (res != null) {
				if (res.getExceptionBinary() != null) {
					// the remote service failed: rethrow its serialized exception locally
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so deserialization is limited to what
					// EXCEPTION_FILTER admits, and a rejected class makes readObject throw.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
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
