package com.dormerex.als.server.helper;

import com.dormerex.als.exceptions.BusinessException;

import java.util.Map;

/**
 * The conditions of the setups (DDS setups, print templates ...): a condition (table sycondition)
 * has cases (syconditioncase), a case has its conditions (syconditiondtl). In the maps the setups
 * exchange, a record carries its condition's unid under "syconditionunid", its cases as a list
 * under the cases key, and each case its conditions as a list under the conditions key.
 */
public interface ISYConditionHelper {

	/**
	 * Writes the cases of the record, with their conditions, under the condition.
	 *
	 * @param conditionUnid the condition; null for a new one
	 * @param conditionType the kind of condition (e.g. "DDSMPRE")
	 * @param data          the record holding the cases
	 * @param casesKey      the key of the cases in the record
	 * @param conditionsKey the key of the conditions in each case
	 * @param withHeader    true: the condition itself is new and is written too; false: it is
	 *                      there already
	 * @return the condition's unid under "syconditionunid"
	 */
	public Map insertCondition(Long conditionUnid, String conditionType, Map data, String casesKey,
			String conditionsKey, boolean withHeader) throws BusinessException;

	/**
	 * Replaces the cases and conditions of the record's condition ("syconditionunid") by those of
	 * the record.
	 */
	public void updateCondition(Map data, String casesKey, String conditionsKey) throws BusinessException;

	/**
	 * Deletes the cases and conditions of the condition.
	 *
	 * @param withHeader true: the condition itself goes as well
	 */
	public void deleteConditionFromDetail(Long conditionUnid, boolean withHeader) throws BusinessException;

	/**
	 * @return the condition ("unid", "conditiontype") with its cases under the cases
	 *         key, each with its conditions under the conditions key; for no condition, a map
	 *         holding only an empty list of cases
	 */
	public Map findCondition(Long conditionUnid, String casesKey, String conditionsKey) throws BusinessException;
}
