/*
 * Declares the job service that callers reach through the SEJob stub. Job records travel as raw
 * Map and List values, keys as boxed Long, and many operations also take the acting User. Results
 * come back as Map, List, String, Long, Date or boolean. The interface fixes only types and
 * checked exceptions and says nothing about call order or shared state, so any such rule lives in
 * the implementation. Most methods declare BusinessException, a few declare ALSAppException,
 * SQLException or PersistenceException, and several declare no checked exception at all.
 */
package com.dormerex.als.interfaces;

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
 * Business service of the KFF_Business component; the client-side stub SEJob forwards
 * each call to the server through "remote.invoker".
 */
public interface SEJobManager {

    /**
     * Map and List are raw throughout, so the compiler checks neither keys nor element types;
     * callers cast what comes back, and a wrong cast shows up as a ClassCastException at run time
     * rather than at compile time.
     */
    Map findAllSeaJobByPK(Long jobUnid, User user) throws BusinessException;

    /**
     * This has the same (Map, User) to Map shape as addSeaJobForImport and addJobForImport below,
     * so calling the wrong one of these still compiles; only the method name tells them apart.
     */
    Map addSEJobForImport(Map data, User user) throws BusinessException;

    Map updateSEJobForImport(Map data, User user) throws BusinessException;

    Map addSeaJobForImport(Map data, User user) throws BusinessException;

    Map updateSeaJobForImport(Map data, User user) throws BusinessException;

    Map findSeaJobByPK(Long jobUnid) throws BusinessException;

    Map findSeaItemsJobByPK(Long jobUnid) throws BusinessException;

    /**
     * Declares no checked exception, unlike its neighbours, so an implementation can report
     * failure only through an unchecked exception or through the String it returns.
     */
    String getMainconsolno(Map existsJob);

    void removeVesselVoyage(Long jobUnid, String vvs) throws BusinessException;

    void propogateVVToJobs(Long unid) throws BusinessException;

    /**
     * The boxed Long return type allows null, and assigning such a result to a primitive long
     * unboxes it and throws NullPointerException.
     */
    Long getSubMasterJobUnid(Long lotUnid);

    Map findLotInfor(Map con) throws BusinessException;

    Map queryConsoleJobInfor(Long jobUnid) throws BusinessException;

    /**
     * A primitive boolean result cannot stand for "no answer" the way a null Long can, so this
     * method can report a failure only by throwing BusinessException.
     */
    boolean canSubMasterChangeToLot(Long existsLotunid, Long newLotunid) throws BusinessException;

    List queryProjectInfoByProjectNo(String projectCode, User user) throws BusinessException;

    void handleRebook(Map oldExists, Map poData) throws BusinessException;

    void handleCopyFromBookingToBL(Map exists, Map data) throws BusinessException;

    Map addSeaBooking(Map data, User user) throws BusinessException;

    Map addSeaOrder(Map data, User user) throws BusinessException;

    Map updateSeaBooking(Map data, User user) throws BusinessException;

    Map addSeaBL(Map data, User user) throws BusinessException;

    void propagetSeaLot2child(Map prtJobInfo, User user) throws BusinessException;

    void propagateImportLot(Long unid, User user) throws BusinessException;

    void propagateExportLot(Long unid, User user) throws BusinessException;

    Map updateSeaBL(Map data, User user) throws BusinessException;

    Map updateSeaVVJob(Map data, User user) throws BusinessException;

    Map updateVVInfo(Map newData, User user) throws BusinessException;

    boolean canHouseChangeToLot(Long existsLotunid, Long newLotunid) throws BusinessException;

    List searchJobByVVInfor(Map params, User user) throws BusinessException;

    /**
     * Two raw Lists are passed side by side with the User, and nothing in the signature says what
     * each List holds, so the implementing code is the only guide to their contents.
     */
    void batchAddCost(List jobList, List airJobList, User user) throws BusinessException;

    /**
     * Java picks between these two overloads by argument count alone; the four-argument form adds
     * two Strings after the User.
     */
    Map returnTransshippmentMap(Long unid, User user) throws BusinessException;

    Map returnTransshippmentMap(Long unid, User user, String key, String attrName) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long unid, User user) throws BusinessException;

    Map getSeaJobCopyInfo(Long unid, User user) throws BusinessException;

    void updateContainerForImport(Long existsJobunid, Map data, User user) throws BusinessException;

    /**
     * The throws clause names ALSAppException rather than the BusinessException used by its
     * neighbours, so a handler written for those calls does not necessarily cover this one.
     */
    void propagateGVVToJobs(Long unid) throws ALSAppException;

    Map add(Map data, User user) throws BusinessException;

    /**
     * The Integer parameter is boxed, so null is accepted at compile time and throws
     * NullPointerException if the implementation unboxes it.
     */
    List split(Long oldJobUnid, Integer houses, String revise, User user) throws BusinessException;

    /**
     * delete returns void, while add and update return a Map, so a caller gets no record back from
     * a deletion.
     */
    void delete(Map data, User user) throws BusinessException;

    void close(Long jobunid, User user) throws BusinessException;

    void open(Long jobUnid, User user) throws BusinessException;

    Map update(Map newData, User user) throws BusinessException;

    void recalculateInConsole(Long jobUnid) throws BusinessException;

    Map addBL(Map data, User user) throws BusinessException;

    /**
     * The three-argument overload adds a primitive boolean, which always has a definite value; the
     * two-argument form leaves that choice to the implementation.
     */
    Map addBL(Map data, User user, boolean generateContainer) throws BusinessException;

    Map updateBL(Map data, User user) throws BusinessException;

    Map addBooking(Map data, User user) throws BusinessException;

    Map addBasicOrder(Map data, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map con);

    Map updateBooking(Map data, User user) throws BusinessException;

    void detachHouseFromMaster(Long jobUnid) throws BusinessException;

    void voidBL(Long unid, User user) throws BusinessException;

    /**
     * cancelCombine and loadAWBInfo declare no checked exception, so callers have no compile-time
     * prompt to handle failure here.
     */
    void cancelCombine(Long consoleJobUnid, User user);

    Map loadAWBInfo(Long jobunid);

    /**
     * closeFin is overloaded on List and Long. A bare null, as in closeFin(null, user), matches
     * both overloads and fails to compile, so a null argument must be cast to pick one. openFin
     * below has the same pair.
     */
    void closeFin(List unids, User user) throws BusinessException;

    void closeFin(Long jobUnid, User user) throws BusinessException;

    void openFin(List list, User user) throws BusinessException;

    void openFin(Long jobUnid, User user) throws BusinessException;

    Map convertBookingToBill(Map exists, User user) throws BusinessException;

    void convertBookingToBL(Long jobUnid, User user) throws BusinessException;

    /**
     * confirmEBooking is overloaded on Long and Map, with different return types: void for the
     * Long form and Map for the Map form. A bare null argument is ambiguous between them.
     */
    void confirmEBooking(Long jobUnid) throws BusinessException;

    Map confirmEBooking(Map data) throws BusinessException;

    void rejectEBooking(Long jobUnid, String userReason) throws BusinessException;

    void updateQuoteStatus(Long jobUnid) throws BusinessException;

    /**
     * getCostType and getRevenueType take no arguments, so whatever String they return depends
     * only on the implementing object.
     */
    String getCostType();

    String getRevenueType();

    Map pickMap(Map data, String key);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    List getRFJobs(Long shpUnid) throws BusinessException;

    void totCostAndRev(Long jobUnid) throws BusinessException;

    /**
     * The two totCostAndRev forms differ only by the trailing String, and the one-argument form
     * leaves that value to the implementation.
     */
    void totCostAndRev(Long jobUnid, String noCacleCurr) throws BusinessException;

    String genShpNo(Map data, User user) throws BusinessException;

    String genQuoteNo(Map data, User user) throws BusinessException;

    String genQuoteSubNo(Map data, User user) throws BusinessException;

    String genBookingNo(Map data, User user) throws BusinessException;

    boolean confirmPropagateLot(Map newData) throws BusinessException;

    void updateConsolJob(Map consolData) throws BusinessException;

    Map sumHouse(Long consoleUnid) throws BusinessException;

    List getChildItem(Long unid) throws BusinessException;

    List getShpmentList(Long unid) throws BusinessException;

    void syncAllNo(Long jobUnid) throws BusinessException;

    void syncData(Long jobUnid, String shpNo, Long bookingUnid, Long BLUnid, String quoteno) throws BusinessException;

    /**
     * The seven-argument syncData adds a String and a BigDecimal to the five-argument form. Every
     * parameter is a reference type, so the compiler accepts null in any position.
     */
    void syncData(Long jobUnid, String shpNo, Long bookingUnid, Long BLUnid, String quoteno, String charge, BigDecimal manualTeu) throws BusinessException;

    Map coloneJobInfo(Long jobunid) throws BusinessException;

    void refactorJobRelatedTables(Map jobExist);

    Map totleCargo(List cargos);

    Map checkCombin(Map list) throws BusinessException;

    void addJobLink(Long existJobUNID, Long newJobUNID, String linkType);

    boolean followConsole(Long jobUnid) throws BusinessException;

    /**
     * The two String parameters can be swapped and the call still compiles. Parameter names are
     * not part of the signature and differ for this method in the other job interfaces, so the
     * implementation decides which String is which.
     */
    Long findUnidByJobNo(String jobNo, String attrName) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String attrName) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String attrName, boolean isKffReference) throws BusinessException;

    Map queryJobOtherInfo(String quote, Long bookingUnid) throws BusinessException;

    Map addOrder(Map data, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map data, User user, boolean isOutSource) throws BusinessException;

    void changeIsOutSource(Long jobUnid, Integer outsource) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map consolJob);

    /**
     * loadServiceType declares java.sql.SQLException instead of BusinessException, so its callers
     * handle the JDBC exception type directly; findParentJob below does the same.
     */
    String loadServiceType(Long jobUnid) throws SQLException;

    Map addJobForImport(Map data, User user) throws BusinessException;

    Map updateJobForImport(Map data, User user) throws BusinessException;

    Map insertMasterJob(Map prtJobInfo, Map existsMasterInfo) throws BusinessException;

    void totCostAndRevForImport(Long jobUnid, String curr, BigDecimal xchgRate) throws BusinessException;

    void jobUpdateByandDate(Long jobunid, User user) throws BusinessException;

    void lockFin(List jobUnids, User user) throws BusinessException;

    /**
     * The three-argument lockFin adds a second List after the User, while unlockFin offers only
     * the two-argument shape.
     */
    void lockFin(List jobUnids, User user, List lockList) throws BusinessException;

    void unlockFin(List jobUnids, User user) throws BusinessException;

    /**
     * Four consecutive String parameters mean the compiler cannot catch arguments passed in the
     * wrong order.
     */
    Map findParentJob(String connoJoin, String shipmentJoin, String bookingnoJoin, String linkTable) throws SQLException;

    Map doFilterForJobImport(Map priorityJob);

    void updateJobotherPrtCnt(Long jobUnid) throws BusinessException;

    /**
     * getUnid takes no key, so the Long it returns is chosen by the implementation alone.
     */
    Long getUnid() throws BusinessException;

    Map findByPK(Map requiredData) throws BusinessException;

    List listSelfandChilds(Long shpUnid) throws BusinessException;

    Map getMasterDirectJobInfo(Long shpUnid);

    String genSURefNO(Map data, User user) throws BusinessException;

    String genSPRefNO(Map data, User user) throws BusinessException;

    /**
     * isShp returns a boxed Integer rather than a boolean, so null is a possible result by type,
     * and unboxing it would throw NullPointerException.
     */
    Integer isShp(Map exists);

    /**
     * isRicohGroup returns a String, so callers compare text rather than test a flag. The two
     * overloads differ only by the third String.
     */
    String isRicohGroup(String groupcode, String excludeCompanyUnid, String queryField) throws BusinessException;

    String isRicohGroup(String groupcode, String excludeCompanyUnid) throws BusinessException;

    Map findJobotherOnly(Long jobUnid) throws BusinessException;

    Map findJobOnly(Long jobUnid) throws BusinessException;

    Map findJobAndJobother(Long jobUnid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException;

    /**
     * listChildern and listParents take a primitive boolean alongside the Long, so their flag can
     * never be null.
     */
    List listChildern(Long shpUnid, boolean isHouse) throws BusinessException;

    List listOnlyMyChilds(Long jobUnid) throws BusinessException;

    List listSelfandParents(Long jobUnid) throws BusinessException;

    List listParents(Long shpUnid, boolean isHouse) throws BusinessException;

    List listOnlyMyParents(Long jobUnid) throws BusinessException;

    /**
     * getMasterDirectJobUnid through getBizType declare no checked exception, while the lookups
     * around them declare BusinessException.
     */
    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long unid);

    Long getConsoleUnid(Long jobUnid) throws BusinessException;

    String getShpType(Long unid);

    String getBizType(Long unid);

    Map getOnlyMasterJobInfo(Long houseUnid) throws BusinessException;

    Long getTopParentJobUnid(Long houseUnid) throws BusinessException;

    Long getParentJobUnid(Long jobUnid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map data, User loginUser) throws BusinessException;

    String genIntoWHNo(Map data, User loginUser) throws BusinessException;

    void updateTariffStatus(String shpUnids, User user) throws BusinessException;

    Map findLocalDesc(Map jobExists) throws BusinessException;

    List checkNoUnique(String shpNo, String quoteNo, String bookingNo);

    List getChildernUnidList(Long unid) throws BusinessException;

    List listHousesWithSameMaster(Long houseUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long houseUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderUnid) throws BusinessException;

    void updateByandDate(Long unid, User user) throws BusinessException;

    /**
     * getJCBaseDate and findJCBaseDate have identical Long-to-Date signatures, so only the method
     * name tells them apart.
     */
    Date getJCBaseDate(Long jobUnid) throws BusinessException;

    void lockSingleFin(Long jobUnid, User user, String period) throws BusinessException;

    Date findJCBaseDate(Long jobUnid) throws BusinessException;

    /**
     * findClosePeriod turns a Long, a Date and a boolean into a String, while findLockPeriod takes
     * only the Date and declares no checked exception.
     */
    String findClosePeriod(Long csd, Date jcDate, boolean houseOtherMatch) throws BusinessException;

    String findLockPeriod(Date jcBaseDate);

    /**
     * findMaxPeriod takes a raw List and declares no checked exception, so the result for an empty
     * or null List is left to the implementation.
     */
    String findMaxPeriod(List dataList);

    String findMaxBillingPeriod(Long jobUnid);

    void closeSingleFin(Long jobUnid, User user) throws BusinessException;

    void openSingleFin(Long jobUnid) throws BusinessException;

    void unlockSingleFin(Long jobUnid) throws BusinessException;

    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * This is the only method in this interface that declares PersistenceException from the
     * persistence library, so its callers handle that type instead of BusinessException.
     */
    List batchFindJobbyAnyFields(List fields) throws PersistenceException;

    /**
     * isRicohGroupRef has the same two-String shape as the two-argument isRicohGroup, so calling
     * the wrong one still compiles.
     */
    String isRicohGroupRef(String groupcode, String excludeCompanyUnid) throws BusinessException;
}
