/*
 * Declares writing and reading of change logs for cost and revenue records. The add methods take a
 * model Map, record keys, an update type, the old status and a user name, and they declare
 * PersistenceException. The load methods return raw Lists and declare SQLException.
 */
package com.dormerex.als.interfaces;

import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub FinancialChangeLogger forwards
 * each call to the server through "remote.invoker".
 */
public interface FinancialChangeLoggerManager {

    /**
     * This form differs from addChangeLogCost only by an extra Long after costId. The two revenue
     * add methods mirror the same pairing with ivId.
     */
    void addCPVChangeLogCost(Map modelInfo, Long costId, Long cpvId, String updateType, Integer oldStatus, String user) throws PersistenceException;

    void addChangeLogCost(Map modelInfo, Long costId, String updateType, Integer oldStatus, String user) throws PersistenceException;

    void refreshLogStatusDescription();

    void addIVChangeLogRev(Map modelInfo, Long ivId, Long revId, String updateType, Integer oldStatus, String user) throws PersistenceException;

    void addChangeLogRev(Map modelInfo, Long revId, String updateType, Integer oldStatus, String user) throws PersistenceException;

    List loadRevLog(Long revId) throws SQLException;

    List loadCostLog(Long costId) throws SQLException;
}
