/*
 * Forwards six query calls, each taking one condition map, as requests naming service
 * finARAPQueryManager in component KFF_Business, and hands back the List each call returns. Each
 * public method packs its argument into parallel type and value arrays and passes them to the
 * private invoke. invoke wraps them in a delegation request, sends it through BusinessEventHelper
 * under the event name remote.invoker, and either returns the reported value or throws the
 * exception the response carries.
 */
package com.dormerex.als.server.entry.financialsettlement.arapquery.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ARAPQueryManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ARAPQuery implements MKernelSerivceStub, ARAPQueryManager {
	/**
	 * The condition map is the only argument; Map.class at index 0 must line up with params[0],
	 * because the request carries types and values by position.
	 */
	public java.util.List queryPopupInv(java.util.Map condition  )
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		
		try {
			Object retval = invoke("KFF_Business", "finARAPQueryManager", "queryPopupInv",
					paramTypes, params, true, true, false);
			return (java.util.List) retval;
		} catch (Exception ex) {
			// A BusinessException, including one rebuilt from the response inside invoke, reaches
			// the caller unchanged. Anything else becomes unchecked, so invoke's own no-data
			// RuntimeException is wrapped a second time and its message survives only on the
			// cause.
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	public java.util.List queryPopupCost(java.util.Map condition )
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		
		try {
			Object retval = invoke("KFF_Business", "finARAPQueryManager", "queryPopupCost",
					paramTypes, params, true, true, false);
			return (java.util.List) retval;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	public java.util.List queryPopupRevenue(java.util.Map condition )
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		
		try {
			Object retval = invoke("KFF_Business", "finARAPQueryManager", "queryPopupRevenue",
					paramTypes, params, true, true, false);
			return (java.util.List) retval;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	public java.util.List queryCompaid(java.util.Map condition )
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		
		try {
			Object retval = invoke("KFF_Business", "finARAPQueryManager", "queryCompaid",
					paramTypes, params, true, true, false);
			return (java.util.List) retval;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	public java.util.List queryOffset(java.util.Map condition)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;
		
		try {
			Object retval = invoke("KFF_Business", "finARAPQueryManager", "queryOffset",
					paramTypes, params, true, true, false);
			return (java.util.List) retval;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * A result that is not a List fails at the cast with ClassCastException inside the try, so the
	 * catch wraps it; a null result passes the cast and is returned as null.
	 */
	public java.util.List queryBilling(java.util.Map condition )
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = condition;

		try {
			Object retval = invoke("KFF_Business", "finARAPQueryManager", "queryBilling",
					paramTypes, params, true, true, false);
			return (java.util.List) retval;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	private Object invoke(String componentId, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean lockFlag, boolean dbTransFlag, boolean batchFlag)
			throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentId);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map bizObj = new HashMap();
		bizObj.put("request", request);

		// The flags go to doBusiness in the order lock, batch, transaction, not in invoke's own
		// parameter order, so the callers' true, true, false arrives as true, false, true.
		List response = BusinessEventHelper.doBusiness("remote.invoker",
				bizObj, lockFlag, batchFlag, dbTransFlag);
		if (null != response && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response
					.get(0);
			if (null != res) {
				// Exception bytes take priority over any return object: when present they are
				// deserialized and thrown, and the return value is never read.
				if (null != res.getExceptionBinary()) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter has to be set before readObject, since ObjectInputStream refuses
					// a filter change after reading starts; a class the filter rejects makes
					// readObject throw InvalidClassException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				}
				return res.getReturnObj();
			} else {
				// A null first element gets the same message as a null or empty list, so callers
				// cannot tell the two cases apart.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}

	}
}
