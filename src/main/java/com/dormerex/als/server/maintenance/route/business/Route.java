/*
 * Forwards route add, delete, update and primary-key lookup to the remote "routeBOManager" service
 * of component "KFF_Business". Each call passes its single Map argument with Map as the declared
 * parameter type. Every public method delegates to the private invoke, which sends the request
 * through BusinessEventHelper.doBusiness with the lock and transaction flags set and isBMT false.
 * invoke then rebuilds and throws any serialized remote exception, or returns the result.
 */
package com.dormerex.als.server.maintenance.route.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.RouteBOManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Route implements MKernelSerivceStub, RouteBOManager{
	
	/**
	 * Sends the map and returns the map the service sends back. Only a BusinessException passes
	 * through unchanged. Every other exception, including the RuntimeException that invoke raises
	 * for an empty response, reaches the caller wrapped in a new RuntimeException.
	 */
	public Map add(Map map) throws com.dormerex.als.exceptions.BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			Object result = invoke("KFF_Business", "routeBOManager", "add", paramTypes, params, true, true, false);
			return (Map)result;
		} catch (Exception e) {
			if (e instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Discards the return object, so only an exception or an empty response affects the caller.
	 */
	public void delete(Map map) throws com.dormerex.als.exceptions.BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			invoke("KFF_Business", "routeBOManager", "delete", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public void update(Map map) throws com.dormerex.als.exceptions.BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			invoke("KFF_Business", "routeBOManager", "update", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * A result that is not a Map fails this cast inside the try, and the failure reaches the
	 * caller wrapped in a RuntimeException.
	 */
	public Map findByPK(Map map) throws com.dormerex.als.exceptions.BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			Object result = invoke("KFF_Business", "routeBOManager", "findByPK", paramTypes, params, true, true, false);
			return (Map)result;
		} catch (Exception e) {
			if (e instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	
	/**
	 * The flags reach doBusiness in the order needLock, isBMT, needTransaction, not in this
	 * method's parameter order.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, 
			Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		
		Map requestMap = new HashMap();
		requestMap.put("request", request);
				
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		// A null or empty list, or a null first element, gives the same "no data be returned."
		// RuntimeException. Any elements after the first are ignored.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if (res != null) {
				// rethrow the exception raised by the remote service
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter must be set before readObject so that it governs which classes
					// the stream may build. A rejected class makes readObject throw rather than
					// return the remote exception.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}
				return res.getReturnObj();
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
