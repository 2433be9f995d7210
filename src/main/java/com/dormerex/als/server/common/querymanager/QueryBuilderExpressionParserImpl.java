/*
 * Forwards query-expression parsing to the "queryBuilderExpressionParser" service of the
 * "KFFFrameworkServer" component. Each public method fills parallel type and value arrays and
 * calls invoke, which sends a delegation request as a "remote.invoker" event and unpacks the first
 * response. No method declares a checked exception. Every failure, including a server exception
 * rebuilt in invoke, therefore reaches the caller inside a RuntimeException.
 */
package com.dormerex.als.server.common.querymanager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryBuilderExpressionParserImpl implements com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub, com.talsalia.framework.querymanager.engine.QueryBuilderExpressionParser {

    /**
     * Takes a query meta and returns nothing, so the reply's return object is ignored.
     */
    public void parseExpression(com.talsalia.mkernel.dao.metas.DAOQueryMeta p_P1){
        Class[] parameterClazz = new Class[1];
		Object[] paramObj = new Object[1];
        parameterClazz[0] = com.talsalia.mkernel.dao.metas.DAOQueryMeta.class;
        paramObj[0] = p_P1;
        
        try {
            // Four overloads all send the same method name "parseExpression". Only the type array
            // tells them apart, here a single DAOQueryMeta, so each entry must match the intended
            // signature exactly.
            this.invoke("KFFFrameworkServer","queryBuilderExpressionParser","parseExpression",parameterClazz,paramObj, true, true, false);
            
         }
         catch(Exception e){
            // Any exception, including the RuntimeException invoke throws for an empty reply, is
            // wrapped once more with the original as cause.
            throw new RuntimeException(e);
         }
    }

         
    /**
     * Three String types select the three-argument overload on the remote side, even if some of
     * the values are null.
     */
    public String parseExpression(String p_P1, String p_P2, String p_P3){
        Class[] parameterClazz = new Class[3];
		Object[] paramObj = new Object[3];
        parameterClazz[0] = String.class;
        paramObj[0] = p_P1;
        parameterClazz[1] = String.class;
        paramObj[1] = p_P2;
        parameterClazz[2] = String.class;
        paramObj[2] = p_P3;
        
        try {
            Object retVal = this.invoke("KFFFrameworkServer","queryBuilderExpressionParser","parseExpression",parameterClazz,paramObj, true, true, false);
            return (String)retVal;
         }
         catch(Exception e){
            throw new RuntimeException(e);
         }
    }

                 
    /**
     * A single String.class entry selects the one-argument overload.
     */
    public String parseExpression(String p_P1){
        Class[] parameterClazz = new Class[1];
		Object[] paramObj = new Object[1];
        parameterClazz[0] = String.class;
        paramObj[0] = p_P1;
        
        try {
            Object retVal = this.invoke("KFFFrameworkServer","queryBuilderExpressionParser","parseExpression",parameterClazz,paramObj, true, true, false);
            return (String)retVal;
         }
         catch(Exception e){
            throw new RuntimeException(e);
         }
    }

         
    /**
     * Two String.class entries select the two-argument overload.
     */
    public String parseExpression(String p_P1, String p_P2){
        Class[] parameterClazz = new Class[2];
		Object[] paramObj = new Object[2];
        parameterClazz[0] = String.class;
        paramObj[0] = p_P1;
        parameterClazz[1] = String.class;
        paramObj[1] = p_P2;
        
        try {
            Object retVal = this.invoke("KFFFrameworkServer","queryBuilderExpressionParser","parseExpression",parameterClazz,paramObj, true, true, false);
            return (String)retVal;
         }
         catch(Exception e){
            throw new RuntimeException(e);
         }
    }

         
    /**
     * The return object is passed back uncast, so its type is whatever the server produced, null
     * included.
     */
    public Object generateValueFromExpression(String p_P1){
        Class[] parameterClazz = new Class[1];
		Object[] paramObj = new Object[1];
        parameterClazz[0] = String.class;
        paramObj[0] = p_P1;
        
        try {
            Object retVal = this.invoke("KFFFrameworkServer","queryBuilderExpressionParser","generateValueFromExpression",parameterClazz,paramObj, true, true, false);
            return retVal;
         }
         catch(Exception e){
            throw new RuntimeException(e);
         }
    }

         
    /**
     * The result is cast to Map inside the try, so a non-Map reply surfaces as a wrapped
     * ClassCastException.
     */
    public Map parseExpressionToMap(String p_P1){
        Class[] parameterClazz = new Class[1];
		Object[] paramObj = new Object[1];
        parameterClazz[0] = String.class;
        paramObj[0] = p_P1;
        
        try {
            Object retVal = this.invoke("KFFFrameworkServer","queryBuilderExpressionParser","parseExpressionToMap",parameterClazz,paramObj, true, true, false);
            return (Map)retVal;
         }
         catch(Exception e){
            throw new RuntimeException(e);
         }
    }

         
    /**
     * Performs one round trip for every public method and declares Exception so callers can decide
     * what to rethrow.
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
        
        // The flags reach doBusiness as needLock, isUsingBMT, needTransaction, an order that
        // differs from this method's parameters.
        List resultList = com.dormerex.als.gui.model.BusinessEventHelper.doBusiness("remote.invoker",entityMap,
										needLock,isUsingBMT,needTransaction);                
        
        // Only the first response counts; a null or empty list and a null first element end in the
        // same RuntimeException.
        if (resultList != null && resultList.size() > 0) {
            com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse res = (com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse)resultList.get(0);
            
            if (res == null) {
                throw new RuntimeException("no data be returned.");
            }
            
            // a server-side exception comes back serialized and is rethrown here
            if (res.getExceptionBinary() != null) {
                java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
                java.io.ObjectInputStream  ois = new java.io.ObjectInputStream(bais);
                // The filter has to be set before readObject, so every class in the exception
                // stream is checked against it.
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
