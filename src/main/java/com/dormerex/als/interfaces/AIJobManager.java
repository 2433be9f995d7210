/*
 * Declares the same methods as AEJobManager, with the same parameter, return and exception types.
 * The exceptions are its own pair of import add and update methods, and two AEJobManager methods
 * it does not declare. Every parameter is named only by position, param1, param2 and so on, so the
 * argument types and their order are the only guide the signature gives. Like AEJobManager, it has
 * no fields and fixes no call order. Its methods mostly pass raw Map and List values, often with a
 * User.
 */
package com.dormerex.als.interfaces;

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
 * Business service of the KFF_Business component; the client-side stub AIJob forwards
 * each call to the server through "remote.invoker".
 */
public interface AIJobManager {

    /**
     * Takes and returns raw Maps, so the keys and value types are left to agreement between the
     * caller and the implementation.
     */
    Map addAIJobForImport(Map param1, User param2) throws BusinessException;

    Map findAllAirJobByPK(Long param1, User param2) throws BusinessException;

    Map updateAIJobForImport(Map param1, User param2) throws BusinessException;

    /**
     * Declares no checked exception. The three-String overload near the end shares the name but
     * can never be chosen for a single Map argument.
     */
    List checkNoUnique(Map param1);

    Map addAirBooking(Map param1, User param2) throws BusinessException;

    /**
     * param1 is a String and param2 a Long. The result is a primitive boolean, so it needs no null
     * check.
     */
    boolean isB2BJob(String param1, Long param2) throws BusinessException;

    void handleAEB2B(Map param1) throws BusinessException;

    Map findAirJobByPK(Long param1) throws BusinessException;

    Map findAirConsolInfo(Long param1) throws BusinessException;

    Map rebuildCostForConsole(Map param1);

    Map updateAirAWB(Map param1, User param2) throws BusinessException;

    void updateAirBooking(Map param1, User param2) throws BusinessException;

    Map handleConsoleCost(Map param1);

    Map addAirAWB(Map param1, User param2) throws BusinessException;

    /**
     * The middle of three addAirAWB overloads. param3 here, and param4 in the next overload, are
     * primitive booleans, so the argument count alone selects the overload.
     */
    Map addAirAWB(Map param1, User param2, boolean param3) throws BusinessException;

    Map addAirAWB(Map param1, User param2, boolean param3, boolean param4) throws BusinessException;

    void addAirRelated(Long param1, Map param2) throws BusinessException;

    Map addAirOrder(Map param1, User param2) throws BusinessException;

    void convertAttachedBookingToBill(Map param1, User param2) throws BusinessException;

    boolean hasRoute(Long param1) throws BusinessException;

    void propagetConsol2child(Map param1, User param2) throws BusinessException;

    void propagateImportConsol(Long param1, User param2) throws BusinessException;

    void propagateExportConsol(Long param1, User param2) throws BusinessException;

    /**
     * param3 and param4 are adjacent Strings, so passing them swapped compiles and only their
     * position tells them apart.
     */
    void propagateConsolInfo(Long param1, List param2, String param3, String param4, User param5) throws BusinessException;

    String getOriginal(Long param1, String param2) throws BusinessException;

    void attachHouseToConsol(Map param1, User param2) throws BusinessException;

    void detachHouseToConsol(Map param1) throws BusinessException;

    /**
     * Returns AirLotInfo and declares PersistenceException as well as BusinessException.
     */
    AirLotInfo getRouteDTO(Long param1) throws PersistenceException, BusinessException;

    List sumAirHouse(Long param1) throws BusinessException;

    Map addAirJobForImport(Map param1, User param2) throws BusinessException;

    Map updateAirJobForImport(Map param1, User param2) throws BusinessException;

    void updateULDForImport(Long param1, Map param2, User param3) throws BusinessException;

    List checkOthHShprKnown(Map param1);

    Map add(Map param1, User param2) throws BusinessException;

    /**
     * param2 is an Integer wrapper, so null compiles. An implementation that unboxes it would then
     * throw NullPointerException.
     */
    List split(Long param1, Integer param2, String param3, User param4) throws BusinessException;

    void delete(Map param1, User param2) throws BusinessException;

    void close(Long param1, User param2) throws BusinessException;

    void open(Long param1, User param2) throws BusinessException;

    Map update(Map param1, User param2) throws BusinessException;

    void recalculateInConsole(Long param1) throws BusinessException;

    Map addBL(Map param1, User param2) throws BusinessException;

    Map addBL(Map param1, User param2, boolean param3) throws BusinessException;

    Map updateBL(Map param1, User param2) throws BusinessException;

    Map addBooking(Map param1, User param2) throws BusinessException;

    Map addBasicOrder(Map param1, User param2) throws BusinessException;

    boolean needConvert2BLBySono(Map param1);

    Map updateBooking(Map param1, User param2) throws BusinessException;

    void detachHouseFromMaster(Long param1) throws BusinessException;

    void voidBL(Long param1, User param2) throws BusinessException;

    /**
     * Has no throws clause, unlike close and open, which take the same Long and User parameters.
     * An implementation therefore cannot throw a checked exception here.
     */
    void cancelCombine(Long param1, User param2);

    Map loadAWBInfo(Long param1);

    /**
     * Has List and Long overloads, so closeFin(null, user) is ambiguous and does not compile. The
     * same goes for openFin, and for confirmEBooking with its Long and Map forms.
     */
    void closeFin(List param1, User param2) throws BusinessException;

    void closeFin(Long param1, User param2) throws BusinessException;

    void openFin(List param1, User param2) throws BusinessException;

    void openFin(Long param1, User param2) throws BusinessException;

    Map convertBookingToBill(Map param1, User param2) throws BusinessException;

    void convertBookingToBL(Long param1, User param2) throws BusinessException;

    void confirmEBooking(Long param1) throws BusinessException;

    /**
     * Returns a Map, while the Long overload returns nothing, so only this form hands a result
     * back.
     */
    Map confirmEBooking(Map param1) throws BusinessException;

    void rejectEBooking(Long param1, String param2) throws BusinessException;

    void updateQuoteStatus(Long param1) throws BusinessException;

    String getCostType();

    String getRevenueType();

    Map pickMap(Map param1, String param2);

    Map getJobAndBasicRelated(Long param1, User param2) throws BusinessException;

    Map getAllJobAndBasicRelated(Long param1, User param2) throws BusinessException;

    List getRFJobs(Long param1) throws BusinessException;

    void totCostAndRev(Long param1) throws BusinessException;

    /**
     * Adds a String param2 to the single-argument form. totCostAndRevForImport adds a BigDecimal
     * after these same two.
     */
    void totCostAndRev(Long param1, String param2) throws BusinessException;

    String genShpNo(Map param1, User param2) throws BusinessException;

    String genQuoteNo(Map param1, User param2) throws BusinessException;

    String genQuoteSubNo(Map param1, User param2) throws BusinessException;

    String genBookingNo(Map param1, User param2) throws BusinessException;

    boolean confirmPropagateLot(Map param1) throws BusinessException;

    void updateConsolJob(Map param1) throws BusinessException;

    Map sumHouse(Long param1) throws BusinessException;

    List getChildItem(Long param1) throws BusinessException;

    List getShpmentList(Long param1) throws BusinessException;

    void syncAllNo(Long param1) throws BusinessException;

    void syncData(Long param1, String param2, Long param3, Long param4, String param5) throws BusinessException;

    /**
     * Extends the five-argument form with a String param6 and a BigDecimal param7. param3 and
     * param4 are adjacent Longs, so passing them swapped compiles.
     */
    void syncData(Long param1, String param2, Long param3, Long param4, String param5, String param6, BigDecimal param7) throws BusinessException;

    Map coloneJobInfo(Long param1) throws BusinessException;

    void refactorJobRelatedTables(Map param1);

    Map totleCargo(List param1);

    Map checkCombin(Map param1) throws BusinessException;

    void addJobLink(Long param1, Long param2, String param3);

    boolean followConsole(Long param1) throws BusinessException;

    Long findUnidByJobNo(String param1, String param2) throws BusinessException;

    Long findUnidByShpNo(String param1, String param2) throws BusinessException;

    /**
     * Adds a primitive boolean param3 to the two-String form. The Long result is a wrapper, so
     * unboxing it throws NullPointerException when it is null.
     */
    Long findUnidByShpNo(String param1, String param2, boolean param3) throws BusinessException;

    Map queryJobOtherInfo(String param1, Long param2) throws BusinessException;

    Map addOrder(Map param1, User param2) throws BusinessException;

    Map tranMOtoSeaAir(Map param1, User param2, boolean param3) throws BusinessException;

    void changeIsOutSource(Long param1, Integer param2) throws BusinessException;

    List getBookingsByJob(Long param1) throws BusinessException;

    String getBLNoRule(Map param1);

    /**
     * Declares SQLException, not BusinessException. findParentJob does the same, so calls to
     * either need their own handling.
     */
    String loadServiceType(Long param1) throws SQLException;

    Map addJobForImport(Map param1, User param2) throws BusinessException;

    Map updateJobForImport(Map param1, User param2) throws BusinessException;

    Map insertMasterJob(Map param1, Map param2) throws BusinessException;

    void totCostAndRevForImport(Long param1, String param2, BigDecimal param3) throws BusinessException;

    void jobUpdateByandDate(Long param1, User param2) throws BusinessException;

    void lockFin(List param1, User param2) throws BusinessException;

    /**
     * The signature leaves open whether the third List, param3, is read or filled. The
     * two-argument form is a separate overload.
     */
    void lockFin(List param1, User param2, List param3) throws BusinessException;

    void unlockFin(List param1, User param2) throws BusinessException;

    Map findParentJob(String param1, String param2, String param3, String param4) throws SQLException;

    Map doFilterForJobImport(Map param1);

    void updateJobotherPrtCnt(Long param1) throws BusinessException;

    Long getUnid() throws BusinessException;

    Map findByPK(Map param1) throws BusinessException;

    List listSelfandChilds(Long param1) throws BusinessException;

    Map getMasterDirectJobInfo(Long param1);

    String genSURefNO(Map param1, User param2) throws BusinessException;

    String genSPRefNO(Map param1, User param2) throws BusinessException;

    /**
     * Returns an Integer. Unboxing a null result into an int throws NullPointerException.
     */
    Integer isShp(Map param1);

    String isRicohGroup(String param1, String param2, String param3) throws BusinessException;

    String isRicohGroup(String param1, String param2) throws BusinessException;

    Map findJobotherOnly(Long param1) throws BusinessException;

    Map findJobOnly(Long param1) throws BusinessException;

    Map findJobAndJobother(Long param1) throws BusinessException;

    Map getJobByUnid(Long param1) throws BusinessException;

    /**
     * param1 is a String here, not a Long as in the surrounding lookups.
     */
    List queryJobsByConsolLotUnid(String param1) throws BusinessException;

    List listChildern(Long param1, boolean param2) throws BusinessException;

    List listOnlyMyChilds(Long param1) throws BusinessException;

    List listSelfandParents(Long param1) throws BusinessException;

    List listParents(Long param1, boolean param2) throws BusinessException;

    List listOnlyMyParents(Long param1) throws BusinessException;

    Long getMasterDirectJobUnid(Long param1);

    /**
     * Returns a primitive boolean with no throws clause, while isJobLocked and isJobClosed declare
     * BusinessException.
     */
    boolean isMasterorDirect(Long param1);

    Map getSuperMasterInfo(Long param1);

    Long getConsoleUnid(Long param1) throws BusinessException;

    String getShpType(Long param1);

    String getBizType(Long param1);

    Map getOnlyMasterJobInfo(Long param1) throws BusinessException;

    Long getTopParentJobUnid(Long param1) throws BusinessException;

    Long getParentJobUnid(Long param1) throws BusinessException;

    List listAllRelationTree(Long param1) throws BusinessException;

    String genJobno(Map param1, User param2) throws BusinessException;

    String genIntoWHNo(Map param1, User param2) throws BusinessException;

    void updateTariffStatus(String param1, User param2) throws BusinessException;

    Map findLocalDesc(Map param1) throws BusinessException;

    /**
     * Takes three Strings in a row, so any permutation of the arguments compiles.
     */
    List checkNoUnique(String param1, String param2, String param3);

    List getChildernUnidList(Long param1) throws BusinessException;

    List listHousesWithSameMaster(Long param1) throws BusinessException;

    List listHousesWithSameMasterByHouse(Long param1) throws BusinessException;

    List queryJobUnidsOfOrderByOrderId(Long param1) throws BusinessException;

    void updateByandDate(Long param1, User param2) throws BusinessException;

    Date getJCBaseDate(Long param1) throws BusinessException;

    /**
     * param3 is a String. unlockSingleFin takes only the Long, with no User and no String.
     */
    void lockSingleFin(Long param1, User param2, String param3) throws BusinessException;

    Date findJCBaseDate(Long param1) throws BusinessException;

    String findClosePeriod(Long param1, Date param2, boolean param3) throws BusinessException;

    /**
     * Takes just a Date and declares no exception. findClosePeriod adds a Long and a primitive
     * boolean, and declares BusinessException.
     */
    String findLockPeriod(Date param1);

    String findMaxPeriod(List param1);

    String findMaxBillingPeriod(Long param1);

    void closeSingleFin(Long param1, User param2) throws BusinessException;

    void openSingleFin(Long param1) throws BusinessException;

    void unlockSingleFin(Long param1) throws BusinessException;

    boolean isJobLocked(Long param1) throws BusinessException;

    boolean isJobClosed(Long param1) throws BusinessException;

    /**
     * Declares only PersistenceException, so a catch of BusinessException alone does not cover
     * this call.
     */
    List batchFindJobbyAnyFields(List param1) throws PersistenceException;

    String isRicohGroupRef(String param1, String param2) throws BusinessException;
}
