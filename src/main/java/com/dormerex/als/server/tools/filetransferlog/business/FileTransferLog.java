/*
 * Holds a private helper that sends one call to a remote service as a delegation request through
 * the "remote.invoker" business event. The helper returns the first response's return object, or
 * throws the remote exception rebuilt from its serialized bytes.
 */
package com.dormerex.als.server.tools.filetransferlog.business;

public class FileTransferLog implements
        com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub
{

    /**
     * paramTypes and params are set on the request as given, paired by index.
     */
    private java.lang.Object invoke(java.lang.String componentName, java.lang.String serviceName, java.lang.String methodName, java.lang.Class[] paramTypes, java.lang.Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws java.lang.Exception
    {
        com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest request = new com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);

        java.util.Map requestMap = new java.util.HashMap();
        requestMap.put("request", request);
        java.util.List response = com.dormerex.als.gui.model.BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        // A null or empty response list, or a null first element, ends in a RuntimeException;
        // elements after the first are ignored.
        if (response == null || response.size() <= 0)
        {
            throw new java.lang.RuntimeException("no data be returned.");
        }
        com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse res = (com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse) response.get(0);
        if (res == null)
        {
            throw new java.lang.RuntimeException("no data be returned.");
        }
        // rethrow the exception raised by the remote service
        if (res.getExceptionBinary() != null)
        {
            java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
            java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais)
            {
                protected java.lang.Class resolveClass(java.io.ObjectStreamClass desc) throws java.io.IOException, java.lang.ClassNotFoundException
                {
                    // super.resolveClass runs first, so a class that cannot be loaded fails with
                    // ClassNotFoundException before the filter is consulted.
                    java.lang.Class cls = super.resolveClass(desc);
                    java.lang.Class component = cls;
                    while (component.isArray())
                    {
                        component = component.getComponentType();
                    }
                    if (!isExceptionContentClass(component))
                    {
                        throw new java.io.InvalidClassException(desc.getName(), "unexpected class in exception data");
                    }
                    return cls;
                }
            };
            throw (java.lang.Exception) ois.readObject();
        }
        return res.getReturnObj();
    }

    private static boolean isExceptionContentClass(java.lang.Class cls)
    {
        // Throwable subclasses pass whatever their package, so exception types from any library
        // can be rebuilt.
        if (cls.isPrimitive() || java.lang.Throwable.class.isAssignableFrom(cls))
        {
            return true;
        }
        // The package match is exact: java.util.ArrayList passes, while
        // java.util.concurrent.TimeUnit gives package java.util.concurrent and is refused. Any
        // class in the default package is also refused unless it is a Throwable.
        java.lang.String name = cls.getName();
        int dot = name.lastIndexOf('.');
        java.lang.String pkg = dot < 0 ? "" : name.substring(0, dot);
        return "java.lang".equals(pkg) || "java.util".equals(pkg);
    }
}
