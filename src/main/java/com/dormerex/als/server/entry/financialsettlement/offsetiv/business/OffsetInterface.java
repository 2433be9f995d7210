/*
 * Client-side proxy with one operation, syncWithEBS, which sends a list to the remote service
 * finOffsetInterfaceManager through a private invoke that works the same way as the one in
 * OffsetIV. The call's result is discarded; ALSBusinessException is rethrown unchanged and any
 * other failure is wrapped in a RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.offsetiv.business;

import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.OffsetInterfaceManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffsetInterface implements MKernelSerivceStub,OffsetInterfaceManager{


	public void syncWithEBS(List dataList) throws ALSBusinessException {
		Class[] paramTypes = new Class[]{List.class};
		Object[] params = new Object[]{dataList};
		try {
			invoke("KFF_Business","finOffsetInterfaceManager", "syncWithEBS", paramTypes, params, true, true, false);
		} catch (Exception e) {
			// ALSBusinessException reaches this catch when invoke deserializes it from the
			// response, so callers see the server's business error type rather than a wrapper.
			if(e instanceof ALSBusinessException){
				throw (ALSBusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	
	private Object invoke(String cmpName,String serviceName,String methodName, Class[] paramTypes,
			Object[] params, boolean isTransaction, boolean isLock, boolean isNoNeedJNDI) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(cmpName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map paramsMap=new HashMap();
		paramsMap.put("request", request);
  		// The flags are reordered for doBusiness as isLock, isNoNeedJNDI, isTransaction, and only
  		// the first response in the returned list is used.
  		List resultList = BusinessEventHelper.doBusiness("remote.invoker", paramsMap,
  				isLock, isNoNeedJNDI, isTransaction);
  		if (resultList!=null&&resultList.size()>0){
  			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)resultList.get(0);
  			if (res!=null){
  				// a server-side exception comes back serialized and is rethrown here
  				if (res.getExceptionBinary() != null) {
  					 ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
  					 ObjectInputStream ois = new ObjectInputStream(bais);
  					 // Set before readObject, because the filter cannot be changed once the stream
  					 // has been read.
  					 ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
  					 throw (Exception)ois.readObject();
  				} 
  				return res.getReturnObj(); 
  			}else{
  				throw new RuntimeException("no data be returned.");
  			}
  		} else {
  			throw new RuntimeException("no data be returned.");
  		}
	}
}
