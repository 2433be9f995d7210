/*
 * Exposes the ivhdrManager persistence operations of the "KFF_Business" component as local calls
 * that run remotely. Every public method records each argument's declared class and value in two
 * parallel arrays and names the remote method. It then calls the private invoke with lock and
 * transaction requested and BMT off. invoke sends a delegation request through the business event
 * helper and returns the remote result or throws the exception the server reported. There are no
 * fields, so calls share no state and need no order.
 */
package com.dormerex.als.server.invoice.persistence;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.IvhdrManager;
import com.dormerex.als.util.ALSJDOMeta;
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
 * KFF_Business: ivhdrManager
 */
public class IvhdrPO implements MKernelSerivceStub, IvhdrManager {

	/**
	 * Sends null for both arrays rather than empty ones. Because init declares no checked
	 * exception, every failure is rethrown inside a RuntimeException.
	 */
	public void init() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			invoke("KFF_Business", "ivhdrManager", "init", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void delete(Map objectMap) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		try {
			invoke("KFF_Business", "ivhdrManager", "delete", paramTypes, params, true, true, false);
		} catch (Exception e) {
			// A PersistenceException rebuilt by invoke passes through unchanged. Every other
			// exception, including invoke's own "no data be returned." error, becomes the cause of
			// a new RuntimeException.
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * The whole map travels as the single Map argument of the remote "insert".
	 */
	public void insert(Map objectMap) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		try {
			invoke("KFF_Business", "ivhdrManager", "insert", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	public void update(Map objectMap) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		try {
			invoke("KFF_Business", "ivhdrManager", "update", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	public Map findByPK(Map map) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			Object st = invoke("KFF_Business", "ivhdrManager", "findByPK", paramTypes, params, true, true, false);
			// The cast sits inside the try, so a reply of another type surfaces as a
			// RuntimeException wrapping a ClassCastException. A null result is returned as null.
			return (Map) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * All four findByAnyFields overloads send the same remote method name. Only the declared types
	 * tell them apart in the request: Map; Map and String; Map and String[]; Map and List.
	 */
	public List findByAnyFields(Map objectMap) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		try {
			Object st = invoke("KFF_Business", "ivhdrManager", "findByAnyFields", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	public List findByAnyFields(Map objectMap, String orderBy)
			throws PersistenceException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		
		paramTypes[1] = String.class;
		params[1] = orderBy;
		
		try {
			Object st = invoke("KFF_Business", "ivhdrManager", "findByAnyFields", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	public List findByAnyFields(Map objectMap, String[] orderProps)
			throws PersistenceException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		
		// The type is recorded as String[].class regardless of the value, so a null orderProps
		// still carries its declared type.
		paramTypes[1] = String[].class;
		params[1] = orderProps;
		
		try {
			Object st = invoke("KFF_Business", "ivhdrManager", "findByAnyFields", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the same argument types as the two-argument findByAnyFieldsWithOrder; only the remote
	 * method name differs.
	 */
	public List findByAnyFields(Map objectMap, List orderProps)
	throws PersistenceException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		
		paramTypes[1] = List.class;
		params[1] = orderProps;
		
		try {
			Object st = invoke("KFF_Business", "ivhdrManager", "findByAnyFields", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	public List findByAnyFieldsWithOrder(Map objectMap, List orderProps)
			throws PersistenceException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		
		paramTypes[1] = List.class;
		params[1] = orderProps;
		
		try {
			Object st = invoke("KFF_Business", "ivhdrManager", "findByAnyFieldsWithOrder", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	public List findByAnyFieldsWithOrder(Map objectMap, List orderProps,
			String objName) throws PersistenceException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		
		paramTypes[1] = List.class;
		params[1] = orderProps;
		
		paramTypes[2] = String.class;
		params[2] = objName;
		
		try {
			Object st = invoke("KFF_Business", "ivhdrManager", "findByAnyFieldsWithOrder", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * With no arguments, both arrays are null. The result is cast to ALSJDOMeta, and every failure
	 * is wrapped.
	 */
	public ALSJDOMeta getALSJdoMeta() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object st = invoke("KFF_Business", "ivhdrManager", "getALSJdoMeta", paramTypes, params, true, true, false);
			return (ALSJDOMeta) st;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The list goes as one List argument, so all its items are handled in a single remote call
	 * with one set of flags.
	 */
	public void deletePersistentAll(List paramList) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = paramList;
		try {
			invoke("KFF_Business", "ivhdrManager", "deletePersistentAll", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	public List batchFindbyAnyFields(List paramList)
			throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = paramList;
		
		try {
			Object st = invoke("KFF_Business", "ivhdrManager", "batchFindbyAnyFields", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	
	/**
	 * Carries the round trip for every public method. Name, types and values go into one
	 * MKBServiceDelegationRequest stored under "request", and the map is dispatched to
	 * "remote.invoker".
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes ,Object[] params
			, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// Flags are passed as lock, BMT, transaction, not in this method's own parameter order;
		// keep that order when editing either side.
		List lretList = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		// A null or empty list and a null first element end in the same RuntimeException.
		if(lretList == null || lretList.size() <= 0 ){
			throw new RuntimeException("no data be returned.");
		}else{
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) lretList.get(0);
			if(res != null){
				// The filter is set before readObject because Java rejects a filter once reading
				// has begun. The rebuilt object is thrown as an Exception so callers can test it
				// with instanceof.
				if(res.getExceptionBinary() != null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				}else{
					return res.getReturnObj();
				}
			}else {
				throw new RuntimeException("no data be returned.");
			}
		}
		
	}

}
