/*
 * Reads caller context values, namely user ID, client date and client time zone, from the
 * "kffCommonBusinessAssistant" service of component "KFFFrameworkServer" through the
 * "remote.invoker" business event. Each getter sends a no-argument request, lets invoke unwrap the
 * first response element, and casts the returned object to its declared type. Any failure, whether
 * a remote exception rebuilt from bytes, an empty response or a result of the wrong type, reaches
 * the caller as a RuntimeException wrapping the cause.
 */
package com.talsalia.kff.server.common.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.kff.server.common.KffCommonBusinessAssistant;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KffCommonBusinessAssistantImpl implements MKernelSerivceStub, KffCommonBusinessAssistant {

    public String getUserID() {
        Class[] paramTypes = null;
        Object[] params = null;

        try {
            // The component targeted here is KFFFrameworkServer, not KFFBase as in the other stubs
            // of this package.
            Object result = this.invoke("KFFFrameworkServer", "kffCommonBusinessAssistant", "getUserID", paramTypes, params, true, true, false);
            // A null result is returned as null; a non-String result throws ClassCastException
            // inside the try and is wrapped below.
            return (String) result;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getClientDate() {
        Class[] paramTypes = null;
        Object[] params = null;

        try {
            Object result = this.invoke("KFFFrameworkServer", "kffCommonBusinessAssistant", "getClientDate", paramTypes, params, true, true, false);
            // The Date is whatever object the remote side returned; no time zone conversion
            // happens here.
            return (Date) result;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getClientTimeZone() {
        Class[] paramTypes = null;
        Object[] params = null;

        try {
            Object result = this.invoke("KFFFrameworkServer", "kffCommonBusinessAssistant", "getClientTimeZone", paramTypes, params, true, true, false);
            // The zone is returned as a plain string, uninterpreted and unchecked.
            return (String) result;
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
        // The flag order changes here: doBusiness gets needLock, isBMT, needTransaction.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        // Only the first response element is used; null or empty lists fall to the same
        // RuntimeException.
        if (response != null && response.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter is applied before reading, so classes in the exception bytes are
                    // checked as they are deserialized.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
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
