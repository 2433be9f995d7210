package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Receipt forwards
 * each call to the server through "remote.invoker".
 */
public interface ReceiptManager {

    Map add(Map inputMap) throws BusinessException;

    void delete(Map inputMap) throws BusinessException;

    void update(Map inputMap) throws BusinessException;

    Map findByPK(Map inputMap) throws BusinessException;

    /**
     * Declares GenericServiceException rather than BusinessException, so callers need a separate
     * catch for it.
     */
    Long generateUNID() throws GenericServiceException;

    Map findByPKForView(Map inputMap) throws BusinessException;

    /**
     * Like generateUNID, this declares GenericServiceException rather than BusinessException.
     */
    String generateDocNo(Map data, User user) throws GenericServiceException;
}
