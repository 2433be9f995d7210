/*
 * Declares a single service contract over road jobs. Records are identified by Long values or
 * looked up by String numbers, and data travels as raw Map and List values whose keys and element
 * types the compiler does not check. Many operations take the acting User as a separate argument.
 * Most methods declare BusinessException, but loadServiceType and findParentJob declare
 * SQLException, batchFindJobbyAnyFields declares PersistenceException, and several getters and
 * helpers declare no checked exception at all. Overloads are common, so a caller picks a variant
 * by argument count and type.
 */
package com.dormerex.als.interfaces.road;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub Job forwards
 * each call to the server through "remote.invoker".
 */
public interface RoadJobManager {

    /**
     * addRoadJob is the only method here that declares ALSBusinessException and ALSAppException
     * rather than BusinessException.
     */
    Map addRoadJob(Map job, User user) throws ALSBusinessException, ALSAppException;

    Map findJob(Map queryDTO) throws BusinessException;

    Map addRoadJobForImport(Map uiVO, User user) throws BusinessException;

    Map findAllRoadJobByPK(Long unid, User user) throws BusinessException;

    List findJobsByDispatchId(Long dispatchId) throws BusinessException;

    Map updateRFJob(Map map, User user) throws BusinessException;

    List queryJobUnidsInfoByBookingno(String bookingNo) throws BusinessException;

    Map updateRoadJobForImport(Map hdr, User user) throws BusinessException;

    Map add(Map hdr, User user) throws BusinessException;

    /**
     * split returns a List and takes an Integer and a String after the Long id; the consolLotUnid
     * value is a String here and in queryJobsByConsolLotUnid, while job ids elsewhere are Long.
     */
    List split(Long unid, Integer splitCount, String consolLotUnid, User user) throws BusinessException;

    void delete(Map hdr, User user) throws BusinessException;

    void close(Long unid, User user) throws BusinessException;

    void open(Long unid, User user) throws BusinessException;

    Map update(Map hdr, User user) throws BusinessException;

    void recalculateInConsole(Long unid) throws BusinessException;

    Map addBL(Map job, User user) throws BusinessException;

    /**
     * This addBL overload differs from the two-argument form above only by its trailing boolean.
     */
    Map addBL(Map job, User user, boolean isFromImport) throws BusinessException;

    Map updateBL(Map map, User user) throws BusinessException;

    Map addBooking(Map hdr, User user) throws BusinessException;

    Map addBasicOrder(Map hdr, User user) throws BusinessException;

    boolean needConvert2BLBySono(Map hdr);

    Map updateBooking(Map hdr, User user) throws BusinessException;

    void detachHouseFromMaster(Long unid) throws BusinessException;

    void voidBL(Long unid, User user) throws BusinessException;

    void cancelCombine(Long unid, User user);

    Map loadAWBInfo(Long jobUnid);

    /**
     * closeFin and openFin each come in a List form and a single Long form, and both forms also
     * take the User.
     */
    void closeFin(List unids, User user) throws BusinessException;

    void closeFin(Long unid, User user) throws BusinessException;

    void openFin(List unids, User user) throws BusinessException;

    void openFin(Long unid, User user) throws BusinessException;

    Map convertBookingToBill(Map hdr, User user) throws BusinessException;

    void convertBookingToBL(Long unid, User user) throws BusinessException;

    /**
     * The Long overload of confirmEBooking returns nothing, while the Map overload below returns a
     * Map.
     */
    void confirmEBooking(Long unid) throws BusinessException;

    Map confirmEBooking(Map hdr) throws BusinessException;

    void rejectEBooking(Long unid, String comment) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    /**
     * getCostType and getRevenueType take no argument and declare no checked exception, so callers
     * need no try block.
     */
    String getCostType();

    String getRevenueType();

    /**
     * pickMap takes a Map and a String key, returns a Map and declares no checked exception.
     */
    Map pickMap(Map src, String key);

    Map getJobAndBasicRelated(Long unid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException;

    List getRFJobs(Long unid) throws BusinessException;

    void totCostAndRev(Long unid) throws BusinessException;

    /**
     * This overload of totCostAndRev adds a String to the one-argument form, and
     * totCostAndRevForImport further on also takes a BigDecimal third argument.
     */
    void totCostAndRev(Long unid, String isIncludeGST) throws BusinessException;

    String genShpNo(Map hdr, User user) throws BusinessException;

    String genQuoteNo(Map hdr, User user) throws BusinessException;

    String genQuoteSubNo(Map map, User user) throws BusinessException;

    String genBookingNo(Map map, User user) throws BusinessException;

    boolean confirmPropagateLot(Map map) throws BusinessException;

    void updateConsolJob(Map map) throws BusinessException;

    Map sumHouse(Long unid) throws BusinessException;

    List getChildItem(Long unid) throws BusinessException;

    List getShpmentList(Long unid) throws BusinessException;

    void syncAllNo(Long shpmentUnid) throws BusinessException;

    /**
     * The two syncData overloads take five and seven parameters that mix Long, String and
     * BigDecimal positions, so arguments must be matched by type and position.
     */
    void syncData(Long fromHouseUnid, String fromHouseType, Long fromHouseRouteUnid, Long toHouseRouteUnid, String toHouseType) throws BusinessException;

    void syncData(Long fromHouseRouteUnid, String fromHouseNo, Long unid, Long toHouseRouteUnid, String toHouseNo, String newMasterNo, BigDecimal hsWght) throws BusinessException;

    Map coloneJobInfo(Long unid) throws BusinessException;

    void refactorJobRelatedTables(Map map);

    Map totleCargo(List houses);

    Map checkCombin(Map map) throws BusinessException;

    void addJobLink(Long unid, Long linkedUnid, String type);

    boolean followConsole(Long unid) throws BusinessException;

    Long findUnidByJobNo(String jobNo, String jobType) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String docType) throws BusinessException;

    /**
     * This overload adds a boolean to the two-argument findUnidByShpNo, and both forms return a
     * Long.
     */
    Long findUnidByShpNo(String shpNo, String docType, boolean needUpdateShpStatus) throws BusinessException;

    Map queryJobOtherInfo(String jobNo, Long organizationUnid) throws BusinessException;

    Map addOrder(Map map, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map newJob, User user, boolean hasChangeTran) throws BusinessException;

    void changeIsOutSource(Long jobUnid, Integer isOutSource) throws BusinessException;

    List getBookingsByJob(Long jobUnid) throws BusinessException;

    String getBLNoRule(Map job);

    /**
     * loadServiceType declares SQLException rather than BusinessException, so callers handle a
     * java.sql exception type here, as they do for findParentJob.
     */
    String loadServiceType(Long unid) throws SQLException;

    Map addJobForImport(Map hdr, User usr) throws BusinessException;

    Map updateJobForImport(Map dto, User usr) throws BusinessException;

    Map insertMasterJob(Map masterJob, Map directJob) throws BusinessException;

    void totCostAndRevForImport(Long jobUnid, String isIncludeGST, BigDecimal exchangeRate) throws BusinessException;

    void jobUpdateByandDate(Long unid, User user) throws BusinessException;

    void lockFin(List unids, User user) throws BusinessException;

    /**
     * This three-argument lockFin takes a second List after the User, whereas lockSingleFin takes
     * a single String in that position.
     */
    void lockFin(List unids, User user, List lockDate) throws BusinessException;

    void unlockFin(List unids, User user) throws BusinessException;

    Map findParentJob(String consolUnid, String bookingUnid, String masterUnid, String type) throws SQLException;

    Map doFilterForJobImport(Map hdr);

    void updateJobotherPrtCnt(Long jobUnid) throws BusinessException;

    /**
     * getUnid takes no argument yet declares BusinessException.
     */
    Long getUnid() throws BusinessException;

    Map findByPK(Map argsMap) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    Map getMasterDirectJobInfo(Long refHouseUnid);

    String genSURefNO(Map hdr, User user) throws BusinessException;

    String genSPRefNO(Map hdr, User user) throws BusinessException;

    /**
     * isShp returns an Integer rather than a boolean, so callers compare a boxed value that can
     * hold null.
     */
    Integer isShp(Map job);

    /**
     * There are two overloads here, taking three and two String arguments, and each returns a
     * String rather than a boolean.
     */
    String isRicohGroup(String organizationUnid, String orgShortName, String orgName) throws BusinessException;

    String isRicohGroup(String custCode, String refNo) throws BusinessException;

    Map findJobotherOnly(Long jobUnid) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException;

    /**
     * listChildern and listParents each take a boolean alongside the Long id, while
     * listOnlyMyChilds and listOnlyMyParents take the id alone.
     */
    List listChildern(Long unid, boolean includeSibling) throws BusinessException;

    List listOnlyMyChilds(Long unid) throws BusinessException;

    List listSelfandParents(Long jobUnid) throws BusinessException;

    List listParents(Long refHouseUnid, boolean includeSibling) throws BusinessException;

    List listOnlyMyParents(Long refHouseUnid) throws BusinessException;

    /**
     * getMasterDirectJobUnid, isMasterorDirect, getSuperMasterInfo, getShpType and getBizType
     * declare no checked exception, unlike the BusinessException-declaring lookups around them.
     */
    Long getMasterDirectJobUnid(Long jobUnid);

    boolean isMasterorDirect(Long jobUnid);

    Map getSuperMasterInfo(Long jobUnid);

    Long getConsoleUnid(Long jobUnid) throws BusinessException;

    String getShpType(Long jobUnid);

    String getBizType(Long jobUnid);

    Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException;

    Long getTopParentJobUnid(Long jobUnid) throws BusinessException;

    Long getParentJobUnid(Long jobUnid) throws BusinessException;

    List listAllRelationTree(Long orgJobUnid) throws BusinessException;

    String genJobno(Map map, User user) throws BusinessException;

    String genIntoWHNo(Map map, User user) throws BusinessException;

    void updateTariffStatus(String houseUnids, User user) throws BusinessException;

    Map findLocalDesc(Map job) throws BusinessException;

    /**
     * checkNoUnique takes three Strings, returns a List and declares no checked exception.
     */
    List checkNoUnique(String siteFlag, String fieldName, String tblName);

    List getChildernUnidList(Long jobUnid) throws BusinessException;

    List listHousesWithSameMaster(Long unid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long houseUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long jobUnid, User user) throws BusinessException;

    Date getJCBaseDate(Long jobUnid) throws BusinessException;

    /**
     * lockSingleFin takes a String third argument, whereas closeSingleFin takes only the id and
     * User, and openSingleFin and unlockSingleFin take the id alone.
     */
    void lockSingleFin(Long unid, User user, String lockDate) throws BusinessException;

    Date findJCBaseDate(Long houseUnid) throws BusinessException;

    /**
     * findClosePeriod declares BusinessException, while findLockPeriod, findMaxPeriod and
     * findMaxBillingPeriod declare none; all four return a String.
     */
    String findClosePeriod(Long jobUnid, Date baseDate, boolean fzt) throws BusinessException;

    String findLockPeriod(Date baseDate);

    String findMaxPeriod(List jobUnids);

    String findMaxBillingPeriod(Long unid);

    void closeSingleFin(Long unid, User user) throws BusinessException;

    void openSingleFin(Long unid) throws BusinessException;

    void unlockSingleFin(Long unid) throws BusinessException;

    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * batchFindJobbyAnyFields is the only method here that declares PersistenceException, and it
     * takes and returns a raw List.
     */
    List batchFindJobbyAnyFields(List dtos) throws PersistenceException;

    /**
     * isRicohGroupRef takes two Strings and returns a String, the same shape as the two-String
     * overload above.
     */
    String isRicohGroupRef(String consolUnid, String custRefNo) throws BusinessException;
}
