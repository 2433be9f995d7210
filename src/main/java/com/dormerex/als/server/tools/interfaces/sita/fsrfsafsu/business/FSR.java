/*
 * Passes search, activation and export requests to the "FSRManager" service of the "KFF_Business"
 * component. Each public method packs its argument classes and values into two parallel arrays and
 * calls the private invoke. invoke wraps them in an MKBServiceDelegationRequest, runs it through
 * BusinessEventHelper, and either returns the response's return object or throws the exception
 * carried in the response. Each public method then casts the result and lets its declared checked
 * exception through unchanged, wrapping anything else in RuntimeException.
 */
package com.dormerex.als.server.tools.interfaces.sita.fsrfsafsu.business;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.SITAExportManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FSR implements MKernelSerivceStub, SITAExportManager {

    public void activateAllSelected(List datas) throws BusinessException {
        // The request carries these classes beside the method name, so they must match the
        // parameter values position by position; here there is a single List.
        Class[] types = new Class[]{List.class};
        Object[] params = new Object[]{datas};
        try {
            invoke("KFF_Business", "FSRManager", "activateAllSelected", types, params, true, true, false);
        } catch (Exception e) {
            // A BusinessException thrown by invoke is rethrown as is; any other exception, checked
            // or not, is wrapped so it fits this method's throws clause.
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public List doSearch(Map condistions) throws BusinessException {
        Class[] types = new Class[]{Map.class};
        Object[] params = new Object[]{condistions};
        try {
            Object temp = invoke("KFF_Business", "FSRManager", "doSearch", types, params, true, true, false);
            // The cast expects a List or null; a null return object is passed back as null.
            return (List) temp;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public Map manulExport(Map map) throws AppException {
        Class[] types = new Class[]{Map.class};
        Object[] params = new Object[]{map};
        try {
            Object temp = invoke("KFF_Business", "FSRManager", "manulExport", types, params, true, true, false);
            return (Map) temp;
        } catch (Exception e) {
            // Same narrowing as above but keyed on AppException, the checked type that this
            // method, autoExport and export declare.
            if (e instanceof AppException) {
                throw (AppException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public Map autoExport(Map map) throws AppException {
        Class[] types = new Class[]{Map.class};
        Object[] params = new Object[]{map};
        try {
            Object temp = invoke("KFF_Business", "FSRManager", "autoExport", types, params, true, true, false);
            return (Map) temp;
        } catch (Exception e) {
            if (e instanceof AppException) {
                throw (AppException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public Map export(Map map, boolean manual) throws AppException {
        Class[] types = new Class[]{Map.class, Boolean.class};
        // The primitive manual is autoboxed here, which is why its declared type is Boolean.class
        // rather than boolean.class.
        Object[] params = new Object[]{map, manual};
        try {
            Object temp = invoke("KFF_Business", "FSRManager", "export", types, params, true, true, false);
            return (Map) temp;
        } catch (Exception e) {
            if (e instanceof AppException) {
                throw (AppException) e;
            } else {
                throw new RuntimeException(e);
            }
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
        // The request is the only entry of the event data and is stored under the key "request".
        map.put("request", request);
        // In this call isBMT comes before needTransaction, the reverse of invoke's own parameter
        // order; every caller in this class passes needLock true, needTransaction true and isBMT
        // false.
        List datas = BusinessEventHelper.doBusiness("remote.invoker", map, needLock, isBMT, needTransaction);
        // Only the first list element is read; a null or empty list and a null first element both
        // end in the same RuntimeException.
        if (datas != null && datas.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) datas.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    // deserialize the exception object
                    ByteArrayInputStream inByArrStream = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream in = new ObjectInputStream(inByArrStream);
                    // ObjectInputStream accepts a filter only before anything has been read, so
                    // this must come before readObject.
                    in.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    Object obj = in.readObject();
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
