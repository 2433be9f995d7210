/*
 * Client-side proxy that forwards each airline maintenance call to the remote "airlineManager"
 * service of the "KFF_Business" component instead of running it locally. Each public method packs
 * its arguments into index-aligned type and value arrays and hands them to the private invoke.
 * invoke wraps them in a delegation request and sends it through the "remote.invoker" business
 * event with lock and transaction on and bean-managed transactions off. A failure the server
 * reports comes back as serialized bytes and is rethrown here, so BusinessException reaches the
 * caller unchanged while anything else is wrapped in RuntimeException.
 */
package com.dormerex.als.server.maintenance.airline.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.AirLineManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Airline implements MKernelSerivceStub , AirLineManager{
    /**
     * The remote method is named by the string "add", not by this method, so renaming one does not
     * rename the other; slot 0 carries map and slot 1 carries user, each paired with its declared
     * type.
     */
    public Map add(Map map, User user) throws BusinessException{
        Class[] paramsTypes = new Class[2];
        Object[] params = new Object[2];
        paramsTypes[0]=Map.class;
        params[0]=map;
        paramsTypes[1] = User.class;
        params[1]=user;
        try {
            Object obj = invoke("KFF_Business","airlineManager","add", paramsTypes,params,true,true,false);
            // A Map or null result passes through; any other type throws ClassCastException, which
            // the catch below wraps in RuntimeException.
            return (Map) obj ;
        } catch (Exception e) {
            // Only BusinessException keeps its type, so other checked exceptions and even runtime
            // exceptions are wrapped in a new RuntimeException.
            if(e instanceof BusinessException )
                throw (BusinessException)e;
            throw new RuntimeException(e); 
        } 
    }
    
    public void delete(Map map) throws BusinessException{
        Class[] paramsTypes = new Class[1];
        Object[] params = new Object[1];
        paramsTypes[0]=Map.class;
        params[0]=map;
        try {
            // The return value is discarded, so only an exception reaches the caller.
            invoke("KFF_Business","airlineManager","delete", paramsTypes,params,true,true,false);
        } catch (Exception e) {
            if(e instanceof BusinessException )
                throw (BusinessException)e;
            throw new RuntimeException(e); 
        } 
    }
    
    public Map update(Map map) throws BusinessException{
        Class[] paramsTypes = new Class[1];
        Object[] params = new Object[1];
        paramsTypes[0]=Map.class;
        params[0]=map;
        try {
            Object obj = invoke("KFF_Business","airlineManager","update", paramsTypes,params,true,true,false);
            return (Map) obj ;
        } catch (Exception e) {
            if(e instanceof BusinessException )
                throw (BusinessException)e;
            throw new RuntimeException(e); 
        } 
    }
    
    public Map findByPK(Map map) throws BusinessException{
        Class[] paramsTypes = new Class[1];
        Object[] params = new Object[1];
        paramsTypes[0]=Map.class;
        params[0]=map;
        try {
            Object obj = invoke("KFF_Business","airlineManager","findByPK", paramsTypes,params,true,true,false);
            return (Map) obj ;
        } catch (Exception e) {
            if(e instanceof BusinessException )
                throw (BusinessException)e;
            throw new RuntimeException(e); 
        } 
    }
    
    public List querTimeFrameInfo(Map map) throws BusinessException{
        Class[] paramsTypes = new Class[1];
        Object[] params = new Object[1];
        paramsTypes[0]=Map.class;
        params[0]=map;
        try {
            Object obj = invoke("KFF_Business","airlineManager","querTimeFrameInfo", paramsTypes,params,true,true,false);
            return (List) obj ;
        } catch (Exception e) {
            if(e instanceof BusinessException )
                throw (BusinessException)e;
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
        // The flags go out in the order needLock, isBMT, needTransaction, which is not the order
        // this method declares them in.
        List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap, 
                needLock,isBMT,needTransaction);
        // A null or empty result list is treated as a failed call rather than a null return; only
        // element 0 is read and any further elements are ignored.
        if(response==null || response.size()<=0 )
            throw new RuntimeException("no data be returned.");
        MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
        if(res!=null){
            if (res.getExceptionBinary() != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                ObjectInputStream ois = new ObjectInputStream(bais);
                // The filter limits which classes the stream will deserialize from the
                // server-supplied bytes, so it has to be set before readObject runs.
                ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                throw (Exception) ois.readObject();
            }
            return res.getReturnObj();
        } else{
            throw new RuntimeException("no data be returned.");
        }
    }
}
