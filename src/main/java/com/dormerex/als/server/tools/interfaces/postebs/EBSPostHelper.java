/*
 * Remote proxy for five lookup methods that take two or three String arguments and return a
 * String. Each public method fills parallel type and value arrays and calls the private invoke.
 * invoke sends a delegation request naming component KFF_Business, service EBSPostHelper and the
 * method, through BusinessEventHelper. The first response decides the outcome: its exception, if
 * one was recorded, is rebuilt and thrown, and otherwise its return object is passed back. Methods
 * that declare SQLException let that type through unchanged, and every other failure is wrapped in
 * a RuntimeException.
 */
package com.dormerex.als.server.tools.interfaces.postebs;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EBSPostHelper implements MKernelSerivceStub, IEBSPostHelper {

    public String getValue(String param0, String param1) {
        // Slot i of paramTypes describes slot i of params, so both arrays must keep the remote
        // method's argument count and order. Here that is two Strings.
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        try {
            // The String cast happens inside the try, so a result that is not a String becomes a
            // RuntimeException wrapping a ClassCastException. A null result is returned as null.
            Object returnValue_ = this.invoke("KFF_Business", "EBSPostHelper", "getValue", paramTypes, params, true, true, false);
            return (String)returnValue_;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getDesc(String param0, String param1) throws SQLException {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "EBSPostHelper", "getDesc", paramTypes, params, true, true, false);
            return (String)returnValue_;
        } catch (Exception e) {
            // Only an SQLException, or a subclass of it, passes through unchanged, matching the
            // throws clause. Any other exception is wrapped in a new RuntimeException, including a
            // RuntimeException rebuilt from the server and the no-data error raised by invoke.
            if (e instanceof SQLException) {
                throw (SQLException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public String getValueRef(String param0, String param1) {
        Class[] paramTypes = new Class[2];
        Object[] params = new Object[2];
        paramTypes[0] = String.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "EBSPostHelper", "getValueRef", paramTypes, params, true, true, false);
            return (String)returnValue_;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getMappingCode(String param0, String param1, String param2) throws SQLException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = String.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        paramTypes[2] = String.class;
        params[2] = param2;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "EBSPostHelper", "getMappingCode", paramTypes, params, true, true, false);
            return (String)returnValue_;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public String getMapValue(String param0, String param1, String param2) throws SQLException {
        Class[] paramTypes = new Class[3];
        Object[] params = new Object[3];
        paramTypes[0] = String.class;
        params[0] = param0;

        paramTypes[1] = String.class;
        params[1] = param1;

        paramTypes[2] = String.class;
        params[2] = param2;

        try {
            Object returnValue_ = this.invoke("KFF_Business", "EBSPostHelper", "getMapValue", paramTypes, params, true, true, false);
            return (String)returnValue_;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException)e;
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
        // doBusiness receives the flags in the order lock, BMT, transaction, which differs from
        // this method's parameter order. Every caller in this class passes true, true, false.
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        // Three cases end in the same no-data RuntimeException: a null response list, an empty
        // list, and a null first element. Any elements after the first are ignored.
        if (response != null && response.size() > 0) {
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
            if (res != null) {
                // A recorded exception takes precedence, and the return object is then never read.
                if (res.getExceptionBinary() != null) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The filter is installed before readObject, the only point at which
                    // ObjectInputStream accepts it.
                    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
                    // The cast requires the decoded object to be an Exception. A Throwable that is
                    // not an Exception would raise ClassCastException here instead of being thrown
                    // as itself.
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
