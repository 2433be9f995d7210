/*
 * Forwards three helper calls to a remote service. Each public method puts its argument type and
 * value into one-slot arrays and passes them, with the service key finFiHelper and the remote
 * method name, to the private invoke, then casts what comes back. invoke wraps them in a
 * delegation request, raises it as a business event, and either returns the response's object or
 * rethrows the exception the server serialized. The public methods wrap every failure in a
 * RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.incomingbill2.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.IFiHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FiHelper implements MKernelSerivceStub, IFiHelper{

	public Long getCPVUnid(Map args){		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = args;
		try{
			// Auto-commit is on, a reply is requested and nothing is left for the client to
			// commit; a null reply object casts to a null Long.
			Object obj = invoke("KFF_Business","finFiHelper", "getCPVUnid", parameterType,params, true, true, false);
			Long returnValue = (Long)obj;
			return returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	public String getCPVNo(Map args){		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Map.class;
		params[0] = args;
		try{
			Object obj = invoke("KFF_Business","finFiHelper", "getCPVNo", parameterType,params, true, true, false);
			String returnValue = (String)obj;
			return returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}

	public Map loadJobRelateInfo(Long jobUnid){		
		Class[] parameterType = new Class[1];
		Object[] params = new Object[1];
		parameterType[0] = Long.class;
		params[0] = jobUnid;
		try{
			Object obj = invoke("KFF_Business","finFiHelper", "loadJobRelateInfo", parameterType,params, true, true, false);
			Map returnValue = (Map)obj;
			return returnValue;
		}catch(Exception e){
			throw new RuntimeException(e);			
		}		
	}
	
	/** @declaration call the back  business by stub lib
	 */
	private Object invoke(String sysName, String serviceKey, String serviceMethod,
			Class[] methodParameters, Object[] argsValues, boolean autoCommit,
			boolean needReturnValue, boolean clientCommitTransaction) throws Exception {
		// 1.creat delegation request
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(sysName);
		request.setServiceName(serviceKey);
		request.setMethodName(serviceMethod);
		request.setParamTypes(methodParameters);
		request.setParams(argsValues);

		// 2.call the back server
		Map eventArgs = new HashMap();
		eventArgs.put("request", request);
		List methodRltValue = BusinessEventHelper.doBusiness("remote.invoker",
				eventArgs, autoCommit , clientCommitTransaction, needReturnValue);
		// A null or empty result list means no response came back; only the first element is ever
		// read.
		if (methodRltValue == null || methodRltValue.size() <= 0)
			throw new RuntimeException("no data be returned.");
		MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)methodRltValue.get(0);
		if (response != null)
		{
			if (response.getExceptionBinary() != null) {
				ByteArrayInputStream bis = new ByteArrayInputStream( response.getExceptionBinary());
				ObjectInputStream ois = new ObjectInputStream(bis);
				// The filter declared on the response class is installed before readObject, so the
				// bytes are checked against it as the object is rebuilt.
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				// A payload that is not an Exception fails this cast with ClassCastException
				// instead of being thrown as the server's error.
				Exception exc = (Exception) ois.readObject();
				throw exc;
			} else {
				return response.getReturnObj();
			}
		}
		else
			throw new RuntimeException("no data be returned.");
	}
}
