/*
 * Implements CSIInfoManager by turning each call into a service delegation request that is handed
 * to BusinessEventHelper, instead of doing the work locally. Each public method fills matching
 * parameter-type and value arrays and passes them, with the service and method names, to the
 * private invoke. It then casts or discards the returned object. invoke takes the first element of
 * the returned list as the response and either returns its payload or rebuilds and throws the
 * exception it carries in serialized form. Exceptions named in a method's throws clause pass
 * through unchanged, and any other failure is wrapped in a RuntimeException.
 */
package com.dormerex.als.server.common.csiinfo.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.interfaces.CSIInfoManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CSIInfo implements MKernelSerivceStub,CSIInfoManager {

	/** 
	 * @return
	 * @throws BusinessException 
	 * @see com.dormerex.als.interfaces.interfaces.CSIInfoManager#add(Map)
	 */
	public Map add(Map csiInfo) throws BusinessException, ALSAppException {
       // paramsType and params are parallel arrays: slot i of one describes slot i of the other,
       // and the request carries the declared Map.class, not the argument's runtime class.
       Class[] paramsType = new Class[1];
	   Object[] params = new Object[1];
	   paramsType[0]=Map.class;
	   params[0]=csiInfo;
		try {
			// The flags map to needLock=true, needTransaction=true and isBMT=false. The cast below
			// is inside the try, so a non-Map result surfaces as a RuntimeException wrapping a
			// ClassCastException, while a null result is returned as null.
			Object results= invoke("KFF_Business","CSIInfoManager","add",paramsType,params,true,true,false);
			return (Map)results;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException)e;
			else if(e instanceof ALSAppException)
			    throw (ALSAppException)e;
			// Any other exception is wrapped again, including the RuntimeException invoke raises
			// when no response comes back, so callers see a RuntimeException whose cause is the
			// original.
			throw new RuntimeException(e);
		}
		
	}

	

	/** 
	 * @throws BusinessException 
	 * @see com.dormerex.als.interfaces.interfaces.CSIInfoManager#delete(Map)
	 */
	public void delete(Map csiInfo) throws BusinessException {
		Class[] paramsType = new Class[1];
		   Object[] params = new Object[1];
		   paramsType[0]=Map.class;
		   params[0]=csiInfo;
			try {
				 invoke("KFF_Business","CSIInfoManager","delete",paramsType,params,true,true,false);
			} catch (Exception e) {
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				throw new RuntimeException(e);
			}
		
	}

	/** 
	 * @throws BusinessException 
	 * @see com.dormerex.als.interfaces.interfaces.CSIInfoManager#update(Map)
	 */
	public void update(Map csiInfo) throws BusinessException {
		Class[] paramsType = new Class[1];
		   Object[] params = new Object[1];
		   paramsType[0]=Map.class;
		   params[0]=csiInfo;
			try {
				 invoke("KFF_Business","CSIInfoManager","update",paramsType,params,true,true,false);
			} catch (Exception e) {
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				throw new RuntimeException(e);
			}
		
	}

	/** 
	 * @return
	 * @throws BusinessException 
	 * @see com.dormerex.als.interfaces.interfaces.CSIInfoManager#findByPK(Map)
	 */
	public Map findByPK(Map csiInfo) throws BusinessException {
		Class[] paramsType = new Class[1];
		   Object[] params = new Object[1];
		   paramsType[0]=Map.class;
		   params[0]=csiInfo;
			try {
				Object results= invoke("KFF_Business","CSIInfoManager","findByPK",paramsType,params,true,true,false);
				return (Map)results;
			} catch (Exception e) {
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				throw new RuntimeException(e);
			}
	}

	
/**
 * The flags are forwarded to doBusiness in the order lock, BMT, transaction, which differs from
 * the order of this method's own parameters.
 */
private Object invoke(String componentName,String serviceName,String methodName,Class[] paramsType,Object[] params, boolean needLock,boolean needTransaction,boolean isBMT)throws Exception{
		
		MKBServiceDelegationRequest serviceDelegationRequest = new MKBServiceDelegationRequest();
		serviceDelegationRequest.setComponentName(componentName);
		serviceDelegationRequest.setServiceName(serviceName);
		serviceDelegationRequest.setMethodName(methodName);
		serviceDelegationRequest.setParamTypes(paramsType);
		serviceDelegationRequest.setParams(params);
		Map inputMap = new HashMap();
		inputMap.put("request", serviceDelegationRequest);
		List outputLst = BusinessEventHelper.doBusiness("remote.invoker", inputMap,needLock,isBMT,needTransaction);
		
		// A null list, an empty list and a null first element all end in the same
		// RuntimeException, and any elements after the first are ignored.
		if(outputLst != null && outputLst.size()>0){
		   MKBServiceDelegationResponse serviceDelegationResponse = (MKBServiceDelegationResponse)outputLst.get(0);
		   if(serviceDelegationResponse == null){
			  throw new RuntimeException("no data be returned.");
		   }
		   else{
			   if(serviceDelegationResponse.getExceptionBinary() != null){
				   // reconstruction exceptionBinary to the exception object 
				   ByteArrayInputStream bais = new ByteArrayInputStream(serviceDelegationResponse.getExceptionBinary());
				   ObjectInputStream ois = new ObjectInputStream(bais);
				   // The filter is set before readObject so it applies to this read. A non-null
				   // exception binary wins over any return object, and the object read is thrown
				   // cast to Exception.
				   ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				   
				   throw (Exception)ois.readObject();
			   }
			   else{
				   return serviceDelegationResponse.getReturnObj();
			   }
		   }
		}else{
			throw new RuntimeException("no data be returned.");
		}		
	}
}
