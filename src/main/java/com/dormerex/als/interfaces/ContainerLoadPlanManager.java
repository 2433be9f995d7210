/*
 * Declares the container load-plan operations: updating plans, picking containers or items,
 * listing containers per lot or shipment, batch loading and several job lookups. Most calls take a
 * raw Map of parameters together with a User. All methods except insertMasterConsoleUnidInItem and
 * QuerySeaJobByUnid declare BusinessException. The four update methods also declare
 * ALSAppException.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ContainerLoadPlan forwards
 * each call to the server through "remote.invoker".
 */
public interface ContainerLoadPlanManager {

    /**
     * All four update variants return a raw List. Only updateForJobImport adds a leading Long key
     * ahead of the Map and User.
     */
    List update(Map paramMap, User user) throws BusinessException, ALSAppException;

    List updateForJobImport(Long unid, Map paramMap, User user) throws BusinessException, ALSAppException;

    List updateCLPPlusForJobAdd(Map paramMap, User user) throws BusinessException, ALSAppException;

    List updateCLPPlusForJobUpdate(Map paramMap, User user) throws BusinessException, ALSAppException;

    Map getTotalPcsWgtVolByJob(Long jobUnid) throws BusinessException;

    /**
     * The pick methods share one shape, (Map, User) returning List. Switching between free, empty,
     * empty-and-free or condition-based picking changes only the method name.
     */
    List pickContainerIsFree(Map paramMap, User user) throws BusinessException;

    List pickContainerIsEmpty(Map paramMap, User user) throws BusinessException;

    List pickContainerIsEmptyAndFree(Map paramMap, User user) throws BusinessException;

    List pickContainerByCondition(Map paramMap, User user) throws BusinessException;

    List pickItemByCondition(Map paramMap, User user) throws BusinessException;

    List pickItemInHouseBooking(Map paramMap, User user) throws BusinessException;

    List pickItemInHouseJob(Map paramMap, User user) throws BusinessException;

    /**
     * The single-key and List-of-keys variants are separate methods, marked by the Lst suffix,
     * rather than overloads. A null first argument therefore still resolves to exactly one method.
     */
    List listContainerInLot(Long lotUnid, User user) throws BusinessException;

    List listContainerInLotLst(List lotList, User user) throws BusinessException;

    List listContainerInShipment(Long shipmentUnid, User user) throws BusinessException;

    List listContainerInShipmentLst(List shipmentList, User user) throws BusinessException;

    List listItem(Long unid, String param) throws BusinessException;

    List listItemByJobLst(List jobList) throws BusinessException;

    Map batchLoadContainer(Map paramMap, User user) throws BusinessException;

    List getContRemarkByJobUnid(Map paramMap) throws BusinessException;

    List queryJobByShpNo(String shpNo) throws BusinessException;

    /**
     * Takes and returns a raw List and, unlike most methods here, declares no checked exception.
     */
    List insertMasterConsoleUnidInItem(List items);

    List getContainerByJobUnid(Long jobUnid, String param) throws BusinessException;

    List getContainerItemByJobUnid(Long jobUnid, String param) throws BusinessException;

    List loadRelatedCTNInfo(Long unid) throws BusinessException;

    List getContainerStatusList(String param) throws BusinessException;

    /**
     * The name starts with a capital letter as it stands. The method takes and returns a raw Map
     * and declares no checked exception.
     */
    Map QuerySeaJobByUnid(Map paramMap);
}
