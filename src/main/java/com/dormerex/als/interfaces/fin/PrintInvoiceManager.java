package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub PrintInvoice forwards
 * each call to the server through "remote.invoker".
 */
public interface PrintInvoiceManager {

    Map loadChrgs(Map map) throws BusinessException;

    /**
     * Takes and returns the same raw Map types as loadChrgs, so the compiler cannot tell a wrong
     * choice between the two.
     */
    Map reloadChrgs(Map map) throws BusinessException;

    /**
     * Returns nothing; a failure reaches the caller only as a BusinessException.
     */
    void saveChrgs(Map map, User user) throws BusinessException;

    /**
     * A Long parameter accepts null, which an unboxed long would not.
     */
    List findByIVHdrUnid(Long ivHdrUnid) throws BusinessException;
}
