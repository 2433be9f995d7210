/*
 * Forwards loadChargeBreakPoints for a charge code and transport mode to the RateManager component
 * under the service label RateMgmtChargeCodeManager. The public method puts its two strings into
 * matching type and value arrays and passes them to the private invoke helper. invoke wraps them
 * in a MKBServiceDelegationRequest and fires the "remote.invoker" business event. It then throws
 * the exception deserialized from the first response element, or returns that element's return
 * object for the caller to cast. A BusinessException reaches the caller unchanged, and any other
 * exception is wrapped in a RuntimeException.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.RateMgmtChargeCodeManager;
import com.talsalia.kff.ratemgmt.dtos.RateMgmtChargeBreakPointDto;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @EJBBean(component="RateManager",label="RateMgmtChargeCodeManager")
 */
public class RateMgmtChargeCodeManagerImpl implements MKernelSerivceStub, RateMgmtChargeCodeManager {

	/* (non-Javadoc)
	 * @see com.talsalia.kff.ratemgmt.RateMgmtChargeCodeManager#loadChargeBreakPoints(java.lang.String, java.lang.String)
	 */
	public RateMgmtChargeBreakPointDto loadChargeBreakPoints(String chargeCode, String tranMode)
			throws BusinessException {

		// Index 0 is chargeCode and index 1 is tranMode in both arrays. Both are declared String,
		// so only position tells them apart.
		Class[] paramTypes= new Class[]{String.class, String.class};
		Object[] params = new Object[]{chargeCode, tranMode};


		try {
			// Passes true for lock and transaction and false for isBMT. A null return object casts
			// to a null DTO.
			Object result = invoke("RateManager", "RateMgmtChargeCodeManager", "loadChargeBreakPoints",
					paramTypes, params, true, true, false);
			return (RateMgmtChargeBreakPointDto) result;
		}catch(Exception e){
			// A BusinessException, including one rebuilt by invoke from the response bytes, is
			// rethrown as it is. For example, invoke's "no data be returned." RuntimeException
			// instead ends up as the cause of a new RuntimeException.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			//RunTimeException, for system exception !
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the first response element's return object, or throws its deserialized exception. An
	 * empty or null response fails with a RuntimeException.
	 */
	private Object invoke(String componentName, String serviceName, String methodName,
			Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();
		requestMap.put("request", request);

		// doBusiness takes isBMT before needTransaction, the reverse of this method's parameters,
		// so these two arguments must stay in this order.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);

		if ( response!=null && response.size()>0 ) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if(res != null ) {
				// An exception binary takes precedence over any return object and is rebuilt
				// through Java serialization.
				if(res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// EXCEPTION_FILTER is applied before readObject, so each class is checked
					// before it is built. A stream holding a non-Exception object fails the cast
					// with ClassCastException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				}
				return res.getReturnObj();
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
