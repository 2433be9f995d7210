/*
 * Forwards component start-up and shutdown to a remote service instead of doing the work locally.
 * Each lifecycle method names the target as component "BDMM", service "BDMMLifecycleManager" and
 * the method to run, then calls the private invoke helper. invoke wraps the call in a delegation
 * request, sends it through BusinessEventHelper.doBusiness under the "remote.invoker" event, and
 * either returns the remote result or rethrows the remote exception. No state is kept between
 * calls.
 */
package com.talsalia.framework.bdmm;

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

public class BDMMLifecycleManagerImpl implements MKernelSerivceStub,
		MKBComponentLifecycleManager {

	public void initComponent() {

		// Null type and value arrays mark a call with no arguments, and both are sent as null.
		Class<?>[] p_types = null;
		Object[] params = null;

		try {
			invoke("BDMM", "BDMMLifecycleManager", "initComponent", p_types,
					params, true, true, false);
		} catch (Exception e) {
			// Any failure reaches the caller unchecked, because initComponent declares no checked
			// exceptions; this includes an exception the remote side reported.
			throw new RuntimeException(e);
		}
	}

	public void destoryComponent() {

		Class<?>[] p_types = null;
		Object[] params = null;

		try {
			invoke("BDMM", "BDMMLifecycleManager", "destoryComponent", p_types,
					params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The flags go to doBusiness in the order lock, BMT, join-transaction, not in this method's
	 * parameter order. Both callers pass true, true, false, so lock and join-transaction are on
	 * and BMT is off.
	 */
	private Object invoke(java.lang.String p_component_name,
			java.lang.String p_service_name, java.lang.String p_method_name,
			java.lang.Class[] p_method_parameter_types,
			java.lang.Object[] p_method_parameters, boolean p_is_lock,
			boolean p_is_join_transaction, boolean p_is_bmt) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();

		request.setComponentName(p_component_name);
		request.setServiceName(p_service_name);
		request.setMethodName(p_method_name);

		request.setParamTypes(p_method_parameter_types);
		request.setParams(p_method_parameters);

		Map requestMap = new HashMap();
		requestMap.put("request", request);
		List response = BusinessEventHelper.doBusiness("remote.invoker",
				requestMap, p_is_lock, p_is_bmt, p_is_join_transaction);

		if (response != null && response.size() > 0) {

			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response
					.get(0);
			if (res != null) {
				if (res.getExceptionBinary() == null) {
					return res.getReturnObj();
				} else {

					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);

					throw (Exception) ois.readObject();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}

		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
