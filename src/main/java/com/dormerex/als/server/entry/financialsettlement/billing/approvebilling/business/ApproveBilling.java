/*
 * Forwards six billing-approval calls to service finApproveBillingManager in component
 * KFF_Business, each sending the condition map and a User, with updateApprove also sending a
 * string flag. Every call returns a Map except loadIVDTLList, which returns a List. All of them go
 * through the private invoke, which sends a delegation request via BusinessEventHelper and either
 * returns the reported value or throws the exception the response carries.
 */
package com.dormerex.als.server.entry.financialsettlement.billing.approvebilling.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ApproveBillingManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApproveBilling implements MKernelSerivceStub, ApproveBillingManager {
	
	@Override
	public Map updateApprove(Map condition, User user,String CheckFlag)
			throws BusinessException {
		// Three slots because the remote updateApprove takes map, user and flag in that order; the
		// types array must match the values array index by index.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Map.class;
		params[0] = condition;
		paramTypes[1] = User.class;
		params[1] =  user;
		// Types are declared explicitly rather than read from the values, so a null user or
		// CheckFlag is still sent with its type.
		paramTypes[2] = String.class;
		params[2] =  CheckFlag;

		
		try {
			Object retval = invoke("KFF_Business", "finApproveBillingManager",
					"updateApprove", paramTypes, params, true, true, false);
			return (Map) retval;
		} catch (Exception ex) {
			// BusinessException passes through as thrown; every other failure, including a failed
			// cast of the result, is rethrown wrapped in RuntimeException.
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	
	public Map loadBillingList(Map condition,User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = condition;
		paramTypes[1] = User.class;
		params[1] =  user;
		
		try {
			Object retval = invoke("KFF_Business", "finApproveBillingManager",
					"loadBillingList", paramTypes, params, true, true, false);
			return (Map) retval;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}
	
	public Map loadIVDTL(Map condition,User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = condition;
		paramTypes[1] = User.class;
		params[1] =  user;
		
		try {
			Object retval = invoke("KFF_Business", "finApproveBillingManager",
					"loadIVDTL", paramTypes, params, true, true, false);
			return (Map) retval;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Same two arguments as loadIVDTL, but the result is cast to List instead of Map; a mismatched
	 * return type surfaces as a wrapped ClassCastException.
	 */
	public java.util.List loadIVDTLList(Map condition,User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = condition;
		paramTypes[1] = User.class;
		params[1] =  user;
		
		try {
			Object retval = invoke("KFF_Business", "finApproveBillingManager",
					"loadIVDTLList", paramTypes, params, true, true, false);
			return (java.util.List) retval;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Sends only map and user, so on the remote side this targets a two-argument updateApprove1,
	 * not the three-argument updateApprove.
	 */
	public Map updateApprove1(Map condition,User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = condition;
		paramTypes[1] = User.class;
		params[1] =  user;
		
		try {
			Object retval = invoke("KFF_Business", "finApproveBillingManager",
					"updateApprove1", paramTypes, params, true, true, false);
			return (Map) retval;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}
	
	public Map updateApprove2(Map condition,User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = condition;
		paramTypes[1] = User.class;
		params[1] =  user;
		
		try {
			Object retval = invoke("KFF_Business", "finApproveBillingManager",
					"updateApprove2", paramTypes, params, true, true, false);
			return (Map) retval;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Builds one request from the component, service, method and argument arrays, sends it, and
	 * reads a single response; it declares Exception so each caller chooses how to surface
	 * failures.
	 */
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

		// invoke passes the flags as lockFlag, batchFlag, dbTransFlag, so a caller's true, true,
		// false is received by doBusiness as true, false, true.
		List response = BusinessEventHelper.doBusiness("remote.invoker",
				bizObj, lockFlag, batchFlag, dbTransFlag);
		// Only element 0 of the response list is used; any further elements are ignored.
		if (null != response && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response
					.get(0);
			if (null != res) {
				if (null != res.getExceptionBinary()) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The deserialized object is cast to Exception before being thrown; an object
					// of another type would end in ClassCastException instead.
					throw (Exception) ois.readObject();
				}
				// With no exception bytes the return object is passed back as is, null included,
				// and each caller casts it.
				return res.getReturnObj();
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}

	}
}
