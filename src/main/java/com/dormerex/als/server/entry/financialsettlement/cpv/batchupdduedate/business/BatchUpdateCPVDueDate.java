/*
 * Forwards batch due-date work to the same-named methods of the remote service
 * "finBatchUpdateCPVDueDateManager" in component "KFF_Business", and casts each reply to Map. Each
 * public method packs its arguments into parallel type and value arrays and hands them to the
 * private invoke. invoke wraps them in one delegation request, sends it through the
 * "remote.invoker" business event, and either returns the remote result or throws the exception
 * rebuilt from the reply. The class has no fields, so calls need no set order.
 */
package com.dormerex.als.server.entry.financialsettlement.cpv.batchupdduedate.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.BatchUpdateCPVDueDateManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchUpdateCPVDueDate implements
        MKernelSerivceStub,BatchUpdateCPVDueDateManager  {

	public Map loadCPVDTL(Map criteria) throws BusinessException {
         // paramTypes and params are parallel arrays set on the request: slot 0 holds Map.class
         // and criteria, so a new argument needs an entry at the same index in both.
         Class[] paramTypes=new Class[1];
         Object[] params=new Object[1];
         paramTypes[0]=Map.class;
         params[0]=criteria;
         
         Object objRet=null;
         try{
             // The flags arrive in invoke as needLock=true, needTransaction=true, isBMT=false,
             // which is not the order doBusiness takes them in.
             objRet=invoke("KFF_Business",
                     "finBatchUpdateCPVDueDateManager",
                     "loadCPVDTL", paramTypes, params, true, true, false);
         }catch(Exception e){
             // A remote BusinessException passes through unchanged to keep the declared contract;
             // anything else is wrapped in a new RuntimeException, including invoke's own "no data
             // be returned." RuntimeException.
             if (e instanceof BusinessException){
                throw (BusinessException)e;
             }else{
                throw new RuntimeException(e);
             }
         }
         // A null return object passes the cast as null; a reply of any other type fails here with
         // ClassCastException.
         return (Map)objRet;
         
	}

	public Map loadCPVList(Map criteria, User user)
			throws BusinessException {
         // Slot 0 is Map.class/criteria and slot 1 is User.class/user, so the request describes a
         // (Map, User) signature.
         Class[] paramTypes=new Class[2];
         Object[] params=new Object[2];
         paramTypes[0]=Map.class;
         params[0]=criteria;
         paramTypes[1]=User.class;
         params[1]=user;
         
         Object objRet=null;
         try{
             objRet=invoke("KFF_Business",
                     "finBatchUpdateCPVDueDateManager",
                     "loadCPVList", paramTypes, params, true, true, false);
         }catch(Exception e){
             if (e instanceof BusinessException){
                throw (BusinessException)e;
             }else{
                throw new RuntimeException(e);
             }
         }
         return (Map)objRet;
	}

	public Map batchUpdateCPVDuedate(Map criteria, User user)
			throws BusinessException {
         Class[] paramTypes=new Class[2];
         Object[] params=new Object[2];
         paramTypes[0]=Map.class;
         params[0]=criteria;
         paramTypes[1]=User.class;
         params[1]=user;
         
         Object objRet=null;
         try{
             // Only the method name string differs from loadCPVList; it is sent as spelled here,
             // with the lowercase d in Duedate.
             objRet=invoke("KFF_Business",
                     "finBatchUpdateCPVDueDateManager",
                     "batchUpdateCPVDuedate", paramTypes, params, true, true, false);
         }catch(Exception e){
             if (e instanceof BusinessException){
                throw (BusinessException)e;
             }else{
                throw new RuntimeException(e);
             }
         }
         return (Map)objRet;
	}

	
    /**
     * Builds one delegation request, dispatches it and unpacks the first reply: the result is the
     * remote return object, the rebuilt remote exception, or a RuntimeException when nothing
     * usable came back.
     */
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
        // doBusiness receives needLock, isBMT, needTransaction in that order, so a caller's (true,
        // true, false) arrives as (true, false, true).
        rets= BusinessEventHelper.doBusiness("remote.invoker",
               requestMap, needLock, isBMT, needTransaction);
        // Only the first element is read; a null or empty list falls through to the throw at the
        // end of the method.
        if ((rets!=null)&&(rets.size()>0)){
           MKBServiceDelegationResponse res=
               (MKBServiceDelegationResponse)rets.get(0);
           if (res!=null){
              // a failure on the remote side comes back as a serialized exception
              if (res.getExceptionBinary()!=null){
                 ByteArrayInputStream bais=new ByteArrayInputStream(
                         res.getExceptionBinary());
                 ObjectInputStream ois=new ObjectInputStream(bais);
                 // The filter is set before readObject so it applies to this read; the object read
                 // is cast to Exception, and a non-Exception object would fail that cast with
                 // ClassCastException.
                 ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                 Exception ex=(Exception)ois.readObject();
                 throw ex;
              }else{
                 // No exception binary counts as success, and a null return object is passed back
                 // as null.
                 return res.getReturnObj();
              }
           }else{
               throw new RuntimeException("no data be returned.");
           }
        }
        throw new RuntimeException("no data be returned.");
    }
}
