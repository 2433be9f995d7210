/*
 * Forwards the configured-import-directory lookup to a remote service instead of computing it
 * locally. getConfiguredImportDir packs its four arguments and their declared types into parallel
 * arrays. invoke wraps them in an MKBServiceDelegationRequest, dispatches it as a "remote.invoker"
 * business event through BusinessEventHelper, and either returns the reply's value or throws the
 * exception the reply carries. The class keeps no state, so calls are independent of each other.
 */
package com.dormerex.als.server.helper;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.util.AbsoluteServerCfgManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Map;

public class AbsoluteServerCfgManagerImpl implements MKernelSerivceStub, AbsoluteServerCfgManager  {

	/**
	 * Returns the remote String, or null when the reply carries no return value. paramTypes is
	 * filled even for null arguments, so the request always names all four declared types.
	 */
	public java.lang.String getConfiguredImportDir(Long companyId, String direction, String importDir, String localServer) throws com.dormerex.als.exceptions.ALSAppException{
    	Class[] paramTypes = new Class[4];
    	Object[] params = new Object[4];    	
        paramTypes[0] = java.lang.Long.class;
        params[0] = companyId;        
        paramTypes[1] = java.lang.String.class;
        params[1] = direction;        
        paramTypes[2] = java.lang.String.class;
        params[2] = importDir;        
        paramTypes[3] = java.lang.String.class;
        params[3] = localServer;        
        Object tmpObj;
        try {
        	tmpObj = this.invoke("KFFFramework", "absoluteServerCfgManager", "getConfiguredImportDir", paramTypes, params, true, true, false);
        	
            if(tmpObj!=null){
                return (java.lang.String) tmpObj;
             }            
        } catch (Exception e) {
			// ALSAppException, including one rebuilt from the remote reply, is rethrown unwrapped
			// to match the signature. Everything else, such as a ClassCastException from a result
			// of another type, is wrapped in RuntimeException.
			if (e instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) e;
			}   
            throw new RuntimeException(e);
        }
        
        return null;
    }

    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params,
        boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);
        Map parMap = new java.util.HashMap();
        parMap.put("request", request);

        // doBusiness takes isBMT before needTransaction, the reverse of invoke's own parameter
        // order, so the two flags are reordered here to match it. Only the first element of the
        // returned list is read.
        List ret = BusinessEventHelper.doBusiness("remote.invoker", parMap, needLock, isBMT, needTransaction);
        if (ret != null && ret.size() > 0) {
            MKBServiceDelegationResponse retObj = (MKBServiceDelegationResponse) ret.get(0);
            if (retObj != null) {
                if (retObj.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(retObj.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Exception exp = (Exception) ois.readObject();
                    throw exp;
                }
                return retObj.getReturnObj();
            } else {
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
    
}
