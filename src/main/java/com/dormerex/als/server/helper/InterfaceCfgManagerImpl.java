/*
 * Fetches interface configuration from the "interfaceCfgManager" service of "KFFFramework" rather
 * than reading it locally. loadInterfaceConfiguration returns an IntfCfgDto. The ten getDefault*
 * methods each send the same (companyId, interfaceName, side) triple and return a String. All of
 * them fill parallel type and value arrays and pass them to invoke with flags true, true, false.
 * invoke wraps them in an MKBServiceDelegationRequest, dispatches it as a "remote.invoker"
 * business event, and either returns the reply's value or throws the exception the reply carries;
 * no state is kept between calls.
 */
package com.dormerex.als.server.helper;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.util.InterfaceCfgManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Map;

public class InterfaceCfgManagerImpl implements MKernelSerivceStub, InterfaceCfgManager  {

	/**
	 * throwsException is only forwarded as the fourth parameter, typed Boolean.class. This method
	 * never reads it, and any exception that comes back is wrapped in a RuntimeException whatever
	 * its value.
	 */
	public com.dormerex.als.dtos.IntfCfgDto loadInterfaceConfiguration(Long companyId, String module, String operation, Boolean throwsException){
    	// Slot i of paramTypes always describes slot i of params. Types are set even for null
    	// arguments, so the request always names four types.
    	Class[] paramTypes = new Class[4];
    	Object[] params = new Object[4];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = module;        
        paramTypes[2] = java.lang.String.class;
        params[2] = operation;        
        paramTypes[3] = java.lang.Boolean.class;
        params[3] = throwsException;        
        Object tmpObj;
        try {
        	// The flags true, true, false map to needLock, needTransaction and isBMT.
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "loadInterfaceConfiguration", paramTypes, params, true, true, false);
        	
            // A null remote result falls through to the final return null. A non-null result of
            // another type throws ClassCastException inside the try and is wrapped below.
            if(tmpObj!=null){
                return (com.dormerex.als.dtos.IntfCfgDto) tmpObj;
             }            
        } catch (Exception e) {
            // Exceptions deserialized from the reply, the "no data be returned." error and local
            // cast failures all leave as a RuntimeException with the original as its cause.
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * The ten getDefault* methods differ only in the remote method name they send. Each passes
	 * companyId, interfaceName and side, typed Long, String, String, and returns the String result
	 * or null.
	 */
	public java.lang.String getDefaultSidePattern(Long companyId, String interfaceName, String side){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = interfaceName;        
        paramTypes[2] = java.lang.String.class;
        params[2] = side;        
        Object tmpObj;
        try {
        	// The method name is a plain string literal, so renaming the interface method does not
        	// update it.
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "getDefaultSidePattern", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * companyId travels as a boxed Long; passing null sends a null value that is still typed
	 * Long.class.
	 */
	public java.lang.String getDefaultBaseDir(Long companyId, String interfaceName, String side){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = interfaceName;        
        paramTypes[2] = java.lang.String.class;
        params[2] = side;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "getDefaultBaseDir", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Uses the same triple as getDefaultImportDir below; only the method string
	 * "getDefaultExportDir" separates the two requests.
	 */
	public java.lang.String getDefaultExportDir(Long companyId, String interfaceName, String side){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = interfaceName;        
        paramTypes[2] = java.lang.String.class;
        params[2] = side;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "getDefaultExportDir", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Goes to interfaceCfgManager, a different service from the absoluteServerCfgManager used by
	 * getConfiguredImportDir. It takes an interface name and side instead of a direction and
	 * importDir.
	 */
	public java.lang.String getDefaultImportDir(Long companyId, String interfaceName, String side){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = interfaceName;        
        paramTypes[2] = java.lang.String.class;
        params[2] = side;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "getDefaultImportDir", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Directory and file-name getters are separate remote calls, so fetching several defaults for
	 * one interface costs one business event each.
	 */
	public java.lang.String getDefaultLogDir(Long companyId, String interfaceName, String side){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = interfaceName;        
        paramTypes[2] = java.lang.String.class;
        params[2] = side;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "getDefaultLogDir", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Like every method here, this one asks for a lock and a transaction through the first two
	 * true flags.
	 */
	public java.lang.String getDefaultLogFileName(Long companyId, String interfaceName, String side){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = interfaceName;        
        paramTypes[2] = java.lang.String.class;
        params[2] = side;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "getDefaultLogFileName", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	public java.lang.String getDefaultErrorLogFileName(Long companyId, String interfaceName, String side){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = interfaceName;        
        paramTypes[2] = java.lang.String.class;
        params[2] = side;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "getDefaultErrorLogFileName", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	public java.lang.String getDefaultWorkingDir(Long companyId, String interfaceName, String side){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = interfaceName;        
        paramTypes[2] = java.lang.String.class;
        params[2] = side;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "getDefaultWorkingDir", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	public java.lang.String getDefaultSuccessDir(Long companyId, String interfaceName, String side){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = interfaceName;        
        paramTypes[2] = java.lang.String.class;
        params[2] = side;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "getDefaultSuccessDir", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

	/**
	 * Last of the ten getters; its request differs from getDefaultSuccessDir only in the method
	 * string.
	 */
	public java.lang.String getDefaultFailDir(Long companyId, String interfaceName, String side){
    	Class[] paramTypes = new Class[3];
    	Object[] params = new Object[3];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = interfaceName;        
        paramTypes[2] = java.lang.String.class;
        params[2] = side;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFFFramework", "interfaceCfgManager", "getDefaultFailDir", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return null;
    }

    /**
     * Shared by every public method. It builds one request, sends it, and turns the first element
     * of the reply list into a value or a thrown exception.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params,
        boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        // The request is the map's only entry, stored under the key "request".
        Map parMap = new java.util.HashMap();
        parMap.put("request", request);

        // doBusiness takes isBMT before needTransaction, so the last two flags are passed in the
        // reverse of invoke's parameter order.
        List ret = BusinessEventHelper.doBusiness("remote.invoker", parMap, needLock, isBMT, needTransaction);
        // A null list, an empty list and a null first element all throw the same "no data be
        // returned." RuntimeException. Any elements after the first are ignored.
        if (ret != null && ret.size() > 0) {
            MKBServiceDelegationResponse retObj = (MKBServiceDelegationResponse) ret.get(0);
            if (retObj != null) {
                // An exception payload takes priority over the return object. It is rebuilt with
                // EXCEPTION_FILTER set before readObject and then thrown, so a remote failure
                // surfaces at the call site rather than as a value.
                if (retObj.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(retObj.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // A payload that is not an Exception fails this cast with ClassCastException.
                    Exception exp = (Exception) ois.readObject();
                    throw exp;
                }
                // Null here becomes the public methods' null result.
                return retObj.getReturnObj();
            } else {
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
