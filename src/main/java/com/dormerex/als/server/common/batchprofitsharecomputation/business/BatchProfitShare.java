/*
 * Forwards each BatchProfitShareManager call to a remote service rather than computing anything
 * locally. Every public method fills two parallel arrays with its arguments and their declared
 * types. It passes them, with component "KFF_Business", service "batchProfitShareManager" and its
 * own method name, to invoke, and casts the reply to its return type. invoke wraps this in an
 * MKBServiceDelegationRequest, sends it through BusinessEventHelper.doBusiness as event
 * "remote.invoker", and reads the first reply element as either a return value or a serialized
 * exception. With no fields, calls share no state and need no order.
 */
package com.dormerex.als.server.common.batchprofitsharecomputation.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.batchprofitsharecomputation.BatchProfitShareManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The remote stub manager interface of "BatchProfitShareManager".
 */
public class BatchProfitShare implements MKernelSerivceStub,  
	BatchProfitShareManager { 
	
	/** 
	 * Remote access method of BatchProfitShareManager#queryJobInfo(Map) 
	 */
    public java.util.List queryJobInfo(java.util.Map paramMap) throws com.dormerex.als.exceptions.BusinessException {
		// Both arrays are filled in step, so index 0 of paramTypes gives the declared type of
		// params[0], here Map, even when the argument itself is null.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = paramMap;
        Object result;
		try {
			result = invoke("KFF_Business","batchProfitShareManager", "queryJobInfo", paramTypes, params, true, true, false);
			return (java.util.List)result;
		} catch (Exception e) {
			// A BusinessException rebuilt by invoke is rethrown as is, so callers can still catch
			// its checked type. Every other exception, including invoke's own RuntimeExceptions
			// and a failed cast, is wrapped in a new RuntimeException.
			if (e instanceof com.dormerex.als.exceptions.BusinessException) throw (com.dormerex.als.exceptions.BusinessException) e; 
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of BatchProfitShareManager#genPS(List) 
	 */
    public java.util.List genPS(java.util.List shipmentHeaderAttrList) throws com.dormerex.als.exceptions.BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = shipmentHeaderAttrList;
        Object result;
		try {
			result = invoke("KFF_Business","batchProfitShareManager", "genPS", paramTypes, params, true, true, false);
			return (java.util.List)result;
		} catch (Exception e) {
			if (e instanceof com.dormerex.als.exceptions.BusinessException) throw (com.dormerex.als.exceptions.BusinessException) e; 
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of BatchProfitShareManager#genPSDirect(Map) 
	 */
    public java.util.List genPSDirect(java.util.Map paramMap) throws com.dormerex.als.exceptions.BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = paramMap;
        Object result;
		try {
			result = invoke("KFF_Business","batchProfitShareManager", "genPSDirect", paramTypes, params, true, true, false);
			return (java.util.List)result;
		} catch (Exception e) {
			if (e instanceof com.dormerex.als.exceptions.BusinessException) throw (com.dormerex.als.exceptions.BusinessException) e; 
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of BatchProfitShareManager#getPSByUnid(Long) 
	 */
    public java.util.List getPSByUnid(java.lang.Long unid) throws com.dormerex.als.exceptions.BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = unid;
        Object result;
		try {
			result = invoke("KFF_Business","batchProfitShareManager", "getPSByUnid", paramTypes, params, true, true, false);
			return (java.util.List)result;
		} catch (Exception e) {
			if (e instanceof com.dormerex.als.exceptions.BusinessException) throw (com.dormerex.als.exceptions.BusinessException) e; 
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of BatchProfitShareManager#isPostBilling(List) 
	 */
    public boolean isPostBilling(java.util.List paramList) throws com.dormerex.als.exceptions.BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.List.class;
		params[0] = paramList;
        Object result;
		try {
			result = invoke("KFF_Business","batchProfitShareManager", "isPostBilling", paramTypes, params, true, true, false);
			// A null result fails the unboxing with NullPointerException, which the catch wraps
			// instead of returning false.
			return ((Boolean)result).booleanValue();
		} catch (Exception e) {
			if (e instanceof com.dormerex.als.exceptions.BusinessException) throw (com.dormerex.als.exceptions.BusinessException) e; 
			throw new RuntimeException(e);
		}
    }
	
	/** 
	 * Remote access method of BatchProfitShareManager#delOldPS(List,String) 
	 */
    public java.util.List delOldPS(java.util.List shId, String opeId) throws com.dormerex.als.exceptions.BusinessException {
		// Slot 0 carries the List and slot 1 the String, in the order of the interface signature.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.util.List.class;
		params[0] = shId;
		paramTypes[1] = java.lang.String.class;
		params[1] = opeId;
        Object result;
		try {
			result = invoke("KFF_Business","batchProfitShareManager", "delOldPS", paramTypes, params, true, true, false);
			return (java.util.List)result;
		} catch (Exception e) {
			if (e instanceof com.dormerex.als.exceptions.BusinessException) throw (com.dormerex.als.exceptions.BusinessException) e; 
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

		// doBusiness takes its flags in the order read-only, BMT, transaction, so the true, true,
		// false that every method passes arrives as true, false, true.
		List response = BusinessEventHelper.doBusiness(
				"remote.invoker", requestMap, isReadOnly, isBMT, isNeedTransaction);

		// A null or empty reply counts as a failure rather than a null result. Only element 0 is
		// used, and any later elements are ignored.
		if (response == null || response.size() <= 0) {
			throw new RuntimeException("no data be returned.");
		}

		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);

		if (res != null) {
			// An exception payload wins over getReturnObj: the bytes are Java-serialized and
			// rebuilt here, and an object that is not an Exception ends in ClassCastException.
			if (res.getExceptionBinary() != null) {
				//deserialize exception
				ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
				ObjectInputStream ois = new ObjectInputStream(bais);
				// The filter must be set before readObject, because ObjectInputStream refuses a
				// filter once reading has started. It limits which classes the stream may create.
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				throw (Exception)ois.readObject();
			}
			return res.getReturnObj();
		}

		// Reached only when element 0 is null, which is reported with the same message as an empty
		// reply.
		throw new RuntimeException("no data be returned.");

	}

}
