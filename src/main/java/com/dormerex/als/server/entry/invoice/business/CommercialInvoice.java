/*
 * Acts as the client side of the commercial invoice service finCommercialInvoiceManager in
 * component KFF_Business. Each public method lines up its arguments with their declared types and
 * hands them to the private invoke. invoke sends one MKBServiceDelegationRequest through
 * BusinessEventHelper's remote.invoker event and returns the response's result or throws the
 * exception serialized in it. Results are cast to each method's return type. Exceptions of the
 * method's declared checked type pass through, and all others are wrapped in RuntimeException.
 */
package com.dormerex.als.server.entry.invoice.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.CommercialInvoiceManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommercialInvoice implements MKernelSerivceStub, CommercialInvoiceManager{
	public boolean delete(Map invoice) throws BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = invoice;
		try {
			Object obj = invoke("KFF_Business", "finCommercialInvoiceManager", "delete",paramTypes, params, true, true, false);
			// A null result makes the unboxing throw NullPointerException, which the catch wraps
			// in a RuntimeException instead of returning false.
			return ((Boolean) obj).booleanValue();
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public Map insert(Map invoice, User user) throws ALSAppException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = invoice;
		// The user goes in slot 1 after the invoice map, declared as User.class.
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			Object obj = invoke("KFF_Business", "finCommercialInvoiceManager", "insert",paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception ex) {
			// insert passes through ALSAppException and its subclasses, not BusinessException
			// specifically, and wraps every other failure.
			if (ex instanceof ALSAppException) {
				throw (ALSAppException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public boolean update(Map newInvoice) throws BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = newInvoice;
		try {
			Object obj = invoke("KFF_Business", "finCommercialInvoiceManager", "update",paramTypes, params, true, true, false);
			// This unboxes the same way as delete, so a null result surfaces as a wrapped
			// exception rather than as false.
			return ((Boolean) obj).booleanValue();
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public Map findByPK(Map invoice) throws BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = invoice;
		try {
			Object obj = invoke("KFF_Business", "finCommercialInvoiceManager", "findByPK",paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	/**
	 * The method declares no checked exception, so every failure, remote business errors included,
	 * reaches the caller as a RuntimeException whose cause is the original.
	 */
	public List loadJob(Map map){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			Object obj = invoke("KFF_Business", "finCommercialInvoiceManager", "loadJob",paramTypes, params, true, true, false);
			return (List) obj;
		} catch (Exception ex) {
				throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Sets the request fields and sends the request as the value under key "request". The first
	 * list element is taken as the response.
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
		// doBusiness receives the flags as needLock, isBMT, needTransaction, so keep that order
		// when editing this call.
		List result = BusinessEventHelper.doBusiness("remote.invoker", m,
				needLock, isBMT, needTransaction);
		if (result == null || result.size() <= 0)
			throw new RuntimeException("no data be returned.");
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) result
				.get(0);
		if (res == null)
			throw new RuntimeException("no data be returned.");
		// Exception bytes win over any return object. They are read under EXCEPTION_FILTER, which
		// is set before readObject, and the decoded exception is thrown.
		if (res.getExceptionBinary() != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(res
					.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			Exception exception = (Exception) ois.readObject();
			throw exception;
		} else {
			return res.getReturnObj();
		}
	}
}
