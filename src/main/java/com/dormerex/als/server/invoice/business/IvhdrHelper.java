/*
 * Client stub whose public methods do no work locally; each sends its arguments to the
 * "finIvhdrHelper" service of component "KFF_Business" and returns whatever that service hands
 * back. Every method builds an array of argument values and a matching array of declared types,
 * names the remote method, and calls the private invoke with the lock and transaction flags set
 * and isBMT false. invoke places a delegation request in a map under the key "request", dispatches
 * it as the "remote.invoker" business event, and turns the first response into either a return
 * value or a thrown exception. Failures reach callers as RuntimeException, except that
 * importPartyInfo lets a BusinessException through unwrapped. No state is shared between calls.
 */
package com.dormerex.als.server.invoice.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.IIvhdrHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
  *Helper
 */
public class IvhdrHelper implements MKernelSerivceStub,IIvhdrHelper {
    /**
     * When invoke rethrows a remote BusinessException, this method passes it on as the declared
     * checked exception; any other failure, including the "no data be returned." error, is wrapped
     * in RuntimeException.
     */
    public void importPartyInfo(java.util.Map p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes=new Class[5];
		Object[] params=new Object[5];
		paramTypes[0]=java.util.Map.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		paramTypes[2]=java.lang.String.class;
		params[2]=p2;
		paramTypes[3]=java.lang.String.class;
		params[3]=p3;
		paramTypes[4]=java.lang.String.class;
		params[4]=p4;
		try{
			invoke("KFF_Business","finIvhdrHelper","importPartyInfo", paramTypes, params,true,true,false);
			return ;
		}catch(java.lang.Exception e){
			if(e instanceof com.dormerex.als.exceptions.BusinessException)throw (com.dormerex.als.exceptions.BusinessException)e;
			else throw new RuntimeException(e);
		}
	}
    		

    /**
     * p1 is declared as Long.class in paramTypes, so a null p1 is still sent with a type entry the
     * remote side can match on.
     */
    public void importCurrInfo(java.util.Map p0, java.lang.Long p1, java.lang.String p2, java.lang.String p3){
		Class[] paramTypes=new Class[4];
		Object[] params=new Object[4];
		paramTypes[0]=java.util.Map.class;
		params[0]=p0;
		paramTypes[1]=java.lang.Long.class;
		params[1]=p1;
		paramTypes[2]=java.lang.String.class;
		params[2]=p2;
		paramTypes[3]=java.lang.String.class;
		params[3]=p3;
		try{
			invoke("KFF_Business","finIvhdrHelper","importCurrInfo", paramTypes, params,true,true,false);
			return ;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * Returns the remote Map as received; a null reply passes through as null rather than as an
     * empty map.
     */
    public java.util.Map loadParty(java.lang.String p0, java.lang.String p1){
		Class[] paramTypes=new Class[2];
		Object[] params=new Object[2];
		paramTypes[0]=java.lang.String.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		try{
			Object result=invoke("KFF_Business","finIvhdrHelper","loadParty", paramTypes, params,true,true,false);
			return (java.util.Map)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * Same remote method name as the six-argument overload; only the length and contents of
     * paramTypes distinguish the two calls in the request.
     */
    public java.util.Map constructPartyMap(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3){
		Class[] paramTypes=new Class[4];
		Object[] params=new Object[4];
		paramTypes[0]=java.lang.String.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		paramTypes[2]=java.lang.String.class;
		params[2]=p2;
		paramTypes[3]=java.lang.String.class;
		params[3]=p3;
		try{
			Object result=invoke("KFF_Business","finIvhdrHelper","constructPartyMap", paramTypes, params,true,true,false);
			return (java.util.Map)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * The Long at index 4 is typed as java.lang.Long so the remote lookup sees the boxed type
     * matching this signature.
     */
    public java.util.Map constructPartyMap(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.Long p4, java.lang.String p5){
		Class[] paramTypes=new Class[6];
		Object[] params=new Object[6];
		paramTypes[0]=java.lang.String.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		paramTypes[2]=java.lang.String.class;
		params[2]=p2;
		paramTypes[3]=java.lang.String.class;
		params[3]=p3;
		paramTypes[4]=java.lang.Long.class;
		params[4]=p4;
		paramTypes[5]=java.lang.String.class;
		params[5]=p5;
		try{
			Object result=invoke("KFF_Business","finIvhdrHelper","constructPartyMap", paramTypes, params,true,true,false);
			return (java.util.Map)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * Nothing is returned; any effect of the call on the Map p2 happens on the remote side.
     */
    public void importAccInfor(java.lang.String p0, java.lang.String p1, java.util.Map p2){
		Class[] paramTypes=new Class[3];
		Object[] params=new Object[3];
		paramTypes[0]=java.lang.String.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		paramTypes[2]=java.util.Map.class;
		params[2]=p2;
		try{
			invoke("KFF_Business","finIvhdrHelper","importAccInfor", paramTypes, params,true,true,false);
			return ;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * A non-BigDecimal reply fails the cast inside the try and leaves wrapped in RuntimeException,
     * while a null reply is returned as null.
     */
    public java.math.BigDecimal queryExrate(java.util.Map p0){
		Class[] paramTypes=new Class[1];
		Object[] params=new Object[1];
		paramTypes[0]=java.util.Map.class;
		params[0]=p0;
		try{
			Object result=invoke("KFF_Business","finIvhdrHelper","queryExrate", paramTypes, params,true,true,false);
			return (java.math.BigDecimal)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    
    
    /**
     * Sends one request and inspects only element 0 of the response list, ignoring any further
     * elements; a null or empty list and a null first element both raise RuntimeException.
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

		// doBusiness takes the flags as needLock, isBMT, needTransaction, so the argument order
		// here deliberately differs from invoke's parameters.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,needTransaction);
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res=(MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				if(res.getExceptionBinary()!=null){
					java.io.ByteArrayInputStream bais=new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois=new java.io.ObjectInputStream(bais);
					// The exception filter must be set before readObject; the deserialized object
					// is then cast to Exception and thrown, which is how importPartyInfo can
					// receive a BusinessException.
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
