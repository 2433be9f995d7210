/*
 * Client-side proxy for exchange contract operations: each public method packs its own name, the
 * declared parameter types and the arguments into two parallel arrays and hands them to the
 * private invoke. invoke wraps them in a delegation request for the service
 * "ExchangeContractManager" of component "KFF_Business" and sends it as the "remote.invoker"
 * business event. The reply's return object comes back, cast to Map or List where the method
 * returns one. An error raised remotely arrives serialized and is rethrown here; each method then
 * lets its declared checked exception through and wraps any other in a RuntimeException. No state
 * is kept between calls.
 */
package com.dormerex.als.server.maintenance.exchangecontract.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ExchangeContractManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeContract implements MKernelSerivceStub, ExchangeContractManager{
	/**
	 * Sends the map to the remote add and returns the map it answers with; a reply that is not a
	 * Map fails the cast inside the try and so reaches the caller as a RuntimeException wrapping
	 * the ClassCastException.
	 */
	public Map add(Map param)throws BusinessException{
		Class[] paramType = new Class[1];
		String ls_MethodName = "add";
		Object[] paramValue = new Object[1];
		paramType[0] = Map.class;
		paramValue[0] = param;
		try
		{
			// The three trailing flags bind positionally to isSOB, isCMT and isBMT, so this call
			// sets isSOB and isCMT and clears isBMT.
			Object rtn = invoke("KFF_Business", "ExchangeContractManager", ls_MethodName, paramType, paramValue, true, true, false);
			return (Map) rtn;
		}catch(Exception e){
			// Only BusinessException passes through unchanged; any other failure, including the
			// "no data be returned." RuntimeException from invoke, is wrapped once more.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same round trip as add, but any return object in the reply is discarded.
	 */
	public void delete(Map param)throws BusinessException{
		Class[] paramType = new Class[1];
		String ls_MethodName = "delete";
		Object[] paramValue = new Object[1];
		paramType[0] = Map.class;
		paramValue[0] = param;
		try
		{
			 invoke("KFF_Business", "ExchangeContractManager", ls_MethodName, paramType, paramValue, true, true, false);
			 return;
		}catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	public void update(Map param)throws BusinessException{
		Class[] paramType = new Class[1];
		String ls_MethodName = "update";
		Object[] paramValue = new Object[1];
		paramType[0] = Map.class;
		paramValue[0] = param;
		try
		{
			 invoke("KFF_Business", "ExchangeContractManager", ls_MethodName, paramType, paramValue, true, true, false);
			 return;
		}catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	public Map findByPK(Map param)throws BusinessException{
		Class[] paramType = new Class[1];
		String ls_MethodName = "findByPK";
		Object[] paramValue = new Object[1];
		paramType[0] = Map.class;
		paramValue[0] = param;
		try
		{
			Object rtn = invoke("KFF_Business", "ExchangeContractManager", ls_MethodName, paramType, paramValue, true, true, false);
			return (Map) rtn;
		}catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Types and values must line up index by index, for example index 0 pairs Long.class with
	 * contractId and index 3 pairs Boolean.class with the boxed isEdit.
	 */
	public void updateBalance(Long contractId,BigDecimal balance ,BigDecimal totalAmount, boolean isEdit)throws SQLException{
		Class[] paramType = new Class[4];
		String ls_MethodName = "updateBalance";
		Object[] paramValue = new Object[4];
		paramType[0] = Long.class;
		paramValue[0] = contractId;
		paramType[1] = BigDecimal.class;
		paramValue[1] = balance;
		paramType[2] = BigDecimal.class;
		paramValue[2] = totalAmount;
		// The primitive flag is boxed because paramValue holds Objects, and the type recorded is
		// the wrapper Boolean.class, not boolean.class.
		paramType[3] = Boolean.class;
		paramValue[3] = Boolean.valueOf(isEdit);
		try
		{
			 invoke("KFF_Business", "ExchangeContractManager", ls_MethodName, paramType, paramValue, true, true, false);
			 return;
		}catch(Exception e){
			// Here SQLException is the one passed through, so a BusinessException from the remote
			// side is wrapped in a RuntimeException like any other error.
			if(e instanceof SQLException){
				throw (SQLException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Declares no checked exception, so every failure, remote or local, reaches the caller as a
	 * RuntimeException with the cause attached.
	 */
	public Map getExrateAndUnid(String unId){
		Class[] paramType = new Class[1];
		String ls_MethodName = "getExrateAndUnid";
		Object[] paramValue = new Object[1];
		paramType[0] = String.class;
		paramValue[0] = unId;
		try
		{
			Object rtn = invoke("KFF_Business", "ExchangeContractManager", ls_MethodName, paramType, paramValue, true, true, false);
			return (Map) rtn;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public List getAssignedAmtbyCPV(String cpv)throws BusinessException{
		Class[] paramType = new Class[1];
		String ls_MethodName = "getAssignedAmtbyCPV";
		Object[] paramValue = new Object[1];
		paramType[0] = String.class;
		paramValue[0] = cpv;
		try
		{
			Object rtn = invoke("KFF_Business", "ExchangeContractManager", ls_MethodName, paramType, paramValue, true, true, false);
			return (List) rtn;
		}catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	/**
	 * Builds one delegation request, stores it in a map under the key "request" and sends it; only
	 * the first element of the returned list is read.
	 */
	private Object invoke(String ls_ComponentName, String ls_ServiceName, String ls_MethodName, Class[] paramType, Object[] paramValue, boolean isSOB, boolean isCMT, boolean isBMT) throws Exception
	{
		MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
		req.setComponentName(ls_ComponentName);
		req.setServiceName(ls_ServiceName);
		req.setMethodName(ls_MethodName);
		req.setParamTypes(paramType);
		req.setParams(paramValue);
		Map request = new HashMap();
		request.put("request", req);
		// doBusiness receives the flags in the order isSOB, isBMT, isCMT, so the callers' true,
		// true, false arrive here as true, false, true.
		List rtnList = BusinessEventHelper.doBusiness("remote.invoker", request, isSOB, isBMT, isCMT);
		// A null list, an empty list and a null first element all end in the same
		// RuntimeException, so the message does not tell them apart.
		if (rtnList != null && rtnList.size() > 0)
		{
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)rtnList.get(0);
			if (res != null)
			{
				// An exception binary takes precedence over any return object in the same reply.
				if (res.getExceptionBinary() != null)
				{
					// rethrow the exception raised by the remote service
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so it governs which classes may be
					// created while the exception is rebuilt; an object that is not an Exception
					// fails the cast with ClassCastException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}
				// A null return object is handed back as is, and the callers' casts let null
				// through.
				return res.getReturnObj();
			}
			throw new RuntimeException("no data be returned.");
		}
		throw new RuntimeException("no data be returned.");
	}

}
