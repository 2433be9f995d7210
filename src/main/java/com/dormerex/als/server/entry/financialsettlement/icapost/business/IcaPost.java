/*
 * Forwards calls for the service "finIcaPostManager" in component "KFF_Business" to the same-named
 * remote methods through the private invoke. invoke sends a delegation request over the
 * "remote.invoker" business event and unpacks the first reply. No method here declares a checked
 * exception. Every failure, including an exception rebuilt from the remote reply, reaches callers
 * wrapped in a RuntimeException, whose getCause() holds the original.
 */
package com.dormerex.als.server.entry.financialsettlement.icapost.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.IcaPostManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IcaPost implements
        MKernelSerivceStub,IcaPostManager  {

	/**
	 * The remote result is returned without a cast, so callers must know its type.
	 */
	public Object insert(Map map) {
         Class[] paramTypes=new Class[1];
         Object[] params=new Object[1];
         paramTypes[0]=Map.class;
         params[0]=map;
         
         Object objRet=null;
         try{
             objRet=invoke("KFF_Business",
                     "finIcaPostManager",
                     "insert", paramTypes, params, true, true, false);
         }catch(Exception e){
                // Wrapping is unconditional here, so callers cannot catch a remote business
                // exception by its own type.
                throw new RuntimeException(e);
         }
         return objRet;
	}
	
	public void updateIcaPost(Map pkmap) {

         Class[] paramTypes=new Class[1];
         Object[] params=new Object[1];
         paramTypes[0]=Map.class;
         params[0]=pkmap;
         
         try{
             invoke("KFF_Business",
                     "finIcaPostManager",
                     "updateIcaPost", paramTypes, params, true, true, false);
         }catch(Exception e){
                // The reply is discarded, but an empty reply or a null response still raises "no
                // data be returned.", wrapped.
                throw new RuntimeException(e);
             
         }
		
	}

	public Map loadIcaPost(Long refno) {
         Class[] paramTypes=new Class[1];
         Object[] params=new Object[1];
         // The key is sent as Long.class, so the request describes a (Long) signature; a null
         // refno is still sent, as a null value with that type.
         paramTypes[0]=Long.class;
         params[0]=refno;
         
         Object objRet=null;
         try{
             objRet=invoke("KFF_Business",
                     "finIcaPostManager",
                     "loadIcaPost", paramTypes, params, true, true, false);
         }catch(Exception e){
                throw new RuntimeException(e);
             
         }
         // A null return object stays null; a reply that is not a Map throws ClassCastException
         // here, outside the try block, unwrapped.
         return (Map) objRet;
	}
	
	public void voidIcaPost(Map dtlpk) {
         Class[] paramTypes=new Class[1];
         Object[] params=new Object[1];
         paramTypes[0]=Map.class;
         params[0]=dtlpk;
         
         try{
             invoke("KFF_Business",
                     "finIcaPostManager",
                     "voidIcaPost", paramTypes, params, true, true, false);
         }catch(Exception e){
                // As in updateIcaPost, success means only that invoke returned without throwing.
                throw new RuntimeException(e);
             
         }
	}


	
    private Object invoke(String componentName,
            String serviceName,
            String methodName,
            Class[] paramTypes,
            Object[] params,
            boolean needLock,
            boolean needTransaction,
            boolean isBMT) throws Exception{
        MKBServiceDelegationRequest request=new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        
        Map requestMap=new HashMap();
        requestMap.put("request", request);
        List rets=null;
        // The flags reach doBusiness as needLock, isBMT, needTransaction, so every call here
        // arrives as (true, false, true).
        rets= BusinessEventHelper.doBusiness("remote.invoker",
               requestMap, needLock, isBMT, needTransaction);
        // Only rets.get(0) is used, and any further elements are ignored.
        if ((rets!=null)&&(rets.size()>0)){
           MKBServiceDelegationResponse res=
               (MKBServiceDelegationResponse)rets.get(0);
           if (res!=null){
              // a failure on the remote side comes back as a serialized exception
              if (res.getExceptionBinary()!=null){
                 ByteArrayInputStream bais=new ByteArrayInputStream(
                         res.getExceptionBinary());
                 ObjectInputStream ois=new ObjectInputStream(bais);
                 ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                 // The exception is read through the filter and then thrown, and the caller's
                 // catch wraps it.
                 Exception ex=(Exception)ois.readObject();
                 throw ex;
              }else{
                 return res.getReturnObj();
              }
           }else{
               throw new RuntimeException("no data be returned.");
           }
        }
        throw new RuntimeException("no data be returned.");
    }
}
