/*
 * Client-side stub that forwards job-costing calls to the remote service
 * "jobCostingBusinessManager" in component "KFF_Business". Each public method lists its argument
 * types and values in two parallel arrays, or passes null for both when it takes none. It hands
 * them with the remote method name to the private invoke, then casts or discards the reply. invoke
 * sends the request through the "remote.invoker" business event and returns the reply's object, or
 * throws a server exception rebuilt from bytes. Every exception reaching a public method is
 * wrapped in a RuntimeException, and the class keeps no fields, so calls share no state.
 */
package com.dormerex.als.server.jobcosting;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.JobCostingBusinessManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobCostingBMforServer implements MKernelSerivceStub,
		JobCostingBusinessManager {
	/**
	 * No fields exist, so the constructor has nothing to set up.
	 */
	public JobCostingBMforServer() {

	}

	public java.lang.Long getTopParentJobUnid(java.lang.Long jobUnid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { jobUnid };
		// As in every method here, needLock and needTransaction are true and isBMT is false.
		try {
			Object Result = invoke("KFF_Business", "jobCostingBusinessManager",
					"getTopParentJobUnid", paramTypes, params, true, true,
					false);
			// A null return object casts cleanly and is returned as null; a reply of another type
			// fails the cast inside the try and surfaces wrapped in a RuntimeException.
			return (java.lang.Long) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void updateJobFlexiinfoafterReopen(java.util.List jobUnidList) {
		Class[] paramTypes = { java.util.List.class };
		Object[] params = new Object[] { jobUnidList };
		try {
			// The returned object is dropped, but an empty reply list or a null first element
			// still makes invoke throw, which this method rethrows wrapped.
			invoke("KFF_Business", "jobCostingBusinessManager",
					"updateJobFlexiinfoafterReopen", paramTypes, params, true,
					true, false);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void batchMaintainJCTypebeforeCalculation(java.util.List jobUnidList) {
		Class[] paramTypes = { java.util.List.class };
		Object[] params = new Object[] { jobUnidList };
		try {
			invoke("KFF_Business", "jobCostingBusinessManager",
					"batchMaintainJCTypebeforeCalculation", paramTypes, params,
					true, true, false);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public java.util.Map findJobFlexiinfobyPK(java.lang.Long jobUnid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { jobUnid };
		try {
			Object Result = invoke("KFF_Business", "jobCostingBusinessManager",
					"findJobFlexiinfobyPK", paramTypes, params, true, true,
					false);
			return (java.util.Map) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public boolean exportIncludeReversal(java.lang.Long jobUnid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { jobUnid };
		try {
			Object Result = invoke("KFF_Business", "jobCostingBusinessManager",
					"exportIncludeReversal", paramTypes, params, true, true,
					false);
			// The Boolean is unboxed to the primitive return type, so a null return object raises
			// NullPointerException inside the try. The caller sees it wrapped in a
			// RuntimeException rather than as false.
			return (java.lang.Boolean) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void findAllChildJobfromCurrentJob(java.lang.Long jobUnid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { jobUnid };
		try {
			// Nothing is returned to the caller; only a failure is visible, as a wrapped
			// RuntimeException.
			invoke("KFF_Business", "jobCostingBusinessManager",
					"findAllChildJobfromCurrentJob", paramTypes, params, true,
					true, false);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void findAllParentJobfromCurrentJob(java.lang.Long jobUnid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { jobUnid };
		try {
			invoke("KFF_Business", "jobCostingBusinessManager",
					"findAllParentJobfromCurrentJob", paramTypes, params, true,
					true, false);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public java.util.List getAllChildandSelfJobUnidList() {
		// The no-argument methods send null for both arrays rather than empty arrays, and the
		// request carries those nulls as given.
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object Result = invoke("KFF_Business", "jobCostingBusinessManager",
					"getAllChildandSelfJobUnidList", paramTypes, params, true,
					true, false);
			return (java.util.List) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public java.util.List getAllParentJobUnidList() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object Result = invoke("KFF_Business", "jobCostingBusinessManager",
					"getAllParentJobUnidList", paramTypes, params, true, true,
					false);
			return (java.util.List) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public java.util.List findConsoleJobbyCurrentJob(java.lang.Long jobUnid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { jobUnid };
		try {
			Object Result = invoke("KFF_Business", "jobCostingBusinessManager",
					"findConsoleJobbyCurrentJob", paramTypes, params, true,
					true, false);
			return (java.util.List) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void maintainJCTypebeforeCalculation(java.lang.Long jobUnid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { jobUnid };
		try {
			invoke("KFF_Business", "jobCostingBusinessManager",
					"maintainJCTypebeforeCalculation", paramTypes, params,
					true, true, false);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public boolean needtoMaintainJCTypebeforeCalculation() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object Result = invoke("KFF_Business", "jobCostingBusinessManager",
					"needtoMaintainJCTypebeforeCalculation", paramTypes, params,
					true, true, false);
			// Unboxed like exportIncludeReversal, so a null reply object becomes a wrapped
			// NullPointerException.
			return (java.lang.Boolean) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Builds a delegation request from the target names and arguments and sends it through the
	 * "remote.invoker" business event. It reads only the first reply element and returns its
	 * object. If that element carries exception bytes, it deserializes them through the response's
	 * filter and throws the result. A missing, empty or null-headed reply throws a
	 * RuntimeException.
	 */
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
		// doBusiness receives the flags as needLock, isBMT, needTransaction, a different order
		// from this method's parameters. For the values used in this class that is true, false,
		// true.
		List exData = BusinessEventHelper.doBusiness("remote.invoker",
				requestMap, needLock, isBMT, needTransaction);
		if (exData != null && exData.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) exData
					.get(0);
			if (res != null) {
				// Exception bytes take precedence: when they are present, the return object is
				// never read.
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter must be installed before readObject; a class it refuses stops the
					// read with InvalidClassException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Object tmp = ois.readObject();
					// The rebuilt object must be an Exception, or this cast fails with
					// ClassCastException. Either way the public caller receives it wrapped in a
					// RuntimeException.
					throw (Exception) tmp;
				} else {
					return res.getReturnObj();
				}
			} else {
				// A null first element and an empty or null list produce the same message, so the
				// two cases cannot be told apart from the exception.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
