/*
 * Acts as a client-side proxy for the remote "RFRoadManager" service of the "KFF_Business"
 * component, implementing RFRoadManager by forwarding calls. Each method packs its argument into
 * parallel type and value arrays and calls the private invoke helper. invoke sends an
 * MKBServiceDelegationRequest through BusinessEventHelper.doBusiness and returns the remote
 * result, or throws the remote exception rebuilt from bytes. PersistenceException passes through
 * to callers unchanged, and every other failure is wrapped in RuntimeException.
 */
package com.dormerex.als.server.rf.order.business;

import com.dormerex.als.gui.model.BusinessEventHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; all three methods share only the private invoke helper and the same flags true,
 * true, false.
 */
public class Road implements com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub, com.dormerex.als.interfaces.road.RFRoadManager {

	/**
	 * Void call: the remote return value is discarded.
	 */
	public void update(java.util.Map dataMap) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.Map.class;
		parameters[0] = dataMap;

		try {
			this.invoke("KFF_Business", "RFRoadManager", "update", types, parameters, true, true, false);
		} catch (Exception ex) {
			// Only PersistenceException is rethrown as is; invoke's own "no data be returned."
			// RuntimeException arrives wrapped in another RuntimeException.
			if (ex instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException) {
				throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * A non-Map result fails the cast inside the try and is wrapped in RuntimeException, while a
	 * null result returns null.
	 */
	public java.util.Map getByPK(java.lang.Long pk) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.lang.Long.class;
		parameters[0] = pk;

		try {
			Object result = this.invoke("KFF_Business", "RFRoadManager", "getByPK", types, parameters, true, true, false);
			return (java.util.Map)result;
		} catch (Exception ex) {
			if (ex instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException) {
				throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	public void updateRoad(java.util.Map dataMap) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.Map.class;
		parameters[0] = dataMap;

		try {
			this.invoke("KFF_Business", "RFRoadManager", "updateRoad", types, parameters, true, true, false);
		} catch (Exception ex) {
			if (ex instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException) {
				throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	private Object invoke(String componentName, String serviceName, String methodName, Class[] types, Object[] parameters, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest req = new com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest();
		req.setComponentName(componentName);
		req.setServiceName(serviceName);
		req.setMethodName(methodName);
		req.setParamTypes(types);
		req.setParams(parameters);
		Map sendMap = new HashMap();
		sendMap.put("request", req);
		// The flags are passed in the order needLock, isBMT, needTransaction, not in invoke's
		// parameter order.
		java.util.List list = BusinessEventHelper.doBusiness("remote.invoker", sendMap, needLock, isBMT, needTransaction);
		if (list != null && list.size() > 0) {
			com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse res = (com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse)list.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
					// The filter is set before readObject so it governs which classes the
					// exception bytes may produce, and a non-Exception result fails the cast
					// below.
					ois.setObjectInputFilter(com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}
				else {
					return res.getReturnObj();
				}
			}
			else {
				throw new RuntimeException("no data be returned.");
			}
		}
		else {
			throw new RuntimeException("no data be returned.");
		}
	}

 }
