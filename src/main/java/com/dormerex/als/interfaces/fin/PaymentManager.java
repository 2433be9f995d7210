package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.common.business.User;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Payment forwards
 * each call to the server through "remote.invoker".
 */
public interface PaymentManager {

    /**
     * All values travel in untyped maps, so the compiler checks no key or value type; the caller
     * and the server must agree on them.
     */
    Map add(Map fPaymentDTO) throws BusinessException;

    void delete(Map fPaymentDTO) throws BusinessException;

    void update(Map fPaymentDTO) throws BusinessException;

    Map findByPK(Map fPaymentDTO) throws BusinessException;

    /**
     * Declares GenericServiceException rather than BusinessException, so callers need a separate
     * catch for it.
     */
    Long generateUNID() throws GenericServiceException;

    Map findByPKForView(Map fPaymentDTO) throws BusinessException;

    /**
     * Like generateUNID, this declares GenericServiceException rather than BusinessException.
     */
    String generateDocNo(Map entryAccount, User user) throws GenericServiceException;
}
