/*
 * Routes status updates for service requests to the remote "statusUpdateManager" service. Each
 * public method places its arguments and their declared classes in parallel arrays and calls the
 * private invoke. invoke delivers an MKBServiceDelegationRequest through
 * BusinessEventHelper.doBusiness and either returns the first response's return object or throws
 * the exception rebuilt from it. No method declares a checked exception, so every failure reaches
 * callers as a RuntimeException wrapping the cause.
 */
package com.dormerex.als.server.status;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.StatusUpdateManager;
import com.dormerex.als.meta.UpdateModeMeta;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatusUpdateManagerImpl implements MKernelSerivceStub,
		StatusUpdateManager {

	@Override
	public void updateStatus(UpdateModeMeta um) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// The updateStatus overloads share one remote method name, so the UpdateModeMeta class in
		// this slot, versus (Long, String), is what separates them in the request.
		paramTypes[0] = UpdateModeMeta.class;
		params[0] = um;

		try {
			this.invoke("KFF_Business", "statusUpdateManager", "updateStatus",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	@Override
	public void updateStatus(Long srvReqHdrUnid, String status) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = srvReqHdrUnid;
		paramTypes[1] = String.class;
		params[1] = status;

		try {
			this.invoke("KFF_Business", "statusUpdateManager", "updateStatus",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	@Override
	public void updateStatusRef(Long srvReqHdrUnid, String refNo) {
		// Same shape as the (Long, String) updateStatus, but the String carries refNo to the
		// remote updateStatusRef.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = srvReqHdrUnid;
		paramTypes[1] = String.class;
		params[1] = refNo;

		try {
			this.invoke("KFF_Business", "statusUpdateManager",
					"updateStatusRef", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	@Override
	public void updateStatusRef(UpdateModeMeta um) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = UpdateModeMeta.class;
		params[0] = um;

		try {
			this.invoke("KFF_Business", "statusUpdateManager",
					"updateStatusRef", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	@Override
	public StatusMeta getParseStatusResult(Long srvReqHdrUnid, String spiKey) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = srvReqHdrUnid;
		paramTypes[1] = String.class;
		params[1] = spiKey;

		try {
			Object result = this.invoke("KFF_Business", "statusUpdateManager",
					"getParseStatusResult", paramTypes, params, true, true,
					false);
			// The remote result is cast to StatusMeta unchecked, so a different type fails here
			// and is wrapped like any other error.
			return (StatusMeta )result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Called with true, true, false for needLock, needTransaction and isBMT. doBusiness receives
	 * them in lock, BMT, transaction order, that is true, false, true.
	 */
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)
			throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		List response = BusinessEventHelper.doBusiness("remote.invoker",
				requestMap, needLock, isBMT, needTransaction);

		// An absent or empty response list and a null first element both raise the same
		// RuntimeException, which the callers wrap again.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response
					.get(0);
			if (res != null) {
				// has exception
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// Installed before readObject, the filter makes any class it rejects fail with
					// InvalidClassException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				} else
					return res.getReturnObj();
			} else
				throw new RuntimeException("no data be returned.");
		} else
			throw new RuntimeException("no data be returned.");
	}

}
