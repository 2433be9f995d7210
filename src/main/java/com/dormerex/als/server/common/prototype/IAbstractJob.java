/*
 * Declares the job service's contract. Job records travel as untyped Maps and Lists, and single
 * jobs are named by Long unids. Many of the methods that add, change or number records also take a
 * User. Most methods declare BusinessException, but some declare nothing and one declares
 * PersistenceException, so error handling differs per method. The interface holds no state and
 * fixes no order of calls; all behaviour rests with the implementing class.
 */
package com.dormerex.als.server.common.prototype;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub AbstractJob forwards
 * each call to the server through "remote.invoker".
 */
public interface IAbstractJob {

    /**
     * Takes and returns the record as a raw Map, so the compiler does not check the key names the
     * implementation expects.
     */
    Map add(Map dto, User user) throws BusinessException;

    void delete(Map dto, User user) throws BusinessException;

    Map update(Map dto, User user) throws BusinessException;

    Long getUnid() throws BusinessException;

    /**
     * Unlike the finders below, the key is given as a Map rather than as a single Long unid.
     */
    Map findByPK(Map unid) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    /**
     * Declares no checked exception, so a failure here, as in the other methods without a throws
     * clause, can reach the caller only as an unchecked exception.
     */
    Map getMasterDirectJobInfo(Long unid);

    void addJobLink(Long unid1, Long unid2, String type);

    String genSURefNO(Map dto, User user) throws BusinessException;

    String genSPRefNO(Map dto, User user) throws BusinessException;

    /**
     * Returns a boxed Integer, so a caller that unboxes it must allow for null.
     */
    Integer isShp(Map dto);

    String isRicohGroup(String bookCom, String masterCom, String houseCom) throws BusinessException;

    /**
     * Same check as the overload above, but without the house company code.
     */
    String isRicohGroup(String bookCom, String masterCom) throws BusinessException;

    Map findJobotherOnly(Long unid) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    /**
     * Takes the lot's unid as a String, whereas the other lookups take Long unids.
     */
    List queryJobsByConsolLotUnid(String lotUnid) throws BusinessException;

    List listChildern(Long parentUnid, boolean recursive) throws BusinessException;

    List listOnlyMyChilds(Long jobUnid) throws BusinessException;

    List listSelfandParents(Long parentUnid) throws BusinessException;

    List listParents(Long jobUnid, boolean recursive) throws BusinessException;

    List listOnlyMyParents(Long jobUnid) throws BusinessException;

    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long unid);

    Long getConsoleUnid(Long unid) throws BusinessException;

    String getShpType(Long unid);

    String getBizType(Long unid);

    Map getOnlyMasterJobInfo(Long unid) throws BusinessException;

    Long getTopParentJobUnid(Long unid) throws BusinessException;

    Long getParentJobUnid(Long unid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map dto, User user) throws BusinessException;

    String genIntoWHNo(Map dto, User user) throws BusinessException;

    void updateTariffStatus(String tariffno, User u) throws BusinessException;

    Map findLocalDesc(Map criteria) throws BusinessException;

    List checkNoUnique(String orderNo, String orderType, String pkId);

    List getChildernUnidList(Long masterJobUnid) throws BusinessException;

    List listHousesWithSameMaster(Long jobUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long pkId, User operator) throws BusinessException;

    Date getJCBaseDate(Long jobUnid) throws BusinessException;

    /**
     * The further job unids come as one String rather than a List; this signature does not fix the
     * format the implementation reads.
     */
    void lockSingleFin(Long jobUnid, User user, String abstractJobUnids) throws BusinessException;

    Date findJCBaseDate(Long jobUnid) throws BusinessException;

    String findClosePeriod(Long jobUnid, Date jcbasedate, boolean flag) throws BusinessException;

    String findLockPeriod(Date jobBillingBaseDate);

    String findMaxPeriod(List billingPeriod);

    String findMaxBillingPeriod(Long jobUnid);

    void closeSingleFin(Long jobUnid, User user) throws BusinessException;

    void openSingleFin(Long jobUnid) throws BusinessException;

    void unlockSingleFin(Long jobUnid) throws BusinessException;

    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * Declares the persistence layer's PersistenceException instead of BusinessException, so
     * callers need a separate catch for it.
     */
    List batchFindJobbyAnyFields(List jobs) throws PersistenceException;

    String isRicohGroupRef(String client, String cusref) throws BusinessException;
}
