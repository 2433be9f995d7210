/*
 * Client stub that runs five export and search operations remotely through BusinessEventHelper
 * rather than in this process. Each public method records its argument types and values in
 * matching arrays and passes them to the private invoke, naming service SITAExportManager and
 * itself as the method. invoke either returns the first response's return object or throws the
 * exception decoded from it. activateAllSelected and doSearch pass a BusinessException through
 * unchanged, while manulExport, autoExport and export do the same for AppException. Any other
 * failure becomes a RuntimeException.
 */
package com.dormerex.als.server.tools.interfaces.sita;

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

public class SITAExportBO implements MKernelSerivceStub, SITAExportManager {

    public void activateAllSelected(List param0) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = List.class;
        params[0] = param0;

        try {
            // The remote return value is discarded. The call still waits for invoke, so a remote
            // failure or a missing response is thrown from here.
            this.invoke("KFF_Business", "SITAExportManager", "activateAllSelected", paramTypes, params, true, true, false);
        } catch (Exception e) {
            // The instanceof test lets BusinessException and its subclasses out as they are.
            // Everything else, including the no-data error from invoke, is wrapped in a
            // RuntimeException.
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public List doSearch(Map param0) throws BusinessException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = param0;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "SITAExportManager", "doSearch", paramTypes, params, true, true, false);
            return (List)returnValue_;
        } catch (Exception e) {
            if (e instanceof BusinessException) {
                throw (BusinessException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public Map manulExport(Map param0) throws AppException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = param0;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "SITAExportManager", "manulExport", paramTypes, params, true, true, false);
            return (Map)returnValue_;
        } catch (Exception e) {
            // In this method and the two that follow, AppException rather than BusinessException
            // is the type that passes through unwrapped.
            if (e instanceof AppException) {
                throw (AppException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public Map autoExport(Map param0) throws AppException {
        Class[] paramTypes = new Class[1];
        Object[] params = new Object[1];
        paramTypes[0] = Map.class;
        params[0] = param0;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "SITAExportManager", "autoExport", paramTypes, params, true, true, false);
            return (Map)returnValue_;
        } catch (Exception e) {
            if (e instanceof AppException) {
                throw (AppException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public Map export(Map param0, boolean param1) throws AppException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = Map.class;
        params[0] = param0;

        // The boolean is boxed into params, and its type is recorded as Boolean.class rather than
        // boolean.class to match that boxed value.
        paramTypes[1] = Boolean.class;
        params[1] = param1;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "SITAExportManager", "export", paramTypes, params, true, true, false);
            return (Map)returnValue_;
        } catch (Exception e) {
            if (e instanceof AppException) {
                throw (AppException)e;
            } else {
                throw new RuntimeException(e);
            }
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
        // The three flags reach doBusiness as lock, BMT, transaction, not in invoke's own
        // parameter order. Every call in this class sends true, true, false.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        if (response != null && response.size() > 0) {
            // Only the first element is read. A null or empty list, or a null first element,
            // raises the same no-data RuntimeException.
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
            if (res != null) {
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The exception filter must be in place before readObject is called, because
                    // ObjectInputStream rejects a filter set after reading starts.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // The decoded object is cast to Exception and thrown as is. The public
                    // method's catch then decides whether it is rethrown or wrapped.
                    Exception e = (Exception)ois.readObject();
                    throw e;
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
