/*
 * Declares, without bodies, a remote business contract whose calls pass raw Map and List values,
 * Long unid keys and often a User, and return Maps, Lists, boxed keys or Strings. The three
 * methods before findAllSeaJobByPK belong only to this interface. From there on, the declarations
 * largely repeat those of SEBLManager with more descriptive parameter names; because names are not
 * part of a Java signature, those names bind no implementation. The interface keeps no state and
 * imposes no call order, but every implementer must define all of its methods, and callers must
 * handle each declared checked exception.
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
 * Business service of the KFF_Business component; the client-side stub SEBooking forwards
 * each call to the server through "remote.invoker".
 */
public interface SEBookingManager {

    /**
     * Declares ALSAppException alongside BusinessException, as updateSEBooking does, so a caller
     * must handle both types.
     */
    Map addSEBooking(Map booking, User userBean) throws BusinessException, ALSAppException;

    Map updateSEBooking(Map booking, User userBean) throws BusinessException, ALSAppException;

    Map findSEBooking(Map map, User userBean) throws BusinessException;

    Map findAllSeaJobByPK(Long unid, User userBean) throws BusinessException;

    /**
     * addSEJobForImport and addSeaJobForImport below are distinct methods whose names differ only
     * in spelling; an implementer must define both, and a caller reaches each only by its exact
     * name. The update pair follows the same rule.
     */
    Map addSEJobForImport(Map params, User userBean) throws BusinessException;

    Map updateSEJobForImport(Map params, User userBean) throws BusinessException;

    Map addSeaJobForImport(Map params, User userBean) throws BusinessException;

    Map updateSeaJobForImport(Map params, User userBean) throws BusinessException;

    Map findSeaJobByPK(Long unid) throws BusinessException;

    Map findSeaItemsJobByPK(Long unid) throws BusinessException;

    String getMainconsolno(Map params);

    /**
     * consolunid is typed String, unlike the Long unid before it, so the caller passes that key as
     * text and the compiler cannot check its form.
     */
    void removeVesselVoyage(Long unid, String consolunid) throws BusinessException;

    void propogateVVToJobs(Long consolunid) throws BusinessException;

    Long getSubMasterJobUnid(Long jobUnid);

    Map findLotInfor(Map params) throws BusinessException;

    Map queryConsoleJobInfor(Long consolJobUnid) throws BusinessException;

    boolean canSubMasterChangeToLot(Long subMasterUnid, Long lotUnid) throws BusinessException;

    List queryProjectInfoByProjectNo(String projectNo, User user) throws BusinessException;

    void handleRebook(Map params, Map oldValue) throws BusinessException;

    void handleCopyFromBookingToBL(Map params, Map oldValue) throws BusinessException;

    Map addSeaBooking(Map booking, User userBean) throws BusinessException;

    Map addSeaOrder(Map order, User userBean) throws BusinessException;

    Map updateSeaBooking(Map booking, User userBean) throws BusinessException;

    Map addSeaBL(Map bl, User userBean) throws BusinessException;

    /**
     * The parameter named unid is a Map, not a Long, so a caller hands over a whole map here.
     */
    void propagetSeaLot2child(Map unid, User userBean) throws BusinessException;

    void propagateImportLot(Long consolUnid, User userBean) throws BusinessException;

    void propagateExportLot(Long consolUnid, User userBean) throws BusinessException;

    Map updateSeaBL(Map bl, User userBean) throws BusinessException;

    Map updateSeaVVJob(Map vvJob, User userBean) throws BusinessException;

    Map updateVVInfo(Map vvInfo, User userBean) throws BusinessException;

    boolean canHouseChangeToLot(Long unid, Long lotUnid) throws BusinessException;

    List searchJobByVVInfor(Map params, User userBean) throws BusinessException;

    void batchAddCost(List newCost, List houses, User userBean) throws BusinessException;

    Map returnTransshippmentMap(Long oldJobUnid, User userBean) throws BusinessException;

    /**
     * Four-argument overload of returnTransshippmentMap; the compiler selects it by argument
     * count, and the two trailing Strings are the only difference from the form above.
     */
    Map returnTransshippmentMap(Long oldMstJobUnid, User userBean, String newSerType, String newShipType) throws BusinessException;

    Map rebuildSeaJobCopyInfo(Long junid, User userBean) throws BusinessException;

    Map getSeaJobCopyInfo(Long junid, User userBean) throws BusinessException;

    void updateContainerForImport(Long jobUnid, Map container, User userBean) throws BusinessException;

    void propagateGVVToJobs(Long voyageUnid) throws ALSAppException;

    Map add(Map params, User userBean) throws BusinessException;

    /**
     * containers is a boxed Integer, so null compiles; the List result is raw, so callers cast its
     * elements themselves.
     */
    List split(Long houseUnid, Integer containers, String containerNo, User userBean) throws BusinessException;

    void delete(Map params, User userBean) throws BusinessException;

    void close(Long unid, User userBean) throws BusinessException;

    void open(Long unid, User userBean) throws BusinessException;

    Map update(Map params, User userBean) throws BusinessException;

    void recalculateInConsole(Long unid) throws BusinessException;

    Map addBL(Map bl, User userBean) throws BusinessException;

    /**
     * The primitive boolean separates this overload from addBL(Map, User): it cannot be null, and
     * a caller that leaves it out gets the two-argument form.
     */
    Map addBL(Map bl, User userBean, boolean sp_Proc) throws BusinessException;

    Map updateBL(Map bl, User userBean) throws BusinessException;

    Map addBooking(Map booking, User userBean) throws BusinessException;

    Map addBasicOrder(Map order, User userBean) throws BusinessException;

    boolean needConvert2BLBySono(Map booking);

    Map updateBooking(Map booking, User userBean) throws BusinessException;

    void detachHouseFromMaster(Long unid) throws BusinessException;

    void voidBL(Long unid, User userBean) throws BusinessException;

    void cancelCombine(Long unid, User userBean);

    Map loadAWBInfo(Long unid);

    /**
     * A literal null first argument makes closeFin ambiguous between this List form and the Long
     * form below, so such a call does not compile without a cast; openFin repeats the same pair of
     * overloads.
     */
    void closeFin(List unids, User user) throws BusinessException;

    void closeFin(Long jobUnid, User user) throws BusinessException;

    void openFin(List unids, User user) throws BusinessException;

    void openFin(Long jobUnid, User user) throws BusinessException;

    Map convertBookingToBill(Map bookings, User user) throws BusinessException;

    void convertBookingToBL(Long bookingUnid, User user) throws BusinessException;

    void confirmEBooking(Long unid) throws BusinessException;

    /**
     * Chosen over confirmEBooking(Long) when the argument is a Map; unlike that form it returns a
     * Map.
     */
    Map confirmEBooking(Map booking) throws BusinessException;

    void rejectEBooking(Long unid, String reason) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map params, String key);

    Map getJobAndBasicRelated(Long jobUnid, User userBean) throws BusinessException;

    Map getAllJobAndBasicRelated(Long jobUnid, User userBean) throws BusinessException;

    List getRFJobs(Long unid) throws BusinessException;

    void totCostAndRev(Long houseUnid) throws BusinessException;

    /**
     * The second argument is a String, so the compiler does not restrict which period values reach
     * the implementation.
     */
    void totCostAndRev(Long houseUnid, String whichPeriod) throws BusinessException;

    String genShpNo(Map parameters, User userBean) throws BusinessException;

    String genQuoteNo(Map baseQuote, User userBean) throws BusinessException;

    String genQuoteSubNo(Map baseQuote, User userBean) throws BusinessException;

    String genBookingNo(Map criteria, User userBean) throws BusinessException;

    boolean confirmPropagateLot(Map booking) throws BusinessException;

    void updateConsolJob(Map consolJob) throws BusinessException;

    Map sumHouse(Long houseUnid) throws BusinessException;

    List getChildItem(Long parentUnid) throws BusinessException;

    List getShpmentList(Long bookingUnid) throws BusinessException;

    void syncAllNo(Long jobUnid) throws BusinessException;

    void syncData(Long fJobUnid, String cType, Long tJobUnid, Long mJobUnid, String cSubNo) throws BusinessException;

    /**
     * Seven-argument syncData keeps the five leading parameter types of the overload above and
     * adds a String and a BigDecimal; the compiler picks between the two by argument count.
     */
    void syncData(Long fJobUnid, String cType, Long tJobUnid, Long mJobUnid, String cSubNo, String crName, BigDecimal arAcct) throws BusinessException;

    Map coloneJobInfo(Long jobUnid) throws BusinessException;

    void refactorJobRelatedTables(Map param);

    Map totleCargo(List jobList);

    Map checkCombin(Map criteria) throws BusinessException;

    void addJobLink(Long sourceJobUnid, Long targetJobUnid, String linkType);

    boolean followConsole(Long jobId) throws BusinessException;

    Long findUnidByJobNo(String jobNo, String jobAgAcct) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String jobAgAcct) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String jobAgAcct, boolean withService) throws BusinessException;

    Map queryJobOtherInfo(String givenNo, Long type) throws BusinessException;

    Map addOrder(Map order, User userBean) throws BusinessException;

    Map tranMOtoSeaAir(Map moJob, User userBean, boolean isAir) throws BusinessException;

    void changeIsOutSource(Long jobUnid, Integer n) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map criteria);

    /**
     * Throws java.sql.SQLException rather than BusinessException, as findParentJob does, so
     * callers must catch or rethrow the JDBC type.
     */
    String loadServiceType(Long parentJobUnid) throws SQLException;

    Map addJobForImport(Map booking, User user) throws BusinessException;

    Map updateJobForImport(Map job, User user) throws BusinessException;

    Map insertMasterJob(Map params, Map oldValue) throws BusinessException;

    /**
     * rate is a BigDecimal, so callers keep exact decimal values rather than binary floating point
     * when passing it.
     */
    void totCostAndRevForImport(Long houseUnid, String whichperiod, BigDecimal rate) throws BusinessException;

    void jobUpdateByandDate(Long unid, User user) throws BusinessException;

    void lockFin(List unids, User user) throws BusinessException;

    /**
     * Three-argument lockFin adds a trailing raw List to the form above; because the arity
     * differs, a null for that List still resolves to this overload.
     */
    void lockFin(List unids, User user, List confirms) throws BusinessException;

    void unlockFin(List unids, User user) throws BusinessException;

    /**
     * eta is typed String, not Date, so the compiler does not check its format, and four
     * same-typed arguments can be swapped without a compile error.
     */
    Map findParentJob(String mbl, String origin, String dest, String eta) throws SQLException;

    Map doFilterForJobImport(Map params);

    void updateJobotherPrtCnt(Long jobUnid) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map params) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    Map getMasterDirectJobInfo(Long unid);

    String genSURefNO(Map criteria, User user) throws BusinessException;

    String genSPRefNO(Map criteria, User user) throws BusinessException;

    /**
     * The Integer result is boxed; unboxing a null into an int throws NullPointerException.
     */
    Integer isShp(Map params);

    String isRicohGroup(String jobNo, String corrOrFwdUnid, String jobAgAcct) throws BusinessException;

    String isRicohGroup(String jobAgAcct, String jobRefNo) throws BusinessException;

    Map findJobotherOnly(Long unid) throws BusinessException;

    Map findJobOnly(Long pk) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException;

    /**
     * declared is a primitive boolean, so every call must state it; listParents below takes the
     * same pair of types.
     */
    List listChildern(Long unid, boolean declared) throws BusinessException;

    List listOnlyMyChilds(Long unid) throws BusinessException;

    List listSelfandParents(Long unid) throws BusinessException;

    List listParents(Long unid, boolean declared) throws BusinessException;

    List listOnlyMyParents(Long unid) throws BusinessException;

    Long getMasterDirectJobUnid(Long jobUnid);

    boolean isMasterorDirect(Long jobUnid);

    Map getSuperMasterInfo(Long houseUnid);

    Long getConsoleUnid(Long unid) throws BusinessException;

    /**
     * Returns a String without declaring any checked exception, as getBizType does, so an
     * implementation can report failure only through an unchecked exception.
     */
    String getShpType(Long jobUnid);

    String getBizType(Long jobUnid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long houseUnid) throws BusinessException;

    Long getParentJobUnid(Long houseUnid) throws BusinessException;

    List listAllRelationTree(Long unid) throws BusinessException;

    String genJobno(Map parameters, User userBean) throws BusinessException;

    String genIntoWHNo(Map criteria, User user) throws BusinessException;

    void updateTariffStatus(String type, User user) throws BusinessException;

    Map findLocalDesc(Map criteria) throws BusinessException;

    /**
     * Declares no checked exception and takes three same-typed Strings, so an argument-order slip
     * compiles silently; the raw List result is typed as Object per element.
     */
    List checkNoUnique(String tabletype, String docName, String docNo);

    List getChildernUnidList(Long housrUnid) throws BusinessException;

    List listHousesWithSameMaster(Long jobUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long jobUnid, User user) throws BusinessException;

    Date getJCBaseDate(Long joUnid) throws BusinessException;

    void lockSingleFin(Long jobUnid, User user, String billingType) throws BusinessException;

    Date findJCBaseDate(Long joUnid) throws BusinessException;

    /**
     * containItself is primitive and must be given explicitly; findLockPeriod below, by contrast,
     * takes only a Date and declares no checked exception.
     */
    String findClosePeriod(Long unid, Date date, boolean containItself) throws BusinessException;

    String findLockPeriod(Date date);

    String findMaxPeriod(List unids);

    String findMaxBillingPeriod(Long unid);

    void closeSingleFin(Long joUnid, User user) throws BusinessException;

    void openSingleFin(Long joUnid) throws BusinessException;

    void unlockSingleFin(Long joUnid) throws BusinessException;

    boolean isJobLocked(Long joUnid) throws BusinessException;

    boolean isJobClosed(Long unid) throws BusinessException;

    /**
     * The single declaration here that throws PersistenceException from the persistence library
     * instead of BusinessException, so its callers need a handler for that type.
     */
    List batchFindJobbyAnyFields(List parameters) throws PersistenceException;

    String isRicohGroupRef(String jobAgAcct, String jobRefNo) throws BusinessException;
}
