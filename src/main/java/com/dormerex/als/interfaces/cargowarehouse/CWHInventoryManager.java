/*
 * Declares inventory maintenance: single add, delete and update on a Map with the acting User;
 * batch forms taking one Map and one List; and lookup or conversion of cargo Maps into inventory
 * Maps.
 */
package com.dormerex.als.interfaces.cargowarehouse;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CWHInventory forwards
 * each call to the server through "remote.invoker".
 */
public interface CWHInventoryManager {

    Map add(Map map, User user) throws BusinessException;

    Map delete(Map map, User user) throws BusinessException;

    Map update(Map map, User user) throws BusinessException;

    /**
     * The three batch methods share one shape: a single Map of pre-binding data, a List of
     * post-binding data, and the User.
     */
    Map batchDeleteInv(Map preBindingDatas, List posBindingDatas, User user) throws BusinessException;

    Map batchAddInv(Map preBindingDatas, List posBindingDatas, User user) throws BusinessException;

    Map batchUpdateInv(Map preBindingDatas, List posBindingDatas, User user) throws BusinessException;

    Map findInvMapByCargoPK(Map invMap) throws BusinessException;

    /**
     * Declares no checked exception, unlike every other method here.
     */
    Map convertCargoToInvMap(Map cargoMap, Map mapping);
}
