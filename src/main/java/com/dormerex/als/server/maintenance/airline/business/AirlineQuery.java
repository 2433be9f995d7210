/*
 * Client-side proxy for airline lookups that forwards each call to the remote
 * "airlineQueryManager" service of "KFF_Business" via the "remote.invoker" business event, with
 * lock and transaction flags on. A serialized exception sent back by the server is deserialized
 * and rethrown. queryCarrierID lets SQLException through, while loadbyPrefix, which declares no
 * checked exception, wraps every failure in RuntimeException.
 */
package com.dormerex.als.server.maintenance.airline.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.AirlineQueryManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirlineQuery implements MKernelSerivceStub, AirlineQueryManager{
    /**
     * Both arguments are strings, so the type array holds String.class twice; the result is cast
     * to List, and a null return from the server passes through as null.
     */
    public List loadbyPrefix(String prefix, String option){
        Class[] paramsTypes = new Class[2];
        Object[] params = new Object[2];
        paramsTypes[0]=String.class;
        params[0]=prefix;
        paramsTypes[1] = String.class;
        params[1]=option;
        try {
            Object obj = invoke("KFF_Business","airlineQueryManager","loadbyPrefix", paramsTypes,params,true,true,false);
            return (List) obj ;
        } catch (Exception e) {
            // No exception type is singled out here, so a server-side business or SQL failure also
            // reaches the caller only as the cause of a RuntimeException.
            throw new RuntimeException(e); 
        } 
    }
    
    public String queryCarrierID(String code) throws SQLException{
        Class[] paramsTypes = new Class[1];
        Object[] params = new Object[1];
        paramsTypes[0]=String.class;
        params[0]=code;
        try {
            Object obj = invoke("KFF_Business","airlineQueryManager","queryCarrierID", paramsTypes,params,true,true,false);
            // A non-String return fails this cast and surfaces as a wrapped ClassCastException.
            return (String) obj ;
        } catch (Exception e) {
            if(e instanceof SQLException )
                throw (SQLException)e;
            throw new RuntimeException(e); 
        } 
    }    
    
    private Object invoke(String componentName,String serviceName,String methodName,Class[] paramsTypes,Object[] params,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception{
        MKBServiceDelegationRequest mkbRequest = new MKBServiceDelegationRequest();
        mkbRequest.setComponentName(componentName);
        mkbRequest.setServiceName(serviceName);
        mkbRequest.setMethodName(methodName);
        mkbRequest.setParamTypes(paramsTypes);
        mkbRequest.setParams(params);
        Map requestMap = new HashMap();
        requestMap.put("request", mkbRequest);
        List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap, 
                needLock,isBMT,needTransaction);
        if(response==null || response.size()<=0 )
            throw new RuntimeException("no data be returned.");
        MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
        if(res!=null){
            if (res.getExceptionBinary() != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                ObjectInputStream ois = new ObjectInputStream(bais);
                ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                // The deserialized exception is thrown as-is, so its own type decides which branch
                // of the caller's catch handles it.
                throw (Exception) ois.readObject();
            }
            return res.getReturnObj();
        } else{
            throw new RuntimeException("no data be returned.");
        }
    }
}
