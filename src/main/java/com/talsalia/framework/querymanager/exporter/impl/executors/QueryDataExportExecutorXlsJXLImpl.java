/*
 * Relays each export step, by method name, to the remote service
 * "queryManagerExportXlsJXLExecutor" in component "QueryManagerExporter" through the business
 * event helper's "remote.invoker" event. Only retriveResult reads the reply, casting it to bytes.
 * The class holds no fields, so this side neither links nor orders exportBegin, fillData,
 * exportEnd and retriveResult. Every failure, raised remotely or while unpacking, is handed to the
 * caller as a RuntimeException wrapping the cause.
 */
package com.talsalia.framework.querymanager.exporter.impl.executors;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.exporter.QueryDataExportExecutor;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryDataExportExecutorXlsJXLImpl implements MKernelSerivceStub, QueryDataExportExecutor {
    public void exportBegin() {

        // Steps with no arguments send null for both the parameter types and the arguments, not
        // empty arrays.
        Class[] paramTypes = null;

        Object[] params = null;

        try {
            // The flags map to needLock, needTransaction and isBMT: locked and transactional, with
            // isBMT false.
            this.invoke("QueryManagerExporter", "queryManagerExportXlsJXLExecutor",
                    "exportBegin", paramTypes, params,
                    true, true, false);
        } catch (Exception e) {
            // With no checked exceptions declared, every failure, rethrown remote ones included,
            // is wrapped unchecked.
            throw new RuntimeException(e);
        }
    }

    public void exportEnd() {

        Class[] paramTypes = null;

        Object[] params = null;

        try {
            this.invoke("QueryManagerExporter", "queryManagerExportXlsJXLExecutor",
                    "exportEnd", paramTypes, params,
                    true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void fillData(Collection pData, QueryCategoryMeta pQueryCategoryMeta, QueryMeta pQueryMeta) {

        // The interface types are declared, so the request names Collection whatever concrete
        // class pData has.
        Class[] paramTypes = new Class[]{Collection.class, QueryCategoryMeta.class, QueryMeta.class};
        Object[] params = new Object[]{pData, pQueryCategoryMeta, pQueryMeta};

        try {
            this.invoke("QueryManagerExporter", "queryManagerExportXlsJXLExecutor",
                    "fillData", paramTypes, params,
                    true, true, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public byte[] retriveResult() {

        Class[] paramTypes = null;

        Object[] params = null;

        try {
            Object result = this.invoke("QueryManagerExporter", "queryManagerExportXlsJXLExecutor",
                    "retriveResult", paramTypes, params,
                    true, true, false);

            // Null comes back as null; a non-byte[] value throws ClassCastException, which the
            // catch wraps.
            return (byte[]) result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds and sends the request, then unpacks the first reply element; doBusiness receives the
     * flags as needLock, isBMT, needTransaction.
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
        // extra elements are ignored.
        if ((response == null) || (response.size() <= 0)) {
            throw new RuntimeException("no data be returned.");
        }

        MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
        if (res == null) {
            throw new RuntimeException("no data be returned.");
        }
        // rethrow the exception raised by the remote service
        if (res.getExceptionBinary() != null) {
            // The serialized remote exception is rebuilt through the restricted stream and thrown
            // here as an Exception.
            ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
            ObjectInputStream ois = createExceptionInputStream(bais);
            throw ((Exception) ois.readObject());
        }
        return res.getReturnObj();
    }

    /**
     * Resolves only throwables, primitives, java.lang and java.util types and arrays of these;
     * anything else ends reading with InvalidClassException.
     */
    private static ObjectInputStream createExceptionInputStream(ByteArrayInputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                Class<?> c = super.resolveClass(desc);
                Class<?> type = c;
                // Arrays are checked by their innermost element, e.g. StackTraceElement[] unwraps
                // to StackTraceElement in java.lang and passes.
                while (type.isArray()) {
                    type = type.getComponentType();
                }
                if (type.isPrimitive() || Throwable.class.isAssignableFrom(type)) {
                    return c;
                }
                String name = type.getName();
                int dot = name.lastIndexOf('.');
                // The package is the part before the last dot, compared exactly:
                // java.util.concurrent.TimeUnit gives java.util.concurrent and is rejected, and a
                // dotless name gives an empty package, also rejected.
                String pkg = dot < 0 ? "" : name.substring(0, dot);
                if ("java.lang".equals(pkg) || "java.util".equals(pkg)) {
                    return c;
                }
                throw new InvalidClassException(desc.getName(), "unexpected class in exception data");
            }
        };
    }
}
