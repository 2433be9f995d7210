/*
 * Generates, lists and drops Oracle row triggers that record table changes by calling the database
 * function insertSydequeueFunction. Existing triggers are read through the DDSM DAO and reduced to
 * lower-case keys of the form table::operation::field, with the literal null when there is no
 * field. The public createTrigger and flushTrigger compare against these keys to skip duplicates
 * or drop stale triggers. The private createTrigger assembles the PL/SQL text from table metadata,
 * following foreign keys through getMainTableUpdateSql and getParentTable when the author, date or
 * owner column lives on a parent table. Names come from getTriggerName, a hash of the key, so
 * create and drop reach the same trigger.
 */
package com.talsalia.kff.ddsm.business.impl;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.general.GeneralPlainQuery;
import com.dormerex.als.dao.general.GeneralSQLBatchUpdate;
import com.dormerex.als.dao.interfaces.IDAOForDDSM;
import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.server.common.business.BizRule;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.util.DataTypeParser;
import com.dormerex.util.ListUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.TriggerManager;
import com.talsalia.framework.ddsm.meta.TriggerMeta;
import com.talsalia.mkernel.trace.TraceProducer;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class KFFTriggerManager implements TriggerManager {
    /**
     * Receives the errors logged by the public methods and by trigger execution; set it through
     * setTracer before use.
     */
    private TraceProducer tracer;

    public KFFTriggerManager(){}

    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }

    /**
     * Builds and executes the database trigger described by the meta.
     * @param triggerMeta
     */
    private void createTrigger(TriggerMeta triggerMeta) {
        // A null table or operation does nothing; an invalid identifier or a table without
        // metadata is logged and skipped before any SQL runs.
        String operation = triggerMeta.getOperation();
        String tablename = triggerMeta.getTablename();

        String updatefield = triggerMeta.getUpdatefield();
        // The name is hashed from the bare field, so emp.salary names the trigger the same way
        // salary does, matching the keys built in getExistTriggerNameKeys and flushTrigger.
        String updatefieldwithoutpoint = updatefield;
        if (StringUtil.isNotEmpty(updatefield)) {
            // keep only the part after the last "."
            updatefieldwithoutpoint = updatefield.substring(updatefield.lastIndexOf(".")+1);
        }

        // Computed from the original operation before the SETVALUE-to-UPDATE rewrite further down,
        // so a SETVALUE trigger and a plain UPDATE trigger on the same field get different names.
        Object unid = getTriggerName(tablename, operation, updatefieldwithoutpoint);
        List params = new ArrayList();
        // argument list passed to insertSydequeueFunction
        String insertedValue = "";
        String declareFromPk = "";
        // up to five primary key slots; unused ones stay ''
        String[] primaryKetStr = { "''", "''", "''", "''", "''" };
        String pkSetValue = "";
        String updateOfFieldName = "";
        String sql = "create or replace trigger " + unid;
        if (operation != null && tablename != null) {
            if (updatefield == null)
                updatefield = "";
            if (updatefield.indexOf(".") >= 0)
                updatefield = StringUtil.splitSecond(updatefield, ".");
            // Table, operation and field are spliced straight into the DDL text, so each must pass
            // isSqlIdentifier; an empty field is allowed and means no single column is watched.
            if (!isSqlIdentifier(tablename) || !isSqlIdentifier(operation)
                    || (StringUtil.isNotEmpty(updatefield) && !isSqlIdentifier(updatefield))) {
                tracer.logError("Invalid trigger definition: " + tablename
                        + "::" + operation + "::" + updatefield);
                return;
            }
            // The first function argument is the table name as a quoted literal, e.g. 'emp',.
            insertedValue += ("'" + tablename + "',");
            TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(
                    tablename);

            if (tableMeta == null) {

                tracer.logError("TableMeta is null!!");
                return;
            }

            // Duplicates are removed first, so each key column takes exactly one slot, in the
            // order getPkNames returns.
            List pkList = getDistinctPk(tableMeta);

            int i = 0;
            for (Iterator iterator = pkList.iterator(); iterator.hasNext();) {
                Object pkListValue = iterator.next();
                declareFromPk += pkListValue + "_PK" + " varchar2(50); \n";
                // i counts distinct key columns; a sixth one would index past the five slots and
                // raise ArrayIndexOutOfBoundsException, which the calling public method catches
                // and logs.
                primaryKetStr[i++] = ((String) pkListValue) + "_PK";

                if (operation.equalsIgnoreCase("INSERT")) {
                    // For key id this emits id_PK := 'id=''' || :new.id ||''''; so a row with id
                    // 42 stores the text id='42'. INSERT reads :new because an inserted row has no
                    // old values; other operations read :old, the only populated side on DELETE.
                    pkSetValue += pkListValue + "_PK" + " := '" + pkListValue
                            + "=''' || :new." + pkListValue + " ||''''; \n";
                    params.add(" :new." + pkListValue);
                } else {
                    pkSetValue += pkListValue + "_PK" + " := '" + pkListValue
                            + "=''' || :old." + pkListValue + " ||''''; \n";
                    params.add(" :old." + pkListValue);
                }
            }
            // All five slots are appended, so with the single key id the list reads
            // 'emp',id_PK,'','','','',.
            for (int j = 0; j < primaryKetStr.length; j++) {
                insertedValue += (primaryKetStr[j] + ",");
            }
            String tempSql = "";
            // Covers INSERT, DELETE and any other operation except UPDATE and SETVALUE; author and
            // date come from the create columns.
            if (!"UPDATE".equalsIgnoreCase(operation) && !"SETVALUE".equalsIgnoreCase(operation)) {
                // author comes from createby, here or on a parent table
                String rowRef = "INSERT".equalsIgnoreCase(operation) ? ":new." : ":old.";
                if (tableMeta.getColumnMeta("CREATEBY") != null) {
                    pkSetValue += "author := " + rowRef + "createby;\n ";
                    params.add(rowRef + "createby");
                } else {
                    // Without a createby column the value is looked up on an ancestor table; if
                    // none has it, or the lookup throws, nothing is added and author keeps its
                    // initial ''.
                    try {
                        pkSetValue += getMainTableUpdateSql(tablename, params,
                                "createby", "author", operation);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (tableMeta.getColumnMeta("CREATEDATE") != null) {
                    pkSetValue += "changedate := " + rowRef + "createdate;\n ";
                    params.add(rowRef + "createdate");
                } else {
                    try {
                        tempSql = getMainTableUpdateSql(tablename, params,
                                "createdate", "changedate", operation);
                        // An empty result means no ancestor carries the date, so the change date
                        // falls back to the database time.
                        if (StringUtil.isEmpty(tempSql)) {
                            pkSetValue += "changedate := sysdate;\n ";
                        } else {
                            pkSetValue += tempSql;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Passes the field name with empty old and new values, then the operation; after
                // changedate come author then an empty literal, the reverse of the update branch's
                // order.
                insertedValue += "'" + updatefield + "','','','" + operation + "',";
                insertedValue += "changedate,author,'',";
            } else {
                // author comes from updateby, here or on a parent table
                if (tableMeta.getColumnMeta("UPDATEBY") != null) {
                    pkSetValue += "author := :new.updateby; \n";
                    params.add(":new.updateby");
                } else {
                    try {
                        pkSetValue += getMainTableUpdateSql(tablename, params,
                                "updateby", "author", operation);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (tableMeta.getColumnMeta("UPDATEDATE") != null) {
                    pkSetValue += "changedate := :new.updatedate;\n ";
                    params.add(":new.updatedate");
                } else {
                    try {
                        tempSql = getMainTableUpdateSql(tablename, params,
                                "updatedate", "changedate", operation);
                        if (StringUtil.isEmpty(tempSql)) {
                            pkSetValue += "changedate := sysdate;\n ";
                        } else {
                            pkSetValue += tempSql;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // With no field the trigger fires on any update of the row and the old and new
                // value arguments are empty literals.
                if ("".equals(updatefield)) {
                    insertedValue += "'','','','" + operation + "',";
                } else {
                    // Narrows the event to e.g. after UPDATE of salary, so the trigger fires only
                    // when that column is in the update.
                    updateOfFieldName += " of " + updatefield;

                    // old and new value of the watched field
                    declareFromPk += " " + updatefield + "_old varchar2(1000);\n";
                    declareFromPk += " " + updatefield + "_new varchar2(1000);\n";

                    // An unknown column leaves typeName empty, so its values are assigned without
                    // date formatting.
                    ColumnMeta column = tableMeta.getColumnMeta(updatefield);
                    String typeName = "";
                    if (column != null) {
                        typeName = column.getTypeName();
                    }
                    // date columns are stored as formatted text
                    if (DataTypeParser.suffixMatch(Date.class.getName(), typeName)) {
                        String dateFormat = "yyyy-MM-dd hh24:mi:ss";
                        pkSetValue += updatefield + "_old := (to_char(:old."
                            + updatefield + ",'" + dateFormat + "')); \n";
                        pkSetValue += updatefield + "_new := (to_char(:new."
                                + updatefield + ",'" + dateFormat + "')); \n";
                    } else {
                        pkSetValue += updatefield + "_old := :old."
                                + updatefield + "; \n";
                        pkSetValue += updatefield + "_new := :new."
                                + updatefield + "; \n";
                    }

                    params.add(":old." + updatefield);
                    params.add(":new." + updatefield);

                    // For field salary and operation SETVALUE this appends
                    // 'salary',salary_old,salary_new,'SETVALUE',; the original operation text is
                    // written before the rewrite below, and getExistTriggerNameKeys uses that
                    // literal in the body to recognise SETVALUE triggers.
                    insertedValue += "'" + updatefield + "'," + updatefield
                            + "_old" + "," + updatefield + "_new" + ","
                            + "'" + operation + "',";
                }
                insertedValue += "changedate," + "'',"
                        + "author" + ",";
                // SETVALUE triggers fire on UPDATE as well
                operation = "UPDATE";
            }

            // Without an ownerid column the owner is taken from an ancestor table; otherwise only
            // INSERT reads :new, while UPDATE, SETVALUE (already rewritten to UPDATE) and DELETE
            // read :old.
            if(tableMeta.getColumnMeta("ownerid") == null){
                try {
                    pkSetValue += getMainTableUpdateSql(tablename, params,
                            "ownerid", "ownerid", operation);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else{
                if("INSERT".equalsIgnoreCase(operation)){
                    pkSetValue += "ownerid := :new.ownerid; \n";
                    params.add(":new.ownerid");
                }else{
                    pkSetValue += "ownerid := :old.ownerid; \n";
                    params.add(":old.ownerid");

                }
            }

            // After the rewrite, a SETVALUE request on salary of emp yields after UPDATE of salary
            // on emp for each row.
            sql += " after " + operation + updateOfFieldName + " on " + tablename
                    + " for each row\n";
            // Declares the variables the assignments and the call refer to, adds the key and field
            // variables, then opens the body with begin followed by the collected assignments;
            // author and ownerid start as ''.
            String declare = " declare changedate date;\nownerid varchar2(50):='';\n" +
                    "virtualReturn varchar2(30):='';\n author varchar2(30):= '' ;\n" +
                    "dataBaseUser VARCHAR2(30) := '';\n" +
                    "connectStyle VARCHAR2(30) := '';\n  " +
                    declareFromPk + " begin " +
                    pkSetValue;
            // session user and program are only recorded when the biz rule is on
            String sessionValue = "select username into dataBaseUser from v$session where AUDSID=USERENV('SESSIONID');\n" +
                    "select program into connectStyle from v$session where AUDSID=USERENV('SESSIONID');\n";
            String connectValue = "";
            BizRule bizRule = new BizRule();
            // The rule is read for the current user at generation time and baked into the DDL, so
            // a later change only affects triggers created afterwards.
            String bizRuleValue = bizRule.loadBizRuleValue(UserLocalForServer
                    .getUser(), "DDSMCONNECTTRIGGER", 1);
            if ("1".equalsIgnoreCase(bizRuleValue)) {
                connectValue = "dataBaseUser,connectStyle";
            } else {
                // When off, the session selects are dropped and two '' literals stand in for user
                // and program, keeping the argument count unchanged.
                sessionValue = "";
                connectValue = "'',''";
            }
            String sameJudgeSql = "";

            // Either branch yields seventeen arguments: table, five keys, field, old, new,
            // operation, changedate with author and an empty slot, user, program, the constant 'P'
            // and ownerid.
            sameJudgeSql = "\nvirtualReturn:= insertSydequeueFunction("
                    + insertedValue + connectValue +
                    ",'P',"+ "ownerid" + ");\n";

            // The block runs in this order: declarations and assignments, the optional session
            // selects, the call, then end.
            sql += declare+sessionValue+sameJudgeSql;
            sql += "end;\n";

            try {
                // Execution errors are logged and the method returns normally, so callers cannot
                // tell a failed creation from a successful one.
                new GeneralSQLBatchUpdate().excuteSqlWithStatement(sql);
            } catch (SQLException e) {
                tracer.logError(e.getLocalizedMessage(), e);

            }
        }

    }

    /**
     * Builds a select that reads the field from the nearest parent table
     * that has it, following foreign keys upwards.
     * @param tablename
     * @param mainParams
     * @param catchFieldName
     * @param intoProperty
     * @param operation
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
	private String getMainTableUpdateSql(String tablename,List mainParams,String catchFieldName,
            String intoProperty,String operation) throws Exception{
        // Returns an empty string when the table has no foreign key, the key text is not three
        // parts, or no table along the chain has the field; callers read empty as no value found.
        String retValue = "";
        List values = new ArrayList();
        String mainTable = "";
        String[] mainTableInfo = null;
        // getParentTable yields PARENT@PARENTCOL@CHILDCOL from the last imported key row, or null
        // when there is none.
        mainTable = getParentTable(tablename);
        if (StringUtil.isNotEmpty(mainTable)) {
            mainTable = mainTable.toLowerCase();
            // parent table @ parent column @ child column
            mainTableInfo = mainTable.split("@");
            if (mainTableInfo != null && mainTableInfo.length == 3) {
                TableMeta mainTableMeta = TableMetaPool.getInstance()
                        .loadTableMeta(mainTableInfo[0]);
                // Example: child order_item with key order_id pointing at orders.id, field
                // createby, operation INSERT gives select orders.createby into author from orders
                // where orders.id=:new.order_id; and adds :new.order_id to the parameters.
                if (mainTableMeta.getColumnMeta(catchFieldName) != null) {
                    String criteria = mainTableInfo[0] + "."
                            + mainTableInfo[1];
                    String[] criteriaArr = new String[]{};
                    if("INSERT".equalsIgnoreCase(operation)){
                        criteria = criteria + "=:new."
                            + mainTableInfo[2];
                        mainParams.add(":new." + mainTableInfo[2]);
                    }else{
                        criteria = criteria + "=:old."
                                + mainTableInfo[2];
                        mainParams.add(":old." + mainTableInfo[2]);
                    }
                    retValue += "select " + mainTableInfo[0] + "."
                            + catchFieldName + " into " + intoProperty+" from "
                            + mainTableInfo[0] + " where " + criteria + ";\n";
                } else if (!mainTableInfo[0].equalsIgnoreCase(tablename)) {
                    // Recursion continues from the parent; a table referring to itself stops
                    // here, but a longer foreign key cycle without the field would not end.
                    retValue += getMainTableUpdateSql(mainTableInfo[0],
                            mainParams, catchFieldName, intoProperty, operation);
                }
            }
        }
        return retValue;
    }
    
    /**
     * Accepts a letter or underscore followed by letters, digits, _, $ or #, so order_item passes
     * while a.b, 1abc, an empty string and null fail.
     */
    private static boolean isSqlIdentifier(String name) {
        return name != null && name.matches("[A-Za-z_][A-Za-z0-9_$#]*");
    }

    private static String getParentTable(String subTableName)
    throws Exception {
	String retValue = null;
	
	GeneralPlainQuery q = new GeneralPlainQuery("", new ArrayList());
	Connection connection = q.getConnection2();
	// Looks up the child's imported keys in the connected user's schema, with the name upper-cased
	// as Oracle's dictionary stores unquoted names.
	DatabaseMetaData databaseMetaData = connection.getMetaData();
	
	// the last imported key wins
	ResultSet fks = databaseMetaData.getImportedKeys(null,databaseMetaData.getUserName(), subTableName.toUpperCase());
	// With a composite foreign key only one column pair survives, so the parent lookup later
	// matches on that single column.
	while(fks.next()){
	retValue = fks.getString("PKTABLE_NAME");
	retValue = retValue + "@" + fks.getString("PKCOLUMN_NAME");
	retValue = retValue + "@" + fks.getString("FKCOLUMN_NAME");
	}
	
	fks.close();
	
	connection.close();
	return retValue;
}

    /**
     * Loads the existing triggers.
     * @return
     */
    public List getAllExistTrigger() {
        // getExistTriggerNameKeys reads description, table_name, triggering_event and trigger_body
        // from each row map; a failing query is logged and yields an empty list.
        List triggerList = new ArrayList();
        IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");
        DAOMeta meta = dao.queryExistTrigger();
        try {
            triggerList = DAOFactory.getInstance().executeQueryWithoutHeader(
                    meta);
        } catch (SQLException e) {
            tracer.logError(e.getLocalizedMessage(), e);
        }
        return triggerList;
    }

    /**
     * Primary key names of the table without duplicates.
     * @param tableMeta
     * @return
     */
    private List getDistinctPk(TableMeta tableMeta) {
        // Keeps first-seen order, which decides the argument slot each key fills; duplicates are
        // detected with List.contains, that is equals.
        List pkList = tableMeta.getPkNames();
        List retList = new ArrayList();
        for (Iterator iterator = pkList.iterator(); iterator.hasNext();) {
            Object pkListValue = iterator.next();
            if (!retList.contains(pkListValue))
                retList.add(pkListValue);
        }
        return retList;
    }

    /**
     * Creates the trigger unless one with the same key already exists.
     * @param tablename
     * @param operation
     * @param updatefield
     */
    public void createTrigger(String tablename, String operation,
            String updatefield) {
        // A missing table or operation is ignored with no trigger and no log entry.
        if(StringUtil.isEmpty(tablename) || StringUtil.isEmpty(operation)) {
            return;
        }
        String avoidTriggerNameDup = null;
        String tempTriggerName = "";
        boolean canCreate = true;
        try {
            List existTriggerKeys = getExistTriggerNameKeys();
            // key: table::operation::field
            if (StringUtil.isNotEmpty(updatefield)) {
                // Example: emp, UPDATE, e.salary gives emp::UPDATE::salary, compared
                // case-insensitively with the stored lower-case keys.
                if (updatefield.indexOf(".") >= 0)
                    tempTriggerName = tablename + "::" + operation + "::"
                            + updatefield.substring(updatefield.lastIndexOf(".") + 1);
                else
                    tempTriggerName = tablename + "::" + operation + "::"
                            + updatefield;
            } else {
                // The literal null marks no field, the same text getExistTriggerNameKeys writes
                // for non-update triggers.
                tempTriggerName = tablename + "::" + operation + "::"
                        + "null";
            }
            for (int i=0;i<existTriggerKeys.size();i++) {
                avoidTriggerNameDup = (String)existTriggerKeys.get(i);
                if (tempTriggerName.equalsIgnoreCase(avoidTriggerNameDup)) {
                    canCreate = false;
                    break;
                }
            }
            if(canCreate){
                TriggerMeta triggerMeta = new TriggerMeta(tablename,operation,updatefield);
                createTrigger(triggerMeta );
            }
        } catch (Exception e) {
            // Any exception from the key lookup or from generation is logged and swallowed.
            tracer.logError(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Drops a trigger by name.
     * @param triggerName
     */
    public void dropTrigger(String triggerName) {
        // Drops by the exact name passed; the DAO builds the drop statement and errors are only
        // logged.
        IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");
        DAOMeta meta = dao.dropTrigger(triggerName);
        try {
            new GeneralSQLBatchUpdate().excuteSqlWithStatement(meta.getSql());
        } catch (SQLException e) {
            tracer.logError(e.getLocalizedMessage(), e);
        }
    }

    public void dropTrigger(String tablename, String operation,
            String updatefield) {
        // Since getTriggerName upper-cases before hashing, the lower-case parts split from stored
        // keys give the same name the trigger was created with.
        String triggerName = getTriggerName(tablename, operation, updatefield);
        IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");

        DAOMeta meta = dao.dropTrigger(triggerName);
        try {
            new GeneralSQLBatchUpdate().excuteSqlWithStatement(meta.getSql());

        } catch (SQLException e) {
            tracer.logError(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Creates the missing triggers of the list and drops the existing
     * triggers that are no longer in it.
     * @param triggerMetaList
     */
    public void flushTrigger(List triggerMetaList) {
        List cacheTriggerList = new ArrayList();
        try {
            String tableName, operation, updateField;
            String matchTriggerName = "";
            List existTriggerKeys = getExistTriggerNameKeys();
            // First pass builds each wanted key the way getExistTriggerNameKeys does and creates
            // the trigger only when that key is absent.
            for (int i = 0; i < triggerMetaList.size(); i++) {
                TriggerMeta meta = (TriggerMeta) triggerMetaList.get(i);
                tableName = meta.getTablename();
                operation = meta.getOperation();
                updateField = meta.getUpdatefield();
                if ("UPDATE".equalsIgnoreCase(operation)
                        || "SETVALUE".equalsIgnoreCase(operation)) {
                    // A null field turns into the text null through concatenation; a prefixed
                    // field keeps the part after its last dot.
                    matchTriggerName = tableName + "::" + operation
                    + "::" + (updateField == null ? null
                            : updateField.substring(updateField.lastIndexOf(".") + 1));
                } else {
                     // Non-update triggers ignore the field, so two INSERT metas differing only in
                     // field share one key and one trigger.
                     matchTriggerName = tableName + "::" + operation
                     + "::" + "null";
                }
                matchTriggerName = matchTriggerName.toLowerCase();

                if (!existTriggerKeys.contains(matchTriggerName)) {
                    createTrigger(meta);
                }
                // Every wanted key is recorded, whether created now or already present, so the
                // second pass keeps it.
                cacheTriggerList.add(matchTriggerName);
            }
            // Second pass drops each existing trigger whose key is not wanted, by its rebuilt
            // hashed name; an exception in either pass stops the rest and is logged once.
            for (int i = 0; i < existTriggerKeys.size(); i++) {
                String triggerName = (String)existTriggerKeys.get(i);
                String[] triggerNameArr = triggerName.split("::");
                tableName = triggerNameArr[0];
                operation = triggerNameArr[1];
                updateField = triggerNameArr[2];

                if (!cacheTriggerList.contains(triggerName)) {
                    dropTrigger(tableName, operation, updateField);
                }
            }
        } catch (Exception e) {
            tracer.logError(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Keys (table::operation::field, lower case) of the existing triggers.
     * @return
     */
    private List getExistTriggerNameKeys() throws Exception {
        List existTriggerNames = new ArrayList();
        List existTriggers = getAllExistTrigger();
        if (ListUtil.isNotEmpty(existTriggers)) {
            for (Iterator iterator = existTriggers.iterator(); iterator.hasNext();) {
                Map existTriggerMap = (Map) iterator.next();
                String triggerDes = MapUtils.getString(existTriggerMap,
                "description");
                List triggerDesList = StringUtil.split2String(triggerDes,
                " ");
                String operationTableName = MapUtils.getString(
                        existTriggerMap, "table_name");
                String triggering_event = MapUtils.getString(
                        existTriggerMap, "triggering_event");
                String trigger_body = MapUtils.getString(existTriggerMap,
                        "trigger_body");
                String triggerName = "";
                // Only UPDATE events carry a field in the key; all other events use the literal
                // null, matching flushTrigger.
                if ("UPDATE".equalsIgnoreCase(triggering_event)) {
                    // the updated field is the fifth word of the description
                    String updateField = (String) triggerDesList.get(4);
                    // SETVALUE triggers are stored as UPDATE events and are told apart by the
                    // quoted 'SETVALUE' literal createTrigger writes into the function call.
                    String insertQueueFunc = StringUtil.splitSecond(trigger_body,
                            "insertSydequeueFunction");
                    if (insertQueueFunc != null
                     && (insertQueueFunc.indexOf("'SETVALUE'") > 0)) {
                        triggerName = operationTableName + "::"+ "SETVALUE"
                            + "::" + updateField;
                        existTriggerNames.add(triggerName.toLowerCase());
                    } else {
                        triggerName = operationTableName + "::"+ triggering_event
                        + "::" + updateField;
                        existTriggerNames.add(triggerName.toLowerCase());
                    }
                } else {
                    triggerName= operationTableName + "::"+triggering_event
                            + "::" + "null";
                    existTriggerNames.add(triggerName.toLowerCase());
                }
            }
        }
        return existTriggerNames;
    }

    /**
     * Trigger name: "T_" plus the MD5 of table::operation::field,
     * cut to 20 characters.
     */
    public String getTriggerName(String tableName, String operation, String fieldName) {
        String triggerName = null;
        // Null is returned when table or operation is empty; an empty field becomes the text null,
        // so it names the same trigger as the literal null.
        if (StringUtil.isNotEmpty(tableName)
                && StringUtil.isNotEmpty(operation)) {
            if (StringUtil.isEmpty(fieldName))
                fieldName = "null";
            else if (fieldName.indexOf(".") > 0) {
                fieldName = StringUtil.splitSecond(fieldName,".");
            }
            String combineStr = tableName + "::" + operation + "::" + fieldName;
            // Upper-casing before hashing makes the name independent of the key's case, so
            // lower-case stored keys and mixed-case requests agree.
            combineStr = combineStr.toUpperCase();
            String md5Key = StringUtil.getMD5String(combineStr);
            // The same key always gives the same name, which lets create or replace overwrite an
            // existing trigger and lets drop find it.
            triggerName = StringUtil.subString("T_" + md5Key, 20);
        }
        return triggerName;
    }

}
