/*
 * Declares record-level persistence operations on Maps of fields; every method except init and
 * getALSJdoMeta declares PersistenceException.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.util.ALSJDOMeta;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CPVhdrPO forwards
 * each call to the server through "remote.invoker".
 */
public interface CPVhdrManager {

    void init();

    void delete(Map paramMap) throws PersistenceException;

    void insert(Map paramMap) throws PersistenceException;

    void update(Map paramMap) throws PersistenceException;

    Map findByPK(Map paramMap) throws PersistenceException;

    List findByAnyFields(Map condMap) throws PersistenceException;

    /**
     * The ordering for findByAnyFields can be passed as one String, a String array or a List, or
     * omitted in the one-argument form.
     */
    List findByAnyFields(Map condMap, String orderField) throws PersistenceException;

    List findByAnyFields(Map condMap, String[] orderField) throws PersistenceException;

    List findByAnyFields(Map condMap, List orderField) throws PersistenceException;

    List findByAnyFieldsWithOrder(Map condMap, List attrNames) throws PersistenceException;

    /**
     * Adds an ascOrDesc String to the ordered query.
     */
    List findByAnyFieldsWithOrder(Map condMap, List attrNames, String ascOrDesc) throws PersistenceException;

    ALSJDOMeta getALSJdoMeta();

    void deletePersistentAll(List paramList) throws PersistenceException;

    /**
     * Takes a List of conditions in one call and returns a List of results.
     */
    List batchFindbyAnyFields(List conditionList) throws PersistenceException;
}
