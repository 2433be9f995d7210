/*
 * Implements CustomerTariffManager by packing each call into a service delegation request for the
 * "customerTariffManager" service and passing it through BusinessEventHelper. Every public method
 * follows the same path: build parallel type and value arrays, call the private invoke with the
 * method name, then cast the returned object or ignore it. invoke reads the first response in the
 * returned list. It either returns that response's payload or deserializes and throws the
 * exception the response carries. Each method lets through only the checked exceptions in its own
 * throws clause and wraps everything else in a RuntimeException.
 */
package com.dormerex.als.server.common.customertariff.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.tariff.CustomerTariffManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerTariff implements MKernelSerivceStub,CustomerTariffManager {

	public Map add(Map customerTariff, User usr) throws BusinessException {
	       // Slot 0 holds the tariff map and slot 1 the User. The receiver sees the declared types
	       // Map.class and User.class in this order, whatever the runtime classes of the arguments
	       // are.
	       Class[] paramsType = new Class[2];
		   Object[] params = new Object[2];
		   paramsType[0]=Map.class;
		   params[0]=customerTariff;
		   paramsType[1]=User.class;
		   params[1]=usr;
			try {
				// The flags ask for a lock and a transaction, without bean-managed mode. The cast
				// sits inside the try, so a non-Map payload becomes a wrapped ClassCastException,
				// and a null payload comes back as null.
				Object results= invoke("KFF_Business","customerTariffManager","add",paramsType,params,true,true,false);
				return (Map)results;
			} catch (Exception e) {
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				// A RuntimeException from invoke, such as the empty-response case, is caught here
				// too and wrapped a second time.
				throw new RuntimeException(e);
			}
	}

	/**
	 * Unlike the other tariff calls, delete sends only the map and no User.
	 */
	public void delete(Map customerTariff) throws BusinessException {
	       Class[] paramsType = new Class[1];
		   Object[] params = new Object[1];
		   paramsType[0]=Map.class;
		   params[0]=customerTariff;
			try {
				 invoke("KFF_Business","customerTariffManager","delete",paramsType,params,true,true,false);
			} catch (Exception e) {
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				throw new RuntimeException(e);
			}
		
	}

	public void update(Map customerTariff,User usr) throws BusinessException, PersistenceException {
		   Class[] paramsType = new Class[2];
		   Object[] params = new Object[2];
		   paramsType[0]=Map.class;
		   params[0]=customerTariff;
		   paramsType[1]=User.class;
		   params[1]=usr;
			try {
				 invoke("KFF_Business","customerTariffManager","update",paramsType,params,true,true,false);
			} catch (Exception e) {
				// update also passes a PersistenceException through unchanged, so a caller can
				// tell it apart from a BusinessException and from the wrapped RuntimeException.
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				else if(e instanceof PersistenceException)
				    throw (PersistenceException)e;
				throw new RuntimeException(e);
			}
		
	}

	public Map findByPK(Map customerTariff,User usr) throws BusinessException {
	    Class[] paramsType = new Class[2];
		   Object[] params = new Object[2];
		   paramsType[0]=Map.class;
		   params[0]=customerTariff;
		   paramsType[1]=User.class;
		   params[1]=usr;
			try {
				Object results= invoke("KFF_Business","customerTariffManager","findByPK",paramsType,params,true,true,false);
				return (Map)results;
			} catch (Exception e) {
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				throw new RuntimeException(e);
			}
	}

	public Map findJobByPK(Map customerTariff, User usr) throws BusinessException{
	    Class[] paramsType = new Class[2];
		   Object[] params = new Object[2];
		   paramsType[0]=Map.class;
		   params[0]=customerTariff;
		   paramsType[1]=User.class;
		   params[1]=usr;
			try {
				Object results= invoke("KFF_Business","customerTariffManager","findJobByPK",paramsType,params,true,true,false);
				return (Map)results;
			} catch (Exception e) {
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				throw new RuntimeException(e);
			}
	}

	public void updateFtrChgs(List ftrChgs) throws BusinessException,
			PersistenceException {
	       
		   Class[] paramsType = new Class[1];
		   Object[] params = new Object[1];
		   // The request names List.class as the declared type, so the receiver looks up a method
		   // taking a List, whatever List implementation is passed in.
		   paramsType[0]=List.class;
		   params[0]=ftrChgs;
			try {
				 invoke("KFF_Business","customerTariffManager","updateFtrChgs",paramsType,params,true,true,false);
			} catch (Exception e) {
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				else if(e instanceof PersistenceException)
				    throw (PersistenceException)e;
				throw new RuntimeException(e);
			}
		
	}

	

	public Map getDefaultBkps(Map map, User usr) throws BusinessException {
	       Class[] paramsType = new Class[2];
		   Object[] params = new Object[2];
		   paramsType[0]=Map.class;
		   params[0]=map;
		   paramsType[1]=User.class;
		   params[1]=usr;
			try {
				Object results= invoke("KFF_Business","customerTariffManager","getDefaultBkps",paramsType,params,true,true,false);
				return (Map)results;
			} catch (Exception e) {
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				throw new RuntimeException(e);
			}
	}

	public Map getOthchgDefaultBkps(Map map, User usr) throws BusinessException {
	    Class[] paramsType = new Class[2];
		   Object[] params = new Object[2];
		   paramsType[0]=Map.class;
		   params[0]=map;
		   paramsType[1]=User.class;
		   params[1]=usr;
			try {
				Object results= invoke("KFF_Business","customerTariffManager","getOthchgDefaultBkps",paramsType,params,true,true,false);
				return (Map)results;
			} catch (Exception e) {
				if (e instanceof BusinessException)
					throw (BusinessException)e;
				throw new RuntimeException(e);
			}
	}

	/**
	 * Only SQLException is passed through here. A BusinessException coming back from the service
	 * is therefore wrapped in a RuntimeException, unlike in the other methods of this class.
	 */
	public List findDefaultTariff(User usr) throws SQLException{
		Class[] paramsType = new Class[1];
		Object[] params = new Object[1];
		paramsType[0]=User.class;
		params[0]=usr;
		try {
			Object results= invoke("KFF_Business","customerTariffManager","findDefaultTariff",paramsType,params,true,true,false);
			return (List)results;
		} catch (Exception e) {
			if (e instanceof SQLException)
				throw (SQLException)e;
			throw new RuntimeException(e);
		}
	}

	
	/**
	 * Builds the request from the component, service and method names and the parallel arrays,
	 * puts it into the input map under the key "request", and hands the map to doBusiness under
	 * the name "remote.invoker". The flags are forwarded in the order lock, BMT, transaction.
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
		
		// Only the first element is used. A null or empty list and a null first element all throw
		// the same "no data be returned." RuntimeException.
		if(outputLst != null && outputLst.size()>0){
		   MKBServiceDelegationResponse serviceDelegationResponse = (MKBServiceDelegationResponse)outputLst.get(0);
		   if(serviceDelegationResponse == null){
			  throw new RuntimeException("no data be returned.");
		   }
		   else{
			   // An exception binary is checked before the return object, so when both are set the
			   // exception is thrown. EXCEPTION_FILTER is installed before readObject so that it
			   // governs this read, and the object read is rethrown cast to Exception.
			   if(serviceDelegationResponse.getExceptionBinary() != null){
				   // reconstruction exceptionBinary to the exception object 
				   ByteArrayInputStream bais = new ByteArrayInputStream(serviceDelegationResponse.getExceptionBinary());
				   ObjectInputStream ois = new ObjectInputStream(bais);
				   ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				   
				   throw (Exception)ois.readObject();
			   }
			   else{
				   // Reached only when no exception binary is present. The payload may be null,
				   // and callers cast it to the type they expect.
				   return serviceDelegationResponse.getReturnObj();
			   }
		   }
		}else{
			throw new RuntimeException("no data be returned.");
		}		
	}
	
}
