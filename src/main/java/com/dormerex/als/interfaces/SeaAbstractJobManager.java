/*
 * Declares the sea job service that callers reach through the SeaAbstractJob stub. Raw Map and
 * List values carry job data, boxed Long values identify records, and a User accompanies most
 * operations that create or change data. Each method states only its parameter types, result type
 * and checked exceptions, with BusinessException the usual one. Any order in which calls must be
 * made, or state they share, is defined by the implementation rather than here.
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
 * Business service of the KFF_Business component; the client-side stub SeaAbstractJob forwards
 * each call to the server through "remote.invoker".
 */
public interface SeaAbstractJobManager {

    /**
     * With raw Map and List types, the compiler checks neither keys nor element types, so a cast
     * of any returned value is checked only at run time, as a ClassCastException.
     */
    Map findAllSeaJobByPK(Long unid, User user) throws BusinessException;

    /**
     * addSeaJobForImport shares its (Map, User) to Map shape with addJobForImport, add and several
     * other methods below, so only the name distinguishes them at a call site.
     */
    Map addSeaJobForImport(Map data, User user) throws BusinessException;

    Map updateSeaJobForImport(Map data, User user) throws BusinessException;

    Map findSeaJobByPK(Long unid) throws BusinessException;

    Map findSeaItemsJobByPK(Long unid) throws BusinessException;

    /**
     * No checked exception is declared, so an implementation signals failure through an unchecked
     * exception or the String it returns.
     */
    String getMainconsolno(Map m);

    /**
     * The second argument is plain String text rather than a User object.
     */
    void removeVesselVoyage(Long unid, String rt) throws BusinessException;

    void propogateVVToJobs(Long consoleunid) throws BusinessException;

    /**
     * The boxed Long result may be null by type, and unboxing a null Long into a long throws
     * NullPointerException.
     */
    Long getSubMasterJobUnid(Long jobUnid);

    Map findLotInfor(Map data) throws BusinessException;

    Map queryConsoleJobInfor(Long jobUnid) throws BusinessException;

    /**
     * Primitive boolean results such as this one cannot be null, so failure must come through
     * BusinessException.
     */
    boolean canSubMasterChangeToLot(Long jobUnid, Long lotUnid) throws BusinessException;

    List queryProjectInfoByProjectNo(String projNo, User user) throws BusinessException;

    /**
     * Two Map arguments of the same raw type can be swapped without a compile error; the
     * implementation defines which is which.
     */
    void handleRebook(Map newJob, Map oldJob) throws BusinessException;

    void handleCopyFromBookingToBL(Map newJob, Map oldJob) throws BusinessException;

    Map addSeaBooking(Map data, User user) throws BusinessException;

    Map addSeaOrder(Map data, User user) throws BusinessException;

    Map updateSeaBooking(Map data, User user) throws BusinessException;

    Map addSeaBL(Map data, User user) throws BusinessException;

    void propagetSeaLot2child(Map oldLot, User user) throws BusinessException;

    void propagateImportLot(Long unid, User user) throws BusinessException;

    void propagateExportLot(Long unid, User user) throws BusinessException;

    Map updateSeaBL(Map data, User user) throws BusinessException;

    Map updateSeaVVJob(Map data, User user) throws BusinessException;

    Map updateVVInfo(Map data, User user) throws BusinessException;

    boolean canHouseChangeToLot(Long jobUnid, Long lotUnid) throws BusinessException;

    List searchJobByVVInfor(Map data, User user) throws BusinessException;

    /**
     * Both Lists are raw, so the compiler does not check what each one holds.
     */
    void batchAddCost(List tobeadded, List tobedeleted, User user) throws BusinessException;

    /**
     * The overloads are picked by argument count, and the four-argument form adds two Strings
     * after the User.
     */
    Map returnTransshippmentMap(Long unid, User u) throws BusinessException;

    Map returnTransshippmentMap(Long unid, User u, String chkId, String status) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long jobUnid, User user) throws BusinessException;

    Map getSeaJobCopyInfo(Long jobUnid, User user) throws BusinessException;

    void updateContainerForImport(Long containerunid, Map containerinfor, User user) throws BusinessException;

    /**
     * Declares ALSAppException, not BusinessException, so a handler written for the neighbouring
     * methods does not necessarily cover it.
     */
    void propagateGVVToJobs(Long gvvUnid) throws ALSAppException;

    Map add(Map data, User user) throws BusinessException;

    /**
     * The boxed Integer admits null at compile time, and unboxing it in the implementation would
     * throw NullPointerException.
     */
    List split(Long jobunid, Integer number, String housenos, User loginUser) throws BusinessException;

    /**
     * delete returns void, whereas add and update return a Map.
     */
    void delete(Map data, User user) throws BusinessException;

    void close(Long jobunid, User loginUser) throws BusinessException;

    void open(Long jobunid, User loginUser) throws BusinessException;

    Map update(Map data, User user) throws BusinessException;

    void recalculateInConsole(Long consolunid) throws BusinessException;

    Map addBL(Map data, User user) throws BusinessException;

    /**
     * This overload adds a primitive boolean, which always has a definite value; the shorter addBL
     * leaves the choice to the implementation.
     */
    Map addBL(Map data, User user, boolean isFromContract) throws BusinessException;

    Map updateBL(Map data, User user) throws BusinessException;

    Map addBooking(Map data, User user) throws BusinessException;

    Map addBasicOrder(Map data, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map data);

    Map updateBooking(Map data, User user) throws BusinessException;

    void detachHouseFromMaster(Long jobUnid) throws BusinessException;

    void voidBL(Long jobunid, User user) throws BusinessException;

    /**
     * cancelCombine and loadAWBInfo declare no checked exception, so nothing here requires callers
     * to handle failure.
     */
    void cancelCombine(Long jobUnid, User user);

    Map loadAWBInfo(Long jobUnid);

    /**
     * closeFin and openFin are each overloaded on List and Long; passing a bare null first
     * argument is ambiguous and fails to compile unless the null is cast.
     */
    void closeFin(List jobIds, User user) throws BusinessException;

    void closeFin(Long lotUnid, User user) throws BusinessException;

    void openFin(List jobIds, User user) throws BusinessException;

    void openFin(Long jobId, User user) throws BusinessException;

    Map convertBookingToBill(Map bookingJob, User user) throws BusinessException;

    void convertBookingToBL(Long jobUnid, User user) throws BusinessException;

    /**
     * The Long form of confirmEBooking returns nothing and the Map form returns a Map, so a bare
     * null argument cannot be resolved between them.
     */
    void confirmEBooking(Long jobUnid) throws BusinessException;

    Map confirmEBooking(Map dataMap) throws BusinessException;

    void rejectEBooking(Long jobUnid, String rejectReason) throws BusinessException;

    void updateQuoteStatus(Long jobUnid) throws BusinessException;

    /**
     * getCostType and getRevenueType take no arguments, so their results depend only on the
     * implementing object.
     */
    String getCostType();

    String getRevenueType();

    Map pickMap(Map data, String ulsApps);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    List getRFJobs(Long jobUnid) throws BusinessException;

    void totCostAndRev(Long jobId) throws BusinessException;

    /**
     * This differs from the one-argument totCostAndRev only by the String parameter.
     */
    void totCostAndRev(Long jobUnid, String currencyCode) throws BusinessException;

    String genShpNo(Map data, User user) throws BusinessException;

    String genQuoteNo(Map data, User user) throws BusinessException;

    String genQuoteSubNo(Map data, User user) throws BusinessException;

    String genBookingNo(Map data, User user) throws BusinessException;

    boolean confirmPropagateLot(Map lotJob) throws BusinessException;

    void updateConsolJob(Map oldLot) throws BusinessException;

    Map sumHouse(Long consoljobUnid) throws BusinessException;

    List getChildItem(Long jobUnid) throws BusinessException;

    List getShpmentList(Long jobUnid) throws BusinessException;

    void syncAllNo(Long jobUnid) throws BusinessException;

    void syncData(Long jobUnid, String equipmenttype, Long quotitem, Long volumeUnid, String hazcgno) throws BusinessException;

    /**
     * This extends the five-argument syncData with a String and a BigDecimal, and every parameter
     * is a reference type that accepts null by type.
     */
    void syncData(Long jobUnid, String equipmenttype, Long quotitem, Long equipUnid, String hazcgno, String shipmentReference, BigDecimal grossVolume) throws BusinessException;

    Map coloneJobInfo(Long jobUnid) throws BusinessException;

    void refactorJobRelatedTables(Map entityMap);

    Map totleCargo(List insList);

    Map checkCombin(Map selectedRow) throws BusinessException;

    /**
     * addJobLink neither returns a value nor declares a checked exception.
     */
    void addJobLink(Long selectUnid, Long unid, String moudulecode);

    boolean followConsole(Long jobUnid) throws BusinessException;

    /**
     * Two String parameters can be passed in either order without a compile error, and the same
     * method's parameter names differ in the other job interfaces, so the implementation defines
     * the order.
     */
    Long findUnidByJobNo(String jobNo, String orgUnitId) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String serviceCode) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String serviceCode, boolean allModelClaim) throws BusinessException;

    Map queryJobOtherInfo(String arrivingData, Long unid) throws BusinessException;

    Map addOrder(Map jobInfo, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map job, User user, boolean isAddBE) throws BusinessException;

    void changeIsOutSource(Long jobUnid, Integer isOutSource) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map currentJob);

    /**
     * loadServiceType declares java.sql.SQLException, so callers handle the JDBC type here rather
     * than BusinessException.
     */
    String loadServiceType(Long jobunid) throws SQLException;

    Map addJobForImport(Map jobInfo, User loginUser) throws BusinessException;

    Map updateJobForImport(Map jobInfo, User user) throws BusinessException;

    /**
     * insertMasterJob takes two raw Maps, so swapping them still compiles.
     */
    Map insertMasterJob(Map consolJob, Map subjob) throws BusinessException;

    /**
     * The BigDecimal is a reference type, so null passes the compiler; the implementation
     * determines what then happens.
     */
    void totCostAndRevForImport(Long jobId, String accountingCurrencyCode, BigDecimal exchrate) throws BusinessException;

    void jobUpdateByandDate(Long jobUnid, User user) throws BusinessException;

    void lockFin(List lotUnids, User user) throws BusinessException;

    /**
     * The three-argument lockFin adds a List after the User, while unlockFin has only the
     * two-argument form.
     */
    void lockFin(List lotUnids, User lockParty, List chargesUnids) throws BusinessException;

    void unlockFin(List lotUnids, User user) throws BusinessException;

    /**
     * Four Strings in a row let swapped arguments compile, and SQLException rather than
     * BusinessException must be handled.
     */
    Map findParentJob(String shpNo, String serviceCode, String airLineCode, String airNo) throws SQLException;

    Map doFilterForJobImport(Map definitionMap);

    void updateJobotherPrtCnt(Long consolUnid) throws BusinessException;

    /**
     * With no argument, the Long returned depends only on the implementation.
     */
    Long getUnid() throws BusinessException;

    Map findByPK(Map seaJob) throws BusinessException;

    List listSelfandChilds(Long jobUnid) throws BusinessException;

    Map getMasterDirectJobInfo(Long unid);

    String genSURefNO(Map data, User user) throws BusinessException;

    String genSPRefNO(Map data, User user) throws BusinessException;

    /**
     * The boxed Integer result may be null by type, so unboxing it unchecked throws
     * NullPointerException.
     */
    Integer isShp(Map existSeaJob);

    /**
     * isRicohGroup returns a String, and its overloads differ only by the trailing String.
     */
    String isRicohGroup(String shpNo, String jobno, String servicecode) throws BusinessException;

    String isRicohGroup(String jobno, String servicecode) throws BusinessException;

    Map findJobotherOnly(Long jobUnid) throws BusinessException;

    Map findJobOnly(Long jobUnid) throws BusinessException;

    Map findJobAndJobother(Long jobUnid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    List queryJobsByConsolLotUnid(String otherRef) throws BusinessException;

    /**
     * listChildern and listParents take a primitive boolean, so their flag is never null.
     */
    List listChildern(Long jobUnid, boolean needMaster) throws BusinessException;

    List listOnlyMyChilds(Long jobUnid) throws BusinessException;

    List listSelfandParents(Long jobUnid) throws BusinessException;

    List listParents(Long jobUnid, boolean needSelf) throws BusinessException;

    List listOnlyMyParents(Long jobUnid) throws BusinessException;

    /**
     * This method and the four after it declare no checked exception, unlike the lookups around
     * them.
     */
    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long jobUnid);

    Map getSuperMasterInfo(Long jobUnid);

    Long getConsoleUnid(Long role) throws BusinessException;

    String getShpType(Long unid);

    String getBizType(Long unid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long unid) throws BusinessException;

    Long getParentJobUnid(Long unid) throws BusinessException;

    List listAllRelationTree(Long jobUnid) throws BusinessException;

    String genJobno(Map data, User user) throws BusinessException;

    String genIntoWHNo(Map data, User user) throws BusinessException;

    void updateTariffStatus(String code, User user) throws BusinessException;

    Map findLocalDesc(Map item) throws BusinessException;

    /**
     * checkNoUnique takes three Strings, returns a raw List and declares no checked exception.
     */
    List checkNoUnique(String documentOf, String no, String systemId);

    List getChildernUnidList(Long consolUnid) throws BusinessException;

    List listHousesWithSameMaster(Long childJobUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long houseJobunid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long unid) throws BusinessException;

    void updateByandDate(Long jobUnid, User user) throws BusinessException;

    /**
     * getJCBaseDate and findJCBaseDate share an identical Long-to-Date signature, so only the name
     * tells them apart.
     */
    Date getJCBaseDate(Long jobUnid) throws BusinessException;

    /**
     * lockSingleFin takes a User and a String, whereas unlockSingleFin takes only the Long.
     */
    void lockSingleFin(Long chargelotUnid, User lockParty, String billingPeriod) throws BusinessException;

    Date findJCBaseDate(Long chgLotId) throws BusinessException;

    /**
     * findClosePeriod maps a Long, a Date and a boolean to a String, while findLockPeriod takes
     * only the Date and declares no checked exception.
     */
    String findClosePeriod(Long chgLotId, Date jcBaseDate, boolean allowAutoCreate) throws BusinessException;

    String findLockPeriod(Date jcBaseDate);

    /**
     * The result for an empty or null List depends on the implementation.
     */
    String findMaxPeriod(List chgIds);

    String findMaxBillingPeriod(Long billingCustomerUnid);

    void closeSingleFin(Long chgLotId, User user) throws BusinessException;

    void openSingleFin(Long chgLotId) throws BusinessException;

    void unlockSingleFin(Long chargelotUnid) throws BusinessException;

    /**
     * isJobLocked and isJobClosed return primitive booleans, so failures can only surface as
     * BusinessException.
     */
    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * This is the only method in this interface declaring PersistenceException, so callers handle
     * that type rather than BusinessException.
     */
    List batchFindJobbyAnyFields(List list) throws PersistenceException;

    /**
     * isRicohGroupRef has the same two-String shape as the two-argument isRicohGroup, so calling
     * one in place of the other still compiles.
     */
    String isRicohGroupRef(String refno, String servicecode) throws BusinessException;
}
