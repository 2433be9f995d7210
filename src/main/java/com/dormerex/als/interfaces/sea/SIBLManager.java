/*
 * Opens with five operations of its own on SI bills and SI import jobs. It then repeats, in the
 * same order, the operations of SIBKDispatchManager from findAllSeaJobByPK to the end. It leaves
 * out that interface's booking, house and SI update methods, such as addSIBooking, findAllByPK and
 * voidHouse. Parameter names often differ from SIBKDispatchManager, and three methods use a raw
 * List where that interface has List<Map>, so only types and positions line up between the two.
 */
package com.dormerex.als.interfaces.sea;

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
 * Business service of the KFF_Business component; the client-side stub SIBL forwards
 * each call to the server through "remote.invoker".
 */
public interface SIBLManager {

    /**
     * Returns a Map, not void, so values the add produces come back through the result rather than
     * through any promised change to the argument.
     */
    Map addSIBL(Map map, User user) throws BusinessException;

    Map updateSIBL(Map map, User user) throws BusinessException;

    /**
     * Looks up by a Map plus the User, while findSeaJobByPK below takes a bare Long.
     */
    Map findSIBLByPK(Map map, User user) throws BusinessException;

    /**
     * Pairs with updateSIJobForImport below; both take a Map and a User and return a Map.
     */
    Map addSIJobForImport(Map map, User user) throws BusinessException;

    Map updateSIJobForImport(Map map, User user) throws BusinessException;

    Map findAllSeaJobByPK(Long unid, User user) throws BusinessException;

    Map addSeaJobForImport(Map map, User user) throws BusinessException;

    Map updateSeaJobForImport(Map map, User user) throws BusinessException;

    Map findSeaJobByPK(Long unid) throws BusinessException;

    Map findSeaItemsJobByPK(Long unid) throws BusinessException;

    String getMainconsolno(Map map);

    /**
     * The String is named vvNo here and type in SIBKDispatchManager. Java binds arguments by
     * position, so these names carry no contract.
     */
    void removeVesselVoyage(Long unid, String vvNo) throws BusinessException;

    void propogateVVToJobs(Long unid) throws BusinessException;

    Long getSubMasterJobUnid(Long unid);

    Map findLotInfor(Map map) throws BusinessException;

    Map queryConsoleJobInfor(Long unid) throws BusinessException;

    /**
     * The second Long is named lotUnid here but jobUnid in SIBKDispatchManager. Both Longs share a
     * type, so a swap compiles.
     */
    boolean canSubMasterChangeToLot(Long unid, Long lotUnid) throws BusinessException;

    List queryProjectInfoByProjectNo(String projectNo, User user) throws BusinessException;

    /**
     * Takes two Maps of the same raw type, so argument order is checked only by the caller.
     */
    void handleRebook(Map map, Map otherMap) throws BusinessException;

    void handleCopyFromBookingToBL(Map map, Map otherMap) throws BusinessException;

    Map addSeaBooking(Map map, User user) throws BusinessException;

    Map addSeaOrder(Map map, User user) throws BusinessException;

    Map updateSeaBooking(Map map, User user) throws BusinessException;

    Map addSeaBL(Map map, User user) throws BusinessException;

    void propagetSeaLot2child(Map map, User user) throws BusinessException;

    void propagateImportLot(Long unid, User user) throws BusinessException;

    void propagateExportLot(Long unid, User user) throws BusinessException;

    Map updateSeaBL(Map map, User user) throws BusinessException;

    Map updateSeaVVJob(Map map, User user) throws BusinessException;

    Map updateVVInfo(Map map, User user) throws BusinessException;

    boolean canHouseChangeToLot(Long unid, Long lotUnid) throws BusinessException;

    List searchJobByVVInfor(Map map, User user) throws BusinessException;

    /**
     * Both Lists are raw, so the two arguments can be exchanged without a compile error.
     */
    void batchAddCost(List list, List otherList, User user) throws BusinessException;

    Map returnTransshippmentMap(Long unid, User user) throws BusinessException;

    /**
     * Adds two Strings named type and code to the two-argument overload. They are positional, so
     * differing from the names in SIBKDispatchManager has no effect on callers.
     */
    Map returnTransshippmentMap(Long unid, User user, String type, String code) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long unid, User user) throws BusinessException;

    Map getSeaJobCopyInfo(Long unid, User user) throws BusinessException;

    void updateContainerForImport(Long unid, Map map, User user) throws BusinessException;

    /**
     * The only method here that declares ALSAppException instead of BusinessException.
     */
    void propagateGVVToJobs(Long unid) throws ALSAppException;

    Map add(Map map, User user) throws BusinessException;

    /**
     * The Integer is named level here and noOfSubJobs in SIBKDispatchManager; as a boxed Integer
     * it can also be null.
     */
    List split(Long unid, Integer level, String type, User user) throws BusinessException;

    void delete(Map map, User user) throws BusinessException;

    void close(Long unid, User user) throws BusinessException;

    void open(Long unid, User user) throws BusinessException;

    Map update(Map map, User user) throws BusinessException;

    void recalculateInConsole(Long unid) throws BusinessException;

    Map addBL(Map map, User user) throws BusinessException;

    /**
     * The flag is named isImport here and isFormMB in SIBKDispatchManager; the boolean type is all
     * the signature fixes.
     */
    Map addBL(Map map, User user, boolean isImport) throws BusinessException;

    Map updateBL(Map map, User user) throws BusinessException;

    Map addBooking(Map map, User user) throws BusinessException;

    Map addBasicOrder(Map map, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map map);

    Map updateBooking(Map map, User user) throws BusinessException;

    void detachHouseFromMaster(Long unid) throws BusinessException;

    void voidBL(Long unid, User user) throws BusinessException;

    void cancelCombine(Long unid, User user);

    Map loadAWBInfo(Long unid);

    /**
     * closeFin and openFin each have List and Long overloads, so a bare null first argument is
     * ambiguous and needs a cast.
     */
    void closeFin(List list, User user) throws BusinessException;

    void closeFin(Long unid, User user) throws BusinessException;

    void openFin(List list, User user) throws BusinessException;

    void openFin(Long unid, User user) throws BusinessException;

    Map convertBookingToBill(Map map, User user) throws BusinessException;

    void convertBookingToBL(Long unid, User user) throws BusinessException;

    void confirmEBooking(Long unid) throws BusinessException;

    Map confirmEBooking(Map map) throws BusinessException;

    /**
     * The String is named msg here and reason in the other interfaces.
     */
    void rejectEBooking(Long unid, String msg) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    /**
     * Takes and returns an untyped Map; the signature does not say whether the result shares
     * entries with the argument.
     */
    Map pickMap(Map map, String key);

    Map getJobAndBasicRelated(Long unid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException;

    List getRFJobs(Long unid) throws BusinessException;

    void totCostAndRev(Long unid) throws BusinessException;

    void totCostAndRev(Long unid, String oper) throws BusinessException;

    String genShpNo(Map map, User user) throws BusinessException;

    String genQuoteNo(Map map, User user) throws BusinessException;

    String genQuoteSubNo(Map map, User user) throws BusinessException;

    String genBookingNo(Map map, User user) throws BusinessException;

    boolean confirmPropagateLot(Map map) throws BusinessException;

    void updateConsolJob(Map map) throws BusinessException;

    Map sumHouse(Long unid) throws BusinessException;

    List getChildItem(Long unid) throws BusinessException;

    List getShpmentList(Long unid) throws BusinessException;

    void syncAllNo(Long unid) throws BusinessException;

    void syncData(Long shiptolKey, String fieldName, Long fieldUnid, Long cntUnid, String charKey) throws BusinessException;

    /**
     * Adds packageUnid as a String and amount as a BigDecimal to the five-argument form; the
     * BigDecimal keeps its exact decimals across the call.
     */
    void syncData(Long ownerKey, String fieldName, Long fieldUnid, Long cntUnid, String charKey, String packageUnid, BigDecimal amount) throws BusinessException;

    Map coloneJobInfo(Long unid) throws BusinessException;

    void refactorJobRelatedTables(Map map);

    Map totleCargo(List list);

    Map checkCombin(Map map) throws BusinessException;

    /**
     * Takes two Longs and a String, named differently in each of the three interfaces, so only
     * position fixes which key goes where.
     */
    void addJobLink(Long otherUnid, Long consUnid, String consuno);

    boolean followConsole(Long unid) throws BusinessException;

    Long findUnidByJobNo(String jobno, String jobtps) throws BusinessException;

    /**
     * Both parameters are Strings whose names differ only in letter case. Java treats them as
     * distinct, and callers must keep them in the declared order.
     */
    Long findUnidByShpNo(String shpNo, String shpno) throws BusinessException;

    /**
     * Adds the boolean outImportJob to the two-String overload.
     */
    Long findUnidByShpNo(String type, String shpno, boolean outImportJob) throws BusinessException;

    Map queryJobOtherInfo(String type, Long unid) throws BusinessException;

    Map addOrder(Map map, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map map, User user, boolean isAirToCallBookingWSDLService) throws BusinessException;

    void changeIsOutSource(Long jobKey, Integer flag) throws BusinessException;

    List getBookingsByJob(Long unid) throws BusinessException;

    String getBLNoRule(Map map);

    String loadServiceType(Long groupUnid) throws SQLException;

    Map addJobForImport(Map map, User user) throws BusinessException;

    Map updateJobForImport(Map map, User user) throws BusinessException;

    /**
     * Takes two Maps of the same type, named headerMap and bodyMap, so reversing them compiles.
     */
    Map insertMasterJob(Map headerMap, Map bodyMap) throws BusinessException;

    void totCostAndRevForImport(Long jobKey, String expName, BigDecimal amount) throws BusinessException;

    void jobUpdateByandDate(Long jobKey, User user) throws BusinessException;

    void lockFin(List unids, User user) throws BusinessException;

    void lockFin(List unids, User user, List filterObjects) throws BusinessException;

    void unlockFin(List unids, User user) throws BusinessException;

    /**
     * Takes four Strings and declares only SQLException; positions alone decide which value is
     * which.
     */
    Map findParentJob(String houseNo, String houseInd, String houseType, String tariff) throws SQLException;

    Map doFilterForJobImport(Map map);

    void updateJobotherPrtCnt(Long unid) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map map) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    Map getMasterDirectJobInfo(Long unid);

    String genSURefNO(Map map, User user) throws BusinessException;

    String genSPRefNO(Map map, User user) throws BusinessException;

    Integer isShp(Map map);

    String isRicohGroup(String shpno, String email, String grpref) throws BusinessException;

    String isRicohGroup(String shpno, String email) throws BusinessException;

    Map findJobotherOnly(Long unid) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    List queryJobsByConsolLotUnid(String unid) throws BusinessException;

    /**
     * The boolean is named includeSelf here and on listParents below, but b and onlyreallyRelated
     * in SIBKDispatchManager; its effect is fixed by the implementation.
     */
    List listChildern(Long unid, boolean includeSelf) throws BusinessException;

    List listOnlyMyChilds(Long unid) throws BusinessException;

    List listSelfandParents(Long unid) throws BusinessException;

    List listParents(Long unid, boolean includeSelf) throws BusinessException;

    List listOnlyMyParents(Long unid) throws BusinessException;

    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long unid);

    Long getConsoleUnid(Long jobunid) throws BusinessException;

    String getShpType(Long unid);

    String getBizType(Long unid);

    Map getOnlyMasterJobInfo(Long unid) throws BusinessException;

    Long getTopParentJobUnid(Long unid) throws BusinessException;

    Long getParentJobUnid(Long unid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map jobMap, User user) throws BusinessException;

    String genIntoWHNo(Map jobMap, User user) throws BusinessException;

    void updateTariffStatus(String tariff, User user) throws BusinessException;

    Map findLocalDesc(Map query) throws BusinessException;

    List checkNoUnique(String jobno, String jobtps, String shpref);

    List getChildernUnidList(Long parentJobUnid) throws BusinessException;

    /**
     * Returns a raw List where SIBKDispatchManager declares List<Map>, so callers here must cast
     * each element.
     */
    List listHousesWithSameMaster(Long unid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long unid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long keyJob, User user) throws BusinessException;

    Date getJCBaseDate(Long unid) throws BusinessException;

    void lockSingleFin(Long unid, User user, String period) throws BusinessException;

    Date findJCBaseDate(Long unid) throws BusinessException;

    /**
     * The flag is named strict here and isEmptyJob in SIBKDispatchManager.
     */
    String findClosePeriod(Long unid, Date closeDate, boolean strict) throws BusinessException;

    String findLockPeriod(Date closeDate);

    /**
     * Takes a raw List named unidList; SIBKDispatchManager declares List<Map> for the same method.
     */
    String findMaxPeriod(List unidList);

    String findMaxBillingPeriod(Long unid);

    void closeSingleFin(Long unid, User user) throws BusinessException;

    void openSingleFin(Long unid) throws BusinessException;

    void unlockSingleFin(Long unid) throws BusinessException;

    /**
     * Returns a primitive boolean, so there is no null case; isJobClosed below has the same shape.
     */
    boolean isJobLocked(Long unid) throws BusinessException;

    boolean isJobClosed(Long unid) throws BusinessException;

    /**
     * Declares only PersistenceException, unlike the BusinessException of the methods around it.
     */
    List batchFindJobbyAnyFields(List jobmaps) throws PersistenceException;

    String isRicohGroupRef(String shpNo, String email) throws BusinessException;
}
