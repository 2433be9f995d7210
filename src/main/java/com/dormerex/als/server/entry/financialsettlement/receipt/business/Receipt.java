/*
 * Sends each receipt operation to the remote service finReceiptManager of component KFF_Business
 * rather than doing the work locally. Each public method packs its arguments and their declared
 * types into parallel arrays and calls the private invoke helper with the same flags. It then
 * casts the returned object to its own return type. invoke wraps the call in an
 * MKBServiceDelegationRequest and sends it through BusinessEventHelper under the event name
 * remote.invoker. It then returns the response's result or throws the exception the remote side
 * serialized into it. No state is kept between calls.
 */
package com.dormerex.als.server.entry.financialsettlement.receipt.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ReceiptManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Receipt implements MKernelSerivceStub, ReceiptManager{
	
	public Map add(Map inputMap) throws BusinessException{
		// paramTypes and params are index-aligned, so slot 0 carries Map.class even when inputMap
		// is null and has no runtime class.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = inputMap;
		try {
			// The flags read needLock=true, needTransaction=true, isBMT=false. The cast sits
			// inside the try, so a wrong return type becomes a wrapped ClassCastException.
			Object obj = invoke("KFF_Business", "finReceiptManager", "add",paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception ex) {
			// A BusinessException rethrown by invoke passes through unchanged. Anything else,
			// including the "no data be returned." error, is wrapped in a new RuntimeException.
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public void delete(Map inputMap) throws BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = inputMap;
		try {
			invoke("KFF_Business", "finReceiptManager", "delete",paramTypes, params, true, true, false);
			return;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public void update(Map inputMap) throws BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = inputMap;
		try {
			invoke("KFF_Business", "finReceiptManager", "update",paramTypes, params, true, true, false);
			return;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public Map findByPK(Map inputMap) throws BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = inputMap;
		try {
			Object obj = invoke("KFF_Business", "finReceiptManager", "findByPK",paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public Long generateUNID() throws GenericServiceException{
		// There are no arguments, so both arrays are sent as null rather than as empty arrays.
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object obj = invoke("KFF_Business", "finReceiptManager", "generateUNID",paramTypes, params, true, true, false);
			return (Long) obj;
		} catch (Exception ex) {
			if (ex instanceof GenericServiceException) {
				throw (GenericServiceException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public Map findByPKForView(Map inputMap) throws BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = inputMap;
		try {
			Object obj = invoke("KFF_Business", "finReceiptManager", "findByPKForView",paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public String generateDocNo(Map data, User user) throws GenericServiceException{
		// Two slots in call order: the data map at 0 and the user at 1.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = data;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			Object obj = invoke("KFF_Business", "finReceiptManager", "generateDocNo",paramTypes, params, true, true, false);
			return (String) obj;
		} catch (Exception ex) {
			if (ex instanceof GenericServiceException) {
				throw (GenericServiceException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	
	/**
	 * The three flags are handed to doBusiness in the order needLock, isBMT, needTransaction,
	 * which differs from this method's own parameter order.
	 */
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)  throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map m = new HashMap();
		m.put("request", request);
		List result = BusinessEventHelper.doBusiness("remote.invoker", m,
				needLock, isBMT, needTransaction);
		// A null or empty list, or a null first element, fails with a RuntimeException. Elements
		// after index 0 are ignored.
		if (result == null || result.size() <= 0)
			throw new RuntimeException("no data be returned.");
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) result
				.get(0);
		if (res == null)
			throw new RuntimeException("no data be returned.");
		if (res.getExceptionBinary() != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(res
					.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			// The filter has to be set before readObject, because ObjectInputStream refuses a new
			// filter once reading has begun.
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			// If the decoded object is not an Exception, the cast throws ClassCastException. A
			// real exception is thrown as it is, so callers can match its type.
			Exception exception = (Exception) ois.readObject();
			throw exception;
		} else {
			return res.getReturnObj();
		}
	}
}
