/*
 * Declares, without bodies, a remote business contract that exchanges raw Map and List values and
 * Long unid keys, usually with a User identifying the caller. The first seven methods belong only
 * to this interface, including two that take a raw List and one that also returns one. From
 * findAllSeaJobByPK on, the declarations largely repeat those of SEBLManager and SEBookingManager,
 * but there is no addSEJobForImport or updateSEJobForImport. The interface keeps no state and
 * fixes no call order; an implementer must supply every method, and callers must handle each
 * declared checked exception.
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
 * Business service of the KFF_Business component; the client-side stub SEConsol forwards
 * each call to the server through "remote.invoker".
 */
public interface SEConsolManager {

    /**
     * Declares only BusinessException, so, unlike addHouseBL and addSEBooking in the other two
     * managers, it needs no ALSAppException handler.
     */
    Map addSELotBL(Map lotTemp, User user) throws BusinessException;

    Map updateSELotBL(Map lotTemp, User user) throws BusinessException;

    Map findSELot(Map filter, User user) throws BusinessException;

    void deleteSELotBL(Map condition, User user) throws BusinessException;

    /**
     * Returns nothing and takes a raw List, so the compiler checks neither the elements passed nor
     * any result; failures reach the caller only as BusinessException or an unchecked exception.
     */
    void handleBlList(Long consolJobUnid, List blList, User user) throws BusinessException;

    /**
     * Both the argument and the result are raw Lists, so each element crosses as Object and is
     * cast by the code that reads it.
     */
    List transshippment(List cargoList, User user) throws BusinessException;

    /**
     * Takes no User and declares no checked exception, so the caller's identity does not travel
     * with the call and failures can surface only as unchecked exceptions.
     */
    Map loadRevenueAndCost(Map job);

    Map findAllSeaJobByPK(Long jobUnid, User user) throws BusinessException;

    /**
     * Only the Sea-spelled import method exists here; code that calls addSEJobForImport on the
     * other two managers will not compile against this interface.
     */
    Map addSeaJobForImport(Map inputJobTemp, User user) throws BusinessException;

    Map updateSeaJobForImport(Map jobTemp, User user) throws BusinessException;

    Map findSeaJobByPK(Long unid) throws BusinessException;

    Map findSeaItemsJobByPK(Long jobUnid) throws BusinessException;

    String getMainconsolno(Map filter);

    /**
     * consolVV is a String while lotUnid is a Long, so the two keys cannot be swapped without a
     * compile error.
     */
    void removeVesselVoyage(Long lotUnid, String consolVV) throws BusinessException;

    void propogateVVToJobs(Long lotUnid) throws BusinessException;

    Long getSubMasterJobUnid(Long jobUnid);

    Map findLotInfor(Map job) throws BusinessException;

    Map queryConsoleJobInfor(Long childJobUnid) throws BusinessException;

    boolean canSubMasterChangeToLot(Long subNoLotJobUnid, Long parentLotJobUnidAfter) throws BusinessException;

    List queryProjectInfoByProjectNo(String projectNo, User user) throws BusinessException;

    void handleRebook(Map oldShpJob, Map newShpJob) throws BusinessException;

    void handleCopyFromBookingToBL(Map newSHPJob, Map oldSHPJob) throws BusinessException;

    Map addSeaBooking(Map inputJobTemp, User user) throws BusinessException;

    Map addSeaOrder(Map inputJobTemp, User user) throws BusinessException;

    Map updateSeaBooking(Map jobTemp, User user) throws BusinessException;

    Map addSeaBL(Map inputJobTemp, User user) throws BusinessException;

    /**
     * Takes a Map rather than a Long key, so the caller supplies a whole map.
     */
    void propagetSeaLot2child(Map oldJobInfo, User user) throws BusinessException;

    void propagateImportLot(Long jobunid, User user) throws BusinessException;

    void propagateExportLot(Long jobunid, User user) throws BusinessException;

    Map updateSeaBL(Map jobTemp, User user) throws BusinessException;

    Map updateSeaVVJob(Map jobTemp, User user) throws BusinessException;

    Map updateVVInfo(Map inputTemp, User user) throws BusinessException;

    boolean canHouseChangeToLot(Long houseunid, Long masterunid) throws BusinessException;

    List searchJobByVVInfor(Map filter, User user) throws BusinessException;

    void batchAddCost(List costs, List jobunids, User user) throws BusinessException;

    Map returnTransshippmentMap(Long jobUnid, User user) throws BusinessException;

    /**
     * Four-argument overload picked by argument count; its String parameters carry other names
     * than in SEBookingManager, but names are not part of a Java signature, so the declared types
     * are identical.
     */
    Map returnTransshippmentMap(Long jobUnid, User user, String shpPortCnCode, String cneePortCnCode) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long masterUnid, User user) throws BusinessException;

    Map getSeaJobCopyInfo(Long masterUnid, User user) throws BusinessException;

    void updateContainerForImport(Long jobUnid, Map changedContainerList, User user) throws BusinessException;

    void propagateGVVToJobs(Long unid) throws ALSAppException;

    Map add(Map inputFilter, User user) throws BusinessException;

    /**
     * splitNumber is a boxed Integer, so null compiles and would throw NullPointerException
     * wherever an implementation unboxes it.
     */
    List split(Long unid, Integer splitNumber, String mode, User user) throws BusinessException;

    void delete(Map jobFilter, User user) throws BusinessException;

    void close(Long jobUnid, User user) throws BusinessException;

    void open(Long jobUnid, User user) throws BusinessException;

    Map update(Map jobTemp, User user) throws BusinessException;

    void recalculateInConsole(Long unid) throws BusinessException;

    Map addBL(Map target, User user) throws BusinessException;

    /**
     * convertFlag is a primitive boolean; omitting it selects the two-argument addBL above.
     */
    Map addBL(Map target, User user, boolean convertFlag) throws BusinessException;

    Map updateBL(Map target, User user) throws BusinessException;

    Map addBooking(Map inputTemp, User user) throws BusinessException;

    Map addBasicOrder(Map inputTemp, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map job);

    Map updateBooking(Map target, User user) throws BusinessException;

    void detachHouseFromMaster(Long unid) throws BusinessException;

    void voidBL(Long unid, User user) throws BusinessException;

    void cancelCombine(Long pkJob, User user);

    Map loadAWBInfo(Long unid);

    /**
     * A literal null first argument fits both closeFin forms, List and Long, and neither is more
     * specific, so such a call fails to compile without a cast; openFin has the same pair.
     */
    void closeFin(List jobUnids, User user) throws BusinessException;

    void closeFin(Long jobUnid, User user) throws BusinessException;

    void openFin(List jobUnids, User user) throws BusinessException;

    void openFin(Long jobUnid, User user) throws BusinessException;

    Map convertBookingToBill(Map job, User user) throws BusinessException;

    void convertBookingToBL(Long jobUnid, User user) throws BusinessException;

    void confirmEBooking(Long jobUnid) throws BusinessException;

    /**
     * The Map argument selects this confirmEBooking overload, which returns a Map; the Long form
     * above returns nothing.
     */
    Map confirmEBooking(Map job) throws BusinessException;

    void rejectEBooking(Long jobUnid, String rejectReason) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map inputMap, String dsName);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException;

    List getRFJobs(Long jobUnid) throws BusinessException;

    void totCostAndRev(Long lotUnid) throws BusinessException;

    /**
     * masterUnid is a String here even though lotUnid is a Long, so a numeric key has to be passed
     * as text.
     */
    void totCostAndRev(Long lotUnid, String masterUnid) throws BusinessException;

    String genShpNo(Map jobRec, User user) throws BusinessException;

    String genQuoteNo(Map jobRec, User user) throws BusinessException;

    String genQuoteSubNo(Map jobRec, User user) throws BusinessException;

    String genBookingNo(Map jobRec, User user) throws BusinessException;

    boolean confirmPropagateLot(Map inputMap) throws BusinessException;

    void updateConsolJob(Map updateMap) throws BusinessException;

    Map sumHouse(Long pkJob) throws BusinessException;

    List getChildItem(Long unid) throws BusinessException;

    List getShpmentList(Long jobUnid) throws BusinessException;

    void syncAllNo(Long unid) throws BusinessException;

    void syncData(Long unid, String fieldName, Long masterUnid, Long houseUnid, String userid) throws BusinessException;

    /**
     * Seven-argument syncData: the first five parameter types match the overload above, and the
     * trailing String and BigDecimal distinguish it by arity.
     */
    void syncData(Long unid, String fieldName, Long masterUnid, Long houseUnid, String updateExport, String updateManifest, BigDecimal houseGW) throws BusinessException;

    Map coloneJobInfo(Long unid) throws BusinessException;

    void refactorJobRelatedTables(Map oldJob);

    Map totleCargo(List houselist);

    Map checkCombin(Map jobmaps) throws BusinessException;

    void addJobLink(Long pkJob, Long parentUnid, String custNO);

    boolean followConsole(Long unid) throws BusinessException;

    Long findUnidByJobNo(String jobNo, String jobtp) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String jobtp) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String jobtp, boolean isHBL) throws BusinessException;

    Map queryJobOtherInfo(String jobTp, Long unid) throws BusinessException;

    Map addOrder(Map inputTemp, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map fromInput, User user, boolean isAir) throws BusinessException;

    void changeIsOutSource(Long jobUnid, Integer isOutSource) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map users);

    /**
     * Declares java.sql.SQLException instead of BusinessException, like findParentJob below, so
     * callers handle the JDBC exception type directly.
     */
    String loadServiceType(Long jobunid) throws SQLException;

    Map addJobForImport(Map jobTemp, User user) throws BusinessException;

    Map updateJobForImport(Map inputTemp, User user) throws BusinessException;

    Map insertMasterJob(Map masterTemp, Map houseTemp) throws BusinessException;

    void totCostAndRevForImport(Long unid, String jobTp, BigDecimal gw) throws BusinessException;

    void jobUpdateByandDate(Long unid, User user) throws BusinessException;

    void lockFin(List unids, User user) throws BusinessException;

    /**
     * The trailing raw List is the only difference from lockFin above; arity alone selects this
     * form, so null can be passed for it.
     */
    void lockFin(List unids, User user, List jobIds) throws BusinessException;

    void unlockFin(List unids, User user) throws BusinessException;

    Map findParentJob(String consolUnid, String custNO, String jobtp, String code) throws SQLException;

    Map doFilterForJobImport(Map filter);

    void updateJobotherPrtCnt(Long unid) throws BusinessException;

    Long getUnid() throws BusinessException;

    /**
     * The parameter named unid is a Map, so this lookup receives a map, not a Long key.
     */
    Map findByPK(Map unid) throws BusinessException;

    List listSelfandChilds(Long jobUnid) throws BusinessException;

    Map getMasterDirectJobInfo(Long jobUnid);

    String genSURefNO(Map job, User user) throws BusinessException;

    String genSPRefNO(Map job, User user) throws BusinessException;

    /**
     * The boxed Integer result throws NullPointerException if null is unboxed into an int.
     */
    Integer isShp(Map job);

    String isRicohGroup(String CNcode, String connectCode, String shipCode) throws BusinessException;

    String isRicohGroup(String CNcode, String connectCode) throws BusinessException;

    Map findJobotherOnly(Long pkJob) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    List queryJobsByConsolLotUnid(String consolLotUnids) throws BusinessException;

    /**
     * isCThree is a primitive boolean, so each caller states it; listParents below follows the
     * same pattern with isC3.
     */
    List listChildern(Long unid, boolean isCThree) throws BusinessException;

    List listOnlyMyChilds(Long jobUnid) throws BusinessException;

    List listSelfandParents(Long unid) throws BusinessException;

    List listParents(Long unid, boolean isC3) throws BusinessException;

    List listOnlyMyParents(Long unid) throws BusinessException;

    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long unid);

    Long getConsoleUnid(Long unid) throws BusinessException;

    String getShpType(Long unid);

    String getBizType(Long unid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long jobUnid) throws BusinessException;

    Long getParentJobUnid(Long unid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map jobRec, User user) throws BusinessException;

    String genIntoWHNo(Map jobRec, User user) throws BusinessException;

    /**
     * Takes a single String and returns nothing, so the compiler checks no structure inside
     * idValuePairs.
     */
    void updateTariffStatus(String idValuePairs, User user) throws BusinessException;

    Map findLocalDesc(Map info) throws BusinessException;

    List checkNoUnique(String jobTp, String no, String no2);

    List getChildernUnidList(Long pkJob) throws BusinessException;

    List listHousesWithSameMaster(Long jobUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderUnid) throws BusinessException;

    void updateByandDate(Long unid, User user) throws BusinessException;

    Date getJCBaseDate(Long unid) throws BusinessException;

    /**
     * baseDate is a String, not a Date, so its format is unchecked at compile time, unlike the
     * Date taken by findClosePeriod below.
     */
    void lockSingleFin(Long unid, User user, String baseDate) throws BusinessException;

    Date findJCBaseDate(Long unid) throws BusinessException;

    String findClosePeriod(Long jobUnid, Date activeDate, boolean isSEJob) throws BusinessException;

    /**
     * Takes a Date and returns a String without declaring any checked exception, as findMaxPeriod
     * and findMaxBillingPeriod do.
     */
    String findLockPeriod(Date activeDate);

    String findMaxPeriod(List jobs);

    String findMaxBillingPeriod(Long unid);

    void closeSingleFin(Long unid, User user) throws BusinessException;

    void openSingleFin(Long unid) throws BusinessException;

    void unlockSingleFin(Long unid) throws BusinessException;

    boolean isJobLocked(Long unid) throws BusinessException;

    boolean isJobClosed(Long unid) throws BusinessException;

    /**
     * The only method here that declares PersistenceException from the persistence library, so its
     * callers need a handler for that type instead of BusinessException.
     */
    List batchFindJobbyAnyFields(List params) throws PersistenceException;

    String isRicohGroupRef(String CNcode, String ref) throws BusinessException;
}
