/*
 * Exposes the billing status manager operations as calls to a remote service. Each public method
 * puts its single map argument into a delegation request naming the remote service and method, and
 * passes it to invoke. invoke sends the request through the remote.invoker business event and
 * returns the remote return object. If the response carries a serialized exception, invoke throws
 * that exception instead. The three methods differ only in the remote method name and in whether
 * the result is used.
 */
package com.dormerex.als.server.rf.billingstatus.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RoadBilllingStatusManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingStatus implements  MKernelSerivceStub,RoadBilllingStatusManager {

	@Override
	public void updateStatus(Map map) throws ALSAppException {
		// One Map.class entry so the remote side resolves the one-argument Map overload; a null
		// map is still sent, typed as Map.
		Class[] paramType = new Class[] { Map.class };
		Object[] paramValue = new Object[] { map };
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadBilllingStatusManager";
		String strMethodName = "updateStatus";
		try {
			// Runs with a transaction and a session, not as a test only, and ignores the remote
			// return value.
			invoke(strComponentName, strServiceName, strMethodName, paramType,
					paramValue, true, true, false);
		} catch (Exception e) {
			// Only ALSAppException keeps its type; any other exception, even an unchecked one,
			// comes back wrapped in a new RuntimeException.
			if (e instanceof ALSAppException) {
				throw(ALSAppException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public void updateStatusForPrint(Map map) throws ALSAppException {
		Class[] paramType = new Class[] { Map.class };
		Object[] paramValue = new Object[] { map };
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadBilllingStatusManager";
		String strMethodName = "updateStatusForPrint";

		try {
			invoke(strComponentName, strServiceName, strMethodName, paramType,
					paramValue, true, true, false);
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw(ALSAppException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public List searchBillings(Map map) throws ALSAppException {
		Class[] paramType = new Class[] { Map.class };
		Object[] paramValue = new Object[] { map };

		String strComponentName = "KFF_Business";
		String strServiceName = "RoadBilllingStatusManager";
		String strMethodName = "searchBillings";

		try {
			Object o = invoke(strComponentName, strServiceName, strMethodName,
					paramType, paramValue, true, true, false);
			// The cast sits inside the try, so a non-List result becomes a ClassCastException
			// wrapped in RuntimeException; a null return object yields null.
			return ((List) o);
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw(ALSAppException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Builds the request from component, service, method and parameters and stores it under the
	 * key request. It reads only the first element of the result list. The flags go to doBusiness
	 * in the order transaction, test only, session.
	 */
	private Object invoke(String strComponentName, String strServiceName,
			String strMethodName, Class[] paramType, Object[] paramValue,
			boolean bTransaction, boolean bNeedSession, boolean bTestOnly)
			throws Exception {
		Object objRet = null;

		MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
		req.setComponentName(strComponentName);
		req.setServiceName(strServiceName);
		req.setMethodName(strMethodName);
		req.setParamTypes(paramType);
		req.setParams(paramValue);
		Map inputObj = new HashMap();
		inputObj.put("request", req);
		List listResult = BusinessEventHelper.doBusiness("remote.invoker",
				inputObj, bTransaction, bTestOnly, bNeedSession);
		if (listResult != null && listResult.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) listResult
					.get(0);
			if (res != null) {
				// The exception bytes are deserialized through the response's exception filter and
				// the object is thrown as an Exception; an object that is not an Exception would
				// fail the cast with ClassCastException.
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Object obj = ois.readObject();
					throw (Exception) obj;
				} else {
					objRet = res.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			// A null or empty result list, like a null first element, gives a RuntimeException
			// with this message, which the calling method then wraps again.
			throw new RuntimeException("no data be returned.");
		}

		return objRet;
	}

}
