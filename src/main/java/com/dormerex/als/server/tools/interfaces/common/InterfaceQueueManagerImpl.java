/*
 * Forwards interface-queue operations to the remote "interfaceQueueManager" service: inserts,
 * updates, deletes, batch variants, lookups and queue-to-history copies. Most operations come in
 * two overloads that send the same method name, one taking queue objects or arrays and one taking
 * a Map or List. Only the declared classes in paramTypes tell the two apart. Each public method
 * fills paramTypes and params slot by slot, calls the private invoke and casts any return object.
 * It then rethrows its declared checked exception unwrapped and wraps every other failure in a
 * RuntimeException. The class has no fields, so calls share no state.
 */
package com.dormerex.als.server.tools.interfaces.common;

public class InterfaceQueueManagerImpl implements
        com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub,
        com.dormerex.als.util.interfaces.InterfaceQueueManager
{

    /**
     * Sends the queue object as the single argument; any return object is dropped, so success is
     * known only by the absence of an exception.
     */
    public void insertQueue(com.dormerex.als.appconst.pojos.IntfqueuePO queue) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        // Declaring IntfqueuePO here, not Map, is what separates this request from the Map
        // overload below, which sends the same "insertQueue" name.
        paramTypes[0] = com.dormerex.als.appconst.pojos.IntfqueuePO.class;
        params[0] = queue;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "insertQueue", paramTypes, params, true, true, false);
        }
        catch (java.lang.Exception e)
        {
            // PersistenceException passes through as itself; any other Exception, including a
            // RuntimeException from invoke, is wrapped in a new RuntimeException.
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Map form of insertQueue, sent with the same lock and transaction flags as the object form.
     */
    public void insertQueue(java.util.Map queueData) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = java.util.Map.class;
        params[0] = queueData;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "insertQueue", paramTypes, params, true, true, false);
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Sends the queue object and a String[] of field names, paired in slots 0 and 1; that order
     * must stay as it is.
     */
    public void updateQueue(com.dormerex.als.appconst.pojos.IntfqueuePO queue, java.lang.String[] fields) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[2];
        java.lang.Object[] params = new java.lang.Object[2];

        paramTypes[0] = com.dormerex.als.appconst.pojos.IntfqueuePO.class;
        params[0] = queue;

        // String[].class is sent as the type even when fields is null.
        paramTypes[1] = java.lang.String[].class;
        params[1] = fields;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "updateQueue", paramTypes, params, true, true, false);
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Map form of updateQueue, sending one argument instead of two.
     */
    public void updateQueue(java.util.Map queueData) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = java.util.Map.class;
        params[0] = queueData;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "updateQueue", paramTypes, params, true, true, false);
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * The remote name sent is this method's own name, batchUpdateQueeu, which differs from the
     * batchUpdateQueue sent by the List form below.
     */
    public void batchUpdateQueeu(com.dormerex.als.appconst.pojos.IntfqueuePO[] queues, java.lang.String[][] fields) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[2];
        java.lang.Object[] params = new java.lang.Object[2];

        paramTypes[0] = com.dormerex.als.appconst.pojos.IntfqueuePO[].class;
        params[0] = queues;

        paramTypes[1] = java.lang.String[][].class;
        params[1] = fields;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "batchUpdateQueeu", paramTypes, params, true, true, false);
        }
        catch (java.lang.Exception e)
        {
            // Unlike the List form, this variant rethrows PersistenceException and wraps
            // SQLException.
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Takes a List of queues and one String[] of fields. Here SQLException is the checked failure
     * passed through, and a PersistenceException would come out wrapped.
     */
    public void batchUpdateQueue(java.util.List queues, java.lang.String[] fields) throws java.sql.SQLException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[2];
        java.lang.Object[] params = new java.lang.Object[2];

        paramTypes[0] = java.util.List.class;
        params[0] = queues;

        paramTypes[1] = java.lang.String[].class;
        params[1] = fields;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "batchUpdateQueue", paramTypes, params, true, true, false);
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
     * Object form of deleteQueue: PersistenceException passes through and everything else is
     * wrapped.
     */
    public void deleteQueue(com.dormerex.als.appconst.pojos.IntfqueuePO queue) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = com.dormerex.als.appconst.pojos.IntfqueuePO.class;
        params[0] = queue;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "deleteQueue", paramTypes, params, true, true, false);
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Map form of deleteQueue, distinguished from the object form only by Map.class in paramTypes.
     */
    public void deleteQueue(java.util.Map queueData) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = java.util.Map.class;
        params[0] = queueData;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "deleteQueue", paramTypes, params, true, true, false);
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Array form of batchDeleteQueue; SQLException is the checked failure rethrown as is.
     */
    public void batchDeleteQueue(com.dormerex.als.appconst.pojos.IntfqueuePO[] queues) throws java.sql.SQLException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = com.dormerex.als.appconst.pojos.IntfqueuePO[].class;
        params[0] = queues;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "batchDeleteQueue", paramTypes, params, true, true, false);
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
     * List form of batchDeleteQueue, with the same flags and exception handling as the array form
     * and differing only in List.class.
     */
    public void batchDeleteQueue(java.util.List queues) throws java.sql.SQLException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = java.util.List.class;
        params[0] = queues;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "batchDeleteQueue", paramTypes, params, true, true, false);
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
     * Sends the criteria object and casts the return object to an IntfqueuePO array; null comes
     * back as null.
     */
    public com.dormerex.als.appconst.pojos.IntfqueuePO[] findQueue(com.dormerex.als.appconst.pojos.IntfqueuePO criteria) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = com.dormerex.als.appconst.pojos.IntfqueuePO.class;
        params[0] = criteria;
        try
        {
            java.lang.Object result = this.invoke("KFF_Business", "interfaceQueueManager", "findQueue", paramTypes, params, true, true, false);
            // A return object of another type, such as a List, fails this cast inside the try and
            // surfaces as a RuntimeException wrapping the ClassCastException.
            return (com.dormerex.als.appconst.pojos.IntfqueuePO[]) result;
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Map form of findQueue. Here the return object is cast to a List rather than an array, so the
     * remote overload must return a List.
     */
    public java.util.List findQueue(java.util.Map criteria) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = java.util.Map.class;
        params[0] = criteria;
        try
        {
            java.lang.Object result = this.invoke("KFF_Business", "interfaceQueueManager", "findQueue", paramTypes, params, true, true, false);
            return (java.util.List) result;
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Looks up history records by an IntfqueuehistoryPO criteria object and returns them as an
     * array; a null return object is returned as null.
     */
    public com.dormerex.als.appconst.pojos.IntfqueuehistoryPO[] findQueueHistory(com.dormerex.als.appconst.pojos.IntfqueuehistoryPO criteria) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = com.dormerex.als.appconst.pojos.IntfqueuehistoryPO.class;
        params[0] = criteria;
        try
        {
            java.lang.Object result = this.invoke("KFF_Business", "interfaceQueueManager", "findQueueHistory", paramTypes, params, true, true, false);
            return (com.dormerex.als.appconst.pojos.IntfqueuehistoryPO[]) result;
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Map form of findQueueHistory; the return object is cast to a List.
     */
    public java.util.List findQueueHistory(java.util.Map criteria) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = java.util.Map.class;
        params[0] = criteria;
        try
        {
            java.lang.Object result = this.invoke("KFF_Business", "interfaceQueueManager", "findQueueHistory", paramTypes, params, true, true, false);
            return (java.util.List) result;
        }
        catch (java.lang.Exception e)
        {
            if (e instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException)
            {
                throw (com.talsalia.mkernel.persistence.exceptions.PersistenceException) e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Sends an array of history objects and returns nothing. SQLException passes through, while a
     * PersistenceException would be wrapped.
     */
    public void backupQueueToHistory(com.dormerex.als.appconst.pojos.IntfqueuehistoryPO[] histories) throws java.sql.SQLException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = com.dormerex.als.appconst.pojos.IntfqueuehistoryPO[].class;
        params[0] = histories;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "backupQueueToHistory", paramTypes, params, true, true, false);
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
     * List form of backupQueueToHistory, with the same flags and exception handling.
     */
    public void backupQueueToHistory(java.util.List histories) throws java.sql.SQLException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[1];
        java.lang.Object[] params = new java.lang.Object[1];

        paramTypes[0] = java.util.List.class;
        params[0] = histories;
        try
        {
            this.invoke("KFF_Business", "interfaceQueueManager", "backupQueueToHistory", paramTypes, params, true, true, false);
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
     * Sends the queue array and a status string, then casts the remote result to an
     * IntfqueuehistoryPO array. The caller gets history objects back, not the queues it passed.
     */
    public com.dormerex.als.appconst.pojos.IntfqueuehistoryPO[] backupHistoryFromQueue(com.dormerex.als.appconst.pojos.IntfqueuePO[] queues, java.lang.String status) throws java.sql.SQLException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[2];
        java.lang.Object[] params = new java.lang.Object[2];

        paramTypes[0] = com.dormerex.als.appconst.pojos.IntfqueuePO[].class;
        params[0] = queues;

        // status travels in slot 1 as a plain String; a null status is still sent with
        // String.class as its type.
        paramTypes[1] = java.lang.String.class;
        params[1] = status;
        try
        {
            java.lang.Object result = this.invoke("KFF_Business", "interfaceQueueManager", "backupHistoryFromQueue", paramTypes, params, true, true, false);
            return (com.dormerex.als.appconst.pojos.IntfqueuehistoryPO[]) result;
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
     * List form of backupHistoryFromQueue; the result is cast to a List.
     */
    public java.util.List backupHistoryFromQueue(java.util.List queues, java.lang.String status) throws java.sql.SQLException
    {
        java.lang.Class[] paramTypes = new java.lang.Class[2];
        java.lang.Object[] params = new java.lang.Object[2];

        paramTypes[0] = java.util.List.class;
        params[0] = queues;

        paramTypes[1] = java.lang.String.class;
        params[1] = status;
        try
        {
            java.lang.Object result = this.invoke("KFF_Business", "interfaceQueueManager", "backupHistoryFromQueue", paramTypes, params, true, true, false);
            return (java.util.List) result;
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
     * Turns one call into a delegation request for the given component, service and method, and
     * sends it. It then either returns the remote return object or throws the remote exception.
     * Every caller in this class passes needLock true, needTransaction true and isBMT false.
     */
    private java.lang.Object invoke(java.lang.String componentName, java.lang.String serviceName, java.lang.String methodName, java.lang.Class[] paramTypes, java.lang.Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws java.lang.Exception
    {
        com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest request = new com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);

        // A fresh HashMap per call carries the request under the key "request"; nothing is reused
        // across calls.
        java.util.Map requestMap = new java.util.HashMap();
        requestMap.put("request", request);
        // The flag order here is needLock, isBMT, needTransaction, which is not this method's own
        // parameter order.
        java.util.List response = com.dormerex.als.gui.model.BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
        // The null test comes first so size() is never called on null; a null list and an empty
        // list give the same RuntimeException.
        if (response == null || response.size() <= 0)
        {
            throw new java.lang.RuntimeException("no data be returned.");
        }
        // Only element 0 is used. A first element that is not an MKBServiceDelegationResponse
        // fails here with ClassCastException, which each caller wraps in a RuntimeException.
        com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse res = (com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse) response.get(0);
        if (res == null)
        {
            throw new java.lang.RuntimeException("no data be returned.");
        }
        // rethrow the exception raised by the remote service
        if (res.getExceptionBinary() != null)
        {
            // An empty or corrupt byte array fails with an IOException while the stream header or
            // the object is read, and callers wrap it in a RuntimeException.
            java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
            java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais)
            {
                // Every class descriptor read from the stream passes through this check before the
                // object is built. That includes the classes of field values such as the cause.
                protected java.lang.Class resolveClass(java.io.ObjectStreamClass desc) throws java.io.IOException, java.lang.ClassNotFoundException
                {
                    java.lang.Class cls = super.resolveClass(desc);
                    java.lang.Class component = cls;
                    // For example, java.lang.Object[][] is unwrapped twice and judged as
                    // java.lang.Object.
                    while (component.isArray())
                    {
                        component = component.getComponentType();
                    }
                    if (!isExceptionContentClass(component))
                    {
                        // Refusing one class aborts the whole readObject, so no part of the remote
                        // exception is rethrown; the InvalidClassException propagates instead.
                        throw new java.io.InvalidClassException(desc.getName(), "unexpected class in exception data");
                    }
                    return cls;
                }
            };
            // The rebuilt exception is thrown as is, so a remote PersistenceException or
            // SQLException reaches the public method's instanceof check with its own type.
            throw (java.lang.Exception) ois.readObject();
        }
        // Reached only when the response carries no exception bytes; the return object may be
        // null.
        return res.getReturnObj();
    }

    /**
     * Decides which classes a serialized exception may contain: primitives, any Throwable, and
     * classes whose package name is exactly java.lang or java.util.
     */
    private static boolean isExceptionContentClass(java.lang.Class cls)
    {
        if (cls.isPrimitive() || java.lang.Throwable.class.isAssignableFrom(cls))
        {
            return true;
        }
        java.lang.String name = cls.getName();
        int dot = name.lastIndexOf('.');
        // Example: java.util.HashMap yields package java.util and passes.
        // java.util.concurrent.ConcurrentHashMap yields java.util.concurrent and is refused,
        // because the match uses equals, not a prefix.
        java.lang.String pkg = dot < 0 ? "" : name.substring(0, dot);
        return "java.lang".equals(pkg) || "java.util".equals(pkg);
    }
}
