package com.dormerex.als.service.msgrecipient;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.util.msgrecipient.RecipientEmailManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class UserRecipientManager implements MKernelSerivceStub, RecipientEmailManager {

	/**
	 * The declared types are fixed as String, String, Map and describe the call regardless of what
	 * the arguments hold.
	 */
	public String getRecipientEmail(String userId, String positionId, Map context) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = userId;
		paramTypes[1] = String.class;
		params[1] = positionId;
		paramTypes[2] = Map.class;
		params[2] = context;

		try {
			Object returnValue = this.invoke("KFFFramework",	"userRecipientManager", "getRecipientEmail", paramTypes, params,	true, true, false);
			return (String) returnValue;
		} catch (Exception e) {
			// Wrapping turns every failure into an unchecked exception, including the "no data be
			// returned." RuntimeException raised by invoke.
			throw new RuntimeException(e);
		}
	}

	/**
	 * The result is cast to Map, so a null return object gives null and any other type fails the
	 * cast and is wrapped.
	 */
	public Map getRecipientEmailAndPIC(String userId, String positionId, Map context){
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = userId;
		paramTypes[1] = String.class;
		params[1] = positionId;
		paramTypes[2] = Map.class;
		params[2] = context;

		try {
			Object returnValue = this.invoke("KFFFramework",	"userRecipientManager", "getRecipientEmailAndPIC", paramTypes, params,	true, true, false);
			return (Map) returnValue;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	private Object invoke(String component, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean callAllExceptionHandler, boolean needTransaction,
			boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(component);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map paramMap = new HashMap();
		paramMap.put("request", request);
		// The trailing flags go to doBusiness as isBMT then needTransaction, swapped relative to
		// this method's parameters.
		List ret = BusinessEventHelper.doBusiness("remote.invoker", paramMap,
				callAllExceptionHandler, isBMT, needTransaction);

		if (ret != null && ret.size() > 0) {
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) ret.get(0);
			if (response != null) {
				// An exception carried in the response is rebuilt from its bytes with the
				// response's input filter set before readObject, and thrown instead of a result.
				if (response.getExceptionBinary() != null) {
					ByteArrayInputStream bis = new ByteArrayInputStream(response.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bis);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Exception e = (Exception) ois.readObject();
					throw e;
				} else {
					// No null check is made here, so a null return object is passed straight to
					// the caller.
					return response.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			// A null or empty list and a null first element both raise this same message.
			throw new RuntimeException("no data be returned.");
		}
	}
}
