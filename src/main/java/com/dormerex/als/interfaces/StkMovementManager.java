package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub StkMovement forwards
 * each call to the server through "remote.invoker".
 */
public interface StkMovementManager {

    /**
     * add and findByPK declare BusinessException only.
     */
    Map add(Map movementData) throws BusinessException;

    Map findByPK(Map keyData) throws BusinessException;

    /**
     * Declares SQLException, so database errors reach the caller unwrapped, unlike the other two
     * methods.
     */
    void whenStatusChanged(Long movementId, String oldStatus, String newStatus) throws SQLException;
}
