/*
 * Forwards a local-charge search to the RateManager component under the service label
 * localChargeSearchManager. searchLocalCharges sends its DTO through the private invoke helper and
 * casts the returned object back to LocalChargeSearchDto. invoke wraps the call in a
 * MKBServiceDelegationRequest, fires the "remote.invoker" business event, and throws the exception
 * deserialized from the first response element if one is present. Exceptions reach the caller as
 * they were thrown, which the method's throws Exception clause allows.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.buyingrate.LocalChargeSearchManager;
import com.talsalia.kff.ratemgmt.dtos.LocalChargeSearchDto;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @EJBBean(component="RateManager",label="localChargeSearchManager")
 */
public class LocalChargeSearchManagerImpl implements MKernelSerivceStub, LocalChargeSearchManager {

	/* (non-Javadoc)
	 * @see com.talsalia.kff.ratemgmt.buyingrate.LocalChargeSearchManager#searchLocalCharges(com.talsalia.kff.ratemgmt.dtos.LocalChargeSearchDto)
	 */
	public LocalChargeSearchDto searchLocalCharges(LocalChargeSearchDto localSearchLocalChargeDto) throws Exception {

		// The search DTO is both the single argument and, after the cast, the result type.
		Class paramTypes[] = new Class[]{LocalChargeSearchDto.class};
		Object params[] = new Object[]{localSearchLocalChargeDto};

		try {
			// Passes true for lock and transaction and false for isBMT. A null return object
			// yields a null result.
			Object result = invoke("RateManager", "localChargeSearchManager", "searchLocalCharges",
					paramTypes, params, true, true, false);
			return (LocalChargeSearchDto) result;
		} catch (Exception e) {
			// Every caught exception passes this check. Whatever invoke throws, a rebuilt remote
			// exception or a RuntimeException, therefore propagates unchanged.
			if (e instanceof Exception) {
				throw e;
			}
			//RunTimeException, for system exception !
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the first response element's return object uncast, or throws its deserialized
	 * exception.
	 */
	private Object invoke(String componentName, String serviceName, String methodName,
			Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();
		requestMap.put("request", request);

		// doBusiness receives isBMT before needTransaction, the opposite of this method's
		// parameter order.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);

		// A null or empty list and a null first element both end in the "no data be returned."
		// RuntimeException. Only index 0 is read.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so each class is checked before it is
					// built, and rejected classes cause InvalidClassException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				}
				return res.getReturnObj();
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}

	}

}
