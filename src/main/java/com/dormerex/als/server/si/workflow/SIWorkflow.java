/*
 * Forwards workflow list queries to the remote "siWorkflowManager" service. queryWFList packs its
 * single Map argument and its type into parallel arrays. The private invoke sends them as an
 * MKBServiceDelegationRequest through BusinessEventHelper.doBusiness. It then hands back the first
 * response's return object, or throws the exception the remote side serialized.
 */
package com.dormerex.als.server.si.workflow;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.workflow.SIWorkflowManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SIWorkflow implements MKernelSerivceStub,
		SIWorkflowManager {

	@Override
	public PageRecord queryWFList(Map param) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = param;

		try {
			Object result = this.invoke("KFF_Business",
					"siWorkflowManager", "queryWFList", paramTypes,
					params, true, true, false);
			// The result is cast to PageRecord unchecked, and a wrong type is caught below and
			// wrapped in RuntimeException.
			return (PageRecord )result;
		} catch (Exception e) {
			// Only ALSAppException and its subtypes escape as themselves. Every other Exception,
			// such as invoke's "no data be returned." error, is wrapped in RuntimeException.
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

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

		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response
					.get(0);
			if (res != null) {
				// has exception
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// readObject checks each class against EXCEPTION_FILTER and throws
					// InvalidClassException on rejection. The filter has to be installed before
					// the first read.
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
