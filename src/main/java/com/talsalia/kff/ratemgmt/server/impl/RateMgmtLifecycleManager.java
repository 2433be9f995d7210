/*
 * Forwards start and stop calls to the RateManager component's lifecycle service as remote
 * invocations. initComponent and destoryComponent each build no-argument call data and pass it to
 * the private invoke. invoke wraps that data in a delegation request and dispatches the
 * "remote.invoker" business event. It then turns the first returned response into either a return
 * value or a thrown exception. Any failure reaches the caller wrapped in a RuntimeException.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateMgmtLifecycleManager implements MKernelSerivceStub ,MKBComponentLifecycleManager{
	public void initComponent(){
		// Null arrays, not empty ones, stand for a call with no arguments, and they are set on the
		// request as they are.
		java.lang.Class[] __paramTypes = null; 
		java.lang.Object[] __params = null; 
		try{
			invoke("RateManager","RateManagerLifecycleManager","initComponent",__paramTypes,__params,true,true,false);
		}catch(java.lang.Exception ex){
			// Both a remote exception and a local failure inside invoke are wrapped here, because
			// this method declares no checked exceptions.
			throw new java.lang.RuntimeException(ex);
		}
	}
	public void destoryComponent(){
		java.lang.Class[] __paramTypes = null; 
		java.lang.Object[] __params = null; 
		try{
			invoke("RateManager","RateManagerLifecycleManager","destoryComponent",__paramTypes,__params,true,true,false);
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
		// doBusiness receives the flags as locked, bmt, transaction, which is not this method's
		// parameter order; with the arguments true, true, false used by the callers, transaction
		// is true and bmt is false.
		List returnObjs = BusinessEventHelper.doBusiness("remote.invoker",input, locked, bmt,transaction);
		if(returnObjs != null && returnObjs.size() >0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)returnObjs.get(0);
			if(res != null){
				if(res.getExceptionBinary() != null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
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
