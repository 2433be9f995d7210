/*
 * Declares a service contract with no implementation. Most operations take and return raw Map and
 * List values, take Long arguments, and receive the acting User as a separate argument. The
 * interface has no fields and fixes no call order, so any shared state or required sequence comes
 * from the implementation. Most methods declare BusinessException. A few declare SQLException or
 * PersistenceException instead or as well, and several declare no checked exception at all, so the
 * catch blocks a caller needs depend on the exact method and overload it calls.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.util.AirLotInfo;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub AEJob forwards
 * each call to the server through "remote.invoker".
 */
public interface AEJobManager {

    /**
     * Both the argument and the result are raw Maps, so the compiler checks neither keys nor value
     * types. The keys a caller puts in, and the casts it applies to the result, must agree with
     * what the implementation reads and writes.
     */
    Map addAEJobForImport(Map que, User user) throws BusinessException;

    Map updateAEJobForImport(Map que, User user) throws BusinessException;

    void updateForSitaFFA(Map que, User user) throws BusinessException;

    Map getDefaultMAWBNo(Map que, User user) throws BusinessException;

    /**
     * Declares no checked exception, so an implementation may fail only with unchecked ones. The
     * three-String overload further down shares the name, but a call with a single Map argument
     * can never resolve to it.
     */
    List checkNoUnique(Map que);

    Map addAirBooking(Map m, User u) throws BusinessException;

    /**
     * The result is a primitive boolean and can never be null. The compiler accepts null for both
     * the String and the Long argument.
     */
    boolean isB2BJob(String jobPartner, Long orgPartner) throws BusinessException;

    void handleAEB2B(Map params) throws BusinessException;

    Map findAirJobByPK(Long unid) throws BusinessException;

    Map findAirConsolInfo(Long unid) throws BusinessException;

    Map rebuildCostForConsole(Map que);

    Map findAllAirJobByPK(Long unid, User user) throws BusinessException;

    Map updateAirAWB(Map inputMap, User user) throws BusinessException;

    void updateAirBooking(Map map, User user) throws BusinessException;

    Map handleConsoleCost(Map inMap);

    /**
     * The first of three addAirAWB overloads, which differ only by trailing primitive booleans.
     * The argument count picks the overload at compile time, and the flags cannot be passed as
     * null.
     */
    Map addAirAWB(Map inMap, User user) throws BusinessException;

    Map addAirAWB(Map inMap, User user, boolean isBatch) throws BusinessException;

    Map addAirAWB(Map inMap, User user, boolean isBatch, boolean hasAttachedHouse) throws BusinessException;

    void addAirRelated(Long orgUnid, Map param) throws BusinessException;

    boolean hasRoute(Long jobUnid) throws BusinessException;

    Map addAirOrder(Map orderMap, User user) throws BusinessException;

    void convertAttachedBookingToBill(Map inMap, User user) throws BusinessException;

    void propagetConsol2child(Map consolInfo, User u) throws BusinessException;

    void propagateImportConsol(Long consolUnid, User u) throws BusinessException;

    void propagateExportConsol(Long consolUnid, User u) throws BusinessException;

    /**
     * consNo and carrier are adjacent String parameters, so passing them in swapped order still
     * compiles.
     */
    void propagateConsolInfo(Long consolUnid, List housePlusUnverifiedAirLinter, String consNo, String carrier, User user) throws BusinessException;

    String getOriginal(Long consolUnid, String carrier) throws BusinessException;

    void attachHouseToConsol(Map params, User u) throws BusinessException;

    void detachHouseToConsol(Map params) throws BusinessException;

    /**
     * Returns AirLotInfo, the only type from outside the java packages that any method here
     * returns. It declares both PersistenceException and BusinessException, so a caller must
     * handle or rethrow each.
     */
    AirLotInfo getRouteDTO(Long consolUnid) throws PersistenceException, BusinessException;

    List sumAirHouse(Long consolUnid) throws BusinessException;

    Map addAirJobForImport(Map map, User user) throws BusinessException;

    Map updateAirJobForImport(Map map, User user) throws BusinessException;

    void updateULDForImport(Long orgUnid, Map param, User user) throws BusinessException;

    List checkOthHShprKnown(Map que);

    Map add(Map jobMap, User user) throws BusinessException;

    /**
     * shipmentNum is an Integer wrapper, so null compiles. An implementation that unboxes it would
     * then throw NullPointerException.
     */
    List split(Long unid, Integer shipmentNum, String newHouseNo, User u) throws BusinessException;

    void delete(Map que, User user) throws BusinessException;

    void close(Long unid, User user) throws BusinessException;

    void open(Long unid, User user) throws BusinessException;

    Map update(Map jobMap, User user) throws BusinessException;

    void recalculateInConsole(Long consolUnid) throws BusinessException;

    Map addBL(Map inM, User u) throws BusinessException;

    /**
     * Adds the primitive isAddCopy to the two-argument addBL. The two forms are separate methods,
     * and the interface does not tie either one to a value of the flag.
     */
    Map addBL(Map inM, User u, boolean isAddCopy) throws BusinessException;

    Map updateBL(Map inM, User u) throws BusinessException;

    Map addBooking(Map param, User user) throws BusinessException;

    Map addBasicOrder(Map param, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map orderF);

    Map updateBooking(Map param, User user) throws BusinessException;

    void detachHouseFromMaster(Long unid) throws BusinessException;

    void voidBL(Long jobUnid, User user) throws BusinessException;

    /**
     * Declares no exception, while close and open, which take the same Long and User parameters,
     * declare BusinessException. An implementation therefore cannot throw that checked exception
     * from here.
     */
    void cancelCombine(Long jobUnin, User user);

    Map loadAWBInfo(Long jobUnid);

    /**
     * Overloaded on List versus Long, so closeFin(null, user) matches both forms and does not
     * compile; a null argument must be cast to the intended type. The same holds for openFin.
     */
    void closeFin(List unids, User user) throws BusinessException;

    void closeFin(Long jobUnid, User user) throws BusinessException;

    void openFin(List unids, User user) throws BusinessException;

    void openFin(Long jobUnid, User user) throws BusinessException;

    Map convertBookingToBill(Map orderInfo, User user) throws BusinessException;

    void convertBookingToBL(Long bookingUnid, User user) throws BusinessException;

    /**
     * This overload returns nothing, while the Map overload below returns a Map. As with closeFin,
     * a bare null argument is ambiguous between the two and is rejected by the compiler.
     */
    void confirmEBooking(Long bookingUnid) throws BusinessException;

    Map confirmEBooking(Map bookingF) throws BusinessException;

    void rejectEBooking(Long bookingUnid, String reason) throws BusinessException;

    void updateQuoteStatus(Long bookingUnid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map inputMap, String key);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    List getRFJobs(Long jobUnid) throws BusinessException;

    /**
     * The single-argument form. The two-argument overload adds a String, and
     * totCostAndRevForImport adds a BigDecimal after those same two.
     */
    void totCostAndRev(Long jobUnid) throws BusinessException;

    void totCostAndRev(Long jobUnid, String updateTableName) throws BusinessException;

    String genShpNo(Map jobInfo, User user) throws BusinessException;

    String genQuoteNo(Map quoteInfo, User user) throws BusinessException;

    String genQuoteSubNo(Map paramMap, User user) throws BusinessException;

    String genBookingNo(Map paramMap, User user) throws BusinessException;

    boolean confirmPropagateLot(Map paramMap) throws BusinessException;

    void updateConsolJob(Map consolJob) throws BusinessException;

    Map sumHouse(Long combineConsolJobUnid) throws BusinessException;

    List getChildItem(Long jobUnid) throws BusinessException;

    List getShpmentList(Long jobUnid) throws BusinessException;

    void syncAllNo(Long consolUnid) throws BusinessException;

    /**
     * The seven-argument overload adds jobMode and a BigDecimal after these five. consolUnid and
     * houseUnid are adjacent Long parameters, so passing them swapped still compiles.
     */
    void syncData(Long orgUnid, String orgType, Long consolUnid, Long houseUnid, String copyFlag) throws BusinessException;

    void syncData(Long orgUnid, String orgType, Long consolUnid, Long houseUnid, String copyFlag, String jobMode, BigDecimal decimal) throws BusinessException;

    Map coloneJobInfo(Long jobUnid) throws BusinessException;

    void refactorJobRelatedTables(Map outMasterJob);

    Map totleCargo(List houseJobs);

    Map checkCombin(Map inMap) throws BusinessException;

    void addJobLink(Long chargeableJobUnid, Long parentChildLotUnid, String link);

    boolean followConsole(Long masterJobUnid) throws BusinessException;

    /**
     * Returns a Long wrapper. Unboxing it into a long throws NullPointerException if an
     * implementation returns null.
     */
    Long findUnidByJobNo(String jobNo, String jobLot) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String lotCode) throws BusinessException;

    Long findUnidByShpNo(String shipNo, String lotCode, boolean isOtherPrt) throws BusinessException;

    Map queryJobOtherInfo(String refNo, Long jobUnid) throws BusinessException;

    Map addOrder(Map orderInfo, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map job_map, User user, boolean _2Ocean) throws BusinessException;

    void changeIsOutSource(Long jobUnid, Integer isOutSource) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map paramMap);

    /**
     * Declares SQLException rather than BusinessException. A caller that catches only
     * BusinessException must add handling for it, and the same holds for findParentJob.
     */
    String loadServiceType(Long jobUnid) throws SQLException;

    Map addJobForImport(Map map, User user) throws BusinessException;

    Map updateJobForImport(Map map, User user) throws BusinessException;

    Map insertMasterJob(Map masterFieldsMap, Map relatedMasterFieldsMap) throws BusinessException;

    void totCostAndRevForImport(Long jobUnid, String updateTableName, BigDecimal bd) throws BusinessException;

    void jobUpdateByandDate(Long jobUnid, User u) throws BusinessException;

    void lockFin(List unids, User user) throws BusinessException;

    /**
     * The third List parameter is named result. The signature alone does not show whether the
     * implementation reads it, fills it or both.
     */
    void lockFin(List unids, User user, List result) throws BusinessException;

    void unlockFin(List unids, User user) throws BusinessException;

    Map findParentJob(String company, String type, String jobNo, String jobNo2) throws SQLException;

    Map doFilterForJobImport(Map jobInfoFilter);

    void updateJobotherPrtCnt(Long jobUnid) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map que) throws BusinessException;

    List listSelfandChilds(Long jobUnid) throws BusinessException;

    Map getMasterDirectJobInfo(Long unid);

    String genSURefNO(Map jobInfo, User user) throws BusinessException;

    String genSPRefNO(Map jobInfo, User user) throws BusinessException;

    /**
     * Returns an Integer, not a boolean. Assigning the result to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    Integer isShp(Map jobInfo);

    String isRicohGroup(String xdim, String fromPublicCo, String bizType) throws BusinessException;

    String isRicohGroup(String xdim, String reference) throws BusinessException;

    Map findJobotherOnly(Long jobUnid) throws BusinessException;

    Map findJobOnly(Long jobUnid) throws BusinessException;

    Map findJobAndJobother(Long jobUnid) throws BusinessException;

    Map getJobByUnid(Long jobUnid) throws BusinessException;

    /**
     * Takes the identifier as a String, while the neighbouring lookups take Long, so a caller
     * holding a Long must convert it first.
     */
    List queryJobsByConsolLotUnid(String jobLotUnid) throws BusinessException;

    List listChildern(Long jobUnid, boolean holdOn) throws BusinessException;

    List listOnlyMyChilds(Long jobUnid) throws BusinessException;

    List listSelfandParents(Long jobUnid) throws BusinessException;

    List listParents(Long jobUnid, boolean holdOn) throws BusinessException;

    List listOnlyMyParents(Long jobUnid) throws BusinessException;

    Long getMasterDirectJobUnid(Long jobUnid);

    /**
     * Returns a primitive boolean and declares no exception, unlike isJobLocked and isJobClosed,
     * which declare BusinessException.
     */
    boolean isMasterorDirect(Long jobUnid);

    Map getSuperMasterInfo(Long jobUnid);

    Long getConsoleUnid(Long jobUnid) throws BusinessException;

    String getShpType(Long jobUnid);

    String getBizType(Long jobUnid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long jobUnid) throws BusinessException;

    Long getParentJobUnid(Long jobUnid) throws BusinessException;

    List listAllRelationTree(Long jobUnid) throws BusinessException;

    String genJobno(Map jobInfo, User user) throws BusinessException;

    String genIntoWHNo(Map jobInfo, User user) throws BusinessException;

    void updateTariffStatus(String jobUnidFilter, User user) throws BusinessException;

    Map findLocalDesc(Map que) throws BusinessException;

    /**
     * schema, nMaps and jobNo are three adjacent Strings, so any permutation of them compiles.
     */
    List checkNoUnique(String schema, String nMaps, String jobNo);

    List getChildernUnidList(Long jobUnid) throws BusinessException;

    List listHousesWithSameMaster(Long jobUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long jobUnid, User u) throws BusinessException;

    /**
     * Has the same parameter, return and exception types as findJCBaseDate, so the compiler
     * accepts either where the other was meant.
     */
    Date getJCBaseDate(Long jobUnid) throws BusinessException;

    void lockSingleFin(Long jobUnid, User user, String period) throws BusinessException;

    Date findJCBaseDate(Long jobUnid) throws BusinessException;

    String findClosePeriod(Long jobUnid, Date jcBaseDate, boolean needUpdate) throws BusinessException;

    /**
     * Takes only a Date and declares no exception. findClosePeriod above also takes a Long and a
     * primitive needUpdate, and declares BusinessException.
     */
    String findLockPeriod(Date jcBaseDate);

    String findMaxPeriod(List unids);

    String findMaxBillingPeriod(Long masterJobUnid);

    void closeSingleFin(Long jobUnid, User user) throws BusinessException;

    void openSingleFin(Long jobUnid) throws BusinessException;

    void unlockSingleFin(Long jobUnid) throws BusinessException;

    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * Declares only PersistenceException, so a catch of BusinessException alone does not cover
     * this call.
     */
    List batchFindJobbyAnyFields(List keys) throws PersistenceException;

    String isRicohGroupRef(String referenceCode, String lotCode) throws BusinessException;
}
