/*
 * Declares, with no bodies, a remote business contract of well over a hundred operations. The
 * operations exchange raw Map and List values, identify records by Long unid keys and pass a User
 * wherever the caller's identity is part of the call. Nothing here holds state or fixes an order
 * of calls. Each implementer must supply every method, and each caller must handle the checked
 * exceptions a method declares: mostly BusinessException, and on a few methods ALSAppException,
 * SQLException or PersistenceException. Much of the list, from findAllSeaJobByPK on, reappears in
 * SEBookingManager and SEConsolManager with other parameter names.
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
 * Business service of the KFF_Business component; the client-side stub SEBL forwards
 * each call to the server through "remote.invoker".
 */
public interface SEBLManager {

    /**
     * Returns nothing and declares no checked exception, so an implementation can signal failure
     * to its caller only by an unchecked exception; the raw Map also leaves its keys and values
     * unchecked by the compiler.
     */
    void doForCombine(Map map, User user);

    Map findSEBL(Map map, User user) throws BusinessException;

    /**
     * Declares both BusinessException and ALSAppException, so a caller needs handlers covering
     * each; updateHouseBL, addMasterBL and updateMasterBL declare the same pair, while most other
     * methods here declare BusinessException alone.
     */
    Map addHouseBL(Map map, User user) throws BusinessException, ALSAppException;

    Map updateHouseBL(Map map, User user) throws BusinessException, ALSAppException;

    Map addMasterBL(Map map, User user) throws BusinessException, ALSAppException;

    Map updateMasterBL(Map map, User user) throws BusinessException, ALSAppException;

    /**
     * The three String arguments share one type, so the compiler cannot catch them passed in the
     * wrong order; the raw List result hands back each element as Object, and the caller's cast is
     * checked only at run time.
     */
    List checkJobno(String firstText, String secondText, String thirdText, User user) throws BusinessException;

    Map findAllSeaJobByPK(Long unid, User user) throws BusinessException;

    Map addSEJobForImport(Map map, User user) throws BusinessException;

    Map updateSEJobForImport(Map map, User user) throws BusinessException;

    Map addSeaJobForImport(Map map, User user) throws BusinessException;

    Map updateSeaJobForImport(Map map, User user) throws BusinessException;

    /**
     * Unlike findAllSeaJobByPK, takes no User, so no caller identity reaches the implementation
     * through this call.
     */
    Map findSeaJobByPK(Long unid) throws BusinessException;

    Map findSeaItemsJobByPK(Long unid) throws BusinessException;

    String getMainconsolno(Map map);

    void removeVesselVoyage(Long unid, String text) throws BusinessException;

    void propogateVVToJobs(Long unid) throws BusinessException;

    /**
     * Returns a boxed Long and declares no checked exception; unboxing the result into a primitive
     * long throws NullPointerException whenever the implementation returns null.
     */
    Long getSubMasterJobUnid(Long unid);

    Map findLotInfor(Map map) throws BusinessException;

    Map queryConsoleJobInfor(Long unid) throws BusinessException;

    boolean canSubMasterChangeToLot(Long firstUnid, Long secondUnid) throws BusinessException;

    List queryProjectInfoByProjectNo(String text, User user) throws BusinessException;

    void handleRebook(Map firstMap, Map secondMap) throws BusinessException;

    void handleCopyFromBookingToBL(Map firstMap, Map secondMap) throws BusinessException;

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

    boolean canHouseChangeToLot(Long firstUnid, Long secondUnid) throws BusinessException;

    List searchJobByVVInfor(Map map, User user) throws BusinessException;

    void batchAddCost(List firstList, List secondList, User user) throws BusinessException;

    Map returnTransshippmentMap(Long unid, User user) throws BusinessException;

    /**
     * Overload of the two-argument returnTransshippmentMap; the compiler chooses between them by
     * argument count, so only this form carries the two extra Strings to the implementation.
     */
    Map returnTransshippmentMap(Long unid, User user, String firstText, String secondText) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long unid, User user) throws BusinessException;

    Map getSeaJobCopyInfo(Long unid, User user) throws BusinessException;

    void updateContainerForImport(Long unid, Map map, User user) throws BusinessException;

    /**
     * Declares ALSAppException, not BusinessException, unlike the other propagation methods above,
     * so a caller needs a handler that covers ALSAppException.
     */
    void propagateGVVToJobs(Long unid) throws ALSAppException;

    Map add(Map map, User user) throws BusinessException;

    /**
     * count is a boxed Integer, so null compiles as an argument; any implementation that unboxes
     * it then throws NullPointerException.
     */
    List split(Long unid, Integer count, String text, User user) throws BusinessException;

    void delete(Map map, User user) throws BusinessException;

    void close(Long unid, User user) throws BusinessException;

    void open(Long unid, User user) throws BusinessException;

    Map update(Map map, User user) throws BusinessException;

    void recalculateInConsole(Long unid) throws BusinessException;

    Map addBL(Map map, User user) throws BusinessException;

    /**
     * The extra primitive boolean makes this a separate overload; it cannot receive null, and
     * callers that omit it reach the two-argument addBL instead.
     */
    Map addBL(Map map, User user, boolean flag) throws BusinessException;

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
     * closeFin(null, user) does not compile, because null fits both this List form and the Long
     * form below and neither type is more specific; a caller holding no value must cast, for
     * example (Long) null. openFin has the same pair and the same rule.
     */
    void closeFin(List list, User user) throws BusinessException;

    void closeFin(Long unid, User user) throws BusinessException;

    void openFin(List list, User user) throws BusinessException;

    void openFin(Long unid, User user) throws BusinessException;

    Map convertBookingToBill(Map map, User user) throws BusinessException;

    void convertBookingToBL(Long unid, User user) throws BusinessException;

    void confirmEBooking(Long unid) throws BusinessException;

    /**
     * The Map argument selects this overload of confirmEBooking, which returns a Map, whereas the
     * Long form returns nothing.
     */
    Map confirmEBooking(Map map) throws BusinessException;

    void rejectEBooking(Long unid, String text) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map map, String text);

    Map getJobAndBasicRelated(Long unid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException;

    List getRFJobs(Long unid) throws BusinessException;

    void totCostAndRev(Long unid) throws BusinessException;

    void totCostAndRev(Long unid, String text) throws BusinessException;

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

    void syncData(Long firstUnid, String firstText, Long secondUnid, Long thirdUnid, String secondText) throws BusinessException;

    /**
     * Seven-argument overload of syncData: the first five parameters match the shorter form in
     * type and order, and the extra String and BigDecimal follow them. Parameter names are not
     * part of a Java signature, so implementations may name these arguments differently.
     */
    void syncData(Long firstUnid, String firstText, Long secondUnid, Long thirdUnid, String secondText, String thirdText, BigDecimal amount) throws BusinessException;

    Map coloneJobInfo(Long unid) throws BusinessException;

    void refactorJobRelatedTables(Map map);

    Map totleCargo(List list);

    Map checkCombin(Map map) throws BusinessException;

    void addJobLink(Long firstUnid, Long secondUnid, String text);

    boolean followConsole(Long unid) throws BusinessException;

    Long findUnidByJobNo(String firstText, String secondText) throws BusinessException;

    Long findUnidByShpNo(String firstText, String secondText) throws BusinessException;

    Long findUnidByShpNo(String firstText, String secondText, boolean flag) throws BusinessException;

    Map queryJobOtherInfo(String text, Long unid) throws BusinessException;

    Map addOrder(Map map, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map map, User user, boolean flag) throws BusinessException;

    void changeIsOutSource(Long unid, Integer isOutSource) throws BusinessException;

    List getBookingsByJob(Long unid) throws BusinessException;

    String getBLNoRule(Map map);

    /**
     * Declares java.sql.SQLException instead of BusinessException, so callers deal with the JDBC
     * exception type directly; findParentJob below does the same.
     */
    String loadServiceType(Long unid) throws SQLException;

    Map addJobForImport(Map map, User user) throws BusinessException;

    Map updateJobForImport(Map map, User user) throws BusinessException;

    Map insertMasterJob(Map firstMap, Map secondMap) throws BusinessException;

    void totCostAndRevForImport(Long unid, String text, BigDecimal amount) throws BusinessException;

    void jobUpdateByandDate(Long unid, User user) throws BusinessException;

    void lockFin(List list, User user) throws BusinessException;

    /**
     * Three-argument lockFin: the trailing List is the only difference from the form above, so
     * passing null for it is unambiguous.
     */
    void lockFin(List firstList, User user, List secondList) throws BusinessException;

    void unlockFin(List list, User user) throws BusinessException;

    Map findParentJob(String firstText, String secondText, String thirdText, String fourthText) throws SQLException;

    Map doFilterForJobImport(Map map);

    void updateJobotherPrtCnt(Long unid) throws BusinessException;

    /**
     * Takes no argument and returns a boxed Long, so the value comes entirely from the
     * implementation.
     */
    Long getUnid() throws BusinessException;

    Map findByPK(Map map) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    Map getMasterDirectJobInfo(Long unid);

    String genSURefNO(Map map, User user) throws BusinessException;

    String genSPRefNO(Map map, User user) throws BusinessException;

    /**
     * Returns a boxed Integer with no checked exception; assigning it to an int unboxes it, which
     * throws NullPointerException on a null result.
     */
    Integer isShp(Map map);

    String isRicohGroup(String firstText, String secondText, String thirdText) throws BusinessException;

    String isRicohGroup(String firstText, String secondText) throws BusinessException;

    Map findJobotherOnly(Long unid) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    List queryJobsByConsolLotUnid(String text) throws BusinessException;

    List listChildern(Long unid, boolean flag) throws BusinessException;

    List listOnlyMyChilds(Long unid) throws BusinessException;

    List listSelfandParents(Long unid) throws BusinessException;

    /**
     * The boolean flag is primitive, so every caller must choose true or false explicitly;
     * listChildern above takes the same pair of types.
     */
    List listParents(Long unid, boolean flag) throws BusinessException;

    List listOnlyMyParents(Long unid) throws BusinessException;

    Long getMasterDirectJobUnid(Long unid);

    boolean isMasterorDirect(Long unid);

    Map getSuperMasterInfo(Long unid);

    Long getConsoleUnid(Long unid) throws BusinessException;

    String getShpType(Long unid);

    String getBizType(Long unid);

    Map getOnlyMasterJobInfo(Long unid) throws BusinessException;

    Long getTopParentJobUnid(Long unid) throws BusinessException;

    Long getParentJobUnid(Long unid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map map, User user) throws BusinessException;

    String genIntoWHNo(Map map, User user) throws BusinessException;

    void updateTariffStatus(String text, User user) throws BusinessException;

    Map findLocalDesc(Map map) throws BusinessException;

    List checkNoUnique(String firstText, String secondText, String thirdText);

    List getChildernUnidList(Long unid) throws BusinessException;

    List listHousesWithSameMaster(Long unid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long unid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long unid) throws BusinessException;

    void updateByandDate(Long unid, User user) throws BusinessException;

    Date getJCBaseDate(Long unid) throws BusinessException;

    void lockSingleFin(Long unid, User user, String text) throws BusinessException;

    Date findJCBaseDate(Long unid) throws BusinessException;

    /**
     * Both a Date and a primitive boolean go into this call, while findLockPeriod below takes only
     * the Date and declares no checked exception.
     */
    String findClosePeriod(Long unid, Date date, boolean flag) throws BusinessException;

    String findLockPeriod(Date date);

    /**
     * Takes a raw List and returns a String without declaring any checked exception, as do
     * findLockPeriod and findMaxBillingPeriod around it.
     */
    String findMaxPeriod(List list);

    String findMaxBillingPeriod(Long unid);

    void closeSingleFin(Long unid, User user) throws BusinessException;

    void openSingleFin(Long unid) throws BusinessException;

    void unlockSingleFin(Long unid) throws BusinessException;

    boolean isJobLocked(Long unid) throws BusinessException;

    boolean isJobClosed(Long unid) throws BusinessException;

    /**
     * The only declaration in this interface that throws PersistenceException from the persistence
     * library, so its callers need a handler for that type rather than BusinessException.
     */
    List batchFindJobbyAnyFields(List list) throws PersistenceException;

    String isRicohGroupRef(String firstText, String secondText) throws BusinessException;
}
