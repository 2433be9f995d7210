/*
 * Applies a configured "logic update" to the service entity's own row. execute loads the update
 * plan through the DDSM DAO and collects the tables that VARIABLE plans refer to. It fetches their
 * related data, then resolves each plan's target value by its pattern: CONSTVALUE is parsed,
 * SYSVALUE is a user constant, and VARIABLE is a template or a table.field lookup. Each value is
 * checked against the column's type. All fields are then written in one pass by
 * updateWithMultiMode, which reloads the current row and either overwrites each field or appends
 * to it. setTracer must be called first.
 */
package com.talsalia.kff.ddsm.business.audit.impl.ddsm;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.interfaces.IDAOForDDSM;
import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.als.server.helper.SYSConstValueManager;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.als.util.message.ComnMsgContentBuilder;
import com.dormerex.als.util.message.content.MsgTempParser;
import com.dormerex.framework.persistence.PersistenceFactory;
import com.dormerex.util.DataTypeParser;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.audit.DDSMAuditService;
import com.talsalia.framework.ddsm.exception.DDSMRuntimeException;
import com.talsalia.framework.ddsm.exception.DDSMSetupException;
import com.talsalia.framework.ddsm.meta.DDSMServiceContext;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.kff.ddsm.business.DDSMQueryHelper;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ClassUtilities;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * @ClassName: DDSMAuditLogicUpdate
 * @Description: 逻辑更新
 */
public class DDSMAuditLogicUpdate implements DDSMAuditService {
    /**
     * Injected through setTracer and used to log SQL, class-loading and update failures.
     */
    private TraceProducer tracer;

    public void execute(PrimaryKeyMeta serviceEntityData, PrimaryKeyMeta triggerEntityData, Map service, DDSMServiceContext serviceContext) throws DDSMRuntimeException, DDSMSetupException {
        String serviceEntity= serviceEntityData.getTablename();
        // This is null when the plan query fails, in which case nothing is updated.
        List updatePlanList = this.getUpdatePlan(service);
        if(CollectionUtils.isNotEmpty(updatePlanList)){
            String userid = serviceContext.getUserid();
            // The format passed to DataTypeParser when a CONSTVALUE is parsed for a date column.
            String dateFormat = "yyyy-MM-dd HH:mm:sss";
            // fieldNames starts as null; ArrayUtils.add creates the array on the first add, so it
            // stays null if every plan entry is skipped.
            String[] fieldNames = null;
            Object[] actualToValues = new Object[0];
            String[] updateModes = new String[0];
            String[] relatedEntitys = this.collectRelatedEntity(updatePlanList);
            // Only VARIABLE plans contribute table names here. The result maps each table name to
            // a list of rows, and only the first row of each is used later.
            Map toValueSources = DDSMQueryHelper.retrieveServiceRelatedData(serviceEntityData, triggerEntityData, relatedEntitys);
            Iterator iterator = updatePlanList.iterator();
            label38:
            while(true){
                String fieldName;
                String toValue;
                String toType;
                String updateMode;
                // skip plan entries without a pattern or field name
                do {
                    if (!iterator.hasNext()) {
                        break label38;
                    }
                    Map updatePlanMap = (Map) iterator.next();
                    fieldName = MapUtils.getString(updatePlanMap, "fieldname");
                    toValue = MapUtils.getString(updatePlanMap, "tovalue");
                    toType = MapUtils.getString(updatePlanMap, "pattern");
                    updateMode = MapUtils.getString(updatePlanMap, "updatemode");
                } while(StringUtils.isEmpty(toType) || StringUtils.isEmpty(fieldName));

                // The field is stored without its table prefix, e.g. "ordhdr.status" becomes
                // "status", because the row update uses bare column names.
                fieldNames = (String[])ArrayUtils.add(fieldNames, StringUtil.splitSecond(fieldName, "."));
                // A blank mode or a non-string column falls back to OVERWRITE, so updateModes
                // keeps one entry per field name, which updateWithMultiMode needs before it
                // honours APPEND.
                if(StringUtil.isNotEmpty(updateMode) && TableMetaPool.getInstance().isStringColumn(fieldName)){
                    updateModes = (String[])ArrayUtils.add(updateModes, updateMode);
                }else{
                    updateModes = (String[])ArrayUtils.add(updateModes, "OVERWRITE");
                }
                // The value stays null when the table or column metadata is missing, when tovalue
                // is null or when the pattern is not recognised. It is still appended below, so
                // the positions stay aligned.
                Object actualToValue = null;
                TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(serviceEntity);
                if(tableMeta != null){
                    ColumnMeta columnMeta = tableMeta.getColumnMeta(StringUtil.splitSecond(fieldName, '.'));
                    if(columnMeta != null){
                        String typeName = columnMeta.getTypeName();
                        // A missing column size or scale counts as 0 when parsing constants.
                        int integerDigit = columnMeta.getColumnSize()==null ? 0:columnMeta.getColumnSize().intValue();
                        int fracDigit = 0;
                        fracDigit = columnMeta.getDecimalDigitals()==null ? 0:columnMeta.getDecimalDigitals().intValue();
                        if(toValue != null){
                            if("CONSTVALUE".equalsIgnoreCase(toType)){
                                actualToValue = DataTypeParser.parseString(toValue, typeName, integerDigit, fracDigit, dateFormat);
                            }else if("SYSVALUE".equalsIgnoreCase(toType)){
                                actualToValue = SYSConstValueManager.getInstance().getUserConstValues(userid, toValue);
                            }else if ("VARIABLE".equalsIgnoreCase(toType)) {
                                actualToValue = this.parseVaribleValue(toValue, typeName, toValueSources);
                            }
                        }
                        // A null value passes this check; a mismatch aborts the whole plan before
                        // anything is written.
                        if(!this.isRelationClass(actualToValue,typeName)){
                            throw new DDSMSetupException("Invalid setup for Logic Update: Tovalue type mismatch!");
                        }
                    }
                }
                actualToValues = ArrayUtils.add(actualToValues, actualToValue);
            }

            // Each loop pass adds one entry to both arrays, so this guard in effect only skips the
            // update when no plan entry was usable.
            if(fieldNames!=null && actualToValues!=null && fieldNames.length == actualToValues.length){
                this.automicUpdate(serviceEntity, fieldNames, serviceEntityData.getPrimaryKeyAndValue(), actualToValues, updateModes);
            }
        }
    }

    /**
     * For string columns, a tovalue containing "$P{" is rendered as a template, with parameters
     * built from the first row of every related table; otherwise the literal is used. For other
     * types, "table.field" is looked up in the first row of that table, using lowercased keys. The
     * result is null when the input is blank, when there is no source data or when no row matches.
     */
    private Object parseVaribleValue(String toValue, String typeName, Map toValueSource){
        Object actualToValue = null;
        if(StringUtil.isNotEmpty(toValue) && StringUtil.isNotEmpty(typeName) && MapUtils.isNotEmpty(toValueSource)){
            if(String.class.getName().equalsIgnoreCase(typeName)){
                if(StringUtil.countStr(toValue, "$P{") > 0){
                    Map expParam = new HashMap();
                    ComnMsgContentBuilder builder = new ComnMsgContentBuilder();
                    Set keyset = toValueSource.keySet();
                    Iterator iterator = keyset.iterator();
                    while(true) {
                        String tableName;
                        while(iterator.hasNext()) {
                            tableName = (String)iterator.next();
                            List tableDatas = (List)toValueSource.get(tableName);
                            if (tableDatas != null && tableDatas.size() >= 1) {
                                Map tableData = (Map)tableDatas.get(0);
                                expParam.putAll(builder.constructParams(tableName, tableData));
                            }
                        }
                        actualToValue = MsgTempParser.getInstance().parseMsgTemp(toValue, expParam);
                        break;
                    }
                }else {
                    actualToValue = toValue;
                }
            }else{
                // indexOf > 0 requires at least one character before the dot, so ".field" gives
                // null.
                if(toValue.indexOf('.') > 0){
                    String tableName = StringUtil.splitFirst(toValue, '.');
                    String fieldName = StringUtil.splitSecond(toValue, '.');
                    List tableDatas = (List)toValueSource.get(tableName.toLowerCase());
                    if(tableDatas != null && tableDatas.size() > 0) {
                        Map tableData = (Map)tableDatas.get(0);
                        if (tableData != null) {
                            actualToValue = tableData.get(fieldName.toLowerCase());
                        }
                    }
                }
            }
        }
        return actualToValue;
    }

    /**
     * Gathers the tables that VARIABLE plans refer to: tables named inside "$P{" templates are
     * added once each, and for the plain "table.field" form the text before the dot is added. The
     * result is null when no plan refers to a table.
     */
    private String[] collectRelatedEntity(List lstUpdatePlan){
        String[] entitys = null;
        if(ListUtil.isNotEmpty(lstUpdatePlan)){
            Iterator iterator = lstUpdatePlan.iterator();
            while(iterator.hasNext()){
                Map updatePlan = (Map) iterator.next();
                String toType = (String) updatePlan.get("pattern");
                String toValue = (String) updatePlan.get("tovalue");
                if(!"VARIABLE".equalsIgnoreCase(toType) || StringUtil.isEmpty(toValue)) continue;

                if(StringUtil.countStr(toValue, "$P{") > 0){
                    List expresses = MsgTempParser.getInstance().filterContentParam(toValue);
                    if(ListUtil.isNotEmpty(expresses)){
                        List relatedTable = MsgTempParser.getInstance().pickRelatedTable(expresses);
                        if(ListUtil.isNotEmpty(expresses)){
                            Iterator iterator1 = relatedTable.iterator();
                            while(iterator1.hasNext()){
                                String tableName = (String)iterator1.next();
                                if(ArrayUtils.contains(entitys, tableName)) continue;
                                entitys = (String[])ArrayUtils.add(entitys, tableName);
                            }
                        }
                    }
                }else{
                    if(toValue.indexOf('.') > 0){
                        entitys = (String[]) ArrayUtils.add(entitys, StringUtil.splitFirst(toValue, '.'));
                    }
                }
            }
        }
        return entitys;
    }

    /**
     * Any failure from the update is logged and rethrown as DDSMRuntimeException carrying its
     * message.
     */
    private void automicUpdate(String tableName, String[] fields, Map pkMap, Object[] toValues, String[] updateModes) throws DDSMRuntimeException{
        try {
            this.updateWithMultiMode(tableName, fields, toValues, updateModes, pkMap);
        }catch(Exception e){
            this.tracer.logError(e.getMessage(), e);
            throw new DDSMRuntimeException(e.getMessage());
        }
    }

    /**
     * Loads the current row by primary key, reading only the plan's fields; if no row is found,
     * nothing is written. Per-field modes are used only when there is one mode per field and at
     * least one of them is APPEND; otherwise every field is overwritten.
     */
    private void updateWithMultiMode(String tableName, String[] fields, Object[] values, String[] updateModes,
                                     Map pkMap) throws DAORuntimeException, PersistenceException {
        if (StringUtils.isNotEmpty(tableName) && MapUtils.isNotEmpty(pkMap)) {
            Collection lstExist = BDMMQueryUtilities.loadData(tableName, tableName, pkMap, fields);
            if(CollectionUtils.isNotEmpty(lstExist)) {
                Map existData = (Map) lstExist.iterator().next();
                if(updateModes!=null && updateModes.length==fields.length && ArrayUtils.contains(updateModes, "APPEND")){
                    for(int i=0;i<fields.length;++i){
                        String field = fields[i];
                        String updatemode = updateModes[i];
                        // APPEND on a string column: an empty new value leaves the field as it is,
                        // an empty stored value takes the new value, and otherwise the two are
                        // joined with a space and limited to the column's defined length.
                        if("APPEND".equalsIgnoreCase(updatemode) && TableMetaPool.getInstance().isStringColumn(tableName,field)){
                            if(StringUtil.isNotEmpty(values[i])) {
                                String value = (String)existData.get(field);
                                if(StringUtil.isEmpty(value)){
                                    value = (String)values[i];
                                }else{
                                    int maxLen = TableMetaPool.getInstance().getDefFieldLength(tableName, field);
                                    value = StringUtil.subString(value + " " + values[i], maxLen);
                                }
                                existData.put(field, value);
                            }
                        }else {
                            existData.put(field, values[i]);
                        }
                    }
                }else{
                    for(int i=0;i<fields.length;++i) {
                        String field = fields[i];
                        existData.put(field, values[i]);
                    }
                }
                // The primary-key entries, with their keys passed through
                // MapUtil.removeUnderLineOfKey, are merged back in so the update map carries the
                // key of the row being written.
                existData.putAll(MapUtil.removeUnderLineOfKey(pkMap));
                PersistenceFactory.getPersistenceInstance(tableName).update(existData);
            }
        }
    }

    /**
     * Checks whether the value's class is related to the class named by the column type. A null
     * value counts as related, and if that class cannot be loaded the error is logged and true is
     * returned.
     */
    private boolean isRelationClass(Object value, String superClassName){
        boolean related = true;
        if(value != null){
            try {
                related = ClassUtilities.isRelationClass(value.getClass(), Class.forName(superClassName));
            } catch (ClassNotFoundException e) {
                this.tracer.logError(e.getMessage(), e);
            }
        }
        return related;
    }


    /**
     * Queries the plan rows for the given service detail map through the "DAOForDDSM" DAO; an
     * SQLException is logged and null is returned.
     */
    private List getUpdatePlan(Map syddsdtlMap){
        List retList = null;
        try {
            IDAOForDDSM dao = (IDAOForDDSM) DAOFactory.loadDAO("DAOForDDSM");
            DAOMeta meta = dao.queryUpdatePlan(syddsdtlMap);
            retList = DAOFactory.getInstance().executeQueryWithoutHeader(meta);
        }catch(SQLException e){
            this.tracer.logError(e.getMessage(), e);
        }
        return retList;
    }


    public void setTracer(TraceProducer tracer){
        this.tracer = tracer;
    }

}
