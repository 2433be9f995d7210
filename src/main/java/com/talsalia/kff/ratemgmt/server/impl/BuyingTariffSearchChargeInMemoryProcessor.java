/*
 * Exposes reset and doInit of the remote "buyingTariffSearchChargeInMemoryProcessor" service in
 * the "RateManager" component as local no-argument calls. Each passes null parameter arrays to a
 * private invoke helper. The helper sends a delegation request through the "remote.invoker"
 * business event, with lock and transaction requested. Any failure, whether local or rethrown from
 * the remote side, reaches callers only as a RuntimeException.
 */
package com.talsalia.kff.ratemgmt.server.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyingTariffSearchChargeInMemoryProcessor implements MKernelSerivceStub, MKernelServiceAware {


	public void reset() {
		// Null arrays, rather than empty ones, are passed unchanged into the request to mark a
		// method without arguments.
		Class[] paramTypes = null;Object[] params =null;
		try {
			invoke("RateManager", "buyingTariffSearchChargeInMemoryProcessor", "reset", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
				// Checked and business exceptions alike are wrapped, so callers need no throws
				// clause.
				throw new RuntimeException(e);
		}
	}
	
	public void doInit() {
		Class[] paramTypes = null;Object[] params =null;
		try {
			invoke("RateManager", "buyingTariffSearchChargeInMemoryProcessor", "doInit", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction,boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// The first list element is expected to be an MKBServiceDelegationResponse; any other type
		// fails the cast below.
		List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap, needLock, isBMT,needTransaction);
		
		if(response !=null&&response.size()>0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				// A non-null exception binary takes precedence, and the return object is then
				// never read.
				if( res.getExceptionBinary()!=null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}else {
					return res.getReturnObj();
				}
			}else{
				throw new RuntimeException("no data be returned.");
			}
		}
		throw new RuntimeException("no data be returned.");
	}
}
