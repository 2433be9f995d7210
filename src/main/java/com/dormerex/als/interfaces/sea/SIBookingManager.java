/*
 * Starts with sea booking and SI booking operations, including methods the other two interfaces
 * lack: updateContainer, updateJobno, changeCompletestatus, sumHouseWgt, linkFobJob and a
 * four-argument findAllByPK. Then come the SI import job methods, and then the sea job, lot,
 * container and finance operations shared with the other interfaces. It omits queryConsoleUnid,
 * voidHouse, updateIspickupdone, updateIswbexchanged, updateSIHouse and releaseSIHouseFromSIMaster
 * from SIBKDispatchManager, and the SI bill methods of SIBLManager. Many Map parameters are named
 * Map_, and some parameter names run in the opposite order to the other interfaces, so callers
 * must follow positions, not names.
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
 * Business service of the KFF_Business component; the client-side stub SIBooking forwards
 * each call to the server through "remote.invoker".
 */
public interface SIBookingManager {

    /**
     * Returns a Map, so callers take stored values from the result; the signature promises no
     * change to the argument.
     */
    Map addSeaBooking(Map Map_, User user) throws BusinessException;

    Map updateSeaBooking(Map Map_, User user) throws BusinessException;

    /**
     * Takes an Integer rather than a boolean, so any integer value, or null, compiles as the
     * status.
     */
    void changeIsOutSource(Long unid, Integer isOutSource) throws BusinessException;

    Map addSIBooking(Map Map_, User user) throws BusinessException;

    Map findSIBooking(Map Map_, User user) throws BusinessException;

    /**
     * Takes four arguments here, against two in SIBKDispatchManager. targetField and sourceField
     * are both Strings, so their order is checked only by the caller.
     */
    Map findAllByPK(Long unid, User user, String targetField, String sourceField) throws BusinessException;

    Map updateSIBooking(Map Map_, User user) throws BusinessException;

    Map updateFromFob(Map map, User user) throws BusinessException;

    /**
     * Returns void, so unlike updateSIBooking this call gives no Map back; success is known only
     * by the absence of an exception.
     */
    void updateContainer(Map inMap, User user) throws BusinessException;

    void updateJobno(Long unid, User user) throws BusinessException;

    /**
     * setCompletestatusFrom and setComletestatusTo are both Strings, so passing them in the wrong
     * order compiles.
     */
    void changeCompletestatus(Long loadedJobUnid, String setCompletestatusFrom, String setComletestatusTo) throws BusinessException;

    /**
     * Returns a List for a single console key, whereas sumHouse below returns a Map for the same
     * kind of key.
     */
    List sumHouseWgt(Long consoleUnid) throws BusinessException;

    Map linkFobJob(Map Map_, User user) throws BusinessException;

    Map addSIJobForImport(Map Map_, User user) throws BusinessException;

    Map updateSIJobForImport(Map Map_, User user) throws BusinessException;

    Map findAllSeaJobByPK(Long unid, User user) throws BusinessException;

    Map addSeaJobForImport(Map Map_, User user) throws BusinessException;

    Map updateSeaJobForImport(Map Map_, User user) throws BusinessException;

    Map findSeaJobByPK(Long unid) throws BusinessException;

    Map findSeaItemsJobByPK(Long unid) throws BusinessException;

    String getMainconsolno(Map Map_);

    /**
     * The String is named newVesselVoyage here and type or vvNo in the other interfaces; only its
     * position matters to the compiler.
     */
    void removeVesselVoyage(Long consoleUnid, String newVesselVoyage) throws BusinessException;

    void propogateVVToJobs(Long consoleUnid) throws BusinessException;

    Long getSubMasterJobUnid(Long jobUnid);

    Map findLotInfor(Map reqObj) throws BusinessException;

    Map queryConsoleJobInfor(Long unid) throws BusinessException;

    boolean canSubMasterChangeToLot(Long masterConsoleUnid, Long lotUnid) throws BusinessException;

    List queryProjectInfoByProjectNo(String string, User user) throws BusinessException;

    /**
     * Parameters are named dest then orig here, whereas SIBKDispatchManager names them
     * originJobMap then newJobMap. Arguments bind by position, so callers must follow the
     * implementation's order rather than either set of names.
     */
    void handleRebook(Map dest, Map orig) throws BusinessException;

    /**
     * Named to then from here, against srcUnidsMap then destUnidsMap in SIBKDispatchManager; the
     * same caution about position applies.
     */
    void handleCopyFromBookingToBL(Map to, Map from) throws BusinessException;

    Map addSeaOrder(Map Map_, User user) throws BusinessException;

    Map addSeaBL(Map Map_, User user) throws BusinessException;

    void propagetSeaLot2child(Map param, User user) throws BusinessException;

    void propagateImportLot(Long lotUnid, User user) throws BusinessException;

    void propagateExportLot(Long orderUnid, User user) throws BusinessException;

    Map updateSeaBL(Map Map_, User user) throws BusinessException;

    Map updateSeaVVJob(Map map, User user) throws BusinessException;

    Map updateVVInfo(Map map, User user) throws BusinessException;

    boolean canHouseChangeToLot(Long masterConsoleUnid, Long lotUnid) throws BusinessException;

    List searchJobByVVInfor(Map param, User user) throws BusinessException;

    /**
     * Takes two raw Lists, named lstPrepaidCost and lstCollectCost here and costs and revenuies
     * elsewhere; being the same type, they can be swapped without a compile error.
     */
    void batchAddCost(List lstPrepaidCost, List lstCollectCost, User user) throws BusinessException;

    Map returnTransshippmentMap(Long loadedJobUnid, User user) throws BusinessException;

    Map returnTransshippmentMap(Long loadedLotUnid, User user, String from, String to) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long jobUnid, User user) throws BusinessException;

    Map getSeaJobCopyInfo(Long jobUnid, User user) throws BusinessException;

    void updateContainerForImport(Long lotUnid, Map map, User user) throws BusinessException;

    void propagateGVVToJobs(Long consoleUnid) throws ALSAppException;

    Map add(Map Map_, User user) throws BusinessException;

    /**
     * Parameters are named Map_id, number and constantName here. number is a boxed Integer, so
     * null compiles.
     */
    List split(Long Map_id, Integer number, String constantName, User user) throws BusinessException;

    void delete(Map Map_, User user) throws BusinessException;

    void close(Long Map_id, User user) throws BusinessException;

    void open(Long Map_id, User user) throws BusinessException;

    Map update(Map Map_, User user) throws BusinessException;

    void recalculateInConsole(Long consoleUnid) throws BusinessException;

    Map addBL(Map Map_, User user) throws BusinessException;

    /**
     * The flag is named orderTransmitted here, and isFormMB or isImport in the other interfaces.
     */
    Map addBL(Map Map_, User user, boolean orderTransmitted) throws BusinessException;

    Map updateBL(Map Map_, User user) throws BusinessException;

    Map addBooking(Map booking, User user) throws BusinessException;

    Map addBasicOrder(Map obj, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map reqObj);

    Map updateBooking(Map booking, User user) throws BusinessException;

    void detachHouseFromMaster(Long houseUnid) throws BusinessException;

    void voidBL(Long unid, User user) throws BusinessException;

    void cancelCombine(Long houseUnid, User user);

    Map loadAWBInfo(Long lotUnid);

    /**
     * closeFin and openFin each have List and Long overloads, so a bare null first argument is
     * ambiguous and must be cast.
     */
    void closeFin(List consoleUnids, User user) throws BusinessException;

    void closeFin(Long consoleUnid, User user) throws BusinessException;

    void openFin(List consoleUnids, User user) throws BusinessException;

    void openFin(Long consoleUnid, User user) throws BusinessException;

    Map convertBookingToBill(Map booking, User user) throws BusinessException;

    void convertBookingToBL(Long booking, User user) throws BusinessException;

    void confirmEBooking(Long ebookingUnid) throws BusinessException;

    Map confirmEBooking(Map ebooking) throws BusinessException;

    void rejectEBooking(Long bookingUnid, String reason) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    /**
     * The String is named none; the name does not tie callers to any value.
     */
    Map pickMap(Map map, String none);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    List getRFJobs(Long jobUnid) throws BusinessException;

    void totCostAndRev(Long jobUnid) throws BusinessException;

    /**
     * The String is named jobType here and modifyBy in SIBKDispatchManager.
     */
    void totCostAndRev(Long jobUnid, String jobType) throws BusinessException;

    String genShpNo(Map job, User user) throws BusinessException;

    String genQuoteNo(Map reqObj, User user) throws BusinessException;

    String genQuoteSubNo(Map reqObj, User user) throws BusinessException;

    String genBookingNo(Map reqObj, User user) throws BusinessException;

    boolean confirmPropagateLot(Map map) throws BusinessException;

    void updateConsolJob(Map console) throws BusinessException;

    Map sumHouse(Long consoleUnid) throws BusinessException;

    List getChildItem(Long jobUnid) throws BusinessException;

    List getShpmentList(Long consoleUnid) throws BusinessException;

    void syncAllNo(Long consoleUnid) throws BusinessException;

    void syncData(Long jobUnid, String column, Long consoleUnid, Long OrderUnid, String loadedJobNo) throws BusinessException;

    /**
     * Adds itemNo, consolType and chargeableWgt. chargeableWgt is a BigDecimal, so its decimal
     * value is passed exactly.
     */
    void syncData(Long jobUnid, String column, Long consoleUnid, Long OrderUnid, String itemNo, String consolType, BigDecimal chargeableWgt) throws BusinessException;

    Map coloneJobInfo(Long consoleUnid) throws BusinessException;

    void refactorJobRelatedTables(Map objMap);

    Map totleCargo(List expList);

    Map checkCombin(Map map) throws BusinessException;

    /**
     * Takes two Longs named from_unid and to_unid here; the other interfaces use different names,
     * so only position decides direction.
     */
    void addJobLink(Long from_unid, Long to_unid, String linkType);

    boolean followConsole(Long jobUnid) throws BusinessException;

    Long findUnidByJobNo(String jobNo, String company) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String company) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String company, boolean isConsole) throws BusinessException;

    Map queryJobOtherInfo(String jobTableName, Long unid) throws BusinessException;

    Map addOrder(Map Map_, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map reqObj, User user, boolean isOV) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map reqObj);

    String loadServiceType(Long jobUnid) throws SQLException;

    Map addJobForImport(Map Map_, User user) throws BusinessException;

    Map updateJobForImport(Map Map_, User user) throws BusinessException;

    /**
     * Takes two Maps named newjob and origjob; they share a type, so reversing them compiles.
     */
    Map insertMasterJob(Map newjob, Map origjob) throws BusinessException;

    void totCostAndRevForImport(Long unid, String type, BigDecimal amount) throws BusinessException;

    void jobUpdateByandDate(Long Map_id, User user) throws BusinessException;

    void lockFin(List consoleUnids, User user) throws BusinessException;

    void lockFin(List consoleUnids, User user, List hblUnids) throws BusinessException;

    void unlockFin(List consoleUnids, User user) throws BusinessException;

    /**
     * Takes four Strings and declares only SQLException; argument order is checked only by the
     * caller.
     */
    Map findParentJob(String jobNo, String buz_table, String company, String parentUnid) throws SQLException;

    Map doFilterForJobImport(Map jobMap);

    void updateJobotherPrtCnt(Long unid) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map reqObj) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    Map getMasterDirectJobInfo(Long unid);

    String genSURefNO(Map req, User user) throws BusinessException;

    String genSPRefNO(Map req, User user) throws BusinessException;

    Integer isShp(Map jobMap);

    /**
     * Three-String overload; its parameter names differ from the other interfaces and do not
     * constrain values.
     */
    String isRicohGroup(String buz_table, String unid, String company) throws BusinessException;

    String isRicohGroup(String jobNo, String table) throws BusinessException;

    Map findJobotherOnly(Long unid) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    List queryJobsByConsolLotUnid(String consolidationLot) throws BusinessException;

    /**
     * The boolean is named containRF here and on listParents below; the other interfaces name it
     * differently.
     */
    List listChildern(Long unid, boolean containRF) throws BusinessException;

    List listOnlyMyChilds(Long unid) throws BusinessException;

    List listSelfandParents(Long unid) throws BusinessException;

    List listParents(Long unid, boolean containRF) throws BusinessException;

    List listOnlyMyParents(Long unid) throws BusinessException;

    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long unid);

    Long getConsoleUnid(Long unid) throws BusinessException;

    String getShpType(Long unid);

    String getBizType(Long unid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long unid) throws BusinessException;

    Long getParentJobUnid(Long unid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map req, User user) throws BusinessException;

    String genIntoWHNo(Map req, User user) throws BusinessException;

    void updateTariffStatus(String unit, User user) throws BusinessException;

    Map findLocalDesc(Map req) throws BusinessException;

    /**
     * Takes three Strings, named tableName, company and no here; the other interfaces use other
     * names for the same positions.
     */
    List checkNoUnique(String tableName, String company, String no);

    List getChildernUnidList(Long unid) throws BusinessException;

    /**
     * Returns a raw List where SIBKDispatchManager declares List<Map>, so elements need a cast.
     */
    List listHousesWithSameMaster(Long unid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long houseUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long jobUnid, User user) throws BusinessException;

    Date getJCBaseDate(Long unid) throws BusinessException;

    void lockSingleFin(Long jobUnid, User user, String period) throws BusinessException;

    Date findJCBaseDate(Long unid) throws BusinessException;

    /**
     * The flag is named relock here, against isEmptyJob and strict in the other interfaces.
     */
    String findClosePeriod(Long unid, Date baseDate, boolean relock) throws BusinessException;

    String findLockPeriod(Date jcBaseDate);

    /**
     * Takes a raw List named consoleUnids; SIBKDispatchManager declares List<Map> for this
     * parameter.
     */
    String findMaxPeriod(List consoleUnids);

    String findMaxBillingPeriod(Long consoleUnid);

    void closeSingleFin(Long jobUnid, User user) throws BusinessException;

    void openSingleFin(Long jobUnid) throws BusinessException;

    void unlockSingleFin(Long jobUnid) throws BusinessException;

    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * Declares only PersistenceException, unlike the BusinessException of the methods around it.
     */
    List batchFindJobbyAnyFields(List unSecureConsolidationlots) throws PersistenceException;

    String isRicohGroupRef(String jobNo, String table) throws BusinessException;
}
