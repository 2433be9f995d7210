/*
 * Forwards a map-based set of persistence operations to a remote service. Each public method packs
 * its method name, declared parameter types and arguments and calls the private invoke. invoke
 * wraps them in an MKBServiceDelegationRequest for component "Persistence", service
 * "persistenceOldManager", runs it through the "remote.invoker" business event, and returns the
 * first response's return object or throws the exception rebuilt from its bytes. Records, keys and
 * field lists travel as Map and List, and results are cast back to Map, List or Object. There are
 * no fields, so calls share no state and need no set order.
 */
package com.talsalia.mkernel.persistence.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.PersistenceManager;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method passes withLock true, checkRedundantUpdate true and newTransaction false. Each
 * rethrows a PersistenceException unchanged and wraps any other exception, including invoke's "no
 * data be returned." RuntimeException, in a new RuntimeException.
 */
public class JPAPersistenceManagerOldImpl implements MKernelSerivceStub,PersistenceManager{

	@Override
	public void delete(Map arg0) throws PersistenceException {
		// Map.class is the declared type, so a HashMap or other implementation passed as arg0 is
		// still described to the remote side as Map.
		Class[] paramClzz = new Class[]{Map.class};
		Object[] paramObj = new Object[]{arg0};

		try {
			 this.invoke("Persistence", "persistenceOldManager",
					"delete", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	@Override
	public void insert(Map arg0) throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class};
		Object[] paramObj = new Object[]{arg0};

		try {
			 this.invoke("Persistence", "persistenceOldManager",
					"insert", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	/**
	 * update(Map) and update(Object) both send "update"; only the type array, {Map} versus
	 * {Object}, separates them. Java picks the overload from the caller's static type, so a Map
	 * held in an Object variable goes out as update(Object).
	 */
	@Override
	public void update(Map arg0) throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class};
		Object[] paramObj = new Object[]{arg0};

		try {
			 this.invoke("Persistence", "persistenceOldManager",
					"update", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	@Override
	public void update(Object arg0) throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class};
		Object[] paramObj = new Object[]{arg0};

		try {
			 this.invoke("Persistence", "persistenceOldManager",
					"update", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	@Override
	public Map findByPK(Map arg0) throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class};
		Object[] paramObj = new Object[]{arg0};

		try {
			// The cast is inside the try. A non-Map return raises ClassCastException, which the
			// catch wraps in RuntimeException, while null comes back as null.
			return (Map)this.invoke("Persistence", "persistenceOldManager",
					"findByPK", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public List findByAnyFields(Map arg0) throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class};
		Object[] paramObj = new Object[]{arg0};

		try {
			return (List)this.invoke("Persistence", "persistenceOldManager",
					"findByAnyFields", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public List findByAnyFields(Map arg0, boolean arg1)
			throws PersistenceException {
		// arg1 is autoboxed to Boolean to fit the Object[] array, and the type array names
		// Boolean.class, the boxed form, not boolean.class.
		Class[] paramClzz = new Class[]{Map.class,Boolean.class};
		Object[] paramObj = new Object[]{arg0,arg1};

		try {
			return (List)this.invoke("Persistence", "persistenceOldManager",
					"findByAnyFields", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public void batchUpdate(List arg0) throws PersistenceException {
		// The whole list goes as one parameter, so the request has one argument however many
		// records it holds.
		Class[] paramClzz = new Class[]{List.class};
		Object[] paramObj = new Object[]{arg0};

		try {
			 this.invoke("Persistence", "persistenceOldManager",
					"batchUpdate", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	/**
	 * The four findByAnyFieldsWithOrder overloads share one name. The type arrays {Map, List},
	 * {Map, List, Boolean}, {Map, List, String} and {Map, List, String, Boolean} are all that
	 * tells them apart, so a null orderBy still travels typed as String.
	 */
	@Override
	public List findByAnyFieldsWithOrder(Map arg0, List arg1)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class,List.class};
		Object[] paramObj = new Object[]{arg0,arg1};

		try {
			return (List)this.invoke("Persistence", "persistenceOldManager",
					"findByAnyFieldsWithOrder", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public List findByAnyFieldsWithOrder(Map arg0, List arg1, boolean arg2)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class,List.class,Boolean.class};
		Object[] paramObj = new Object[]{arg0,arg1,arg2};

		try {
			return (List)this.invoke("Persistence", "persistenceOldManager",
					"findByAnyFieldsWithOrder", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public List findByAnyFieldsWithOrder(Map arg0, List arg1, String orderBy)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class,List.class,String.class};
		Object[] paramObj = new Object[]{arg0,arg1,orderBy};

		try {
			return (List)this.invoke("Persistence", "persistenceOldManager",
					"findByAnyFieldsWithOrder", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public List findByAnyFieldsWithOrder(Map arg0, List arg1, String orderBy, boolean arg2)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class,List.class,String.class,Boolean.class};
		Object[] paramObj = new Object[]{arg0,arg1,orderBy,arg2};

		try {
			return (List)this.invoke("Persistence", "persistenceOldManager",
					"findByAnyFieldsWithOrder", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public Object findBeanByPK(Map arg0) throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class};
		Object[] paramObj = new Object[]{arg0};

		try {
			// Unlike findByPK, the result is returned uncast, so no ClassCastException can arise
			// here for the return object.
			return this.invoke("Persistence", "persistenceOldManager",
					"findBeanByPK", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The three findAnyFieldsByAnyFields overloads likewise share a name and are told apart by
	 * {Map, List}, {Map, List, List} and {Map, List, String, List}.
	 */
	@Override
	public List findAnyFieldsByAnyFields(Map arg0, List arg1)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class,List.class};
		Object[] paramObj = new Object[]{arg0,arg1};

		try {
			return (List)this.invoke("Persistence", "persistenceOldManager",
					"findAnyFieldsByAnyFields", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public List findAnyFieldsByAnyFields(Map arg0, List arg1, List arg2)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class,List.class,List.class};
		Object[] paramObj = new Object[]{arg0,arg1,arg2};

		try {
			return (List)this.invoke("Persistence", "persistenceOldManager",
					"findAnyFieldsByAnyFields", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public List findAnyFieldsByAnyFields(Map arg0, List arg1, String arg2,
			List arg3) throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class,List.class,String.class,List.class};
		Object[] paramObj = new Object[]{arg0,arg1,arg2,arg3};

		try {
			return (List)this.invoke("Persistence", "persistenceOldManager",
					"findAnyFieldsByAnyFields", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}


	@Override
	public void doVoid(Map arg0) throws PersistenceException {
		Class[] paramClzz = new Class[]{Map.class};
		Object[] paramObj = new Object[]{arg0};

		try {
			// Any return object from the remote call is discarded; only a thrown exception reaches
			// the caller.
			this.invoke("Persistence", "persistenceOldManager",
					"doVoid", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public void batchDelete(List arg0) throws PersistenceException {
		Class[] paramClzz = new Class[]{List.class};
		Object[] paramObj = new Object[]{arg0};

		try {
			 this.invoke("Persistence", "persistenceOldManager",
					"batchDelete", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Same steps, line for line, as invoke in JPAPersistenceManagerImpl, but every caller here
	 * names "persistenceOldManager"; a change to response handling has to be made in both classes.
	 * It is declared to throw Exception so the remote exception keeps its own type.
	 */
	private Object invoke(String componentName,String serviceName,String methodName,Class[] clazz,Object[] param,boolean withLock,boolean checkRedundantUpdate,boolean newTransaction) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(clazz);
		request.setParams(param);
		
		Map params = new HashMap();
		// The event gets the request under key "request" as its only input.
		params.put("request", request);		
		
		// doBusiness receives the flags in the order withLock, newTransaction,
		// checkRedundantUpdate, not in invoke's parameter order.
		List resutls = BusinessEventHelper.doBusiness("remote.invoker", params, withLock, newTransaction, checkRedundantUpdate);
		// Null and empty result lists are rejected; with several results only element 0 is used,
		// and a null element fails the next check.
		if( resutls == null ||resutls.size() <= 0){
			throw new RuntimeException("no data be returned.");
		}
		// A first element of another type raises ClassCastException, which the callers wrap in
		// RuntimeException.
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)resutls.get(0);
		if( res == null){
			throw new RuntimeException("no data be returned.");
		}
		// rethrow the exception raised by the remote service
		if(res.getExceptionBinary() != null ){
			ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			// The filter is set before readObject so it covers every class read; a rejected class
			// makes readObject throw InvalidClassException instead of the remote exception.
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			// The rebuilt exception is thrown as is, so a remote PersistenceException reaches the
			// caller's catch as PersistenceException and passes through unwrapped.
			throw (Exception)ois.readObject();
		}else{
			// Reached only when no exception bytes came back; void callers drop this value.
			return res.getReturnObj();
		}
	}
	
}
