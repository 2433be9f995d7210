/*
 * Client-side proxy for the persistence assistant. Each public operation packs its arguments and
 * their declared types into parallel arrays and hands them, with a remote method name, to the
 * private invoke. invoke wraps them in an MKBServiceDelegationRequest and sends it under the
 * "remote.invoker" business event through BusinessEventHelper. It then reads the first element of
 * the returned list as an MKBServiceDelegationResponse: a serialized exception in it is rebuilt by
 * readException and rethrown, otherwise the response's return object is handed back. Every public
 * method uses the same flags and the same error mapping, where PersistenceException passes through
 * and any other Exception becomes a RuntimeException.
 */
package com.talsalia.mkernel.persistence.impl;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.BeanBasedPersistenceAssistant;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub implementation.<br/>
 */
public class BeanBasedPersistenceAssistantDefaultImpl implements MKernelSerivceStub, BeanBasedPersistenceAssistant {

    /**
     * Sends "save" with the declared types Object and Boolean, not the entity's runtime class. A
     * null cascade therefore still travels in a slot typed Boolean. The result is the response's
     * return object unchanged, which may be null.
     */
    public Object save(Object baseEntity, Boolean cascade) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = Boolean.class;
        params[1] = cascade;
        // Like every public method here, this calls invoke with needLock and needTransaction true
        // and isBMT false.
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "save", paramTypes, params, true, true, false);
            return result;
        } catch (Exception e) {
            // A PersistenceException decoded from the remote reply reaches the caller as declared.
            // Other failures, such as IOException or ClassNotFoundException from decoding or a
            // ClassCastException from a bad reply, are wrapped in RuntimeException, so catching
            // only PersistenceException will not see them.
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Same two-argument shape as save, but it names the remote "insert". The one-argument insert
     * below shares the name and differs only by the length of paramTypes.
     */
    public Object insert(Object baseEntity, Boolean cascade) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = Boolean.class;
        params[1] = cascade;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "insert", paramTypes, params, true, true, false);
            return result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Returns nothing, so the return object of a successful response is dropped and only the
     * exception path reaches the caller.
     */
    public void update(Object baseEntity, Boolean cascade) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = Boolean.class;
        params[1] = cascade;
        try {
            this.invoke("Persistence", "persistenceAssistant", "update", paramTypes,
                    params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Sends paramTypes [Object, Boolean]. All findByPK overloads send the same method name, so the
     * paramTypes array is the only part of the request that tells them apart.
     */
    public Object findByPK(Object baseEntity, Boolean cascade) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = Boolean.class;
        params[1] = cascade;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "findByPK", paramTypes, params, true, true, false);
            return result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Three-slot variant with the Class argument between entity and cascade, declared as
     * Class.class, so a null resultType is still sent in that slot.
     */
    public Object findByPK(Object baseEntity, Class resultType, Boolean cascade) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[3];
        Object[] params = new Object[3];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = Class.class;
        params[1] = resultType;
        paramTypes[2] = Boolean.class;
        params[2] = cascade;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "findByPK", paramTypes, params, true, true, false);
            return result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Same [Object, Boolean] layout as the cascading update, under the name "deleteByPK"; any
     * return object is discarded.
     */
    public void deleteByPK(Object baseEntity, Boolean cascade) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = Boolean.class;
        params[1] = cascade;
        try {
            this.invoke("Persistence", "persistenceAssistant", "deleteByPK",
                    paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Unlike update with the same arguments, this keeps the remote return object and hands it to
     * the caller.
     */
    public Object updateWithReturn(Object baseEntity, Boolean cascade) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = Boolean.class;
        params[1] = cascade;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "updateWithReturn", paramTypes, params, true, true, false);
            return result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * No cascade slot is sent: paramTypes is [Object] alone, which is what separates this from
     * insert(Object, Boolean) in the request.
     */
    public Object insert(Object baseEntity) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[1];
        Object[] params = new Object[1];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "insert", paramTypes, params, true, true, false);
            return result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * The second slot is declared String[] rather than Boolean, which is the only thing separating
     * it from update(Object, Boolean) on the wire.
     */
    public void update(Object baseEntity, String[] updateFields) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = String[].class;
        params[1] = updateFields;
        try {
            this.invoke("Persistence", "persistenceAssistant", "update", paramTypes,
                    params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Single-slot findByPK, with paramTypes [Object] and no result type or cascade sent.
     */
    public Object findByPK(Object baseEntity) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[1];
        Object[] params = new Object[1];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "findByPK", paramTypes, params, true, true, false);
            return result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    public Object findByPK(Object baseEntity, Class resultType) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = Class.class;
        params[1] = resultType;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "findByPK", paramTypes, params, true, true, false);
            return result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * The cast to Object[] happens inside the try. A null result returns null, while a non-array
     * result raises ClassCastException and is rethrown wrapped in RuntimeException.
     */
    public Object[] findByAnyFields(Object baseEntity) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[1];
        Object[] params = new Object[1];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "findByAnyFields", paramTypes, params, true, true, false);
            return (Object[]) result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Both String[] arguments are sent as given. Null arrays keep their declared String[] type in
     * paramTypes.
     */
    public Object[] findByAnyFields(Object baseEntity, String[] notMarchedFields, String[] sortedFields)
            throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[3];
        Object[] params = new Object[3];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = String[].class;
        params[1] = notMarchedFields;
        paramTypes[2] = String[].class;
        params[2] = sortedFields;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "findByAnyFields", paramTypes, params, true, true, false);
            return (Object[]) result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    public Object[] findByAnyFields(Object baseEntity, Class resultType) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = Class.class;
        params[1] = resultType;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "findByAnyFields", paramTypes, params, true, true, false);
            return (Object[]) result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Four slots in a fixed order: entity, result type, notMarchedFields, sortedFields. The two
     * String[] slots have identical declared types, so only argument position distinguishes them.
     */
    public Object[] findByAnyFields(Object baseEntity, Class resultType, String[] notMarchedFields,
            String[] sortedFields) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[4];
        Object[] params = new Object[4];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = Class.class;
        params[1] = resultType;
        paramTypes[2] = String[].class;
        params[2] = notMarchedFields;
        paramTypes[3] = String[].class;
        params[3] = sortedFields;
        try {
            Object result = this.invoke("Persistence", "persistenceAssistant",
                    "findByAnyFields", paramTypes, params, true, true, false);
            return (Object[]) result;
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * The arrays travel as whole objects declared Object[] and String[][]. Nothing here checks
     * that updateFields has one row per entity.
     */
    public void batchUpdate(Object[] entities, String[][] updateFields) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object[].class;
        params[0] = entities;
        paramTypes[1] = String[][].class;
        params[1] = updateFields;
        try {
            this.invoke("Persistence", "persistenceAssistant", "batchUpdate",
                    paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * One-slot deleteByPK sends only the entity, declared as Object.
     */
    public void deleteByPK(Object baseEntity) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[1];
        Object[] params = new Object[1];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        try {
            this.invoke("Persistence", "persistenceAssistant", "deleteByPK",
                    paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    public void deleteByAnyFields(Object baseEntity) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[1];
        Object[] params = new Object[1];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        try {
            this.invoke("Persistence", "persistenceAssistant", "deleteByAnyFields",
                    paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Sends paramTypes [Object]; the two-argument overload below adds a String[] slot under the
     * same remote name.
     */
    public void updateWithoutNullValue(Object baseEntity) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[1];
        Object[] params = new Object[1];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        try {
            this.invoke("Persistence", "persistenceAssistant",
                    "updateWithoutNullValue", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    public void updateWithoutNullValue(Object baseEntity, String[] mutableFields) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object.class;
        params[0] = baseEntity;
        paramTypes[1] = String[].class;
        params[1] = mutableFields;
        try {
            this.invoke("Persistence", "persistenceAssistant",
                    "updateWithoutNullValue", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * The entity array is sent as one Object[] parameter, not one call per element.
     */
    public void batchUpdateWithoutNullValue(Object[] entities) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[1];
        Object[] params = new Object[1];
        paramTypes[0] = Object[].class;
        params[0] = entities;
        try {
            this.invoke("Persistence", "persistenceAssistant",
                    "batchUpdateWithoutNullValue", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Same remote name as the one-argument form, but with a second slot declared String[][].
     */
    public void batchUpdateWithoutNullValue(Object[] entities, String[][] updateFields) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[2];
        Object[] params = new Object[2];
        paramTypes[0] = Object[].class;
        params[0] = entities;
        paramTypes[1] = String[][].class;
        params[1] = updateFields;
        try {
            this.invoke("Persistence", "persistenceAssistant",
                    "batchUpdateWithoutNullValue", paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Sends the whole array in one request; any return object is discarded.
     */
    public void batchInsert(Object[] entities) throws PersistenceException {
        Class<?>[] paramTypes = new Class<?>[1];
        Object[] params = new Object[1];
        paramTypes[0] = Object[].class;
        params[0] = entities;
        try {
            this.invoke("Persistence", "persistenceAssistant", "batchInsert",
                    paramTypes, params, true, true, false);
        } catch (Exception e) {
            if (e instanceof PersistenceException)
                throw (PersistenceException) e;
            else
                throw new RuntimeException(e);
        }
    }

    /**
     * Builds the delegation request from the component, service and method names plus two parallel
     * arrays, where paramTypes[i] describes params[i]. doBusiness takes the flags in the order
     * needLock, isBMT, needTransaction, which differs from this method's parameter order. With the
     * public callers' true, true, false, doBusiness receives true, false, true.
     */
    private Object invoke(String componentName, String serviceName, String methodName, Class<?>[] paramTypes,
            Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {

        MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
        request.setComponentName(componentName);
        request.setServiceName(serviceName);
        request.setMethodName(methodName);
        request.setParamTypes(paramTypes);
        request.setParams(params);

        // Fill request
        Map<String, Object> requestMap = new HashMap<String, Object>();
        // The request is the map's only entry, under the key "request".
        requestMap.put("request", request);

        // Do business
        List<?> response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock,
                isBMT, needTransaction);

        // Deserialize the response
        if (response != null && response.size() > 0) {
            // Only the first element is read and later elements are ignored. An element of another
            // type fails this cast with ClassCastException.
            MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
            if (res != null) {
                byte[] expBinary = res.getExceptionBinary();
                // An exception in the response takes priority over any return object it also
                // carries.
                if (expBinary != null) {
                    // Remote exception exist: deserialize the exception instance
                    // Throws the exception to client
                    throw (Exception) readException(expBinary);
                }

                // Return its result to user
                return res.getReturnObj();
            }
        }

        // Reached for a null or empty list or a null first element, so a missing reply is not
        // mistaken for a null result.
        throw new RuntimeException("no data be returned.");
    }

    /**
     * Rebuilds a Java-serialized object from the raw bytes while limiting which classes the stream
     * may resolve. The stream is closed in finally whether readObject returns or throws.
     */
    private static Object readException(byte[] data) throws IOException, ClassNotFoundException {
        ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data)) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // The class is loaded as usual first, then judged by its innermost element type,
                // so String[][] is checked as String.
                Class<?> type = super.resolveClass(desc);
                Class<?> component = type;
                while (component.isArray()) {
                    component = component.getComponentType();
                }
                String name = component.getName();
                // Packages java.lang and java.util are accepted except java.lang.reflect and
                // java.lang.invoke. For example, java.util.ArrayList passes but
                // java.lang.reflect.Method is refused.
                boolean coreType = (name.startsWith("java.lang.") || name.startsWith("java.util."))
                        && !name.startsWith("java.lang.reflect.") && !name.startsWith("java.lang.invoke.");
                // Primitives and any Throwable subclass are also accepted, whatever their package.
                // Anything else ends the read with InvalidClassException, which the public methods
                // rethrow wrapped in RuntimeException.
                if (component.isPrimitive() || Throwable.class.isAssignableFrom(component) || coreType) {
                    return type;
                }
                throw new InvalidClassException(name, "unexpected class in exception data");
            }
        };
        try {
            return ois.readObject();
        } finally {
            ois.close();
        }
    }

    public enum ActionTypeEnum {
        INSERT, UPDATE, DELETE;
    }

    /**
     * Interface fields are implicitly public static final, so these are compile-time String
     * constants.
     */
    public interface AdviceTypePrefix {
        String BEFORE = "before";
        String AFTER = "after";
    }

}
