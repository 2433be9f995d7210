/*
 * Acts as a client-side proxy for the job cost service helper manager. Four public methods call
 * service "jobCostServiceHelperManager" in component "KFF_Business" through the private invoke and
 * cast its result to List or Map. Three of them take no arguments. calculateJC forwards one Map
 * and lets BusinessException through unchanged. All other failures are wrapped in a
 * RuntimeException.
 */
package com.dormerex.als.service.jobcost;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.jobcosting.JobCostServiceHelperManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobCostServiceHelper implements MKernelSerivceStub,
		JobCostServiceHelperManager
{

	public List getLstCtnTypeInfor()
	{
		Object retVal = null;
		// For a no-argument call the request carries null type and value arrays, not empty ones.
		Class[] paramsType = null;
		Object[] params = null;
		String methodName = "getLstCtnTypeInfor";

		try
		{
			retVal = this.invoke("KFF_Business", "jobCostServiceHelperManager", methodName,
					paramsType, params, true, true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}

		// A null remote result returns null, and a result that is not a List throws
		// ClassCastException here.
		return (java.util.List) retVal;
	}

	public Map getHouseRevenueChargeCodeInfo()
	{
		Object retVal = null;
		Class[] paramsType = null;
		Object[] params = null;
		String methodName = "getHouseRevenueChargeCodeInfo";

		try
		{
			retVal = this.invoke("KFF_Business", "jobCostServiceHelperManager", methodName,
					paramsType, params, true, true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}

		// The cast accepts any Map implementation the remote side returns, or null.
		return (java.util.Map) retVal;
	}

	public Map getAllBizRule()
	{
		Object retVal = null;
		Class[] paramsType = null;
		Object[] params = null;
		String methodName = "getAllBizRule";

		try
		{
			retVal = this.invoke("KFF_Business", "jobCostServiceHelperManager", methodName, paramsType,
					params, true, true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}

		return (java.util.Map) retVal;
	}

	public Map calculateJC(Map params) throws BusinessException
	{
		Object retVal = null;
		Class[] paramsType = new Class[1];
		// The local is named paramss because params is already the method's parameter, and that
		// incoming Map becomes the single remote argument.
		Object[] paramss = new Object[1];
		String methodName = "calculateJC";
		paramsType[0] = java.util.Map.class;
		paramss[0] = params;

		try
		{
			retVal = this.invoke("KFF_Business", "jobCostServiceHelperManager", methodName, paramsType,
					paramss, true, true, false);
		}
		catch(Exception e)
		{
			// BusinessException, the checked type this method declares, is rethrown unwrapped.
			// Everything else, including invoke's own RuntimeException, is wrapped again.
			if (e instanceof BusinessException)
			{
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}

		return (java.util.Map) retVal;
	}
	private Object invoke(String componentId, String serviceId, String method,
			Class[] methodParamTypes, Object[] paramsList, boolean isSFE,
			boolean isBE, boolean isBMT) throws Exception
	{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentId);
		request.setServiceName(serviceId);
		request.setMethodName(method);
		request.setParamTypes(methodParamTypes);
		request.setParams(paramsList);
		Map param = new HashMap();
		param.put("request", request);
		// The flags are passed as isSFE, isBMT, isBE. The callers' true, true, false therefore
		// reaches doBusiness as true, false, true.
		java.util.List response = BusinessEventHelper.doBusiness(
				"remote.invoker", param, isSFE, isBMT, isBE);

		// A null or empty list is rejected before element 0 is cast.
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
				// Restricts readObject to classes that EXCEPTION_FILTER accepts; a rejected class
				// raises InvalidClassException instead of a rebuilt exception.
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				Exception e1 = (Exception) ois.readObject();

				throw e1;
			}

			return res.getReturnObj();

		}

		// This line is reached only when the list's first element is null.
		throw new RuntimeException("no data be returned.");
	}
}
