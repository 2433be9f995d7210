/*
 * Declares container maintenance and linking operations. These cover add, update, delete and key
 * lookup on raw Map records, container number generation, attaching and detaching items between
 * containers and masters, and per-job container queries. Nearly every method declares
 * BusinessException. findContainersForJob(Long) declares ALSAppException instead, queryTEU adds
 * SQLException, and queryCtnStatusByEventName and findCtnStatus declare none.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Container forwards
 * each call to the server through "remote.invoker".
 */
public interface ContainerManager {

    Map add(Map cont, User sessionUser) throws BusinessException;

    void delete(Map source) throws BusinessException;

    void update(Map cont, User sessionUser) throws BusinessException;

    /**
     * There are two overloads: one takes a single Map, the other takes two Strings and a Map. Both
     * return a String and declare BusinessException.
     */
    String genIntContNo(Map acontainer) throws BusinessException;

    String genIntContNo(String loadtype, String contType, Map obState) throws BusinessException;

    Map queryTEU(Map params) throws SQLException, BusinessException;

    Map findByPK(Map source) throws BusinessException;

    void addSeaContItem(Map ret, Long masterItemId) throws BusinessException;

    void deleteSeaContItem(Map mastersource) throws BusinessException;

    void addCtnstatus(Map insurance, Long insuranceItemId) throws BusinessException;

    void deleteCtnstatus(Map insurancedestination) throws BusinessException;

    void detachAllIteminShpmentFromConsolContainer(Long consolContUnid) throws BusinessException;

    void removeItemFromThisContainer(Long houseItemId, Long consolItemId) throws BusinessException;

    void detachContainerFromMasterDirect(Long containerItemUnid) throws BusinessException;

    /**
     * These overloads differ in the first argument, Long versus List.
     * attachContainerToMasterDirect(null, id) matches both and does not compile without a cast.
     */
    void attachContainerToMasterDirect(Long ctnItemId, Long consolItemId) throws BusinessException;

    void attachContainerToMasterDirect(List cntItemList, Long conItemId) throws BusinessException;

    Map getJobNumInEachSameJobContianerInGroup(Long masterItemId) throws BusinessException;

    void attachAllHouseInContainerToMaster(Long masterItemId, Long containerItemId) throws BusinessException;

    /**
     * The two overloads declare different checked exceptions: ALSAppException without the isMaster
     * string and BusinessException with it. A caller that switches between them must change its
     * catch clause.
     */
    Map findContainersForJob(Long jobUnid) throws ALSAppException;

    Map findContainersForJob(Long jobUnid, String isMaster) throws BusinessException;

    boolean isItemCtnLoad(Long consolUnid, Integer loadType) throws BusinessException;

    List searchByJobUnid(Long jobUnid) throws BusinessException;

    List findCtnInfoOfSubHouseByHouse(Long consolUnid) throws BusinessException;

    List findAllCtnsByHouse(Long masterItemUnid) throws BusinessException;

    boolean grabContainer(Long containerId, Long userId) throws BusinessException;

    List listctnitembyhouse(Long itemunid, Long userunid) throws BusinessException;

    List listAllContainersForJob(Long jobItemId, String isconsol) throws BusinessException;

    /**
     * The arguments are a Long, a String and a Long in that order. The two Long keys can be
     * swapped without a compile error, so their order has to be checked by hand.
     */
    void syncContainersOfShpment(Long d_jobitemunid, String containerSizeType, Long houseUnid) throws BusinessException;

    List findCtnsOfSubhouseByHouse(Long unid) throws BusinessException;

    List queryCtnStatusByEventName(Long unid, String title);

    List findSeaContItem(Long jobitemunid) throws BusinessException;

    List findCtnStatus(Long seacontainerunid);

    boolean isLoadWO(Long jobUnid) throws BusinessException;
}
