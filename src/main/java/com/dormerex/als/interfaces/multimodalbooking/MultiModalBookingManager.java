/*
 * Declares the server operations for multimodal jobs. They create, update, find and delete
 * bookings, bills, orders and jobs, and generate document numbers. They also walk the parent,
 * child, master and console relations between jobs by Long unid, and lock, close, open and unlock
 * finance state. Most data travels as raw Map or List values keyed by the implementation. Most
 * methods declare BusinessException; a few declare SQLException or PersistenceException instead,
 * and the rest declare no checked exception.
 */
package com.dormerex.als.interfaces.multimodalbooking;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub MultiModalBooking forwards
 * each call to the server through "remote.invoker".
 */
public interface MultiModalBookingManager {

    /**
     * Unlike the gen* number methods below, this method declares no checked exception, so a
     * failure can reach the caller only as an unchecked exception.
     */
    String getNextOrderNo(Map map, User user);

    Map addMultiModalBooking(Map map, User user) throws BusinessException;

    void updateMultiModalBooking(Map map, User user) throws BusinessException;

    Map findMultiModalBooking(Map map, User user) throws BusinessException;

    void deleteMultiModalBooking(Map map, User user) throws BusinessException;

    Map add(Map map, User user) throws BusinessException;

    List split(Long unid, Integer type, String value, User user) throws BusinessException;

    void delete(Map map, User user) throws BusinessException;

    void close(Long unid, User user) throws BusinessException;

    void open(Long unid, User user) throws BusinessException;

    Map update(Map map, User user) throws BusinessException;

    void recalculateInConsole(Long unid) throws BusinessException;

    Map addBL(Map map, User user) throws BusinessException;

    /**
     * This overload of addBL adds a boolean flag; the two-argument form is a separate method, so a
     * caller needing the flag must call this form explicitly.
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
     * Finance closing comes in List and single-unid overloads here and in openFin; closeSingleFin
     * and openSingleFin below are separately named single-job methods.
     */
    void closeFin(List unids, User user) throws BusinessException;

    void closeFin(Long unid, User user) throws BusinessException;

    void openFin(List unids, User user) throws BusinessException;

    void openFin(Long unid, User user) throws BusinessException;

    Map convertBookingToBill(Map map, User user) throws BusinessException;

    void convertBookingToBL(Long unid, User user) throws BusinessException;

    void confirmEBooking(Long unid) throws BusinessException;

    /**
     * confirmEBooking is overloaded on argument type: the Long form returns nothing, while this
     * Map form returns a Map, and Java picks by the static type of the argument.
     */
    Map confirmEBooking(Map map) throws BusinessException;

    void rejectEBooking(Long unid, String reason) throws BusinessException;

    void updateQuoteStatus(Long unid) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map map, String key);

    Map getJobAndBasicRelated(Long unid, User user) throws BusinessException;

    Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException;

    List getRFJobs(Long unid) throws BusinessException;

    void totCostAndRev(Long unid) throws BusinessException;

    /**
     * The one-argument form takes no type; this form adds a type string, and
     * totCostAndRevForImport further down also takes an amount.
     */
    void totCostAndRev(Long unid, String type) throws BusinessException;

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

    void syncData(Long unid, String type, Long isConsolRelated, Long relatedUnid, String updateby) throws BusinessException;

    /**
     * This overload adds a freight type and a BigDecimal type code number; in both forms
     * isConsolRelated is a Long, not a boolean.
     */
    void syncData(Long unid, String type, Long isConsolRelated, Long relatedUnid, String updateBy, String freightType, BigDecimal mtsTypeCodeNo) throws BusinessException;

    Map coloneJobInfo(Long unid) throws BusinessException;

    void refactorJobRelatedTables(Map map);

    Map totleCargo(List list);

    Map checkCombin(Map map) throws BusinessException;

    void addJobLink(Long unid, Long linkUnid, String type);

    boolean followConsole(Long unid) throws BusinessException;

    Long findUnidByJobNo(String jobNo, String type) throws BusinessException;

    Long findUnidByShpNo(String shpNo, String type) throws BusinessException;

    /**
     * The three-argument overload adds a boolean flag; both forms return a Long unid looked up
     * from a number and a type string.
     */
    Long findUnidByShpNo(String shpNo, String type, boolean flag) throws BusinessException;

    Map queryJobOtherInfo(String field, Long unid) throws BusinessException;

    Map addOrder(Map map, User user) throws BusinessException;

    Map tranMOtoSeaAir(Map map, User user, boolean flag) throws BusinessException;

    void changeIsOutSource(Long unid, Integer isOutSource) throws BusinessException;

    List getBookingsByJob(Long unid) throws BusinessException;

    String getBLNoRule(Map map);

    /**
     * Declares SQLException rather than BusinessException, so callers must handle the database
     * exception type directly; findParentJob below does the same.
     */
    String loadServiceType(Long unid) throws SQLException;

    Map addJobForImport(Map map, User user) throws BusinessException;

    Map updateJobForImport(Map map, User user) throws BusinessException;

    Map insertMasterJob(Map map, Map masterMap) throws BusinessException;

    void totCostAndRevForImport(Long unid, String type, BigDecimal amount) throws BusinessException;

    void jobUpdateByandDate(Long unid, User user) throws BusinessException;

    void lockFin(List unids, User user) throws BusinessException;

    /**
     * This lockFin form takes an extra raw List named others; unlockFin has only the two-argument
     * form.
     */
    void lockFin(List unids, User user, List others) throws BusinessException;

    void unlockFin(List unids, User user) throws BusinessException;

    Map findParentJob(String jobNo, String type, String code, String value) throws SQLException;

    Map doFilterForJobImport(Map map);

    void updateJobotherPrtCnt(Long unid) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map map) throws BusinessException;

    List listSelfandChilds(Long unid) throws BusinessException;

    Map getMasterDirectJobInfo(Long unid);

    String genSURefNO(Map param, User user) throws BusinessException;

    String genSPRefNO(Map param, User user) throws BusinessException;

    Integer isShp(Map param);

    String isRicohGroup(String companyNo, String flowType, String freightType) throws BusinessException;

    String isRicohGroup(String companyNo, String code) throws BusinessException;

    Map findJobotherOnly(Long unid) throws BusinessException;

    Map findJobOnly(Long unid) throws BusinessException;

    Map findJobAndJobother(Long unid) throws BusinessException;

    Map getJobByUnid(Long unid) throws BusinessException;

    /**
     * Takes the consolidation lot unid as a String, unlike the Long unids used by the other
     * lookups here; updateTariffStatus below does the same for a job unid.
     */
    List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException;

    /**
     * listChildern and listParents take a boolean flag, while the listOnlyMy* and listSelfand*
     * lookups take only the unid.
     */
    List listChildern(Long unid, boolean flag) throws BusinessException;

    List listOnlyMyChilds(Long unid) throws BusinessException;

    List listSelfandParents(Long unid) throws BusinessException;

    List listParents(Long unid, boolean flag) throws BusinessException;

    List listOnlyMyParents(Long unid) throws BusinessException;

    /**
     * These relation lookups, through getBizType, declare no checked exception, unlike
     * getConsoleUnid and the parent lookups after them.
     */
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

    String genJobno(Map param, User user) throws BusinessException;

    String genIntoWHNo(Map map, User user) throws BusinessException;

    void updateTariffStatus(String jobUnid, User user) throws BusinessException;

    Map findLocalDesc(Map map) throws BusinessException;

    List checkNoUnique(String jobNo, String field, String value);

    List getChildernUnidList(Long jobUnid) throws BusinessException;

    List listHousesWithSameMaster(Long jobUnid) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long houseUnid) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException;

    void updateByandDate(Long unid, User user) throws BusinessException;

    /**
     * getJCBaseDate and findJCBaseDate both return a Date for a job unid. lockSingleFin below
     * takes the base date as a String, so a caller holding the Date must convert it before passing
     * it on.
     */
    Date getJCBaseDate(Long jobUnid) throws BusinessException;

    void lockSingleFin(Long jobUnid, User user, String jcBaseDate) throws BusinessException;

    Date findJCBaseDate(Long jobUnid) throws BusinessException;

    /**
     * Takes the base date as a Date plus a boolean accrual switch and returns the period as a
     * String; findLockPeriod takes only the date and declares no checked exception.
     */
    String findClosePeriod(Long jobUnid, Date jcBaseDate, boolean accrual) throws BusinessException;

    String findLockPeriod(Date jcBaseDate);

    String findMaxPeriod(List periods);

    String findMaxBillingPeriod(Long jobUnid);

    void closeSingleFin(Long jobUnid, User user) throws BusinessException;

    void openSingleFin(Long jobUnid) throws BusinessException;

    void unlockSingleFin(Long jobUnid) throws BusinessException;

    /**
     * isJobLocked and isJobClosed each return a plain boolean for one job, so a caller can check
     * the state before calling the single-job lock or close methods.
     */
    boolean isJobLocked(Long jobUnid) throws BusinessException;

    boolean isJobClosed(Long jobUnid) throws BusinessException;

    /**
     * Declares PersistenceException instead of BusinessException; the argument is a raw List named
     * maps, and the result is a raw List.
     */
    List batchFindJobbyAnyFields(List maps) throws PersistenceException;

    String isRicohGroupRef(String companyRef, String freightType) throws BusinessException;
}
