/*
 * Client-side proxy for harmonise records: add, delete, update and findByPK change or fetch one
 * record from a Map, while loadInfo and loadInfoForCache fetch lists. Every public method sends
 * its own name, a single Map parameter type and the map itself through the private invoke to the
 * service "harmoniseManager" of component "KFF_Business". invoke posts this as the
 * "remote.invoker" business event and either rethrows an exception serialized by the remote side
 * or returns the reply's return object. The four record methods pass BusinessException through,
 * the two list methods declare none, and all other exceptions are wrapped in RuntimeException.
 */
package com.dormerex.als.server.maintenance.harmonise.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.HarmoniseManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Harmonise implements MKernelSerivceStub, HarmoniseManager{
	/**
	 * Sends the map to the remote add and ignores any return object; the flags bind as isSOB and
	 * isCMT set, isBMT cleared.
	 */
	public void add(Map param)throws BusinessException{
		Class[] paramType = new Class[1];
		String ls_MethodName = "add";
		Object[] paramValue = new Object[1];
		paramType[0] = Map.class;
		paramValue[0] = param;
		try
		{
			 invoke("KFF_Business", "harmoniseManager", ls_MethodName, paramType, paramValue, true, true, false);
			 return;
		}catch(Exception e){
			// Only BusinessException passes through unchanged; every other failure, including the
			// "no data be returned." error from invoke, is wrapped in a RuntimeException.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	public void delete(Map param)throws BusinessException{
		Class[] paramType = new Class[1];
		String ls_MethodName = "delete";
		Object[] paramValue = new Object[1];
		paramType[0] = Map.class;
		paramValue[0] = param;
		try
		{
			 invoke("KFF_Business", "harmoniseManager", ls_MethodName, paramType, paramValue, true, true, false);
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
			 invoke("KFF_Business", "harmoniseManager", ls_MethodName, paramType, paramValue, true, true, false);
			 return;
		}catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the remote answer cast to Map; a reply of another type fails the cast inside the try
	 * and reaches the caller wrapped in a RuntimeException.
	 */
	public Map findByPK(Map param)throws BusinessException{
		Class[] paramType = new Class[1];
		String ls_MethodName = "findByPK";
		Object[] paramValue = new Object[1];
		paramType[0] = Map.class;
		paramValue[0] = param;
		try
		{
			Object rtn = invoke("KFF_Business", "harmoniseManager", ls_MethodName, paramType, paramValue, true, true, false);
			return (Map) rtn;
		}catch(Exception e){
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Declares no checked exception, so a BusinessException raised remotely is wrapped in a
	 * RuntimeException along with every other failure.
	 */
	public List loadInfo(Map param){
		Class[] paramType = new Class[1];
		String ls_MethodName = "loadInfo";
		Object[] paramValue = new Object[1];
		paramType[0] = Map.class;
		paramValue[0] = param;
		try
		{
			Object rtn = invoke("KFF_Business", "harmoniseManager", ls_MethodName, paramType, paramValue, true, true, false);
			return (List) rtn;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same round trip as loadInfo under the remote method name "loadInfoForCache"; a null return
	 * object comes back as null because the List cast lets it through.
	 */
	public List loadInfoForCache(Map param){
		Class[] paramType = new Class[1];
		String ls_MethodName = "loadInfoForCache";
		Object[] paramValue = new Object[1];
		paramType[0] = Map.class;
		paramValue[0] = param;
		try
		{
			Object rtn = invoke("KFF_Business", "harmoniseManager", ls_MethodName, paramType, paramValue, true, true, false);
			return (List) rtn;
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Builds one delegation request and stores it under the map key "request"; callers depend on
	 * the same key and event name for every method.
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
		// true, false arrive as true, false, true.
		List rtnList = BusinessEventHelper.doBusiness("remote.invoker", request, isSOB, isBMT, isCMT);
		// Only the first list element is read; a null or empty list and a null first element both
		// end in the same RuntimeException.
		if (rtnList != null && rtnList.size() > 0)
		{
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)rtnList.get(0);
			if (res != null)
			{
				if (res.getExceptionBinary() != null)
				{
					// rethrow the exception raised by the remote service
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so it decides which classes may be
					// created while the remote exception is rebuilt; a stream holding something
					// other than an Exception fails the cast.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}
				// Reached only when the reply carries no exception binary; the return object may
				// be null.
				return res.getReturnObj();
			}
			throw new RuntimeException("no data be returned.");
		}
		throw new RuntimeException("no data be returned.");
	}
}
