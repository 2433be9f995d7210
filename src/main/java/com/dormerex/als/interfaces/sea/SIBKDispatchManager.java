/*
 * Declares, with no behaviour of its own, operations on sea jobs and the bookings, bills, lots,
 * containers and finance periods attached to them. Records cross this boundary as Map and List
 * values with no declared key or element types (List<Map> in three places), so the keys read and
 * written are fixed only by implementations, and callers must cast what they take out. Jobs are
 * addressed by Long unid keys, and many calls also take the acting User. Most methods declare
 * BusinessException; a few declare SQLException, PersistenceException or ALSAppException instead
 * or as well, and some declare nothing.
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
 * Business service of the KFF_Business component; the client-side stub SIBKDispatch forwards
 * each call to the server through "remote.invoker".
 */
public interface SIBKDispatchManager {

    /**
     * Declares SQLException beside BusinessException, so callers must also handle that checked
     * java.sql exception; neither the Map passed in nor the Map returned has declared keys.
     */
    Map queryConsoleUnid(Map param) throws SQLException, BusinessException;

    /**
     * Returns a Map instead of void. The signature makes no promise that the argument Map is
     * updated in place, so callers should take resulting values from the return.
     */
    Map addSIBooking(Map entityMap, User user) throws BusinessException;

    Map findSIBooking(Map entityMap, User user) throws BusinessException;

    /**
     * Two-argument form keyed by a Long. The SIBookingManager method of the same name takes two
     * more String parameters, so a call moved between these interfaces must change.
     */
    Map findAllByPK(Long entityUnid, User user) throws BusinessException;

    /**
     * Declares SQLException, while the similar update below declares only BusinessException, so
     * the two need different catch clauses.
     */
    void updateIspickupdone(Map entityMap) throws SQLException, BusinessException;

    void updateIswbexchanged(Map entityMap) throws BusinessException;

    Map updateSIBooking(Map entityMap, User user) throws BusinessException;

    Map updateFromFob(Map involvedObj, User user) throws BusinessException;

    Map updateSIHouse(Map houseMap, User user) throws BusinessException;

    Map releaseSIHouseFromSIMaster(Map map, User user) throws BusinessException;

    /**
     * job_unid and orderUnid are both Long, so swapping them still compiles. Success is signalled
     * only by returning without an exception.
     */
    void voidHouse(Long job_unid, Long orderUnid, User user) throws SQLException, BusinessException;

    Map findAllSeaJobByPK(Long unid, User user) throws BusinessException;

    Map addSeaJobForImport(Map involvedObj, User user) throws BusinessException;

    Map updateSeaJobForImport(Map jobMap, User user) throws BusinessException;

    Map findSeaJobByPK(Long unid) throws BusinessException;

    Map findSeaItemsJobByPK(Long unid) throws BusinessException;

    /**
     * No checked exception is declared, so a failed lookup can reach the caller only as an
     * unchecked exception or through the String returned, which may be null.
     */
    String getMainconsolno(Map jobMap);

    /**
     * type is a free String; this signature does not limit which values are accepted.
     */
    void removeVesselVoyage(Long unid, String type) throws BusinessException;

    void propogateVVToJobs(Long unid) throws BusinessException;

    /**
     * Returns a boxed Long, so callers that unbox it must allow for null.
     */
    Long getSubMasterJobUnid(Long unid);

    Map findLotInfor(Map param) throws BusinessException;

    Map queryConsoleJobInfor(Long jobUnid) throws BusinessException;

    /**
     * Both keys are Long, so the compiler cannot catch houseUnid and jobUnid passed in the wrong
     * order. The primitive boolean result has no null case.
     */
    boolean canSubMasterChangeToLot(Long houseUnid, Long jobUnid) throws BusinessException;

    List queryProjectInfoByProjectNo(String projectNo, User user) throws BusinessException;

    void handleRebook(Map originJobMap, Map newJobMap) throws BusinessException;

    void handleCopyFromBookingToBL(Map srcUnidsMap, Map destUnidsMap) throws BusinessException;

    Map addSeaBooking(Map involvedObj, User user) throws BusinessException;

    Map addSeaOrder(Map map, User user) throws BusinessException;

    Map updateSeaBooking(Map involvedObj, User user) throws BusinessException;

    Map addSeaBL(Map involvedObj, User user) throws BusinessException;

    void propagetSeaLot2child(Map houseMap, User user) throws BusinessException;

    void propagateImportLot(Long importLotUnid, User user) throws BusinessException;

    void propagateExportLot(Long exportLotUnid, User user) throws BusinessException;

    Map updateSeaBL(Map involvedObj, User user) throws BusinessException;

    Map updateSeaVVJob(Map entityMap, User user) throws BusinessException;

    Map updateVVInfo(Map involvedObj, User user) throws BusinessException;

    /**
     * Has the same parameter and result types as canSubMasterChangeToLot, with the first key named
     * master_unid; which check runs depends only on the method chosen.
     */
    boolean canHouseChangeToLot(Long master_unid, Long jobUnid) throws BusinessException;

    List searchJobByVVInfor(Map map, User user) throws BusinessException;

    /**
     * costs and revenuies share the raw List type, so passing them the wrong way round compiles;
     * their element types are not declared.
     */
    void batchAddCost(List costs, List revenuies, User user) throws BusinessException;

    Map returnTransshippmentMap(Long jobUnid, User user) throws BusinessException;

    /**
     * Overload of the method above that adds oriShpNo and curShpNo. Both are Strings, so their
     * order is checked only by the caller.
     */
    Map returnTransshippmentMap(Long jobUnid, User user, String oriShpNo, String curShpNo) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long jobUnid, User user) throws BusinessException;

    Map getSeaJobCopyInfo(Long jobUnid, User user) throws BusinessException;

    void updateContainerForImport(Long job_unid, Map containerJobMap, User user) throws BusinessException;

    /**
     * The only method in this interface that declares ALSAppException rather than
     * BusinessException, so a catch written for the other methods may not cover it.
     */
    void propagateGVVToJobs(Long gvv_unid) throws ALSAppException;

    Map add(Map map, User user) throws BusinessException;

    /**
     * noOfSubJobs is a boxed Integer, so null compiles as an argument. The result is a List with
     * no declared element type.
     */
    List split(Long unid, Integer noOfSubJobs, String type, User user) throws BusinessException;

    void delete(Map map, User user) throws BusinessException;

    void close(Long unid, User user) throws BusinessException;

    void open(Long unid, User user) throws BusinessException;

    Map update(Map map, User user) throws BusinessException;

    void recalculateInConsole(Long unid) throws BusinessException;

    Map addBL(Map involvedObj, User user) throws BusinessException;

    /**
     * Adds the isFormMB flag to the two-argument addBL; which flag value the shorter form stands
     * for is left to the implementation.
     */
    Map addBL(Map involvedObj, User user, boolean isFormMB) throws BusinessException;

    Map updateBL(Map involvedObj, User user) throws BusinessException;

    Map addBooking(Map involvedObj, User user) throws BusinessException;

    Map addBasicOrder(Map map, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map orderObj);

    Map updateBooking(Map involvedObj, User user) throws BusinessException;

    void detachHouseFromMaster(Long houseJobUnid) throws BusinessException;

    void voidBL(Long blUnid, User user) throws BusinessException;

    /**
     * Returns void and declares no checked exception, so any failure reaches callers only as an
     * unchecked exception.
     */
    void cancelCombine(Long unid, User user);

    Map loadAWBInfo(Long awbUnid);

    /**
     * closeFin and openFin each come as a List overload and a Long overload. A bare null first
     * argument is ambiguous between them and must be cast to List or Long.
     */
    void closeFin(List unidList, User user) throws BusinessException;

    void closeFin(Long unid, User user) throws BusinessException;

    void openFin(List unidList, User user) throws BusinessException;

    void openFin(Long unid, User user) throws BusinessException;

    Map convertBookingToBill(Map entityMap, User user) throws BusinessException;

    void convertBookingToBL(Long unid, User user) throws BusinessException;

    /**
     * Overload that takes a Long and returns void; the Map overload below is the only form that
     * returns data.
     */
    void confirmEBooking(Long unid) throws BusinessException;

    Map confirmEBooking(Map map) throws BusinessException;

    void rejectEBooking(Long unid, String reason) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    /**
     * Takes no argument, so the String returned cannot depend on any job; getRevenueType below has
     * the same shape.
     */
    String getCostType();

    String getRevenueType();

    /**
     * The signature does not say whether the returned Map is new or shares entries with the
     * argument, so callers cannot count on either.
     */
    Map pickMap(Map map, String key);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    List getRFJobs(Long sitotal_unid) throws BusinessException;

    void totCostAndRev(Long jobUnid) throws BusinessException;

    /**
     * Overload that adds modifyBy, a String, to the one-argument form above.
     */
    void totCostAndRev(Long jobUnid, String modifyBy) throws BusinessException;

    /**
     * Like the other gen methods below, builds a number from a Map and the User and returns it as
     * a String, so the result is free to hold non-digit characters.
     */
    String genShpNo(Map jobMap, User user) throws BusinessException;

    String genQuoteNo(Map customParm, User user) throws BusinessException;

    String genQuoteSubNo(Map customParm, User user) throws BusinessException;

    String genBookingNo(Map customParm, User user) throws BusinessException;

    boolean confirmPropagateLot(Map map) throws BusinessException;

    void updateConsolJob(Map json) throws BusinessException;

    Map sumHouse(Long unid) throws BusinessException;

    List getChildItem(Long unid) throws BusinessException;

    List getShpmentList(Long unid) throws BusinessException;

    void syncAllNo(Long jobUnid) throws BusinessException;

    /**
     * sitotalUnid, jobRelationUnid and jobUnid are all Long, and jobTablename and jobNo are both
     * String, so argument order is checked only by the caller.
     */
    void syncData(Long sitotalUnid, String jobTablename, Long jobRelationUnid, Long jobUnid, String jobNo) throws BusinessException;

    /**
     * Extends the five-argument overload with curConsolno and curCBM. curCBM is a BigDecimal, so
     * its decimal value crosses the call without the rounding a double would add.
     */
    void syncData(Long sitotalUnid, String jobTablename, Long jobRelationUnid, Long jobUnid, String jobNo, String curConsolno, BigDecimal curCBM) throws BusinessException;

    Map coloneJobInfo(Long originJobUnid) throws BusinessException;

    void refactorJobRelatedTables(Map mOj);

    /**
     * Takes a List and returns a Map with no checked exception; neither has declared element or
     * key types.
     */
    Map totleCargo(List mojLst);

    Map checkCombin(Map jobMap) throws BusinessException;

    void addJobLink(Long blUnid, Long callSiTotalUnid, String module);

    boolean followConsole(Long blUnid) throws BusinessException;

    Long findUnidByJobNo(String jobNo, String filterMode) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String filterMode) throws BusinessException;

    /**
     * Adds the importFile flag to the two-String overload above.
     */
    Long findUnidByShpNo(String shpNo, String filterMode, boolean importFile) throws BusinessException;

    Map queryJobOtherInfo(String filterFields, Long jobUnid) throws BusinessException;

    Map addOrder(Map paramMap, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map tmpmap, User user, boolean isSurrender) throws BusinessException;

    void changeIsOutSource(Long jobUnid, Integer isOutSource) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map jobData);

    /**
     * Declares only SQLException, which is checked, so callers must catch or declare it; a catch
     * for BusinessException alone is not enough here.
     */
    String loadServiceType(Long serviceUnid) throws SQLException;

    Map addJobForImport(Map involvedObj, User user) throws BusinessException;

    Map updateJobForImport(Map jobMap, User user) throws BusinessException;

    Map insertMasterJob(Map jobData, Map lotMap) throws BusinessException;

    /**
     * exRate is a BigDecimal, so the rate keeps its exact decimal digits through the call.
     */
    void totCostAndRevForImport(Long unid, String modifyBy, BigDecimal exRate) throws BusinessException;

    void jobUpdateByandDate(Long unid, User user) throws BusinessException;

    void lockFin(List unidList, User user) throws BusinessException;

    /**
     * Overload that adds periodList to the two-argument lockFin; the List has no declared element
     * type.
     */
    void lockFin(List unidList, User user, List periodList) throws BusinessException;

    void unlockFin(List unidList, User user) throws BusinessException;

    /**
     * Takes four String parameters in a row and declares only SQLException, so argument order is
     * checked only by the caller.
     */
    Map findParentJob(String filterFields, String sitotalId, String fromName, String toName) throws SQLException;

    Map doFilterForJobImport(Map map);

    void updateJobotherPrtCnt(Long unid) throws BusinessException;

    /**
     * Takes no input and returns a Long, so its value can come only from implementation state.
     */
    Long getUnid() throws BusinessException;

    /**
     * Takes its key as a Map named id, unlike the Long-keyed finders in this interface.
     */
    Map findByPK(Map id) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    Map getMasterDirectJobInfo(Long unid);

    String genSURefNO(Map jobMap, User user) throws BusinessException;

    String genSPRefNO(Map googsOwnerObj, User user) throws BusinessException;

    /**
     * Returns a boxed Integer rather than a boolean, so more than two results, and null, can both
     * be returned.
     */
    Integer isShp(Map job);

    /**
     * Three-String overload; the one below drops curCursor.
     */
    String isRicohGroup(String mblNo, String shpCode, String curCursor) throws BusinessException;

    String isRicohGroup(String mblNo, String shpCode) throws BusinessException;

    Map findJobotherOnly(Long jobUnid) throws BusinessException;

    Map findJobOnly(Long jobUnid) throws BusinessException;

    Map findJobAndJobother(Long jobUnid) throws BusinessException;

    Map getJobByUnid(Long jobUnid) throws BusinessException;

    /**
     * Takes a String named json instead of a Long key.
     */
    List queryJobsByConsolLotUnid(String json) throws BusinessException;

    /**
     * The boolean parameter is named b here and onlyreallyRelated on listParents; its effect is
     * set by the implementation alone.
     */
    List listChildern(Long jobUnid, boolean b) throws BusinessException;

    List listOnlyMyChilds(Long jobUnid) throws BusinessException;

    List listSelfandParents(Long jobUnid) throws BusinessException;

    List listParents(Long jobUnid, boolean onlyreallyRelated) throws BusinessException;

    List listOnlyMyParents(Long jobUnid) throws BusinessException;

    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long unid);

    Long getConsoleUnid(Long jobUnid) throws BusinessException;

    String getShpType(Long unid);

    String getBizType(Long unid);

    Map getOnlyMasterJobInfo(Long unid) throws BusinessException;

    Long getTopParentJobUnid(Long unid) throws BusinessException;

    Long getParentJobUnid(Long unid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map map, User user) throws BusinessException;

    String genIntoWHNo(Map map, User user) throws BusinessException;

    /**
     * Takes a String named json plus the User and returns nothing.
     */
    void updateTariffStatus(String json, User user) throws BusinessException;

    Map findLocalDesc(Map map) throws BusinessException;

    /**
     * Returns a List rather than a boolean and declares no checked exception. The three String
     * numbers are positional and share one type.
     */
    List checkNoUnique(String reference_no, String mbl_no, String hbl_no);

    List getChildernUnidList(Long masterUnid) throws BusinessException;

    /**
     * Typed as List<Map> here, while SIBLManager and SIBookingManager declare the same method with
     * a raw List.
     */
    List<Map> listHousesWithSameMaster(Long jobUnid) throws BusinessException;

    List<Map> listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderUnid) throws BusinessException;

    void updateByandDate(Long job_unid, User user) throws BusinessException;

    /**
     * Has the same parameter and return types as findJCBaseDate below; the two differ only in
     * name.
     */
    Date getJCBaseDate(Long job_unid) throws BusinessException;

    void lockSingleFin(Long jobUnid, User user, String billingPeriod) throws BusinessException;

    Date findJCBaseDate(Long job_unid) throws BusinessException;

    /**
     * Takes a base Date and the isEmptyJob flag along with the job key, so the caller supplies the
     * date as an argument.
     */
    String findClosePeriod(Long jobUnid, Date jcBaseDate, boolean isEmptyJob) throws BusinessException;

    /**
     * Takes only a Date, so the String returned cannot depend on a particular job; no checked
     * exception is declared.
     */
    String findLockPeriod(Date jcBaseDate);

    /**
     * Declares List<Map>, where the other two interfaces declare a raw List for this method.
     */
    String findMaxPeriod(List<Map> costRevList);

    String findMaxBillingPeriod(Long job_unid);

    void closeSingleFin(Long jobUnid, User user) throws BusinessException;

    void openSingleFin(Long jobUnid) throws BusinessException;

    void unlockSingleFin(Long jobUnid) throws BusinessException;

    /**
     * Returns a primitive boolean, like isJobClosed below, so neither check has a null case.
     */
    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * The only method here that declares PersistenceException, and it declares nothing else.
     */
    List batchFindJobbyAnyFields(List selectedMasterJobList) throws PersistenceException;

    String isRicohGroupRef(String mblNo, String shpCode) throws BusinessException;
}
