/*
 * Forwards component start and stop to the "KFFBaseLifecycleManager" service of component
 * "KFFBase" through the "remote.invoker" business event, with the same request packing and
 * response unpacking as the other stubs in this package. Both lifecycle methods send a no-argument
 * request with lock and transaction flags on and BMT off, and ignore any returned value. Every
 * failure, including a business exception rebuilt from the remote side, reaches the caller as a
 * RuntimeException.
 */
package com.talsalia.kff.server.common.impl;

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

public class KFFBaseLifecycleManager implements MKernelSerivceStub, MKBComponentLifecycleManager {

    public void initComponent() {
        Class[] paramTypes = null;
        Object[] params = null;

        try {
            // Null type and value arrays mark a call with no arguments.
            this.invoke("KFFBase", "KFFBaseLifecycleManager", "initComponent", paramTypes, params, true, true, false);
        }
        catch (Exception e) {
            // The lifecycle interface method declares no checked exceptions, so all errors are
            // wrapped, keeping the original as cause.
            throw new RuntimeException(e);
        }
    }

    public void destoryComponent() {
        Class[] paramTypes = null;
        Object[] params = null;

        try {
            // The method name string is sent exactly as written and must match the remote method
            // name character for character.
            this.invoke("KFFBase", "KFFBaseLifecycleManager", "destoryComponent", paramTypes, params, true, true, false);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);

        Map requestMap = new HashMap();
        requestMap.put("request", request);
        // Flags are handed to doBusiness as needLock, isBMT, needTransaction, a different order
        // from invoke's parameters.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        // A missing or empty response list is treated as a failure rather than a null result.
        if (response != null && response.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // The remote exception is rebuilt from bytes and thrown here; the lifecycle
                    // caller then wraps it.
                    throw (Exception) ois.readObject();
                }
                else {
                    return res.getReturnObj();
                }
            }
            else {
                throw new RuntimeException("no data be returned.");
            }
        }
        else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
