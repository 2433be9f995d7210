package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CommercialInvoice forwards
 * each call to the server through "remote.invoker".
 */
public interface CommercialInvoiceManager {

    /**
     * delete and update report their outcome as a boolean, while insert returns a Map and declares
     * ALSAppException instead.
     */
    boolean delete(Map invoice) throws BusinessException;

    Map insert(Map invoice, User user) throws ALSAppException;

    boolean update(Map newInvoice) throws BusinessException;

    Map findByPK(Map invoice) throws BusinessException;

    List loadJob(Map map);
}
