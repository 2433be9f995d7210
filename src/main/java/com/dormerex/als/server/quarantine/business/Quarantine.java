/*
 * Forwards quarantine record calls to the remote quarantineManager service of the KFF_Business
 * component: add, delete, update, findByPK, loadDefaultJob and loadHSCode. Records and keys travel
 * as Maps, and add and loadDefaultJob also send a User declared by its class, so a null user still
 * carries the type. Each public method calls the private invoke with lock and transaction on and
 * bean-managed mode off, then casts any Map result. A remote BusinessException passes through
 * unchanged, and every other failure is wrapped in a RuntimeException.
 */
package com.dormerex.als.server.quarantine.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.quarantine.QuarantineManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Quarantine implements MKernelSerivceStub ,QuarantineManager{

	public java.util.Map add(java.util.Map data,com.dormerex.als.server.common.business.User user)throws com.dormerex.als.exceptions.BusinessException{
		 Class[] args = new Class[2];
		 Object[] params = new Object[2];
		 
		 args[0] = java.util.Map.class;
		 params[0] = data;
		
		 args[1] = com.dormerex.als.server.common.business.User.class;
		 params[1] = user;
		
		 try {
			// The Map sent back by the remote service is returned. A null reply is returned as
			// null, and a reply that is not a Map becomes a wrapped ClassCastException.
			java.util.Map result = (java.util.Map)invoke("KFF_Business","quarantineManager","add", args, params,true,true,false);
			return result;
		 } catch(Exception ex){
		 	// Only BusinessException escapes unwrapped, so a RuntimeException thrown remotely
		 	// arrives here wrapped inside another RuntimeException.
		 	if(ex instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		 }
	}

	public void delete(java.util.Map keys)throws com.dormerex.als.exceptions.BusinessException{
		 Class[] args = new Class[1];
		 Object[] params = new Object[1];
		 
		 args[0] = java.util.Map.class;
		 params[0] = keys;
		
		 try {
			invoke("KFF_Business","quarantineManager","delete", args, params,true,true,false);
			return ;
		 } catch(Exception ex){
		 	if(ex instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		 }
	}

	/**
	 * Unlike add, update sends only the data Map and no User.
	 */
	public void update(java.util.Map data)throws com.dormerex.als.exceptions.BusinessException{
		 Class[] args = new Class[1];
		 Object[] params = new Object[1];
		 
		 args[0] = java.util.Map.class;
		 params[0] = data;
		
		 try {
			invoke("KFF_Business","quarantineManager","update", args, params,true,true,false);
			return ;
		 } catch(Exception ex){
		 	if(ex instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		 }
	}

	public java.util.Map findByPK(java.util.Map keys)throws com.dormerex.als.exceptions.BusinessException{
		 Class[] args = new Class[1];
		 Object[] params = new Object[1];
		 
		 args[0] = java.util.Map.class;
		 params[0] = keys;
		
		 try {
			java.util.Map result = (java.util.Map)invoke("KFF_Business","quarantineManager","findByPK", args, params,true,true,false);
			return result;
		 } catch(Exception ex){
		 	if(ex instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		 }
	}

	/**
	 * Data and user are sent in that order, matching the declared types Map then User.
	 */
	public java.util.Map loadDefaultJob(java.util.Map data,com.dormerex.als.server.common.business.User user)throws com.dormerex.als.exceptions.BusinessException{
		 Class[] args = new Class[2];
		 Object[] params = new Object[2];
		 
		 args[0] = java.util.Map.class;
		 params[0] = data;
		
		 args[1] = com.dormerex.als.server.common.business.User.class;
		 params[1] = user;
		
		 try {
			java.util.Map result = (java.util.Map)invoke("KFF_Business","quarantineManager","loadDefaultJob", args, params,true,true,false);
			return result;
		 } catch(Exception ex){
		 	if(ex instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		 }
	}

	public java.util.Map loadHSCode(java.util.Map data)throws com.dormerex.als.exceptions.BusinessException{
		 Class[] args = new Class[1];
		 Object[] params = new Object[1];
		 
		 args[0] = java.util.Map.class;
		 params[0] = data;
		
		 try {
			java.util.Map result = (java.util.Map)invoke("KFF_Business","quarantineManager","loadHSCode", args, params,true,true,false);
			return result;
		 } catch(Exception ex){
		 	if(ex instanceof com.dormerex.als.exceptions.BusinessException){
			throw (com.dormerex.als.exceptions.BusinessException)ex;
			} else {
				throw new RuntimeException(ex);
			}
		 }
	}

	/**
	 * Builds a delegation request from the service name, method name, types and values, hands it
	 * to the remote.invoker event, then either returns the reply's object or throws the exception
	 * it carries.
	 */
	private java.lang.Object invoke(String componentName,String serviceName,String methodName,Class[] params,Object[] args,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception{
		MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
		req.setComponentName(componentName);
		req.setServiceName(serviceName);
		req.setMethodName(methodName);
		req.setParamTypes(params);
		req.setParams(args);
	
		Map paramMap = new HashMap();
		paramMap.put("request",req);
		
		// needLock, isBMT and needTransaction go to doBusiness in that order, so swapping the last
		// two here would change which flag the helper sees.
		List list = BusinessEventHelper.doBusiness("remote.invoker",paramMap,needLock,isBMT,needTransaction);
		// A null list, an empty list or a null first element each end in the same no data be
		// returned error, and later list entries are never read.
		if(list != null && list.size() > 0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)list.get(0);
			if(res != null){
				// A non-null exception payload takes precedence over any return object in the same
				// response.
				if(res.getExceptionBinary() != null){
					// rethrow the exception raised by the remote service
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				} else {
					return res.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
