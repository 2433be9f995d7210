/*
 * Client-side stub for the materialized view service of the RateManager component. Each public
 * method packs its arguments with their declared types and sends them through the private invoke
 * as a remote call that requests locking and a transaction. invoke dispatches the "remote.invoker"
 * business event, reads only the first returned response, and either throws the exception it
 * carries or returns its result. Every public method wraps any failure in a RuntimeException.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.RateMgmtMaterializedViewManager;
import com.talsalia.kff.ratemgmt.constants.BuyingTariffConstantAttributes;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateMgmtMaterializedViewManagerDefaultImpl  implements MKernelSerivceStub ,RateMgmtMaterializedViewManager
, BuyingTariffConstantAttributes{
	public java.lang.String getActivedView(java.lang.String key){
			java.lang.Class[] __paramTypes = new java.lang.Class[1]; 
			java.lang.Object[] __params = new java.lang.Object[1]; 
				// The type recorded is String.class, the parameter's declared type, and a null key
				// is sent as null.
				__paramTypes[0] = java.lang.String.class;
				__params[0] = key;
		try{
		
			java.lang.Object __res = invoke("RateManager","rateMgmtMaterializedViewManager","getActivedView",__paramTypes,__params,true,true,false);
			// A null result returns null; a result of another type raises ClassCastException
			// inside the try, so the caller receives it wrapped in a RuntimeException.
			return (java.lang.String)__res;
		}catch(java.lang.Exception ex){
			throw new java.lang.RuntimeException(ex);
		}
	}
	public void swithActivedView(){
		java.lang.Class[] __paramTypes = null; 
		java.lang.Object[] __params = null; 
		try{
			invoke("RateManager","rateMgmtMaterializedViewManager","swithActivedView",__paramTypes,__params,true,true,false);
		}catch(java.lang.Exception ex){
			throw new java.lang.RuntimeException(ex);
		}
	}
	public boolean isBackupView(){
		java.lang.Class[] __paramTypes = null; 
		java.lang.Object[] __params = null; 
		try{
		
			java.lang.Object __res = invoke("RateManager","rateMgmtMaterializedViewManager","isBackupView",__paramTypes,__params,true,true,false);
			// A null result fails unboxing with a NullPointerException, which the catch below
			// wraps like any remote error.
			return ((java.lang.Boolean)__res).booleanValue();
		}catch(java.lang.Exception ex){
			throw new java.lang.RuntimeException(ex);
		}
	}
	public void refreshView(boolean isRegularCheck){
			java.lang.Class[] __paramTypes = new java.lang.Class[1]; 
			java.lang.Object[] __params = new java.lang.Object[1]; 
				// Boolean.class rather than boolean.class is recorded, and the primitive argument
				// is autoboxed into the Object array.
				__paramTypes[0] = java.lang.Boolean.class;
				__params[0] = isRegularCheck;
		try{
			invoke("RateManager","rateMgmtMaterializedViewManager","refreshView",__paramTypes,__params,true,true,false);
		}catch(java.lang.Exception ex){
			throw new java.lang.RuntimeException(ex);
		}
	}
	
	/**
	 * return object accquired from invoking.
	 * @return java.lang.Object
	 */
	private java.lang.Object invoke(java.lang.String componentName,
			java.lang.String serviceName, java.lang.String methodName,
			java.lang.Class[] paramTypes, java.lang.Object[] params,
			boolean locked, boolean transaction, boolean bmt)
			throws java.lang.Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();        
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);        
		Map input = new HashMap();
		input.put("request", request);            
		List returnObjs = BusinessEventHelper.doBusiness("remote.invoker",input, locked, bmt,transaction);
		if(returnObjs != null && returnObjs.size() >0){
			// Only the first element of the returned list is used, and it must be an
			// MKBServiceDelegationResponse or the cast fails.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)returnObjs.get(0);
			if(res != null){
				if(res.getExceptionBinary() != null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject so that it applies while the exception
					// is deserialized, limiting which classes may be rebuilt from the bytes.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (java.lang.Exception)ois.readObject();
				}else{
					return res.getReturnObj();
				}
			}else{
				throw new java.lang.RuntimeException("no data be returned.");
			}
		}else{
			throw new java.lang.RuntimeException("no data be returned.");
		}        
	}
}
