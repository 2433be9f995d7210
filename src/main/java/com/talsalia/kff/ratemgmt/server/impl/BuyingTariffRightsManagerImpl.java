/*
 * Client-side forwarder for buying tariff rights calls. Each public method copies its arguments
 * into two parallel arrays: declared types and values. It passes them to invoke, naming component
 * "RateManager", service "buyingTariffRightsManager" and its own method name. invoke wraps them in
 * an MKBServiceDelegationRequest and sends it through BusinessEventHelper.doBusiness under the
 * event "remote.invoker". It then hands back either the response's return object or an exception
 * rebuilt from the response. The class has no fields, so calls share no state and need no set
 * order. Every method passes the same flags (lock and transaction on, BMT off).
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffRightsManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every public method follows the same pattern: pack the arguments, call invoke, cast the result.
 * Methods differ only in method name, declared types and how exceptions reach the caller.
 */
public class BuyingTariffRightsManagerImpl implements MKernelSerivceStub, BuyingTariffRightsManager
{



	/**
	 *
	 * @return java.util.List
	 */
	public java.util.List getBuyingTariffRights(java.lang.Long hdrUnid)
	{
		// Slot i of paramTypes is the declared type of params[i]. The request carries both arrays,
		// so their lengths and order must match.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = java.lang.Long.class;
		params[0] = hdrUnid;

		try
		{
			// The three flags are needLock=true, needTransaction=true and isBMT=false. Every
			// method here uses this same combination.
			Object result = invoke("RateManager","buyingTariffRightsManager","getBuyingTariffRights",paramTypes,params,true,true,false);
			return (java.util.List)result;
		}
		catch(Exception ex)
		{
			// Any failure is wrapped in a RuntimeException, so this method's callers only ever see
			// RuntimeException. That includes an exception rebuilt from the response, a failed
			// cast, and invoke's own "no data" RuntimeException.
			throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto
	 */
	public com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto find(com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto rightsDto) throws java.lang.Throwable
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		// The request records Serializable here, not the DTO class. The request carries these
		// declared types rather than the argument's runtime class, so changing them changes the
		// signature the request names.
		paramTypes[0] = java.io.Serializable.class;
		params[0] = rightsDto;

		try
		{
			Object result = invoke("RateManager","buyingTariffRightsManager","find",paramTypes,params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto)result;
		}
		catch(Exception ex)
		{
			// Every Exception is a Throwable, so the caught exception is rethrown unchanged,
			// including one deserialized in invoke. The RuntimeException wrap below is not
			// reached.
			if(ex instanceof java.lang.Throwable)
				throw (java.lang.Throwable)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto
	 */
	public com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto find(com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto rightsDto,java.lang.Boolean flag) throws java.lang.Throwable
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = java.io.Serializable.class;
		params[0] = rightsDto;

		// This overload only appends the Boolean flag at index 1. A null flag is sent as null.
		paramTypes[1] = java.lang.Boolean.class;
		params[1] = flag;

		try
		{
			Object result = invoke("RateManager","buyingTariffRightsManager","find",paramTypes,params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto)result;
		}
		catch(Exception ex)
		{
			if(ex instanceof java.lang.Throwable)
				throw (java.lang.Throwable)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto
	 */
	public com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto save(com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto rightsDto) throws java.lang.Throwable
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		// save, insert and update record Object as the declared type, where find and delete record
		// Serializable.
		paramTypes[0] = java.lang.Object.class;
		params[0] = rightsDto;

		try
		{
			Object result = invoke("RateManager","buyingTariffRightsManager","save",paramTypes,params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto)result;
		}
		catch(Exception ex)
		{
			if(ex instanceof java.lang.Throwable)
				throw (java.lang.Throwable)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto
	 */
	public com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto save(com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto rightsDto,java.lang.Boolean flag) throws java.lang.Throwable
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = java.lang.Object.class;
		params[0] = rightsDto;

		paramTypes[1] = java.lang.Boolean.class;
		params[1] = flag;

		try
		{
			Object result = invoke("RateManager","buyingTariffRightsManager","save",paramTypes,params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto)result;
		}
		catch(Exception ex)
		{
			if(ex instanceof java.lang.Throwable)
				throw (java.lang.Throwable)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return void
	 */
	public void delete(com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto rightsDto) throws java.lang.Throwable
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = java.io.Serializable.class;
		params[0] = rightsDto;

		try
		{
			// invoke's return value is ignored. The call still throws if the response carries an
			// exception binary.
			invoke("RateManager","buyingTariffRightsManager","delete",paramTypes,params,true,true,false);
			return;
		}
		catch(Exception ex)
		{
			if(ex instanceof java.lang.Throwable)
				throw (java.lang.Throwable)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return void
	 */
	public void delete(com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto rightsDto,java.lang.Boolean flag) throws java.lang.Throwable
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = java.io.Serializable.class;
		params[0] = rightsDto;

		paramTypes[1] = java.lang.Boolean.class;
		params[1] = flag;

		try
		{
			invoke("RateManager","buyingTariffRightsManager","delete",paramTypes,params,true,true,false);
			return;
		}
		catch(Exception ex)
		{
			if(ex instanceof java.lang.Throwable)
				throw (java.lang.Throwable)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto
	 */
	public com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto insert(com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto rightsDto) throws java.lang.Throwable
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = java.lang.Object.class;
		params[0] = rightsDto;

		try
		{
			Object result = invoke("RateManager","buyingTariffRightsManager","insert",paramTypes,params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto)result;
		}
		catch(Exception ex)
		{
			if(ex instanceof java.lang.Throwable)
				throw (java.lang.Throwable)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto
	 */
	public com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto insert(com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto rightsDto,java.lang.Boolean flag) throws java.lang.Throwable
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = java.lang.Object.class;
		params[0] = rightsDto;

		paramTypes[1] = java.lang.Boolean.class;
		params[1] = flag;

		try
		{
			Object result = invoke("RateManager","buyingTariffRightsManager","insert",paramTypes,params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto)result;
		}
		catch(Exception ex)
		{
			if(ex instanceof java.lang.Throwable)
				throw (java.lang.Throwable)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return void
	 */
	public void update(com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto rightsDto) throws java.lang.Throwable
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = java.lang.Object.class;
		params[0] = rightsDto;

		try
		{
			invoke("RateManager","buyingTariffRightsManager","update",paramTypes,params,true,true,false);
			return;
		}
		catch(Exception ex)
		{
			if(ex instanceof java.lang.Throwable)
				throw (java.lang.Throwable)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return void
	 */
	public void update(com.talsalia.kff.ratemgmt.dtos.BuyingTariffRightsDto rightsDto,java.lang.Boolean flag) throws java.lang.Throwable
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = java.lang.Object.class;
		params[0] = rightsDto;

		paramTypes[1] = java.lang.Boolean.class;
		params[1] = flag;

		try
		{
			invoke("RateManager","buyingTariffRightsManager","update",paramTypes,params,true,true,false);
			return;
		}
		catch(Exception ex)
		{
			if(ex instanceof java.lang.Throwable)
				throw (java.lang.Throwable)ex;
			else
				throw new RuntimeException(ex);
		}
	}


		/**
		 * Sends one delegated call and turns the reply into a return value or a thrown exception.
		 * The request names the component, service and method and carries the type and value
		 * arrays. It is placed in a map under the key "request" and passed to doBusiness. The
		 * reply is expected as a list whose first element is an MKBServiceDelegationResponse. A
		 * non-null exception binary wins over the return object. A null list, an empty list or a
		 * null first element each end in a RuntimeException.
		 */
		private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean needLock,boolean needTransaction,boolean isBMT)
	throws Exception
	{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();
		requestMap.put("request",request);
		// doBusiness takes its flags in the order needLock, isBMT, needTransaction, which is not
		// this method's parameter order. The callers' (true, true, false) therefore arrives as
		// (true, false, true).
		List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction);
		// Only element 0 is read; any further elements in the list are ignored.
		if(response!=null&&response.size()>0)
		{
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null)
			{
				if(res.getExceptionBinary()!=null)
				{
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is installed before readObject, so the deserialized object is
					// checked against MKBServiceDelegationResponse.EXCEPTION_FILTER. A stream
					// holding a non-Exception object fails the cast with ClassCastException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}
				else return res.getReturnObj();

			}
			else throw new RuntimeException("no data be returned.");
		}
		else throw new RuntimeException("no data be returned.");
	}

}
