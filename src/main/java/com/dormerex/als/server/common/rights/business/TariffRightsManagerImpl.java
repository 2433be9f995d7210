/*
 * Forwards tariff-rights calls to the remote "tariffRightsManager" service of component
 * "KFF_Business" and hands back the cast reply. Each public method puts its arguments and their
 * declared classes into parallel arrays and passes them to the private invoke. Any exception,
 * whether thrown remotely or raised locally, leaves wrapped in a RuntimeException.
 */
package com.dormerex.als.server.common.rights.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.PersistenceManager;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TariffRightsManagerImpl implements MKernelSerivceStub, TariffRightsManager {
	public Map findTariffRights(Long userId, String type) {

		// Index i of paramTypes holds the declared class for the value at index i of params, so a
		// null userId still goes out typed as Long.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = userId;
		paramTypes[1] = String.class;
		params[1] = type;
		try {
			Object result = this.invoke("KFF_Business", "tariffRightsManager", "findTariffRights", paramTypes, params, true,
					true, false);
			// A null reply object passes through as null. A non-Map reply fails here with
			// ClassCastException, which the catch wraps.
			return (Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void updateTariffRights(Map source) {

		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = source;
		try {
			this.invoke("KFF_Business", "tariffRightsManager", "updateTariffRights", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Map validateAssignment(String numberingRange, List departments, String[][] userData) {

		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = numberingRange;
		paramTypes[1] = List.class;
		params[1] = departments;
		paramTypes[2] = String[][].class;
		params[2] = userData;
		try {
			Object result = this.invoke("KFF_Business", "tariffRightsManager", "validateAssignment", paramTypes, params, true,
					true, false);
			return (Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public PersistenceManager getCTRightsPesitenceManager() {

		// For these no-argument calls both arrays are null rather than empty, and invoke sets them
		// on the request as they are.
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object result = this.invoke("KFF_Business", "tariffRightsManager", "getCTRightsPesitenceManager", paramTypes,
					params, true, true, false);
			return (PersistenceManager) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public PersistenceManager getVTRightPersitenceManager() {

		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object result = this.invoke("KFF_Business", "tariffRightsManager", "getVTRightPersitenceManager", paramTypes,
					params, true, true, false);
			return (PersistenceManager) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Sends a request naming component, service and method through the "remote.invoker" business
	 * event and unwraps the first reply. The flags are passed to doBusiness as islock,
	 * isdeclareTransaction, isTransactionAuto, so the callers' true, true, false arrives there as
	 * true, false, true.
	 */
	private Object invoke(String componentname, String servicename, String methodname, Class[] paramTypes, Object[] params,
			boolean islock, boolean isTransactionAuto, boolean isdeclareTransaction) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentname);
		request.setServiceName(servicename);
		request.setMethodName(methodname);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map map = new HashMap();
		map.put("request", request);
		List res = BusinessEventHelper.doBusiness("remote.invoker", map, islock, isdeclareTransaction, isTransactionAuto);
		// A null list, an empty list and a null first element all end in the same
		// RuntimeException, which the public methods then wrap again.
		if ((res != null) && (res.size() > 0)) {
			MKBServiceDelegationResponse cresp = (MKBServiceDelegationResponse) res.get(0);
			if (cresp != null) {
				if (cresp.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(cresp.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so it governs the whole deserialized
					// graph. The result is cast to Exception and thrown with its remote type
					// intact.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				}
				return cresp.getReturnObj();
			}
			throw new RuntimeException("no data be returned.");
		}
		throw new RuntimeException("no data be returned.");
	}
}
