/*
 * Forwards three lookups to the RouteManager service of component KFF_Business through a generic
 * delegation request. Each public method puts its single Map argument and the matching Map.class
 * type into one-element arrays. invoke wraps them in an MKBServiceDelegationRequest and posts it
 * as a "remote.invoker" business event. It then reads the first response and rethrows any
 * exception shipped back, or else returns the payload, which each caller casts to Map or List.
 * Every Exception raised on the way, including a failed cast, reaches the caller wrapped in a
 * RuntimeException.
 */
package com.dormerex.als.server.rf.route.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RouteManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Route implements MKernelSerivceStub, RouteManager {

	/**
	 * Index 0 of paramTypes names the declared type of the value at index 0 of params, and both
	 * arrays travel together in the request.
	 */
	public Map getRoutebyID(Map param) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = param;
		try {
			Object result = invoke("KFF_Business",
					"RouteManager",
					"getRoutebyID", paramTypes, params, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public List getRouteDetailByRouteID(Map param) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = param;
		try {
			Object result = invoke("KFF_Business",
					"RouteManager",
					"getRouteDetailByRouteID", paramTypes, params, true, true, false);
			return (List) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Map getRoutebyUNID(Map param) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = param;
		try {
			Object result = invoke("KFF_Business",
					"RouteManager",
					"getRoutebyUNID", paramTypes, params, true, true, false);
			return (Map) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private Object invoke(String component, String service,
			String method, Class[] paramtype,
			Object[] params, boolean needLock, boolean needResp,
			boolean needBMT) throws Exception {
		MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
		req.setComponentName(component);
		req.setServiceName(service);
		req.setMethodName(method);
		req.setParamTypes(paramtype);
		req.setParams(params);

		Map eventParams = new HashMap();
		eventParams.put("request", req);

		// The flags arrive here as lock, response, BMT, but doBusiness takes them as lock, BMT,
		// response, so the last two are passed in swapped positions.
		List result = BusinessEventHelper.doBusiness(
				"remote.invoker", eventParams, needLock, needBMT,
				needResp);
		if (result == null || result.size() <= 0) {
			throw new RuntimeException("no data be returned.");
		}

		// Only the first list element is read, and it must be an MKBServiceDelegationResponse or
		// the cast fails with a ClassCastException.
		MKBServiceDelegationResponse resp = (MKBServiceDelegationResponse) result.get(0);
		if (resp == null) {
			throw new RuntimeException("no data be returned.");
		}

		// the remote side ships its exception serialized; rethrow it here
		if (resp.getExceptionBinary() != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(
					resp.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			Exception e = (Exception) ois.readObject();
			throw e;
		}

		// A null payload is returned as null and passes through the callers' casts unchanged.
		return resp.getReturnObj();
	}

}
