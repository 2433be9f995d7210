/*
 * Client-side stub that forwards each FmcityManager call to the "fmcityManager" service of
 * component "KFFBase" by packing the method name, parameter types and arguments into an
 * MKBServiceDelegationRequest and running the "remote.invoker" business event. Each public method
 * fills parallel type and value arrays and calls the private invoke with lock and transaction
 * flags on and BMT off. invoke reads the first response element and either rethrows a serialized
 * remote exception or returns the result object. Public methods then pass BusinessException
 * through where they declare it and wrap anything else in RuntimeException.
 */
package com.talsalia.kff.server.common.impl;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.server.common.FmcityManager;
import com.talsalia.kff.server.common.ZoneKey;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FmcityManagerImpl implements MKernelSerivceStub, FmcityManager, MKernelServiceAware {

	public void removeZoneInCache(com.talsalia.kff.server.common.ZoneKey zoneKey) throws com.dormerex.als.exceptions.BusinessException {
		// The two arrays are parallel: the declared type at index i goes with the value at index
		// i, so even a null zoneKey is still sent with its type ZoneKey.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = ZoneKey.class;
		params[0] = zoneKey;

		try {
			this.invoke("KFFBase", "fmcityManager", "removeZoneInCache", paramTypes, params, true, true, false);
		}
		catch (Exception e) {
			// Business errors are rethrown unchanged so callers see the declared checked
			// exception; anything else, including stream or class errors from invoke, becomes
			// unchecked with the original as cause.
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			else {
				throw new RuntimeException(e);
			}
		}
	}

	public List loadCitiesByZone(java.lang.String countryCode, java.lang.String zoneCode) throws com.dormerex.als.exceptions.BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = countryCode;
		paramTypes[1] = String.class;
		params[1] = zoneCode;

		try {
			Object result = this.invoke("KFFBase", "fmcityManager", "loadCitiesByZone", paramTypes, params, true, true, false);
			// A null result comes back as null; a non-List result throws ClassCastException here,
			// inside the try, so the caller gets it wrapped in RuntimeException.
			return (List) result;
		}
		catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			else {
				throw new RuntimeException(e);
			}
		}
	}

	public void reset() {
		// No-argument calls send null arrays rather than empty ones.
		Class[] paramTypes = null;
		Object[] params = null;

		try {
			this.invoke("KFFBase", "fmcityManager", "reset", paramTypes, params, true, true, false);
		}
		catch (Exception e) {
			// reset declares no checked exception, so even a BusinessException rebuilt from the
			// remote side arrives wrapped.
			throw new RuntimeException(e);
		}
	}

	public void doInit() {
		Class[] paramTypes = null;
		Object[] params = null;

		try {
			this.invoke("KFFBase", "fmcityManager", "doInit", paramTypes, params, true, true, false);
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		/*MKBServiceDelegationRequest讲数据放入到request中，使用内核的BusinessEventHelper类执行业务*/
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();
		requestMap.put("request", request);
		/*通过执行remote.invoker方法远程调用fmcityManager的方法。*/
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		// A null list and an empty list both end in the same RuntimeException; only element 0 is
		// read and any further elements are ignored.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter must be set before readObject so each class in the stream is
					// checked against EXCEPTION_FILTER while it is deserialized.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The cast assumes the stored object is an Exception; any other type ends in
					// ClassCastException instead.
					throw (Exception) ois.readObject();
				}
				else {
					return res.getReturnObj();
				}
			}
			else {
				throw new RuntimeException("no data be returned.");
			}
		}
		else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
