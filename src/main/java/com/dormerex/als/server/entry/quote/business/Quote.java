/*
 * Forwards quote entry calls to a remote service and returns what that service returns. Each
 * public method fills parallel type and value arrays and passes them, with fixed component and
 * service names, to invoke. invoke wraps them in a delegation request, dispatches it through
 * BusinessEventHelper as the "remote.invoker" event, and reads the first returned response. If
 * that response carries an exception, invoke rebuilds and throws it; otherwise it returns the
 * result for the caller to cast. The class has no fields, so calls share no state and need no
 * particular order.
 */
package com.dormerex.als.server.entry.quote.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.quote.QuoteEntryManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Quote implements MKernelSerivceStub, QuoteEntryManager {
	public java.util.Map addQuote(java.util.Map quoteKey, User userInfo)
			throws BusinessException {
		// Entry i of pTypes gives the declared type for entry i of parameters; both arrays are
		// sent as-is in the request, so their lengths and order must agree.
		Class[] pTypes = new Class[2];
		Object[] parameters = new Object[2];
		pTypes[0] = java.util.Map.class;
		parameters[0] = quoteKey;
		pTypes[1] = User.class;
		parameters[1] = userInfo;
		try {
			// The three flags bind positionally to invoke as isNeedLock=true, isSelf=true and
			// needTrans=false.
			Object result = invoke("KFF_Business", "quoteEntryManager", "addQuote", pTypes, parameters, true, true, false);

			return (java.util.Map) result;
		} catch (Exception e) {
			// A BusinessException, including one rebuilt from the remote response, reaches the
			// caller unchanged; anything else, such as a ClassCastException from the cast above,
			// is wrapped unchecked.
			if (e instanceof BusinessException)
				throw ((BusinessException) e);
			else
				throw new RuntimeException(e);
		}

	};

	public java.util.Map updateQuote(java.util.Map quoteInfo, User userInfo)
			throws BusinessException {
		Class[] pTypes = new Class[2];
		Object[] parameters = new Object[2];
		pTypes[0] = java.util.Map.class;
		parameters[0] = quoteInfo;
		pTypes[1] = User.class;
		parameters[1] = userInfo;
		try {
			Object result = invoke("KFF_Business", "quoteEntryManager", "updateQuote", pTypes, parameters, true, true, false);

			return (java.util.Map) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw ((BusinessException) e);
			else
				throw new RuntimeException(e);
		}

	};

	public java.util.Map findQuoteByPK(java.util.Map quoteKey, User userInfo)
			throws BusinessException {
		Class[] pTypes = new Class[2];
		Object[] parameters = new Object[2];
		pTypes[0] = java.util.Map.class;
		parameters[0] = quoteKey;
		pTypes[1] = User.class;

		parameters[1] = userInfo;
		try {
			Object result = invoke("KFF_Business", "quoteEntryManager", "findQuoteByPK", pTypes, parameters, true, true, false);

			return (java.util.Map) result;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw ((BusinessException) e);
			else
				throw new RuntimeException(e);
		}

	};

	public java.lang.String getLastAndValidSqlFilter(
			java.lang.String system_id, java.lang.String hll_client_id) {
		Class[] pTypes = new Class[2];
		Object[] parameters = new Object[2];
		pTypes[0] = java.lang.String.class;
		parameters[0] = system_id;
		pTypes[1] = java.lang.String.class;
		parameters[1] = hll_client_id;
		try {
			Object result = invoke("KFF_Business", "quoteEntryManager", "getLastAndValidSqlFilter", pTypes,
					parameters, true, true, false);

			return (java.lang.String) result;
		} catch (Exception e) {
			// This method declares no checked exception, so every failure here, even a remote
			// BusinessException, surfaces wrapped in a RuntimeException.
			throw new RuntimeException(e);
		}

	}

	public java.lang.String getEnableQuoteStatusSQlFilter(
			java.lang.String system_id, java.lang.String hll_client_id) {
		Class[] pTypes = new Class[2];
		Object[] parameters = new Object[2];
		pTypes[0] = java.lang.String.class;
		parameters[0] = system_id;
		pTypes[1] = java.lang.String.class;
		parameters[1] = hll_client_id;
		try {
			Object result = invoke("KFF_Business", "quoteEntryManager", "getEnableQuoteStatusSQlFilter", pTypes,
					parameters, true, true, false);

			return (java.lang.String) result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	private Object invoke(java.lang.String componentName, java.lang.String serviceName, java.lang.String methodName,
			Class[] types, Object[] parameters,	boolean isNeedLock, boolean isSelf,	boolean needTrans) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);

		request.setParamTypes(types);
		request.setParams(parameters);

		Map pMap = new HashMap();
		pMap.put("request", request);
		// doBusiness takes its flags in the order lock, transaction, self, which differs from
		// invoke's own parameter order of lock, self, transaction.
		List returnObj = (List) BusinessEventHelper.doBusiness("remote.invoker", pMap, isNeedLock, needTrans, isSelf);
		// A null or empty list fails at once; when the list has more than one element, only
		// element 0 is read.
		if (returnObj == null || returnObj.size() <= 0)
			throw new RuntimeException("no data be returned.");
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) returnObj.get(0);
		if (res == null)
			throw new RuntimeException("no data be returned.");
		if (res.getExceptionBinary() != null) {
			// rethrow the exception raised by the remote service
			ByteArrayInputStream bis = new ByteArrayInputStream(res.getExceptionBinary());
			// The response carries the remote exception as serialized bytes, which are rebuilt
			// into an object here.
			ObjectInputStream ois = new ObjectInputStream(bis);
			// The filter limits which classes readObject may create while decoding the exception
			// bytes.
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			// If the decoded object is not an Exception, the cast throws ClassCastException, which
			// the calling method then wraps in a RuntimeException.
			throw (Exception) ois.readObject();
		} else {
			// The return object may be null, and the calling method casts it unchecked to its own
			// return type.
			return res.getReturnObj();
		}
	}

}
