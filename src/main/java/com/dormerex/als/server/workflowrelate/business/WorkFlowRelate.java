/*
 * Acts as a client-side proxy for the workflow-related manager. loadWorkFlowRelateInfo wraps its
 * single Map argument in an index-aligned type and value pair. The private invoke then targets
 * service "workflowRelatedManager" in component "KFF_Business", sends the call as a
 * "remote.invoker" business event and reads the first response element. Callers receive
 * ALSAppException unchanged and any other failure wrapped in a RuntimeException.
 */
package com.dormerex.als.server.workflowrelate.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.workflow.WorkflowRelatedManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.Map;

public class WorkFlowRelate implements MKernelSerivceStub,WorkflowRelatedManager
{
	public Map loadWorkFlowRelateInfo(Map houseRelateInfos)
			throws ALSAppException
	{
		Object retVal = null;
		// paramsType[0] describes params[0]; both arrays must keep the same length and order.
		Class[] paramsType = new Class[1];
		Object[] params = new Object[1];
		String methodName = "loadWorkFlowRelateInfo";
		paramsType[0] = java.util.Map.class;
		params[0] = houseRelateInfos;

		try
		{
			retVal = this.invoke("KFF_Business", "workflowRelatedManager", methodName, paramsType,
					params, true, true, false);
		}
		catch(Exception e)
		{
			// Only ALSAppException, the checked type this method declares, passes through as is.
			// Anything else is wrapped in a new RuntimeException, including the RuntimeException
			// that invoke throws when no data comes back.
			if (e instanceof ALSAppException)
			{
				throw (ALSAppException) e;
			}
			throw new RuntimeException(e);
		}

		// A null remote result comes back as null, and a result that is not a Map fails here with
		// ClassCastException.
		return (java.util.Map) retVal;
	}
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
		// doBusiness takes the flags in the order isSFE, isBMT, isBE, not in this method's
		// parameter order. The caller's true, true, false therefore arrives as true, false, true.
		java.util.List response = BusinessEventHelper.doBusiness(
				"remote.invoker", param, isSFE, isBMT, isBE);

		// A null or empty list counts as failure, and only element 0 is ever read.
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
				// readObject may rebuild only classes that EXCEPTION_FILTER accepts; a rejected
				// class makes it throw InvalidClassException.
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				// If the stream holds a Throwable that is not an Exception, this cast throws
				// ClassCastException.
				Exception e1 = (Exception) ois.readObject();

				throw e1;
			}

			return res.getReturnObj();

		}

		throw new RuntimeException("no data be returned.");
	}
}
