/*
 * Declares the job service that callers reach through the SIJob stub. Apart from addSIJobForImport
 * and updateSIJobForImport at its top, its signatures match those of SeaAbstractJobManager, though
 * parameter names differ. Job records travel as raw Map and List values keyed by boxed Long
 * identifiers, and most operations that change data also take the acting User. BusinessException
 * is the usual checked failure. Only types are fixed here, so any required call order or shared
 * state belongs to the implementation.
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
 * Business service of the KFF_Business component; the client-side stub SIJob forwards
 * each call to the server through "remote.invoker".
 */
public interface SIJobManager {

    /**
     * addSIJobForImport and updateSIJobForImport share their (Map, User) to Map shape with
     * addSeaJobForImport and addJobForImport, so the compiler accepts a call to any of them with
     * the same arguments.
     */
    Map addSIJobForImport(Map job, User user) throws BusinessException;

    Map updateSIJobForImport(Map job, User user) throws BusinessException;

    /**
     * Because every Map here is raw, the compiler checks neither the keys a caller puts in nor the
     * values read back; any cast of a returned value is checked only at run time.
     */
    Map findAllSeaJobByPK(Long unid, User user) throws BusinessException;

    Map addSeaJobForImport(Map job, User user) throws BusinessException;

    Map updateSeaJobForImport(Map job, User user) throws BusinessException;

    Map findSeaJobByPK(Long unid) throws BusinessException;

    Map findSeaItemsJobByPK(Long unid) throws BusinessException;

    /**
     * No checked exception is declared, so failure can only come through an unchecked exception or
     * the returned String.
     */
    String getMainconsolno(Map job);

    /**
     * The second argument is a plain String rather than a User object, so the compiler accepts any
     * text in it.
     */
    void removeVesselVoyage(Long unid, String loginUser) throws BusinessException;

    void propogateVVToJobs(Long consolUnid) throws BusinessException;

    /**
     * The boxed Long result admits null, and unboxing a null into a long throws
     * NullPointerException.
     */
    Long getSubMasterJobUnid(Long masterJobUnid);

    Map findLotInfor(Map inparam) throws BusinessException;

    Map queryConsoleJobInfor(Long consoleUnid) throws BusinessException;

    /**
     * A primitive boolean result leaves no room for a null "unknown"; anything other than true or
     * false must arrive as BusinessException.
     */
    boolean canSubMasterChangeToLot(Long subMasterUnid, Long toLotUnid) throws BusinessException;

    List queryProjectInfoByProjectNo(String projectNo, User currentUser) throws BusinessException;

    void handleRebook(Map inparam, Map outparam) throws BusinessException;

    void handleCopyFromBookingToBL(Map inparam, Map outparam) throws BusinessException;

    Map addSeaBooking(Map job, User user) throws BusinessException;

    Map addSeaOrder(Map job, User user) throws BusinessException;

    Map updateSeaBooking(Map job, User user) throws BusinessException;

    Map addSeaBL(Map job, User user) throws BusinessException;

    /**
     * Returns void, so the caller sees the effect only through later reads, or through
     * BusinessException on failure.
     */
    void propagetSeaLot2child(Map oldlot, User user) throws BusinessException;

    void propagateImportLot(Long subMasterJobUnid, User currentuser) throws BusinessException;

    void propagateExportLot(Long subMasterJobUnid, User currentuser) throws BusinessException;

    Map updateSeaBL(Map job, User user) throws BusinessException;

    Map updateSeaVVJob(Map job, User user) throws BusinessException;

    Map updateVVInfo(Map vvinfo, User user) throws BusinessException;

    boolean canHouseChangeToLot(Long houseJobUnid, Long toLotUnid) throws BusinessException;

    List searchJobByVVInfor(Map inparam, User user) throws BusinessException;

    /**
     * Both List parameters are raw, and their element types are defined only by the implementing
     * code.
     */
    void batchAddCost(List operations, List costs, User user) throws BusinessException;

    /**
     * The overloads are chosen by arity: the four-argument form appends two Strings after the
     * User.
     */
    Map returnTransshippmentMap(Long oldJobUnid, User user) throws BusinessException;

    Map returnTransshippmentMap(Long oldJobUnid, User user, String shpmentunid, String userValue) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long copyId, User user) throws BusinessException;

    Map getSeaJobCopyInfo(Long copyId, User user) throws BusinessException;

    void updateContainerForImport(Long jobunid, Map data, User user) throws BusinessException;

    /**
     * Declares ALSAppException instead of BusinessException, so a handler that covers its
     * neighbours does not necessarily cover this method.
     */
    void propagateGVVToJobs(Long consolUnid) throws ALSAppException;

    Map add(Map inparam, User user) throws BusinessException;

    /**
     * The boxed Integer accepts null at compile time, and an implementation that unboxes it would
     * then throw NullPointerException.
     */
    List split(Long jobUnid, Integer ntimes, String separator, User user) throws BusinessException;

    void delete(Map job, User user) throws BusinessException;

    /**
     * close and open take the User, while openSingleFin and unlockSingleFin below take only the
     * Long key.
     */
    void close(Long jobUnid, User user) throws BusinessException;

    void open(Long jobUnid, User user) throws BusinessException;

    Map update(Map inparam, User user) throws BusinessException;

    void recalculateInConsole(Long jobUnid) throws BusinessException;

    Map addBL(Map inparam, User user) throws BusinessException;

    /**
     * The extra primitive boolean in this overload can never be null; the two-argument addBL
     * leaves the flag to the implementation.
     */
    Map addBL(Map inparam, User user, boolean isReplace) throws BusinessException;

    Map updateBL(Map inparam, User user) throws BusinessException;

    Map addBooking(Map inparam, User user) throws BusinessException;

    Map addBasicOrder(Map inparam, User user) throws BusinessException;

    /**
     * needConvert2BLBySono returns a primitive boolean and declares no checked exception.
     */
    boolean needConvert2BLBySono(Map job);

    Map updateBooking(Map inparam, User user) throws BusinessException;

    void detachHouseFromMaster(Long houseJobUnid) throws BusinessException;

    void voidBL(Long masterJobUnid, User user) throws BusinessException;

    /**
     * cancelCombine and loadAWBInfo declare no checked exception, unlike the methods around them.
     */
    void cancelCombine(Long consolUnid, User user);

    Map loadAWBInfo(Long houseJobUnid);

    /**
     * closeFin(List, User) and closeFin(Long, User) both accept a bare null first argument, so
     * such a call fails to compile until the null is cast; openFin has the same pair.
     */
    void closeFin(List consolUnids, User user) throws BusinessException;

    void closeFin(Long consolUnid, User user) throws BusinessException;

    void openFin(List consolUnids, User user) throws BusinessException;

    void openFin(Long consolUnid, User user) throws BusinessException;

    Map convertBookingToBill(Map inparam, User user) throws BusinessException;

    void convertBookingToBL(Long unid, User user) throws BusinessException;

    /**
     * The Long form of confirmEBooking returns nothing, while the Map form returns a Map. A null
     * literal argument matches both overloads and is ambiguous.
     */
    void confirmEBooking(Long unid) throws BusinessException;

    Map confirmEBooking(Map modifyConfirm) throws BusinessException;

    void rejectEBooking(Long ebookingUnid, String reason) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    /**
     * getCostType and getRevenueType take no arguments, so their String results depend only on the
     * implementing object.
     */
    String getCostType();

    String getRevenueType();

    Map pickMap(Map job, String text);

    Map getJobAndBasicRelated(Long unid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException;

    List getRFJobs(Long jobUnid) throws BusinessException;

    void totCostAndRev(Long unid) throws BusinessException;

    /**
     * This differs from the one-argument totCostAndRev only by the trailing String.
     */
    void totCostAndRev(Long unid, String toBeSkiped) throws BusinessException;

    String genShpNo(Map job, User user) throws BusinessException;

    String genQuoteNo(Map job, User user) throws BusinessException;

    String genQuoteSubNo(Map job, User user) throws BusinessException;

    String genBookingNo(Map job, User user) throws BusinessException;

    boolean confirmPropagateLot(Map confirmInfo) throws BusinessException;

    void updateConsolJob(Map job) throws BusinessException;

    Map sumHouse(Long unid) throws BusinessException;

    List getChildItem(Long unid) throws BusinessException;

    List getShpmentList(Long shipmentUnid) throws BusinessException;

    void syncAllNo(Long jobUnid) throws BusinessException;

    void syncData(Long parentJobUnid, String tablename, Long fromUnid, Long toUnid, String fields) throws BusinessException;

    /**
     * The seven-argument syncData extends the five-argument one with a String and a BigDecimal,
     * and all of its parameters accept null by type.
     */
    void syncData(Long consolJobUnid, String tablename, Long houseJobUnid, Long inParentUnid, String exceptionField, String tablename_localItems, BigDecimal businessTxnCostLimit) throws BusinessException;

    Map coloneJobInfo(Long job_unid) throws BusinessException;

    void refactorJobRelatedTables(Map job);

    Map totleCargo(List items);

    Map checkCombin(Map inparams) throws BusinessException;

    /**
     * addJobLink returns void and declares no checked exception, so callers get neither a result
     * nor a compile-time prompt to handle failure.
     */
    void addJobLink(Long toJobUnid, Long fromJobUnid, String operatorid);

    boolean followConsole(Long job_unid) throws BusinessException;

    /**
     * Both parameters are Strings, so reversed arguments still compile. The parameter names here
     * do not match those of the same method in SEJobManager, and only the implementation fixes the
     * order.
     */
    Long findUnidByJobNo(String bizType, String jobNo) throws BusinessException;

    Long findUnidByShpNo(String bizType, String shpNO) throws BusinessException;

    Long findUnidByShpNo(String bizType, String shpType, boolean forNew) throws BusinessException;

    /**
     * The String comes first and the Long second, which is the reverse of most methods here, where
     * the Long key comes first.
     */
    Map queryJobOtherInfo(String bizType, Long unid) throws BusinessException;

    Map addOrder(Map inparam, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map mo, User currentUser, boolean confirm) throws BusinessException;

    void changeIsOutSource(Long jobUnid, Integer isoutsource) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map job);

    /**
     * loadServiceType declares java.sql.SQLException, so callers handle the JDBC exception type
     * here rather than BusinessException.
     */
    String loadServiceType(Long unid) throws SQLException;

    Map addJobForImport(Map inparam, User user) throws BusinessException;

    Map updateJobForImport(Map job, User currentUser) throws BusinessException;

    /**
     * insertMasterJob takes two Maps and returns a third; with raw types, nothing stops the two
     * arguments from being passed in swapped order.
     */
    Map insertMasterJob(Map inparam, Map newMJ) throws BusinessException;

    /**
     * The BigDecimal parameter is boxed, so null passes the compiler, and the implementation
     * decides what happens with it.
     */
    void totCostAndRevForImport(Long job_unid, String updateby, BigDecimal limit) throws BusinessException;

    void jobUpdateByandDate(Long job_unid, User currentUser) throws BusinessException;

    void lockFin(List consol_unids, User user) throws BusinessException;

    /**
     * The three-argument lockFin adds a second List after the User; unlockFin exists only in the
     * two-argument form.
     */
    void lockFin(List consol_unids, User user, List jobunids) throws BusinessException;

    void unlockFin(List consol_unids, User user) throws BusinessException;

    /**
     * findParentJob takes four Strings in a row and declares SQLException, so the compiler catches
     * neither swapped arguments nor a BusinessException handler that misses this call.
     */
    Map findParentJob(String bizType, String hblno, String mblno, String groupid) throws SQLException;

    Map doFilterForJobImport(Map force);

    void updateJobotherPrtCnt(Long job_unid) throws BusinessException;

    /**
     * getUnid takes no argument, so the Long it returns is chosen by the implementation alone.
     */
    Long getUnid() throws BusinessException;

    Map findByPK(Map job) throws BusinessException;

    List listSelfandChilds(Long jobUnid) throws BusinessException;

    Map getMasterDirectJobInfo(Long job_unid);

    String genSURefNO(Map inparam, User currentUser) throws BusinessException;

    String genSPRefNO(Map inparam, User currentUser) throws BusinessException;

    /**
     * isShp returns a boxed Integer that may be null by type, so unboxing it unchecked would throw
     * NullPointerException.
     */
    Integer isShp(Map job);

    /**
     * isRicohGroup returns a String rather than a boolean, and its two overloads differ only by
     * the trailing String.
     */
    String isRicohGroup(String wlsubtypeid, String operatorid, String servicetype) throws BusinessException;

    String isRicohGroup(String wlsubtypeid, String operatorid) throws BusinessException;

    Map findJobotherOnly(Long job_unid) throws BusinessException;

    Map findJobOnly(Long job_unid) throws BusinessException;

    Map findJobAndJobother(Long job_unid) throws BusinessException;

    Map getJobByUnid(Long job_unid) throws BusinessException;

    List queryJobsByConsolLotUnid(String lotUnid) throws BusinessException;

    /**
     * listChildern and listParents take a primitive boolean, so that flag always has a definite
     * value.
     */
    List listChildern(Long job_unid, boolean recursive) throws BusinessException;

    List listOnlyMyChilds(Long job_unid) throws BusinessException;

    List listSelfandParents(Long jobUnid) throws BusinessException;

    List listParents(Long jobUnid, boolean isonlymydirectparent) throws BusinessException;

    List listOnlyMyParents(Long job_unid) throws BusinessException;

    /**
     * getMasterDirectJobUnid, isMasterorDirect, getSuperMasterInfo, getShpType and getBizType
     * declare no checked exception, unlike getConsoleUnid and the parent lookups near them.
     */
    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long unid);

    Long getConsoleUnid(Long jobUnid) throws BusinessException;

    String getShpType(Long masterJobUnid);

    String getBizType(Long topParentJobUnid);

    Map getOnlyMasterJobInfo(Long masterJobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long unid) throws BusinessException;

    Long getParentJobUnid(Long job_unid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map inparam, User currentUser) throws BusinessException;

    String genIntoWHNo(Map inparam, User currentUser) throws BusinessException;

    void updateTariffStatus(String tax_no, User currentUser) throws BusinessException;

    Map findLocalDesc(Map job) throws BusinessException;

    /**
     * checkNoUnique takes three Strings, returns a raw List and declares no checked exception.
     */
    List checkNoUnique(String tablename, String fieldname, String fieldvalue);

    List getChildernUnidList(Long parentJobUnid) throws BusinessException;

    List listHousesWithSameMaster(Long job_unid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long childJobUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long job_unid, User currentUser) throws BusinessException;

    Date getJCBaseDate(Long job_unid) throws BusinessException;

    /**
     * lockSingleFin takes a User and a String, whereas openSingleFin and unlockSingleFin take only
     * the Long key.
     */
    void lockSingleFin(Long job_unid, User currentUser, String origin) throws BusinessException;

    Date findJCBaseDate(Long job_unid) throws BusinessException;

    /**
     * findClosePeriod combines a Long, a Date and a primitive boolean into a String, while
     * findLockPeriod needs only the Date.
     */
    String findClosePeriod(Long job_unid, Date basedate, boolean isagent) throws BusinessException;

    String findLockPeriod(Date basedate);

    /**
     * The outcome for an empty or null List is left to the implementation, and no checked
     * exception is declared.
     */
    String findMaxPeriod(List locks);

    String findMaxBillingPeriod(Long consoljob_unid);

    void closeSingleFin(Long job_unid, User currentUser) throws BusinessException;

    void openSingleFin(Long job_unid) throws BusinessException;

    void unlockSingleFin(Long job_unid) throws BusinessException;

    /**
     * isJobLocked and isJobClosed return primitive booleans, so lookup failures can only arrive as
     * BusinessException.
     */
    boolean isJobLocked(Long job_unid) throws BusinessException;

    boolean isJobClosed(Long job_unid) throws BusinessException;

    /**
     * batchFindJobbyAnyFields is the only method in this interface declaring PersistenceException,
     * so its callers catch that type instead of BusinessException.
     */
    List batchFindJobbyAnyFields(List jobs) throws PersistenceException;

    /**
     * isRicohGroupRef has the same two-String signature as the two-argument isRicohGroup, so
     * calling one in place of the other still compiles.
     */
    String isRicohGroupRef(String reftypeid, String staffid) throws BusinessException;
}
