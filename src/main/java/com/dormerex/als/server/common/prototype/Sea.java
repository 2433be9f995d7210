/*
 * Forwards each SeaManager call to the "seaManager" service of the "KFF_Business" component. Every
 * public method builds parallel arrays of declared types and argument values and sends them
 * through invoke, which runs a "remote.invoker" business event. Each call requests a lock and a
 * transaction, with bean-managed transactions off. invoke works the same way as the one in Road:
 * it returns the first response's return object or throws the exception deserialized from it. No
 * fields exist, so calls are independent.
 */
package com.dormerex.als.server.common.prototype;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Sea implements com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub, com.dormerex.als.server.common.prototype.IJobRelatedJDO, com.dormerex.als.interfaces.SeaManager {
                
    /**
     * Returns the remote result cast to Map; a wrong reply type becomes a ClassCastException
     * wrapped in a RuntimeException by the catch below.
     */
    public Map add(Long p_P1, Map p_P2) throws com.dormerex.als.exceptions.BusinessException {
        Class[] parameterClazz = new Class[2];
		Object[] paramObj = new Object[2];
        parameterClazz[0] = Long.class;
        paramObj[0] = p_P1;
        parameterClazz[1] = Map.class;
        paramObj[1] = p_P2;
        
        try {
            // true, true, false map to needLock, needTransaction and isUsingBMT.
            Object retVal = this.invoke("KFF_Business","seaManager","add",parameterClazz,paramObj, true, true, false);
            return (Map)retVal;
         }
         catch(Exception e){
            // Only BusinessException passes through as it is. Every other failure, including
            // invoke's own RuntimeException for an empty reply, becomes the cause of a fresh
            // RuntimeException.
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                com.dormerex.als.exceptions.BusinessException e1 = (com.dormerex.als.exceptions.BusinessException)e;
                throw e1;
            }
            throw new RuntimeException(e);
         }
    }

         
    /**
     * The remote return value is ignored; the call still fails when no response comes back.
     */
    public void update(Long p_P1, Map p_P2) throws com.dormerex.als.exceptions.BusinessException {
        Class[] parameterClazz = new Class[2];
		Object[] paramObj = new Object[2];
        parameterClazz[0] = Long.class;
        paramObj[0] = p_P1;
        parameterClazz[1] = Map.class;
        paramObj[1] = p_P2;
        
        try {
            this.invoke("KFF_Business","seaManager","update",parameterClazz,paramObj, true, true, false);
            
         }
         catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                com.dormerex.als.exceptions.BusinessException e1 = (com.dormerex.als.exceptions.BusinessException)e;
                throw e1;
            }
            throw new RuntimeException(e);
         }
    }

         
    /**
     * The lookup key is a Map, so Map.class is the single declared type.
     */
    public Map findByPK(Map p_P1) throws com.dormerex.als.exceptions.BusinessException {
        Class[] parameterClazz = new Class[1];
		Object[] paramObj = new Object[1];
        parameterClazz[0] = Map.class;
        paramObj[0] = p_P1;
        
        try {
            Object retVal = this.invoke("KFF_Business","seaManager","findByPK",parameterClazz,paramObj, true, true, false);
            return (Map)retVal;
         }
         catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                com.dormerex.als.exceptions.BusinessException e1 = (com.dormerex.als.exceptions.BusinessException)e;
                throw e1;
            }
            throw new RuntimeException(e);
         }
    }

         
    /**
     * A null List from the server is returned as null, since the cast accepts null.
     */
    public List searchByJobUnid(Long p_P1) throws com.dormerex.als.exceptions.BusinessException {
        Class[] parameterClazz = new Class[1];
		Object[] paramObj = new Object[1];
        parameterClazz[0] = Long.class;
        paramObj[0] = p_P1;
        try {
            Object retVal = this.invoke("KFF_Business","seaManager","searchByJobUnid",parameterClazz,paramObj, true, true, false);
            return (List)retVal;
         }
         catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                com.dormerex.als.exceptions.BusinessException e1 = (com.dormerex.als.exceptions.BusinessException)e;
                throw e1;
            }
            throw new RuntimeException(e);
         }
    }

         
    /**
     * List.class is declared for the second argument regardless of the runtime List class the
     * caller passes.
     */
    public void batchUpdate(Long p_P1, List p_P2) throws com.dormerex.als.exceptions.BusinessException {
        Class[] parameterClazz = new Class[2];
		Object[] paramObj = new Object[2];
        parameterClazz[0] = Long.class;
        paramObj[0] = p_P1;
        parameterClazz[1] = List.class;
        paramObj[1] = p_P2;

        try {
            this.invoke("KFF_Business","seaManager","batchUpdate",parameterClazz,paramObj, true, true, false);

         }
         catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                com.dormerex.als.exceptions.BusinessException e1 = (com.dormerex.als.exceptions.BusinessException)e;
                throw e1;
            }
            throw new RuntimeException(e);
         }

    }

    /**
     * This has no return value, so the only sign of failure is a thrown exception.
     */
    public void deleteAllInJob(Long p_P1) throws com.dormerex.als.exceptions.BusinessException {
        Class[] parameterClazz = new Class[1];
		Object[] paramObj = new Object[1];
        parameterClazz[0] = Long.class;
        paramObj[0] = p_P1;
        try {
            this.invoke("KFF_Business","seaManager","deleteAllInJob",parameterClazz,paramObj, true, true, false);
         }
         catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                com.dormerex.als.exceptions.BusinessException e1 = (com.dormerex.als.exceptions.BusinessException)e;
                throw e1;
            }
            throw new RuntimeException(e);
         }        
    }
    
         
    /**
     * The string sent is "getSeaInfoByJobUnid" and must match the remote method name exactly; Road
     * sends "getInfoByJobUnid" for its counterpart.
     */
    public Map getSeaInfoByJobUnid(Long p_P1) throws com.dormerex.als.exceptions.BusinessException {
        Class[] parameterClazz = new Class[1];
		Object[] paramObj = new Object[1];
        parameterClazz[0] = Long.class;
        paramObj[0] = p_P1;        
        try {
            Object retVal = this.invoke("KFF_Business","seaManager","getSeaInfoByJobUnid",parameterClazz,paramObj, true, true, false);
            return (Map)retVal;
         }
         catch(Exception e){
            if (e instanceof com.dormerex.als.exceptions.BusinessException) {
                com.dormerex.als.exceptions.BusinessException e1 = (com.dormerex.als.exceptions.BusinessException)e;
                throw e1;
            }
            throw new RuntimeException(e);
         }
    }

    /**
     * Builds a delegation request, dispatches it and decodes the first response, throwing
     * Exception so callers can filter by type.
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
        
        // The flag arguments go in the order needLock, isUsingBMT, needTransaction, not in the
        // order of this method's parameters.
        List resultList = com.dormerex.als.gui.model.BusinessEventHelper.doBusiness("remote.invoker",entityMap,
										needLock,isUsingBMT,needTransaction);                
        
        // A null or empty list and a null first element all produce the same RuntimeException.
        if (resultList != null && resultList.size() > 0) {
            com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse res = (com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse)resultList.get(0);
            
            if (res == null) {
                throw new RuntimeException("no data be returned.");
            }
            
            // a server-side exception comes back serialized and is rethrown here
            if (res.getExceptionBinary() != null) {
                java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
                java.io.ObjectInputStream  ois = new java.io.ObjectInputStream(bais);
                // The filter must be in place before readObject is called; ObjectInputStream
                // rejects a filter set after reading starts.
                ois.setObjectInputFilter(com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse.EXCEPTION_FILTER);
                Object tmp = ois.readObject();
                // A decoded object that is not an Exception makes this cast throw
                // ClassCastException.
                throw (Exception)tmp;
            }
            
            // The return object is handed back without checks, null included.
            return res.getReturnObj();
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }	 
}
