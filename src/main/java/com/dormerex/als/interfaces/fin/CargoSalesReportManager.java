package com.dormerex.als.interfaces.fin;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CargoSalesReport forwards
 * each call to the server through "remote.invoker".
 */
public interface CargoSalesReportManager {

    /**
     * delete, insert and update all return a Map rather than void, so each change hands a result
     * back to the caller.
     */
    Map delete(Map wrdDef) throws BusinessException;

    Map insert(Map wrdDef) throws BusinessException;

    Map update(Map wrdDef) throws BusinessException;

    Map findByPK(Map pk) throws BusinessException;

    List findJob(Map para) throws BusinessException;
}
