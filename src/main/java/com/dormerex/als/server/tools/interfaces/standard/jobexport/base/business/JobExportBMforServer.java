/*
 * Answers four yes-or-no questions about freezing billing, payment, revenue and cost charges by
 * calling the matching methods of the "jobExportBMforServerManager" service through the private
 * invoke. invoke wraps the method name, parameter classes and values in an
 * MKBServiceDelegationRequest, runs it through BusinessEventHelper, and returns the response's
 * return object or throws the exception the response carries. No method here declares a checked
 * exception, so every failure, including a checked one from invoke, reaches the caller as a
 * RuntimeException.
 */
package com.dormerex.als.server.tools.interfaces.standard.jobexport.base.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.interfaces.JobExportBMforServerManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobExportBMforServer implements MKernelSerivceStub, JobExportBMforServerManager {

    public boolean needtoFreezeChargeofBilling() {
        // There are no arguments, so both arrays stay null instead of empty and the request is
        // sent with null parameter types and values.
        Class[] types = null;
        Object[] params = null;
        try {
            Object temp = invoke("KFF_Business", "jobExportBMforServerManager", "needtoFreezeChargeofBilling", types, params, true, true, false);
            // The Boolean is unboxed on return, so a null return object would raise
            // NullPointerException here, and that exception is not covered by the catch below.
            return (Boolean) temp;
        } catch (Exception e) {
            // Checked exceptions are not passed through, since the interface method declares none.
            throw new RuntimeException(e);
        }
    }

    public boolean needtoFreezeChargeofPayment() {
        Class[] types = null;
        Object[] params = null;
        try {
            Object temp = invoke("KFF_Business", "jobExportBMforServerManager", "needtoFreezeChargeofPayment", types, params, true, true, false);
            return (Boolean) temp;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean needtoFreezeChargeofRevenue(String port) {
        // The port string is the single argument, described by String.class at the same position.
        Class[] types = new Class[]{String.class};
        Object[] params = new Object[]{port};
        try {
            Object temp = invoke("KFF_Business", "jobExportBMforServerManager", "needtoFreezeChargeofRevenue", types, params, true, true, false);
            return (Boolean) temp;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean needtoFreezeChargeofCost(String port) {
        Class[] types = new Class[]{String.class};
        Object[] params = new Object[]{port};
        try {
            Object temp = invoke("KFF_Business", "jobExportBMforServerManager", "needtoFreezeChargeofCost", types, params, true, true, false);
            return (Boolean) temp;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * process mk-framework invocation and return the result.
     */
    private Object invoke(String componentName, String serviceName, String methodName,
                          Class[] paramClassesArray, Object[] parameters, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request;
        request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramClassesArray);
        request.setParams(parameters);

        Map map = new HashMap();
        map.put("request", request);
        // isBMT is passed ahead of needTransaction, opposite to invoke's parameter order; the
        // callers here always request a lock and a transaction and pass isBMT false.
        List datas = BusinessEventHelper.doBusiness("remote.invoker", map, needLock, isBMT, needTransaction);
        // A null or empty list, or a null first element, is turned into the same "no data be
        // returned." RuntimeException; any elements after the first are ignored.
        if (datas != null && datas.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) datas.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    // deserialize the exception object
                    ByteArrayInputStream inByArrStream = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream in = new ObjectInputStream(inByArrStream);
                    // Set before readObject because ObjectInputStream rejects a filter once
                    // reading has started.
                    in.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Object obj = in.readObject();
                    // The deserialized exception is thrown from invoke and then wrapped in
                    // RuntimeException by the public method that called it.
                    throw (Exception) obj;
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
