/*
 * Client-side data dictionary lookups in which every public method packs its arguments and their
 * declared types into parallel arrays. It then forwards the call, under the same method name, to
 * the server's "dataDictManager" service in the "DataDict" component. The private invoke carries
 * the call through the "remote.invoker" business event and hands back the server's return object,
 * which each caller casts to its declared return type. Every call here requests a lock and a
 * transaction with BMT off, and any failure reaches the caller wrapped in a RuntimeException.
 */
package com.talsalia.mkernel.datadict.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.metas.DataEntityMeta;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: 数据字典管理器(基于DB)</p> 
 */
public class DataDictManagerDBImpl implements MKernelSerivceStub,DataDictManager {
	
	public java.util.Map getLocalDesc(String entityName,java.util.List propertyNames){
        // Index i of paramTypes describes index i of params; the request carries these declared
        // types, not the runtime classes of the values, so a null propertyNames still travels as
        // List.
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = entityName;
        paramTypes[1] = java.util.List.class;
        params[1] = propertyNames;
        
        try {
            Object result = this.invoke("DataDict","dataDictManager", "getLocalDesc", paramTypes, params, true, true, false);
            // A reply of another type fails this cast inside the try, so it too surfaces as a
            // wrapped RuntimeException; a null reply passes through as null.
            return (java.util.Map)result;
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
	}	

	public String getPropertyType(String entityName, String propertyName) {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = entityName;
        paramTypes[1] = String.class;
        params[1] = propertyName;
        
        try {
            Object result = this.invoke("DataDict","dataDictManager", "getPropertyType", paramTypes, params, true, true, false);
            return (String)result;
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	
    public void clearCache() {
        Class[] paramTypes = null;
        Object[] params = null;
        try {
            // The reply is discarded, but a server-side exception still propagates out of invoke.
            this.invoke("DataDict","dataDictManager", "clearCache", paramTypes, params, true, true, false);
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
	public void registerConfigurationContext(Object configurationContext) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        // Declared as Object, so the request names the Object signature whatever class the context
        // actually has.
        paramTypes[0] = Object.class;
        params[0] = configurationContext;
        
        try {
            this.invoke("DataDict","dataDictManager", "registerConfigurationContext", paramTypes, params, true, true, false);
        }catch (Exception e) {
            throw new RuntimeException(e);
        }

	}

	public String[] getManagedEntityNames() {
        Class[] paramTypes = null;
        Object[] params = null;
        
        try {
            Object result = this.invoke("DataDict","dataDictManager", "getManagedEntityNames", paramTypes, params, true, true, false);
            return (String[])result;
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
	
	public DataEntityMeta getEntityMeta(String entityName) {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = String.class;
        params[0] = entityName;
        
        try {
            Object result = this.invoke("DataDict","dataDictManager", "getEntityMeta", paramTypes, params, true, true, false);
            return (DataEntityMeta)result;
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public Class getPropertyClass(String entityName,String propertyName) {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = entityName;
        paramTypes[1] = String.class;
        params[1] = propertyName;
        
        try {
            // The reply carries a Class object itself, not a class name.
            Object result = this.invoke("DataDict","dataDictManager", "getPropertyClass", paramTypes, params, true, true, false);
            return (Class)result;
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
	}


    /* (non-Javadoc)
     * @see com.talsalia.mkernel.datadict.DataDictManager#getPropertyAdviserParameter(java.lang.String, java.lang.String)
     */
    public Map getPropertyAdviserParameter(String entityName, String propertyName) {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = entityName;
        paramTypes[1] = String.class;
        params[1] = propertyName;
        
        try {
            Object result = this.invoke("DataDict","dataDictManager", "getPropertyAdviserParameter", paramTypes, params, true, true, false);
            return (Map)result;
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.talsalia.mkernel.datadict.DataDictManager#getPropertyAdviserParameter(java.lang.String)
     */
    public Map getPropertyAdviserParameter(String adviserParameters){
        // Same remote method name as the two-argument overload above; only the one-element String
        // type array sets this call apart in the request.
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = String.class;
        params[0] = adviserParameters;
        
        try {
            Object result = this.invoke("DataDict","dataDictManager", "getPropertyAdviserParameter", paramTypes, params, true, true, false);
            return (Map)result;
        }catch (Exception e) {
            throw new RuntimeException(e);
        }   	
    }
    /**
     * 远程调用
     * @param componentName 服务端组件名
     * @param serviceName 服务端服务名
     * @param methodName 方法名
     * @param paramTypes 参数类型
     * @param params 参数值
     * @return 方法返回值
     * @throws Exception
     */
    private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception{
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        Map requestMap = new HashMap();
        requestMap.put("request",request);
        // The request travels under the "request" key of a fresh map, and the returned list is
        // expected to hold an MKBServiceDelegationResponse first.
        List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction);
        if(response==null||response.size()<=0){
        	throw new RuntimeException("no data be returned.");
        }
        // Only element 0 is read; any other object there throws ClassCastException.
        MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
        if(res!=null){
        	if(res.getExceptionBinary()!=null){
        		ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
        		ObjectInputStream ois = new ObjectInputStream(bais);
        		ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
        		// A deserialized object that is not an Exception fails this cast with
        		// ClassCastException instead of being thrown.
        		throw (Exception)ois.readObject();
        	}else{
            	// A null return object is passed back as is; only a null response element leads to
            	// the exception below.
            	return res.getReturnObj();
        	}
        }
    	throw new RuntimeException("no data be returned.");
    	
    }

}
