/*
 * Checks whether a print request may go ahead by testing the condition cases set up for a print
 * template against the record being printed and the submitted form values. authenticate loads the
 * cases once and gathers the data of every entity the conditions refer to into one map, keyed by
 * lower-case entity name. It then tests each case: the case's when-conditions decide whether its
 * actual conditions are checked, and the first actual condition that fails ends the call with a
 * PrintServiceAASAppException. Each condition has up to three slots, and each slot is turned into
 * arrays of actual, from and to values that the injected PreconditionParser compares. Both setters
 * must be called before authenticate runs.
 */
package com.talsalia.framework.printservice.aas.impl;

import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.als.server.helper.SYConditionHelper;
import com.dormerex.als.server.helper.SYSConstValueManager;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.util.DataTypeParser;
import com.dormerex.util.KFFPrimaryKeyManager;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.ddsm.meta.SYConditionMeta;
import com.talsalia.framework.printservice.aas.PreconditionParser;
import com.talsalia.framework.printservice.aas.PrintServiceAAS;
import com.talsalia.framework.printservice.aas.exceptions.PrintServiceAASAppException;
import com.talsalia.framework.printservice.aas.exceptions.PrintServiceAASRuntimeException;
import com.talsalia.framework.printservice.audit.PrintServiceDataManager;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ClassUtilities;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * PrintServiceAAS接口的实现
 */
public class PrintServiceAASImpl implements PrintServiceAAS {

	/**
	 * Used to log failures that are swallowed: failed when-conditions and data-access errors while
	 * loading related data.
	 */
	private TraceProducer tracer;
	/**
	 * Performs the actual comparison of one slot's values; every slot that has a condition id goes
	 * through it.
	 */
	private PreconditionParser conditionParser;

	/**
	 * @see com.talsalia.framework.printservice.aas.PrintServiceAAS#authenticate(String,
	 *      PrimaryKeyMeta, Long, Map)
	 */
	public void authenticate(String serviceEntity, PrimaryKeyMeta servicePK, Long templateID, Map formInfo)
			throws PrintServiceAASAppException, PrintServiceAASRuntimeException {
		// Without a form id in formInfo or a template id, nothing is checked and the call returns
		// normally, so the print is allowed. The related data is loaded once and shared by all
		// cases, and cases are tested in list order.
		if (formInfo != null && formInfo.get("formid") != null && templateID != null) {
			// step1, load all condition case and all related data source for this template
			SYConditionHelper condHelper = new SYConditionHelper();
			List conditionCases = condHelper.findConditionCases(templateID, "conditions");
			if (CollectionUtils.isNotEmpty(conditionCases)) {
				// Keys are lower-case entity names, which is how pickConditionValues looks the
				// data up again.
				Map allCondRelateData = retrieveAllConditionRelatedData(serviceEntity, servicePK, conditionCases);
				// step2, parse and validate all conditions
				for (int i = 0; i < conditionCases.size(); i++) {
					Map caseMap = (Map) conditionCases.get(i);
					if (MapUtil.isNotEmpty(caseMap)) {
						// An exception from a case is not caught here, so the first failing case
						// stops the loop and later cases are never tested.
						matchSingleCase(caseMap, condHelper, allCondRelateData, formInfo);
					}
				}
			}
		}
	}

	/**
	 * match each case and throw out the mismatch exception
	 * 
	 * @param caseMap
	 * @param condHelper
	 * @param allCondRelateData
	 * @param formInfo
	 * @throws PrintServiceAASAppException
	 */
	private void matchSingleCase(Map caseMap, SYConditionHelper condHelper, Map allCondRelateData, Map formInfo)
			throws PrintServiceAASAppException {
		// The list taken with false is the case's when-part and the list taken with true holds the
		// conditions that must hold. Only the when-part is tested by caseWhenMatched.
		List lstCaseCond = condHelper.pickConditionsFromCase(caseMap, 1, false);
		List lstActualCond = condHelper.pickConditionsFromCase(caseMap, 1, true);
		// A case with no actual conditions is skipped. An empty when-part counts as matched, so
		// its actual conditions are always checked.
		if (ListUtil.isNotEmpty(lstActualCond) && caseWhenMatched(lstCaseCond, allCondRelateData, formInfo)) {
			// parse the justified condition case
			matchConditions(lstActualCond, allCondRelateData, formInfo);
		}
	}

	/**
	 * Check the case on condition
	 * @param lstCaseCond
	 * @param allCondRelateData
	 * @param formInfo
	 * @return true if the case conditions match, false if matching failed with an exception
	 */
	private boolean caseWhenMatched(List lstCaseCond, Map allCondRelateData, Map formInfo) {
		// Starts as true so that a case with no when-conditions applies unconditionally.
		boolean whenMatched = true;
		if (ListUtil.isNotEmpty(lstCaseCond)) {
			try {
				matchConditions(lstCaseCond, allCondRelateData, formInfo);
			} catch (PrintServiceAASAppException e) {
				// no exception will throw out
				tracer.logError(e.getMessage(), e);
				// A failed when-condition only means the case does not apply. It is logged and
				// turned into false rather than rejecting the print.
				whenMatched = false;
			}
		}
		return whenMatched;
	}

	/**
	 * match a condition list and if match failed then should throw out the
	 * exception PrintServiceAASAppException
	 * @param lstCondition
	 * @param allCondRelateData
	 * @param formInfo
	 * @throws PrintServiceAASAppException
	 */
	private void matchConditions(List lstCondition, Map allCondRelateData, Map formInfo)
			throws PrintServiceAASAppException {
		// Conditions act as a chain joined by AND. Evaluation stops at the first one that throws,
		// so the conditions after it are never evaluated.
		if (ListUtil.isNotEmpty(lstCondition)) {
			Iterator iterator = lstCondition.iterator();
			while (iterator.hasNext()) {
				Map conditionMap = (Map) iterator.next();
				matchSingleCondition(conditionMap, allCondRelateData, formInfo);
			}
		}
	}

	/**
	 * match a single condition and if match failed then should throw out the
	 * exception PrintServiceAASAppException
	 * @param condition
	 * @param condRelatData
	 * @param formInfo
	 * @throws PrintServiceAASAppException
	 */
	private void matchSingleCondition(Map condition, Map condRelatData, Map formInfo) throws PrintServiceAASAppException {
		// *****************step1, extract the from/to value****************
		Integer isFullMatch = MapUtils.getInteger(condition, "isfullmatch");
		// operator joins slot 1 with slot 2, and operator2 joins that result with slot 3. Any
		// value other than OR, null included, means AND.
		String operator = MapUtils.getString(condition, "operator");
		String operator2 = MapUtils.getString(condition, "operator2");
		Integer isConst=MapUtils.getInteger(condition, "isconst");
		// fromto1 parsed result
		SYConditionMeta condMeta1 = matchFromToValue(condition, null, isFullMatch, isConst, condRelatData, formInfo);
		// fromto2 parsed result
		SYConditionMeta condMeta2 = matchFromToValue(condition, "2", isFullMatch, isConst, condRelatData, formInfo);
		// fromto3 parsed result
		SYConditionMeta condMeta3 = matchFromToValue(condition, "3", isFullMatch, isConst, condRelatData, formInfo);

		// A null meta means the slot passed: either it has no condition id or the parser accepted
		// it. A slot without a condition id is therefore neutral under AND.
		boolean fromTo1Matched = condMeta1 == null || Boolean.TRUE.equals(condMeta1.getPass());
		boolean fromTo2Matched = condMeta2 == null || Boolean.TRUE.equals(condMeta2.getPass());
		boolean fromTo3Matched = condMeta3 == null || Boolean.TRUE.equals(condMeta3.getPass());
		// The slots are combined strictly left to right, with no precedence. For example, slot 1
		// fails, slot 2 passes, operator is OR and operator2 is null: (false || true) && slot 3,
		// so the result depends only on slot 3.
		boolean allFromToMatched = fromTo1Matched;
		if ("OR".equalsIgnoreCase(operator)) {
			allFromToMatched = allFromToMatched || fromTo2Matched;
		} else {
			allFromToMatched = allFromToMatched && fromTo2Matched;
		}
		if ("OR".equalsIgnoreCase(operator2)) {
			allFromToMatched = allFromToMatched || fromTo3Matched;
		} else {
			allFromToMatched = allFromToMatched && fromTo3Matched;
		}
		// The message collects the remark of every slot that failed, even one the OR operator
		// overlooked. A failing slot always has a non-null meta, so getRemark cannot hit a null
		// meta here.
		if (!allFromToMatched) {
			String remark = "";
			if (!fromTo1Matched) {
				remark += StringUtil.replaceNull(condMeta1.getRemark());
			}
			if (!fromTo2Matched) {
				remark += StringUtil.replaceNull(condMeta2.getRemark());
			}
			if (!fromTo3Matched) {
				remark += StringUtil.replaceNull(condMeta3.getRemark());
			}
			throw new PrintServiceAASAppException(remark);
		}
	}

	/**
	 * <p>
	 * Match the condition's from value and to value.
	 * The matched resule will be configured in the SYConditionMeta object and return
	 * </p>
	 * 
	 * @param conditionMap
	 * @param fromToIndex
	 * @param isFullMatch
	 * @param isConst
	 * @param allCondRelateData
	 * @param formInfo
	 * 
	 * @return SYConditionMeta, or null if nothing failed
	 */
	private SYConditionMeta matchFromToValue(Map conditionMap, String fromToIndex, Integer isFullMatch, Integer isConst,
			Map allCondRelateData, Map formInfo) {
		// Stays null unless this slot is evaluated and fails, which is the null-means-passed rule
		// that matchSingleCondition relies on.
		SYConditionMeta validateResult = null;
		Object[] actualFromValues = null;
		Object[] actualToValues = null;
		Object[] actualValues = null;
		String formcode = MapUtils.getString(formInfo, "formcode");

		// A null index gives an empty suffix, so slot 1 reads keys such as conditionid and
		// fromvalue while slots 2 and 3 read conditionid2, fromvalue3 and so on. conditionsource
		// is shared by all three slots.
		String index = StringUtil.replaceNull(fromToIndex);
		String conditionSource = MapUtils.getString(conditionMap, "conditionsource");
		String conditionID = MapUtils.getString(conditionMap, "conditionid" + index);
		Integer isOpposite = MapUtils.getInteger(conditionMap, "isopposite" + index);
		String fromType = MapUtils.getString(conditionMap, "fromtype" + index);
		String fromValue = MapUtils.getString(conditionMap, "fromvalue" + index);
		String toType = MapUtils.getString(conditionMap, "totype" + index);
		String toValue = MapUtils.getString(conditionMap, "tovalue" + index);
		// only evaluate when a condition id is configured
		if (StringUtil.isNotEmpty(conditionID)) {
			actualValues = pickConditionValues(allCondRelateData, conditionSource, conditionID, formInfo);
			// ensure there is at least one actual value
			if (actualValues == null || actualValues.length < 1) {
				// Guarantees at least one element so that actualValues[0] can be read below. A
				// condition with no data is then compared as a single null.
				actualValues = new Object[] { null };
			}
			// From and to values are built with one element per actual value, except for VARIABLE
			// references, whose length follows the referenced data.
			actualFromValues = parseFromToValues(allCondRelateData, actualValues, fromType, fromValue, conditionSource,
					conditionID, formcode, isConst);
			actualToValues = parseFromToValues(allCondRelateData, actualValues, toType, toValue, conditionSource,
					conditionID, formcode, isConst);

			// check the validation of those values and class of those values
			if (validConditionValues(actualValues, actualFromValues, actualToValues)
					&& isRelationClass(actualValues[0], actualFromValues[0])
					&& isRelationClass(actualValues[0], actualToValues[0])) {
				// start checking
				try {
					// The parser signals a mismatch by throwing. The data-type code tells it how
					// to compare, using the same metadata lookup as parseFromToValues.
					conditionParser.parseCondition(conditionID, actualValues, actualFromValues, actualToValues,
							isOpposite, isFullMatch, parseDataTypeInfo(conditionSource, conditionID, formcode));
				} catch (PrintServiceAASAppException e) {
					validateResult = new SYConditionMeta(false, null);
					// The cause's message is preferred, so the remark shown is the underlying
					// reason rather than the wrapper's text.
					validateResult.setRemark(e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
				}
			} else {
				// Reached when array lengths differ or the first values belong to unrelated
				// classes. Only element 0 of each array is checked for class.
				String remark = "Invalid condition setup for mismatch data type or value size";
				validateResult = new SYConditionMeta(false, remark);
			}
		}
		return validateResult;
	}

	/**
	 * Resolves the from or to side of one slot into an array lined up with the actual values.
	 * Constants are repeated once per actual value, references are read from the related data, and
	 * an unset value becomes nulls.
	 */
	private Object[] parseFromToValues(Map allCondRelateData, Object[] actualCondValues, String fromToType,
			String fromToValue, String conditionSource, String conditionID, String formcode, Integer isConstant) {
		Object[] actualFromToValues = new Object[0];
		// Passed to DataTypeParser whenever a constant string is converted.
		String dateFormat = "yyyy-MM-dd HH:mm:sss";
		String dataType = null;
		Integer integerDigit = 0;
		Integer fracDigit = 0;
		// get current data type & date format
		if ("FORMATTR".equalsIgnoreCase(conditionSource)) {
			Map formAttr = queryFormAttr(formcode, conditionID);
			integerDigit = MapUtils.getInteger(formAttr, "integerdigit");
			fracDigit = MapUtils.getInteger(formAttr, "fractiondigit");
			dataType = MapUtils.getString(formAttr, "attrtype");
		} else if ("LOGICFIELD".equalsIgnoreCase(conditionSource) && conditionID.indexOf(".") != -1) {
			String tableName = StringUtil.splitFirst(conditionID, ".");
			String fieldName = StringUtil.splitSecond(conditionID, ".");
			TableMeta tableMeta = TableMetaPool.getInstance().getTableMeta(tableName);
			if (tableMeta != null) {
				ColumnMeta columnMeta = tableMeta.getColumnMeta(fieldName);
				if (columnMeta != null) {
					dataType = columnMeta.getTypeName();
					integerDigit = columnMeta.getColumnSize();
					fracDigit = columnMeta.getDecimalDigitals();
				}
			}
		}
		// Either lookup can return null digit counts, so they fall back to zero before intValue is
		// called.
		if (integerDigit == null) {
			integerDigit = 0;
		}
		if (fracDigit == null) {
			fracDigit = 0;
		}
		// A type without a value takes the else branch below and yields nulls.
		if (StringUtil.isNotEmpty(fromToType) && fromToValue != null) {
			// from/to type is configured
			if ("VARIABLE".equalsIgnoreCase(fromToType) && fromToValue != null && fromToValue.indexOf(".") != -1) {
				// The reference is read as entity.field from the loaded data, one value per row,
				// so the length can differ from the actual values and then fail the length check.
				actualFromToValues = pickConditionValues(allCondRelateData, "LOGICFIELD", fromToValue, null);
				// fall back to null values
				if (actualFromToValues == null || actualFromToValues.length < 1) {
					for (int i = 0; i < actualCondValues.length; i++) {
						// One null per actual value keeps the lengths equal, so a missing
						// reference is compared as null instead of rejected as a bad setup.
						actualFromToValues = ArrayUtils.add(actualFromToValues, null);
					}
				}
			} else if ("CONSTVALUE".equalsIgnoreCase(fromToType) && fromToValue != null) {
				// change into relative data type
				Object constFromValue = DataTypeParser.parseString(fromToValue, dataType, integerDigit.intValue(),
						fracDigit.intValue(), dateFormat);
				// The constant is converted once into the condition's data type and then repeated.
				// For example, three actual values produce three copies of the parsed constant.
				for (int j = 0; j < actualCondValues.length; j++) {
					actualFromToValues = ArrayUtils.add(actualFromToValues, constFromValue);
				}
			} else if ("SYSVALUE".equalsIgnoreCase(fromToType) && fromToValue != null) {
				// Resolved for the user bound to the current server thread, so the same condition
				// can give different results for different users.
				Object sysConstValues = SYSConstValueManager.getInstance()
						.getUserConstValues(UserLocalForServer.getUser().getUserID(), fromToValue);
				for (int j = 0; j < actualCondValues.length; j++) {
					actualFromToValues = ArrayUtils.add(actualFromToValues, sysConstValues);
				}
			}
		} else {
			// from/to type is not configured, take it value instead
			if (fromToValue != null) {
				// With no type, an isconst flag of 1 means the value is a literal. Any other flag
				// means a dotted field reference, as with VARIABLE.
				if(Integer.valueOf(1).equals(isConstant)){//固定值
					//change into relative data type
					Object constFromValue=DataTypeParser.parseString(fromToValue, dataType, integerDigit.intValue(), fracDigit.intValue(), dateFormat);
					for(int j=0;j<actualCondValues.length;j++){
						actualFromToValues=ArrayUtils.add(actualFromToValues, constFromValue);
					}
				}else{
					actualFromToValues = pickConditionValues(allCondRelateData, "LOGICFIELD", fromToValue, null);
					// fall back to null values
					if (actualFromToValues == null || actualFromToValues.length < 1) {
						for (int i = 0; i < actualCondValues.length; i++) {
							actualFromToValues = ArrayUtils.add(actualFromToValues, null);
						}
					}
				}
			} else {
				// Neither a type nor a value is set, so the side becomes all nulls of matching
				// length.
				for (int i = 0; i < actualCondValues.length; i++) {
					actualFromToValues = ArrayUtils.add(actualFromToValues, null);
				}
			}
		}
		// Any other type, or a VARIABLE value without a dot, leaves this array empty. Since the
		// actual values have at least one element, the length check then rejects the slot.
		return actualFromToValues;
	}

	/**
	 * Returns one value per loaded row for a dotted entity.field id. For example, Order.Amount
	 * with two loaded Order rows gives [amount of row 1, amount of row 2]. Both name parts are
	 * lower-cased to match the map keys.
	 */
	private Object[] pickConditionValues(Map allCondRelatedData, String conditionSource, String conditionId, Map formInfo) {
		// prepare and validate the data if it could be used further
		Object[] fieldValues = new Object[0];

		// A dotted id is always read from the related data, even when the source is FORMATTR. The
		// form value is used only for undotted ids.
		if (StringUtil.isNotEmpty(conditionId) && conditionId.indexOf(".") != -1 && allCondRelatedData != null) {
			String entityName = StringUtil.splitFirst(conditionId, ".");
			String fieldName = StringUtil.splitSecond(conditionId, ".");
			Collection relatedDatas = (Collection) allCondRelatedData.get(entityName.toLowerCase());

			// if data is not null
			// then loading field values
			if (CollectionUtils.isNotEmpty(relatedDatas)) {
				Iterator iterator = relatedDatas.iterator();
				while (iterator.hasNext()) {
					Map mapCond = (Map) iterator.next();
					fieldValues = ArrayUtils.add(fieldValues, mapCond.get(fieldName.toLowerCase()));
				}
			}
		} else if ("FORMATTR".equalsIgnoreCase(conditionSource) && formInfo != null) {
			// Also pick up form attribute value if there is a parameter input
			fieldValues = new Object[] { formInfo.get(conditionId) };
		}
		// An empty array is returned when nothing matches; matchFromToValue turns that into a
		// single null.
		return fieldValues;
	}

	/**
	 * Repeats the metadata lookup of parseFromToValues and reduces it to the integer type code
	 * that DataTypeParser produces for the parser. For FORMATTR this is a third attribute query
	 * per evaluated slot.
	 */
	private int parseDataTypeInfo(String conditionSource, String conditionID, String formcode) {
		String dataType = null;
		Integer integerDigit = 0;
		Integer fracDigit = 0;
		// get current data type
		if ("FORMATTR".equalsIgnoreCase(conditionSource)) {
			Map formAttr = queryFormAttr(formcode, conditionID);
			integerDigit = MapUtils.getInteger(formAttr, "integerdigit");
			fracDigit = MapUtils.getInteger(formAttr, "fractiondigit");
			dataType = MapUtils.getString(formAttr, "attrtype");
		} else if ("LOGICFIELD".equalsIgnoreCase(conditionSource) && conditionID.indexOf(".") != -1) {
			String tableName = StringUtil.splitFirst(conditionID, ".");
			String fieldName = StringUtil.splitSecond(conditionID, ".");
			TableMeta tableMeta = TableMetaPool.getInstance().getTableMeta(tableName);
			if (tableMeta != null) {
				ColumnMeta columnMeta = tableMeta.getColumnMeta(fieldName);
				if (columnMeta != null) {
					dataType = columnMeta.getTypeName();
					integerDigit = columnMeta.getColumnSize();
					fracDigit = columnMeta.getDecimalDigitals();
				}
			}
		}
		if (integerDigit == null) {
			integerDigit = 0;
		}
		if (fracDigit == null) {
			fracDigit = 0;
		}
		return DataTypeParser.parseDataType(dataType, integerDigit.intValue(), fracDigit.intValue());
	}

	/**
	 * All three arrays must exist and have the same length, because the parser receives them side
	 * by side.
	 */
	private boolean validConditionValues(Object[] conditionValues, Object[] fromValues, Object[] toValues) {
		return conditionValues != null && fromValues != null && toValues != null
				&& conditionValues.length == fromValues.length && fromValues.length == toValues.length;
	}

	/**
	 * Returns true when either value is null, so nulls never cause a setup error. Otherwise the
	 * classes must be related in either direction, or both values must fall in the same family:
	 * Date, Number, Boolean or String. For example, Integer and BigDecimal pass as Numbers.
	 */
	private boolean isRelationClass(Object actualValue, Object actualFromValue) {
		boolean relationClass = true;
		if (actualValue != null && actualFromValue != null) {
			relationClass = ClassUtilities.isRelationClass(actualValue.getClass(), actualFromValue.getClass())
					|| ClassUtilities.isRelationClass(actualFromValue.getClass(), actualValue.getClass());
			if (!relationClass) {
				relationClass = (actualFromValue instanceof Date && actualValue instanceof Date)
						|| (actualFromValue instanceof Number && actualValue instanceof Number)
						|| (actualFromValue instanceof Boolean && actualValue instanceof Boolean)
						|| (actualFromValue instanceof String && actualValue instanceof String);
			}
		}
		return relationClass;
	}

	/**
	 * 
	 * @param srcTableName
	 *            --source table name
	 * @param pkMeta
	 *            --pk information of that source table
	 * @param tableName
	 *            --the table need to be queried
	 * @param fieldName
	 *            --field names which would be loaded
	 */
	private Object[] loadFieldValue(String srcTableName, PrimaryKeyMeta pkMeta, String tableName, String fieldName) {
		// Stays null unless the source table, a valid key meta and the target table are all given;
		// otherwise the loading is delegated to BDMMQueryUtilities.
		Object[] fieldValues = null;
		if (srcTableName != null && KFFPrimaryKeyManager.validPrimaryKeyMeta(pkMeta) && tableName != null) {
			fieldValues = BDMMQueryUtilities.loadFieldValues(srcTableName, pkMeta.getPrimaryKeyAndValue(), tableName,
					fieldName);
		}
		return fieldValues;
	}

	/**
	 * Fetches the data manager from the kernel bus on every call and loads the definition of one
	 * attribute of the given form.
	 */
	private Map queryFormAttr(String formcode, String attributeid) {
		PrintServiceDataManager printServiceDataManager = (PrintServiceDataManager) MKernelBusFactory.getBus()
				.getService("printServiceDataManager");
		return printServiceDataManager.loadFormAttribute(formcode, attributeid);
	}

	/**
	 * retrieve all condition related data by service entity and keys
	 * 
	 * @param serviceEntity
	 * @param servicePK
	 * @param cases
	 *            SYCode_ConditionCase
	 * @return Map with entity name as key and data collection as value
	 */
	private Map retrieveAllConditionRelatedData(String serviceEntity, PrimaryKeyMeta servicePK, List cases) {
		// Errors from reading data are logged and leave out only the affected entity, so a
		// condition on missing data is evaluated against nulls.
		Map conditionMap = new HashMap();
		try {
			// step1, first load service data
			if (StringUtil.isNotEmpty(serviceEntity) && KFFPrimaryKeyManager.validPrimaryKeyMeta(servicePK)) {
				// The record itself is stored even when the loaded collection is empty, whereas
				// related entities below are stored only when they have rows.
				conditionMap.put(serviceEntity.toLowerCase(),
						BDMMQueryUtilities.loadData(serviceEntity, serviceEntity, servicePK.getPrimaryKeyAndValue()));
			}
			// step2, search related entities
			String[] relatedEntity = collectRelatedEntity(cases);
			if (relatedEntity != null && relatedEntity.length > 0) {
				for (int i = 0; i < relatedEntity.length; i++) {
					String entity = relatedEntity[i];
					// Skips the service entity, compared ignoring case, because it was already
					// loaded above. Each related entity is loaded through the service entity's
					// key.
					if (StringUtil.isNotEmpty(entity) && !entity.equalsIgnoreCase(serviceEntity)) {
						try {
							Collection relateData = BDMMQueryUtilities.loadData(serviceEntity, entity,
									servicePK.getPrimaryKeyAndValue());
							// place to result map
							if (CollectionUtils.isNotEmpty(relateData)) {
								conditionMap.put(entity.toLowerCase(), relateData);
							}
						} catch (DAORuntimeException e) {
							// This catch covers only one entity, so the remaining entities are
							// still loaded.
							tracer.logError(e.getMessage(), e);
						}
					}
				}
			}
		} catch (DAORuntimeException e) {
			tracer.logError(e.getMessage(), e);
		}
		return conditionMap;
	}

	/**
	 * Collect related entities from cases
	 * 
	 * @param condCases
	 *            case list
	 * @return related entity array
	 */
	private String[] collectRelatedEntity(List condCases) {
		// The array is rebuilt by each ArrayUtils.add. Duplicates are skipped with an exact,
		// case-sensitive comparison.
		String[] relatedEntity = new String[0];
		if (CollectionUtils.isNotEmpty(condCases)) {
			Iterator iterator = condCases.iterator();
			while (iterator.hasNext()) {
				Map condcase = (Map) iterator.next();
				// Reads the same conditions key that authenticate passes to findConditionCases.
				List lstCond = (List) MapUtils.getObject(condcase, "conditions");
				if (ListUtil.isNotEmpty(lstCond)) {
					Iterator iterator1 = lstCond.iterator();
					while (iterator1.hasNext()) {
						Map condition = (Map) iterator1.next();
						// The entity prefix is taken from conditionid, and the VARIABLE references
						// come from the fromtype/fromvalue pairs of all three slots.
						String conditionID = MapUtils.getString(condition, "conditionid");
						if (conditionID != null && conditionID.indexOf(".") != -1) {
							String entity = StringUtil.splitFirst(conditionID, ".");
							if (!ArrayUtils.contains(relatedEntity, entity)) {
								relatedEntity = (String[]) ArrayUtils.add(relatedEntity, entity);
							}
						}
						relatedEntity = collectFromToEntity(relatedEntity, condition, "fromtype", "fromvalue");
						relatedEntity = collectFromToEntity(relatedEntity, condition, "fromtype2", "fromvalue2");
						relatedEntity = collectFromToEntity(relatedEntity, condition, "fromtype3", "fromvalue3");
					}
				}
			}
		}
		return relatedEntity;
	}

	/**
	 * Adds the entity part of a VARIABLE reference stored under the given keys. The caller must
	 * keep the returned array, because adding creates a new one.
	 */
	private String[] collectFromToEntity(String[] relatedEntity, Map condition, String typeKey, String valueKey) {
		String fromToType = MapUtils.getString(condition, typeKey);
		String fromToValue = MapUtils.getString(condition, valueKey);
		if ("VARIABLE".equalsIgnoreCase(fromToType) && StringUtil.isNotEmpty(fromToValue)) {
			String fromEntity = StringUtil.splitFirst(fromToValue, ".");
			if (!ArrayUtils.contains(relatedEntity, fromEntity)) {
				relatedEntity = (String[]) ArrayUtils.add(relatedEntity, fromEntity);
			}
		}
		return relatedEntity;
	}

	/**
	 * @param conditionParser
	 *            the conditionParser to set
	 */
	public void setConditionParser(PreconditionParser conditionParser) {
		// Must be set before authenticate evaluates any slot that has a condition id.
		this.conditionParser = conditionParser;
	}

	/**
	 * @param tracer
	 *            the tracer to set
	 */
	public void setTracer(TraceProducer tracer) {
		// Must be set before authenticate is called: it is used whenever a when-condition fails or
		// a data load throws.
		this.tracer = tracer;
	}

}
