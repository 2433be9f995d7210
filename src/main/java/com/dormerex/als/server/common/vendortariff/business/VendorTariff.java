/*
 * Forwards vendor tariff operations such as add, delete, update, lookups and cost-record queries
 * to the "vendorTariffManager" service of the "KFF_Business" component. Each public method fills
 * parallel type and value arrays, calls the private invoke helper with its own name, and casts the
 * reply to its return type. invoke sends an MKBServiceDelegationRequest through
 * BusinessEventHelper's "remote.invoker" event and returns the first response's object, or throws
 * the exception rebuilt from it. Each method rethrows unchanged only the checked exceptions its
 * own signature declares and wraps everything else in a RuntimeException. The class holds no
 * fields, so calls share no state.
 */
package com.dormerex.als.server.common.vendortariff.business;

import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.tariff.VendorTariffManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VendorTariff implements MKernelSerivceStub,VendorTariffManager {
	
	/**
	 * Sends the map and the user to the remote "add" method and casts the reply to Map. A
	 * BusinessException rebuilt by invoke is rethrown as it is. Any other exception, checked or
	 * not, is wrapped in a RuntimeException.
	 */
	public Map add(Map params, User user) throws  BusinessException   {

	    Class[] paramsTypes = new Class[2];
	    Object[] paramsArray = new Object[2];
	    
	    paramsTypes[0]=Map.class;
	    paramsArray[0]=params;
	    paramsTypes[1]=User.class;
	    paramsArray[1]=user;

	    try {
	        Object retObj = invoke("KFF_Business","vendorTariffManager","add",paramsTypes,paramsArray,true,true,false);
	        return (Map)retObj;
	    } catch (Exception e) {
	        if(e instanceof BusinessException){
	            throw (BusinessException)e;
	        }
	        throw new RuntimeException(e);
	    }
	}

	/**
	 * Follows the same pattern with a single Map argument. The remote return value is ignored, so
	 * success means only that no exception was thrown.
	 */
	public void delete(Map params) throws  BusinessException   {

	    Class[] paramsTypes = new Class[1];
	    Object[] paramsArray = new Object[1];
	    
	    paramsTypes[0]=Map.class;
	    paramsArray[0]=params;

	    try {
	        invoke("KFF_Business","vendorTariffManager","delete",paramsTypes,paramsArray,true,true,false);
	    } catch (Exception e) {
	        if(e instanceof BusinessException){
	            throw (BusinessException)e;
	        }
	        throw new RuntimeException(e);
	    }
	}

	/**
	 * Two checked exception types pass through here. BusinessException is tested first, then
	 * PersistenceException, and only an exception matching neither is wrapped.
	 */
	public void update(Map params, User user) throws  BusinessException, PersistenceException   {

	    Class[] paramsTypes = new Class[2];
	    Object[] paramsArray = new Object[2];
	    
	    paramsTypes[0]=Map.class;
	    paramsArray[0]=params;
	    paramsTypes[1]=User.class;
	    paramsArray[1]=user;

	    try {
	        invoke("KFF_Business","vendorTariffManager","update",paramsTypes,paramsArray,true,true,false);
	    } catch (Exception e) {
	        if(e instanceof BusinessException){
	            throw (BusinessException)e;
	        }
	        if(e instanceof PersistenceException){
	            throw (PersistenceException)e;
	        }
	        throw new RuntimeException(e);
	    }
	}

	/**
	 * Uses the same argument layout and exception handling as add, but calls the remote "findByPK"
	 * method and returns its Map.
	 */
	public Map findByPK(Map params, User user) throws  BusinessException   {

	    Class[] paramsTypes = new Class[2];
	    Object[] paramsArray = new Object[2];
	    
	    paramsTypes[0]=Map.class;
	    paramsArray[0]=params;
	    paramsTypes[1]=User.class;
	    paramsArray[1]=user;

	    try {
	        Object retObj = invoke("KFF_Business","vendorTariffManager","findByPK",paramsTypes,paramsArray,true,true,false);
	        return (Map)retObj;
	    } catch (Exception e) {
	        if(e instanceof BusinessException){
	            throw (BusinessException)e;
	        }
	        throw new RuntimeException(e);
	    }
	}

	/**
	 * Takes a List, so paramsTypes records List.class. The remote method name is "updateFtrChgs",
	 * spelled as written here. Both declared checked exceptions pass through, just as in update.
	 */
	public void updateFtrChgs(List list) throws  BusinessException, PersistenceException   {

	    Class[] paramsTypes = new Class[1];
	    Object[] paramsArray = new Object[1];
	    
	    paramsTypes[0]=List.class;
	    paramsArray[0]=list;

	    try {
	        invoke("KFF_Business","vendorTariffManager","updateFtrChgs",paramsTypes,paramsArray,true,true,false);
	    } catch (Exception e) {
	        if(e instanceof BusinessException){
	            throw (BusinessException)e;
	        }
	        if(e instanceof PersistenceException){
	            throw (PersistenceException)e;
	        }
	        throw new RuntimeException(e);
	    }
	}

	/**
	 * Same layout as add. The remote "getDefaultBkps" reply is cast to Map, and only
	 * BusinessException escapes unwrapped.
	 */
	public Map getDefaultBkps(Map params, User user) throws  BusinessException   {

	    Class[] paramsTypes = new Class[2];
	    Object[] paramsArray = new Object[2];
	    
	    paramsTypes[0]=Map.class;
	    paramsArray[0]=params;
	    paramsTypes[1]=User.class;
	    paramsArray[1]=user;

	    try {
	        Object retObj = invoke("KFF_Business","vendorTariffManager","getDefaultBkps",paramsTypes,paramsArray,true,true,false);
	        return (Map)retObj;
	    } catch (Exception e) {
	        if(e instanceof BusinessException){
	            throw (BusinessException)e;
	        }
	        throw new RuntimeException(e);
	    }
	}

	public Map searchCostRecord(Map params, User user) throws  BusinessException   {

	    Class[] paramsTypes = new Class[2];
	    Object[] paramsArray = new Object[2];
	    
	    paramsTypes[0]=Map.class;
	    paramsArray[0]=params;
	    paramsTypes[1]=User.class;
	    paramsArray[1]=user;

	    try {
	        Object retObj = invoke("KFF_Business","vendorTariffManager","searchCostRecord",paramsTypes,paramsArray,true,true,false);
	        return (Map)retObj;
	    } catch (Exception e) {
	        if(e instanceof BusinessException){
	            throw (BusinessException)e;
	        }
	        throw new RuntimeException(e);
	    }
	}

	/**
	 * Declares no checked exception, so every failure reaches the caller wrapped in a
	 * RuntimeException, including a remote BusinessException.
	 */
	public List formatCostList(List costRecords) {
	
	    Class[] paramsTypes = new Class[1];
	    Object[] paramsArray = new Object[1];
	    
	    paramsTypes[0]=List.class;
	    paramsArray[0]=costRecords;

	    try {
	        Object retObj = invoke("KFF_Business","vendorTariffManager","formatCostList",paramsTypes,paramsArray,true,true,false);
	        return (List)retObj;
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
	}

	/**
	 * Identical to getDefaultBkps except for the remote method name, "getOthchgDefaultBkps".
	 */
	public Map getOthchgDefaultBkps(Map params, User user) throws  BusinessException   {

	    Class[] paramsTypes = new Class[2];
	    Object[] paramsArray = new Object[2];
	    
	    paramsTypes[0]=Map.class;
	    paramsArray[0]=params;
	    paramsTypes[1]=User.class;
	    paramsArray[1]=user;

	    try {
	        Object retObj = invoke("KFF_Business","vendorTariffManager","getOthchgDefaultBkps",paramsTypes,paramsArray,true,true,false);
	        return (Map)retObj;
	    } catch (Exception e) {
	        if(e instanceof BusinessException){
	            throw (BusinessException)e;
	        }
	        throw new RuntimeException(e);
	    }
	}

	/**
	 * Here the exception that passes through is ALSBusinessException rather than
	 * BusinessException. Any exception that is not an ALSBusinessException is wrapped in a
	 * RuntimeException.
	 */
	public List queryForSE(Map params) throws  ALSBusinessException   {

	    Class[] paramsTypes = new Class[1];
	    Object[] paramsArray = new Object[1];
	    
	    paramsTypes[0]=Map.class;
	    paramsArray[0]=params;

	    try {
	        Object retObj = invoke("KFF_Business","vendorTariffManager","queryForSE",paramsTypes,paramsArray,true,true,false);
	        return (List)retObj;
	    } catch (Exception e) {
	        if(e instanceof ALSBusinessException){
	            throw (ALSBusinessException)e;
	        }
	        throw new RuntimeException(e);
	    }
	}

	/**
	 * Same as queryForSE but calls the remote "queryForAE" method. The reply is cast to List
	 * inside the try, so a wrong type is wrapped as well.
	 */
	public List queryForAE(Map params) throws  ALSBusinessException   {

	    Class[] paramsTypes = new Class[1];
	    Object[] paramsArray = new Object[1];
	    
	    paramsTypes[0]=Map.class;
	    paramsArray[0]=params;

	    try {
	        Object retObj = invoke("KFF_Business","vendorTariffManager","queryForAE",paramsTypes,paramsArray,true,true,false);
	        return (List)retObj;
	    } catch (Exception e) {
	        if(e instanceof ALSBusinessException){
	            throw (ALSBusinessException)e;
	        }
	        throw new RuntimeException(e);
	    }
	}
		
	 /**
	  * Builds the delegation request from the component, service and method names plus the aligned
	  * type and value arrays. It then dispatches the request through the "remote.invoker" business
	  * event with the given flags, and every caller here passes true, true, false.
	  */
	 private Object invoke(String componentName,String serviceName,String methodName,
	         Class[] paramsTypes,Object[] paramsArray,boolean useNetWork,boolean useTransaction,boolean needLock) throws Exception{
	           MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
	           request.setComponentName(componentName);
	           request.setServiceName(serviceName);
	           request.setMethodName(methodName);
	           request.setParamTypes(paramsTypes);
	           request.setParams(paramsArray);
	           Map remoteRequestMap = new HashMap();
	           remoteRequestMap.put("request",request);
	           List responseList = BusinessEventHelper.doBusiness("remote.invoker",
	                   remoteRequestMap,useNetWork,needLock,useTransaction);
	           // Only the first response in the list is used. A null list, an empty list or a null
	           // first element each end in the same "no data be returned." RuntimeException.
	           if(responseList!=null&&responseList.size()>0){
	               MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)responseList.get(0);
	               if(response!=null){
	                   // When the response carries exception bytes, they are read back through an
	                   // ObjectInputStream limited by EXCEPTION_FILTER and thrown. This lets
	                   // callers rethrow declared business exceptions with their original type.
	                   if(response.getExceptionBinary()!=null){                     
	                       ByteArrayInputStream bais = new ByteArrayInputStream(response.getExceptionBinary());
	                       ObjectInputStream ois = new ObjectInputStream(bais);
	                       ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
	                       throw (Exception)ois.readObject();                       	                     
	                   }else{
	                       // On success the return object is handed back uncast, and each caller
	                       // casts it to its own declared type.
	                       return response.getReturnObj();
	                   }                    
	               }else{
	                   throw new RuntimeException("no data be returned.");
	               }
	           }else{	        	   
	               throw new RuntimeException("no data be returned.");
	           }
	        }
}
