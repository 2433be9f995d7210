/*
 * Client-side stub whose six public methods run remotely on service SITAMessageManager of
 * component KFF_Business. Each method copies its arguments into parallel type and value arrays,
 * then calls the private invoke with its own method name. invoke builds a delegation request,
 * sends it through BusinessEventHelper under remote.invoker, and unpacks the first response in the
 * list. From that response it throws the recorded exception or returns the result. None of these
 * methods declares a checked exception, so every failure, whether raised remotely or locally, is
 * rethrown as a RuntimeException.
 */
package com.dormerex.als.server.tools.interfaces.sita;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.SITAMessageManager;
import com.dormerex.als.meta.intflog.MultiLevelLogMeta;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SITAMessageManagerImpl implements MKernelSerivceStub, SITAMessageManager {

    public boolean activeAutoPostWhenCloseConsol(String param0, String param1, String param2, String param3, String param4) {
        Class[] paramTypes = new Class[5];
        Object[] params = new Object[5];
        paramTypes[0] = String.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        paramTypes[2] = String.class;
        params[2] = param2;

        paramTypes[3] = String.class;
        params[3] = param3;

        paramTypes[4] = String.class;
        params[4] = param4;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "SITAMessageManager", "activeAutoPostWhenCloseConsol", paramTypes, params, true, true, false);
            // The Boolean is unboxed inside the try. A null remote result therefore throws a
            // NullPointerException, which is caught and rethrown wrapped in a RuntimeException,
            // and a non-Boolean result fails the same way with a ClassCastException.
            return (Boolean)returnValue_;
        } catch (Exception e) {
            // Even a RuntimeException rebuilt from the server is wrapped once more, so callers
            // find the remote error as the cause.
            throw new RuntimeException(e);
        }
    }

    public String loadInterfaceRule(String param0, String param1, String param2, String param3, int param4) {
        Class[] paramTypes = new Class[5];
        Object[] params = new Object[5];
        paramTypes[0] = String.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        paramTypes[2] = String.class;
        params[2] = param2;

        paramTypes[3] = String.class;
        params[3] = param3;

        // The int argument is boxed to Integer, and Integer.class is recorded as its type rather
        // than int.class.
        paramTypes[4] = Integer.class;
        params[4] = param4;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "SITAMessageManager", "loadInterfaceRule", paramTypes, params, true, true, false);
            return (String)returnValue_;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean activeAutoPostWhenCreateImport(String param0, String param1, String param2, String param3, String param4) {
        Class[] paramTypes = new Class[5];
        Object[] params = new Object[5];
        paramTypes[0] = String.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        paramTypes[2] = String.class;
        params[2] = param2;

        paramTypes[3] = String.class;
        params[3] = param3;

        paramTypes[4] = String.class;
        params[4] = param4;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "SITAMessageManager", "activeAutoPostWhenCreateImport", paramTypes, params, true, true, false);
            return (Boolean)returnValue_;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public boolean deactivateAutoPostWhenSubmitFromUI(String param0, String param1, String param2, String param3) {
        Class[] paramTypes = new Class[4];
        Object[] params = new Object[4];
        paramTypes[0] = String.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        paramTypes[2] = String.class;
        params[2] = param2;

        paramTypes[3] = String.class;
        params[3] = param3;

        try {
            // The four-argument signature here differs from the five arguments of the two activate
            // methods, and the arrays must match it exactly.
            Object returnValue_ = this.invoke("KFF_Business", "SITAMessageManager", "deactivateAutoPostWhenSubmitFromUI", paramTypes, params, true, true, false);
            return (Boolean)returnValue_;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public List loadInterfaceRuleSet(String param0, String param1, String param2, String param3) {
        Class[] paramTypes = new Class[4];
        Object[] params = new Object[4];
        paramTypes[0] = String.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        paramTypes[2] = String.class;
        params[2] = param2;

        paramTypes[3] = String.class;
        params[3] = param3;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "SITAMessageManager", "loadInterfaceRuleSet", paramTypes, params, true, true, false);
            // A null remote result is returned as null, because casting null to List succeeds.
            return (List)returnValue_;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logMessageFormatError(MultiLevelLogMeta param0, String param1) {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = MultiLevelLogMeta.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        try {
            // The remote return object is ignored. Only a failure or a missing response changes
            // what the caller sees.
            this.invoke("KFF_Business", "SITAMessageManager", "logMessageFormatError", paramTypes, params, true, true, false);
        } catch (Exception e) {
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
        // doBusiness takes the flags in the order lock, BMT, transaction, so isBMT and
        // needTransaction swap places relative to this method's parameters.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        if (response != null && response.size() > 0) {
            // Only the first element of the response list counts. A null or empty list, or a null
            // first element, produces the same no-data RuntimeException.
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
            if (res != null) {
                // When the response carries an exception, its return object is never read.
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // setObjectInputFilter is called before the first readObject, which
                    // ObjectInputStream requires. Otherwise it throws IllegalStateException.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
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
