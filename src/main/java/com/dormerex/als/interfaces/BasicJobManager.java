/*
 * Declares the job service that the server side implements, where jobs are identified by a Long
 * unid or passed as raw Maps of fields and many calls also take the acting User. The methods cover
 * creating and updating jobs, bills, bookings and orders, walking parent and child job links,
 * generating reference numbers, and closing, opening, locking and unlocking job finances. Most
 * declare BusinessException; loadServiceType and findParentJob declare SQLException,
 * batchFindJobbyAnyFields declares PersistenceException, and some declare none.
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
 * Business service of the KFF_Business component; the client-side stub BasicJob forwards
 * each call to the server through "remote.invoker".
 */
public interface BasicJobManager {

    Map add(Map record, User user) throws BusinessException;

    /**
     * Takes both a userName String and a User as separate arguments, and the signature derives
     * neither from the other, so callers must supply each.
     */
    List split(Long cargoUnid, Integer newPrtCount, String userName, User user) throws BusinessException;

    void delete(Map record, User user) throws BusinessException;

    /**
     * close and open each take one job unid and the User and return nothing.
     */
    void close(Long unid, User user) throws BusinessException;

    void open(Long unid, User user) throws BusinessException;

    Map update(Map record, User user) throws BusinessException;

    void recalculateInConsole(Long unid) throws BusinessException;

    Map addBL(Map bill, User user) throws BusinessException;

    /**
     * Overload of addBL with an ignoreRFCheck flag; the two-argument form takes no such flag.
     */
    Map addBL(Map bill, User user, boolean ignoreRFCheck) throws BusinessException;

    Map updateBL(Map bill, User user) throws BusinessException;

    Map addBooking(Map booking, User user) throws BusinessException;

    Map addBasicOrder(Map orderJCMap, User user) throws BusinessException;

    /**
     * Declares no checked exception and returns a plain boolean, so it can be used directly in a
     * condition.
     */
    boolean needConvert2BLBySono(Map job);

    Map updateBooking(Map master, User user) throws BusinessException;

    void detachHouseFromMaster(Long houseUnid) throws BusinessException;

    void voidBL(Long unid, User user) throws BusinessException;

    void cancelCombine(Long cargoUnid, User user);

    Map loadAWBInfo(Long unid);

    /**
     * closeFin and openFin each have a List form for several jobs and a Long form for one unid,
     * and both forms take the User.
     */
    void closeFin(List jobs, User user) throws BusinessException;

    void closeFin(Long unid, User user) throws BusinessException;

    void openFin(List jobs, User user) throws BusinessException;

    void openFin(Long unid, User user) throws BusinessException;

    Map convertBookingToBill(Map iConvertBookingToBill, User user) throws BusinessException;

    void convertBookingToBL(Long bookingUnid, User user) throws BusinessException;

    void confirmEBooking(Long bookingUnid) throws BusinessException;

    /**
     * Unlike the Long overload, which returns nothing, this form takes the cargo as a Map and
     * returns a Map.
     */
    Map confirmEBooking(Map cargo) throws BusinessException;

    void rejectEBooking(Long unid, String remark) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map parentJob, String includeKeys);

    Map getJobAndBasicRelated(Long unid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long masterUnid, User user) throws BusinessException;

    List getRFJobs(Long jobUnid) throws BusinessException;

    void totCostAndRev(Long jobUnid) throws BusinessException;

    /**
     * Overload of totCostAndRev that also takes a currency String; totCostAndRevForImport further
     * adds a BigDecimal exchange rate.
     */
    void totCostAndRev(Long jobUnid, String currency) throws BusinessException;

    String genShpNo(Map unid, User user) throws BusinessException;

    String genQuoteNo(Map unid, User usr) throws BusinessException;

    String genQuoteSubNo(Map unid, User usr) throws BusinessException;

    String genBookingNo(Map unid, User usr) throws BusinessException;

    boolean confirmPropagateLot(Map consoleJob) throws BusinessException;

    void updateConsolJob(Map consol) throws BusinessException;

    Map sumHouse(Long masterUnid) throws BusinessException;

    List getChildItem(Long jobUnid) throws BusinessException;

    List getShpmentList(Long unid) throws BusinessException;

    void syncAllNo(Long jobUnid) throws BusinessException;

    void syncData(Long jobUnid, String currency, Long cargoUnid, Long expUnit, String changeType) throws BusinessException;

    /**
     * Extends the five-argument syncData with a String flag and a BigDecimal exchangeRate,
     * appended after changeType in that order.
     */
    void syncData(Long jobUnid, String currency, Long cargoUnid, Long expUnit, String changeType, String flag, BigDecimal exchangeRate) throws BusinessException;

    Map coloneJobInfo(Long jobUnid) throws BusinessException;

    void refactorJobRelatedTables(Map consoleOrMaster);

    Map totleCargo(List shpmList);

    Map checkCombin(Map cargo) throws BusinessException;

    void addJobLink(Long jobUnid, Long directJobUnid, String jobNo);

    boolean followConsole(Long jobUnid) throws BusinessException;

    Long findUnidByJobNo(String jobNo, String status) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String whNo) throws BusinessException;

    /**
     * Adds an ignorePrivateWH flag to the two-String findUnidByShpNo; both forms take the shipment
     * number before the warehouse number.
     */
    Long findUnidByShpNo(String shpNo, String whNo, boolean ignorePrivateWH) throws BusinessException;

    Map queryJobOtherInfo(String queryString, Long jobUnid) throws BusinessException;

    Map addOrder(Map orderJobMap, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map job, User user, boolean isAutoCreated) throws BusinessException;

    void changeIsOutSource(Long job, Integer uNoInt) throws BusinessException;

    List getBookingsByJob(Long job) throws BusinessException;

    String getBLNoRule(Map loadParam);

    /**
     * Declares SQLException rather than BusinessException, so callers handle database errors from
     * this call directly.
     */
    String loadServiceType(Long jobUnid) throws SQLException;

    Map addJobForImport(Map job, User user) throws BusinessException;

    Map updateJobForImport(Map job, User user) throws BusinessException;

    Map insertMasterJob(Map record, Map jobMap) throws BusinessException;

    void totCostAndRevForImport(Long jobUnid, String currency, BigDecimal exchangeRate) throws BusinessException;

    void jobUpdateByandDate(Long unid, User user) throws BusinessException;

    void lockFin(List masterJobs, User user) throws BusinessException;

    /**
     * The three-argument lockFin adds a List of periods; the two-argument form names its list
     * masterJobs.
     */
    void lockFin(List jobs, User user, List periods) throws BusinessException;

    void unlockFin(List jobs, User user) throws BusinessException;

    /**
     * Column and table names are passed as Strings along with the employee code and job number,
     * and failures surface as SQLException.
     */
    Map findParentJob(String empCode, String jobNo, String columnName, String tableName) throws SQLException;

    Map doFilterForJobImport(Map filter);

    void updateJobotherPrtCnt(Long jobUnid) throws BusinessException;

    /**
     * Takes no argument and returns a Long, yet still declares BusinessException.
     */
    Long getUnid() throws BusinessException;

    Map findByPK(Map pk) throws BusinessException;

    List listSelfandChilds(Long jobUnid) throws BusinessException;

    Map getMasterDirectJobInfo(Long jobUnid);

    String genSURefNO(Map jobMap, User user) throws BusinessException;

    String genSPRefNO(Map jobMap, User user) throws BusinessException;

    Integer isShp(Map mhbl);

    String isRicohGroup(String refNo, String currentOrg, String cargoType) throws BusinessException;

    String isRicohGroup(String masterRefNo, String onlyMaster) throws BusinessException;

    Map findJobotherOnly(Long jobUnid) throws BusinessException;

    Map findJobOnly(Long jobUnid) throws BusinessException;

    Map findJobAndJobother(Long jobUnid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException;

    /**
     * listChildern and listParents take an ignoreConsole flag, while listOnlyMyChilds and
     * listOnlyMyParents take only the job unid.
     */
    List listChildern(Long jobUnid, boolean ignoreConsole) throws BusinessException;

    List listOnlyMyChilds(Long jobUnid) throws BusinessException;

    List listSelfandParents(Long jobUnid) throws BusinessException;

    List listParents(Long jobUnid, boolean ignoreConsole) throws BusinessException;

    List listOnlyMyParents(Long jobUnid) throws BusinessException;

    Long getMasterDirectJobUnid(Long jobUnid);

    boolean isMasterorDirect(Long jobUnid);

    Map getSuperMasterInfo(Long unid);

    Long getConsoleUnid(Long jobUnid) throws BusinessException;

    String getShpType(Long jobUnid);

    String getBizType(Long jobUnid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long jobUnid) throws BusinessException;

    Long getParentJobUnid(Long jobG) throws BusinessException;

    List listAllRelationTree(Long job) throws BusinessException;

    String genJobno(Map unID, User user) throws BusinessException;

    String genIntoWHNo(Map unID, User user) throws BusinessException;

    void updateTariffStatus(String uuid, User user) throws BusinessException;

    Map findLocalDesc(Map unID) throws BusinessException;

    /**
     * Takes a select statement, a field name and a number as Strings and declares no checked
     * exception.
     */
    List checkNoUnique(String selectSQL, String field, String no);

    List getChildernUnidList(Long job) throws BusinessException;

    List listHousesWithSameMaster(Long houseUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long houseUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long unidl, User user) throws BusinessException;

    Date getJCBaseDate(Long unid) throws BusinessException;

    /**
     * Takes a dateType2PeriodStr String besides the unid and User, whereas unlockSingleFin and
     * openSingleFin take only the unid.
     */
    void lockSingleFin(Long unid, User user, String dateType2PeriodStr) throws BusinessException;

    Date findJCBaseDate(Long job) throws BusinessException;

    /**
     * Takes lockedBy as a Long, a base Date and an asPreLock flag, and returns the period as a
     * String.
     */
    String findClosePeriod(Long lockedBy, Date CBD, boolean asPreLock) throws BusinessException;

    String findLockPeriod(Date CBD);

    String findMaxPeriod(List needRefreshPeriod);

    String findMaxBillingPeriod(Long linkedJobUnid);

    void closeSingleFin(Long unid, User user) throws BusinessException;

    void openSingleFin(Long unid) throws BusinessException;

    void unlockSingleFin(Long unid) throws BusinessException;

    /**
     * isJobLocked and isJobClosed return primitive booleans but, unlike isMasterorDirect, declare
     * BusinessException.
     */
    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * The only method here declaring PersistenceException; it takes a List of criteria and returns
     * a List.
     */
    List batchFindJobbyAnyFields(List maps) throws PersistenceException;

    String isRicohGroupRef(String refID, String currentOrg) throws BusinessException;
}
