/*
 * Forwards data-source category descriptions to the "queryDataSourceAssistant" service of the
 * "KFFFrameworkServer" component. The single public method packs its two arguments and their
 * declared types into parallel arrays and calls invoke, which sends a "remote.invoker" event and
 * unpacks the first response. Two query-manager exception types reach the caller unchanged, and
 * anything else is wrapped in a RuntimeException.
 */
package com.dormerex.als.server.common.querymanager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryDataSourceAssistantManagerDefaultImpl implements com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub, com.talsalia.framework.querymanager.engine.QueryDataSourceAssistantManager {

    /**
     * It returns nothing, so it succeeds exactly when invoke returns without throwing.
     */
    public void inputCategoryDescription(
            com.talsalia.framework.querymanager.dtos.QueryCategoryMeta[] p_P1, com.talsalia.framework.querymanager.dtos.QueryMeta p_P2)
                    throws com.talsalia.framework.querymanager.exceptions.QueryManagerAppException,
                    com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException {
        Class[] parameterClazz = new Class[2];
		Object[] paramObj = new Object[2];
        // The declared type is the array class QueryCategoryMeta[], which is how the request
        // describes the first argument even when it is null or empty.
        parameterClazz[0] = com.talsalia.framework.querymanager.dtos.QueryCategoryMeta[].class;
        paramObj[0] = p_P1;
        parameterClazz[1] = com.talsalia.framework.querymanager.dtos.QueryMeta.class;
        paramObj[1] = p_P2;
        
        try {
            this.invoke("KFFFrameworkServer","queryDataSourceAssistant","inputCategoryDescription",parameterClazz,paramObj, true, true, false);
            
         }
         catch(Exception e){
            // The two checks run in the order shown, and the first match is rethrown as it is. An
            // exception matching neither, such as invoke's own RuntimeException, becomes the cause
            // of a new RuntimeException.
            if (e instanceof com.talsalia.framework.querymanager.exceptions.QueryManagerAppException) {
                com.talsalia.framework.querymanager.exceptions.QueryManagerAppException e1 = (com.talsalia.framework.querymanager.exceptions.QueryManagerAppException)e;
                throw e1;
            }
            if (e instanceof com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException) {
                com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException e1 = (com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException)e;
                throw e1;
            }
            throw new RuntimeException(e);
         }
    }

     
    /**
     * Builds the delegation request, dispatches it and either returns the response's return object
     * or throws what the server sent.
     */
    private Object invoke(
            String p_componentName,
            String p_serviceName,
            String p_methodName,
            Class[] p_paramType,
            Object[] p_param,
            boolean needLock,
            boolean needTransaction,
            boolean isUsingBMT) throws Exception {

        com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest request = new com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest();
        request.setComponentName(p_componentName);
        request.setServiceName(p_serviceName);
        request.setMethodName(p_methodName);
        request.setParamTypes(p_paramType);
        request.setParams(p_param);        
        
        Map entityMap = new HashMap();
        entityMap.put("request",request);
        
        // doBusiness takes the flags as needLock, isUsingBMT, needTransaction, which is not the
        // order of invoke's parameters.
        List resultList = com.dormerex.als.gui.model.BusinessEventHelper.doBusiness("remote.invoker",entityMap,
										needLock,isUsingBMT,needTransaction);                
        
        // A null or empty list and a null first response each throw the same RuntimeException.
        if (resultList != null && resultList.size() > 0) {
            com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse res = (com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse)resultList.get(0);
            
            if (res == null) {
                throw new RuntimeException("no data be returned.");
            }
            
            // a server-side exception comes back serialized and is rethrown here
            if (res.getExceptionBinary() != null) {
                java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
                java.io.ObjectInputStream  ois = new java.io.ObjectInputStream(bais);
                // The filter is set before readObject, as ObjectInputStream requires, so it
                // governs every class the stream decodes.
                ois.setObjectInputFilter(com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse.EXCEPTION_FILTER);
                Object tmp = ois.readObject();
                throw (Exception)tmp;
            }
            
            return res.getReturnObj();
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }	 
}
