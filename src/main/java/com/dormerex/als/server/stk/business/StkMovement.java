/*
 * Forwards stock-movement calls to a remote service. Each public method packs its arguments and
 * their declared classes into two parallel arrays. The private invoke wraps them in a delegation
 * request, sends it as the "remote.invoker" business event and unwraps the first response. A
 * remote failure comes back as serialized bytes, which invoke reads through a class filter and
 * throws. The public method then rethrows its declared checked exception as is and wraps anything
 * else in a RuntimeException.
 */
package com.dormerex.als.server.stk.business;

public class StkMovement implements
        com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub,
        com.dormerex.als.interfaces.StkMovementManager
{

    public java.util.Map add(java.util.Map movementData) throws com.dormerex.als.exceptions.BusinessException
    {
        // Slot i of paramTypes holds the declared class of slot i of params, so the type is still
        // sent when the argument is null.
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = java.util.Map.class;
        params[0] = movementData;
        try
        {
            // Every call in this class passes needLock true, needTransaction true and isBMT false.
            java.lang.Object result = this.invoke("KFF_Business", "stkMovementManager", "add", paramTypes, params, true, true, false);
            // A return object that is not a Map fails this cast inside the try, so the catch below
            // wraps the ClassCastException in a RuntimeException.
            return (java.util.Map) result;
        }
        catch (java.lang.Exception e)
        {
            // Only BusinessException leaves as itself; a RuntimeException thrown by invoke, such
            // as the no-data case, is wrapped a second time.
            if (e instanceof com.dormerex.als.exceptions.BusinessException)
            {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    public java.util.Map findByPK(java.util.Map keyData) throws com.dormerex.als.exceptions.BusinessException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = java.util.Map.class;
        params[0] = keyData;
        try
        {
            java.lang.Object result = this.invoke("KFF_Business", "stkMovementManager", "findByPK", paramTypes, params, true, true, false);
            // A null return object is returned as null, so callers must check for it.
            return (java.util.Map) result;
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof com.dormerex.als.exceptions.BusinessException)
            {
                throw (com.dormerex.als.exceptions.BusinessException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Any return object of the remote whenStatusChanged is discarded; SQLException is the one
     * failure rethrown unwrapped.
     */
    public void whenStatusChanged(java.lang.Long movementId, java.lang.String oldStatus, java.lang.String newStatus) throws java.sql.SQLException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[3];
        java.lang.Object[] params = new java.lang.Object[3];

        paramTypes[0] = java.lang.Long.class;
        params[0] = movementId;

        paramTypes[1] = java.lang.String.class;
        params[1] = oldStatus;

        paramTypes[2] = java.lang.String.class;
        params[2] = newStatus;
        try
        {
            this.invoke("KFF_Business", "stkMovementManager", "whenStatusChanged", paramTypes, params, true, true, false);
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof java.sql.SQLException)
            {
                throw (java.sql.SQLException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * The flags reach doBusiness in the order needLock, isBMT, needTransaction, not in this
     * method's parameter order, so keep that mapping when editing either side.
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
        // Only element 0 of the response is read; a null list, an empty list and a null first
        // element all end in the same RuntimeException.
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
                    java.lang.Class cls = super.resolveClass(desc);
                    java.lang.Class component = cls;
                    // Array dimensions are stripped before the check, so StackTraceElement[] is
                    // judged as StackTraceElement and int[][] as int.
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
            // The object read must be an Exception; any other Throwable fails this cast with
            // ClassCastException.
            throw (java.lang.Exception) ois.readObject();
        }
        return res.getReturnObj();
    }

    private static boolean isExceptionContentClass(java.lang.Class cls)
    {
        if (cls.isPrimitive() || java.lang.Throwable.class.isAssignableFrom(cls))
        {
            return true;
        }
        java.lang.String name = cls.getName();
        int dot = name.lastIndexOf('.');
        java.lang.String pkg = dot < 0 ? "" : name.substring(0, dot);
        return "java.lang".equals(pkg) || "java.util".equals(pkg);
    }
}
