/*
 * Client-side stub for the selling tariff rights service of the RateManager component, offering
 * find, save, delete, insert and update, each with and without an isMirror flag. Every method
 * records its argument types and values in parallel arrays and hands them to the private invoke.
 * invoke dispatches them as a "remote.invoker" business event that requests locking and a
 * transaction, then unpacks the first response. These methods declare Throwable and rethrow the
 * caught exception itself, so an exception rebuilt from the remote response reaches the caller
 * with its own type.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto;
import com.talsalia.kff.ratemgmt.sellingrate.SellingTariffRightsManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellingTariffRightsManagerImpl implements MKernelSerivceStub ,SellingTariffRightsManager{
	public SellingTariffRightsDto find(com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto key)throws java.lang.Throwable{
			// Index i of __paramTypes describes index i of __params, so both arrays must keep the
			// same length and order.
			java.lang.Class[] __paramTypes = new java.lang.Class[1]; 
			java.lang.Object[] __params = new java.lang.Object[1]; 
				// The key is described as Serializable, not as SellingTariffRightsDto, so the
				// request carries that wider type rather than the DTO class.
				__paramTypes[0] = java.io.Serializable.class;
				__params[0] = key;
		try{
		
			java.lang.Object __res = invoke("RateManager","sellingTariffRightsManager","find",__paramTypes,__params,true,true,false);
			// A null result returns null; a result of another class throws ClassCastException,
			// which the catch below rethrows unchanged.
			return (com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto)__res;
		}catch(java.lang.Exception ex){
			// Every Exception is a Throwable, so this test holds for any caught exception, and the
			// original object, whether rebuilt from the response or raised locally, is rethrown as
			// is.
			if(ex instanceof java.lang.Throwable){
				throw (java.lang.Throwable)ex;
			}else{
				throw new java.lang.RuntimeException(ex);
			}
		}
	}
	public SellingTariffRightsDto find(com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto key,java.lang.Boolean isMirror)throws java.lang.Throwable{
			// This two-argument overload adds isMirror as a second entry typed Boolean; a null
			// isMirror is sent as null, since no default is applied here.
			java.lang.Class[] __paramTypes = new java.lang.Class[2]; 
			java.lang.Object[] __params = new java.lang.Object[2]; 
				__paramTypes[0] = java.io.Serializable.class;
				__params[0] = key;
				__paramTypes[1] = java.lang.Boolean.class;
				__params[1] = isMirror;
		try{
		
			// The remote method name is the same "find" as in the single-argument overload; only
			// the length and types of the arrays differ between the two calls.
			java.lang.Object __res = invoke("RateManager","sellingTariffRightsManager","find",__paramTypes,__params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto)__res;
		}catch(java.lang.Exception ex){
			if(ex instanceof java.lang.Throwable){
				throw (java.lang.Throwable)ex;
			}else{
				throw new java.lang.RuntimeException(ex);
			}
		}
	}
	public SellingTariffRightsDto save(com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto newEntity)throws java.lang.Throwable{
			java.lang.Class[] __paramTypes = new java.lang.Class[1]; 
			java.lang.Object[] __params = new java.lang.Object[1]; 
				// Entities passed to save, insert and update are described as Object, whereas keys
				// for find and delete are described as Serializable.
				__paramTypes[0] = java.lang.Object.class;
				__params[0] = newEntity;
		try{
		
			java.lang.Object __res = invoke("RateManager","sellingTariffRightsManager","save",__paramTypes,__params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto)__res;
		}catch(java.lang.Exception ex){
			if(ex instanceof java.lang.Throwable){
				throw (java.lang.Throwable)ex;
			}else{
				throw new java.lang.RuntimeException(ex);
			}
		}
	}
	public SellingTariffRightsDto save(com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto newEntity,java.lang.Boolean isMirror)throws java.lang.Throwable{
			java.lang.Class[] __paramTypes = new java.lang.Class[2]; 
			java.lang.Object[] __params = new java.lang.Object[2]; 
				__paramTypes[0] = java.lang.Object.class;
				__params[0] = newEntity;
				__paramTypes[1] = java.lang.Boolean.class;
				__params[1] = isMirror;
		try{
		
			java.lang.Object __res = invoke("RateManager","sellingTariffRightsManager","save",__paramTypes,__params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto)__res;
		}catch(java.lang.Exception ex){
			if(ex instanceof java.lang.Throwable){
				throw (java.lang.Throwable)ex;
			}else{
				throw new java.lang.RuntimeException(ex);
			}
		}
	}
	public void delete(com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto key)throws java.lang.Throwable{
			java.lang.Class[] __paramTypes = new java.lang.Class[1]; 
			java.lang.Object[] __params = new java.lang.Object[1]; 
				__paramTypes[0] = java.io.Serializable.class;
				__params[0] = key;
		try{
			// The return value of the remote delete is discarded, so the only sign of success is
			// the absence of an exception.
			invoke("RateManager","sellingTariffRightsManager","delete",__paramTypes,__params,true,true,false);
		}catch(java.lang.Exception ex){
			if(ex instanceof java.lang.Throwable){
				throw (java.lang.Throwable)ex;
			}else{
				throw new java.lang.RuntimeException(ex);
			}
		}
	}
	public void delete(com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto key,java.lang.Boolean isMirror)throws java.lang.Throwable{
			java.lang.Class[] __paramTypes = new java.lang.Class[2]; 
			java.lang.Object[] __params = new java.lang.Object[2]; 
				__paramTypes[0] = java.io.Serializable.class;
				__params[0] = key;
				__paramTypes[1] = java.lang.Boolean.class;
				__params[1] = isMirror;
		try{
			invoke("RateManager","sellingTariffRightsManager","delete",__paramTypes,__params,true,true,false);
		}catch(java.lang.Exception ex){
			if(ex instanceof java.lang.Throwable){
				throw (java.lang.Throwable)ex;
			}else{
				throw new java.lang.RuntimeException(ex);
			}
		}
	}
	public SellingTariffRightsDto insert(com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto newEntity)throws java.lang.Throwable{
			java.lang.Class[] __paramTypes = new java.lang.Class[1]; 
			java.lang.Object[] __params = new java.lang.Object[1]; 
				__paramTypes[0] = java.lang.Object.class;
				__params[0] = newEntity;
		try{
		
			java.lang.Object __res = invoke("RateManager","sellingTariffRightsManager","insert",__paramTypes,__params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto)__res;
		}catch(java.lang.Exception ex){
			if(ex instanceof java.lang.Throwable){
				throw (java.lang.Throwable)ex;
			}else{
				throw new java.lang.RuntimeException(ex);
			}
		}
	}
	public SellingTariffRightsDto insert(com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto newEntity,java.lang.Boolean isMirror)throws java.lang.Throwable{
			java.lang.Class[] __paramTypes = new java.lang.Class[2]; 
			java.lang.Object[] __params = new java.lang.Object[2]; 
				__paramTypes[0] = java.lang.Object.class;
				__params[0] = newEntity;
				__paramTypes[1] = java.lang.Boolean.class;
				__params[1] = isMirror;
		try{
		
			java.lang.Object __res = invoke("RateManager","sellingTariffRightsManager","insert",__paramTypes,__params,true,true,false);
			return (com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto)__res;
		}catch(java.lang.Exception ex){
			if(ex instanceof java.lang.Throwable){
				throw (java.lang.Throwable)ex;
			}else{
				throw new java.lang.RuntimeException(ex);
			}
		}
	}
	public void update(com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto newEntity)throws java.lang.Throwable{
			java.lang.Class[] __paramTypes = new java.lang.Class[1]; 
			java.lang.Object[] __params = new java.lang.Object[1]; 
				__paramTypes[0] = java.lang.Object.class;
				__params[0] = newEntity;
		try{
			// As with delete, whatever the remote update returns is ignored.
			invoke("RateManager","sellingTariffRightsManager","update",__paramTypes,__params,true,true,false);
		}catch(java.lang.Exception ex){
			if(ex instanceof java.lang.Throwable){
				throw (java.lang.Throwable)ex;
			}else{
				throw new java.lang.RuntimeException(ex);
			}
		}
	}
	public void update(com.talsalia.kff.ratemgmt.dtos.SellingTariffRightsDto newEntity,java.lang.Boolean isMirror)throws java.lang.Throwable{
			java.lang.Class[] __paramTypes = new java.lang.Class[2]; 
			java.lang.Object[] __params = new java.lang.Object[2]; 
				__paramTypes[0] = java.lang.Object.class;
				__params[0] = newEntity;
				__paramTypes[1] = java.lang.Boolean.class;
				__params[1] = isMirror;
		try{
			invoke("RateManager","sellingTariffRightsManager","update",__paramTypes,__params,true,true,false);
		}catch(java.lang.Exception ex){
			if(ex instanceof java.lang.Throwable){
				throw (java.lang.Throwable)ex;
			}else{
				throw new java.lang.RuntimeException(ex);
			}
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
		// A fresh request is built on each call, and the class has no fields, so calls on this
		// stub share no state.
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
		// A null list, an empty list and a null first element all end in the same
		// RuntimeException, and elements after the first are ignored.
		if(returnObjs != null && returnObjs.size() >0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)returnObjs.get(0);
			if(res != null){
				// A non-null exception payload takes priority: the bytes are deserialized under
				// EXCEPTION_FILTER and thrown, and the return object is never read.
				if(res.getExceptionBinary() != null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// If the deserialized object is not an Exception, the cast throws
					// ClassCastException instead.
					throw (java.lang.Exception)ois.readObject();
				}else{
					// A successful response whose return object is null yields null to the caller.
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
