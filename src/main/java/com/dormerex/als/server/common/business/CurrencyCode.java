/*
 * Forwards each CommonCurrencyCodeManager call, setters included, to the
 * "commonCurrencyCodeManager" service of component "KFF_Business" through the private invoke.
 * invoke wraps the method name and arguments in an MKBServiceDelegationRequest, sends it via
 * BusinessEventHelper.doBusiness as event "remote.invoker", and returns the first reply's value or
 * throws the exception it carries. The class has no fields, so a getter never reads a value kept
 * locally by a setter.
 */
package com.dormerex.als.server.common.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fm.CommonCurrencyCodeManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The remote stub manager interface of "CommonCurrencyCodeManager".
 */
public class CurrencyCode implements MKernelSerivceStub,  
	CommonCurrencyCodeManager { 
	
	/** 
	 * Remote access method of CommonCurrencyCodeManager#getSchemeCode() 
	 */
    public java.lang.String getSchemeCode() {
		// No-argument calls send null arrays rather than empty ones, so the request carries null
		// for both types and values.
		Class[] paramTypes = null;
		Object[] params = null;
        Object result;
		try {
			result = invoke("KFF_Business","commonCurrencyCodeManager", "getSchemeCode", paramTypes, params, true, true, false);
			return (java.lang.String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of CommonCurrencyCodeManager#setSchemeCode(String) 
	 */
    public void setSchemeCode(String schemecode) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = schemecode;
		try {
			// The reply value is discarded: the call completes once invoke returns, and any
			// exception surfaces as a RuntimeException.
			invoke("KFF_Business","commonCurrencyCodeManager", "setSchemeCode", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of CommonCurrencyCodeManager#loadCurrencyRule() 
	 */
    public com.dormerex.als.util.CurrencyRule loadCurrencyRule() {
		Class[] paramTypes = null;
		Object[] params = null;
        Object result;
		try {
			result = invoke("KFF_Business","commonCurrencyCodeManager", "loadCurrencyRule", paramTypes, params, true, true, false);
			// A reply of another type fails this cast and is wrapped by the catch, while a null
			// reply is returned as null.
			return (com.dormerex.als.util.CurrencyRule)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of CommonCurrencyCodeManager#getCurrCode() 
	 */
    public java.lang.String getCurrCode() {
		Class[] paramTypes = null;
		Object[] params = null;
        Object result;
		try {
			result = invoke("KFF_Business","commonCurrencyCodeManager", "getCurrCode", paramTypes, params, true, true, false);
			return (java.lang.String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of CommonCurrencyCodeManager#setCurrCode(String) 
	 */
    public void setCurrCode(String currcode) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = currcode;
		try {
			invoke("KFF_Business","commonCurrencyCodeManager", "setCurrCode", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	private Object invoke(
			String componentName, String serviceName, String methodName,
			Class[] paramTypes, Object[] params,
			boolean isReadOnly, boolean isNeedTransaction, boolean isBMT) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();
		requestMap.put("request", request);

		// The flags reach doBusiness as read-only, BMT, transaction, so every method's true, true,
		// false arrives as true, false, true.
		List response = BusinessEventHelper.doBusiness(
				"remote.invoker", requestMap, isReadOnly, isBMT, isNeedTransaction);

		// A null or empty reply is a failure, and only index 0 is read.
		if (response == null || response.size() <= 0) {
			throw new RuntimeException("no data be returned.");
		}

		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);

		if (res != null) {
			if (res.getExceptionBinary() != null) {
				//deserialize exception
				ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
				ObjectInputStream ois = new ObjectInputStream(bais);
				// The filter is set before readObject because ObjectInputStream rejects it after
				// the first read. It limits which classes the exception bytes may create.
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				throw (Exception)ois.readObject();
			}
			return res.getReturnObj();
		}

		// Reached only when the first reply element is null.
		throw new RuntimeException("no data be returned.");

	}

}
