/*
 * Declares the remote service contract for shipping orders and for the sea jobs, bookings, bills
 * of lading and orders around them. Calls pass data as raw Map and List values and identify
 * records by Long unids, and many also take the acting User. Going by the method names, the set
 * covers more than finding, adding and updating records. It also includes walking the job
 * hierarchy (parents, children, masters, consoles), spreading vessel-voyage and lot data to
 * related jobs, generating document numbers, and closing, opening, locking and unlocking
 * financials. From findAllSeaJobByPK onward, the list matches SIFobManager method for method.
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
 * Business service of the KFF_Business component; the client-side stub ShippingOrder forwards
 * each call to the server through "remote.invoker".
 */
public interface ShippingOrderManager {

    /**
     * Takes a Map criterion together with the User, while the later findByPK takes the Map alone.
     * Both return a raw Map.
     */
    Map findByPK(Map criterion, User user) throws BusinessException;

    /**
     * updateSO and the two-argument findByPK are the only methods here that SIFobManager does not
     * also declare.
     */
    Map updateSO(Map obj, User user) throws BusinessException;

    Map findAllSeaJobByPK(Long unid, User user) throws BusinessException;

    Map addSeaJobForImport(Map obj, User user) throws BusinessException;

    Map updateSeaJobForImport(Map obj, User user) throws BusinessException;

    Map findSeaJobByPK(Long unid) throws BusinessException;

    Map findSeaItemsJobByPK(Long unid) throws BusinessException;

    String getMainconsolno(Map obj);

    /**
     * Names its target with a Long jobUnid and a String bookingNo, and returns void.
     */
    void removeVesselVoyage(Long jobUnid, String bookingNo) throws BusinessException;

    void propogateVVToJobs(Long unid) throws BusinessException;

    Long getSubMasterJobUnid(Long hawbJobUnid);

    Map findLotInfor(Map lot) throws BusinessException;

    Map queryConsoleJobInfor(Long vesselUnid) throws BusinessException;

    /**
     * Takes the job's unid and a candidate lot unid, newLotUnid, and answers with a boolean.
     * canHouseChangeToLot has the same shape for a house job.
     */
    boolean canSubMasterChangeToLot(Long subJobUnid, Long newLotUnid) throws BusinessException;

    List queryProjectInfoByProjectNo(String projectNo, User user) throws BusinessException;

    /**
     * handleRebook and handleCopyFromBookingToBL both take a data Map and an exilist Map and
     * return void, so they give no result back through a return value.
     */
    void handleRebook(Map data, Map exilist) throws BusinessException;

    void handleCopyFromBookingToBL(Map data, Map exilist) throws BusinessException;

    Map addSeaBooking(Map obj, User user) throws BusinessException;

    Map addSeaOrder(Map obj, User user) throws BusinessException;

    Map updateSeaBooking(Map obj, User user) throws BusinessException;

    Map addSeaBL(Map obj, User user) throws BusinessException;

    void propagetSeaLot2child(Map obj, User user) throws BusinessException;

    void propagateImportLot(Long subMasterJobUnid, User user) throws BusinessException;

    void propagateExportLot(Long bookingUnid, User user) throws BusinessException;

    Map updateSeaBL(Map obj, User user) throws BusinessException;

    Map updateSeaVVJob(Map obj, User user) throws BusinessException;

    Map updateVVInfo(Map data, User user) throws BusinessException;

    boolean canHouseChangeToLot(Long houseJobUnid, Long newLotUnid) throws BusinessException;

    List searchJobByVVInfor(Map datas, User user) throws BusinessException;

    void batchAddCost(List costs, List finItems, User user) throws BusinessException;

    Map returnTransshippmentMap(Long hawbJobUnid, User user) throws BusinessException;

    /**
     * Adds two Strings, isagentrole and isNc, to the shorter overload. Both forms start from the
     * hawbJobUnid and the User.
     */
    Map returnTransshippmentMap(Long hawbJobUnid, User user, String isagentrole, String isNc) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long uniqueid, User user) throws BusinessException;

    Map getSeaJobCopyInfo(Long uniqueid, User user) throws BusinessException;

    void updateContainerForImport(Long seaJobUnid, Map container, User user) throws BusinessException;

    void propagateGVVToJobs(Long subMasterJobUnid) throws ALSAppException;

    Map add(Map data, User user) throws BusinessException;

    /**
     * Takes the unid, a team count nteams and a String hbllist. It returns a raw List whose
     * element type is not declared.
     */
    List split(Long unid, Integer nteams, String hbllist, User user) throws BusinessException;

    void delete(Map data, User user) throws BusinessException;

    void close(Long unid, User user) throws BusinessException;

    void open(Long unid, User user) throws BusinessException;

    Map update(Map data, User user) throws BusinessException;

    void recalculateInConsole(Long bookingUnid) throws BusinessException;

    Map addBL(Map data, User user) throws BusinessException;

    /**
     * The boolean allowcopycost is its only difference from the two-argument addBL.
     */
    Map addBL(Map data, User user, boolean allowcopycost) throws BusinessException;

    Map updateBL(Map data, User user) throws BusinessException;

    Map addBooking(Map data, User user) throws BusinessException;

    Map addBasicOrder(Map data, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map hawb);

    Map updateBooking(Map obj, User user) throws BusinessException;

    void detachHouseFromMaster(Long unid) throws BusinessException;

    void voidBL(Long shpUnid, User user) throws BusinessException;

    /**
     * Declares no exception, unlike most booking operations here, so a failure can surface only as
     * an unchecked exception. loadAWBInfo below is the same.
     */
    void cancelCombine(Long bookingUnid, User user);

    Map loadAWBInfo(Long bookingUnid);

    void closeFin(List unids, User user) throws BusinessException;

    void closeFin(Long unid, User user) throws BusinessException;

    /**
     * openFin, like closeFin, has a List form for several unids and a Long form for one. The
     * compile-time argument type picks the overload.
     */
    void openFin(List unids, User user) throws BusinessException;

    void openFin(Long unid, User user) throws BusinessException;

    Map convertBookingToBill(Map data, User user) throws BusinessException;

    void convertBookingToBL(Long bookingUnid, User user) throws BusinessException;

    void confirmEBooking(Long shpUnid) throws BusinessException;

    /**
     * This Map form returns a Map, while the Long form of confirmEBooking returns void.
     */
    Map confirmEBooking(Map shp) throws BusinessException;

    void rejectEBooking(Long shpUnid, String remark) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map map1, String eeName);

    Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException;

    List getRFJobs(Long rfUnid) throws BusinessException;

    void totCostAndRev(Long unid) throws BusinessException;

    void totCostAndRev(Long unid, String type) throws BusinessException;

    String genShpNo(Map shp, User user) throws BusinessException;

    String genQuoteNo(Map shp, User user) throws BusinessException;

    String genQuoteSubNo(Map shp, User user) throws BusinessException;

    String genBookingNo(Map shp, User user) throws BusinessException;

    boolean confirmPropagateLot(Map subJob) throws BusinessException;

    void updateConsolJob(Map map) throws BusinessException;

    Map sumHouse(Long unid) throws BusinessException;

    List getChildItem(Long unid) throws BusinessException;

    List getShpmentList(Long uniqueid) throws BusinessException;

    void syncAllNo(Long unid) throws BusinessException;

    void syncData(Long jobUnid, String affectedRelatedField, Long oldValue, Long newValue, String logText) throws BusinessException;

    /**
     * Extends the five-argument syncData with seaLanguage and version. oldValue and newValue are
     * typed Long, and the affected field is named by the affectedRelatedField String.
     */
    void syncData(Long jobUnid, String affectedRelatedField, Long oldValue, Long newValue, String logText, String seaLanguage, BigDecimal version) throws BusinessException;

    Map coloneJobInfo(Long jobUnid) throws BusinessException;

    void refactorJobRelatedTables(Map jobInfo);

    Map totleCargo(List cargodList);

    Map checkCombin(Map hawbAndMessagelist) throws BusinessException;

    void addJobLink(Long unid, Long linkedUnid, String linkType);

    boolean followConsole(Long hbl) throws BusinessException;

    Long findUnidByJobNo(String jobNo, String type) throws BusinessException;

    Long findUnidByShpNo(String jobNo, String type) throws BusinessException;

    /**
     * includeRePlan is the only difference from the two-argument findUnidByShpNo.
     */
    Long findUnidByShpNo(String jobNo, String type, boolean includeRePlan) throws BusinessException;

    Map queryJobOtherInfo(String jobno, Long jobUnid) throws BusinessException;

    Map addOrder(Map obj, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map seajob, User user, boolean isfromseamo) throws BusinessException;

    void changeIsOutSource(Long uniqueid, Integer status) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map bookinginfo);

    /**
     * Declares the checked java.sql.SQLException, which every caller must catch or declare.
     * findParentJob does the same.
     */
    String loadServiceType(Long orderUnid) throws SQLException;

    Map addJobForImport(Map data, User user) throws BusinessException;

    Map updateJobForImport(Map data, User user) throws BusinessException;

    Map insertMasterJob(Map childjob, Map extra) throws BusinessException;

    void totCostAndRevForImport(Long jobUnid, String type, BigDecimal version) throws BusinessException;

    void jobUpdateByandDate(Long shpUnid, User user) throws BusinessException;

    void lockFin(List vessels, User user) throws BusinessException;

    void lockFin(List vessels, User user, List house) throws BusinessException;

    void unlockFin(List jobs, User user) throws BusinessException;

    /**
     * Takes each unid as a String, although most other methods take unids as Long, so a caller
     * holding a Long must convert it.
     */
    Map findParentJob(String jobUnid, String shpUnid, String seaBookingUnid, String seaBookingVesselSchedules) throws SQLException;

    Map doFilterForJobImport(Map subJobInfo);

    void updateJobotherPrtCnt(Long jobUnid) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map obj) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    Map getMasterDirectJobInfo(Long jobUnid);

    String genSURefNO(Map shp, User user) throws BusinessException;

    String genSPRefNO(Map shp, User user) throws BusinessException;

    Integer isShp(Map map);

    String isRicohGroup(String scac, String custno, String agentno) throws BusinessException;

    String isRicohGroup(String wh, String servicetype) throws BusinessException;

    Map findJobotherOnly(Long jobUnid) throws BusinessException;

    Map findJobOnly(Long jobUnid) throws BusinessException;

    Map findJobAndJobother(Long jobUnid) throws BusinessException;

    Map getJobByUnid(Long jobUnid) throws BusinessException;

    List queryJobsByConsolLotUnid(String lotUnid) throws BusinessException;

    /**
     * includeSelf says whether the given unid itself is included. listSelfandChilds and
     * listOnlyMyChilds have no such flag.
     */
    List listChildern(Long unid, boolean includeSelf) throws BusinessException;

    List listOnlyMyChilds(Long unid) throws BusinessException;

    List listSelfandParents(Long unid) throws BusinessException;

    /**
     * includeself plays the same role for parents that includeSelf plays in listChildern.
     * listSelfandParents and listOnlyMyParents take only the unid.
     */
    List listParents(Long unid, boolean includeself) throws BusinessException;

    List listOnlyMyParents(Long unid) throws BusinessException;

    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long consUnid);

    Long getConsoleUnid(Long unid) throws BusinessException;

    String getShpType(Long unid);

    String getBizType(Long unid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long unid) throws BusinessException;

    Long getParentJobUnid(Long unid) throws BusinessException;

    List listAllRelationTree(Long jobUnid) throws BusinessException;

    String genJobno(Map job, User user) throws BusinessException;

    String genIntoWHNo(Map job, User user) throws BusinessException;

    void updateTariffStatus(String status, User user) throws BusinessException;

    Map findLocalDesc(Map job) throws BusinessException;

    List checkNoUnique(String jobNo, String shpNo, String shpRef);

    List getChildernUnidList(Long jobUnid) throws BusinessException;

    List listHousesWithSameMaster(Long jobUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long beaseJobUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long shpUnid, User user) throws BusinessException;

    Date getJCBaseDate(Long vesUnid) throws BusinessException;

    /**
     * Takes a lockPeriod String. findLockPeriod(Date) and findClosePeriod also return periods as
     * Strings.
     */
    void lockSingleFin(Long vessel, User user, String lockPeriod) throws BusinessException;

    Date findJCBaseDate(Long jobUnid) throws BusinessException;

    /**
     * Takes the vessel unid, an outDate and a boolean locked, and returns the period as a String.
     */
    String findClosePeriod(Long vesUnid, Date outDate, boolean locked) throws BusinessException;

    String findLockPeriod(Date outDate);

    String findMaxPeriod(List shpList);

    String findMaxBillingPeriod(Long basJobUnid);

    void closeSingleFin(Long unid, User user) throws BusinessException;

    void openSingleFin(Long vessel) throws BusinessException;

    void unlockSingleFin(Long unid) throws BusinessException;

    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * This is the only method here that declares PersistenceException rather than
     * BusinessException. It takes a raw List named maps.
     */
    List batchFindJobbyAnyFields(List maps) throws PersistenceException;

    String isRicohGroupRef(String traderbycode, String ricohcompany) throws BusinessException;
}
