/*
 * Evaluates the condition cases stored under a condition unid against data related to one or two
 * primary keys. Each public call loads the cases through SYConditionHelper, collects every entity
 * they reference, and fetches the related data once through DDSMQueryHelper. It then runs each
 * case in order: the case's when-conditions must all pass before its then-conditions are checked.
 * A condition combines up to three parts, and each part compares column values with from/to bounds
 * through the injected PreconditionParser, which signals a failed comparison by throwing. filter
 * reduces the outcome to a boolean, while filterThrough returns the failing SYConditionMeta
 * results.
 */
package com.talsalia.kff.ddsm.business.filter.impl;

import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.server.helper.SYConditionHelper;
import com.dormerex.als.server.helper.SYSConstValueManager;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.util.DataTypeParser;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.DDSMFilter;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.ddsm.meta.SYConditionMeta;
import com.talsalia.framework.printservice.aas.PreconditionParser;
import com.talsalia.framework.printservice.aas.exceptions.PrintServiceAASAppException;
import com.talsalia.kff.ddsm.business.DDSMQueryHelper;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ClassUtilities;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * Each call builds its own SYConditionHelper and data buffer, so the only state shared between
 * calls is the two setter-injected collaborators.
 */
public class KFFDDSMFilter implements DDSMFilter {
    private TraceProducer tracer;
    /**
     * Performs the actual value comparison; a normal return counts as a pass and a
     * PrintServiceAASAppException as a failure.
     */
    private PreconditionParser conditionParser;

    /**
     * Returns null when conditionUnid is null or finds no cases. Otherwise it returns an array,
     * possibly empty, of the failures from the then-conditions of every case whose when-conditions
     * matched. breakOnMismatch is false, so every then-condition is evaluated and every failure is
     * kept, in case order.
     */
    @Override
    public SYConditionMeta[] filterThrough(String serviceEntity, PrimaryKeyMeta servicePK, Long conditionUnid) {
        SYConditionMeta[] conditionMetas = null;
        if(conditionUnid!=null){
            SYConditionHelper condHelper = new SYConditionHelper();
            List conditionCases = (List) condHelper.findConditionCases(conditionUnid, "conditions");
            if(ListUtil.isNotEmpty(conditionCases)){
                // Starting from an empty array lets a caller tell "cases ran, nothing failed"
                // (length 0) apart from "no cases" (null).
                conditionMetas = new SYConditionMeta[0];
                //Collect condition related column
                String[] relatedEntity = collectRelatedEntity(conditionCases);
                //service related data buffer
                Map condRelatData = DDSMQueryHelper.retrieveServiceRelatedData(servicePK, servicePK, relatedEntity);
                for (int i = 0;i<conditionCases.size();i++) {
                    Map caseMap = (Map) conditionCases.get(i);
                    if(MapUtil.isNotEmpty(caseMap)){
                        /*
                        Match single case:
                        Maybe return array, when match single case:
                        1) when-condition is ture, return then-condition's result array.
                        2) when-condition is false, return null array.
                        3) Other condition, return false result at least.
                         */
                        SYConditionMeta[] validateResults = matchSingleCase(caseMap, condHelper, condRelatData, false);
                        //append the result to finally array.
                        if(validateResults!=null && validateResults.length>0){
                            conditionMetas = (SYConditionMeta[])ArrayUtils.addAll(conditionMetas, validateResults);
                        }
                    }
                }
            }
        }
        return conditionMetas;
    }
    /**
     * Starts as passing, so a null unid or an empty case list returns true. Because
     * matchSingleCondition reports only failing parts, any non-null entry in a case's result makes
     * this return false. Once that happens, the authenticated check skips every later case; for
     * cases [A passes, B fails, C], the result is false and C is never evaluated.
     */
    @Override
    public boolean filter(PrimaryKeyMeta dataSource, PrimaryKeyMeta secondSource, Long conditionUnid) {
        boolean authenticated = true;
        if(conditionUnid!=null){
            SYConditionHelper condHelper = new SYConditionHelper();
            List conditionCases = (List) condHelper.findConditionCases(conditionUnid, "conditions");
            if(ListUtil.isNotEmpty(conditionCases)){
                //Collect condition related column
                String[] relatedEntity = collectRelatedEntity(conditionCases);
                //service related data buffer
                Map allCondRelateData = DDSMQueryHelper.retrieveServiceRelatedData(dataSource, secondSource, relatedEntity);
                for (int i = 0;i<conditionCases.size();i++) {
                    Map caseMap = (Map) conditionCases.get(i);
                    if(MapUtil.isNotEmpty(caseMap)){
                        if(authenticated){
                            //Match condition case
                            /*
                            Maybe return array, when match single case:
                            1) when-condition is ture, return then-condition's result array.
                            2) when-condition is false, return null array.
                            3) Other condition, return false result at least.
                             */
                            SYConditionMeta[] validateResults = matchSingleCase(caseMap, condHelper, allCondRelateData, true);
                            if(validateResults!=null){
                                for (int j = 0;j<validateResults.length;j++) {
                                    SYConditionMeta validateResult = validateResults[j];
                                    if(validateResult!=null && !Boolean.TRUE.equals(validateResult.getPass())){
                                        //if then-condition is false.
                                        authenticated = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return authenticated ;
    }

    /**
     * Returns null when the case has no then-conditions or when its when-conditions fail; a case
     * with no when-conditions always applies. The && short-circuits, so the when-conditions are
     * not evaluated at all for a case that has no then-conditions.
     */
    private SYConditionMeta[] matchSingleCase(Map _caseMap, SYConditionHelper condHelper, Map allCondRelateData, boolean breakOnMismatch) {
        /*
        Step 1: Get when/then conditions for each case, maybe capulred:
        When+Then, When Only, Then Only or none.
         */
        List lstCaseCond = condHelper.pickConditionsFromCase(_caseMap, 1, false);
        // Going by how the two lists are used below, the false call supplies the when list and the
        // true call supplies the then list whose results are reported.
        List lstActualCond = condHelper.pickConditionsFromCase(_caseMap, 1, true);
        if(ListUtil.isNotEmpty(lstActualCond) && caseWhenMatched(lstCaseCond, allCondRelateData)){
            return matchConditions(lstActualCond, allCondRelateData, breakOnMismatch);
        }
        return null;
    }

    /**
     * Returns true when the when list is empty or when none of its results fails. Evaluation stops
     * at the first failing when-condition because breakOnMismatch is passed as true.
     */
    private boolean caseWhenMatched(List lstCaseCond, Map allCondRelateData) {
        boolean whenMatched = true;
        SYConditionMeta[] validateResults = null;
        if(ListUtil.isNotEmpty(lstCaseCond)){
            //if 2#=1, when matched
            validateResults = matchConditions(lstCaseCond, allCondRelateData, true);
        }
        if(validateResults!=null){
            for (int i = 0;i<validateResults.length;i++) {
                SYConditionMeta validateResult = validateResults[i];
                if(validateResult!=null && !Boolean.TRUE.equals(validateResult.getPass())){
                    //if 2#=0, then when does not matched
                    whenMatched = false;
                    break;
                }
            }
        }
        return whenMatched;
    }

    /**
     * Returns null for an empty list, otherwise the concatenated failing results of the conditions
     * evaluated. With breakOnMismatch, the loop ends after the first condition that reports a
     * failure; without it, every condition is evaluated, which is how filterThrough collects all
     * failures.
     */
    private SYConditionMeta[] matchConditions(List lstCondition, Map allCondRelateData, boolean breakOnMismatch) {
        SYConditionMeta[] validateResults = null;
        if(ListUtil.isNotEmpty(lstCondition)){
            boolean singleMatch;
            validateResults = new SYConditionMeta[0];
            Iterator iterator = lstCondition.iterator();
            while(iterator.hasNext()){
                // Reset for each condition, so a condition that returns null (passed) never ends
                // the loop.
                singleMatch = true;
                Map conditionMap = (Map) iterator.next();
                SYConditionMeta[] condMatchResults = matchSingleCondition(conditionMap, allCondRelateData);
                if(condMatchResults!=null){
                    validateResults = (SYConditionMeta[]) ArrayUtils.addAll(validateResults, condMatchResults);
                    if(breakOnMismatch){
                        for (int i = 0;i<condMatchResults.length;i++) {
                            SYConditionMeta condMatchResult = condMatchResults[i];
                            // matchSingleCondition returns only non-empty arrays of results whose
                            // pass is not TRUE, so whenever this loop runs, singleMatch ends
                            // false.
                            singleMatch = condMatchResult==null||Boolean.TRUE.equals(condMatchResult.getPass());
                        }
                    }
                }
                if(!singleMatch && breakOnMismatch){
                    //stop at the first mismatched condition
                    break;
                }
            }
        }
        return validateResults;
    }

    /**
     * The three parts combine left to right as (part1 operator part2) operator2 part3, where
     * anything other than OR, including a missing operator, means AND. A part whose result is
     * null, including an unconfigured part, counts as matched. The method returns null when the
     * combination holds, otherwise only the failing parts' results. For example, with operator OR
     * and operator2 AND, part1 failing and parts 2 and 3 passing gives (false||true)&&true, so
     * null is returned.
     */
    private SYConditionMeta[] matchSingleCondition(Map condition, Map allCondRelateData) {
        SYConditionMeta[] validateResults= null;
        String tablename = MapUtils.getString(condition, "tablename");
        Integer isFullMatch = MapUtils.getInteger(condition, "isfullmatch");
        String operator = MapUtils.getString(condition, "operator");
        String operator2 = MapUtils.getString(condition, "operator2");
        Integer isConst = MapUtils.getInteger(condition, "isconst");
        //Step1: matchCondtion from-2/3
        SYConditionMeta condMeta1 = matchFromToValue(tablename, condition, null, isFullMatch, isConst, allCondRelateData);
        SYConditionMeta condMeta2 = matchFromToValue(tablename, condition,"2", isFullMatch, isConst, allCondRelateData);
        SYConditionMeta condMeta3 = matchFromToValue(tablename, condition,"3", isFullMatch, isConst, allCondRelateData);
        //Calulate the bool result base on operator
        boolean fromTo1Matched = condMeta1==null||Boolean.TRUE.equals(condMeta1.getPass());
        boolean fromTo2Matched = condMeta2==null||Boolean.TRUE.equals(condMeta2.getPass());
        boolean fromTo3Matched = condMeta3==null||Boolean.TRUE.equals(condMeta3.getPass());
        //1) part1(from-1-value) and part2(from-2-value)
        boolean allFromToMatched = fromTo1Matched;
        if("OR".equalsIgnoreCase(operator)){
            allFromToMatched = allFromToMatched || fromTo2Matched;
        }else{
            allFromToMatched = allFromToMatched && fromTo2Matched;
        }
        //2) part1-part2 matched and part3(from-3-value)
        if("OR".equalsIgnoreCase(operator2)){
            allFromToMatched = allFromToMatched || fromTo3Matched;
        }else{
            allFromToMatched = allFromToMatched && fromTo3Matched;
        }
        //3) if not all from-to matched, final validate result is fail.
        if(!allFromToMatched){
            String remark = "";
            SYConditionMeta validateResult = new SYConditionMeta(false, null);
            if(!fromTo1Matched){
                validateResults = (SYConditionMeta[])ArrayUtils.add(validateResults, condMeta1);
            }
            if(!fromTo2Matched){
                validateResults = (SYConditionMeta[])ArrayUtils.add(validateResults, condMeta2);
            }
            if(!fromTo3Matched){
                validateResults = (SYConditionMeta[])ArrayUtils.add(validateResults, condMeta3);
            }
        }
        return validateResults;
    }

    /**
     * Returns null, counted as a pass, when conditionID has no '.' or when the parser accepts the
     * values. Returns a failing result when the parser throws, or when the value arrays or their
     * types do not line up. Type, size and decimal digits come from the column after the '.' in
     * the condition's tablename metadata, while the values are read by the full conditionID.
     */
    private SYConditionMeta matchFromToValue(String tableName, Map conditionMap, String fromToIndex, Integer isFullMatch, Integer isConst, Map allCondRelateData) {
        SYConditionMeta validateResult = null;
        Object[] actualFromValues = null;
        Object[] actualToValues = null;
        Object[] actualValues = null;
        //Default date format
        String dateFormat = "yyyy-MM-dd HH:mm:sss";
        String index = StringUtil.replaceNull(fromToIndex);
        //#Parse condition from/to required information
        String conditionID = MapUtils.getString(conditionMap, "conditionid"+index);
        Integer isOpposite = MapUtils.getInteger(conditionMap, "isopposite"+index);
        String fromType = MapUtils.getString(conditionMap, "fromtype"+index);
        String fromValue = MapUtils.getString(conditionMap, "fromvalue"+index);
        String toType = MapUtils.getString(conditionMap, "totype"+index);
        String toValue = MapUtils.getString(conditionMap, "tovalue"+index);
        //If conditionID using format as 'Table.Column', then we consider it is valid filter field.
        if(conditionID!=null && conditionID.indexOf(".")!=-1){
            String conditionField = StringUtil.splitSecond(conditionID, '.');
            TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(tableName);
            ColumnMeta columnMeta = tableMeta.getColumnMeta(conditionField);
            //Use first as default
            String dataType = columnMeta.getTypeName();
            Integer columnSize = columnMeta.getColumnSize();
            // A missing size or decimal count becomes 0 before it reaches the parsers.
            int integerDigit = columnSize!=null?columnSize:0;
            int fracDigit = 0;
            fracDigit = columnMeta.getDecimalDigitals()!=null?columnMeta.getDecimalDigitals():0;
            /*
        #Step I: Retrieve condition related value
            get all values of the condition column; if none is found, use a single null value.
         */
            actualValues = pickConditionValues(allCondRelateData, conditionID);
            // With no related rows, the comparison still runs once, against a single null value.
            if(actualValues==null||actualValues.length<1){
                actualValues = new Object[]{null};
            }
        /*
        #Step II: Prepare from/to data type base on the first value of actualValue
        This affects that, if arraycondition values contain different data type, such as String and Int, we cannot handle them.
         */
            actualFromValues = parseFromToValues(allCondRelateData, actualValues, fromType, fromValue, dataType, integerDigit, fracDigit, dateFormat, isConst);
            actualToValues = parseFromToValues(allCondRelateData, actualValues, toType, toValue, dataType, integerDigit, fracDigit, dateFormat, isConst);
        /*
        #Step III: Validation & Comparison
        a) validate value and from/to values;
        b) validate value and from/to types;
         */
            //if is relation class, ex. int and float, date and datetime...
            if(validConditionValues(actualValues, actualFromValues, actualToValues)
                    && isRelationClass(actualValues[0], actualFromValues[0]) && isRelationClass(actualValues[0], actualToValues[0])){
                try {
                    //Now, use paser to parse the condition value
                    conditionParser.parseCondition(conditionID, actualValues, actualFromValues, actualToValues, isOpposite, isFullMatch, DataTypeParser.parseDataType(dataType, integerDigit, fracDigit));
                } catch (PrintServiceAASAppException e) {
                    validateResult = new SYConditionMeta(false, null);
                    validateResult.setRemark(e.getCause()!=null?e.getCause().getMessage():e.getMessage());
                }
            }else{
                //データ型、及びサイズ、値の可変設定が異なっています。
                String remark = "Invalid condition setup for mismatch data type or value size";
                validateResult = new SYConditionMeta(false, remark);
            }
        }
        return validateResult;
    }

    /**
     * Always returns a non-null array. A type that is set but not recognized, or VARIABLE without
     * a '.', falls through every branch and yields an empty array; that array then fails the
     * length check, since actualValues holds at least one element. When no type is set, isconst 1
     * reads the value as a constant and any other value as a Table.Field reference.
     */
    private Object[] parseFromToValues(Map allCondRelateData, Object[] actualCondValues, String fromToType, String fromToValue, String dataType, int integerDigit, int fracDigit, String dateFormat, Integer isConstant) {
        Object[] actualFromToValues = new Object[0];
        if(StringUtil.isNotEmpty(fromToType) && fromToValue!=null){
            if("VARIABLE".equalsIgnoreCase(fromToType) && fromToValue!=null && fromToValue.indexOf(".")!=-1){
                //get related value, example: xxxorder.formww, or CONSTANT_1
                actualFromToValues = pickConditionValues(allCondRelateData, fromToValue);
                if(actualFromToValues==null||actualFromToValues.length<1){
                    for (int i = 0;i<actualCondValues.length;i++) {
                        actualFromToValues = ArrayUtils.add(actualFromToValues, null);
                    }
                }
            }else if("CONSTVALUE".equalsIgnoreCase(fromToType) && fromToValue!=null){
                //Get const value, example: AAA
                Object constFromValue = DataTypeParser.parseString(fromToValue, dataType, integerDigit, fracDigit, dateFormat);
                for (int j = 0;j<actualCondValues.length;j++) {
                    actualFromToValues = ArrayUtils.add(actualFromToValues, constFromValue);
                }
            }else if("SYSVALUE".equalsIgnoreCase(fromToType) && fromToValue!=null){
                //Get sys value, example: SYS_1, $SYS_1, @SYS_1
                Object sysConstValues = SYSConstValueManager.getInstance().getUserConstValues(UserLocalForServer.getUser().getUserID(), fromToValue);
                for (int j = 0;j<actualCondValues.length;j++) {
                    actualFromToValues = ArrayUtils.add(actualFromToValues, sysConstValues);
                }
            }
        }else if(fromToValue!=null){
            //If no from/to type is set, the isconst flag decides between constant and variable.
            if(Integer.valueOf(1).equals(isConstant)){
                //for const
                Object constFromValue = DataTypeParser.parseString(fromToValue, dataType, integerDigit, fracDigit, dateFormat);
                for (int j = 0;j<actualCondValues.length;j++) {
                    actualFromToValues = ArrayUtils.add(actualFromToValues, constFromValue);
                }
            }else{
                //for variable
                actualFromToValues = pickConditionValues(allCondRelateData, fromToValue);
                if(actualFromToValues==null||actualFromToValues.length<1){
                    for (int i = 0;i<actualCondValues.length;i++) {
                        actualFromToValues = ArrayUtils.add(actualFromToValues, null);
                    }
                }
            }
        }else{
            // A missing value gives one null bound per actual value, so a part with no bound still
            // passes the length check.
            for (int i = 0;i<actualCondValues.length;i++) {
                actualFromToValues = ArrayUtils.add(actualFromToValues, null);
            }
        }
        return actualFromToValues;
    }

    /*
    Pick actual value base on buffer and tablefield(Table.Field)
     */
    private Object[] pickConditionValues(Map allCondRelatedData, String tablefield) {
        // Returns one entry per related row of the entity, with null where a row lacks the field.
        // Both the entity and field names are lower-cased for lookup, so buffer keys must be lower
        // case. Returns an empty array, never null, when the buffer is null, when tablefield has
        // no '.', or when no rows exist. For example, "AAA.XXX" over two aaa rows gives [row1 xxx,
        // row2 xxx].
        Object[] fieldValues = new Object[0];
        if(allCondRelatedData!=null && StringUtil.isNotEmpty(tablefield) && tablefield.indexOf(".")!=-1){
            String entityName = StringUtil.splitFirst(tablefield, ".");
            String fieldName = StringUtil.splitSecond(tablefield, ".");
            Collection relatedDatas = (Collection) allCondRelatedData.get(entityName.toLowerCase());
            if(CollectionUtils.isNotEmpty(relatedDatas)){
                Iterator iterator = relatedDatas.iterator();
                while (iterator.hasNext()) {
                    Map mapCond = (Map) iterator.next();
                    //Convert field name to lower case
                    fieldValues = ArrayUtils.add(fieldValues, mapCond.get(fieldName.toLowerCase()));
                }
            }
        }
        return fieldValues;
    }


    /*
    #As to NONCONSTANT
    1) 読込対象とする「テーブル名」を取得 collect related entity
    2) 「コンディション単位」の「ConditionID」を取得 collect related ConditionID (X.X)
    3) 「コンディション単位」の「CaseID」を取得
    4) 「ConditionID」の値と等しい「CaseID」内のコンディションレコードの「FROM2」「FROM3」の値を取得

    例)
    1)
    Void,
    2)
    CasdID   ConditionID     From2       From3
    1        AAA.XXX         2           005
    1        BBB.YYY         2           010
    2        AAA.XXX         aa          bb
    2        CCC.ZZZ         cc          dd
     */
    private String[] collectRelatedEntity(List condCases) {
        // Returns the distinct entity prefixes, in order of first appearance, taken from
        // conditionid, conditionid2 and conditionid3 and from VARIABLE from/to values across all
        // cases. For the table above, ignoring from/to values, that gives [AAA, BBB, CCC]. The
        // duplicate check is case-sensitive, even though pickConditionValues lower-cases names
        // when reading.
        String[] relatedEntity = new String[0];
        if(CollectionUtils.isNotEmpty(condCases)){
            Iterator iterator = condCases.iterator();
            while (iterator.hasNext()) {
                Map condcase = (Map) iterator.next();
                List lstCond = (List)MapUtils.getObject(condcase, "conditions");
                if(ListUtil.isNotEmpty(lstCond)){
                    Iterator iterator1 = lstCond.iterator();
                    while (iterator1.hasNext()) {
                        Map condition = (Map) iterator1.next();
                        for (String index : new String[]{"", "2", "3"}) {
                        String conditionID = MapUtils.getString(condition, "conditionid"+index);
                        //only conditionID in 'Table.Column' format names an entity
                        if(conditionID!=null && conditionID.indexOf(".")!=-1){
                            String entity = StringUtil.splitFirst(conditionID, ".");
                            if(!ArrayUtils.contains(relatedEntity, entity)){
                                relatedEntity = (String[])ArrayUtils.add(relatedEntity, entity);
                            }
                        }
                        }
                        //entities referenced by from values
                        relatedEntity = collectFromToEntity(relatedEntity, condition, "fromtype", "fromvalue");
                        relatedEntity = collectFromToEntity(relatedEntity, condition, "fromtype2", "fromvalue2");
                        relatedEntity = collectFromToEntity(relatedEntity, condition, "fromtype3", "fromvalue3");
                        //entities referenced by to values
                        relatedEntity = collectFromToEntity(relatedEntity, condition, "totype", "tovalue");
                        relatedEntity = collectFromToEntity(relatedEntity, condition, "totype2", "tovalue2");
                        relatedEntity = collectFromToEntity(relatedEntity, condition, "totype3", "tovalue3");
                    }
                }
            }
        }
        return relatedEntity;
    }

    /**
     * Returns the array with the VARIABLE value's prefix appended unless it is already present, so
     * callers must reassign the result. Values with no type are not collected, even though
     * parseFromToValues may read them as variables.
     */
    private String[] collectFromToEntity(String[] relatedEntity, Map condition, String typeKey, String valueKey) {
        String fromToType = MapUtils.getString(condition, typeKey);
        String fromToValue = MapUtils.getString(condition, valueKey);
        if("VARIABLE".equalsIgnoreCase(fromToType) && StringUtil.isNotEmpty(fromToValue)){
            String fromEntity = StringUtil.splitFirst(fromToValue, ".");
            if(!ArrayUtils.contains(relatedEntity, fromEntity)){
                relatedEntity = (String[])ArrayUtils.add(relatedEntity, fromEntity);
            }
        }
        return relatedEntity;
    }


    /**
     * Checks only that all three arrays exist and have equal lengths; the element values are left
     * to the parser.
     */
    private boolean validConditionValues(Object[] conditionValues, Object[] fromValues,
                                         Object[] toValues) {
        //1) size of data
        //2) equals of conditionValues[0/-1] and froms[0/-1], please parser validation.
        return conditionValues!=null && fromValues!=null && toValues!=null && conditionValues.length==fromValues.length && fromValues.length==toValues.length;
    }

    /**
     * Returns true when either value is null, when ClassUtilities relates the two classes in
     * either direction, or when both are Dates, Numbers, Booleans or Strings. For example, Integer
     * against BigDecimal passes as two Numbers.
     */
    private boolean isRelationClass(Object actualValue, Object actualFromValue) {
        boolean relationClass = true;
        if(actualValue!=null && actualFromValue!=null){
            relationClass = ClassUtilities.isRelationClass(actualValue.getClass(), actualFromValue.getClass()) ||
                    ClassUtilities.isRelationClass(actualFromValue.getClass(), actualValue.getClass());
            if(!relationClass){
                relationClass = (actualFromValue instanceof Date && actualValue instanceof Date) ||
                        (actualFromValue instanceof Number && actualValue instanceof Number) ||
                        (actualFromValue instanceof Boolean && actualValue instanceof Boolean) ||
                        (actualFromValue instanceof String && actualValue instanceof String);
            }
        }
        return relationClass;
    }


    /**
     * Must be set before any part whose conditionID contains a '.' is evaluated, because
     * matchFromToValue calls the parser without a null check.
     */
    public void setConditionParser(PreconditionParser conditionParser) {
        this.conditionParser = conditionParser;
    }

    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }
}
