/*
 * Client-side proxy for invoice charge-against operations on a remote service: looking up an
 * invoice header's unid or document number from criteria, and creating a charge-against invoice
 * for a user. Each public method packs typed arguments into parallel arrays and calls the private
 * invoke, which sends a delegation request as the "remote.invoker" business event to component
 * "KFF_Business", service "billingChargeAgainstManager". invoke returns the first response's
 * result or rethrows the remote exception. Each public method lets its declared checked exception
 * through unchanged and wraps everything else in a RuntimeException.
 */
package com.dormerex.als.server.invoice.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.BillingChargeAgainstManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingChargeAgainstHelper implements MKernelSerivceStub,
		BillingChargeAgainstManager {

	public java.lang.Long getIvhdrUnid(java.util.Map criteria)
			throws com.dormerex.als.exceptions.GenericServiceException {


			// paramTypes and params are index-aligned; the criteria map goes over as a single Map
			// argument.
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];

			paramTypes[0] = Map.class;
			params[0] = criteria;

			
			try{
				Object result = invoke("KFF_Business", "billingChargeAgainstManager", "getIvhdrUnid", paramTypes, params, true, true, false);
				return (java.lang.Long)result;
			}catch(Exception e){
				// A remote GenericServiceException keeps its own type, so callers can catch it as
				// declared; any other exception, including a failed Long cast, becomes the cause
				// of a RuntimeException.
				if(e instanceof com.dormerex.als.exceptions.GenericServiceException){
					throw (com.dormerex.als.exceptions.GenericServiceException)e;
				}else{
					throw new RuntimeException(e);}
			}

	}

	public java.util.Map createChargeAgainstIV(java.util.Map criteria,
			User login) throws com.dormerex.als.exceptions.BusinessException {


			Class[] paramTypes = new Class[2];
			Object[] params = new Object[2];

			paramTypes[0] = Map.class;
			params[0] = criteria;
			// The type is recorded as User.class even if login is a subclass instance or null.
			paramTypes[1] = User.class;
			params[1] = login;

			
			try{
				Object result = invoke("KFF_Business", "billingChargeAgainstManager", "createChargeAgainstIV", paramTypes, params, true, true, false);
				return (java.util.Map)result;
			}catch(Exception e){
				// Here BusinessException, not GenericServiceException, is the type passed through;
				// a remote GenericServiceException would be wrapped.
				if(e instanceof com.dormerex.als.exceptions.BusinessException){
					throw (com.dormerex.als.exceptions.BusinessException)e;
				}else{
					throw new RuntimeException(e);}
			}

	}

	public java.lang.String getIvhdrDocNo(java.util.Map criteria)
			throws com.dormerex.als.exceptions.GenericServiceException {


			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];

			paramTypes[0] = Map.class;
			params[0] = criteria;

			
			try{
				Object result = invoke("KFF_Business", "billingChargeAgainstManager", "getIvhdrDocNo", paramTypes, params, true, true, false);
				return (java.lang.String)result;
			}catch(Exception e){
				if(e instanceof com.dormerex.als.exceptions.GenericServiceException){
					throw (com.dormerex.als.exceptions.GenericServiceException)e;
				}else{
					throw new RuntimeException(e);}
			}

	}

	
   
	/**
	 * All three callers pass lock and transaction on and BMT off; doBusiness receives isBMT before
	 * needTransaction.
	 */
	private Object invoke(String componentName, String serviceName, String methodName,
			Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws
			Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();

		requestMap.put("request", request);

		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,
				needTransaction);

		// A null or empty response list, or a null first element, means no result and throws a
		// RuntimeException.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);

			if (res != null) {
				if (res.getExceptionBinary() != null) {
					// the remote service failed: rethrow its serialized exception locally
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter restricts which classes readObject may build from the remote
					// bytes; a rejected class makes readObject throw instead of returning.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Exception e = (Exception) ois.readObject();
					throw e;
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
