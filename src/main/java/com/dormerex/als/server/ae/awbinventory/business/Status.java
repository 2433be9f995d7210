/*
 * Client-side proxy with a single query. used sends an AWB number to the used method of the
 * AWBInventoryStatusManager service in the KFF_Business component. It does this through the
 * private invoke, which posts a remote.invoker event through BusinessEventHelper with a lock and a
 * transaction requested. invoke returns the first response element's result or throws its decoded
 * exception.
 */
package com.dormerex.als.server.ae.awbinventory.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.air.AWBInventoryStatusManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Status implements MKernelSerivceStub, AWBInventoryStatusManager {
	
public boolean used(String awbNo) {
		
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = awbNo;
		try{
			Object returnObj = this.invoke("KFF_Business", "AWBInventoryStatusManager", "used", paramTypes, params, true, true,false);
			// The result is unboxed from Boolean. A null or non-Boolean result throws inside the
			// try, and like every failure here it reaches the caller wrapped in RuntimeException,
			// since no checked exception is declared.
			return ((Boolean)returnObj).booleanValue();
		}catch(Exception e) {			
				throw new RuntimeException(e);
		}
	}
	
private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean needLock,boolean needTransaction,boolean isBMT)throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		
		Map requestMap = new HashMap();
		requestMap.put("request", request);

		// The helper takes isBMT before needTransaction, the reverse of this method's parameter
		// order.
		List response = (List) BusinessEventHelper.doBusiness(
				"remote.invoker", requestMap, needLock,
				isBMT, needTransaction);
		
		if (response == null || response.size() <= 0) {
			throw new RuntimeException("no data be returned.");
		}

		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);

		if (res == null) {
			throw new RuntimeException("no data be returned.");
		}
		
		// An exception payload is read through the response's exception filter and thrown instead
		// of returning a value.
		if (res.getExceptionBinary() != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			throw (Exception)ois.readObject();
		}
		
		return res.getReturnObj();
	}
}
