/*
 * Client-side forwarder for buying tariff search calls. Each public method lays its arguments out
 * as parallel arrays of declared types and values. It calls invoke with component "RateManager",
 * service "buyingTariffSearchAssistant" and its own method name. invoke sends an
 * MKBServiceDelegationRequest through BusinessEventHelper.doBusiness under "remote.invoker". It
 * returns the response's return object or throws the exception deserialized from the response.
 * Methods that declare BusinessException let that type pass through; all other failures reach
 * callers as RuntimeException. No fields exist, so calls share no state and need no order. reset
 * and doInit are sent with no arguments.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffSearchAssistant;
import com.talsalia.kff.ratemgmt.constants.BuyingTariffConstantAttributes;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No fields are declared, so an instance holds no state between calls. Every public method is only
 * argument packing, one invoke call, a result cast and exception mapping.
 */
public class BuyingTariffSearchAssistantImpl implements MKernelSerivceStub, BuyingTariffSearchAssistant,BuyingTariffConstantAttributes,MKernelServiceAware
{



	/**
	 *
	 * @return java.util.Date
	 */
	public java.util.Date loadEffectiveDate(com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto searchResultSet)
	{
		// paramTypes[i] states the declared type for params[i]. Both arrays travel in the request,
		// so they must keep the same length and order.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto.class;
		params[0] = searchResultSet;

		try
		{
			// As everywhere in this class: needLock=true, needTransaction=true, isBMT=false.
			Object result = invoke("RateManager","buyingTariffSearchAssistant","loadEffectiveDate",paramTypes,params,true,true,false);
			return (java.util.Date)result;
		}
		catch(Exception ex)
		{
			// Every failure, remote or local, is wrapped, so this method only throws
			// RuntimeException.
			throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return java.util.Date
	 */
	public java.util.Date loadExpireDate(com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto searchResultSet)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto.class;
		params[0] = searchResultSet;

		try
		{
			Object result = invoke("RateManager","buyingTariffSearchAssistant","loadExpireDate",paramTypes,params,true,true,false);
			return (java.util.Date)result;
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return boolean
	 */
	public boolean processOtherCitiesMatching(java.lang.String cityCode,java.lang.String countryCode,java.lang.String portCode,java.util.List cities,java.lang.String orgUnid)
	throws com.dormerex.als.exceptions.BusinessException
	{
		// Five arguments go in their parameter order, indices 0 to 4. The List is declared as
		// java.util.List, not as its runtime class.
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];

		paramTypes[0] = java.lang.String.class;
		params[0] = cityCode;

		paramTypes[1] = java.lang.String.class;
		params[1] = countryCode;

		paramTypes[2] = java.lang.String.class;
		params[2] = portCode;

		paramTypes[3] = java.util.List.class;
		params[3] = cities;

		paramTypes[4] = java.lang.String.class;
		params[4] = orgUnid;

		try
		{
			Object result = invoke("RateManager","buyingTariffSearchAssistant","processOtherCitiesMatching",paramTypes,params,true,true,false);
			// Unboxing a null result throws NullPointerException inside the try. That exception is
			// not a BusinessException, so the caller gets it wrapped in a RuntimeException.
			return ((Boolean)result).booleanValue();
		}
		catch(Exception ex)
		{
			// A BusinessException, including one rebuilt from the response, is rethrown unchanged
			// so callers can catch the declared type. Anything else is wrapped.
			if(ex instanceof com.dormerex.als.exceptions.BusinessException)
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return boolean
	 */
	public boolean checkChargeCodeApplicable(java.lang.String chargeCode,java.lang.String[] applicableCodes,boolean flag)
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = java.lang.String.class;
		params[0] = chargeCode;

		paramTypes[1] = java.lang.String[].class;
		// The array's declared type is String[].class. A null array is sent as null.
		params[1] = applicableCodes;

		paramTypes[2] = java.lang.Boolean.class;
		// params holds objects, so the primitive flag is boxed. For example, false becomes a
		// Boolean holding false, declared as Boolean.class rather than boolean.class.
		params[2] = new Boolean(flag);

		try
		{
			Object result = invoke("RateManager","buyingTariffSearchAssistant","checkChargeCodeApplicable",paramTypes,params,true,true,false);
			return ((Boolean)result).booleanValue();
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return void
	 */
	public void calculateRate(com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto searchResultSet,java.lang.String resultSetId,com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetRateDto searchResultSetRate)
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto.class;
		params[0] = searchResultSet;

		paramTypes[1] = java.lang.String.class;
		params[1] = resultSetId;

		paramTypes[2] = com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetRateDto.class;
		params[2] = searchResultSetRate;

		try
		{
			// The result is discarded. The rate DTO is sent only as an argument and nothing is
			// copied back into it here.
			invoke("RateManager","buyingTariffSearchAssistant","calculateRate",paramTypes,params,true,true,false);
			return;
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return java.util.List
	 */
	public java.util.List loadCitiesFromFreeText(java.lang.String freeText,java.lang.String countryCode)
	throws com.dormerex.als.exceptions.BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = java.lang.String.class;
		params[0] = freeText;

		paramTypes[1] = java.lang.String.class;
		params[1] = countryCode;

		try
		{
			Object result = invoke("RateManager","buyingTariffSearchAssistant","loadCitiesFromFreeText",paramTypes,params,true,true,false);
			// A null result casts without error and is returned as null. A non-List result raises
			// ClassCastException, which is wrapped.
			return (java.util.List)result;
		}
		catch(Exception ex)
		{
			if(ex instanceof com.dormerex.als.exceptions.BusinessException)
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return com.talsalia.mkernel.utilities.bean.ObjectPair
	 */
	public com.talsalia.mkernel.utilities.bean.ObjectPair loadApplicableChargeCodes(java.lang.String handlingMode)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = java.lang.String.class;
		params[0] = handlingMode;

		try
		{
			Object result = invoke("RateManager","buyingTariffSearchAssistant","loadApplicableChargeCodes",paramTypes,params,true,true,false);
			// The result is cast to ObjectPair. A failed cast is wrapped in RuntimeException like
			// any other failure.
			return (com.talsalia.mkernel.utilities.bean.ObjectPair)result;
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return void
	 */
	public void handleCriteria(com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto criteria,java.util.List origins,java.util.List destinations,java.lang.String orgUnid,java.lang.String unid)
	throws com.dormerex.als.exceptions.BusinessException
	{
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];

		paramTypes[0] = com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto.class;
		params[0] = criteria;

		paramTypes[1] = java.util.List.class;
		params[1] = origins;

		paramTypes[2] = java.util.List.class;
		params[2] = destinations;

		paramTypes[3] = java.lang.String.class;
		params[3] = orgUnid;

		paramTypes[4] = java.lang.String.class;
		params[4] = unid;

		try
		{
			invoke("RateManager","buyingTariffSearchAssistant","handleCriteria",paramTypes,params,true,true,false);
			return;
		}
		catch(Exception ex)
		{
			if(ex instanceof com.dormerex.als.exceptions.BusinessException)
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return java.util.List
	 */
	public java.util.List loadSurchargesByHdrUnid(boolean isFullLoading,com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto searchResultSet)
	throws com.dormerex.als.exceptions.BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = java.lang.Boolean.class;
		// The primitive flag is boxed and placed first, ahead of the result-set DTO, matching the
		// parameter order.
		params[0] = new Boolean(isFullLoading);

		paramTypes[1] = com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchResultSetDto.class;
		params[1] = searchResultSet;

		try
		{
			Object result = invoke("RateManager","buyingTariffSearchAssistant","loadSurchargesByHdrUnid",paramTypes,params,true,true,false);
			return (java.util.List)result;
		}
		catch(Exception ex)
		{
			if(ex instanceof com.dormerex.als.exceptions.BusinessException)
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return java.util.List
	 */
	public java.util.List loadLocalchargesByHdrUnid(java.lang.Long hdrUnid)
	throws com.dormerex.als.exceptions.BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = java.lang.Long.class;
		params[0] = hdrUnid;

		try
		{
			Object result = invoke("RateManager","buyingTariffSearchAssistant","loadLocalchargesByHdrUnid",paramTypes,params,true,true,false);
			return (java.util.List)result;
		}
		catch(Exception ex)
		{
			if(ex instanceof com.dormerex.als.exceptions.BusinessException)
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return void
	 */
	public void removeSurchargesInCache(java.lang.Long hdrUnid)
	throws com.dormerex.als.exceptions.BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = java.lang.Long.class;
		params[0] = hdrUnid;

		try
		{
			// Void call: only an exception, if one comes back, reaches the caller.
			invoke("RateManager","buyingTariffSearchAssistant","removeSurchargesInCache",paramTypes,params,true,true,false);
			return;
		}
		catch(Exception ex)
		{
			if(ex instanceof com.dormerex.als.exceptions.BusinessException)
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return void
	 */
	public void removeLocalchargesInCache(java.lang.Long hdrUnid)
	throws com.dormerex.als.exceptions.BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = java.lang.Long.class;
		params[0] = hdrUnid;

		try
		{
			invoke("RateManager","buyingTariffSearchAssistant","removeLocalchargesInCache",paramTypes,params,true,true,false);
			return;
		}
		catch(Exception ex)
		{
			if(ex instanceof com.dormerex.als.exceptions.BusinessException)
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			else
				throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return java.lang.String[]
	 */
	public java.lang.String[] loadBreakpoints(java.lang.String handlingType,com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto criteria)
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = java.lang.String.class;
		params[0] = handlingType;

		paramTypes[1] = com.talsalia.kff.ratemgmt.dtos.BuyingTariffSearchCriteriaDto.class;
		params[1] = criteria;

		try
		{
			Object result = invoke("RateManager","buyingTariffSearchAssistant","loadBreakpoints",paramTypes,params,true,true,false);
			// The result is cast to String[]. A null result returns null.
			return (java.lang.String[])result;
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return void
	 */
	public void reset()
	{
		// No-argument methods pass null for both arrays rather than empty arrays. The request
		// therefore carries null types and params.
		Class[] paramTypes = null;
		Object[] params = null;

		try
		{
			invoke("RateManager","buyingTariffSearchAssistant","reset",paramTypes,params,true,true,false);
			return;
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}


	/**
	 *
	 * @return void
	 */
	public void doInit()
	{
		Class[] paramTypes = null;
		Object[] params = null;

		try
		{
			// Same no-argument form as reset: null arrays, identical flags, result ignored.
			invoke("RateManager","buyingTariffSearchAssistant","doInit",paramTypes,params,true,true,false);
			return;
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}


		/**
		 * Builds the delegation request, sends it, and unpacks the first response element. An
		 * exception binary in the response is deserialized and thrown. Otherwise the return object
		 * is returned as is. A null or empty list, or a null first element, throws
		 * RuntimeException("no data be returned.").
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
		// doBusiness takes needLock, isBMT, needTransaction in that order. The callers' (true,
		// true, false) reaches it as (true, false, true).
		List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction);
		// Only element 0 is used; extra elements are ignored.
		if(response!=null&&response.size()>0)
		{
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null)
			{
				if(res.getExceptionBinary()!=null)
				{
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The input filter is set before readObject, so the object read is checked
					// against MKBServiceDelegationResponse.EXCEPTION_FILTER. A non-Exception
					// object fails the cast with ClassCastException.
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
