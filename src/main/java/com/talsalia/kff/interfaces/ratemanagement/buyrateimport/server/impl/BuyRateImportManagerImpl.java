/*
 * Forwards a buy rate import to a remote service. It packs the component, service and method
 * names, the parameter types and the arguments into a delegation request, then runs that request
 * through the "remote.invoker" business event. doImport fixes the target and the lock and
 * transaction flags. invoke builds the request and reads the first response element. It then
 * either rethrows the remote exception carried in that element or returns its result.
 */
package com.talsalia.kff.interfaces.ratemanagement.buyrateimport.server.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.util.interfaces.logger.InterfaceLogger;
import com.talsalia.kff.interfaces.ratemanagement.buyrateimport.BuyRateImportManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client stub delegating the buy rate import to the remote MKB service.
 */
public class BuyRateImportManagerImpl implements MKernelSerivceStub, BuyRateImportManager {
	/**
	 * doImport from MKB Interface
	 * 
	 * @param theString
	 * @param aLoggerInstance
	 * @return boolean
	 */
	public boolean doImport(String theString, InterfaceLogger aLoggerInstance) {
    	// Parameter //
    	Class[] paramTypes = new Class[2];
    	// The two arrays run in parallel: params[i] is sent as type paramTypes[i], so both must
    	// keep the same order.
    	Object[] params = new Object[2];
    	// parameter String //
    	paramTypes[0] = String.class;
    	params[0] = theString;
    	// parameter Logger //
    	paramTypes[1] = InterfaceLogger.class;
    	params[1] = aLoggerInstance;

    	try {
    		// Asks for a lock and a transaction without bean-managed transactions. invoke passes
    		// these to doBusiness in a different order (lock, BMT, transaction).
    		Object result = invoke("RateManagerInterface", "buyRateImportManager", "doImport", paramTypes, params, true, true, false);
    		// A null return object fails the unboxing to boolean here.
    		return (Boolean)result;
    	} catch (Exception e) {
    		// Any exception, including one rebuilt from the remote side, leaves here wrapped in an
    		// unchecked RuntimeException.
    		throw new RuntimeException(e);
    	}
	}
	
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
    	MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    	request.setComponentName(componentName);
    	request.setServiceName(serviceName);
    	request.setMethodName(methodName);
    	request.setParamTypes(paramTypes);
    	request.setParams(params);
    	
    	Map requestMap = new HashMap();
    	requestMap.put("request", request);
    	
		// Only the first element of the returned list is read.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
    	if (response != null && response.size() > 0) {
    		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
    		if (res != null) {
    			// a remote exception is transported in serialized form and rethrown here
    			if (res.getExceptionBinary() != null) {
    				ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
    				ObjectInputStream ois = new ObjectInputStream(bais);
    				// The filter from the response class limits which classes readObject may
    				// rebuild.
    				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
    				throw (Exception)ois.readObject();
    			} else {
    				return res.getReturnObj();
    			}
    		} else {
    			throw new RuntimeException("no data be returned.");
    		}
    	} else {
    		// A null or empty list ends with the same message as a null first element.
    		throw new RuntimeException("no data be returned.");
    	}			
    }
}
