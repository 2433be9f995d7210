/*
 * Forwards three reconcile operations to the remote "incomingBillReconcileManager" service through
 * a private invoke helper. That helper builds a delegation request, sends it as a "remote.invoker"
 * business event, and then returns the first reply's result or rethrows its deserialized
 * exception. None of the public methods declares a checked exception, so every failure reaches
 * callers as a RuntimeException wrapping the cause.
 */
package com.dormerex.als.server.cpv.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.IncomingBillReconcileManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomingBillReconcileManagerImpl 
		implements MKernelSerivceStub, IncomingBillReconcileManager {
	
	/**
	 * The Boolean cast and unboxing run inside the try, so a null reply becomes a
	 * NullPointerException wrapped in RuntimeException rather than false.
	 */
	public boolean inReconsileMode(){
		Object[] params = null;
		Class[] paramTypes = null;
		try {
			Object res =
				invoke("KFF_Business", "incomingBillReconcileManager",
					"inReconsileMode", paramTypes, params, true, true, false);
			return (Boolean) res;
		} catch (Exception e) {
				throw new RuntimeException(e);
		}
	}
	
	/**
	 * Sends only the CPV unid and ignores the reply.
	 */
	public void reconcileOnCancelApproving(Long cpvUnid){
		Object[] params = new Object[] { cpvUnid};
		
		Class[] paramTypes = new Class[] { Long.class };
		
		try {
			invoke("KFF_Business", "incomingBillReconcileManager",
					"reconcileOnCancelApproving", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
				throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Same call shape as reconcileOnCancelApproving, with only the method name changed.
	 */
	public void reconcileOnApproving(Long cpvUnid){
		Object[] params = new Object[] { cpvUnid};
		
		Class[] paramTypes = new Class[] { Long.class };
		
		try {
			invoke("KFF_Business", "incomingBillReconcileManager",
					"reconcileOnApproving", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
				throw new RuntimeException(e);
		} 
	}

    /**
     * doBusiness again receives the flags as needLock, isBMT, needTransaction, and every caller
     * here passes true, true, false.
     */
    private Object invoke(String componentName, String serviceName,
            String methodName, Class[] paramTypes, Object[] params,
            boolean needLock, boolean needTransaction, boolean isBMT)
            throws java.lang.Exception {
    MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
    request.setComponentName(componentName);
    request.setServiceName(serviceName);
    request.setMethodName(methodName);
    request.setParamTypes(paramTypes);
    request.setParams(params);
    
    Map requestMap = new HashMap();
    requestMap.put("request", request);
    List response = BusinessEventHelper.doBusiness("remote.invoker",
            requestMap, needLock, isBMT, needTransaction);
    if (response != null && response.size() > 0) {
        MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
        if (res != null) {
            if (res.getExceptionBinary() != null) {
                // the remote side ships its exception serialized; rethrow it here
                ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                ObjectInputStream ois = new ObjectInputStream(bais);
                // Setting the filter before readObject lets it reject classes in the stream before
                // they are built.
                ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                throw (java.lang.Exception)ois.readObject();
            } else {
                return res.getReturnObj();
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    } else {
        throw new RuntimeException("no data be returned.");
    }
}
}
