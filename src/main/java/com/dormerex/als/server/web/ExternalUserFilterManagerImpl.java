/*
 * Exposes the external-user filter operations as remote calls, each routed under one fixed
 * component and service name. Each public method builds parallel type and value arrays from its
 * String arguments, or null arrays when it takes none, and hands them to the private invoke, which
 * sends the request through BusinessEventHelper.doBusiness and returns the first response's
 * result. No public method here declares a checked exception, so any remote or transport failure
 * reaches the caller as the cause of a RuntimeException. The class holds no fields, so calls are
 * independent of one another.
 */
package com.dormerex.als.server.web;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExternalUserFilterManagerImpl implements com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub, com.dormerex.als.interfaces.web.ExternalUserFilterManager {

	/**
	 * Sends the remote method name "getAllAutenOwnerIDsBySql" exactly as spelled and casts the
	 * result to String; the next method uses a different spelling and casts to List.
	 */
	public String getAllAutenOwnerIDsBySql() {

		Class[] paramTypes = null;
		Object[] params = null;

		try {
			Object obj = invoke("KFF_Business", "externalUserFilterManager", "getAllAutenOwnerIDsBySql", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception exp) {
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * The remote name "getAllAuthenOwnerIDsBySql" differs by one letter from the method above, so
	 * the two cannot be merged or renamed without changing which remote method is reached.
	 */
	public java.util.List getAllAuthenOwnerIDsBySql() {

		Class[] paramTypes = null;
		Object[] params = null;

		try {
			Object obj = invoke("KFF_Business", "externalUserFilterManager", "getAllAuthenOwnerIDsBySql", paramTypes, params, true, true, false);
			return (java.util.List) obj;
		} catch (Exception exp) {
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * Both get_LSU_Filter overloads send the same method name, so the remote side can tell them
	 * apart only by the parameter types: six Strings here and five in the overload below.
	 */
	public String get_LSU_Filter(String aliasTableName, String fieldName1, String fieldName2, String linkTable1, String linkTable2, String linkContent) {

		Class[] paramTypes = new Class[6];
		Object[] params = new Object[6];
		paramTypes[0] = String.class;
		params[0] = aliasTableName;
		paramTypes[1] = String.class;
		params[1] = fieldName1;
		paramTypes[2] = String.class;
		params[2] = fieldName2;
		paramTypes[3] = String.class;
		params[3] = linkTable1;
		paramTypes[4] = String.class;
		params[4] = linkTable2;
		paramTypes[5] = String.class;
		params[5] = linkContent;

		try {
			Object obj = invoke("KFF_Business", "externalUserFilterManager", "get_LSU_Filter", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception exp) {
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * For example, get_LSU_Filter("T", "A", "B", "L1", "L2") sends five String types with params
	 * {"T", "A", "B", "L1", "L2"}, matching only the five-argument remote overload.
	 */
	public String get_LSU_Filter(String tableName, String fieldName2, String fieldName3, String linkTable1, String linkTable2) {

		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = String.class;
		params[0] = tableName;
		paramTypes[1] = String.class;
		params[1] = fieldName2;
		paramTypes[2] = String.class;
		params[2] = fieldName3;
		paramTypes[3] = String.class;
		params[3] = linkTable1;
		paramTypes[4] = String.class;
		params[4] = linkTable2;

		try {
			Object obj = invoke("KFF_Business", "externalUserFilterManager", "get_LSU_Filter", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception exp) {
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * Has the same five-String shape as the five-argument filter methods but sends the remote name
	 * "get_LSP_Filter", so it is matched separately from them.
	 */
	public String get_LSP_Filter(String tableName, String ownerName, String linkTable1, String linkTable2, String linkTable3) {

		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = String.class;
		params[0] = tableName;
		paramTypes[1] = String.class;
		params[1] = ownerName;
		paramTypes[2] = String.class;
		params[2] = linkTable1;
		paramTypes[3] = String.class;
		params[3] = linkTable2;
		paramTypes[4] = String.class;
		params[4] = linkTable3;

		try {
			Object obj = invoke("KFF_Business", "externalUserFilterManager", "get_LSP_Filter", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception exp) {
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * The six-argument overload; like get_LSU_Filter, it shares its remote method name with the
	 * five-argument version below.
	 */
	public String getExternalFilter(String aliasTableName, String fieldName1, String fieldName2, String linkTable1, String linkTable2, String linkContent) {

		Class[] paramTypes = new Class[6];
		Object[] params = new Object[6];
		paramTypes[0] = String.class;
		params[0] = aliasTableName;
		paramTypes[1] = String.class;
		params[1] = fieldName1;
		paramTypes[2] = String.class;
		params[2] = fieldName2;
		paramTypes[3] = String.class;
		params[3] = linkTable1;
		paramTypes[4] = String.class;
		params[4] = linkTable2;
		paramTypes[5] = String.class;
		params[5] = linkContent;

		try {
			Object obj = invoke("KFF_Business", "externalUserFilterManager", "getExternalFilter", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception exp) {
			throw new java.lang.RuntimeException(exp);
		}
	}

	public String getExternalFilter(String tableName, String fieldName2, String fieldName3, String linkTable1, String linkTable2) {

		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = String.class;
		params[0] = tableName;
		paramTypes[1] = String.class;
		params[1] = fieldName2;
		paramTypes[2] = String.class;
		params[2] = fieldName3;
		paramTypes[3] = String.class;
		params[3] = linkTable1;
		paramTypes[4] = String.class;
		params[4] = linkTable2;

		try {
			Object obj = invoke("KFF_Business", "externalUserFilterManager", "getExternalFilter", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception exp) {
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * Takes no arguments, so the remote method is matched by name with null type and value arrays.
	 */
	public String getUserPartyID() {

		Class[] paramTypes = null;
		Object[] params = null;

		try {
			Object obj = invoke("KFF_Business", "externalUserFilterManager", "getUserPartyID", paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception exp) {
			throw new java.lang.RuntimeException(exp);
		}
	}

	/**
	 * Works the same way as the invoke used for property tables: build a request, send it through
	 * doBusiness, then unpack the first response.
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
		paramMaps.put("request", request);

		// The locker, BMT and transaction flags are passed to doBusiness in that order, which
		// differs from this method's own parameter order.
		List responses = BusinessEventHelper.doBusiness("remote.invoker", paramMaps, needLocker, isBMT, needTransaction);

		if (responses != null && responses.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) responses.get(0);
			if (res != null) {
				// A response that carries an exception is rethrown instead of returned, so a
				// result is returned only when no exception came back.
				if (res.getExceptionBinary() != null) {
					java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The deserialized exception, or a ClassCastException if the decoded object is
					// not an Exception, leaves invoke and is wrapped by the public caller.
					Exception exp = (Exception) ois.readObject();
					throw exp;
				} else {
					return res.getReturnObj();
				}
			} else {
				// A response list whose first element is null is handled like an empty list and
				// gives the same RuntimeException.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
