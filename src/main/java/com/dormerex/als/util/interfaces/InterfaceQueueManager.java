/*
 * Declares the operations on interface queue records and their history records: insert, update,
 * delete, find, and copying between queue and history. Most operations come in two overloads. One
 * works on the typed IntfqueuePO or IntfqueuehistoryPO objects, the other on Map or List values.
 */
package com.dormerex.als.util.interfaces;

import com.dormerex.als.appconst.pojos.IntfqueuePO;
import com.dormerex.als.appconst.pojos.IntfqueuehistoryPO;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub InterfaceQueueManagerImpl forwards
 * each call to the server through "remote.invoker".
 */
public interface InterfaceQueueManager {

    void insertQueue(IntfqueuePO queue) throws PersistenceException;

    void insertQueue(Map queueData) throws PersistenceException;

    void updateQueue(IntfqueuePO queue, String[] fields) throws PersistenceException;

    void updateQueue(Map queueData) throws PersistenceException;

    /**
     * The array form of batch update takes a two-dimensional field array, where the List form
     * batchUpdateQueue takes one flat array. It throws PersistenceException rather than
     * SQLException, so callers switching between the two must catch a different exception.
     */
    void batchUpdateQueeu(IntfqueuePO[] queues, String[][] fields) throws PersistenceException;

    void batchUpdateQueue(List queues, String[] fields) throws SQLException;

    void deleteQueue(IntfqueuePO queue) throws PersistenceException;

    void deleteQueue(Map queueData) throws PersistenceException;

    void batchDeleteQueue(IntfqueuePO[] queues) throws SQLException;

    void batchDeleteQueue(List queues) throws SQLException;

    /**
     * The PO form returns its matches as an IntfqueuePO array, the Map form as a List.
     */
    IntfqueuePO[] findQueue(IntfqueuePO criteria) throws PersistenceException;

    List findQueue(Map criteria) throws PersistenceException;

    IntfqueuehistoryPO[] findQueueHistory(IntfqueuehistoryPO criteria) throws PersistenceException;

    List findQueueHistory(Map criteria) throws PersistenceException;

    void backupQueueToHistory(IntfqueuehistoryPO[] histories) throws SQLException;

    void backupQueueToHistory(List histories) throws SQLException;

    /**
     * Takes queue records and a status and gives back history records in the same shape, array for
     * array and List for List. backupQueueToHistory instead takes the history records themselves.
     */
    IntfqueuehistoryPO[] backupHistoryFromQueue(IntfqueuePO[] queues, String status) throws SQLException;

    List backupHistoryFromQueue(List queues, String status) throws SQLException;
}
