/*
 * Declares the record-import operations of one business service: searching, importing, skipping
 * old records, validating, clearing fields, logging, setting status and deleting. Nearly all of
 * them are driven by a raw Map of request data. Every method except getSubIFTables and
 * convertIsubtable declares ALSAppException. Results come back as a raw List or Map, so callers
 * must cast what they read out.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.exceptions.ALSAppException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CommonImport forwards
 * each call to the server through "remote.invoker".
 */
public interface CommonImportManager {

    List searchAllRecords(Map map, String ifTableName) throws ALSAppException;

    List searchTodoListRecords(Map map, String ifTableName) throws ALSAppException;

    List importRecords(Map map) throws ALSAppException;

    void refactorMapByCustomer(Map map) throws ALSAppException;

    /**
     * The five-argument form takes a table name, a threshold Date and three field-name strings.
     * The seven-argument form below adds a second string before the Date and a trailing
     * isSynchronized flag, so the two overloads never clash.
     */
    void skipOldRecords(String oldJobTableName, Date thresholdDate, String firstFiled, String secondFiled, String thirdField) throws ALSAppException;

    void skipOldRecords(String mainTable, String brokerlineString, Date thresholdDate, String customer, String brokerLine_1, String consignmentStatus, boolean isSynchronized) throws ALSAppException;

    void writeSkippedRecordByWho(Date date, String customer, String bl_1, String customerReference, Map map) throws ALSAppException;

    void writeSkippedRecordByWho(String mainTable, String string, Date dateForDeletion, String customer, String bl_1, String customerReference, boolean isSynchronized, Map map) throws ALSAppException;

    void writebackJobUnidToIJob(Map map, Long jobUnid) throws ALSAppException;

    Map refactorJobMap(Map map) throws ALSAppException;

    void initMap(Map dataAccessMapList) throws ALSAppException;

    void prepareVVModelForBR(Map map) throws ALSAppException;

    Map getIFTableData(Map map) throws ALSAppException;

    Map getMainIFTable(Map map) throws ALSAppException;

    /**
     * This is one of the two methods here with no checked exception. It is the only one whose
     * arguments are a String, a Map and a String rather than a leading Map.
     */
    Map getSubIFTables(String returnSetForVV_ML_FIRM, Map returnSetForVV_ML_JOB, String parentIfVORM);

    void convertIsubtable(Map map);

    /**
     * These overloads differ only in the type of the second argument, String versus Map. A call
     * such as importValidate(map, null) matches both and fails to compile, so a null must be cast
     * to choose one.
     */
    void importValidate(Map map, String isjobCan) throws ALSAppException;

    void importValidate(Map map, Map jobSkipMap) throws ALSAppException;

    void clearFieldsFromMap(Map map, String attrFirstLevel) throws ALSAppException;

    void accquireFieldsFromMap(Map fSyncMap, Map infoMap) throws ALSAppException;

    void writeImportLogs(Map operatorMap, String firstLevelInfo, String secondLevelInfo) throws ALSAppException;

    void setRecordStatus(Map map, String recordstatus) throws ALSAppException;

    List deleteRecords(Map map) throws ALSAppException;

    List viewLog(Map map) throws ALSAppException;
}
