/*
 * Applies the configured field updates to the printed record once a print is audited. Update plans
 * for the post-action are loaded first. Each plan's target value is then resolved by its pattern:
 * a constant parsed to the column type, a per-user system value, or a variable filled from a
 * template or read from a related table. All resolved values are written to the source row in one
 * bean-managed transaction. String columns may append to the existing text instead of overwriting
 * it.
 */
package com.talsalia.framework.printservice.audit.impl;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.interfaces.IDAOForPrintService;
import com.dormerex.als.meta.ColumnMeta;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.server.common.BDMMQueryUtilities;
import com.dormerex.als.server.helper.SYSConstValueManager;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.TableMetaPool;
import com.dormerex.als.util.message.ComnMsgContentBuilder;
import com.dormerex.als.util.message.content.MsgTempParser;
import com.dormerex.framework.persistence.PersistenceFactory;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.DataTypeParser;
import com.dormerex.util.KFFPrimaryKeyManager;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.printservice.audit.PrintServiceAuditService;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditAppException;
import com.talsalia.framework.printservice.audit.exceptions.PrintServiceAuditRuntimeException;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ClassUtilities;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.transaction.SystemException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class PrintServiceAuditLogicupdate implements PrintServiceAuditService {
	

	private TraceProducer tracer;

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

	public void audit(String sourceEntity, PrimaryKeyMeta pkMeta, Map formInfo, Map postAction) throws PrintServiceAuditAppException, PrintServiceAuditRuntimeException {
		if (KFFPrimaryKeyManager.validPrimaryKeyMeta(pkMeta)) {
			Map pkMap = pkMeta.getPrimaryKeyAndValue();
			// Date pattern handed to DataTypeParser when a CONSTVALUE plan targets a date column.
			String dateFormat = "yyyy-MM-dd HH:mm:sss";
			String userid = (String) formInfo.get("CURR_USER_ID");
			Collection updatePlanList = queryUpdatePlans(postAction);
			// A null or empty plan list (including the null returned when loading fails) leaves
			// the record untouched.
			if (updatePlanList != null && updatePlanList.size() > 0) {
				// Starts null and is created by the first ArrayUtils.add, so it stays null when no
				// plan qualifies and the update below is skipped.
				String[] fieldNames = null;
				Object[] actualToValues = new Object[0];
				String[] updateModes = new String[0];
				for (Iterator iterator = updatePlanList.iterator(); iterator.hasNext();) {
					Map updatePlanMap = (Map) iterator.next();
					String fieldName = MapUtils.getString(updatePlanMap, "field");
					String toValue = MapUtils.getString(updatePlanMap, "tovalue");
					String toType = MapUtils.getString(updatePlanMap, "pattern");
					String updateMode = MapUtils.getString(updatePlanMap, "updatemode");

					// Plans without a pattern or a field are skipped entirely, which keeps
					// fieldNames, updateModes and actualToValues aligned by index.
					if (StringUtils.isNotEmpty(toType) && StringUtils.isNotEmpty(fieldName)) {
						fieldNames = (String[]) ArrayUtils.add(fieldNames, StringUtil.splitSecond(fieldName, "."));
						// A configured mode is kept only for string columns; any other column, or
						// a plan with no mode, is forced to OVERWRITE.
						if (StringUtil.isNotEmpty(updateMode) && TableMetaPool.getInstance().isStringColumn(fieldName)) {
							updateModes = (String[]) ArrayUtils.add(updateModes, updateMode);
						} else {
							updateModes = (String[]) ArrayUtils.add(updateModes, "OVERWRITE");
						}
						// Stays null when the column metadata is missing, toValue is null, the
						// pattern is unknown, or a non-string VARIABLE has no dot.
						Object actualToValue = null;

						//get tovalue's type 
						TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(sourceEntity);
						if (tableMeta != null) {
							ColumnMeta columnMeta = tableMeta.getColumnMeta(StringUtil.splitSecond(fieldName, '.'));
							if (columnMeta != null) {
								String typeName = columnMeta.getTypeName();
								// Column size and decimal digits fall back to 0 when the metadata
								// leaves them unset.
								int integerDigit = columnMeta.getColumnSize() != null ? columnMeta.getColumnSize().intValue() : 0;
								int fracDigit = 0;
								fracDigit = columnMeta.getDecimalDigitals() != null ? columnMeta.getDecimalDigitals().intValue() : 0;
								if (toValue != null) {
									if ("CONSTVALUE".equalsIgnoreCase(toType)) {
										actualToValue = DataTypeParser.parseString(toValue, typeName, integerDigit, fracDigit, dateFormat);
									} else if ("SYSVALUE".equalsIgnoreCase(toType)) {
										actualToValue = SYSConstValueManager.getInstance().getUserConstValues(userid, toValue);
									} else if ("VARIABLE".equalsIgnoreCase(toType)) {
										// The column type name is a fully qualified class name,
										// the same name later resolved with Class.forName in
										// isRelationClass.
										if (String.class.getName().equalsIgnoreCase(typeName)) {
											// Only values containing a "$P{" placeholder go
											// through template parsing; any other string is stored
											// literally.
											if (StringUtil.countStr(toValue, "$P{") > 0) {
												actualToValue = parseActualStringToValue(sourceEntity, pkMap, toValue);
											} else {
												actualToValue = toValue;
											}
										} else {
											// A dotted value is read as table.field and looked up
											// through the source record's key, e.g.
											// "customer.name" reads name from customer.
											if (toValue.indexOf('.') != -1) {
												actualToValue = queryDomainField(sourceEntity, pkMap, StringUtil.splitFirst(toValue, '.'), StringUtil.splitSecond(toValue, '.'));
											}
										}
									}

								}

								// isRelationClass returns true for null, so only a non-null value
								// of an unrelated class throws. Throwing here aborts the audit
								// before any row is written.
								if (!isRelationClass(actualToValue, typeName)) {
									throw new PrintServiceAuditAppException("Invalid setup for Logic Update: Tovalue type mismatch!");
								}
							}
						}
						// Appended even when null, so each value stays at the same index as its
						// field name.
						actualToValues = ArrayUtils.add(actualToValues, actualToValue);
					}
				}
				// The length check guards the index pairing that updateWithMultiMode relies on.
				if (fieldNames != null && actualToValues != null && fieldNames.length == actualToValues.length) {
					automicUpdate(sourceEntity, fieldNames, pkMap, actualToValues, updateModes);
				}
			}
		}
	}

	/**
	 * Fills a message template from the source row and from each table the template's expressions
	 * refer to. toValue is returned unchanged when the template has no expressions or no related
	 * tables. A load failure is logged, and the template is still parsed with whatever parameters
	 * were gathered before the failure.
	 */
	private String parseActualStringToValue(String serviceEntity, Map pkMap, String toValue) {
		String actualValue = toValue;
		List expresses = MsgTempParser.getInstance().filterContentParam(actualValue);
		if (ListUtil.isNotEmpty(expresses)) {
			List relatedTable = MsgTempParser.getInstance().pickRelatedTable(expresses);
			if (ListUtil.isNotEmpty(relatedTable)) {
				Map expParam = new HashMap();
				try {
					ComnMsgContentBuilder builder = new ComnMsgContentBuilder();
					Map sourceData = MapUtil.getFirstNotEmptyMap((List)BDMMQueryUtilities.loadData(serviceEntity, serviceEntity, pkMap));
					expParam.putAll(builder.constructParams(serviceEntity, sourceData));
					for (Iterator iterator = relatedTable.iterator(); iterator.hasNext();) {
						String destTable = (String) iterator.next();
						// The source entity is skipped because its row was already loaded into
						// expParam above.
						if (destTable != null && !destTable.equalsIgnoreCase(serviceEntity)) {
							Map tableData = MapUtil.getFirstNotEmptyMap((List)BDMMQueryUtilities.loadData(serviceEntity, destTable, pkMap));
							if (tableData != null) {
								expParam.putAll(builder.constructParams(destTable, tableData));
							}
						}
					}
				} catch (DAORuntimeException e) {
					tracer.logError(e.getMessage(), e);
				}
				actualValue = MsgTempParser.getInstance().parseMsgTemp(toValue, expParam, true);
			}
		}
		return actualValue;
	}

	/**
	 * Wraps the write in the current user's bean-managed transaction. Any failure is logged and
	 * rolled back rather than rethrown, so the caller sees no error. When the user has no
	 * transaction, nothing is written.
	 */
	private void automicUpdate(String tableName, String[] fields, Map pkMap, Object[] values, String[] updateModes) {
		UserTransactionBMT transaction = UserLocalForServer.getUser().getUserTransactionBMT();
		if (transaction != null) {
			try {
				transaction.begin();
				updateWithMultiMode(tableName, fields, values, updateModes, pkMap);
				transaction.commit();
			} catch (Exception e) {
				tracer.logError(e.getMessage(), e);
				try {
					transaction.rollback();
				} catch (SystemException e1) {
					tracer.logError(e1.getMessage(), e1);
				}
			}
		}
	}

	/**
	 * Loads the existing row restricted to the given fields, overlays the new values, and writes
	 * the merged map back through the persistence layer. When no row matches the key, nothing is
	 * updated.
	 */
	private void updateWithMultiMode(String tableName, String[] fields, Object[] values, String[] updateModes, Map pkMap) {
		if (StringUtils.isNotEmpty(tableName) && MapUtils.isNotEmpty(pkMap)) {
			try {
				Collection lstExist = BDMMQueryUtilities.loadData(tableName, tableName, pkMap, fields);
				if (CollectionUtils.isNotEmpty(lstExist)) {
					Map existData = (Map) lstExist.iterator().next();
					// Per-field handling happens only when at least one mode is APPEND and there
					// is one mode per field; otherwise every field is overwritten.
					if (updateModes == null || updateModes.length != fields.length || !ArrayUtils.contains(updateModes, "APPEND")) {
						for (int i = 0; i < fields.length; i++) {
							String field = fields[i];
							existData.put(field, values[i]);
						}
					} else {
						for (int i = 0; i < fields.length; i++) {
							String field = fields[i];
							String updatemode = updateModes[i];
							// Append applies only to string columns. Empty new values leave the
							// old text in place. Otherwise the new value is joined to the old with
							// a space and cut to the column's defined length, e.g. "A" plus "B"
							// gives "A B".
							if ("APPEND".equalsIgnoreCase(updatemode) && TableMetaPool.getInstance().isStringColumn(tableName, field)) {
								if (StringUtil.isNotEmpty(values[i])) {
									String value = (String) existData.get(field);
									if (StringUtil.isEmpty(value)) {
										value = (String) values[i];
									} else {
										int maxLen = TableMetaPool.getInstance().getDefFieldLength(tableName, field);
										value = StringUtil.subString(value + " " + values[i], maxLen);
									}
									existData.put(field, value);
								}
							} else {
								existData.put(field, values[i]);
							}
						}

					}
					// Primary key values are merged in last so the update targets the row that was
					// loaded.
					existData.putAll(MapUtil.removeUnderLineOfKey(pkMap));
					PersistenceFactory.getPersistenceInstance(tableName).update(existData);
				}
			} catch (DAORuntimeException e) {
				tracer.logError(e.getMessage(), e);
			} catch (PersistenceException e) {
				tracer.logError(e.getMessage(), e);
			}
		}
	}

	/**
	 * Returns true for a null value, and also when the class name cannot be resolved; that failure
	 * is only logged.
	 */
	private boolean isRelationClass(Object value, String superClassName) {
		boolean related = true;
		if (value != null) {
			try {
				related = ClassUtilities.isRelationClass(value.getClass(), Class.forName(superClassName));
			} catch (ClassNotFoundException e) {
				tracer.logError(e.getMessage(), e);
			}
		}
		return related;
	}

	/**
	 * The field name is lowercased before the lookup. Returns null when the lookup fails.
	 */
	private Object queryDomainField(String srcTableName, Map pkMap, String tableName, String fieldName) {
		Object fieldValue = null;
		try {
			fieldValue = BDMMQueryUtilities.loadFieldValue(srcTableName, pkMap, tableName, fieldName.toLowerCase());
		} catch (DAORuntimeException e) {
			tracer.logError(e.getMessage(), e);
		}
		return fieldValue;
	}

	/**
	 * Reads the plan selectors from the post-action. formsno and sno must be Integer or absent,
	 * because those casts run outside the try. Any failure while querying is logged and yields
	 * null.
	 */
	private Collection queryUpdatePlans(Map postAction) {
		Collection updateplans = null;
		if (postAction != null) {
			String biztype = (String) postAction.get("biztype");
			String schemecode = (String) postAction.get("schemecode");
			String formcode = (String) postAction.get("formcode");
			Integer formsno = (Integer) postAction.get("formsno");
			Integer postactionsno = (Integer) postAction.get("sno");

			try {

				IDAOForPrintService dao = (IDAOForPrintService) DAOFactory.loadDAO("DAOForPrintService");
				updateplans = DAOFactory.getNoFilterInstance().executeQueryWithoutHeader(dao.loadUpdatePlans(formcode, biztype, schemecode, formsno, postactionsno, null));
			} catch (Exception e) {
				tracer.logError(e.getMessage(), e);
			}
		}
		return updateplans;
	}

}
