/*
 * Forwards property-table operations (delete, insert, update, lookup by key, loading tables, rows
 * and module-code caches) as remote calls rather than doing the work locally. Each public method
 * packs its arguments into parallel type and value arrays and hands them to the private invoke
 * under a fixed component name and service name. invoke wraps them in a delegation request, runs
 * it through BusinessEventHelper.doBusiness, and either returns the first response's result or
 * rethrows the exception deserialized from it. The class keeps no state, so calls may come in any
 * order.
 */
package com.dormerex.als.server.tools.setup.proptable.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropTable implements MKernelSerivceStub, com.dormerex.util.PropTableManager {

	/**
	 * Only a BusinessException passes through unchanged; any other failure, including the
	 * RuntimeException invoke throws when no response comes back, reaches the caller wrapped in a
	 * new RuntimeException.
	 */
	public void delete(Map wherePropTable) throws com.dormerex.als.exceptions.BusinessException {

		// paramTypes[i] is the declared type under which the remote method is matched and
		// params[i] is the value sent, so the two arrays must have the same length and order.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = wherePropTable;

		try {
			// The three flags go to invoke as needLocker=true, needTransaction=true and
			// isBMT=false, the same values every call in this class uses.
			invoke("KFF_Business", "propTableManager", "delete", paramTypes, params, true, true, false);
		} catch (Exception exp) {
			if (exp instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) exp;
			}
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * Unlike the other methods, this one lets ALSAppException through unchanged as well as
	 * BusinessException; every other exception is wrapped in a RuntimeException.
	 */
	public Map insert(Map propTable) throws com.dormerex.als.exceptions.BusinessException, com.dormerex.als.exceptions.ALSAppException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = propTable;

		try {
			Object obj = invoke("KFF_Business", "propTableManager", "insert", paramTypes, params, true, true, false);
			// The cast sits inside the try, so a result that is not a Map raises a
			// ClassCastException that the catch below wraps in a RuntimeException.
			return (Map) obj;
		} catch (Exception exp) {
			if (exp instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) exp;
			} else if (exp instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) exp;
			}
			throw new java.lang.RuntimeException(exp);
		}
	}

	public Map update(Map propTable) throws com.dormerex.als.exceptions.BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = propTable;

		try {
			Object obj = invoke("KFF_Business", "propTableManager", "update", paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception exp) {
			if (exp instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) exp;
			}
			throw new java.lang.RuntimeException(exp);
		}
	}

	public Map findByPK(Map propTable) throws com.dormerex.als.exceptions.BusinessException {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = propTable;

		try {
			Object obj = invoke("KFF_Business", "propTableManager", "findByPK", paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception exp) {
			if (exp instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) exp;
			}
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * For example, loadPropTable("M1", "T1") sends paramTypes {String, String} and params {"M1",
	 * "T1"}, so argument position matters and swapping the codes would send a different request.
	 */
	public Map loadPropTable(String moduleCode, String tableCode) throws com.dormerex.als.exceptions.BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = moduleCode;
		paramTypes[1] = String.class;
		params[1] = tableCode;

		try {
			Object obj = invoke("KFF_Business", "propTableManager", "loadPropTable", paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception exp) {
			if (exp instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) exp;
			}
			throw new java.lang.RuntimeException(exp);
		}
	}

	public Map loadPropTableRow(String tableCode, String rowID) throws com.dormerex.als.exceptions.BusinessException {

		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = tableCode;
		paramTypes[1] = String.class;
		params[1] = rowID;

		try {
			Object obj = invoke("KFF_Business", "propTableManager", "loadPropTableRow", paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception exp) {
			if (exp instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) exp;
			}
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * Declares no checked exceptions, so even a BusinessException thrown remotely reaches the
	 * caller only as the cause of a RuntimeException.
	 */
	public List loadAllPropTables(Map selectCondition) {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = selectCondition;

		try {
			Object obj = invoke("KFF_Business", "propTableManager", "loadAllPropTables", paramTypes, params, true, true, false);
			return (java.util.List) obj;
		} catch (Exception exp) {
			throw new java.lang.RuntimeException(exp);
		}
	}

	public Map getModuleCodeCache() throws com.dormerex.als.exceptions.ALSAppException, com.dormerex.als.exceptions.ALSBusinessException {

		// Null arrays rather than empty ones are sent for a method that takes no arguments.
		Class[] paramTypes = null;
		Object[] params = null;

		try {
			Object obj = invoke("KFF_Business", "propTableManager", "getModuleCodeCache", paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception exp) {
			if (exp instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) exp;
			} else if (exp instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) exp;
			}
			throw new java.lang.RuntimeException(exp);
		}
	}

	public Map getModuleCodeTableCodeCache() throws com.dormerex.als.exceptions.ALSAppException, com.dormerex.als.exceptions.ALSBusinessException {

		Class[] paramTypes = null;
		Object[] params = null;

		try {
			Object obj = invoke("KFF_Business", "propTableManager", "getModuleCodeTableCodeCache", paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception exp) {
			if (exp instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) exp;
			} else if (exp instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) exp;
			}
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * needTransaction and isBMT are passed to doBusiness in a different order from the one they
	 * are declared in here.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLocker, boolean needTransaction,
			boolean isBMT) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map paramMaps = new HashMap();
		// The request travels in the parameter map under the key "request".
		paramMaps.put("request", request);

		List responses = BusinessEventHelper.doBusiness("remote.invoker", paramMaps, needLocker, isBMT, needTransaction);

		// Only the first element of the response list is read, and any further elements are
		// ignored.
		if (responses != null && responses.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) responses.get(0);
			if (res != null) {
				// A serialized exception is checked before the return value, so when one is
				// present the return object is never looked at.
				if (res.getExceptionBinary() != null) {
					java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
					// The filter is set before readObject, so it applies to every object read from
					// the stream.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// If the decoded object is not an Exception, this cast throws a
					// ClassCastException, which the public method then wraps in a
					// RuntimeException.
					Exception exp = (Exception) ois.readObject();
					throw exp;
				} else {
					// A null return object passes through the callers' casts and is returned as
					// null.
					return res.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			// A null list and an empty list both end here, with the same message as a null first
			// element.
			throw new RuntimeException("no data be returned.");
		}
	}
}
