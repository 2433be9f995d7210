/*
 * Client-side proxy for warehouse job operations, run as calls to a remote business service. Each
 * public method packs its arguments into matching Class[] and Object[] arrays and passes them to
 * the private invoke helper, with component "KFF_Business", service "WHJobManager" and the
 * method's own name. invoke wraps them in a delegation request, sends it through
 * BusinessEventHelper, and either returns the server's result or throws the exception the server
 * sent back. Each caller rethrows BusinessException (and PersistenceException where declared)
 * unchanged and wraps any other exception in a RuntimeException. The class holds no fields, so
 * calls share no state and need no set order.
 */
package com.dormerex.als.server.cwh;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.WHJobManager;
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

/**
 * Implements WHJobManager by forwarding every method to the remote service rather than doing the
 * work locally.
 */
public class WHJob implements MKernelSerivceStub ,WHJobManager {
	
	/**
	 * Nothing to initialise, because no fields exist and each call builds its own request.
	 */
	public WHJob(){
		
	}

	/**
	 * The server's return value is discarded; success is known only by no exception being thrown.
	 */
	public void delete(Map entity,User user) throws BusinessException{       
		 // The types travel with the values in the request, so slot i of paramTypes must describe
		 // slot i of params, and both arrays must have the same length.
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 // The declared interface type is sent, not entity.getClass(), so a HashMap argument is
		 // still described as Map.
		 paramTypes[0]=Map.class;
		 params[0]=entity;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	// The flags true, true, false become needLock, needTransaction and isBMT in invoke.
		 	invoke("KFF_Business","WHJobManager","delete", paramTypes,params,true,true,false);   
		 	return;
		 } 
		 catch(Exception e){  
			 // A BusinessException deserialized from the server reaches the caller as the same
			 // type, so callers can catch business errors directly.
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 // All other exceptions are wrapped with the original as cause: IOExceptions from
				 // deserialization, ClassCastExceptions and server-side checked exceptions outside
				 // the throws clause.
				 throw new RuntimeException(e);
			 }       
		 }
		 
		 
	}
	public Map update(Map entity,User user) throws BusinessException{       
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=entity;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	// The cast is inside the try, so if the server returns a non-Map, the
		 	// ClassCastException is caught and wrapped as RuntimeException; a null return value
		 	// casts cleanly and reaches the caller as null.
		 	return (Map)invoke("KFF_Business","WHJobManager","update", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
		 
		 
	}
	/**
	 * Unlike update and delete, this lookup sends no User, so the request carries only the key
	 * map.
	 */
	public Map findByPK(Map entity) throws BusinessException{       
		 Class[] paramTypes = new Class[1];
		 Object[] params    = new Object[1];
		 paramTypes[0]=Map.class;
		 params[0]=entity;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","findByPK", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
		 
		 
	}	
	
	
	public Map loadwithnoLinkforCWHCargoitemSearch(Map entity) throws BusinessException{       
		 Class[] paramTypes = new Class[1];
		 Object[] params    = new Object[1];
		 paramTypes[0]=Map.class;
		 params[0]=entity;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","loadwithnoLinkforCWHCargoitemSearch", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
		 
		 
	}		

	/**
	 * The boxed Long.class is declared, so the type in the request is Long, not long.
	 */
	public Map getJobAndBasicRelated(Long unid,User user) throws BusinessException{       
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Long.class;
		 params[0]=unid;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","getJobAndBasicRelated", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
		 
		 
	}	
	/**
	 * Same single-argument pattern as findByPK, but keyed by a Long rather than a map.
	 */
	public Map findJobOnly(Long unid) throws BusinessException{       
		 Class[] paramTypes = new Class[1];
		 Object[] params    = new Object[1];
		 paramTypes[0]=Long.class;
		 params[0]=unid;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","findJobOnly", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
		 
		 
	}	
	public Map findJobAndJobother(Long unid) throws BusinessException{       
		 Class[] paramTypes = new Class[1];
		 Object[] params    = new Object[1];
		 paramTypes[0]=Long.class;
		 params[0]=unid;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","findJobAndJobother", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
		 
		 
	}	
	
	/**
	 * This underscore-prefixed variant and autoDeleteCargoRelease below use the same argument
	 * types but distinct remote method names, so the server treats them as separate operations.
	 */
	public Map _autoDeleteCargoRelease(Map entity,User user) throws BusinessException
	{       
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=entity;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","_autoDeleteCargoRelease", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }		 
	}	
	
	/**
	 * The remote method name is the literal "_autoCreateCargoRelease", including the underscore;
	 * it must match the server-side name exactly.
	 */
	public Map _autoCreateCargoRelease(Map entity,User user) throws BusinessException
	{       
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=entity;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","_autoCreateCargoRelease", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }		 
	}
	
	public Map _autoUpdateCargoRelease(Map entity,User user) throws BusinessException{       
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=entity;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","_autoUpdateCargoRelease", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }		 
	}
	
	/**
	 * One of the methods that also declare PersistenceException, so that type gets its own rethrow
	 * branch instead of being wrapped.
	 */
	public Map addWHJob(Map map,User user) throws BusinessException, PersistenceException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	return (Map)invoke("KFF_Business","WHJobManager","addWHJob", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else if (e instanceof PersistenceException){
				 throw (PersistenceException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }
	}
	
	/**
	 * Declares only BusinessException, so a PersistenceException from the server ends up wrapped
	 * in RuntimeException here, unlike in addWHJob.
	 */
	public Map updateWHJob(Map map,User user) throws BusinessException {
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	return (Map)invoke("KFF_Business","WHJobManager","updateWHJob", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }
	}

	public Map deleteWHJob(Map map,User user)throws BusinessException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	return (Map)invoke("KFF_Business","WHJobManager","deleteWHJob", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }
	}
	
	/**
	 * Same request shape as deleteWHJob; only the remote method name differs.
	 */
	public Map voidWHJob(Map map,User user)throws BusinessException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	return (Map)invoke("KFF_Business","WHJobManager","voidWHJob", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }
		
	}	
	
	/**
	 * Void like delete; the remote return value is ignored and the method simply returns after a
	 * successful invoke.
	 */
	public void clearAllItemsDtlLink(Long jobUnid,User user) throws BusinessException{
       
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Long.class;
		 params[0]=jobUnid;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	invoke("KFF_Business","WHJobManager","clearAllItemsDtlLink", paramTypes,params,true,true,false);   
		 	return ;
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }		 
	}
	
	public Map getJobAndBasicRelatedWithoutLink(Long unid,User user) throws BusinessException{       
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Long.class;
		 params[0]=unid;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","getJobAndBasicRelatedWithoutLink", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
		 
		 
	}	
	
	public Map findWHAllbyPk(Map map,User user) throws BusinessException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","findWHAllbyPk", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
	}	
	
	public Map findWHAllbyPkWithoutLink(Map map,User user) throws BusinessException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","findWHAllbyPkWithoutLink", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
	}	
	
	/**
	 * The list is declared as List.class, so any List implementation is described the same way in
	 * the request.
	 */
	public Map getJobAndBasicRelatedWithoutLinkByUnids(List unids,User user) throws BusinessException{       
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=List.class;
		 params[0]=unids;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","getJobAndBasicRelatedWithoutLinkByUnids", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
		 
		 
	}	
	
	/**
	 * Same argument shape as getJobAndBasicRelatedWithoutLinkByUnids, but with a different remote
	 * method name.
	 */
	public Map getSrvAndBasicRelatedWithoutLinkByUnids(List unids,User user)throws BusinessException {
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=List.class;
		 params[0]=unids;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","getSrvAndBasicRelatedWithoutLinkByUnids", paramTypes,params,true,true,false);   
		 	
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }	
	}	
	
	public Map findByUnidsNoLink(Map map,User user) throws BusinessException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {  
		 	return (Map)invoke("KFF_Business","WHJobManager","findByUnidsNoLink", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }       
		 }
	}
	
	/**
	 * Like addWHJob, it passes PersistenceException through unchanged.
	 */
	public Map addWHWROrCR(Map map,User user) throws BusinessException, PersistenceException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	return (Map)invoke("KFF_Business","WHJobManager","addWHWROrCR", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else if (e instanceof PersistenceException){
				 throw (PersistenceException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }
	}
	
	public Map updateWHWROrCR(Map map,User user) throws BusinessException, PersistenceException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	return (Map)invoke("KFF_Business","WHJobManager","updateWHWROrCR", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else if (e instanceof PersistenceException){
				 throw (PersistenceException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }
	}	
	
	/**
	 * The list is sent whole in one request, so the server receives all entries together.
	 */
	public void updatePKOrWROrCRToClose(List list, User user)throws BusinessException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=List.class;
		 params[0]=list;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	 invoke("KFF_Business","WHJobManager","updatePKOrWROrCRToClose", paramTypes,params,true,true,false);   
		 	 return ;
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }		
	}
	
	/**
	 * Mirrors updatePKOrWROrCRToClose: same argument types, different remote method.
	 */
	public void recoverPKOrWROrCRToOpen(List list, User user)throws BusinessException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=List.class;
		 params[0]=list;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	 invoke("KFF_Business","WHJobManager","recoverPKOrWROrCRToOpen", paramTypes,params,true,true,false);   
		 	 return ;
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }		
	}	
	
	/**
	 * Distinct from _autoCreateCargoRelease: the remote method name has no underscore.
	 */
	public Map autoCreateCargoRelease(Map map, User user)throws BusinessException{
		
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	 return (Map)invoke("KFF_Business","WHJobManager","autoCreateCargoRelease", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }		
	}
	
	public Map autoUpdateCargoRelease(Map map, User user)throws BusinessException{
		
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	 return (Map)invoke("KFF_Business","WHJobManager","autoUpdateCargoRelease", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }		
	} 
	
	public Map autoDeleteCargoRelease(Map map, User user)throws BusinessException{
		
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=Map.class;
		 params[0]=map;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	 return (Map)invoke("KFF_Business","WHJobManager","autoDeleteCargoRelease", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }		
	}
	
	/**
	 * Takes a List of jobs where most methods take a single map, and returns the server's Map
	 * result.
	 */
	public Map mergeWRJob(List list, User user) throws BusinessException{
		 Class[] paramTypes = new Class[2];
		 Object[] params    = new Object[2];
		 paramTypes[0]=List.class;
		 params[0]=list;
		 paramTypes[1]=User.class;
		 params[1]=user;
		 try 
		 {    
		 	 return (Map)invoke("KFF_Business","WHJobManager","mergeWRJob", paramTypes,params,true,true,false);   
		 } 
		 catch(Exception e){  
			 if (e instanceof BusinessException){
				 throw (BusinessException)e; 	
			 }else{
				 throw new RuntimeException(e);
			 }			 
		 }		
	}	
	
	/**
	 * Delegates the call to the remote business service; an exception
	 * serialized by the server is deserialized and rethrown.
	 */
	private Object invoke(String componentName,
            String serviceName,
            String methodName,
            Class[] paramTypes,
            Object[]  params,
            boolean needLock,
            boolean needTransaction,
            boolean isBMT) throws Exception {
		// A fresh request per call, so concurrent calls on one instance share no mutable data.
		MKBServiceDelegationRequest request=new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
      	// The request object is stored under the key "request" in the map passed to the business
      	// event.
      	Map requestMap = new HashMap();
      	requestMap.put("request",request);
      	// The flags are passed in the order needLock, isBMT, needTransaction, which differs from
      	// invoke's parameter order; every caller passes true, true, false, so doBusiness receives
      	// true, false, true.
      	List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction);
		// A null or empty response list skips to the final throw; for example, an empty list gives
		// RuntimeException("no data be returned.").
		if (response != null && response.size()>0){
			// Only the first element is read, and it must be an MKBServiceDelegationResponse; any
			// other type raises ClassCastException, which the calling method wraps in
			// RuntimeException.
			MKBServiceDelegationResponse res=(MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				// Exception bytes take precedence: when they are present, the return object is
				// never read.
				if (res.getExceptionBinary()!=null){							
					  ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					  ObjectInputStream ois = new ObjectInputStream(bais);					  
					  // The filter is set before readObject, so it applies to this
					  // deserialization; a rejected class makes readObject throw
					  // InvalidClassException, which callers wrap in RuntimeException.
					  ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					  // The deserialized object is cast to Exception and thrown, so a server
					  // BusinessException keeps its type for the caller's instanceof check.
					  throw (Exception)ois.readObject();
				}else{					
					// May be null; callers cast it to Map or ignore it.
					return res.getReturnObj();
				}				
			}
			// Reached when the list is non-empty but its first element is null.
			throw new RuntimeException("no data be returned.");
		}
		throw new RuntimeException("no data be returned.");
	}

	
}
