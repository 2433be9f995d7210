/*
 * Declares road load operations: creating, updating, revoking and closing loads and jobs from a
 * condition Map or unid, confirming receipt, and helpers that parse identifier lists and update
 * piece counts and dates. The job-list piece-count and date updaters and parseOrderUNIDs declare
 * SQLException rather than the ALS exception types, so callers handle JDBC failures separately.
 */
package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Load forwards
 * each call to the server through "remote.invoker".
 */
public interface LoadManager {

    List closeJobs(Map condition) throws ALSBusinessException, ALSAppException;

    void updateLoad(Map condition) throws ALSBusinessException, ALSAppException;

    void revokeLoad(Long ShipmentID) throws ALSBusinessException, ALSAppException;

    List createLoads(Map condition) throws ALSBusinessException, ALSAppException;

    void closeDispatch(Long dispatchDUNID) throws ALSBusinessException;

    void receiveConfirm(List jobDUNIDs, String user, List orderDUNIDs) throws ALSBusinessException, ALSAppException;

    void updateOutPcs(List jobDUNIDs) throws SQLException;

    void updateReceivePcs(List jobDUNIDs) throws SQLException;

    List parseJobUNIDs(List jobUNIDs);

    void updateReceiveDate(List jobUNIDs) throws SQLException;

    void updateOutDate(List jobUNIDs) throws SQLException;

    List parseOrderUNIDs(List jobUNIDs) throws SQLException;

    void updateOutPcsOfDispatch(List dispatchUNIDs) throws ALSAppException;
}
