/*
 * Forwards two general-ledger code loads, one for revenue and one for cost, to the
 * finGLCodeLoaderForServerManager service of the KFF_Business component through a private invoke
 * helper. Both public methods take the same twelve arguments and pack them with their declared
 * types into parallel arrays in parameter order. They differ only in the remote method name they
 * send. invoke sends the request through BusinessEventHelper.doBusiness under the remote.invoker
 * event. It either throws the serialized remote exception or returns the first response's return
 * object, which the callers cast to String.
 */
package com.dormerex.als.server.common.finance.glcodeloader;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.GLCodeLoaderForServerManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GLCodeLoaderForServer implements MKernelSerivceStub, GLCodeLoaderForServerManager{
	
	@Override
	public String loadGLCodeforRevenue(
		Map context, 
		String owningCompany, 
		String owningBranch, 
		String generaleLedgereCode, 
		String glCodePeriod, 
		String fromGlCode, 
		String toGlCode, 
		Long fromTcnId, 
		Long toTcnId, 
		Integer mode, 
		String user, 
		String sessionId) {
		// Both arrays are sized 12, one slot per parameter. Adding a parameter means growing both
		// arrays and keeping paramTypes[i] as the type of params[i].
		Class[] paramTypes = new Class[12];
		Object[] params = new Object[12];
		paramTypes[0] = Map.class;
		params[0] = context;
		paramTypes[1] = String.class;
		params[1] = owningCompany;
		paramTypes[2] = String.class;
		params[2] = owningBranch;
		paramTypes[3] = String.class;
		params[3] = generaleLedgereCode;
		paramTypes[4] = String.class;
		params[4] = glCodePeriod;
		paramTypes[5] = String.class;
		params[5] = fromGlCode;
		paramTypes[6] = String.class;
		params[6] = toGlCode;
		// The boxed types Long and Integer are declared, matching the boxed parameters, which may
		// be null.
		paramTypes[7] = Long.class;
		params[7] = fromTcnId;
		paramTypes[8] = Long.class;
		params[8] = toTcnId;
		paramTypes[9] = Integer.class;
		params[9] = mode;
		paramTypes[10] = String.class;
		params[10] = user;
		paramTypes[11] = String.class;
		params[11] = sessionId;
		
		try {
			// Lock and transaction are requested, and BMT is off.
			Object result = invoke("KFF_Business", "finGLCodeLoaderForServerManager", "loadGLCodeforRevenue", paramTypes, params, true, true, false);
			// Any exception, including a ClassCastException from this cast, is wrapped in a
			// RuntimeException, so callers see no checked exception.
			return (String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	@Override
	public String loadGLCodeforCost( 
			Map context, 
			String owningCompany, 
			String owningBranch, 
			String generaleLedgereCode, 
			String glCodePeriod, 
			String fromGlCode, 
			String toGlCode, 
			Long fromTcnId, 
			Long toTcnId, 
			Integer mode, 
			String user, 
			String sessionId) {
		// Same layout as the revenue load, index for index; only the remote method name differs.
		Class[] paramTypes = new Class[12];
		Object[] params = new Object[12];
		paramTypes[0] = Map.class;
		params[0] = context;
		paramTypes[1] = String.class;
		params[1] = owningCompany;
		paramTypes[2] = String.class;
		params[2] = owningBranch;
		paramTypes[3] = String.class;
		params[3] = generaleLedgereCode;
		paramTypes[4] = String.class;
		params[4] = glCodePeriod;
		paramTypes[5] = String.class;
		params[5] = fromGlCode;
		paramTypes[6] = String.class;
		params[6] = toGlCode;
		paramTypes[7] = Long.class;
		params[7] = fromTcnId;
		paramTypes[8] = Long.class;
		params[8] = toTcnId;
		paramTypes[9] = Integer.class;
		params[9] = mode;
		paramTypes[10] = String.class;
		params[10] = user;
		paramTypes[11] = String.class;
		params[11] = sessionId;
		
		try {
			Object result = invoke("KFF_Business", "finGLCodeLoaderForServerManager", "loadGLCodeforCost", paramTypes, params, true, true, false);
			return (String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * A null or empty response list, or a null first element, raises RuntimeException with the
	 * message no data be returned. A present exception binary is deserialized under
	 * EXCEPTION_FILTER and thrown. Otherwise the first element's return object is returned, and
	 * any later elements are ignored.
	 */
	private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean needLock,boolean needTransaction, boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request",request);
		// The flags go to doBusiness as needLock, isBMT, needTransaction, which is not this
		// method's parameter order.
		List response =  (List) BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction);
		if(response!=null&&response.size()>0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				if(res.getExceptionBinary()!=null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter must be set before readObject to take effect on this stream.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// A deserialized object that is not an Exception makes this cast throw
					// ClassCastException.
					throw (Exception)ois.readObject();
				}
				return res.getReturnObj();
			}else{
				throw new RuntimeException("no data be returned.");
			}
		}else{
			throw new RuntimeException("no data be returned.");
		}
	}

}
