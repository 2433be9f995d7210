/*
 * Client-side stub that forwards customs operations to the "customsManager" service of the remote
 * "KFF_Business" component through the "remote.invoker" business event. Each public method fills
 * matching type and value arrays and calls the private invoke, which returns the remote result or
 * throws an exception deserialized from the reply. The two update methods pass a BusinessException
 * through and wrap the rest, while getGHAgent wraps every failure in a RuntimeException.
 */
package com.dormerex.als.server.jobrelated.customs;

import com.dormerex.als.dtos.CustomsDto;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.CustomsManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomsManagerImpl implements MKernelSerivceStub, CustomsManager{
	/**
	 * The remote result is not read, so a normal return is the only sign of success.
	 */
	public void updateAllChildrenFTZCodeForMaster(Long masterJobUnid,String inOut) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0]=Long.class;
		params[0]=masterJobUnid;
		paramTypes[1]=String.class;
		params[1]=inOut;

		try {
			invoke("KFF_Business", "customsManager", "updateAllChildrenFTZCodeForMaster", paramTypes, params, true, true, false);
		}catch(Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	public void updateJobotherCustomsFields(Long jobUnid,CustomsDto customsDto) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0]=Long.class;
		params[0]=jobUnid;
		// CustomsDto.class is the declared type, so the signature stays {Long, CustomsDto}
		// whatever the runtime class of customsDto is.
		paramTypes[1]=CustomsDto.class;
		params[1]=customsDto;
		try {
			invoke("KFF_Business", "customsManager", "updateJobotherCustomsFields", paramTypes, params, true, true, false);
		}catch(Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * No checked exception is declared, so even a remote BusinessException reaches the caller only
	 * as the cause of a RuntimeException.
	 */
	public List getGHAgent(String custNo) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0]=String.class;
		params[0]=custNo;
		try {
			Object result = invoke("KFF_Business", "customsManager", "getGHAgent", paramTypes, params, true, true, false);
			// A non-List result fails this cast inside the try and is wrapped like any other
			// failure; a null result is returned as null.
			return (List)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	private Object invoke(String componentName,String serviceName,String methodName,Class[]paramTypes,
			  Object[] params,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();

		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// needLock, isBMT and needTransaction are passed to doBusiness in that order, not in this
		// method's parameter order.
		List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction);
		// Only the first response element counts; a null or empty list and a null element end in
		// the same "no data be returned." exception.
		if (response != null && response.size() > 0) {
		    MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
		    if (res != null) {
		        if (res.getExceptionBinary() != null) {
		            ByteArrayInputStream bais = new ByteArrayInputStream(res.
		                    getExceptionBinary());
		            ObjectInputStream ois = new ObjectInputStream(bais);
		            // readObject checks the classes in the stream against EXCEPTION_FILTER and
		            // fails with InvalidClassException when the filter rejects one.
		            ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
		            throw (Exception) ois.readObject();
		        }
		        else {
		            return res.getReturnObj();
		        }
		    }
		    else {
		        throw new RuntimeException("no data be returned.");
		    }
		}
		else {
		    throw new RuntimeException("no data be returned.");
		}
	}
}
