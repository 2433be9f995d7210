/*
 * Declares the server-side contract shared by the AEAWB and DEAWB stubs for jobs and their
 * relations. Jobs, bookings, orders, bills and AWBs are created and updated from untyped Maps with
 * the acting User. Lookups walk the job tree by Long unid through parents, children, houses under
 * a master and consol lots. Other groups lock, close, open and unlock Fin for one job or a List of
 * them, generate reference numbers, convert bookings to bills and propagate consol data to
 * children. Most parameters carry only positional names, so argument order and Map keys are set by
 * the implementation and its callers.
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
 * Business service of the KFF_Business component, with what its client-side stubs share:
 * AEAWB, DEAWB.
 */
public interface AEAWBManager {

    List getRFJobs(Long parameter1) throws BusinessException;

    void syncAllNo(Long parameter1) throws BusinessException;

    Map getSuperMasterInfo(Long parameter1);

    Map findJobAndJobother(Long parameter1) throws BusinessException;

    boolean isJobClosed(Long parameter1) throws BusinessException;

    /**
     * It returns nothing, so callers learn of a failure only through BusinessException.
     */
    void delete(Map parameter1, User parameter2) throws BusinessException;

    void open(Long parameter1, User parameter2) throws BusinessException;

    Map findAllAirJobByPK(Long parameter1, User parameter2) throws BusinessException;

    Map findAirConsolInfo(Long parameter1) throws BusinessException;

    boolean hasRoute(Long parameter1) throws BusinessException;

    Map updateAEJobForImport(Map parameter1, User parameter2) throws BusinessException;

    /**
     * It is keyed by a Map, unlike findJobOnly, findAirJobByPK and getJobByUnid, which take a Long
     * unid.
     */
    Map findByPK(Map parameter1) throws BusinessException;

    /**
     * It declares no checked exception, so callers can use it without a try block, unlike most
     * lookups here.
     */
    boolean needConvert2BLBySono(Map parameter1);

    /**
     * Number generators such as genSURefNO, genBookingNo, genJobno, genShpNo and genQuoteNo each
     * take the record Map and the User and return the new number as a String.
     */
    String genSURefNO(Map parameter1, User parameter2) throws BusinessException;

    List getChildernUnidList(Long parameter1) throws BusinessException;

    Map getJobAndBasicRelated(Long parameter1, User parameter2) throws BusinessException;

    void cancelCombine(Long parameter1, User parameter2);

    Map addAirBooking(Map parameter1, User parameter2) throws BusinessException;

    /**
     * It takes four Strings and declares SQLException rather than BusinessException, so callers
     * face the JDBC exception type directly.
     */
    Map findParentJob(String parameter1, String parameter2, String parameter3, String parameter4) throws SQLException;

    String genBookingNo(Map parameter1, User parameter2) throws BusinessException;

    List listAllRelationTree(Long parameter1) throws BusinessException;

    Map getMasterDirectJobInfo(Long parameter1);

    /**
     * This overload takes a Map. Its twin further down takes three Strings; both return a List and
     * declare no checked exception.
     */
    List checkNoUnique(Map parameter1);

    boolean isMasterorDirect(Long parameter1);

    void addAirRelated(Long parameter1, Map parameter2) throws BusinessException;

    void addJobLink(Long parameter1, Long parameter2, String parameter3);

    List queryJobUnidsOfOrderByOrderId(Long parameter1) throws BusinessException;

    void updateAirBooking(Map parameter1, User parameter2) throws BusinessException;

    void recalculateInConsole(Long parameter1) throws BusinessException;

    String loadServiceType(Long parameter1) throws SQLException;

    Long findUnidByShpNo(String parameter1, String parameter2) throws BusinessException;

    Map addOrder(Map parameter1, User parameter2) throws BusinessException;

    String genJobno(Map parameter1, User parameter2) throws BusinessException;

    boolean isJobLocked(Long parameter1) throws BusinessException;

    void jobUpdateByandDate(Long parameter1, User parameter2) throws BusinessException;

    Map checkCombin(Map parameter1) throws BusinessException;

    void refactorJobRelatedTables(Map parameter1);

    Map findLocalDesc(Map parameter1) throws BusinessException;

    void changeIsOutSource(Long parameter1, Integer parameter2) throws BusinessException;

    void doForCombine(Map parameter1, User parameter2);

    String isRicohGroup(String parameter1, String parameter2) throws BusinessException;

    Map add(Map parameter1, User parameter2) throws BusinessException;

    Map getDefaultMAWBNo(Map parameter1, User parameter2) throws BusinessException;

    /**
     * It matches the two-String findUnidByShpNo above plus a trailing boolean whose effect is set
     * by the implementation.
     */
    Long findUnidByShpNo(String parameter1, String parameter2, boolean parameter3) throws BusinessException;

    void propagateConsolInfo(Long parameter1, List parameter2, String parameter3, String parameter4, User parameter5) throws BusinessException;

    Map convertBookingToBill(Map parameter1, User parameter2) throws BusinessException;

    Map coloneJobInfo(Long parameter1) throws BusinessException;

    Long getParentJobUnid(Long parameter1) throws BusinessException;

    /**
     * It takes a unid, a Date and a boolean and returns the period as a String.
     */
    String findClosePeriod(Long parameter1, Date parameter2, boolean parameter3) throws BusinessException;

    List listParents(Long parameter1, boolean parameter2) throws BusinessException;

    Date getJCBaseDate(Long parameter1) throws BusinessException;

    String findMaxBillingPeriod(Long parameter1);

    String getShpType(Long parameter1);

    /**
     * getCostType and getRevenueType take no argument and return a String.
     */
    String getCostType();

    void updateConsolJob(Map parameter1) throws BusinessException;

    Map rebuildCostForConsole(Map parameter1);

    Map getOnlyMasterJobInfo(Long parameter1) throws BusinessException;

    void lockFin(List parameter1, User parameter2) throws BusinessException;

    /**
     * The three-argument form adds a second List after the User.
     */
    void lockFin(List parameter1, User parameter2, List parameter3) throws BusinessException;

    Map findAirJobByPK(Long parameter1) throws BusinessException;

    /**
     * It takes no argument, returns a Long and can fail with BusinessException.
     */
    Long getUnid() throws BusinessException;

    Map updateBooking(Map parameter1, User parameter2) throws BusinessException;

    Map queryJobOtherInfo(String parameter1, Long parameter2) throws BusinessException;

    String getOriginal(Long parameter1, String parameter2) throws BusinessException;

    Map findAEAWB(Map parameter1, User parameter2) throws BusinessException;

    void updateTariffStatus(String parameter1, User parameter2) throws BusinessException;

    /**
     * closeFin and openFin each have a List overload and a single Long overload. lockFin and
     * unlockFin take Lists only, with lockSingleFin and unlockSingleFin for one job.
     */
    void closeFin(List parameter1, User parameter2) throws BusinessException;

    Map findJobOnly(Long parameter1) throws BusinessException;

    Map updateAirJobForImport(Map parameter1, User parameter2) throws BusinessException;

    String isRicohGroupRef(String parameter1, String parameter2) throws BusinessException;

    void syncData(Long parameter1, String parameter2, Long parameter3, Long parameter4, String parameter5) throws BusinessException;

    Map tranMOtoSeaAir(Map parameter1, User parameter2, boolean parameter3) throws BusinessException;

    /**
     * This seven-argument overload extends the five-argument syncData with a further String and a
     * BigDecimal.
     */
    void syncData(Long parameter1, String parameter2, Long parameter3, Long parameter4, String parameter5, String parameter6, BigDecimal parameter7) throws BusinessException;

    void detachHouseToConsol(Map parameter1) throws BusinessException;

    Map getAllJobAndBasicRelated(Long parameter1, User parameter2) throws BusinessException;

    void lockSingleFin(Long parameter1, User parameter2, String parameter3) throws BusinessException;

    void closeFin(Long parameter1, User parameter2) throws BusinessException;

    boolean isB2BJob(String parameter1, Long parameter2) throws BusinessException;

    void propagetConsol2child(Map parameter1, User parameter2) throws BusinessException;

    Long findUnidByJobNo(String parameter1, String parameter2) throws BusinessException;

    void updateQuoteStatus(Long parameter1) throws BusinessException;

    String genSPRefNO(Map parameter1, User parameter2) throws BusinessException;

    String getBizType(Long parameter1);

    void closeSingleFin(Long parameter1, User parameter2) throws BusinessException;

    String getRevenueType();

    void updateJobotherPrtCnt(Long parameter1) throws BusinessException;

    void totCostAndRev(Long parameter1, String parameter2) throws BusinessException;

    /**
     * This overload omits the String. totCostAndRevForImport adds a BigDecimal after it.
     */
    void totCostAndRev(Long parameter1) throws BusinessException;

    void voidBL(Long parameter1, User parameter2) throws BusinessException;

    String genShpNo(Map parameter1, User parameter2) throws BusinessException;

    String getBLNoRule(Map parameter1);

    List getShpmentList(Long parameter1) throws BusinessException;

    void updateByandDate(Long parameter1, User parameter2) throws BusinessException;

    /**
     * It declares ALSAppException instead of BusinessException, as addHouseAWB and addMasterAWB
     * also do.
     */
    Map updateAEAWBCommInfor(Map parameter1, User parameter2) throws ALSAppException;

    void updateForSitaFFA(Map parameter1, User parameter2) throws BusinessException;

    Long getMasterDirectJobUnid(Long parameter1);

    String genQuoteSubNo(Map parameter1, User parameter2) throws BusinessException;

    Integer isShp(Map parameter1);

    void convertAttachedBookingToBill(Map parameter1, User parameter2) throws BusinessException;

    /**
     * It overloads the two-String method above with three Strings. Unlike most methods here, its
     * parameters keep the names lcpny, ocpny and afcpny.
     */
    String isRicohGroup(String lcpny, String ocpny, String afcpny) throws BusinessException;

    List getBookingsByJob(Long parameter1) throws BusinessException;

    Map addHouseAWB(Map parameter1, User parameter2) throws ALSAppException;

    Map addMasterAWB(Map parameter1, User parameter2) throws ALSAppException;

    Map addAEJobForImport(Map parameter1, User parameter2) throws BusinessException;

    void handleAEB2B(Map parameter1) throws BusinessException;

    Map updateAirAWB(Map parameter1, User parameter2) throws BusinessException;

    Map handleConsoleCost(Map parameter1);

    /**
     * Three overloads append first one and then two boolean flags after the User.
     */
    Map addAirAWB(Map parameter1, User parameter2) throws BusinessException;

    Map addAirAWB(Map parameter1, User parameter2, boolean parameter3) throws BusinessException;

    Map addAirAWB(Map parameter1, User parameter2, boolean parameter3, boolean parameter4) throws BusinessException;

    Map addAirOrder(Map parameter1, User parameter2) throws BusinessException;

    void propagateImportConsol(Long parameter1, User parameter2) throws BusinessException;

    void propagateExportConsol(Long parameter1, User parameter2) throws BusinessException;

    void attachHouseToConsol(Map parameter1, User parameter2) throws BusinessException;

    /**
     * It returns an AirLotInfo and declares both PersistenceException and BusinessException.
     */
    AirLotInfo getRouteDTO(Long parameter1) throws PersistenceException, BusinessException;

    List sumAirHouse(Long parameter1) throws BusinessException;

    Map addAirJobForImport(Map parameter1, User parameter2) throws BusinessException;

    void updateULDForImport(Long parameter1, Map parameter2, User parameter3) throws BusinessException;

    List checkOthHShprKnown(Map parameter1);

    List split(Long parameter1, Integer parameter2, String parameter3, User parameter4) throws BusinessException;

    void close(Long parameter1, User parameter2) throws BusinessException;

    Map update(Map parameter1, User parameter2) throws BusinessException;

    Map addBL(Map parameter1, User parameter2) throws BusinessException;

    /**
     * The boolean overload of addBL adds one flag after the User.
     */
    Map addBL(Map parameter1, User parameter2, boolean parameter3) throws BusinessException;

    Map updateBL(Map parameter1, User parameter2) throws BusinessException;

    Map addBooking(Map parameter1, User parameter2) throws BusinessException;

    Map addBasicOrder(Map parameter1, User parameter2) throws BusinessException;

    void detachHouseFromMaster(Long parameter1) throws BusinessException;

    Map loadAWBInfo(Long parameter1);

    void openFin(List parameter1, User parameter2) throws BusinessException;

    void openFin(Long parameter1, User parameter2) throws BusinessException;

    void convertBookingToBL(Long parameter1, User parameter2) throws BusinessException;

    void confirmEBooking(Long parameter1) throws BusinessException;

    /**
     * The Long form returns nothing, while this Map form returns a Map.
     */
    Map confirmEBooking(Map parameter1) throws BusinessException;

    void rejectEBooking(Long parameter1, String parameter2) throws BusinessException;

    Map pickMap(Map parameter1, String parameter2);

    String genQuoteNo(Map parameter1, User parameter2) throws BusinessException;

    boolean confirmPropagateLot(Map parameter1) throws BusinessException;

    Map sumHouse(Long parameter1) throws BusinessException;

    List getChildItem(Long parameter1) throws BusinessException;

    /**
     * It works on a List passed in rather than on a unid and declares no checked exception.
     */
    Map totleCargo(List parameter1);

    boolean followConsole(Long parameter1) throws BusinessException;

    Map addJobForImport(Map parameter1, User parameter2) throws BusinessException;

    Map updateJobForImport(Map parameter1, User parameter2) throws BusinessException;

    /**
     * It takes two Maps and no User.
     */
    Map insertMasterJob(Map parameter1, Map parameter2) throws BusinessException;

    void totCostAndRevForImport(Long parameter1, String parameter2, BigDecimal parameter3) throws BusinessException;

    void unlockFin(List parameter1, User parameter2) throws BusinessException;

    Map doFilterForJobImport(Map parameter1);

    /**
     * listSelfandChilds, listOnlyMyChilds, listSelfandParents and listOnlyMyParents take just a
     * unid, while listChildern and listParents add a boolean.
     */
    List listSelfandChilds(Long parameter1) throws BusinessException;

    Map findJobotherOnly(Long parameter1) throws BusinessException;

    Map getJobByUnid(Long parameter1) throws BusinessException;

    List queryJobsByConsolLotUnid(String parameter1) throws BusinessException;

    List listChildern(Long parameter1, boolean parameter2) throws BusinessException;

    List listOnlyMyChilds(Long parameter1) throws BusinessException;

    List listSelfandParents(Long parameter1) throws BusinessException;

    List listOnlyMyParents(Long parameter1) throws BusinessException;

    Long getConsoleUnid(Long parameter1) throws BusinessException;

    Long getTopParentJobUnid(Long parameter1) throws BusinessException;

    String genIntoWHNo(Map parameter1, User parameter2) throws BusinessException;

    List checkNoUnique(String parameter1, String parameter2, String parameter3);

    List listHousesWithSameMaster(Long parameter1) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long parameter1) throws BusinessException;

    Date findJCBaseDate(Long parameter1) throws BusinessException;

    /**
     * findLockPeriod and findMaxPeriod take a Date and a List respectively, return a String, and
     * declare no checked exception.
     */
    String findLockPeriod(Date parameter1);

    String findMaxPeriod(List parameter1);

    /**
     * openSingleFin and unlockSingleFin take a unid alone, with no User.
     */
    void openSingleFin(Long parameter1) throws BusinessException;

    void unlockSingleFin(Long parameter1) throws BusinessException;

    /**
     * It declares PersistenceException rather than BusinessException and takes a List.
     */
    List batchFindJobbyAnyFields(List parameter1) throws PersistenceException;
}
