/*
 * Client stub for job-related lookups and conversions that runs nothing locally: each method
 * forwards its arguments to the "finJobProviderManager" service of component "KFF_Business". A
 * method packs its argument values and their declared types into equal-length arrays, names the
 * remote method, and calls the private invoke with needLock and needTransaction true and isBMT
 * false. invoke wraps these in a delegation request, sends it as the "remote.invoker" business
 * event, and returns the first response's return object or throws the exception serialized in it.
 * Callers then cast the result to the declared type, and any failure is wrapped in
 * RuntimeException.
 */
package com.dormerex.als.server.invoice.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.JobProviderManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements JobProviderManager through remote delegation only; it has no fields, so one instance
 * can serve any sequence of calls.
 */
public class JobProvider implements MKernelSerivceStub,JobProviderManager {
    /**
     * The List is returned exactly as the remote side sends it, so its element type and whether it
     * is null are decided there.
     */
    public java.util.List getUnCPVedCosts(java.lang.Long p0, java.lang.String p1, java.lang.Long p2){
		Class[] paramTypes=new Class[3];
		Object[] params=new Object[3];
		paramTypes[0]=java.lang.Long.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		paramTypes[2]=java.lang.Long.class;
		params[2]=p2;
		try{
			Object result=invoke("KFF_Business","finJobProviderManager","getUnCPVedCosts", paramTypes, params,true,true,false);
			return (java.util.List)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * p0 is sent as a Long type entry even when null, and the reply is cast to Job inside the try,
     * so a mismatched reply becomes a wrapped ClassCastException.
     */
    public com.dormerex.als.jdo.Job getJob(java.lang.Long p0){
		Class[] paramTypes=new Class[1];
		Object[] params=new Object[1];
		paramTypes[0]=java.lang.Long.class;
		params[0]=p0;
		try{
			Object result=invoke("KFF_Business","finJobProviderManager","getJob", paramTypes, params,true,true,false);
			return (com.dormerex.als.jdo.Job)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    public com.dormerex.als.jdo.Jobother getJobOther(java.lang.Long p0){
		Class[] paramTypes=new Class[1];
		Object[] params=new Object[1];
		paramTypes[0]=java.lang.Long.class;
		params[0]=p0;
		try{
			Object result=invoke("KFF_Business","finJobProviderManager","getJobOther", paramTypes, params,true,true,false);
			return (com.dormerex.als.jdo.Jobother)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * The Map-to-Cost conversion itself runs remotely; this method only forwards the map and casts
     * the Cost that comes back.
     */
    public com.dormerex.als.jdo.Cost convertMap2Cost(java.util.Map p0){
		Class[] paramTypes=new Class[1];
		Object[] params=new Object[1];
		paramTypes[0]=java.util.Map.class;
		params[0]=p0;
		try{
			Object result=invoke("KFF_Business","finJobProviderManager","convertMap2Cost", paramTypes, params,true,true,false);
			return (com.dormerex.als.jdo.Cost)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * The four arguments keep their declared order in both arrays; swapping the two String entries
     * would change the remote call silently, since both are typed String.
     */
    public java.util.List getUnInvoicedRevenues(java.lang.Long p0, java.lang.String p1, java.lang.String p2, java.lang.Long p3){
		Class[] paramTypes=new Class[4];
		Object[] params=new Object[4];
		paramTypes[0]=java.lang.Long.class;
		params[0]=p0;
		paramTypes[1]=java.lang.String.class;
		params[1]=p1;
		paramTypes[2]=java.lang.String.class;
		params[2]=p2;
		paramTypes[3]=java.lang.Long.class;
		params[3]=p3;
		try{
			Object result=invoke("KFF_Business","finJobProviderManager","getUnInvoicedRevenues", paramTypes, params,true,true,false);
			return (java.util.List)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * p1 is an Integer, so its type entry is Integer.class rather than Long.class like the other
     * numeric arguments in this class.
     */
    public com.dormerex.als.jdo.Revenue getSelectRevenues(java.lang.Long p0, java.lang.Integer p1, java.lang.String p2){
		Class[] paramTypes=new Class[3];
		Object[] params=new Object[3];
		paramTypes[0]=java.lang.Long.class;
		params[0]=p0;
		paramTypes[1]=java.lang.Integer.class;
		params[1]=p1;
		paramTypes[2]=java.lang.String.class;
		params[2]=p2;
		try{
			Object result=invoke("KFF_Business","finJobProviderManager","getSelectRevenues", paramTypes, params,true,true,false);
			return (com.dormerex.als.jdo.Revenue)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    /**
     * Mirrors convertMap2Cost but calls the remote convertMap2Revenue and casts the reply to
     * Revenue.
     */
    public com.dormerex.als.jdo.Revenue convertMap2Revenue(java.util.Map p0){
		Class[] paramTypes=new Class[1];
		Object[] params=new Object[1];
		paramTypes[0]=java.util.Map.class;
		params[0]=p0;
		try{
			Object result=invoke("KFF_Business","finJobProviderManager","convertMap2Revenue", paramTypes, params,true,true,false);
			return (com.dormerex.als.jdo.Revenue)result;
		}catch(java.lang.Exception e){
			throw new RuntimeException(e);
		}
	}
    		

    
    
    /**
     * Only element 0 of the response list is read; a null or empty list or a null element throws
     * RuntimeException, which the public method wraps a second time.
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

		// Note the flag order passed to doBusiness: needLock, isBMT, needTransaction, not the
		// order of this method's parameters.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,needTransaction);
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res=(MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				if(res.getExceptionBinary()!=null){
					java.io.ByteArrayInputStream bais=new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois=new java.io.ObjectInputStream(bais);
					// The response's exception filter is applied before reading, so the serialized
					// exception is checked by that filter; the object read is cast to Exception
					// and thrown.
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
