/*
 * Presents the IVJobManager persistence operations of the "KFF_Business" component locally while
 * running them on the remote side. Each public method fills parallel arrays with argument classes
 * and values, names the remote method, and hands everything to the private invoke with lock and
 * transaction on and BMT off. invoke wraps the call in a delegation request, dispatches it through
 * the business event helper, and returns the reply or throws the server's exception. The class
 * keeps no state, so no call order is required.
 */
package com.dormerex.als.server.invoice.persistence;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.IVJobManager;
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
 * KFF_Business: IVJobManager
 */
public class IvjobPO implements MKernelSerivceStub, IVJobManager {

	public void init() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			// A zero-argument call sends null arrays. With no checked exception declared, every
			// error is wrapped in a RuntimeException.
			invoke("KFF_Business", "IVJobManager", "init", paramTypes, params, true, true, false);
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
			invoke("KFF_Business", "IVJobManager", "delete", paramTypes, params, true, true, false);
		} catch (Exception e) {
			// Only a PersistenceException keeps its type here. Anything else, including invoke's
			// RuntimeException for an empty reply, is wrapped as the cause of a new
			// RuntimeException.
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	public void insert(Map objectMap) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		try {
			invoke("KFF_Business", "IVJobManager", "insert", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the map as the sole Map argument of the remote "update"; errors are sorted as in
	 * delete.
	 */
	public void update(Map objectMap) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		try {
			invoke("KFF_Business", "IVJobManager", "update", paramTypes, params, true, true, false);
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
			Object st = invoke("KFF_Business", "IVJobManager", "findByPK", paramTypes, params, true, true, false);
			// Casting inside the try turns a wrong reply type into a wrapped ClassCastException. A
			// null reply comes back as null.
			return (Map) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * The remote name "findByAnyFields" is shared by four overloads. The paramTypes entries alone
	 * distinguish them in the request, so each must match its signature.
	 */
	public List findByAnyFields(Map objectMap) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		try {
			Object st = invoke("KFF_Business", "IVJobManager", "findByAnyFields", paramTypes, params, true, true, false);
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
		
		// orderBy occupies the second slot as a single String.
		paramTypes[1] = String.class;
		params[1] = orderBy;
		
		try {
			Object st = invoke("KFF_Business", "IVJobManager", "findByAnyFields", paramTypes, params, true, true, false);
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
		
		// The declared type is set independently of orderProps, so it stays String[].class even
		// when the array is null.
		paramTypes[1] = String[].class;
		params[1] = orderProps;
		
		try {
			Object st = invoke("KFF_Business", "IVJobManager", "findByAnyFields", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	public List findByAnyFields(Map objectMap, List orderProps)
	throws PersistenceException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		
		paramTypes[1] = List.class;
		params[1] = orderProps;
		
		try {
			Object st = invoke("KFF_Business", "IVJobManager", "findByAnyFields", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shares argument types Map and List with the List form of findByAnyFields; only the method
	 * name in the request differs.
	 */
	public List findByAnyFieldsWithOrder(Map objectMap, List orderProps)
			throws PersistenceException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = objectMap;
		
		paramTypes[1] = List.class;
		params[1] = orderProps;
		
		try {
			Object st = invoke("KFF_Business", "IVJobManager", "findByAnyFieldsWithOrder", paramTypes, params, true, true, false);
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
		
		// objName is appended as a third String argument to the same remote method as the
		// two-argument form.
		paramTypes[2] = String.class;
		params[2] = objName;
		
		try {
			Object st = invoke("KFF_Business", "IVJobManager", "findByAnyFieldsWithOrder", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both arrays are null for this no-argument call. The reply is cast to ALSJDOMeta, and all
	 * failures are wrapped.
	 */
	public ALSJDOMeta getALSJdoMeta() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object st = invoke("KFF_Business", "IVJobManager", "getALSJdoMeta", paramTypes, params, true, true, false);
			return (ALSJDOMeta) st;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * All items in paramList are sent in one request, under one lock and transaction setting.
	 */
	public void deletePersistentAll(List paramList) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = paramList;
		try {
			invoke("KFF_Business", "IVJobManager", "deletePersistentAll", paramTypes, params, true, true, false);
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
			// The remote name is spelled "batchFindbyAnyFields", with a lowercase b, and the
			// request carries it exactly so.
			Object st = invoke("KFF_Business", "IVJobManager", "batchFindbyAnyFields", paramTypes, params, true, true, false);
			return (List) st;
		} catch (Exception e) {
			if(e instanceof PersistenceException)throw (PersistenceException) e;
			throw new RuntimeException(e);
		}
	}

	
	/**
	 * Serves every public method. It builds one MKBServiceDelegationRequest, stores it under
	 * "request", sends the map to "remote.invoker", and inspects only the first list element.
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
		// doBusiness receives lock, BMT, transaction in that order, unlike this method's
		// parameters; mind this when changing either.
		List lretList = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		if(lretList == null || lretList.size() <= 0 ){
			throw new RuntimeException("no data be returned.");
		}else{
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) lretList.get(0);
			if(res != null){
				// The serialized exception is read after the filter is installed, which Java
				// requires before reading starts. The rebuilt object is thrown so callers'
				// instanceof checks see its real type.
				if(res.getExceptionBinary() != null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				}else{
					// A null return object is handed back unchanged; the callers' casts let null
					// through.
					return res.getReturnObj();
				}
			}else {
				throw new RuntimeException("no data be returned.");
			}
		}
		
	}
}
