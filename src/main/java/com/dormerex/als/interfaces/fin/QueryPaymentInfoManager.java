package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub QueryPaymentInfo forwards
 * each call to the server through "remote.invoker".
 */
public interface QueryPaymentInfoManager {

    /**
     * order is a primitive boolean, so it cannot be null.
     */
    List query(Map entryproductDTO, boolean order) throws BusinessException;
}
