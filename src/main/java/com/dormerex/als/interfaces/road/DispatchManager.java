/*
 * Declares the road dispatch job service: finding and updating dispatches, creating, splitting,
 * closing and reopening jobs, bill and booking conversion, financial lock and close, number
 * generation, and walks over the parent, child and master relations of jobs. Jobs are named by
 * Long unids and carried as raw Map and List data, most calls take the acting User, and most
 * declare BusinessException. From add onward it lists the same method names and parameter types as
 * OrderPersistenceManager.
 */
package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Dispatch forwards
 * each call to the server through "remote.invoker".
 */
public interface DispatchManager {

    /**
     * Request and result are both raw Maps, so the keys read and returned are set by the
     * implementation rather than by this signature; the User is the acting user passed with the
     * call.
     */
    Map findDispatch(Map event, User user) throws BusinessException;

    /**
     * The only method in this interface that declares ALSBusinessException beside
     * BusinessException, so callers must catch or propagate both types.
     */
    Map updateDispatch(Map event, User user) throws BusinessException, ALSBusinessException;

    Map addRoadJobForImport(Map event, User user) throws BusinessException;

    Map findAllRoadJobByPK(Long jobUnid, User user) throws BusinessException;

    List findJobsByDispatchId(Long consolUnid) throws BusinessException;

    Map updateRFJob(Map event, User user) throws BusinessException;

    List queryJobUnidsInfoByBookingno(String bookingNo) throws BusinessException;

    Map updateRoadJobForImport(Map event, User user) throws BusinessException;

    Map add(Map event, User user) throws BusinessException;

    /**
     * Takes the job unid, an Integer count and a String month with the User, and returns a List
     * instead of the single Map that add and update return.
     */
    List split(Long unid, Integer num, String month, User user) throws BusinessException;

    void delete(Map event, User user) throws BusinessException;

    void close(Long unid, User user) throws BusinessException;

    void open(Long unid, User user) throws BusinessException;

    Map update(Map event, User user) throws BusinessException;

    void recalculateInConsole(Long jobUnid) throws BusinessException;

    Map addBL(Map map, User user) throws BusinessException;

    Map addBL(Map map, User user, boolean para) throws BusinessException;

    Map updateBL(Map event, User user) throws BusinessException;

    Map addBooking(Map map, User user) throws BusinessException;

    Map addBasicOrder(Map map, User user) throws BusinessException;

    /**
     * Takes only the Map, no User, returns a plain boolean and declares no checked exception.
     */
    boolean needConvert2BLBySono(Map map);

    Map updateBooking(Map event, User user) throws BusinessException;

    void detachHouseFromMaster(Long jobUnid) throws BusinessException;

    void voidBL(Long jobUnid, User user) throws BusinessException;

    /**
     * Unlike close, open and voidBL, declares no checked exception, so only unchecked exceptions
     * can reach the caller.
     */
    void cancelCombine(Long unid, User user);

    Map loadAWBInfo(Long awbUnid);

    /**
     * closeFin and openFin each come in two forms: a List form for several unids and a Long form
     * for one master unid, both taking the User.
     */
    void closeFin(List list, User user) throws BusinessException;

    void closeFin(Long masterUnid, User user) throws BusinessException;

    void openFin(List list, User user) throws BusinessException;

    void openFin(Long masterUnid, User user) throws BusinessException;

    Map convertBookingToBill(Map map, User user) throws BusinessException;

    void convertBookingToBL(Long jobUnid, User user) throws BusinessException;

    /**
     * Overloaded: this Long form returns nothing, while the Map form below returns a Map and is
     * not given a job unid directly.
     */
    void confirmEBooking(Long jobUnid) throws BusinessException;

    Map confirmEBooking(Map map) throws BusinessException;

    void rejectEBooking(Long jobUnid, String rejectCode) throws BusinessException;

    void updateQuoteStatus(Long jobUnid) throws BusinessException;

    /**
     * getCostType and getRevenueType take no arguments and declare no exception, so the type code
     * they return cannot be chosen per job through parameters.
     */
    String getCostType();

    String getRevenueType();

    /**
     * Returns a Map from inMap and one fields String, declaring no checked exception.
     */
    Map pickMap(Map inMap, String fields);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    List getRFJobs(Long consolUnid) throws BusinessException;

    void totCostAndRev(Long jobUnid) throws BusinessException;

    void totCostAndRev(Long jobUnid, String currency) throws BusinessException;

    /**
     * genShpNo, genQuoteNo, genQuoteSubNo and genBookingNo share one shape: an input Map plus the
     * User in, the generated number as a String out, BusinessException declared.
     */
    String genShpNo(Map map, User uesr) throws BusinessException;

    String genQuoteNo(Map map, User user) throws BusinessException;

    String genQuoteSubNo(Map map, User user) throws BusinessException;

    String genBookingNo(Map map, User user) throws BusinessException;

    boolean confirmPropagateLot(Map map) throws BusinessException;

    void updateConsolJob(Map changedFieldsMap) throws BusinessException;

    Map sumHouse(Long jobUnid) throws BusinessException;

    List getChildItem(Long jobUnid) throws BusinessException;

    List getShpmentList(Long jobUnid) throws BusinessException;

    void syncAllNo(Long groupUnid) throws BusinessException;

    /**
     * The seven-argument overload below replaces the single currency with costCurr and revCurr and
     * adds a BigDecimal exRate.
     */
    void syncData(Long jobUnid, String para, Long houseUnid, Long masterUnid, String currency) throws BusinessException;

    void syncData(Long jobUnid, String para, Long houseUnid, Long masterUnid, String costCurr, String revCurr, BigDecimal exRate) throws BusinessException;

    Map coloneJobInfo(Long jobUnid) throws BusinessException;

    /**
     * refactorJobRelatedTables, totleCargo and addJobLink declare no checked exception, unlike the
     * BusinessException calls around them.
     */
    void refactorJobRelatedTables(Map params);

    Map totleCargo(List list);

    Map checkCombin(Map map) throws BusinessException;

    void addJobLink(Long unid1, Long unid2, String type);

    boolean followConsole(Long jobUnid) throws BusinessException;

    Long findUnidByJobNo(String jobNo, String shpMode) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String shpResult) throws BusinessException;

    /**
     * Adds a boolean isBL to the two-argument findUnidByShpNo above.
     */
    Long findUnidByShpNo(String shpNo, String shpResult, boolean isBL) throws BusinessException;

    Map queryJobOtherInfo(String jobNo, Long companyUnid) throws BusinessException;

    Map addOrder(Map event, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map event, User user, boolean isImpHome) throws BusinessException;

    void changeIsOutSource(Long jobUnid, Integer status) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map map);

    /**
     * Declares SQLException instead of BusinessException, so callers handle the JDBC exception
     * type directly.
     */
    String loadServiceType(Long jobAwbNo) throws SQLException;

    Map addJobForImport(Map event, User user) throws BusinessException;

    Map updateJobForImport(Map event, User user) throws BusinessException;

    Map insertMasterJob(Map masterMap, Map jobMap) throws BusinessException;

    void totCostAndRevForImport(Long jobUnid, String currency, BigDecimal consolExr) throws BusinessException;

    void jobUpdateByandDate(Long jobUnid, User user) throws BusinessException;

    void lockFin(List list, User user) throws BusinessException;

    /**
     * Adds a List of house unids beside the job unids; unlockFin exists only in the two-argument
     * form.
     */
    void lockFin(List jobUnids, User user, List houseUnids) throws BusinessException;

    void unlockFin(List list, User user) throws BusinessException;

    /**
     * Keyed by four Strings and declares SQLException rather than BusinessException.
     */
    Map findParentJob(String jobNo, String shpMode, String branch, String custRef) throws SQLException;

    Map doFilterForJobImport(Map param);

    void updateJobotherPrtCnt(Long sourceUnid) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map pks) throws BusinessException;

    List listSelfandChilds(Long jobUnid) throws BusinessException;

    Map getMasterDirectJobInfo(Long jobUnid);

    String genSURefNO(Map oldMap, User user) throws BusinessException;

    String genSPRefNO(Map map, User user) throws BusinessException;

    Integer isShp(Map map);

    /**
     * Three-String overload; the two-String form below omits customerRef, and both return a String
     * and declare BusinessException.
     */
    String isRicohGroup(String executorBranch, String customerNo, String customerRef) throws BusinessException;

    String isRicohGroup(String executorBranch, String customerNo) throws BusinessException;

    Map findJobotherOnly(Long unid) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    /**
     * Takes the lot unid as a String, unlike the Long unids used elsewhere in this interface.
     */
    List queryJobsByConsolLotUnid(String lotUnid) throws BusinessException;

    /**
     * The boolean isBl is passed with the unid; listOnlyMyChilds below takes no such flag.
     */
    List listChildern(Long unid, boolean isBl) throws BusinessException;

    List listOnlyMyChilds(Long starnshipmentUnid) throws BusinessException;

    List listSelfandParents(Long jobUnid) throws BusinessException;

    List listParents(Long jobUnid, boolean houseOnly) throws BusinessException;

    List listOnlyMyParents(Long jobUnid) throws BusinessException;

    /**
     * getMasterDirectJobUnid, isMasterorDirect, getSuperMasterInfo, getShpType and getBizType
     * declare no checked exception, unlike the lookups near them that declare BusinessException.
     */
    Long getMasterDirectJobUnid(Long jobUnid);

    boolean isMasterorDirect(Long jobUnid);

    Map getSuperMasterInfo(Long jobUnid);

    Long getConsoleUnid(Long jobUnid) throws BusinessException;

    String getShpType(Long jobUnid);

    String getBizType(Long jobUnid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long jobUnid) throws BusinessException;

    Long getParentJobUnid(Long jobUnid) throws BusinessException;

    List listAllRelationTree(Long jobUnid) throws BusinessException;

    String genJobno(Map map, User user) throws BusinessException;

    String genIntoWHNo(Map map, User user) throws BusinessException;

    void updateTariffStatus(String status, User user) throws BusinessException;

    Map findLocalDesc(Map map) throws BusinessException;

    List checkNoUnique(String proofno, String company, String house);

    List getChildernUnidList(Long jobUnid) throws BusinessException;

    List listHousesWithSameMaster(Long jobUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long jobUnid, User user) throws BusinessException;

    Date getJCBaseDate(Long jobUnid) throws BusinessException;

    void lockSingleFin(Long masterJobUnid, User user, String documentType) throws BusinessException;

    Date findJCBaseDate(Long jobBizUnid) throws BusinessException;

    String findClosePeriod(Long branchUnid, Date jcBaseDate, boolean needLockWhenNoCloseRec) throws BusinessException;

    /**
     * findLockPeriod, findMaxPeriod and findMaxBillingPeriod return period Strings and declare no
     * checked exception.
     */
    String findLockPeriod(Date jobbizJCBaseDate);

    String findMaxPeriod(List forGroupUnid);

    String findMaxBillingPeriod(Long masterJobUnid);

    void closeSingleFin(Long masterJobUnid, User user) throws BusinessException;

    void openSingleFin(Long masterJobUnid) throws BusinessException;

    void unlockSingleFin(Long masterJobUnid) throws BusinessException;

    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * Takes and returns Lists and declares the persistence layer's PersistenceException instead of
     * BusinessException.
     */
    List batchFindJobbyAnyFields(List inMap) throws PersistenceException;

    String isRicohGroupRef(String executorBranch, String customerRef) throws BusinessException;
}
