/*
 * Forwards the two rate-loader calls to the remote psRateLoaderManager service of the KFF_Business
 * component. Each public method packs its declared parameter types and argument values into
 * arrays. The private invoke then wraps them with the method name in a delegation request, runs it
 * through the remote.invoker business event and unpacks the first response. No state is kept
 * between calls.
 */
package com.dormerex.als.server.profitshare.costcal.rateloader;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.profitshare.PSRateLoaderManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RateLoaderForPS implements MKernelSerivceStub ,PSRateLoaderManager{

	public java.lang.Object getValue(java.lang.Object source,java.lang.String key){
		 Class[] args = new Class[2];
		 Object[] params = new Object[2];
		 
		 args[0] = java.lang.Object.class;
		 params[0] = source;
		
		 args[1] = java.lang.String.class;
		 params[1] = key;
		
		 try {
			// Each call asks for a lock and a transaction without bean-managed mode. The result is
			// returned uncast, and any failure leaves as a RuntimeException wrapping the cause.
			java.lang.Object result = invoke("KFF_Business","psRateLoaderManager","getValue", args, params,true,true,false);
			return result;
		 } catch(Exception ex){
			throw new RuntimeException(ex);
		 }
	}

	public java.math.BigDecimal loadRateByXBP(java.lang.Object source){
		 Class[] args = new Class[1];
		 Object[] params = new Object[1];
		 
		 args[0] = java.lang.Object.class;
		 params[0] = source;
		
		 try {
			java.lang.Object result = invoke("KFF_Business","psRateLoaderManager","loadRateByXBP", args, params,true,true,false);
			// The cast sits inside the try, so a result that is not a BigDecimal surfaces as a
			// RuntimeException wrapping the ClassCastException, while a null result is returned as
			// null.
			return (java.math.BigDecimal)result;
		  } catch(Exception ex){
			throw new RuntimeException(ex);
		  }
	}

	private java.lang.Object invoke(String componentName,String serviceName,String methodName,Class[] params,Object[] args,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception{
		MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
		req.setComponentName(componentName);
		req.setServiceName(serviceName);
		req.setMethodName(methodName);
		req.setParamTypes(params);
		req.setParams(args);
	
		Map paramMap = new HashMap();
		paramMap.put("request",req);
		
		// The flags go to doBusiness in the order lock, BMT, transaction, which differs from the
		// order of invoke's own parameters.
		List list = BusinessEventHelper.doBusiness("remote.invoker",paramMap,needLock,isBMT,needTransaction);
		if(list != null && list.size() > 0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)list.get(0);
			if(res != null){
				if(res.getExceptionBinary() != null){
					// rethrow the exception raised by the remote service
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter has to be set before readObject so that it governs which classes
					// the exception bytes may produce.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				} else {
					return res.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
