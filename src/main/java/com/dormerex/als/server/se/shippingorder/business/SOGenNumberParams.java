/*
 * Acts as a client stub for SOGenNumberParamsManager and holds no fields of its own. Each getter
 * or setter for the scheme code, business type, user input, document type and map data packs its
 * method name and any argument into a delegation request and hands it to the private invoke
 * helper. invoke sends that request as the "remote.invoker" business event and turns the first
 * reply into either a return value or a rethrown remote exception. Callers see every failure as an
 * unchecked RuntimeException.
 */
package com.dormerex.als.server.se.shippingorder.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.SOGenNumberParamsManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SOGenNumberParams implements MKernelSerivceStub, SOGenNumberParamsManager {
	public String getSchemeCode() {
		// A call with no arguments passes null for both the type array and the argument array, not
		// empty arrays.
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object result = invoke("KFF_Business", "SOGenNumberParamsManager", "getSchemeCode", paramTypes, params, true, true, false);
			// The cast expects the remote side to return a String or null. Any other type fails
			// here with a ClassCastException, which the catch below wraps.
			return (String)result;
		} catch (Exception e) {
			// Checked exceptions are wrapped here, which is why the method declares no throws
			// clause. This includes an exception that invoke deserializes from the reply.
			throw new RuntimeException(e);
		}
	}
	@SuppressWarnings("unchecked")
	public String getBizType() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object result = invoke("KFF_Business", "SOGenNumberParamsManager", "getBizType", paramTypes, params, true, true, false);
			return (String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@SuppressWarnings("unchecked")
	public void setSchemeCode(String schemeCode) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// paramTypes and params are parallel arrays, so index 0 of each describes the single
		// String argument.
		paramTypes[0] = String.class;
		params[0] = schemeCode;
		try {
			// Setters ignore the returned object, so only a thrown exception signals failure.
			Object result = invoke("KFF_Business", "SOGenNumberParamsManager", "setSchemeCode", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@SuppressWarnings("unchecked")
	public String getUserInput() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object result = invoke("KFF_Business", "SOGenNumberParamsManager", "getUserInput", paramTypes, params, true, true, false);
			return (String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@SuppressWarnings("unchecked")
	public void setUserInput(String userInput) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = userInput;
		try {
			Object result = invoke("KFF_Business", "SOGenNumberParamsManager", "setUserInput", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@SuppressWarnings("unchecked")
	public void setBizType(String bizType) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = bizType;
		try {
			Object result = invoke("KFF_Business", "SOGenNumberParamsManager", "setBizType", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@SuppressWarnings("unchecked")
	public String getDocType() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object result = invoke("KFF_Business", "SOGenNumberParamsManager", "getDocType", paramTypes, params, true, true, false);
			return (String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@SuppressWarnings("unchecked")
	public void setDocType(String docType) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = docType;
		try {
			Object result = invoke("KFF_Business", "SOGenNumberParamsManager", "setDocType", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Map getMapData() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object result = invoke("KFF_Business", "SOGenNumberParamsManager", "getMapData", paramTypes, params, true, true, false);
			return (Map)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void setMapData(Map mapData) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		// The declared type is always Map.class, whatever the runtime class of mapData is.
		paramTypes[0] = Map.class;
		params[0] = mapData;
		try {
			Object result = invoke("KFF_Business", "SOGenNumberParamsManager", "setMapData", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Builds one delegation request and sends it. It returns the return object of the first
	 * response, throws the serialized exception carried in that response, or throws a
	 * RuntimeException when the response list is null or empty or its first element is null.
	 */
	private Object invoke(String componentName , String serviceName , String methodName , Class[] paramTypes , Object[] params , boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// doBusiness takes its flags in the order needLock, isBMT, needTransaction, which differs
		// from this method's own parameter order. Every caller in this class passes true, true,
		// false, so doBusiness receives true, false, true.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		if(response!=null && response.size() > 0) {
			// Only the first element is read; any further elements are ignored.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if(res!=null) {
				if(res.getExceptionBinary()!=null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so it applies to the whole object graph
					// as it is deserialized.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The deserialized object is thrown as this method's own exception, and each
					// public method then wraps it in a RuntimeException.
					throw (Exception)ois.readObject();
				} else {
					return res.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
