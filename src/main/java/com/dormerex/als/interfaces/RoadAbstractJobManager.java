/*
 * Declares the job lifecycle operations. These include creating, updating, splitting, deleting and
 * closing jobs, bookings, BLs and orders, plus import-specific add and update paths. They also
 * cover financial close, open, lock and unlock for single jobs or Lists, number generation, and
 * navigation of parent, child, master and console links. Most methods take a raw Map or a Long
 * key, often with a User, and declare BusinessException. A few declare SQLException or
 * PersistenceException, and several declare none.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub RoadAbstractJob forwards
 * each call to the server through "remote.invoker".
 */
public interface RoadAbstractJobManager {

    /**
     * Import add and update pairs exist for both road jobs and general jobs (addJobForImport,
     * updateJobForImport). Each takes a Map and a User and returns a Map.
     */
    Map addRoadJobForImport(Map map, User user) throws BusinessException;

    Map findAllRoadJobByPK(Long unid, User user) throws BusinessException;

    List findJobsByDispatchId(Long dispatchId) throws BusinessException;

    Map updateRFJob(Map map, User user) throws BusinessException;

    List queryJobUnidsInfoByBookingno(String bookingNo) throws BusinessException;

    Map updateRoadJobForImport(Map map, User user) throws BusinessException;

    Map add(Map param, User user) throws BusinessException;

    /**
     * Takes the source key, a boxed Integer count and a String of numbers, and returns a raw List.
     * A null count compiles.
     */
    List split(Long orgUnid, Integer number, String splitNos, User user) throws BusinessException;

    void delete(Map vo, User user) throws BusinessException;

    void close(Long unid, User user) throws BusinessException;

    void open(Long unid, User user) throws BusinessException;

    Map update(Map param, User user) throws BusinessException;

    void recalculateInConsole(Long unid) throws BusinessException;

    /**
     * The two-argument addBL lacks the isBatch flag of the three-argument form. Both return a Map
     * and declare BusinessException.
     */
    Map addBL(Map param, User user) throws BusinessException;

    Map addBL(Map param, User user, boolean isBatch) throws BusinessException;

    Map updateBL(Map param, User user) throws BusinessException;

    Map addBooking(Map map, User user) throws BusinessException;

    Map addBasicOrder(Map map, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map param);

    Map updateBooking(Map param, User user) throws BusinessException;

    void detachHouseFromMaster(Long unid) throws BusinessException;

    void voidBL(Long unid, User user) throws BusinessException;

    void cancelCombine(Long unid, User user);

    Map loadAWBInfo(Long unid);

    /**
     * closeFin and openFin are each overloaded on List versus Long for the first argument.
     * closeFin(null, user) matches both forms and does not compile without a cast.
     */
    void closeFin(List unids, User user) throws BusinessException;

    void closeFin(Long unid, User user) throws BusinessException;

    void openFin(List unids, User user) throws BusinessException;

    void openFin(Long unid, User user) throws BusinessException;

    Map convertBookingToBill(Map param, User user) throws BusinessException;

    void convertBookingToBL(Long unid, User user) throws BusinessException;

    /**
     * The two confirmEBooking overloads differ in both argument and result: the Long form returns
     * nothing, and the Map form returns a Map. confirmEBooking(null) is ambiguous and needs a
     * cast.
     */
    void confirmEBooking(Long unid) throws BusinessException;

    Map confirmEBooking(Map param) throws BusinessException;

    void rejectEBooking(Long unid, String reason) throws BusinessException;

    void updateQuoteStatus(Long quoteUnid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map map, String key);

    Map getJobAndBasicRelated(Long unid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException;

    List getRFJobs(Long jobUnid) throws BusinessException;

    /**
     * The second overload adds a noRule String. totCostAndRevForImport extends that same shape
     * with a BigDecimal quantity.
     */
    void totCostAndRev(Long unid) throws BusinessException;

    void totCostAndRev(Long unid, String noRule) throws BusinessException;

    String genShpNo(Map param, User user) throws BusinessException;

    String genQuoteNo(Map param, User user) throws BusinessException;

    String genQuoteSubNo(Map param, User user) throws BusinessException;

    String genBookingNo(Map param, User user) throws BusinessException;

    boolean confirmPropagateLot(Map vo) throws BusinessException;

    void updateConsolJob(Map map) throws BusinessException;

    Map sumHouse(Long shptUnid) throws BusinessException;

    List getChildItem(Long shntUnid) throws BusinessException;

    List getShpmentList(Long shpUnid) throws BusinessException;

    void syncAllNo(Long unid) throws BusinessException;

    /**
     * The seven-argument syncData adds shpType and a BigDecimal procRate after the five shared
     * arguments. The Long arguments unid, dbUnid and userId can be swapped without a compile
     * error.
     */
    void syncData(Long unid, String att, Long dbUnid, Long userId, String orgNo) throws BusinessException;

    void syncData(Long unid, String att, Long dbUnid, Long userId, String orgNo, String shpType, BigDecimal procRate) throws BusinessException;

    Map coloneJobInfo(Long unid) throws BusinessException;

    void refactorJobRelatedTables(Map job);

    Map totleCargo(List list);

    Map checkCombin(Map param) throws BusinessException;

    void addJobLink(Long unid, Long jobUnid, String jobType);

    boolean followConsole(Long unid) throws BusinessException;

    Long findUnidByJobNo(String jobno, String branch) throws BusinessException;

    /**
     * The three-argument overload adds a throwException flag. The two-argument form offers no such
     * choice in its signature.
     */
    Long findUnidByShpNo(String shpNo, String branch) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String branch, boolean throwException) throws BusinessException;

    Map queryJobOtherInfo(String jobno, Long userId) throws BusinessException;

    Map addOrder(Map param, User userId) throws BusinessException;

    Map tranMOtoSeaAir(Map order, User user, boolean closeMark) throws BusinessException;

    void changeIsOutSource(Long unid, Integer isOutSource) throws BusinessException;

    List getBookingsByJob(Long jobid) throws BusinessException;

    String getBLNoRule(Map vo);

    /**
     * Declares SQLException instead of BusinessException, as findParentJob also does, so callers
     * must catch a different exception type for these two.
     */
    String loadServiceType(Long jobUnid) throws SQLException;

    Map addJobForImport(Map vo, User user) throws BusinessException;

    Map updateJobForImport(Map vo, User user) throws BusinessException;

    Map insertMasterJob(Map childvo, Map mastervo) throws BusinessException;

    void totCostAndRevForImport(Long unid, String noRule, BigDecimal qty) throws BusinessException;

    void jobUpdateByandDate(Long unid, User user) throws BusinessException;

    /**
     * The three-argument lockFin adds a third List, productVOs. unlockFin has only the List and
     * User form.
     */
    void lockFin(List jobUnids, User user) throws BusinessException;

    void lockFin(List jobUnids, User user, List productVOs) throws BusinessException;

    void unlockFin(List jobUnids, User user) throws BusinessException;

    Map findParentJob(String shpType, String bizType, String unifyShpNo, String unifyBookingNo) throws SQLException;

    Map doFilterForJobImport(Map vo);

    void updateJobotherPrtCnt(Long jobUnid) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map map) throws BusinessException;

    List listSelfandChilds(Long jobUnid) throws BusinessException;

    Map getMasterDirectJobInfo(Long unid);

    String genSURefNO(Map bookingMO, User user) throws BusinessException;

    String genSPRefNO(Map bookingMO, User user) throws BusinessException;

    /**
     * Returns a boxed Integer from a raw Map. Unboxing the result into an int throws
     * NullPointerException if it is null.
     */
    Integer isShp(Map job);

    /**
     * These overloads differ by arity and take Strings only, three versus two. Both declare
     * BusinessException and return a String.
     */
    String isRicohGroup(String ricohGroupsXml, String code, String mappingField) throws BusinessException;

    String isRicohGroup(String code, String fld) throws BusinessException;

    Map findJobotherOnly(Long newUnid) throws BusinessException;

    Map findJobOnly(Long vo2unid) throws BusinessException;

    Map findJobAndJobother(Long jobUnid) throws BusinessException;

    Map getJobByUnid(Long jobUnid) throws BusinessException;

    List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException;

    /**
     * listChildern and listParents each take a boolean flag alongside the key. The listOnlyMy and
     * listSelfand variants take only the key.
     */
    List listChildern(Long jobUnid, boolean isDetach) throws BusinessException;

    List listOnlyMyChilds(Long jobUnid) throws BusinessException;

    List listSelfandParents(Long jobbUnid) throws BusinessException;

    List listParents(Long jobUnid, boolean isAll) throws BusinessException;

    List listOnlyMyParents(Long jobUnid) throws BusinessException;

    /**
     * getMasterDirectJobUnid, isMasterorDirect, getSuperMasterInfo, getShpType and getBizType
     * declare no checked exception. getConsoleUnid, getOnlyMasterJobInfo, getTopParentJobUnid and
     * getParentJobUnid declare BusinessException.
     */
    Long getMasterDirectJobUnid(Long jobUnid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long unid);

    Long getConsoleUnid(Long houseUnid) throws BusinessException;

    String getShpType(Long houseUnid);

    String getBizType(Long unid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long jobUnid) throws BusinessException;

    Long getParentJobUnid(Long jobUnid) throws BusinessException;

    List listAllRelationTree(Long jobUnid) throws BusinessException;

    String genJobno(Map job, User user) throws BusinessException;

    String genIntoWHNo(Map job, User user) throws BusinessException;

    void updateTariffStatus(String unid, User user) throws BusinessException;

    Map findLocalDesc(Map vo) throws BusinessException;

    List checkNoUnique(String jobno, String shpno, String bkno);

    List getChildernUnidList(Long jobUnid) throws BusinessException;

    List listHousesWithSameMaster(Long jobUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long jobUnid, User user) throws BusinessException;

    /**
     * getJCBaseDate and findJCBaseDate both map a Long key to a Date. findClosePeriod takes the
     * key plus a base Date, while findLockPeriod works from the Date alone.
     */
    Date getJCBaseDate(Long unid) throws BusinessException;

    /**
     * The period for a single lock is passed in as a String. String is also the type returned by
     * findClosePeriod, findLockPeriod, findMaxPeriod and findMaxBillingPeriod.
     */
    void lockSingleFin(Long jobUnid, User user, String period) throws BusinessException;

    Date findJCBaseDate(Long jobUnid) throws BusinessException;

    String findClosePeriod(Long jobUnid, Date jcBaseDate, boolean isCalVat) throws BusinessException;

    String findLockPeriod(Date jcBaseDate);

    String findMaxPeriod(List jobUnids);

    String findMaxBillingPeriod(Long jobUnid);

    void closeSingleFin(Long jobUnid, User user) throws BusinessException;

    void openSingleFin(Long jobUnid) throws BusinessException;

    void unlockSingleFin(Long jobUnid) throws BusinessException;

    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * This is the only method here that declares PersistenceException. It takes a raw List and
     * returns a raw List.
     */
    List batchFindJobbyAnyFields(List jobVo) throws PersistenceException;

    String isRicohGroupRef(String code, String mappingField) throws BusinessException;
}
