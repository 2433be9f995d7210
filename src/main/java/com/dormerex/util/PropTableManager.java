/*
 * Declares map-based operations on property tables: rows go in and come out as Maps, one list
 * query takes a condition map, and two no-argument methods each return a Map.
 */
package com.dormerex.util;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub PropTable forwards
 * each call to the server through "remote.invoker".
 */
public interface PropTableManager {

    void delete(Map wherePropTable) throws BusinessException;

    Map insert(Map propTable) throws BusinessException, ALSAppException;

    Map update(Map propTable) throws BusinessException;

    Map findByPK(Map propTable) throws BusinessException;

    Map loadPropTable(String moduleCode, String tableCode) throws BusinessException;

    Map loadPropTableRow(String tableCode, String rowID) throws BusinessException;

    /**
     * Unlike every other method here, this one declares no checked exception, so callers need not
     * catch one.
     */
    List loadAllPropTables(Map selectCondition);

    Map getModuleCodeCache() throws ALSAppException, ALSBusinessException;

    Map getModuleCodeTableCodeCache() throws ALSAppException, ALSBusinessException;
}
