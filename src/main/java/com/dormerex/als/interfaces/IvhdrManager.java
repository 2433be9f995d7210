/*
 * Declares the same persistence-style signatures as IVJobManager for its own record type: insert,
 * update, delete, key lookup, ordered field-matching searches, and batch delete and find. All data
 * methods declare PersistenceException, while init and getALSJdoMeta declare none.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.util.ALSJDOMeta;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub IvhdrPO forwards
 * each call to the server through "remote.invoker".
 */
public interface IvhdrManager {

    void init();

    void delete(Map objectMap) throws PersistenceException;

    void insert(Map objectMap) throws PersistenceException;

    void update(Map objectMap) throws PersistenceException;

    Map findByPK(Map map) throws PersistenceException;

    List findByAnyFields(Map objectMap) throws PersistenceException;

    /**
     * The String, String[] and List overloads make findByAnyFields(map, null) ambiguous. A null
     * ordering has to be cast to one of these types to compile.
     */
    List findByAnyFields(Map objectMap, String orderBy) throws PersistenceException;

    List findByAnyFields(Map objectMap, String[] orderProps) throws PersistenceException;

    List findByAnyFields(Map objectMap, List orderProps) throws PersistenceException;

    List findByAnyFieldsWithOrder(Map objectMap, List orderProps) throws PersistenceException;

    List findByAnyFieldsWithOrder(Map objectMap, List orderProps, String objName) throws PersistenceException;

    ALSJDOMeta getALSJdoMeta();

    void deletePersistentAll(List paramList) throws PersistenceException;

    List batchFindbyAnyFields(List paramList) throws PersistenceException;
}
