/*
 * Runs both exporter operations on the remote service "queryDataExporter" of component
 * "QueryManagerExporter". Each method packs its name, parameter types and arguments into a
 * delegation request and sends it through the business event helper under "remote.invoker". The
 * reply's return object is cast to bytes. A serialized exception in the reply is rebuilt and
 * rethrown, keeping the two query manager exception types and wrapping anything else in a
 * RuntimeException.
 */
package com.talsalia.framework.querymanager.exporter.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.framework.querymanager.exporter.QueryDataExporter;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryDataExporterImpl implements MKernelSerivceStub, QueryDataExporter {
    public byte[] exportBinaryArtifact(QueryMeta queryMeta, String artifactCode)
            throws QueryManagerAppException, QueryManagerRuntimeException {

        Class[] paramTypes = new Class[]{QueryMeta.class, String.class};
        Object[] params = new Object[]{queryMeta, artifactCode};

        try {
            // The flags arrive as needLock, needTransaction and isBMT, so the call runs with a
            // lock and a transaction and with isBMT false.
            Object result = this.invoke("QueryManagerExporter", "queryDataExporter",
                    "exportBinaryArtifact", paramTypes, params,
                    true, true, false);

            // A null return object yields null; any other non-byte[] value throws
            // ClassCastException, which the catch below wraps.
            return (byte[]) result;
        } catch (Exception e) {
            // Only the two declared exception types reach the caller as they are; all else,
            // including the stub's own "no data" errors and deserialization failures, is wrapped.
            if (e instanceof QueryManagerAppException) {
                throw (QueryManagerAppException) e;
            }
            if (e instanceof QueryManagerRuntimeException) {
                throw (QueryManagerRuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public byte[] exportAll(QueryCategoryMeta pCategoryMeta, QueryMeta pQueryMeta, String ids)
            throws QueryManagerAppException, QueryManagerRuntimeException {

        Class[] paramTypes = new Class[]{QueryCategoryMeta.class, QueryMeta.class, String.class};
        Object[] params = new Object[]{pCategoryMeta, pQueryMeta, ids};

        try {
            Object result = this.invoke("QueryManagerExporter", "queryDataExporter",
                    "exportAll", paramTypes, params,
                    true, true, false);

            return (byte[]) result;
        } catch (Exception e) {
            if (e instanceof QueryManagerAppException) {
                throw (QueryManagerAppException) e;
            }
            if (e instanceof QueryManagerRuntimeException) {
                throw (QueryManagerRuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the request and unpacks the reply; doBusiness takes the flags in the order needLock,
     * isBMT, needTransaction, unlike this method's parameter order.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes,
                          Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);

        request.setParamTypes(paramTypes);
        request.setParams(params);

        Map requestMap = new HashMap();
        requestMap.put("request", request);
        List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        // A null or empty reply list, or a null first element, is reported as a RuntimeException;
        // elements after the first are ignored.
        if ((response == null) || (response.size() <= 0)) {
            throw new RuntimeException("no data be returned.");
        }

        MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
        if (res == null) {
            throw new RuntimeException("no data be returned.");
        }
        // rethrow the exception raised by the remote service
        if (res.getExceptionBinary() != null) {
            // The remote exception arrives as serialized bytes and is rebuilt through the
            // restricted stream, then thrown here; the cast expects an Exception.
            ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
            ObjectInputStream ois = createExceptionInputStream(bais);
            throw ((Exception) ois.readObject());
        }
        return res.getReturnObj();
    }

    /**
     * Object stream that resolves only throwables, primitives, java.lang and java.util types and
     * arrays of these; any other class aborts reading with InvalidClassException.
     */
    private static ObjectInputStream createExceptionInputStream(ByteArrayInputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                Class<?> c = super.resolveClass(desc);
                Class<?> type = c;
                // Arrays are judged by their innermost element type, e.g. StackTraceElement[]
                // unwraps to StackTraceElement in java.lang and passes.
                while (type.isArray()) {
                    type = type.getComponentType();
                }
                if (type.isPrimitive() || Throwable.class.isAssignableFrom(type)) {
                    return c;
                }
                String name = type.getName();
                int dot = name.lastIndexOf('.');
                // The package is the text before the last dot and must match exactly:
                // java.util.concurrent.TimeUnit gives java.util.concurrent and is rejected, and a
                // name with no dot gives an empty package and is rejected.
                String pkg = dot < 0 ? "" : name.substring(0, dot);
                if ("java.lang".equals(pkg) || "java.util".equals(pkg)) {
                    return c;
                }
                throw new InvalidClassException(desc.getName(), "unexpected class in exception data");
            }
        };
    }
}
