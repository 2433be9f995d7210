/*
 * Forwards persistence operations to a remote service instead of running them here. Each public
 * method packs its method name, declared parameter types and arguments and calls the private
 * invoke. invoke wraps them in an MKBServiceDelegationRequest for component "Persistence", service
 * "persistenceManager", and runs it through the "remote.invoker" business event. It then either
 * returns the first response's return object or rebuilds the exception the remote side sent as
 * bytes and throws it. The class has no fields, so calls share no state and need no set order.
 */
package com.talsalia.mkernel.persistence.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.BeanBasedPersistenceManager;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method passes the same flags to invoke: withLock true, checkRedundantUpdate true,
 * newTransaction false; editing the literals in one method affects that operation only.
 */
public class JPAPersistenceManagerImpl implements MKernelSerivceStub,BeanBasedPersistenceManager,MKernelServiceAware{

	/**
	 * The catch below recurs in each method. A PersistenceException rebuilt from the remote bytes
	 * is rethrown unchanged. Anything else, even invoke's own "no data be returned."
	 * RuntimeException, is wrapped in a new RuntimeException, so that message shows up as the
	 * cause.
	 */
	@Override
	public Object insert(Object arg0) throws PersistenceException {
		// Types come from the declared parameter, Object here, not from arg0.getClass(), so a null
		// arg0 still produces a complete request.
		Class[] paramClzz = new Class[]{Object.class};
		Object[] paramObj = new Object[]{arg0};
		try {
			return this.invoke("Persistence", "persistenceManager",
					"insert", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public void update(Object arg0, String[] arg1) throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class,String[].class};
		Object[] paramObj = new Object[]{arg0,arg1};			
		try {
			 this.invoke("Persistence", "persistenceManager",
					"update", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	/**
	 * Both findByPK overloads send the name "findByPK"; only the type array, {Object} versus
	 * {Object, Class}, tells them apart in the request.
	 */
	@Override
	public Object findByPK(Object pk) throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class};
		Object[] paramObj = new Object[]{pk};
		try {
			return this.invoke("Persistence", "persistenceManager",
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
	public Object findByPK(Object pk, Class clazz) throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class,Class.class};
		Object[] paramObj = new Object[]{pk,clazz};
		try {
			return this.invoke("Persistence", "persistenceManager",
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
	public Object[] findByAnyFields(Object anyFields)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class};
		Object[] paramObj = new Object[]{anyFields};
		try {
			// The cast runs inside the try. A non-array return raises ClassCastException, which
			// the catch wraps in a RuntimeException, while a null return passes the cast and
			// reaches the caller as null.
			return (Object[])this.invoke("Persistence", "persistenceManager",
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
	public Object[] findByAnyFields(Object anyFields, String[] field,
			String[] order) throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class,String[].class,String[].class};
		Object[] paramObj = new Object[]{anyFields,field,order};
		try {
			return (Object[])this.invoke("Persistence", "persistenceManager",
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
	public Object[] findByAnyFields(Object anyFields, Class clazz)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class,Class.class};
		Object[] paramObj = new Object[]{anyFields,clazz};
		try {
			return (Object[])this.invoke("Persistence", "persistenceManager",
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
	public Object[] findByAnyFields(Object anyFields, Class clazz, String[] field,
			String[] order) throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class,Class.class,String[].class,String[].class};
		Object[] paramObj = new Object[]{anyFields,clazz,field,order};
		try {
			return (Object[])this.invoke("Persistence", "persistenceManager",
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
	public void batchUpdate(Object[] arg0, String[][] arg1)
			throws PersistenceException {
		// Each array goes in as one element of paramObj, so the request carries two parameters
		// however many beans arg0 holds.
		Class[] paramClzz = new Class[]{Object[].class,String[][].class};
		Object[] paramObj = new Object[]{arg0,arg1};
		try {
			 this.invoke("Persistence", "persistenceManager",
					"batchUpdate", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	@Override
	public void deleteByPK(Object pk) throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class};
		Object[] paramObj = new Object[]{pk};		
		try {
			 this.invoke("Persistence", "persistenceManager",
					"deleteByPK", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	@Override
	public void deleteByAnyFields(Object anyFields) throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class};
		Object[] paramObj = new Object[]{anyFields};		
		try {
			 this.invoke("Persistence", "persistenceManager",
					"deleteByAnyFields", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	
	
	
	

	/**
	 * Builds a request from the name, types and arguments, runs it through the "remote.invoker"
	 * event, and turns the first response into a return value or a thrown exception. It is
	 * declared to throw Exception so that whatever the remote side raised reaches the caller's
	 * catch with its own type.
	 */
	private Object invoke(String componentName,String serviceName,String methodName,Class[] clazz,Object[] param,boolean withLock,boolean checkRedundantUpdate,boolean newTransaction) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(clazz);
		request.setParams(param);
		
		Map params = new HashMap();
		// The request under key "request" is the only input the event receives.
		params.put("request", request);		
		
		// doBusiness takes the flags in the order withLock, newTransaction, checkRedundantUpdate,
		// which differs from invoke's own parameter order; keep that mapping when editing.
		List resutls = BusinessEventHelper.doBusiness("remote.invoker", params, withLock, newTransaction, checkRedundantUpdate);
		// A null or empty list fails here; when there are several results only element 0 is read.
		if( resutls == null ||resutls.size() <= 0){
			throw new RuntimeException("no data be returned.");
		}
		// The cast assumes the event returns an MKBServiceDelegationResponse; anything else raises
		// ClassCastException, which callers wrap like any other exception.
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)resutls.get(0);
		if( res == null){
			throw new RuntimeException("no data be returned.");
		}
		// rethrow the exception raised by the remote service
		if(res.getExceptionBinary() != null ){
			ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			// The filter is set before readObject so it covers every class in the stream. A class
			// it rejects makes readObject throw InvalidClassException, which then propagates in
			// place of the remote exception.
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			// A deserialized object that is not an Exception fails this cast with
			// ClassCastException.
			throw (Exception)ois.readObject();
		}else{
			// Reached only when no exception bytes were sent; void operations ignore this value.
			return res.getReturnObj();
		}
	}

	@Override
	public void reset() {
		// reset sends null type and argument arrays rather than empty ones. Because reset declares
		// no checked exception, its catch wraps everything, PersistenceException included, in
		// RuntimeException.
		Class[] paramClzz = null;
		Object[] paramObj = null;		
		try {
			 this.invoke("Persistence", "persistenceManager",
					"reset", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void doInit() {
		// Same null arrays and catch-all wrapping as reset; doInit is forwarded like any other
		// operation, since this object has no state of its own to set up.
		Class[] paramClzz = null;
		Object[] paramObj = null;		
		try {
			 this.invoke("Persistence", "persistenceManager",
					"doInit", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}

	@Override
	public void updateWithoutNullValue(Object anyFields)
			throws PersistenceException {
		// Both updateWithoutNullValue overloads send one name and differ only in the type array,
		// {Object} versus {Object, String[]}; the batch variants below follow the same rule.
		Class[] paramClzz = new Class[]{Object.class};
		Object[] paramObj = new Object[]{anyFields};		
		try {
			 this.invoke("Persistence", "persistenceManager",
					"updateWithoutNullValue", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	@Override
	public void updateWithoutNullValue(Object anyFields, String[] fieldNames)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Object.class,String[].class};
		Object[] paramObj = new Object[]{anyFields,fieldNames};		
		try {
			 this.invoke("Persistence", "persistenceManager",
					"updateWithoutNullValue", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}


	@Override
	public void batchUpdateWithoutNullValue(Object[] arg0)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Object[].class};
		Object[] paramObj = new Object[]{arg0};		
		try {
			 this.invoke("Persistence", "persistenceManager",
					"batchUpdateWithoutNullValue", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	@Override
	public void batchUpdateWithoutNullValue(Object[] arg0, String[][] arg1)
			throws PersistenceException {
		Class[] paramClzz = new Class[]{Object[].class,String[][].class};
		Object[] paramObj = new Object[]{arg0,arg1};
		try {
			 this.invoke("Persistence", "persistenceManager",
					"batchUpdateWithoutNullValue", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
		
	}

	@Override
	public void batchInsert(Object[] arg0) throws PersistenceException {
		Class[] paramClzz = new Class[]{Object[].class};
		Object[] paramObj = new Object[]{arg0};	
		try {
			 this.invoke("Persistence", "persistenceManager",
					"batchInsert", paramClzz, paramObj,true,true,false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
}
