/*
 * Declares the job and order persistence service: booking, order and road-job creation, order
 * lookup by key, next-number generation, and from add onward the same method names and parameter
 * types that DispatchManager lists for jobs, bills, financial periods and job relations. Data
 * moves as raw Map and List values with Long unids and the acting User; most calls declare
 * BusinessException, a few declare SQLException, ALSAppException or PersistenceException, and some
 * declare none.
 */
package com.dormerex.als.interfaces.road;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub OrderPersistence forwards
 * each call to the server through "remote.invoker".
 */
public interface OrderPersistenceManager {

    Map addBooking(Map input, User lc) throws BusinessException;

    /**
     * Returns the next number as a String from the input Map and, like getNextOrderNo, declares no
     * checked exception.
     */
    String getNextOrderNoForWO(Map input);

    void updateOrder(Map order, User lc) throws BusinessException;

    /**
     * Overloaded by key: this form takes a bare Long unid, the one below a Map.
     */
    Map getOrderByPK(Long unid) throws BusinessException;

    Map getOrderByPK(Map order) throws BusinessException;

    /**
     * Returns one Map rather than a List for the given parent unid.
     */
    Map findCostsByLoadUnid(Long parentUnid) throws BusinessException;

    /**
     * Same return type, parameter and ALSAppException as findOrdersToSplit in Order2Manager.
     */
    PageRecord findOrdersToSplit(Map paramMap) throws ALSAppException;

    String getNextOrderNo(Map paramMap);

    /**
     * addRoadOrderBooking, addRoadJob and add share the Map-plus-User shape of addBooking, each
     * returning a Map and declaring BusinessException.
     */
    Map addRoadOrderBooking(Map input, User lc) throws BusinessException;

    Map addRoadJob(Map input, User lc) throws BusinessException;

    Map add(Map input, User lc) throws BusinessException;

    /**
     * Takes the job unid, an Integer splitCount and a String reason with the User, and returns a
     * List instead of a single Map.
     */
    List split(Long jobUnid, Integer splitCount, String reason, User lc) throws BusinessException;

    void delete(Map input, User lc) throws BusinessException;

    void close(Long jobUnid, User lc) throws BusinessException;

    void open(Long jobUnid, User lc) throws BusinessException;

    Map update(Map input, User lc) throws BusinessException;

    void recalculateInConsole(Long parentUnid) throws BusinessException;

    Map addBL(Map input, User lc) throws BusinessException;

    /**
     * Adds an isFromTMS flag to the two-argument addBL above.
     */
    Map addBL(Map input, User lc, boolean isFromTMS) throws BusinessException;

    Map updateBL(Map order, User lc) throws BusinessException;

    Map addBasicOrder(Map orderMap, User lc) throws BusinessException;

    /**
     * Takes only the Map, no User, and declares no checked exception.
     */
    boolean needConvert2BLBySono(Map orderMap);

    Map updateBooking(Map order, User lc) throws BusinessException;

    void detachHouseFromMaster(Long jobUnid) throws BusinessException;

    void voidBL(Long billingUnid, User lc) throws BusinessException;

    /**
     * cancelCombine and loadAWBInfo declare no checked exception, unlike voidBL and the financial
     * calls around them.
     */
    void cancelCombine(Long sourceHouseUnid, User lc);

    Map loadAWBInfo(Long jobUnid);

    /**
     * closeFin and openFin each have a List form for several unids and a Long form for one job,
     * all taking the User.
     */
    void closeFin(List unids, User lc) throws BusinessException;

    void closeFin(Long jobUnid, User lc) throws BusinessException;

    void openFin(List unids, User lc) throws BusinessException;

    void openFin(Long jobUnid, User lc) throws BusinessException;

    Map convertBookingToBill(Map input, User lc) throws BusinessException;

    void convertBookingToBL(Long jobUnid, User lc) throws BusinessException;

    /**
     * Overloaded: this Long form returns nothing, while the Map form below returns a Map for the
     * given criteria.
     */
    void confirmEBooking(Long jobUnid) throws BusinessException;

    Map confirmEBooking(Map criteria) throws BusinessException;

    void rejectEBooking(Long jobUnid, String reason) throws BusinessException;

    void updateQuoteStatus(Long jobUnid) throws BusinessException;

    /**
     * getCostType and getRevenueType take no arguments and declare no exception.
     */
    String getCostType();

    String getRevenueType();

    Map pickMap(Map map, String key);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    List getRFJobs(Long jobUnid) throws BusinessException;

    void totCostAndRev(Long jobUnid) throws BusinessException;

    /**
     * Adds a shpTp String to the single-unid form above.
     */
    void totCostAndRev(Long jobUnid, String shpTp) throws BusinessException;

    /**
     * The four gen methods share one shape: a param Map plus the User in, the number as a String
     * out, BusinessException declared.
     */
    String genShpNo(Map param, User lc) throws BusinessException;

    String genQuoteNo(Map param, User lc) throws BusinessException;

    String genQuoteSubNo(Map param, User lc) throws BusinessException;

    String genBookingNo(Map param, User lc) throws BusinessException;

    boolean confirmPropagateLot(Map criteria) throws BusinessException;

    void updateConsolJob(Map job) throws BusinessException;

    Map sumHouse(Long jobUnid) throws BusinessException;

    List getChildItem(Long unid) throws BusinessException;

    List getShpmentList(Long unid) throws BusinessException;

    void syncAllNo(Long jobUnid) throws BusinessException;

    void syncData(Long parentUnidOld, String tp, Long masterUnid, Long latestParentUnid, String linkStringForlatest) throws BusinessException;

    /**
     * Extends the five-argument syncData with a boardType String and a BigDecimal wt.
     */
    void syncData(Long parentUnidOld, String tp, Long masterUnid, Long latestParentUnid, String linkStringForlatest, String boardType, BigDecimal wt) throws BusinessException;

    Map coloneJobInfo(Long jobUnid) throws BusinessException;

    /**
     * refactorJobRelatedTables, totleCargo and addJobLink declare no checked exception.
     */
    void refactorJobRelatedTables(Map hzlMap);

    Map totleCargo(List cargoItems);

    Map checkCombin(Map criteria) throws BusinessException;

    void addJobLink(Long parentUnid, Long childUnid, String jobLinkType);

    boolean followConsole(Long jobUnid) throws BusinessException;

    Long findUnidByJobNo(String jobNo, String branch) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String branch) throws BusinessException;

    /**
     * Adds a boolean isHouse to the two-argument findUnidByShpNo above.
     */
    Long findUnidByShpNo(String shpNo, String branch, boolean isHouse) throws BusinessException;

    Map queryJobOtherInfo(String column, Long unid) throws BusinessException;

    Map addOrder(Map input, User lc) throws BusinessException;

    Map tranMOtoSeaAir(Map updateParam, User user, boolean isChangingSOtoAir) throws BusinessException;

    void changeIsOutSource(Long unid, Integer isOutSource) throws BusinessException;

    List getBookingsByJob(Long unid) throws BusinessException;

    String getBLNoRule(Map criteria);

    /**
     * Declares SQLException instead of BusinessException, as findParentJob does, so callers handle
     * the JDBC type directly.
     */
    String loadServiceType(Long jobUnid) throws SQLException;

    Map addJobForImport(Map input, User lc) throws BusinessException;

    Map updateJobForImport(Map criteria, User lc) throws BusinessException;

    Map insertMasterJob(Map input, Map masterInput) throws BusinessException;

    /**
     * Import variant of totCostAndRev taking a field String and a BigDecimal amount.
     */
    void totCostAndRevForImport(Long jobUnid, String field, BigDecimal amount) throws BusinessException;

    void jobUpdateByandDate(Long jobUnid, User lc) throws BusinessException;

    void lockFin(List unids, User lc) throws BusinessException;

    /**
     * Adds a List of locked job unids to the two-argument lockFin; unlockFin has only the
     * two-argument form.
     */
    void lockFin(List unids, User lc, List lockedJobUnids) throws BusinessException;

    void unlockFin(List unids, User lc) throws BusinessException;

    Map findParentJob(String branch, String ref, String lnkTp, String parTp) throws SQLException;

    Map doFilterForJobImport(Map orderMap);

    void updateJobotherPrtCnt(Long jobUnid) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map input) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    Map getMasterDirectJobInfo(Long unid);

    String genSURefNO(Map param, User lc) throws BusinessException;

    String genSPRefNO(Map param, User lc) throws BusinessException;

    Integer isShp(Map param);

    /**
     * Three-String overload; the two-String form below takes fewer codes, and both return a String
     * and declare BusinessException.
     */
    String isRicohGroup(String code3, String code4, String code6) throws BusinessException;

    String isRicohGroup(String code1, String code2) throws BusinessException;

    Map findJobotherOnly(Long unid) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    /**
     * Takes a String, unlike the Long unids used by the other job lookups here.
     */
    List queryJobsByConsolLotUnid(String column) throws BusinessException;

    /**
     * listChildern and listParents each take a boolean isOnlyMyChildern beside the unid;
     * listOnlyMyChilds and listOnlyMyParents take only the unid.
     */
    List listChildern(Long unid, boolean isOnlyMyChildern) throws BusinessException;

    List listOnlyMyChilds(Long unid) throws BusinessException;

    List listSelfandParents(Long unid) throws BusinessException;

    List listParents(Long unid, boolean isOnlyMyChildern) throws BusinessException;

    List listOnlyMyParents(Long unid) throws BusinessException;

    /**
     * getMasterDirectJobUnid, isMasterorDirect, getSuperMasterInfo, getShpType and getBizType
     * declare no checked exception.
     */
    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long jobUnid);

    Long getConsoleUnid(Long masterUnid) throws BusinessException;

    String getShpType(Long jobUnid);

    String getBizType(Long jobUnid);

    Map getOnlyMasterJobInfo(Long unid) throws BusinessException;

    Long getTopParentJobUnid(Long unid) throws BusinessException;

    Long getParentJobUnid(Long unid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map param, User lc) throws BusinessException;

    String genIntoWHNo(Map param, User lc) throws BusinessException;

    void updateTariffStatus(String status, User lc) throws BusinessException;

    Map findLocalDesc(Map criteria) throws BusinessException;

    /**
     * Returns a List for three String numbers and declares no checked exception.
     */
    List checkNoUnique(String jobNo, String shpNo, String quoteNo);

    List getChildernUnidList(Long unid) throws BusinessException;

    List listHousesWithSameMaster(Long masterUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long houseUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long orderUnid, User lc) throws BusinessException;

    Date getJCBaseDate(Long jobUnid) throws BusinessException;

    void lockSingleFin(Long jobUnid, User lc, String periods) throws BusinessException;

    Date findJCBaseDate(Long jobUnid) throws BusinessException;

    /**
     * Returns the period as a String from a job unid, a Date and a boolean isJob.
     */
    String findClosePeriod(Long jobUnid, Date date, boolean isJob) throws BusinessException;

    /**
     * findLockPeriod, findMaxPeriod and findMaxBillingPeriod return Strings and declare no checked
     * exception.
     */
    String findLockPeriod(Date date);

    String findMaxPeriod(List periods);

    String findMaxBillingPeriod(Long jobUnid);

    void closeSingleFin(Long jobUnid, User lc) throws BusinessException;

    void openSingleFin(Long jobUnid) throws BusinessException;

    void unlockSingleFin(Long jobUnid) throws BusinessException;

    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * Declares the persistence layer's PersistenceException rather than BusinessException, taking
     * and returning Lists.
     */
    List batchFindJobbyAnyFields(List criteriaList) throws PersistenceException;

    String isRicohGroupRef(String code2, String code4) throws BusinessException;
}
