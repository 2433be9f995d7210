/*
 * Client-side stub that forwards job-costing business-rule queries to the remote service
 * "jcBizRuleServerManager" in component "KFF_Business". Each public method passes its argument
 * types and values, or null for both when it takes none, with the remote method name to the
 * private invoke, then casts the reply. invoke sends the request through the "remote.invoker"
 * business event with needLock and needTransaction true and isBMT false. It returns the reply's
 * object or throws a rebuilt server exception, which the caller wraps in a RuntimeException.
 */
package com.dormerex.als.server.jobcosting;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.jobcosting.JCBizRuleHelperServerManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobCostingBizruleHelperforServer implements MKernelSerivceStub,
		JCBizRuleHelperServerManager {
	public JobCostingBizruleHelperforServer() {

	}

	public boolean needtoMaintainJCTypebeforeCalculation() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object Result = invoke("KFF_Business", "jcBizRuleServerManager",
					"needtoMaintainJCTypebeforeCalculation", paramTypes, params,
					true, true, false);
			// Unboxing a null reply object throws NullPointerException inside the try, so the
			// caller gets a wrapped exception rather than false.
			return (java.lang.Boolean) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public boolean isIncludeReversalwhenExport() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object Result = invoke("KFF_Business", "jcBizRuleServerManager",
					"isIncludeReversalwhenExport", paramTypes, params, true,
					true, false);
			return (java.lang.Boolean) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public java.lang.String findBizruleValuebyCode(java.lang.String bizRuleCode,
			int defaultValue) {
		// The type list names Integer.class, not int.class, to match the boxed value placed in
		// params.
		Class[] paramTypes = { java.lang.String.class, java.lang.Integer.class };
		// The int defaultValue is autoboxed, so a value of 5 travels as Integer 5.
		Object[] params = new Object[] { bizRuleCode, defaultValue };
		try {
			Object Result = invoke("KFF_Business", "jcBizRuleServerManager",
					"findBizruleValuebyCode", paramTypes, params, true, true,
					false);
			return (java.lang.String) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)
			throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		List exData = BusinessEventHelper.doBusiness("remote.invoker",
				requestMap, needLock, isBMT, needTransaction);
		if (exData != null && exData.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) exData
					.get(0);
			if (res != null) {
				// Exception bytes win over any return object; they are read through the response's
				// filter and the rebuilt object is thrown, which must be an Exception for the cast
				// to succeed.
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Object tmp = ois.readObject();
					throw (Exception) tmp;
				} else {
					return res.getReturnObj();
				}
			} else {
				// Reached when the first reply element is null; an empty or null list below gives
				// the same message.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
