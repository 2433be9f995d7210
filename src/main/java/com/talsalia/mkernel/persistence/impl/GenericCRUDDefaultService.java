/*
 * Typed CRUD facade over a BeanBasedPersistenceAssistant. The one-argument methods call their
 * two-argument forms with cascade true. Those forms cast arguments to Object, call the assistant
 * and cast the result back to T or PK. Failures are logged through tracer and rethrown wrapped in
 * a new PersistenceException, so tracer and persistenceAssistant must be set before any call, and
 * find also needs persistentClass.
 */
package com.talsalia.mkernel.persistence.impl;

import com.talsalia.mkernel.persistence.BeanBasedPersistenceAssistant;
import com.talsalia.mkernel.persistence.GenericCRUDService;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.io.Serializable;

/**
 * generic crud service<br/>
 */
public class GenericCRUDDefaultService<T, PK extends Serializable> implements GenericCRUDService<T, PK> {

    protected TraceProducer tracer;

    private BeanBasedPersistenceAssistant persistenceAssistant;

    /**
     * Passed to findByPK as the result type. It stays null after the no-argument constructor until
     * setPersistentClass runs.
     */
    private Class<T> persistentClass;

    public GenericCRUDDefaultService(final Class<T> persistentClass) {
        this.persistentClass = persistentClass;
    }

    public GenericCRUDDefaultService() {
        super();
    }

    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

    /**
     * @param persistenceAssistant The persistenceAssistant to set.
     */
    public void setPersistenceAssistant(BeanBasedPersistenceAssistant persistenceAssistant) {
        this.persistenceAssistant = persistenceAssistant;
    }

    public void setPersistentClass(Class<T> persistentClass) {
        this.persistentClass = persistentClass;
    }

    /**
     * Each shortcut below fixes cascade to true.
     */
    public void delete(final PK id) throws Throwable {
        delete(id, true);
    }

    public T find(final PK id) throws Throwable {
        return find(id, true);
    }

    public PK insert(final T object) throws Throwable {
        return insert(object, true);
    }

    public void update(final T object) throws Throwable {
        update(object, true);
    }

    public PK save(final T object) throws Throwable {
        return save(object, true);
    }

    @SuppressWarnings("unchecked")
    public void delete(final PK id, final Boolean cascade) throws Throwable {
        try {
            persistenceAssistant.deleteByPK((Object) id, cascade);
        } catch (Exception e) {
            tracer.logError(ObjectUtilities.printExceptionStack(e));
            // Any Exception is wrapped again, including a PersistenceException from the assistant,
            // so the caller finds the assistant's error as the cause. tracer must be non-null
            // here, or the catch block itself throws NullPointerException.
            throw new PersistenceException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public T find(final PK id, final Boolean cascade) throws Throwable {
        try {
            // The cast to T is unchecked under erasure, so a wrong type surfaces only where the
            // caller uses the result.
            return (T) persistenceAssistant.findByPK((Object) id, this.persistentClass, cascade);
        } catch (Exception e) {
            tracer.logError(ObjectUtilities.printExceptionStack(e));
            throw new PersistenceException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public PK insert(final T object, final Boolean cascade) throws Throwable {
        // A null object skips the assistant and returns null. save and update have no such check
        // and pass null on.
        if (object != null) {
            try {
                return (PK) persistenceAssistant.insert((Object) object, cascade);
            } catch (Exception e) {
                tracer.logError(ObjectUtilities.printExceptionStack(e));
                throw new PersistenceException(e);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public PK save(final T object, final Boolean cascade) throws Throwable {
        try {
            return (PK) persistenceAssistant.save((Object) object, cascade);
        } catch (Exception e) {
            tracer.logError(ObjectUtilities.printExceptionStack(e));
            throw new PersistenceException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public void update(final T object, final Boolean cascade) throws Throwable {
        try {
            persistenceAssistant.update((Object) object, cascade);
        } catch (Exception e) {
            tracer.logError(ObjectUtilities.printExceptionStack(e));
            throw new PersistenceException(e);
        }
    }
}
