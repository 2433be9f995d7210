/*
 * Holds only the private invoke helper. It packs a component, service, method and index-aligned
 * argument arrays into an MKBServiceDelegationRequest, posts it as a "remote.invoker" business
 * event, then returns the first response's result or throws the exception deserialized from that
 * response.
 */
package com.dormerex.als.service.jobcost;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.Map;

public class JobCostService implements MKernelSerivceStub
{

	/**
	 * doBusiness takes the flags in the order isSFE, isBMT, isBE, which differs from this method's
	 * parameter order.
	 */
	private Object invoke(String componentId, String serviceId, String method,
			Class[] methodParamTypes, Object[] params, boolean isSFE,
			boolean isBE, boolean isBMT) throws Exception
	{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentId);
		request.setServiceName(serviceId);
		request.setMethodName(method);
		request.setParamTypes(methodParamTypes);
		request.setParams(params);
		Map param = new HashMap();
		param.put("request", request);
		java.util.List response = BusinessEventHelper.doBusiness(
				"remote.invoker", param, isSFE, isBMT, isBE);

		// An empty or null list is a failure; the next step casts element 0.
		if (response == null || response.size() < 1)
		{
			throw new RuntimeException("no data be returned.");
		}
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response
				.get(0);

		if (res != null)
		{

			// the remote side sends its exception serialized; rethrow it here
			if (res.getExceptionBinary() != null)
			{
				java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(
						res.getExceptionBinary());
				java.io.ObjectInputStream ois = new java.io.ObjectInputStream(
						bais);
				// Only classes that EXCEPTION_FILTER accepts are rebuilt.
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				Exception e1 = (Exception) ois.readObject();

				throw e1;
			}

			return res.getReturnObj();

		}

		// This line is reached when the first response element is null.
		throw new RuntimeException("no data be returned.");
	}
}
