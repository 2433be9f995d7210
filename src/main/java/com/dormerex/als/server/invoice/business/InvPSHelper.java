/*
 * Client stub that forwards each call to the remote service "finInvPSHelper" of component
 * "KFF_Business" instead of computing anything locally. Each public method fills two parallel
 * arrays with its arguments and their declared types, hands them with its own method name to the
 * private invoke, and casts what comes back to its return type. invoke wraps these in a delegation
 * request, sends it through the "remote.invoker" business event, and either returns the remote
 * result or throws the remote exception. Every call here asks for a lock and a transaction and
 * passes false for isBMT. The class keeps no fields, so calls need no particular order.
 */
package com.dormerex.als.server.invoice.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.IInvPSHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
  *Helper
 */
public class InvPSHelper implements MKernelSerivceStub,IInvPSHelper {
    /**
     * Entry i of paramTypes must describe entry i of params, since the remote side receives both
     * arrays unchanged in the request.
     */
    public java.util.Map getDoctypeFactor(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.math.BigDecimal p3){
		Class[] paramTypes=new Class[4];
		Object[] params=new Object[4];
		paramTypes[0]=java.lang.String.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		paramTypes[2]=java.lang.String.class;
		params[2]=p2;
		paramTypes[3]=java.math.BigDecimal.class;
		params[3]=p3;
		try{
			Object result=invoke("KFF_Business","finInvPSHelper","getDoctypeFactor", paramTypes, params,true,true,false);
			// The cast sits inside the try, so a result of another type surfaces as a
			// RuntimeException wrapping the ClassCastException; a null result is returned as null.
			return (java.util.Map)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * This overload uses the same remote method name as the four-argument one, so the five-entry
     * paramTypes array is the only part of the request that tells them apart.
     */
    public java.util.Map getDoctypeFactor(java.lang.String p0, java.lang.String p1, com.dormerex.als.jdo.Psparty p2, boolean p3, java.lang.String p4){
		Class[] paramTypes=new Class[5];
		Object[] params=new Object[5];
		paramTypes[0]=java.lang.String.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		paramTypes[2]=com.dormerex.als.jdo.Psparty.class;
		params[2]=p2;
		// The primitive p3 is autoboxed when stored in params, and its type entry is recorded as
		// Boolean.class.
		paramTypes[3]=java.lang.Boolean.class;
		params[3]=p3;
		paramTypes[4]=java.lang.String.class;
		params[4]=p4;
		try{
			Object result=invoke("KFF_Business","finInvPSHelper","getDoctypeFactor", paramTypes, params,true,true,false);
			return (java.util.Map)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    public java.lang.String getDebitParty(java.lang.String p0, java.lang.String p1){
		Class[] paramTypes=new Class[2];
		Object[] params=new Object[2];
		paramTypes[0]=java.lang.String.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		try{
			Object result=invoke("KFF_Business","finInvPSHelper","getDebitParty", paramTypes, params,true,true,false);
			return (java.lang.String)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    public void filterPSDtlForInv(java.util.Collection p0, java.lang.String p1, java.lang.String p2, com.dormerex.als.jdo.Psparty p3, java.lang.String p4){
		Class[] paramTypes=new Class[5];
		Object[] params=new Object[5];
		paramTypes[0]=java.util.Collection.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		paramTypes[2]=java.lang.String.class;
		params[2]=p2;
		paramTypes[3]=com.dormerex.als.jdo.Psparty.class;
		params[3]=p3;
		paramTypes[4]=java.lang.String.class;
		params[4]=p4;
		try{
			// The returned object is discarded, but invoke still throws on an empty response or a
			// remote exception, so failures reach the caller as RuntimeException.
			invoke("KFF_Business","finInvPSHelper","filterPSDtlForInv", paramTypes, params,true,true,false);
			return ;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    public java.lang.String getInvHdrRemark(com.dormerex.als.jdo.Psparty p0, java.util.Collection p1){
		Class[] paramTypes=new Class[2];
		Object[] params=new Object[2];
		paramTypes[0]=com.dormerex.als.jdo.Psparty.class;
		params[0]=p0;
		paramTypes[1]=java.util.Collection.class;
		params[1]=p1;
		try{
			Object result=invoke("KFF_Business","finInvPSHelper","getInvHdrRemark", paramTypes, params,true,true,false);
			return (java.lang.String)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    
    
    /**
     * Builds the request, sends it, and reads only the first element of the response list; a null
     * or empty list or a null first element ends in a RuntimeException, which the calling method
     * wraps once more.
     */
    private Object invoke(java.lang.String componentName,java.lang.String serviceName ,java.lang.String methodName ,java.lang.Class[] paramTypes ,java.lang.Object[] params, boolean needLock,boolean needTransaction,boolean isBMT) throws Exception
	{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		Map requestMap = new HashMap();
		requestMap.put("request",request);

		// The flags go to doBusiness in the order needLock, isBMT, needTransaction, which differs
		// from this method's own parameter order.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,needTransaction);
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res=(MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				if(res.getExceptionBinary()!=null){
					java.io.ByteArrayInputStream bais=new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois=new java.io.ObjectInputStream(bais);
					// The filter is installed before readObject, so the serialized exception is
					// checked by it while it is read; the object is then cast to Exception and
					// thrown as it is.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}else{
					return res.getReturnObj();
				}
			}else{throw new RuntimeException("no data be returned.");}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}//invoke

}
