/*
 * Acts as a client-side proxy for the service plan manager. Every public method sends a Long plan
 * id and a Map to the method of the same name on service "serviceplanServiceManager" in component
 * "KFFFramework"; the methods differ only in the method-name string. The private invoke builds the
 * delegation request, dispatches it as a "remote.invoker" business event, and either returns the
 * remote result or throws the exception it deserializes from the response. These methods ignore
 * the result. All failures, checked or unchecked, reach callers wrapped in a RuntimeException.
 */
package com.dormerex.als.service;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.Map;

public class ServicePlanServiceManagerImpl implements MKernelSerivceStub,ServicePlanServiceManager
{
	/**
	 * Passes servicePlanId and data through unchanged, with null arguments becoming null array
	 * entries, and discards the remote result.
	 */
	public void delete(Long servicePlanId, Map data)
	{
		// The arrays are index-aligned: element 0 is the plan id typed as Long, element 1 is the
		// data typed as Map.
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		String methodName = "delete";
		paramsType[0] = java.lang.Long.class;
		params[0] = servicePlanId;
		paramsType[1] = java.util.Map.class;
		params[1] = data;

		try
		{
			// The flags true, true, false set isSFE and isBE and clear isBMT; every method in this
			// class passes these same values.
			invoke("KFFFramework", "serviceplanServiceManager", methodName, paramsType, params, true,
					true, false);
		}
		catch(Exception e)
		{
			// Every failure is wrapped here, so the remote exception is reachable only through
			// getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds the same request as delete. Only the string "insert" differs, and it must match the
	 * remote method name exactly because nothing checks it at compile time.
	 */
	public void insert(Long servicePlanId, Map data)
	{
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		String methodName = "insert";
		paramsType[0] = java.lang.Long.class;
		params[0] = servicePlanId;
		paramsType[1] = java.util.Map.class;
		params[1] = data;

		try
		{
			invoke("KFFFramework", "serviceplanServiceManager", methodName, paramsType, params, true,
					true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Dispatches "insertdup" with the same Long and Map argument pair as insert.
	 */
	public void insertdup(Long servicePlanId, Map data)
	{
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		String methodName = "insertdup";
		paramsType[0] = java.lang.Long.class;
		params[0] = servicePlanId;
		paramsType[1] = java.util.Map.class;
		params[1] = data;

		try
		{
			invoke("KFFFramework", "serviceplanServiceManager", methodName, paramsType, params, true,
					true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * This method and setestdate differ only in the method name they send. Nothing here inspects
	 * data, so its content is read only on the remote side.
	 */
	public void setactdate(Long servicePlanId, Map data)
	{
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		String methodName = "setactdate";
		paramsType[0] = java.lang.Long.class;
		params[0] = servicePlanId;
		paramsType[1] = java.util.Map.class;
		params[1] = data;

		try
		{
			invoke("KFFFramework", "serviceplanServiceManager", methodName, paramsType, params, true,
					true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void setestdate(Long servicePlanId, Map data)
	{
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		String methodName = "setestdate";
		paramsType[0] = java.lang.Long.class;
		params[0] = servicePlanId;
		paramsType[1] = java.util.Map.class;
		params[1] = data;

		try
		{
			invoke("KFFFramework", "serviceplanServiceManager", methodName, paramsType, params, true,
					true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * This method and setinvisible send identical arguments, so only the method-name string
	 * selects the remote operation.
	 */
	public void setvisible(Long servicePlanId, Map data)
	{
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		String methodName = "setvisible";
		paramsType[0] = java.lang.Long.class;
		params[0] = servicePlanId;
		paramsType[1] = java.util.Map.class;
		params[1] = data;

		try
		{
			invoke("KFFFramework", "serviceplanServiceManager", methodName, paramsType, params, true,
					true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void setinvisible(Long servicePlanId, Map data)
	{
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		String methodName = "setinvisible";
		paramsType[0] = java.lang.Long.class;
		params[0] = servicePlanId;
		paramsType[1] = java.util.Map.class;
		params[1] = data;

		try
		{
			invoke("KFFFramework", "serviceplanServiceManager", methodName, paramsType, params, true,
					true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * This method and disablebroadcast form a pair that differs only in the method name sent;
	 * neither returns anything to the caller.
	 */
	public void enablebroadcast(Long servicePlanId, Map data)
	{
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		String methodName = "enablebroadcast";
		paramsType[0] = java.lang.Long.class;
		params[0] = servicePlanId;
		paramsType[1] = java.util.Map.class;
		params[1] = data;

		try
		{
			invoke("KFFFramework", "serviceplanServiceManager", methodName, paramsType, params, true,
					true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void disablebroadcast(Long servicePlanId, Map data)
	{
		Class[] paramsType = new Class[2];
		Object[] params = new Object[2];
		String methodName = "disablebroadcast";
		paramsType[0] = java.lang.Long.class;
		params[0] = servicePlanId;
		paramsType[1] = java.util.Map.class;
		params[1] = data;

		try
		{
			invoke("KFFFramework", "serviceplanServiceManager", methodName, paramsType, params, true,
					true, false);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	/**
	 * The class has no fields, so each call builds its own request and parameter map.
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
		// doBusiness receives the flags in the order isSFE, isBMT, isBE. With the callers' true,
		// true, false it gets true, false, true.
		java.util.List response = BusinessEventHelper.doBusiness(
				"remote.invoker", param, isSFE, isBMT, isBE);

		// A null or empty list is a failure, and only the first element is used.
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
				// Deserialization accepts only classes that EXCEPTION_FILTER allows; any other
				// class makes readObject throw InvalidClassException.
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				Exception e1 = (Exception) ois.readObject();

				throw e1;
			}

			return res.getReturnObj();

		}

		// This line is reached only when the first list element is null.
		throw new RuntimeException("no data be returned.");
	}
}
