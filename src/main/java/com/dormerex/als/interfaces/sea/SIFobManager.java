/*
 * Declares a remote service contract for sea freight jobs. Its operations exchange raw Map and
 * List values and identify records by Long unids, and many calls also take the acting User. The
 * first five methods belong to this contract alone. From findAllSeaJobByPK onward it lists the
 * same methods as ShippingOrderManager, in the same order and with the same parameter, return and
 * throws types, so the parameter names there show what each positional p-argument carries here.
 * Most methods declare BusinessException, a few declare ALSAppException, SQLException or
 * PersistenceException, and the rest declare none.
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
 * Business service of the KFF_Business component; the client-side stub SIFob forwards
 * each call to the server through "remote.invoker".
 */
public interface SIFobManager {

    /**
     * Finds by a Long unid, while findSIFob finds by a Map. Both return a raw Map whose keys and
     * value types are not checked by the compiler.
     */
    Map findAllByPK(Long p0, User p1) throws BusinessException;

    /**
     * addSIFob, findSIFob and updateSIFob all take and return raw Maps, so key names and value
     * types form an agreement between caller and implementation that the compiler does not
     * enforce.
     */
    Map addSIFob(Map p0, User p1) throws BusinessException;

    Map findSIFob(Map p0, User p1) throws BusinessException;

    Map updateSIFob(Map p0, User p1) throws BusinessException;

    /**
     * Unlike its neighbours, it takes no User, only a Long and a Map, and it returns nothing. A
     * caller learns of failure only through BusinessException or an unchecked exception.
     */
    void synSeaFobRoute(Long p0, Map p1) throws BusinessException;

    /**
     * From here to the end, each declaration matches by position the one of the same name in
     * ShippingOrderManager. There, the parameters have names such as unid, jobUnid, bookingNo and
     * user, which give the meaning of p0, p1 and the rest here.
     */
    Map findAllSeaJobByPK(Long p0, User p1) throws BusinessException;

    Map addSeaJobForImport(Map p0, User p1) throws BusinessException;

    Map updateSeaJobForImport(Map p0, User p1) throws BusinessException;

    Map findSeaJobByPK(Long p0) throws BusinessException;

    Map findSeaItemsJobByPK(Long p0) throws BusinessException;

    /**
     * Has no throws clause, so any failure reaches the caller only as an unchecked exception. The
     * same holds for every method here that declares no exception, such as getSubMasterJobUnid,
     * cancelCombine, pickMap and checkNoUnique.
     */
    String getMainconsolno(Map p0);

    void removeVesselVoyage(Long p0, String p1) throws BusinessException;

    void propogateVVToJobs(Long p0) throws BusinessException;

    Long getSubMasterJobUnid(Long p0);

    Map findLotInfor(Map p0) throws BusinessException;

    Map queryConsoleJobInfor(Long p0) throws BusinessException;

    /**
     * canSubMasterChangeToLot and canHouseChangeToLot share one shape: a job unid, then a
     * candidate lot unid, answered with a boolean. ShippingOrderManager names these parameters
     * subJobUnid or houseJobUnid, and newLotUnid.
     */
    boolean canSubMasterChangeToLot(Long p0, Long p1) throws BusinessException;

    List queryProjectInfoByProjectNo(String p0, User p1) throws BusinessException;

    /**
     * handleRebook and handleCopyFromBookingToBL take two Maps, which ShippingOrderManager names
     * data and exilist. Both return void, so nothing comes back to the caller through a return
     * value.
     */
    void handleRebook(Map p0, Map p1) throws BusinessException;

    void handleCopyFromBookingToBL(Map p0, Map p1) throws BusinessException;

    Map addSeaBooking(Map p0, User p1) throws BusinessException;

    Map addSeaOrder(Map p0, User p1) throws BusinessException;

    Map updateSeaBooking(Map p0, User p1) throws BusinessException;

    Map addSeaBL(Map p0, User p1) throws BusinessException;

    void propagetSeaLot2child(Map p0, User p1) throws BusinessException;

    void propagateImportLot(Long p0, User p1) throws BusinessException;

    void propagateExportLot(Long p0, User p1) throws BusinessException;

    Map updateSeaBL(Map p0, User p1) throws BusinessException;

    Map updateSeaVVJob(Map p0, User p1) throws BusinessException;

    Map updateVVInfo(Map p0, User p1) throws BusinessException;

    boolean canHouseChangeToLot(Long p0, Long p1) throws BusinessException;

    List searchJobByVVInfor(Map p0, User p1) throws BusinessException;

    void batchAddCost(List p0, List p1, User p2) throws BusinessException;

    /**
     * The two overloads differ only in the trailing pair of Strings, which ShippingOrderManager
     * names isagentrole and isNc. The two-argument form takes just the unid and the User.
     */
    Map returnTransshippmentMap(Long p0, User p1) throws BusinessException;

    Map returnTransshippmentMap(Long p0, User p1, String p2, String p3) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long p0, User p1) throws BusinessException;

    Map getSeaJobCopyInfo(Long p0, User p1) throws BusinessException;

    void updateContainerForImport(Long p0, Map p1, User p2) throws BusinessException;

    /**
     * This is the only method here whose throws clause names ALSAppException rather than
     * BusinessException. A caller that catches only BusinessException does not cover it unless one
     * type extends the other.
     */
    void propagateGVVToJobs(Long p0) throws ALSAppException;

    Map add(Map p0, User p1) throws BusinessException;

    /**
     * Takes a unid, an Integer count, a String and a User, and returns a raw List whose element
     * type is not declared. ShippingOrderManager names the middle two nteams and hbllist.
     */
    List split(Long p0, Integer p1, String p2, User p3) throws BusinessException;

    void delete(Map p0, User p1) throws BusinessException;

    void close(Long p0, User p1) throws BusinessException;

    void open(Long p0, User p1) throws BusinessException;

    Map update(Map p0, User p1) throws BusinessException;

    void recalculateInConsole(Long p0) throws BusinessException;

    Map addBL(Map p0, User p1) throws BusinessException;

    /**
     * Differs from the two-argument addBL only by the trailing boolean, which ShippingOrderManager
     * names allowcopycost.
     */
    Map addBL(Map p0, User p1, boolean p2) throws BusinessException;

    Map updateBL(Map p0, User p1) throws BusinessException;

    Map addBooking(Map p0, User p1) throws BusinessException;

    Map addBasicOrder(Map p0, User p1) throws BusinessException;

    boolean needConvert2BLBySono(Map p0);

    Map updateBooking(Map p0, User p1) throws BusinessException;

    void detachHouseFromMaster(Long p0) throws BusinessException;

    void voidBL(Long p0, User p1) throws BusinessException;

    void cancelCombine(Long p0, User p1);

    Map loadAWBInfo(Long p0);

    /**
     * closeFin and openFin each have a List overload and a Long overload. The List form takes
     * several unids at once, and the Long form takes one. The compile-time argument type decides
     * which one runs.
     */
    void closeFin(List p0, User p1) throws BusinessException;

    void closeFin(Long p0, User p1) throws BusinessException;

    void openFin(List p0, User p1) throws BusinessException;

    void openFin(Long p0, User p1) throws BusinessException;

    Map convertBookingToBill(Map p0, User p1) throws BusinessException;

    void convertBookingToBL(Long p0, User p1) throws BusinessException;

    void confirmEBooking(Long p0) throws BusinessException;

    /**
     * The two confirmEBooking overloads differ in their return type as well as their argument. The
     * Long form returns nothing, and this Map form returns a Map.
     */
    Map confirmEBooking(Map p0) throws BusinessException;

    void rejectEBooking(Long p0, String p1) throws BusinessException;

    void updateQuoteStatus(Long p0) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map p0, String p1);

    Map getJobAndBasicRelated(Long p0, User p1) throws BusinessException;

    Map getAllJobAndBasicRelated(Long p0, User p1) throws BusinessException;

    List getRFJobs(Long p0) throws BusinessException;

    void totCostAndRev(Long p0) throws BusinessException;

    /**
     * totCostAndRev is overloaded with and without a trailing String, which ShippingOrderManager
     * names type.
     */
    void totCostAndRev(Long p0, String p1) throws BusinessException;

    String genShpNo(Map p0, User p1) throws BusinessException;

    String genQuoteNo(Map p0, User p1) throws BusinessException;

    String genQuoteSubNo(Map p0, User p1) throws BusinessException;

    String genBookingNo(Map p0, User p1) throws BusinessException;

    boolean confirmPropagateLot(Map p0) throws BusinessException;

    void updateConsolJob(Map p0) throws BusinessException;

    Map sumHouse(Long p0) throws BusinessException;

    List getChildItem(Long p0) throws BusinessException;

    List getShpmentList(Long p0) throws BusinessException;

    void syncAllNo(Long p0) throws BusinessException;

    void syncData(Long p0, String p1, Long p2, Long p3, String p4) throws BusinessException;

    /**
     * Adds a String and a BigDecimal after the five arguments of the shorter syncData.
     * ShippingOrderManager names them seaLanguage and version, and it names the two Longs oldValue
     * and newValue.
     */
    void syncData(Long p0, String p1, Long p2, Long p3, String p4, String p5, BigDecimal p6) throws BusinessException;

    Map coloneJobInfo(Long p0) throws BusinessException;

    void refactorJobRelatedTables(Map p0);

    Map totleCargo(List p0);

    Map checkCombin(Map p0) throws BusinessException;

    void addJobLink(Long p0, Long p1, String p2);

    boolean followConsole(Long p0) throws BusinessException;

    Long findUnidByJobNo(String p0, String p1) throws BusinessException;

    Long findUnidByShpNo(String p0, String p1) throws BusinessException;

    /**
     * Adds a boolean to the two-String form, which ShippingOrderManager names includeRePlan.
     */
    Long findUnidByShpNo(String p0, String p1, boolean p2) throws BusinessException;

    Map queryJobOtherInfo(String p0, Long p1) throws BusinessException;

    Map addOrder(Map p0, User p1) throws BusinessException;

    Map tranMOtoSeaAir(Map p0, User p1, boolean p2) throws BusinessException;

    void changeIsOutSource(Long p0, Integer p1) throws BusinessException;

    List getBookingsByJob(Long p0) throws BusinessException;

    String getBLNoRule(Map p0);

    /**
     * Declares java.sql.SQLException, which is a checked exception, so every caller must catch it
     * or declare it. findParentJob does the same.
     */
    String loadServiceType(Long p0) throws SQLException;

    Map addJobForImport(Map p0, User p1) throws BusinessException;

    Map updateJobForImport(Map p0, User p1) throws BusinessException;

    Map insertMasterJob(Map p0, Map p1) throws BusinessException;

    void totCostAndRevForImport(Long p0, String p1, BigDecimal p2) throws BusinessException;

    void jobUpdateByandDate(Long p0, User p1) throws BusinessException;

    void lockFin(List p0, User p1) throws BusinessException;

    /**
     * Adds a second List to the two-argument lockFin. ShippingOrderManager names the first List
     * vessels and this one house.
     */
    void lockFin(List p0, User p1, List p2) throws BusinessException;

    void unlockFin(List p0, User p1) throws BusinessException;

    /**
     * All four arguments are Strings, although ShippingOrderManager names the first two jobUnid
     * and shpUnid. Other methods take unids as Long, so a caller holding a Long must convert it
     * first.
     */
    Map findParentJob(String p0, String p1, String p2, String p3) throws SQLException;

    Map doFilterForJobImport(Map p0);

    void updateJobotherPrtCnt(Long p0) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map p0) throws BusinessException;

    List listSelfandChilds(Long p0) throws BusinessException;

    Map getMasterDirectJobInfo(Long p0);

    String genSURefNO(Map p0, User p1) throws BusinessException;

    String genSPRefNO(Map p0, User p1) throws BusinessException;

    Integer isShp(Map p0);

    String isRicohGroup(String p0, String p1, String p2) throws BusinessException;

    String isRicohGroup(String p0, String p1) throws BusinessException;

    Map findJobotherOnly(Long p0) throws BusinessException;

    Map findJobOnly(Long p0) throws BusinessException;

    Map findJobAndJobother(Long p0) throws BusinessException;

    Map getJobByUnid(Long p0) throws BusinessException;

    List queryJobsByConsolLotUnid(String p0) throws BusinessException;

    List listChildern(Long p0, boolean p1) throws BusinessException;

    List listOnlyMyChilds(Long p0) throws BusinessException;

    List listSelfandParents(Long p0) throws BusinessException;

    List listParents(Long p0, boolean p1) throws BusinessException;

    List listOnlyMyParents(Long p0) throws BusinessException;

    Long getMasterDirectJobUnid(Long p0);

    boolean isMasterorDirect(Long p0);

    Map getSuperMasterInfo(Long p0);

    Long getConsoleUnid(Long p0) throws BusinessException;

    String getShpType(Long p0);

    String getBizType(Long p0);

    Map getOnlyMasterJobInfo(Long p0) throws BusinessException;

    Long getTopParentJobUnid(Long p0) throws BusinessException;

    Long getParentJobUnid(Long p0) throws BusinessException;

    List listAllRelationTree(Long p0) throws BusinessException;

    String genJobno(Map p0, User p1) throws BusinessException;

    String genIntoWHNo(Map p0, User p1) throws BusinessException;

    void updateTariffStatus(String p0, User p1) throws BusinessException;

    Map findLocalDesc(Map p0) throws BusinessException;

    List checkNoUnique(String p0, String p1, String p2);

    List getChildernUnidList(Long p0) throws BusinessException;

    List listHousesWithSameMaster(Long p0) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long p0) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long p0) throws BusinessException;

    void updateByandDate(Long p0, User p1) throws BusinessException;

    Date getJCBaseDate(Long p0) throws BusinessException;

    void lockSingleFin(Long p0, User p1, String p2) throws BusinessException;

    Date findJCBaseDate(Long p0) throws BusinessException;

    String findClosePeriod(Long p0, Date p1, boolean p2) throws BusinessException;

    String findLockPeriod(Date p0);

    String findMaxPeriod(List p0);

    String findMaxBillingPeriod(Long p0);

    void closeSingleFin(Long p0, User p1) throws BusinessException;

    void openSingleFin(Long p0) throws BusinessException;

    void unlockSingleFin(Long p0) throws BusinessException;

    boolean isJobLocked(Long p0) throws BusinessException;

    boolean isJobClosed(Long p0) throws BusinessException;

    /**
     * This is the only method here that declares PersistenceException instead of
     * BusinessException. It takes a raw List and returns one.
     */
    List batchFindJobbyAnyFields(List p0) throws PersistenceException;

    String isRicohGroupRef(String p0, String p1) throws BusinessException;
}
