/*
 * Answers four yes/no questions by delegating each one to the remote finFinRule service of the
 * KFF_Business component. Each public method sets up the same locals with no arguments, passes
 * them to the private invoke and unboxes the returned Boolean. invoke wraps the call in an
 * MKBServiceDelegationRequest and dispatches it through BusinessEventHelper under the
 * remote.invoker event. It then either returns the first reply's return object or rethrows the
 * exception serialized in that reply. No fields are kept, so the methods may be called in any
 * order.
 */
package com.dormerex.als.server.entry.financialsettlement;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.IFinRuleHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinRule implements MKernelSerivceStub, IFinRuleHelper {
    @Override
    public boolean isOffsetToHdr() {
        String componentName = "KFF_Business";
        String serviceName = "finFinRule";
        String methodName = "isOffsetToHdr";
        // With no arguments, both the type array and the value array stay null rather than empty,
        // and the request carries them as they are.
        Class[] paramTypes = null;
        Object[] params = null;
        // The flags are passed to invoke by position: this value lands in its parameter named
        // needLock, and needLock below lands in needTransaction.
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            // A null return object makes the unboxing throw NullPointerException, and a
            // non-Boolean one throws ClassCastException; both happen inside the try, so they come
            // out wrapped like any other failure.
            return (Boolean) result;
        } catch (Exception e) {
            // Every failure leaves as a new RuntimeException with the original as its cause,
            // including a remote exception rethrown by invoke and invoke's own "no data be
            // returned." RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean isOffsetToDtl() {
        String componentName = "KFF_Business";
        String serviceName = "finFinRule";
        String methodName = "isOffsetToDtl";
        Class[] paramTypes = null;
        Object[] params = null;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Boolean) result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean cpvAcnoMandatory() {
        String componentName = "KFF_Business";
        String serviceName = "finFinRule";
        String methodName = "cpvAcnoMandatory";
        Class[] paramTypes = null;
        Object[] params = null;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Boolean) result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean needICA() {
        String componentName = "KFF_Business";
        String serviceName = "finFinRule";
        String methodName = "needICA";
        Class[] paramTypes = null;
        Object[] params = null;
        boolean needLogin = true;
        boolean needLock = true;
        boolean isBMT = false;
        try {
            Object result = invoke(componentName, serviceName, methodName, paramTypes, params, needLogin, needLock, isBMT);
            return (Boolean) result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Builds one delegation request, runs it and unpacks the reply; only element 0 of the response
     * list is read. A null or empty list, or a null element 0, throws RuntimeException.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);

        Map requestMap = new HashMap();
        requestMap.put("request", request);

        // doBusiness receives the flags in the order needLock, isBMT, needTransaction, which
        // differs from this method's parameter order; with the callers' true, true, false, it
        // receives true, false, true.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        if (response != null && response.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    // rethrow the serialized exception raised by the remote service
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter must be installed before readObject. If a class is rejected,
                    // readObject throws InvalidClassException, and that exception leaves invoke
                    // instead of the remote one; a non-Exception object fails the cast with
                    // ClassCastException.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    throw (Exception) ois.readObject();
                }
                return res.getReturnObj();
            } else {
                throw new RuntimeException("no data be returned.");
            }
        } else {
            throw new RuntimeException("no data be returned.");
        }
    }
}
