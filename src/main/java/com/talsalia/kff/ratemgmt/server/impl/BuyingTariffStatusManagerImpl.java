/*
 * Forwards activate and unactivate of a list of tariff ids to the RateManager component under the
 * service label RateManagerStatusManager. Both methods send the same four arguments through the
 * private invoke helper and ignore any return value. invoke builds a MKBServiceDelegationRequest,
 * fires the "remote.invoker" business event, and throws the exception deserialized from the first
 * response element if one is present. Neither public method declares a checked exception, so every
 * failure, including a BusinessException rebuilt from the response, reaches the caller wrapped in
 * a RuntimeException.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffStatusManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @EJBBean(component="RateManager",label="RateManagerStatusManager")
 */
public class BuyingTariffStatusManagerImpl implements MKernelSerivceStub, BuyingTariffStatusManager {

	/* (non-Javadoc)
	 * @see com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffStatusManager#activate(java.lang.Long, java.lang.String, java.util.List, java.lang.String)
	 */
	public void activate(Long userId, String userName, List tariffiDs,String status) {
		// Four types for four values, in the same order; List.class covers whatever list
		// implementation the caller passes.
		Class[] paramTypes= new Class[]{Long.class, String.class, List.class,String.class};
		Object[] params = new Object[]{userId, userName, tariffiDs,status};


		try {
			// Passes true for lock and transaction and false for isBMT. The outcome is known only
			// through exceptions, since the result is ignored.
			invoke("RateManager", "RateManagerStatusManager", "activate",
					paramTypes, params, true, true, false);
		}catch(Exception e){
			//RunTimeException, for system exception !
			throw new RuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.talsalia.kff.ratemgmt.buyingrate.BuyingTariffStatusManager#unactivate(java.lang.Long, java.lang.String, java.util.List, java.lang.String)
	 */
	public void unactivate(Long userId, String userName,List tariffiDs, String status) {
		// Same argument layout as activate; only the method name sent in the request differs.
		Class[] paramTypes= new Class[]{Long.class, String.class, List.class,String.class};
		Object[] params = new Object[]{userId, userName, tariffiDs,status};

		try {
			invoke("RateManager", "RateManagerStatusManager", "unactivate",
					paramTypes, params, true, true, false);
		}catch(Exception e){
			//RunTimeException, for system exception !
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the first response element's return object, or throws its deserialized exception.
	 * Any null or empty response fails with a RuntimeException.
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

		// doBusiness takes isBMT before needTransaction, the reverse of this method's parameter
		// order.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);

		if ( response!=null && response.size()>0 ) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if(res != null ) {
				// A present exception binary wins over the return object and is rebuilt through
				// Java serialization.
				if(res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter must be in place before readObject. Classes it rejects make
					// readObject throw InvalidClassException, which the public methods then wrap
					// in a RuntimeException.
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
