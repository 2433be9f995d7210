/*
 * Client-side stub that forwards the data dictionary component's init and destroy calls to the
 * server's "DataDictLifecycleManager" service. Each public method builds the request data, and the
 * private invoke sends it through the "remote.invoker" business event, then returns the reply's
 * object or rethrows the server's exception.
 */
package com.talsalia.mkernel.datadict.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>Title: 数据字典的组件生命周期管理器</p> 
 */
public class DataDictLifecycleManager implements MKernelSerivceStub,MKBComponentLifecycleManager {
    
    /**
     * 组件初始化
     */
    public void initComponent(){
        // The remote method takes no arguments, so both arrays are sent as null.
        Class[] paramTypes = null;
        Object[] params = null;
        try {
            // Requests a lock and a transaction with BMT off; any return value is dropped.
            this.invoke("DataDict","DataDictLifecycleManager", "initComponent", paramTypes, params, true, true, false);
        }catch (Exception e) {
            // Also wraps RuntimeExceptions from invoke, so callers get them nested one level
            // deeper.
            throw new RuntimeException(e);
        }
    }    

    /**
     * 组件销毁
     */
    public void destoryComponent(){
        Class[] paramTypes = null;
        Object[] params = null;
        try {
            this.invoke("DataDict","DataDictLifecycleManager", "destoryComponent", paramTypes, params, true, true, false);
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
        // The flags reach doBusiness in lock, BMT, transaction order, not in this method's
        // parameter order.
        List response = BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction);
        if(response==null||response.size()<=0){
        	throw new RuntimeException("no data be returned.");
        }
        MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
        if(res!=null){
        	// A non-null exception blob means the server call failed; it is read back through
        	// EXCEPTION_FILTER, then cast and thrown.
        	if(res.getExceptionBinary()!=null){
        		ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
        		ObjectInputStream ois = new ObjectInputStream(bais);
        		ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
        		throw (Exception)ois.readObject();
        	}else{
            	return res.getReturnObj();
        	}
        }
    	// Reached only when the list's first element is null.
    	throw new RuntimeException("no data be returned.");
    	
    }
}
