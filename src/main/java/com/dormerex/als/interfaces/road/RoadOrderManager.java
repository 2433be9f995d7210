/*
 * Declares a service contract over road orders. After its first two methods, it repeats
 * RoadJobManager's method names, parameter types, declared exceptions and declaration order,
 * though its parameter names differ. Values travel as raw Map and List objects whose keys the
 * compiler does not check, records are identified by Long values, and many operations take the
 * acting User. Most methods declare BusinessException, but loadServiceType and findParentJob
 * declare SQLException, batchFindJobbyAnyFields declares PersistenceException, and some helpers
 * declare none.
 */
package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSAppException;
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
 * Business service of the KFF_Business component; the client-side stub Order forwards
 * each call to the server through "remote.invoker".
 */
public interface RoadOrderManager {

    /**
     * addRoadOrderBooking stands where RoadJobManager has addRoadJob, with the same parameter
     * types. It is the only method here that declares ALSBusinessException and ALSAppException.
     */
    Map addRoadOrderBooking(Map job, User user) throws ALSBusinessException, ALSAppException;

    /**
     * findOrder has the same shape as RoadJobManager.findJob: it takes and returns a Map and
     * declares BusinessException.
     */
    Map findOrder(Map param) throws BusinessException;

    Map addRoadJobForImport(Map job, User user) throws BusinessException;

    Map findAllRoadJobByPK(Long unid, User user) throws BusinessException;

    /**
     * Parameter names in this interface differ from RoadJobManager's at the same positions, so
     * match arguments by position and type rather than by name.
     */
    List findJobsByDispatchId(Long ordFinanceUnid) throws BusinessException;

    Map updateRFJob(Map job, User user) throws BusinessException;

    List queryJobUnidsInfoByBookingno(String bookingno) throws BusinessException;

    Map updateRoadJobForImport(Map job, User user) throws BusinessException;

    Map add(Map order, User user) throws BusinessException;

    /**
     * split returns a List, and its Integer and String follow the Long id in the same order as
     * RoadJobManager.split.
     */
    List split(Long orderId, Integer pieces, String type, User user) throws BusinessException;

    void delete(Map order, User user) throws BusinessException;

    void close(Long orderId, User user) throws BusinessException;

    void open(Long orderId, User user) throws BusinessException;

    Map update(Map order, User operator) throws BusinessException;

    void recalculateInConsole(Long orderId) throws BusinessException;

    Map addBL(Map bl, User user) throws BusinessException;

    /**
     * This addBL overload differs from the two-argument form only by its trailing boolean.
     */
    Map addBL(Map bl, User user, boolean isAutoCreate) throws BusinessException;

    Map updateBL(Map bl, User user) throws BusinessException;

    Map addBooking(Map booking, User user) throws BusinessException;

    Map addBasicOrder(Map order, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map housePk);

    Map updateBooking(Map booking, User user) throws BusinessException;

    void detachHouseFromMaster(Long unid) throws BusinessException;

    void voidBL(Long orderId, User user) throws BusinessException;

    void cancelCombine(Long orderId, User user);

    Map loadAWBInfo(Long orderId);

    /**
     * closeFin and openFin each accept either a List or a single Long, together with the User.
     */
    void closeFin(List list, User user) throws BusinessException;

    void closeFin(Long orderUnid, User user) throws BusinessException;

    void openFin(List list, User user) throws BusinessException;

    void openFin(Long orderUnid, User user) throws BusinessException;

    Map convertBookingToBill(Map booking, User user) throws BusinessException;

    void convertBookingToBL(Long bookingUnid, User user) throws BusinessException;

    /**
     * The Long overload of confirmEBooking returns nothing, while the Map overload below returns a
     * Map.
     */
    void confirmEBooking(Long bookingUnid) throws BusinessException;

    Map confirmEBooking(Map booking) throws BusinessException;

    void rejectEBooking(Long bookingUnid, String reason) throws BusinessException;

    void updateQuoteStatus(Long bookingUnid) throws BusinessException;

    /**
     * getCostType and getRevenueType take no argument and declare no checked exception.
     */
    String getCostType();

    String getRevenueType();

    Map pickMap(Map map, String fields);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    List getRFJobs(Long consolJobUnid) throws BusinessException;

    void totCostAndRev(Long jobUnid) throws BusinessException;

    /**
     * This totCostAndRev overload adds a String, and totCostAndRevForImport later adds a
     * BigDecimal third argument.
     */
    void totCostAndRev(Long jobUnid, String totCur) throws BusinessException;

    String genShpNo(Map booking, User user) throws BusinessException;

    String genQuoteNo(Map booking, User user) throws BusinessException;

    String genQuoteSubNo(Map oldJob, User user) throws BusinessException;

    String genBookingNo(Map customerBranch, User user) throws BusinessException;

    boolean confirmPropagateLot(Map map) throws BusinessException;

    void updateConsolJob(Map job) throws BusinessException;

    Map sumHouse(Long masterUnid) throws BusinessException;

    List getChildItem(Long link) throws BusinessException;

    List getShpmentList(Long orderUnid) throws BusinessException;

    void syncAllNo(Long link) throws BusinessException;

    /**
     * syncData comes in five- and seven-parameter overloads, and the longer one appends a String
     * and a BigDecimal.
     */
    void syncData(Long orderUnid, String type, Long ordUnid, Long linkUnid, String status) throws BusinessException;

    void syncData(Long orderUnid, String type, Long ordUnid, Long linkUnid, String status, String currency, BigDecimal fcc) throws BusinessException;

    Map coloneJobInfo(Long jobUnid) throws BusinessException;

    void refactorJobRelatedTables(Map param);

    Map totleCargo(List jobotherList);

    Map checkCombin(Map param) throws BusinessException;

    void addJobLink(Long parentUnid, Long unid, String type);

    boolean followConsole(Long jobUnid) throws BusinessException;

    Long findUnidByJobNo(String no, String searchType) throws BusinessException;

    Long findUnidByShpNo(String no, String searchType) throws BusinessException;

    /**
     * This overload adds a boolean to the two-argument findUnidByShpNo, and both return a Long.
     */
    Long findUnidByShpNo(String no, String searchType, boolean onlyQuote) throws BusinessException;

    Map queryJobOtherInfo(String type, Long link) throws BusinessException;

    /**
     * addOrder takes the User as an argument here, whereas RFOrderManager.addOrder takes only a
     * Map and receives the User through setUser.
     */
    Map addOrder(Map bk, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map job, User user, boolean cancelShp) throws BusinessException;

    void changeIsOutSource(Long jobUnid, Integer isOutSource) throws BusinessException;

    List getBookingsByJob(Long unid) throws BusinessException;

    String getBLNoRule(Map bl);

    /**
     * loadServiceType declares SQLException rather than BusinessException, so callers handle a
     * java.sql exception type.
     */
    String loadServiceType(Long jobUnid) throws SQLException;

    Map addJobForImport(Map job, User user) throws BusinessException;

    Map updateJobForImport(Map job, User user) throws BusinessException;

    Map insertMasterJob(Map master, Map job) throws BusinessException;

    void totCostAndRevForImport(Long jobUnid, String totCur, BigDecimal totFcc) throws BusinessException;

    void jobUpdateByandDate(Long jobUnid, User user) throws BusinessException;

    void lockFin(List idlist, User user) throws BusinessException;

    /**
     * This three-argument lockFin takes a second List after the User, whereas lockSingleFin takes
     * a String in that position.
     */
    void lockFin(List idlist, User user, List job) throws BusinessException;

    void unlockFin(List orderUnid, User user) throws BusinessException;

    /**
     * findParentJob takes four Strings and, like loadServiceType, declares SQLException.
     */
    Map findParentJob(String type, String groupCode, String subCode, String customerNo) throws SQLException;

    Map doFilterForJobImport(Map form);

    void updateJobotherPrtCnt(Long ordJobotherUnid) throws BusinessException;

    /**
     * getUnid takes no argument yet declares BusinessException.
     */
    Long getUnid() throws BusinessException;

    Map findByPK(Map roadOrder) throws BusinessException;

    List listSelfandChilds(Long jobUnid) throws BusinessException;

    Map getMasterDirectJobInfo(Long jobUnid);

    String genSURefNO(Map order, User user) throws BusinessException;

    String genSPRefNO(Map order, User user) throws BusinessException;

    /**
     * isShp returns an Integer, not a boolean, so callers compare a boxed value that can hold
     * null.
     */
    Integer isShp(Map ordJob);

    /**
     * These two overloads take three and two Strings, and each returns a String.
     */
    String isRicohGroup(String branchCode, String customerNo, String groupCode) throws BusinessException;

    String isRicohGroup(String customerNo, String groupCode) throws BusinessException;

    Map findJobotherOnly(Long jobUnid) throws BusinessException;

    Map findJobOnly(Long jobUnid) throws BusinessException;

    Map findJobAndJobother(Long jobUnid) throws BusinessException;

    Map getJobByUnid(Long jobUnid) throws BusinessException;

    List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException;

    /**
     * listChildern and listParents take a boolean with the Long id, while the listOnlyMy methods
     * take the id alone.
     */
    List listChildern(Long jobUnid, boolean havingDirect) throws BusinessException;

    List listOnlyMyChilds(Long unid) throws BusinessException;

    List listSelfandParents(Long jobUnid) throws BusinessException;

    List listParents(Long jobUnid, boolean havingDirect) throws BusinessException;

    List listOnlyMyParents(Long unid) throws BusinessException;

    /**
     * getMasterDirectJobUnid, isMasterorDirect, getSuperMasterInfo, getShpType and getBizType
     * declare no checked exception.
     */
    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long jobUnid);

    Map getSuperMasterInfo(Long jobUnid);

    Long getConsoleUnid(Long jobUnid) throws BusinessException;

    String getShpType(Long jobUnid);

    String getBizType(Long jobUnid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long jobUnid) throws BusinessException;

    Long getParentJobUnid(Long jobUnid) throws BusinessException;

    List listAllRelationTree(Long jobUnid) throws BusinessException;

    String genJobno(Map bk, User user) throws BusinessException;

    String genIntoWHNo(Map bk, User user) throws BusinessException;

    void updateTariffStatus(String shpmt, User user) throws BusinessException;

    Map findLocalDesc(Map roadJobIO) throws BusinessException;

    /**
     * checkNoUnique takes three Strings, returns a List and declares no checked exception.
     */
    List checkNoUnique(String jobno, String branchCode, String customerNo);

    List getChildernUnidList(Long jobUnid) throws BusinessException;

    List listHousesWithSameMaster(Long unid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderUnid) throws BusinessException;

    void updateByandDate(Long jobUnid, User user) throws BusinessException;

    Date getJCBaseDate(Long masterUnid) throws BusinessException;

    /**
     * lockSingleFin takes a String third argument, while closeSingleFin takes the id and User, and
     * openSingleFin and unlockSingleFin take the id alone.
     */
    void lockSingleFin(Long jobUnid, User user, String voidReason) throws BusinessException;

    Date findJCBaseDate(Long orderUnid) throws BusinessException;

    /**
     * findClosePeriod declares BusinessException, but the three period lookups after it declare
     * none; all four return a String.
     */
    String findClosePeriod(Long jobUnid, Date baseData, boolean hasAirReway) throws BusinessException;

    String findLockPeriod(Date jcBaseDate);

    String findMaxPeriod(List periodList);

    String findMaxBillingPeriod(Long finUnid);

    void closeSingleFin(Long orderUnid, User user) throws BusinessException;

    void openSingleFin(Long orderUnid) throws BusinessException;

    void unlockSingleFin(Long orderUnid) throws BusinessException;

    boolean isJobLocked(Long orderUnid) throws BusinessException;

    boolean isJobClosed(Long orderUnid) throws BusinessException;

    /**
     * batchFindJobbyAnyFields is the only method here that declares PersistenceException.
     */
    List batchFindJobbyAnyFields(List pks) throws PersistenceException;

    /**
     * isRicohGroupRef takes two Strings and returns a String.
     */
    String isRicohGroupRef(String code, String branchCode) throws BusinessException;
}
