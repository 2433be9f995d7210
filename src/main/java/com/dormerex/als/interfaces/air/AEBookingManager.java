/*
 * Declares the contract for air bookings, jobs, bills, consolidations, routes and job finance
 * locks. Most data crosses as raw Map or List values, so field names and element types are not
 * checked at compile time and callers must cast results. Records are addressed mostly by Long
 * unids, and most mutating calls carry the acting User. Most methods declare BusinessException;
 * some declare ALSAppException, SQLException or PersistenceException instead or as well, and
 * several declare no checked exception.
 */
package com.dormerex.als.interfaces.air;

import com.dormerex.als.exceptions.ALSAppException;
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
 * Business service of the KFF_Business component; the client-side stub AEBooking forwards
 * each call to the server through "remote.invoker".
 */
public interface AEBookingManager {

    /**
     * Declares BusinessException, while addAEBooking and updateAEBooking below declare
     * ALSAppException, so a caller of all three must handle both types.
     */
    Map findAEBooking(Map dto, User user) throws BusinessException;

    Map addAEBooking(Map booking, User currentUser) throws ALSAppException;

    Map updateAEBooking(Map booking, User currentUser) throws ALSAppException;

    Map addAEJobForImport(Map aejob, User user) throws BusinessException;

    Map updateAEJobForImport(Map aejob, User user) throws BusinessException;

    void updateForSitaFFA(Map data, User currentUser) throws BusinessException;

    Map getDefaultMAWBNo(Map param, User user) throws BusinessException;

    /**
     * Declares no checked exception. The overload further down takes bizType, bizNo and jobType as
     * separate Strings instead of one Map, and both forms return a raw List.
     */
    List checkNoUnique(Map data);

    Map addAirBooking(Map data, User user) throws BusinessException;

    /**
     * Takes both a job number String and a Long reference unid, and returns a primitive boolean,
     * which cannot be null.
     */
    boolean isB2BJob(String jobNo, Long docRefUnid) throws BusinessException;

    void handleAEB2B(Map docB2B) throws BusinessException;

    Map findAirJobByPK(Long unid) throws BusinessException;

    Map findAirConsolInfo(Long consolUnid) throws BusinessException;

    /**
     * This method and handleConsoleCost take and return a Map with no User and no checked
     * exception, unlike totCostAndRev.
     */
    Map rebuildCostForConsole(Map airjobtemp);

    Map findAllAirJobByPK(Long oid, User user) throws BusinessException;

    Map updateAirAWB(Map data, User user) throws BusinessException;

    void updateAirBooking(Map mapBooking, User user) throws BusinessException;

    Map handleConsoleCost(Map jobcost);

    /**
     * There are three overloads: this base form, one that adds clearMAWB, and one that adds
     * isPokBooking and autoPropagate. Which one runs is fixed at compile time by the argument
     * count.
     */
    Map addAirAWB(Map airjobtempAfter, User currentUser) throws BusinessException;

    Map addAirAWB(Map dto, User currentUser, boolean clearMAWB) throws BusinessException;

    Map addAirAWB(Map map, User user, boolean isPokBooking, boolean autoPropagate) throws BusinessException;

    void addAirRelated(Long unid, Map dreAeBooking) throws BusinessException;

    Map addAirOrder(Map data, User user) throws BusinessException;

    void convertAttachedBookingToBill(Map b2b, User user) throws BusinessException;

    boolean hasRoute(Long unid) throws BusinessException;

    /**
     * Takes the whole job Map and the User, whereas the import and export variants below take only
     * a Long unid with the User.
     */
    void propagetConsol2child(Map airjobtemp, User currentUser) throws BusinessException;

    void propagateImportConsol(Long consolUnid, User currentUser) throws BusinessException;

    void propagateExportConsol(Long jobUnid, User currentUser) throws BusinessException;

    /**
     * selectedUnids is a raw List, so its element type is not checked at compile time; shpType and
     * bizType are plain Strings.
     */
    void propagateConsolInfo(Long jobUnid, List selectedUnids, String shpType, String bizType, User currentUser) throws BusinessException;

    String getOriginal(Long unid, String tagName) throws BusinessException;

    void attachHouseToConsol(Map houses, User currentUser) throws BusinessException;

    void detachHouseToConsol(Map editedRows) throws BusinessException;

    /**
     * Returns the typed AirLotInfo rather than a Map, and declares PersistenceException besides
     * BusinessException.
     */
    AirLotInfo getRouteDTO(Long oid) throws PersistenceException, BusinessException;

    List sumAirHouse(Long jobUnid) throws BusinessException;

    Map addAirJobForImport(Map airjobtempnewDTO, User user) throws BusinessException;

    Map updateAirJobForImport(Map oldData, User currentUser) throws BusinessException;

    void updateULDForImport(Long jobUnid, Map newRecords, User currentUser) throws BusinessException;

    List checkOthHShprKnown(Map dto);

    Map add(Map dto, User user) throws BusinessException;

    /**
     * splitPCBySumGW is a boxed Integer, so the type allows null; the resulting pieces come back
     * as a raw List.
     */
    List split(Long unid, Integer splitPCBySumGW, String otherWeightUnit, User user) throws BusinessException;

    void delete(Map dto, User user) throws BusinessException;

    /**
     * Here and in open, the User parameter is named datasource.
     */
    void close(Long unid, User datasource) throws BusinessException;

    void open(Long unid, User datasource) throws BusinessException;

    Map update(Map map, User user) throws BusinessException;

    void recalculateInConsole(Long consoleUnid) throws BusinessException;

    /**
     * The two addBL overloads differ only by the trailing autoPropagate flag.
     */
    Map addBL(Map bl, User currentUser) throws BusinessException;

    Map addBL(Map map, User user, boolean autoPropagate) throws BusinessException;

    Map updateBL(Map bl, User user) throws BusinessException;

    Map addBooking(Map booking, User currentUser) throws BusinessException;

    Map addBasicOrder(Map hBookingAEAdd, User currentUser) throws BusinessException;

    boolean needConvert2BLBySono(Map paraMap);

    Map updateBooking(Map booking, User currentUser) throws BusinessException;

    void detachHouseFromMaster(Long houseUnid) throws BusinessException;

    void voidBL(Long unid, User user) throws BusinessException;

    /**
     * Declares no checked exception, unlike other mutating calls such as voidBL.
     */
    void cancelCombine(Long unid, User user);

    Map loadAWBInfo(Long jobUnid);

    /**
     * closeFin and openFin each have a List form, which takes a loginUser, and a single Long form,
     * which takes a user.
     */
    void closeFin(List finIds, User loginUser) throws BusinessException;

    void closeFin(Long unid, User user) throws BusinessException;

    void openFin(List finIds, User loginUser) throws BusinessException;

    void openFin(Long unid, User user) throws BusinessException;

    Map convertBookingToBill(Map b2b, User currentUser) throws BusinessException;

    void convertBookingToBL(Long bookingId, User currentUser) throws BusinessException;

    /**
     * Overloaded by argument: the Long form returns nothing, while the Map form returns a Map.
     */
    void confirmEBooking(Long bookingId) throws BusinessException;

    Map confirmEBooking(Map b2b) throws BusinessException;

    void rejectEBooking(Long bookingId, String remark) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map map, String key);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    List getRFJobs(Long basicOrderUnid) throws BusinessException;

    /**
     * The second overload adds a costType String.
     */
    void totCostAndRev(Long oid) throws BusinessException;

    void totCostAndRev(Long oid, String costType) throws BusinessException;

    /**
     * This method and the three generators that follow take a parameter Map and the login User,
     * and return the number as a String.
     */
    String genShpNo(Map paraMap, User loginUser) throws BusinessException;

    String genQuoteNo(Map paraMap, User loginUser) throws BusinessException;

    String genQuoteSubNo(Map paraMap, User loginUser) throws BusinessException;

    String genBookingNo(Map paraMap, User loginUser) throws BusinessException;

    boolean confirmPropagateLot(Map mapSoToAgent) throws BusinessException;

    void updateConsolJob(Map paraMap) throws BusinessException;

    Map sumHouse(Long consolUnid) throws BusinessException;

    List getChildItem(Long unid) throws BusinessException;

    List getShpmentList(Long jobUnid) throws BusinessException;

    void syncAllNo(Long jobUnid) throws BusinessException;

    /**
     * etd is passed as a String, not a Date; the longer overload adds costType and a BigDecimal
     * ffaRate.
     */
    void syncData(Long jobUnid, String bizType, Long porUnid, Long polUnid, String etd) throws BusinessException;

    void syncData(Long jobUnid, String bizType, Long porUnid, Long polUnid, String etd, String costType, BigDecimal ffaRate) throws BusinessException;

    Map coloneJobInfo(Long jobUnid) throws BusinessException;

    void refactorJobRelatedTables(Map newData);

    Map totleCargo(List finItems);

    Map checkCombin(Map para) throws BusinessException;

    void addJobLink(Long jobUnid, Long soUnid, String bizType);

    boolean followConsole(Long unid) throws BusinessException;

    /**
     * findUnidByShpNo has two overloads: the two-argument one names its second String moJobType,
     * while the three-argument one takes jobNo and isCombinShp.
     */
    Long findUnidByJobNo(String compNo, String jobNo) throws BusinessException;

    Long findUnidByShpNo(String compNo, String moJobType) throws BusinessException;

    Long findUnidByShpNo(String compNo, String jobNo, boolean isCombinShp) throws BusinessException;

    Map queryJobOtherInfo(String jobType, Long jobUnid) throws BusinessException;

    Map addOrder(Map data, User currentUser) throws BusinessException;

    Map tranMOtoSeaAir(Map data, User user, boolean isPoB) throws BusinessException;

    void changeIsOutSource(Long unid, Integer isOut) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map map);

    /**
     * Declares SQLException rather than BusinessException, as findParentJob also does.
     */
    String loadServiceType(Long houseBLUnid) throws SQLException;

    Map addJobForImport(Map shpDTO, User user) throws BusinessException;

    Map updateJobForImport(Map oldData, User currentUser) throws BusinessException;

    Map insertMasterJob(Map jobExt, Map parent) throws BusinessException;

    void totCostAndRevForImport(Long soUnid, String costItemType, BigDecimal realTotInCur) throws BusinessException;

    void jobUpdateByandDate(Long jobUnid, User user) throws BusinessException;

    /**
     * The second lockFin overload adds a raw List of notifyMails.
     */
    void lockFin(List finIds, User loginUser) throws BusinessException;

    void lockFin(List finIds, User loginUser, List notifyMails) throws BusinessException;

    void unlockFin(List finList, User user) throws BusinessException;

    /**
     * soUnid is a String here, not the Long used for unids elsewhere.
     */
    Map findParentJob(String compNo, String lotOrig, String dest, String soUnid) throws SQLException;

    Map doFilterForJobImport(Map paraMap);

    void updateJobotherPrtCnt(Long jobUnid) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map query) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    Map getMasterDirectJobInfo(Long jobUnid);

    String genSURefNO(Map paraMap, User loginUser) throws BusinessException;

    String genSPRefNO(Map paraMap, User loginUser) throws BusinessException;

    Integer isShp(Map paraMap);

    /**
     * Both overloads return a String despite the is-prefix; the three-argument form adds a leading
     * type String.
     */
    String isRicohGroup(String type, String ffCompNo, String shipperOID) throws BusinessException;

    String isRicohGroup(String ffCompNo, String shipperOID) throws BusinessException;

    Map findJobotherOnly(Long unid) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    /**
     * Takes its unid as a String, unlike the Long unids of the surrounding lookups.
     */
    List queryJobsByConsolLotUnid(String unid) throws BusinessException;

    /**
     * listChildern and listParents take a doLock flag; the listOnlyMy and listSelfand variants do
     * not.
     */
    List listChildern(Long jobUnid, boolean doLock) throws BusinessException;

    List listOnlyMyChilds(Long jobUnid) throws BusinessException;

    List listSelfandParents(Long jobUnid) throws BusinessException;

    List listParents(Long jobUnid, boolean doLock) throws BusinessException;

    List listOnlyMyParents(Long jobUnid) throws BusinessException;

    /**
     * This method and isMasterorDirect declare no checked exception, unlike neighbouring lookups
     * such as getTopParentJobUnid.
     */
    Long getMasterDirectJobUnid(Long jobUnid);

    boolean isMasterorDirect(Long jobUnid);

    Map getSuperMasterInfo(Long jobUnid);

    Long getConsoleUnid(Long decOid) throws BusinessException;

    String getShpType(Long compId);

    String getBizType(Long jobUnid);

    Map getOnlyMasterJobInfo(Long decOid) throws BusinessException;

    Long getTopParentJobUnid(Long jobUnid) throws BusinessException;

    Long getParentJobUnid(Long jobUnid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map jobDto, User loginUser) throws BusinessException;

    String genIntoWHNo(Map jobDto, User loginUser) throws BusinessException;

    void updateTariffStatus(String finCol, User user) throws BusinessException;

    Map findLocalDesc(Map paraMap) throws BusinessException;

    List checkNoUnique(String bizType, String bizNo, String jobType);

    List getChildernUnidList(Long unid) throws BusinessException;

    List listHousesWithSameMaster(Long jobRefUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long jobRefUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long jobUnid, User loginUser) throws BusinessException;

    /**
     * getJCBaseDate and findJCBaseDate have identical signatures.
     */
    Date getJCBaseDate(Long fileUnid) throws BusinessException;

    void lockSingleFin(Long unid, User user, String remark) throws BusinessException;

    Date findJCBaseDate(Long fileUnid) throws BusinessException;

    /**
     * Periods are passed as Strings here and in the three methods that follow.
     */
    String findClosePeriod(Long fileUnid, Date closeDate, boolean autoCreate) throws BusinessException;

    String findLockPeriod(Date lockDate);

    String findMaxPeriod(List lockPeriods);

    String findMaxBillingPeriod(Long filUnid);

    void closeSingleFin(Long unid, User user) throws BusinessException;

    void openSingleFin(Long unid) throws BusinessException;

    void unlockSingleFin(Long unid) throws BusinessException;

    boolean isJobLocked(Long fileUnid) throws BusinessException;

    boolean isJobClosed(Long fileUnid) throws BusinessException;

    /**
     * Declares only PersistenceException, and returns a raw List for the raw List fnos.
     */
    List batchFindJobbyAnyFields(List fnos) throws PersistenceException;

    String isRicohGroupRef(String refNo, String shipperUnid) throws BusinessException;
}
