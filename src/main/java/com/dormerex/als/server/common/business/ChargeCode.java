/*
 * Sends each ChargeCodeServerManager call to the "chargeCodeServerManager" service of component
 * "KFF_Business" instead of answering locally. Each public method copies its String arguments and
 * their types into parallel arrays, calls invoke with its own method name, and casts the result to
 * the declared return type. invoke builds an MKBServiceDelegationRequest, routes it through
 * BusinessEventHelper.doBusiness as event "remote.invoker", and returns the first reply's value or
 * throws the exception it carries. No method declares a checked exception, so every failure leaves
 * as a RuntimeException. There are no fields and no required call order.
 */
package com.dormerex.als.server.common.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.ChargeCodeServerManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The remote stub manager interface of "ChargeCodeServerManager".
 */
public class ChargeCode implements MKernelSerivceStub,  
	ChargeCodeServerManager { 
	
	/** 
	 * Remote access method of ChargeCodeServerManager#loadChargeCode(String,String,String) 
	 */
    public java.util.List loadChargeCode(String param1, String param2, String param3) {
		// Three String slots are filled in argument order. A null argument still travels, since
		// only the type array records that each slot is a String.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = param1;
		paramTypes[1] = String.class;
		params[1] = param2;
		paramTypes[2] = String.class;
		params[2] = param3;
        Object result;
		try {
			result = invoke("KFF_Business","chargeCodeServerManager", "loadChargeCode", paramTypes, params, true, true, false);
			return (java.util.List)result;
		} catch (Exception e) {
			// Every exception is wrapped here. That includes a remote BusinessException or other
			// checked exception rebuilt by invoke, and invoke's own RuntimeExceptions, which end
			// up nested one level deeper.
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of ChargeCodeServerManager#isFreight(String,String) 
	 */
    public boolean isFreight(String param1, String param2) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = param1;
		paramTypes[1] = String.class;
		params[1] = param2;
        Object result;
		try {
			result = invoke("KFF_Business","chargeCodeServerManager", "isFreight", paramTypes, params, true, true, false);
			// A null or non-Boolean result throws inside the try, so the caller sees a
			// RuntimeException rather than false.
			return ((Boolean)result).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of ChargeCodeServerManager#chrgMappingCode(String,String) 
	 */
    public java.lang.String chrgMappingCode(String param1, String param2) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = param1;
		paramTypes[1] = String.class;
		params[1] = param2;
        Object result;
		try {
			result = invoke("KFF_Business","chargeCodeServerManager", "chrgMappingCode", paramTypes, params, true, true, false);
			return (java.lang.String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of ChargeCodeServerManager#chrgMappingCode(String,String,String,String) 
	 */
    public java.lang.String chrgMappingCode(String param1, String param2, String param3, String param4) {
		// This uses the same method name as the two-argument overload. The four-entry type array
		// and argument list are the only parts of the request that differ.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = String.class;
		params[0] = param1;
		paramTypes[1] = String.class;
		params[1] = param2;
		paramTypes[2] = String.class;
		params[2] = param3;
		paramTypes[3] = String.class;
		params[3] = param4;
        Object result;
		try {
			result = invoke("KFF_Business","chargeCodeServerManager", "chrgMappingCode", paramTypes, params, true, true, false);
			return (java.lang.String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of ChargeCodeServerManager#getProfitCtr(String,String) 
	 */
    public java.lang.String getProfitCtr(String param1, String param2) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = param1;
		paramTypes[1] = String.class;
		params[1] = param2;
        Object result;
		try {
			result = invoke("KFF_Business","chargeCodeServerManager", "getProfitCtr", paramTypes, params, true, true, false);
			return (java.lang.String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of ChargeCodeServerManager#getCostCtr(String,String) 
	 */
    public java.lang.String getCostCtr(String param1, String param2) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = param1;
		paramTypes[1] = String.class;
		params[1] = param2;
        Object result;
		try {
			result = invoke("KFF_Business","chargeCodeServerManager", "getCostCtr", paramTypes, params, true, true, false);
			return (java.lang.String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of ChargeCodeServerManager#queryChrgInfo(String,String,String) 
	 */
    public com.dormerex.als.appconst.service.FmChargeCodeAttr queryChrgInfo(String param1, String param2, String param3) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = param1;
		paramTypes[1] = String.class;
		params[1] = param2;
		paramTypes[2] = String.class;
		params[2] = param3;
        Object result;
		try {
			result = invoke("KFF_Business","chargeCodeServerManager", "queryChrgInfo", paramTypes, params, true, true, false);
			// A reply of another type fails this cast and is wrapped by the catch, while a null
			// reply passes through as null.
			return (com.dormerex.als.appconst.service.FmChargeCodeAttr)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of ChargeCodeServerManager#getAssociatedChrgCodes(String,String,String,String) 
	 */
    public java.util.List getAssociatedChrgCodes(String param1, String param2, String param3, String param4) {
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = String.class;
		params[0] = param1;
		paramTypes[1] = String.class;
		params[1] = param2;
		paramTypes[2] = String.class;
		params[2] = param3;
		paramTypes[3] = String.class;
		params[3] = param4;
        Object result;
		try {
			result = invoke("KFF_Business","chargeCodeServerManager", "getAssociatedChrgCodes", paramTypes, params, true, true, false);
			return (java.util.List)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
	
	/**
	 * Shared by all methods: it returns the remote return object or throws the exception the
	 * remote side reported.
	 */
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

		// The flags reach doBusiness in the order read-only, BMT, transaction, so the true, true,
		// false passed by every method arrives as true, false, true.
		List response = BusinessEventHelper.doBusiness(
				"remote.invoker", requestMap, isReadOnly, isBMT, isNeedTransaction);

		// An absent or empty reply is a failure, not a null result, and elements beyond index 0
		// are never read.
		if (response == null || response.size() <= 0) {
			throw new RuntimeException("no data be returned.");
		}

		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);

		if (res != null) {
			// When the reply carries exception bytes, they are rebuilt and thrown instead of
			// returning getReturnObj, even if a return object is also set.
			if (res.getExceptionBinary() != null) {
				//deserialize exception
				ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
				ObjectInputStream ois = new ObjectInputStream(bais);
				// ObjectInputStream accepts a filter only before the first read, so this call has
				// to stay ahead of readObject. The filter limits which classes may be created.
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				throw (Exception)ois.readObject();
			}
			return res.getReturnObj();
		}

		// A null first element lands here and reports the same message as an empty reply.
		throw new RuntimeException("no data be returned.");

	}

}
