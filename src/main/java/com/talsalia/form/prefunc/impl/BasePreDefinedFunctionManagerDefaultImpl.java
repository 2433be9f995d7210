/*
 * Evaluates report print expressions and keeps per-module aggregates for a data-analysis executor,
 * working on the parameter maps, detail rows and shared data held by a
 * DataAnalysisDataExecutorDto. The central path is print. It swaps $P{} and $F{} placeholders
 * through replaceRegex, then resolves each $V{} key through the caller's context map or the
 * executor's parameters. A key containing a comma is routed to runEmbedFunc and formatValue2Str
 * for case, substring, date or number formatting. The collection printers and the title, line and
 * padding helpers build their text from print, while the calculateInCollection family and
 * calculator fold row values into a parent context's params or shared data through type-dispatched
 * arithmetic helpers. The two helper managers must be injected through the setters before any
 * placeholder lookup runs.
 */
package com.talsalia.form.prefunc.impl;

import com.dormerex.als.server.helper.ServerDateUtil;
import com.dormerex.als.server.helper.ServerDecimalUtil;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.report.ReportHelper;
import com.dormerex.report.util.Number2Text;
import com.dormerex.report.util.PrintAmtInEnglishLocal;
import com.dormerex.util.DateUtil;
import com.dormerex.util.ListUtil;
import com.dormerex.util.MapUtil;
import com.dormerex.util.StringUtil;
import com.talsalia.form.prefunc.BasePreDefinedFunctionManager;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.base.DataAnalysisAssistantManager;
import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisDataSourceAssistantManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.mkernel.utilities.ObjectUtilities;
import com.talsalia.mkernel.utilities.StringUtilities;
import com.talsalia.mkernel.utilities.math.MathUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.StringUtils;

/**
 * 默认实现.
 * 
 * 
 * 
 */
public class BasePreDefinedFunctionManagerDefaultImpl implements
		BasePreDefinedFunctionManager {
	/**
	 * Resolves parameter and field values by name for an executor. It is used by replaceRegex and
	 * getValueFromContext, so it must be injected through its setter before those run.
	 */
	private DataAnalysisDataSourceAssistantManager dataAnalysisDataSourceAssistantManager; // $NON-NLS-1$

	/**
	 * Extracts the $P{} and $F{} names from an expression string inside replaceRegex.
	 */
	private DataAnalysisAssistantManager dataAnalysisAssistantManager; // $NON-NLS-1$

	public static final String ATTACHMENT_OVERFLOW = "ATTACHMENT"; // $NON-NLS-1$

	public static final String TRIM_REST_RECORDERS_OVERFLOW = "TRIM_REST_RECORDERS"; // $NON-NLS-1$

	public static final String TRIM_REST_LINES_OVERFLOW = "TRIM_REST_LINES"; // $NON-NLS-1$

	public static final String TRIM = "TRIM"; // $NON-NLS-1$

	public static final String ALIGN_CENTER = "C"; // $NON-NLS-1$

	public static final String ALIGN_RIGHT = "R"; // $NON-NLS-1$

	/**
	 * The operation names below are matched with case-sensitive String.equals against the
	 * calculateExp or calculateType argument, so "SUM" does not select the sum branch.
	 */
	public static final String CALCULATE_SUM = "sum"; // $NON-NLS-1$

	public static final String CALCULATE_AVERAGE = "avg"; // $NON-NLS-1$

	public static final String CALCULATE_MAX = "max"; // $NON-NLS-1$

	public static final String CALCULATE_MIN = "min"; // $NON-NLS-1$

	public static final String CALCULATE_COUNT = "count"; // $NON-NLS-1$

	public static final String CALCULATE_ADD = "add"; // $NON-NLS-1$

	public static final String CALCULATE_SUB = "sub"; // $NON-NLS-1$

	public static final String CALCULATE_MULTIPLY = "multiply"; // $NON-NLS-1$

	public static final String CALCULATE_PERCENT = "percent"; // $NON-NLS-1$

	public static final String CALCULATE_DIV = "div"; // $NON-NLS-1$

	/**
	 * Appended to a variable or group-by name to form the key of its row counter, which is stored
	 * beside the aggregate it counts. For example, "amount" gives "amount_counter".
	 */
	public static final String SUFFIX_COUNTER = "_counter"; // $NON-NLS-1$

	public static final String DEFAULT_SEPARATOR = "|"; // $NON-NLS-1$

	/**
	 * 将传入的参数值按照fldnames的顺序塞到一个collection中去
	 * 
	 * @param parameters
	 * @param fldnames
	 * @param mandatory
	 *            为0的话，如果有记录，则不跑这个module
	 * @param analysisDataExecutorDt
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public void pushSummaryRecord(String mandatory, String[] parameters,
			String[] fldnames, DataAnalysisDataExecutorDto analysisDataExecutorDt)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// Adds one row, built from executor parameters, to the detail collection. The value of
		// parameters[i] is read and stored under fldnames[i], so fldnames needs at least as many
		// entries as parameters.
		Collection details = analysisDataExecutorDt.getDataSource()
				.getDetails();
		// A mandatory flag of "0" makes the call a no-op when detail rows already exist, so the
		// summary row only fills an otherwise empty detail set. Any other flag appends regardless
		// of existing rows.
		if ("0".equals(mandatory)) {
			if (details != null && details.size() > 0) {
				return;
			}
		}
		// A null detail collection is replaced by a new list, which only reaches the data source
		// through the setDetails call below.
		if (details == null) {
			details = new ArrayList();
		}
		Map item = new HashMap();
		Map jasperParams = analysisDataExecutorDt.getDataSource().getParams();
		// Without a params map no row is added and not even a freshly created list is stored.
		// Example: parameters {"P_TOTAL"} and fldnames {"total"}, with P_TOTAL=5 in params, add
		// the row {total=5}.
		if (jasperParams != null) {
			for (int i = 0; i < parameters.length; i++) {
				String parameter = parameters[i];
				item.put(fldnames[i], jasperParams.get(parameter));
			}
			details.add(item);
			analysisDataExecutorDt.getDataSource().setDetails(details);
		}
	}

	/**
	 * 根据指定的pattern从collection中获取match信息
	 * 
	 * @param criterionFieldToMatch
	 * @param defaultValueField
	 * @param matchingCtx
	 * @param matchingResultCtx
	 * @param analysisDataExecutorDto
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public Object getValueWithMatchingCriterion(String criterionFieldToMatch,
			String defaultValueField, Map matchingCtx, Map matchingResultCtx,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		Object res = null;
		// 去除jasper中的printexp标志，得到原始的内部标识
		String exp = StringUtils.replace(criterionFieldToMatch, "$V{", "");
		exp = StringUtils.replace(exp, "}", "");
		// 从jasper的param中根据原始内部标识的到value
		Object criterionValue = analysisDataExecutorDto.getDataSource()
				.getParams().get(exp);
		// With no criterion value the method returns null at once, without consulting
		// defaultValueField.
		if (criterionValue != null) {
			// The fallback result is the value held under defaultValueField in the params.
			Object defaultValue = analysisDataExecutorDto.getDataSource()
					.getParams().get(StringUtils.replace(StringUtils.replace(defaultValueField, "$V{", ""), "}", ""));
			// Each entry of matchingCtx is an expression printed against the executor. The first
			// one whose printed text equals the criterion value selects the expression stored
			// under the same key in matchingResultCtx. Candidates are tried in the map's key
			// iteration order, so when several match, the map type decides which wins.
			Iterator it = matchingCtx.keySet().iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				String matchingCtxExpression = (String) matchingCtx.get(key);
				Object machingCtxValue = print(matchingCtxExpression,
						(Map) null, analysisDataExecutorDto);
				// 如果相同
				if (!ObjectUtilities
						.isDifferent(machingCtxValue, criterionValue)) {
					// 从matchingResultCtx中依据相同的key取得对应的值，即表达式放入context中
					res = print((String) matchingResultCtx.get(key), (Map) null,
							analysisDataExecutorDto);
					// Stops at the first match, so later keys are never printed.
					break;
				}
			}
			// print never returns null, so the default applies only when no key matched. A match
			// that prints as an empty string is kept as the result.
			if (res == null && defaultValue != null) {
				res = defaultValue;
			}
			return res;
		}
		return res;
	}

	/**
	 * 
	 * @param printExp
	 * @param analysisDataExecutorDto
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public String print(String printExp,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// Delegates with a null context, so every $V{} key is resolved from the executor's
		// parameters alone.
		return print(printExp, null, analysisDataExecutorDto);
	}

	/**
	 * 
	 * @param titleExp
	 * @param seperator
	 * @param printExp
	 * @return
	 */
	public String printTitle(String titleExp, String seperator,
			String printExp, DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// print it's value
		String printRes = print(printExp, analysisDataExecutorDto);
		// The title is printed only alongside a non-empty value, so an empty value yields ""
		// rather than a dangling label. Example: titleExp "Ref", seperator ": " and a value
		// printing "A1" give "Ref: A1".
		if (!StringUtils.isEmpty(printRes)) {
			printRes = print(titleExp, analysisDataExecutorDto) + seperator
					+ printRes;
		} else {
			printRes = "";
		}
		return printRes;
	}

	/**
	 * 
	 * @param printExps
	 * @param analysisDataExecutorDto
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public String printLines(String[] printExps,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// Joins the non-empty printed lines with "\n". Expressions that print empty are dropped
		// entirely, because the separator-skipping default applies.
		return printWithSeparator(printExps, "\n", analysisDataExecutorDto);
	}

	/**
	 * 
	 * @param printExps
	 * @param separator
	 * @param analysisDataExecutorDto
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public String printWithSeparator(String[] printExps, String separator,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// Defaults skipSeparatorIfFldEmpty to true, so empty entries leave no trace in the result.
		return printWithSeparator(printExps, separator, true,
				analysisDataExecutorDto);
	}

	/**
	 * 
	 * @param printExps
	 * @param separator
	 * @param skipSeparatorIfFldEmpty
	 * @param analysisDataExecutorDto
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public String printWithSeparator(String[] printExps, String separator,
			boolean skipSeparatorIfFldEmpty,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// Each expression is printed. A non-empty result is followed by the separator, and an
		// empty one contributes a lone separator only when skipping is off.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < printExps.length; i++) {
			String exp = printExps[i];
			String line = print(exp, analysisDataExecutorDto);
			if (!StringUtils.isEmpty(line)) {
				sb.append(line);
				sb.append(separator);
			} else {
				// 设置为false时空字段也保留分隔符
				if (!skipSeparatorIfFldEmpty) {
					sb.append(separator);
				}
			}
		}
		String res = "";
		// Strips the single trailing separator added after the last kept entry. Example: entries
		// "A", "" and "B" with ", " give "A, B" when skipping and "A, , B" when not. An empty
		// separator takes the else branch and returns the plain concatenation.
		if (sb.length() > 0
				&& sb.toString().endsWith(separator)
				&& !StringUtils
						.isEmpty(separator)) {
			res = sb.substring(0, sb.length() - separator.length());
		} else {
			res = sb.toString();
		}
		return res;
	}

	/**
	 * 
	 * @param printExp
	 * @param context
	 * @param analysisDataExecutorDto
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public String print(String printExp, Map context,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		String _printResult = printExp;
		// 增加对"\\n"的替换功能
		_printResult = StringUtils.replace(_printResult, "\\n", "\n"); // $NON-NLS-1$

		// A null or empty expression prints as "", so print never returns null to its callers.
		if (StringUtils.isEmpty(_printResult)) {
			return "";
		}
		// first look for param reg in printExp
		if (_printResult.indexOf("$P{") != -1
				|| _printResult
						.indexOf("$F{") != -1) { // $NON-NLS-1$
			try {
				_printResult = replaceRegex(analysisDataExecutorDto,
						_printResult);
			} catch (Exception e) {
				throw new PreDefinedFunctionAppException(e);
			}
		}

		// then all the printExps map to values
		List expSet = StringUtilities.extractStringBetweenTwoSplitor(
				_printResult, "$V{", "}");// 提取某字符串中内在指定的两个标志位之间的子字符串,这里标志为$V{XXX}
		Iterator it = expSet.iterator();
		while (it.hasNext()) {

			String exp = StringUtils.replace((String) it.next(), "$V{", ""); // $NON-NLS-1$
			exp = StringUtils.replace(exp, "}", "");

			Object expValue = null;

			// A key without a comma is a plain lookup, and Date values are turned into text by
			// ServerDateUtil.format. A key such as "NAME,'U(0,5)'" carries a format pattern and
			// goes through runEmbedFunc instead.
			if (exp.indexOf(",") == -1) { // $NON-NLS-1$
				// exp is a normal value defined in parent context
				expValue = getValueFromContext(exp, context,
						analysisDataExecutorDto);
				if (expValue != null && expValue instanceof Date) {
					expValue = ServerDateUtil.format((Date) expValue);
				}
			} else {
				// 将S_CO_HDR_MESSAGEID$,'U'->>>>> S_CO_HDR_MESSAGEID$ 和 'U'
				// [S_CO_HDR_MESSAGEID$ , U]
				expValue = runEmbedFunc(exp, context, analysisDataExecutorDto);
			}

			// Every occurrence of the token is replaced at once, so a repeated token in the list
			// finds nothing left to replace on later passes.
			String expStr = StringUtilities.replaceNull(expValue);
			_printResult = StringUtils.replace(_printResult, "$V{" + exp + "}", // $NON-NLS-1$
					expStr);
		}
		// A backspace character, whether it comes from the expression or from an inserted value,
		// is turned into a newline as the final step.
		if (_printResult.indexOf("\b") != -1) {
			_printResult = StringUtils.replace(_printResult, "\b", "\n"); // $NON-NLS-1$
		}
		return _printResult;
	}

	/**
	 * Substitutes $P{name} and $F{name} placeholders with values from the data-source helper,
	 * passing each value through StringUtilities.replaceNull before insertion.
	 */
	private String replaceRegex(
			DataAnalysisDataExecutorDto analysisDataExecutorDto,
			String printResult) throws DataAnalysisRuntimeException,
			DataAnalysisAppException {

		String _printResult = printResult;
		// Both kinds are resolved per call: $P{ first, then $F{.
		if (printResult.indexOf("$P{") != -1) {
			String[] parameters = dataAnalysisAssistantManager
					.getParameterNames(printResult);
			for (int i = 0; i < parameters.length; i++) {

				// first look it in datasource
				Object param = null;
				// Parameters come from the parent context when there is one, and from this
				// executor only at the top level. Fields below always come from this executor.
				if (analysisDataExecutorDto.getParentContext() != null) {
					param = dataAnalysisDataSourceAssistantManager
							.getParamValue(analysisDataExecutorDto
									.getParentContext(), parameters[i]);
				} else {
					param = dataAnalysisDataSourceAssistantManager
							.getParamValue(analysisDataExecutorDto,
									parameters[i]);
				}

				_printResult = StringUtils.replace(_printResult,
						"$P{"
								+ parameters[i] + "}", StringUtilities.replaceNull(param)); // $NON-NLS-1$
			}

		}
		if (printResult.indexOf("$F{") != -1) {
			String[] fieldNames = dataAnalysisAssistantManager
					.getFieldNames(printResult);
			for (int i = 0; i < fieldNames.length; i++) {

				// first look it in datasource
				Object param = dataAnalysisDataSourceAssistantManager
						.getFieldValue(analysisDataExecutorDto, fieldNames[i]);

				_printResult = StringUtils.replace(_printResult,
						"$F{"
								+ fieldNames[i] + "}", StringUtilities.replaceNull(param)); // $NON-NLS-1$
			}
		}
		return _printResult;
	}

	/**
	 * Looks the key up in the caller's context map first. It falls back to the executor's
	 * parameters when the map is absent or maps the key to null, and this fallback runs even when
	 * the executor passed in is null.
	 */
	protected Object getValueFromContext(String exp, Map context,
			DataAnalysisDataExecutorDto analysisDataExecutorDto) {
		Object expValue = null;

		if (context != null) {
			expValue = context.get(exp);
		}

		if (expValue == null) {
			// try to print as field or parameter
			expValue = dataAnalysisDataSourceAssistantManager.getParamValue(
					analysisDataExecutorDto, exp);
		}

		return expValue;
	}

	/**
	 * 
	 * @param collectionName
	 * @param fieldName
	 * @param seperator
	 * @param analysisDataExecutorDto
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public String printSingleFieldInCollection(String collectionName,
			String fieldName, String seperator,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		StringBuffer sb = new StringBuffer();
		// An empty separator defaults to a newline.
		if (StringUtils.isEmpty(seperator)) {
			seperator = "\n"; // $NON-NLS-1$

		}

		// Rows are looked up by name in shared data, with the executor's detail rows as the
		// fallback. Each row must be a Map, and the field is read directly with get rather than
		// evaluated as an expression.
		Collection collection = (Collection) analysisDataExecutorDto
				.getSharedData().getParams().get(collectionName);
		if (collection == null) {
			collection = analysisDataExecutorDto.getDataSource().getDetails();
		}
		if (collection != null) {
			Iterator it = collection.iterator();
			while (it.hasNext()) {

				Map rowMap = (Map) it.next();
				Object value = rowMap.get(fieldName);

				String temp = StringUtilities.replaceNull(value);
				sb.append(temp);
				// A separator follows a value only when another row comes after it and the value
				// is non-blank, so blank rows vanish. Example: values "A", "" and "B" with ","
				// give "A,B".
				if (it.hasNext() && !StringUtilities.isEmptyOrBlankString(temp)) {
					sb.append(seperator);
				}
			}
		}

		return sb.toString();
	}

	/**
	 * 
	 * @param collection
	 * @param fieldName
	 * @param separator
	 * @param showNoneWhenListEmpty
	 * @param defaultValue
	 * @param analysisDataExecutorDto
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public String printSingleFieldInCollection(List collection,
			String fieldName, String separator,
			boolean showNoneWhenListEmpty, String defaultValue,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {

		StringBuffer sb = new StringBuffer();
		if (StringUtils.isEmpty(separator)) {
			separator = "\n"; // $NON-NLS-1$
		}
		// A null list prints defaultValue once, and only when showNoneWhenListEmpty is false. An
		// empty list prints nothing.
		if (collection == null) {
			if (!showNoneWhenListEmpty)
				sb.append(defaultValue);
		}
		if (collection != null) {
			Iterator it = collection.iterator();
			while (it.hasNext()) {
				Map rowMap = (Map) it.next();
				// fieldName is a print expression evaluated with the row map as context and no
				// executor, so its $V{} keys should be row keys. A key missing from the row falls
				// back to the data-source helper with a null executor.
				Object value = print(fieldName, rowMap, null);
				String temp = StringUtilities.replaceNull(value);

				sb.append(temp);

				// Blank values are followed by defaultValue, and every row except the last gets
				// the separator. Example: rows printing "X" and "" with "/" and default "-" give
				// "X/-".
				if (StringUtilities.isEmptyOrBlankString(temp)) {
					sb.append(defaultValue);
				}
				if (it.hasNext()) {
					sb.append(separator);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Prints one expression per row and falls back to the executor's detail rows for a null list.
	 * Unlike the variant with a default value, it never pads blank rows.
	 */
	public String printSingleFieldInCollection(List collection,
			String fieldName, String separator,
			boolean skipSeparatorWhenFldEmpty,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		StringBuffer sb = new StringBuffer();
		if (StringUtils.isEmpty(separator)) {
			separator = "\n"; // $NON-NLS-1$

		}
		if (collection == null) {
			collection = (List) analysisDataExecutorDto.getDataSource()
					.getDetails();
		}
		if (collection != null) {
			Iterator it = collection.iterator();
			while (it.hasNext()) {
				Map rowMap = (Map) it.next();
				Object value = print(fieldName, rowMap, null);
				String temp = StringUtilities.replaceNull(value);

				sb.append(temp);

				// Every row except the last gets the separator, except blank rows when
				// skipSeparatorWhenFldEmpty is true. Example: "A", "" and "B" with "," give "A,B"
				// when skipping and "A,,B" otherwise.
				if (it.hasNext()) {
					if (!StringUtilities.isEmptyOrBlankString(temp)) {
						sb.append(separator);
					} else {
						if (!skipSeparatorWhenFldEmpty) {
							sb.append(separator);
						}
					}
				}
			}
		}

		return sb.toString();
	}

	/**
	 * 
	 * @param collection
	 * @param fieldNames
	 * @param seperator
	 * @param skipEmptyLine
	 * @param lineSeperator
	 * @param dataSource
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public String printFieldsInCollection(List collection, String[] fieldNames,
			String seperator, boolean skipEmptyLine, String lineSeperator,
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// A null list falls back to the executor's detail rows, and both separators default to a
		// newline when empty.
		if (collection == null) {
			collection = (List) dataSource.getDataSource().getDetails();
		}
		StringBuffer stringBuffer = new StringBuffer();
		if (StringUtils.isEmpty(seperator)) {
			seperator = "\n"; // $NON-NLS-1$

		}
		if (StringUtils.isEmpty(lineSeperator)) {
			lineSeperator = "\n"; // $NON-NLS-1$

		}
		if (collection != null) {
			Iterator it = collection.iterator();
			while (it.hasNext()) {
				Map rowMap = (Map) it.next();
				StringBuffer sb = new StringBuffer();
				// Each row's expressions are printed with the row as context and joined by
				// seperator, with none after the last field. Example: fields a and b over two rows
				// with "|" give "a1|b1\na2|b2".
				for (int i = 0; i < fieldNames.length; i++) {
					Object value = print(fieldNames[i], rowMap, null);
					sb.append(StringUtilities.replaceNull(value));
					if (i < fieldNames.length - 1)
						sb.append(seperator);
				}
				// The line separator is only added between rows, and only to non-blank rows.
				if (it.hasNext()) {
					if (!StringUtilities.isEmptyOrBlankString((sb
								.toString()))) {
						sb.append(lineSeperator);
					}
				}
				stringBuffer.append(sb);
			}
		}
		return stringBuffer.toString();
	}

	/**
	 * Passes skipEmptyLine false and a null line separator, so rows end up separated by newlines.
	 */
	public String printFieldsInCollection(List collection, String[] fieldNames,
			String seperator, DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		return printFieldsInCollection(collection, fieldNames, seperator, false,
				null, dataSource);
	}

	/**
	 * 
	 * @param collectionName
	 * @param fieldName
	 * @param calculateExp
	 * @param analysisDataExecutorDto
	 * @return
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public Object calculateForCollection(String collectionName,
			String fieldName, String calculateExp,
					DataAnalysisDataExecutorDto analysisDataExecutorDto)
					throws PreDefinedFunctionAppException,
					PreDefinedFunctionRuntimeException {

		Object result = null;
		// Reads the named collection from shared data only, without the detail-row fallback the
		// printers use. A missing or empty collection gives null.
		Collection collection = (Collection) analysisDataExecutorDto
				.getSharedData().getParams().get(collectionName);
		if (collection != null && collection.size() > 0) {
			Map map = null;
			Object val = null;
			// Only "sum" is handled, and any other type gives null. The type of the first value
			// decides the arithmetic, and null values are skipped.
			if (CALCULATE_SUM.equals(calculateExp)) {
				Iterator it = collection.iterator();
				while (it.hasNext()) {
					map = (Map) it.next();
					val = map.get(fieldName);

					if (val != null) {
						// Arguments are passed as (row value, running total), so each row value's
						// own type picks the arithmetic branch in sumInCollection.
						result = sumInCollection(val, result);
					}

				}
			}

		}
		return result;

	}

	/**
	 * 
	 * @param variableName
	 * @param calculateType
	 * @param analysisDataExecutorDto
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public void calculateInCollection(final String variableName,
			final String calculateType,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
					throws PreDefinedFunctionAppException,
					PreDefinedFunctionRuntimeException {

		// Counts calls in the parent context's params under variableName, starting at 1. The
		// parent context must exist and any stored value must be an Integer. A type other than
		// "count" leaves the params untouched.
		DataAnalysisDataExecutorDto parentCtx = analysisDataExecutorDto
				.getParentContext();
		if (CALCULATE_COUNT.equals(calculateType)) {
			Integer variableCounter = (Integer) parentCtx.getParams().get(
					variableName);

			if (variableCounter == null) {
				parentCtx.getParams().put(variableName,
						Integer.valueOf(1));
			} else {
				int counter = variableCounter.intValue() + 1;
				parentCtx.getParams().put(variableName,
						Integer.valueOf(counter));
			}
		}

	}

	/**
	 * 
	 * @param fieldName1
	 * @param fieldName2
	 * @param variableName
	 * @param calculateExp
	 * @param analysisDataExecutorDto
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public void calculator(String fieldName1, String fieldName2,
			String variableName, String calculateExp,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
					throws PreDefinedFunctionAppException,
					PreDefinedFunctionRuntimeException {

		// Reads both operands from this executor's own params and writes the result back there
		// under variableName, so it can serve as an operand of a later call. Example: BigDecimal
		// fields 200 and 15 with "percent" give 200 × (15 / 100) = 30.
		Map rowMap = analysisDataExecutorDto.getParams();
		Object field1 = rowMap.get(fieldName1);
		Object field2 = rowMap.get(fieldName2);

		Object newVariable = null;
		if (CALCULATE_ADD.equals(calculateExp)) {
			newVariable = sumInCollection(field1, field2);
		} else if (CALCULATE_MULTIPLY.equals(calculateExp)) {
			newVariable = multiplyInCollection(field1, field2);
		} else if (CALCULATE_DIV.equals(calculateExp)) {
			newVariable = divInCollection(field1, field2);
		} else if (CALCULATE_SUB.equals(calculateExp)) {
			newVariable = subInCollection(field1, field2);
		} else if (CALCULATE_PERCENT.equals(calculateExp)) {
			// The divisor 100 is a BigDecimal, and each helper casts its second argument to the
			// first argument's type. Percent therefore needs both fields to be BigDecimal.
			newVariable = multiplyInCollection(field1,
					divInCollection(field2, new BigDecimal(100)));
		}
		// An operation name matching no branch stores null under variableName.
		analysisDataExecutorDto.getParams().put(variableName, newVariable);
	}

	/**
	 * 用当前行的字段值在父上下文中累计计算变量
	 * 
	 * @param fieldName
	 * @param variableName
	 * @param calculateExp
	 * @param analysisDataExecutorDto
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public void calculateInCollection(String fieldName, String variableName,
			String calculateExp,
			DataAnalysisDataExecutorDto analysisDataExecutorDto)
			throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		// get row's field value
		Map rowMap = analysisDataExecutorDto.getParams();
		Object _rowVariable = rowMap.get(fieldName);
		DataAnalysisDataExecutorDto parentCtx = analysisDataExecutorDto.getParentContext();
		// if variable not null
		if (parentCtx != null && _rowVariable != null) {
			// The aggregate and its row count live side by side in the parent's data-source
			// params, under variableName and variableName + "_counter".
			Object oldVariable = parentCtx.getDataSource().getParams().get(variableName);
			Integer variableCounter = (Integer) parentCtx.getDataSource().getParams().get(
					variableName + SUFFIX_COUNTER);

			// The first non-null row seeds the aggregate as it is, with a count of 1, whatever
			// calculateExp says.
			if (oldVariable == null) {
				parentCtx.getDataSource().getParams().put(variableName, _rowVariable);
				parentCtx.getDataSource().getParams().put(variableName + SUFFIX_COUNTER,
						Integer.valueOf(1));

			} else {
				Object newVariable = null;
				// Example for "avg": seeded with 10 (count 1), a row of 16 gives (10×1+16)/2 = 13
				// with count 2. A further 7 gives (13×2+7)/3 = 11. The counter is raised after the
				// operation, which averageInCollection relies on.
				if (CALCULATE_SUM.equals(calculateExp)) {
					newVariable = sumInCollection(oldVariable, _rowVariable);
				} else if (CALCULATE_AVERAGE.equals(calculateExp)) {
					newVariable = averageInCollection(oldVariable, _rowVariable, variableCounter
							.intValue());
				} else if (CALCULATE_MAX.equals(calculateExp)) {
					newVariable = maxInCollection(oldVariable, _rowVariable);
				} else if (CALCULATE_MIN.equals(calculateExp)) {
					newVariable = minInCollection(oldVariable, _rowVariable);
				}
				// The counter grows for every folded row, so it equals the number of non-null rows
				// seen so far.
				int counter = variableCounter.intValue() + 1;
				parentCtx.getDataSource().getParams().put(
						variableName + SUFFIX_COUNTER, Integer.valueOf(counter));
				parentCtx.getDataSource().getParams().put(variableName, newVariable);
			}
		}
	}

	/**
	 * 根据指定字段计算出相应的值
	 * 
	 * @param fieldName
	 * @param groupByName
	 * @param variableKeyName
	 * @param calculateExp
	 * @param dataSource
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public void calculateInCollection(String fieldName, String groupByName, String variableKeyName,
			String calculateExp, DataAnalysisDataExecutorDto dataSource)
					throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
		// get row's field value
		Map rowMap = dataSource.getParams();
		Object _rowVariable = rowMap.get(fieldName);
		// The group value may be null; it is compared with ObjectUtilities.equal like any other
		// value.
		Object _groupByVaiable = rowMap.get(groupByName);
		DataAnalysisDataExecutorDto parentCtx = dataSource.getParentContext();
		// if variable not null
		if (parentCtx != null && _rowVariable != null) {
			// get groupValue
			List groupList = (List) parentCtx.getSharedData().getParams().get(variableKeyName);
			if (groupList == null) {
				Map groupMap = new HashMap();
				groupMap.put(groupByName, _groupByVaiable);
				groupMap.put(fieldName, _rowVariable);
				groupMap.put(groupByName + SUFFIX_COUNTER, Integer.valueOf(1));

				groupList = new ArrayList();
				groupList.add(groupMap);
				parentCtx.getSharedData().getParams().put(variableKeyName, groupList);
			} else {

				boolean isInGroupList = false;
				// A linear scan updates every non-empty map whose group value equals the row's. A
				// new map is added only when none matched, so these methods keep one map per group
				// value.
				Iterator it = groupList.iterator();
				while (it.hasNext()) {
					Map groupMap = (Map) it.next();
					if (!MapUtil.isEmpty(groupMap)) {
						Object oldVariable = groupMap.get(fieldName);
						Object oldGroupByVariable = groupMap.get(groupByName);
						// The counter is unboxed only for a matching map, so a matching map must
						// carry it.
						Integer variableCounter = ((Integer) groupMap.get(groupByName
								+ SUFFIX_COUNTER));
						if (ObjectUtilities.equal(_groupByVaiable, oldGroupByVariable)) {
							Object newVariable = null;
							if (CALCULATE_SUM.equals(calculateExp)) {
								newVariable = sumInCollection(oldVariable, _rowVariable);
							} else if (CALCULATE_AVERAGE.equals(calculateExp)) {
								newVariable = averageInCollection(oldVariable, _rowVariable,
										variableCounter.intValue());
							} else if (CALCULATE_MAX.equals(calculateExp)) {
								newVariable = maxInCollection(oldVariable, _rowVariable);
							} else if (CALCULATE_MIN.equals(calculateExp)) {
								newVariable = minInCollection(oldVariable, _rowVariable);
							}
							int counter = variableCounter.intValue() + 1;
							groupMap.put(groupByName + SUFFIX_COUNTER,
									Integer.valueOf(counter));
							groupMap.put(fieldName, newVariable);
							isInGroupList = true;
						}
					}

				}
				// An unseen group value appends a new map seeded with the row value and a count of
				// 1, so groups stay in order of first appearance.
				if (!isInGroupList) {
					Map groupMap = new HashMap();
					groupMap.put(groupByName + SUFFIX_COUNTER, Integer.valueOf(1));
					groupMap.put(fieldName, _rowVariable);
					groupMap.put(groupByName, _groupByVaiable);
					groupList.add(groupMap);
				}
				// The same list object is put back, keeping the shared-data entry pointing at the
				// updated list.
				parentCtx.getSharedData().getParams().put(variableKeyName, groupList);
			}
		}
	}

	/**
	 * 按mergedKeyName合并共享数据中的两个list，两边commonFieldName的值分别以新名称放入合并后的行，
	 * 结果以variableNameInContext存入共享数据
	 * 
	 * @param lstName
	 * @param mergedLstName
	 * @param mergedKeyName
	 * @param variableNameInContext
	 * @param commonFieldName
	 * @param renameNameForLst
	 * @param renameNameForMergedLst
	 * @param dataSource
	 * @throws PreDefinedFunctionAppException
	 * @throws PreDefinedFunctionRuntimeException
	 */
	public void combineCommonFieldInDifferentList(String lstName,
			String mergedLstName, String mergedKeyName,
			String variableNameInContext, String commonFieldName,
			String renameNameForLst, String renameNameForMergedLst,
			DataAnalysisDataExecutorDto dataSource)
					throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
		// Both the output name and the key name are required. With either one empty, the call
		// returns without touching shared data.
		if (StringUtils.isEmpty(variableNameInContext)
				|| StringUtils.isEmpty(mergedKeyName)) {
			return;
		}
		DataAnalysisDataSource sharedDataContext = dataSource.getSharedData();
		if (sharedDataContext != null) {
			List lst = (List) sharedDataContext.getParams().get(lstName);
			List mergedLst = (List) sharedDataContext.getParams().get(mergedLstName);
			List destList = new ArrayList();
			// With one list empty, the result is the other list projected to its key plus its
			// renamed field. If both are empty, the second branch leaves an empty result, which is
			// not stored.
			if (ListUtil.isEmpty(lst)) {
				destList = mergeList(mergedKeyName, commonFieldName,
						renameNameForMergedLst, mergedLst);
			}
			if (ListUtil.isEmpty(mergedLst)) {
				destList = mergeList(mergedKeyName, commonFieldName,
						renameNameForLst, lst);
			}
			if (!ListUtil.isEmpty(lst) && !ListUtil.isEmpty(mergedLst)) {

				// Each row of lst pairs with the first merged row sharing its key, and that merged
				// row is removed from mergedLst so it pairs only once. The removal changes the
				// list held in shared data under mergedLstName.
				Iterator it = lst.iterator();
				while (it.hasNext()) {
					Map map = (Map) it.next();
					Object keyVariable = map.get(mergedKeyName);
					boolean isInMergedList = false;
					for (int i = 0; i < mergedLst.size(); i++) {
						Map mergedMap = (Map) mergedLst.get(i);
						Object _mergedKeyVariable = mergedMap.get(mergedKeyName);
						if (ObjectUtilities.equal(keyVariable, _mergedKeyVariable)) {
							Map combinedMap = new HashMap();
							combinedMap.put(mergedKeyName, keyVariable);
							combinedMap.put(renameNameForLst, map.get(commonFieldName));
							combinedMap.put(renameNameForMergedLst, mergedMap.get(commonFieldName));
							destList.add(combinedMap);
							isInMergedList = true;

							mergedLst.remove(i);
							break;
						}
					}
					// A row of lst with no partner keeps only its own renamed value, so the other
					// renamed key is absent rather than null.
					if (!isInMergedList) {
						Map combinedMap = new HashMap();
						combinedMap.put(mergedKeyName, keyVariable);
						combinedMap.put(renameNameForLst, map.get(commonFieldName));
						destList.add(combinedMap);
					}
				}
				// Merged rows left unmatched are appended last. Example: lst
				// [{K=1,V=10},{K=2,V=20}] and mergedLst [{K=2,V=5},{K=3,V=7}] with names A and B
				// give [{K=1,A=10},{K=2,A=20,B=5},{K=3,B=7}].
				if (!ListUtil.isEmpty(mergedLst)) {
					List remainedList = mergeList(mergedKeyName, commonFieldName,
							renameNameForMergedLst, mergedLst);
					destList.addAll(remainedList);
				}
			}
			// An empty result is not stored, so any earlier value under variableNameInContext
			// stays in place.
			if (!ListUtil.isEmpty(destList)) {
				sharedDataContext.getParams().put(variableNameInContext, destList);
			}
		}
	}

	/**
	 * Joins two row lists on one key field, keeping rows from both sides. When either list is
	 * empty, the other list itself is returned rather than a copy.
	 */
	public List combineDifferentListByKeyField(List list, List mergedList, String KeyFieldName)
					throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
		List destList = null;
		if (ListUtil.isEmpty(list)) {
			return mergedList;
		}
		if (ListUtil.isEmpty(mergedList)) {
			return list;
		}

		// ListOrderedMap keeps keys in insertion order, so output rows follow the order of list
		// first, then the order of merged-only keys.
		ListOrderedMap tempContainerRegistry = new ListOrderedMap();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			Map rowMap = (Map) it.next();
			Object keyField = rowMap.get(KeyFieldName);
			Map temp = (Map) tempContainerRegistry.get(keyField);
			// Only the first row of list per key is used, and later rows with the same key are
			// dropped. Its fields are copied first, then every merged row with an equal key is
			// copied over them, so merged values win on shared column names.
			if (temp == null) {
				temp = new HashMap();
				temp.putAll(rowMap);
				Iterator _it = mergedList.iterator();
				while (_it.hasNext()) {
					Map _rowMap = (Map) _it.next();
					Object _keyField = _rowMap.get(KeyFieldName);
					if (!ObjectUtilities.isDifferent(keyField, _keyField)) {
						temp.putAll(_rowMap);
					}
					tempContainerRegistry.put(keyField, temp);
				}
			}
		}

		// Merged rows whose key never appeared in list are added as copies. Example: [{K=1,X=a}]
		// and [{K=1,Y=b},{K=2,Y=c}] give [{K=1,X=a,Y=b},{K=2,Y=c}].
		Iterator _it = mergedList.iterator();
		while (_it.hasNext()) {
			Map _rowMap = (Map) _it.next();
			Object _keyField = _rowMap.get(KeyFieldName);
			Map temp = (Map) tempContainerRegistry.get(_keyField);
			if (temp == null) {
				temp = new HashMap();
				temp.putAll(_rowMap);
				tempContainerRegistry.put(_keyField, temp);
			}
		}
		destList = tempContainerRegistry.valueList();
		return destList;
	}

	/**
	 * 不同子lib拼出来的list
	 * 
	 * @param mergedKeyField
	 * @param mergedField
	 * @param renameNameInMergedLst
	 * @param mergedLst
	 * @return
	 */
	private List mergeList(String mergedKeyField, String mergedField, String renameNameInMergedLst,
			List mergedLst) {
		// Projects each row to two entries, the key and the renamed field. A null or empty input
		// yields an empty list.
		List destList = new ArrayList();
		if (!ListUtil.isEmpty(mergedLst)) {
			Iterator it = mergedLst.iterator();
			while (it.hasNext()) {
				Map mergedMap = (Map) it.next();
				Object groupVariable = mergedMap.get(mergedKeyField);
				Object fieldVariable = mergedMap.get(mergedField);
				Map destMap = new HashMap();
				destMap.put(mergedKeyField, groupVariable);
				destMap.put(renameNameInMergedLst, fieldVariable);
				destList.add(destMap);
			}
		}
		return destList;
	}

	/* 比较数字的大小，并求出最小值 */
	private Object minInCollection(Object oldVariable, Object _rowVariable) {
		// The accumulator's type picks the comparison and the row value is cast to that type, so
		// mixed types throw ClassCastException. BigDecimal values are compared through
		// doubleValue. Ties and other types keep the old value.
		Object maxRes = oldVariable;
		if (oldVariable instanceof BigDecimal) {
			if (((BigDecimal) _rowVariable).doubleValue() < ((BigDecimal) oldVariable).doubleValue()) {
				maxRes = _rowVariable;
			}
		} else if (oldVariable instanceof Integer) {
			if (((Integer) _rowVariable).intValue() < ((Integer) oldVariable).intValue()) {
				maxRes = _rowVariable;
			}
		} else if (oldVariable instanceof Long) {
			if ((((Long) _rowVariable).longValue()) < ((Long) oldVariable).longValue()) {
				maxRes = _rowVariable;
			}
		}
		return maxRes;
	}

	/* 比较数字的大小，并求出最大值 */
	private Object maxInCollection(Object oldVariable, Object _rowVariable) {
		// Mirrors minInCollection with a greater-than test; ties and unsupported types keep the
		// old value.
		Object maxRes = oldVariable;
		if (oldVariable instanceof BigDecimal) {
			if (((BigDecimal) _rowVariable).doubleValue() > ((BigDecimal) oldVariable).doubleValue()) {
				maxRes = _rowVariable;
			}
		} else if (oldVariable instanceof Integer) {
			if (((Integer) _rowVariable).intValue() > ((Integer) oldVariable).intValue()) {
				maxRes = _rowVariable;
			}
		} else if (oldVariable instanceof Long) {
			if ((((Long) _rowVariable).longValue()) > ((Long) oldVariable).longValue()) {
				maxRes = _rowVariable;
			}
		}
		return maxRes;
	}

	// 求平均值
	private Object averageInCollection(Object oldVariable, Object _rowVariable, int variableCounter) {
		Object averageRes = null;

		if (oldVariable instanceof BigDecimal) {
			// Running mean: old average times counter plus the new row, divided by counter+1.
			// Example: average 10 over 2 rows with new row 16 gives (10*2+16)/3 = 12. The caller
			// raises the counter only after this call.
			averageRes = MathUtilities.div(MathUtilities.add(MathUtilities.mul(
					(BigDecimal) oldVariable, new BigDecimal(variableCounter)),
					(BigDecimal) _rowVariable), new BigDecimal(variableCounter + 1));
		} else if (oldVariable instanceof Integer) {
			// Integer and Long accumulators apply the same running-mean formula through
			// MathUtilities' int and long overloads. Any other type gives null.
			averageRes = MathUtilities.div(
					MathUtilities.add(MathUtilities.mul(((Integer) oldVariable)
							.intValue(), variableCounter), ((Integer) _rowVariable).intValue()),
					variableCounter + 1);
		} else if (oldVariable instanceof Long) {
			averageRes = MathUtilities.div(MathUtilities.add(MathUtilities.mul((((Long) oldVariable)
					.longValue()), variableCounter), (((Long) _rowVariable).longValue())),
					variableCounter + 1);
		}
		return averageRes;
	}

	// 纯粹的累加它不分多少个多少条
	private Object sumInCollection(Object oldVariable, Object _rowVariable) {
		// Adds in the type of the first argument and casts the second to it. Types other than
		// BigDecimal, Integer and Long give null, and MathUtilities does the arithmetic.
		Object sumRes = null;

		if (oldVariable instanceof BigDecimal) {
			sumRes = MathUtilities.add((BigDecimal) oldVariable, (BigDecimal) _rowVariable);
		} else if (oldVariable instanceof Integer) {
			sumRes = MathUtilities.add((Integer) oldVariable, (Integer) _rowVariable);
		} else if (oldVariable instanceof Long) {
			sumRes = MathUtilities.add(((Long) oldVariable).longValue(), ((Long) _rowVariable)
					.longValue());
		}
		return sumRes;
	}

	// 纯粹的累减
	private Object subInCollection(Object oldVariable, Object _rowVariable) {
		// Subtracts the second argument from the first, using the same type dispatch and casts as
		// sumInCollection.
		Object sumRes = null;

		if (oldVariable instanceof BigDecimal) {
			sumRes = MathUtilities.sub((BigDecimal) oldVariable, (BigDecimal) _rowVariable);
		} else if (oldVariable instanceof Integer) {
			sumRes = MathUtilities.sub((Integer) oldVariable, (Integer) _rowVariable);
		} else if (oldVariable instanceof Long) {
			sumRes = MathUtilities.sub(((Long) oldVariable).longValue(), ((Long) _rowVariable)
					.longValue());
		}
		return sumRes;
	}

	// 纯粹的乘法
	private Object multiplyInCollection(Object oldVariable, Object _rowVariable) {
		// Multiplies in the first argument's type; unsupported types give null.
		Object res = null;

		if (oldVariable instanceof BigDecimal) {
			res = MathUtilities.mul((BigDecimal) oldVariable, (BigDecimal) _rowVariable);
		} else if (oldVariable instanceof Integer) {
			res = MathUtilities.mul(((Integer) oldVariable).intValue(), ((Integer) _rowVariable)
					.intValue());
		} else if (oldVariable instanceof Long) {
			res = MathUtilities.mul(((Long) oldVariable).longValue(), ((Long) _rowVariable)
					.longValue());
		}
		return res;
	}

	// 纯粹的除法
	private Object divInCollection(Object oldVariable, Object _rowVariable) {
		// Divides the first argument by the second in the first argument's type, leaving division
		// rules to MathUtilities.
		Object res = null;

		if (oldVariable instanceof BigDecimal) {
			res = MathUtilities.div((BigDecimal) oldVariable, (BigDecimal) _rowVariable);
		} else if (oldVariable instanceof Integer) {
			res = MathUtilities.div((Integer) oldVariable, (Integer) _rowVariable);
		} else if (oldVariable instanceof Long) {
			res = MathUtilities.div((Long) oldVariable, (Long) _rowVariable);
		}
		return res;
	}

	// 取字段值并按内嵌的pattern格式化
	private String runEmbedFunc(String exp, Map context,
			DataAnalysisDataExecutorDto analysisDataExecutorDto) {

		String res = null;

		// 将S_CO_HDR_MESSAGEID$,'U'->>>>> S_CO_HDR_MESSAGEID$ 和 'U'
		String[] segments = StringUtils.split(exp, ",");
		// Text before the first comma is the field name. A pattern exists only when a comma is
		// present; it is taken between the first and last single quote with all quotes removed, so
		// "NAME,'U(0,5)'" gives field NAME and pattern U(0,5).
		String fieldName = segments[0];
		String pattern = null;
		if (segments.length > 1) {
			int firstQuoteIndex = exp.indexOf("'");
			// A comma without quotes gives index -1 for both bounds, and substring then throws, so
			// embedded patterns must be quoted.
			int lastQuoteIndex = exp.lastIndexOf("'");
			pattern = StringUtils.replace(exp.substring(firstQuoteIndex, lastQuoteIndex), "'", "")
					.trim();
		}
		// contxtValue是个对象、日期或大数
		Object contxtValue = getValueFromContext(fieldName, context, analysisDataExecutorDto);
		res = formatValue2Str(contxtValue, pattern);
		return res;
	}

	/**
	 * 将对象转换成对应的字符串
	 * 
	 * @param contxtValue
	 * @param pattern
	 * @return
	 */
	protected String formatValue2Str(Object contxtValue, String pattern) {
		String res = null;
		// contxtValue是个对象，日期或大数
		if (contxtValue != null) {
			// Without a pattern, any non-null value prints through toString. A null value goes
			// straight to replaceNull.
			if (!StringUtils.isEmpty(pattern)) {
				if (contxtValue instanceof String) {
					// 多少个(0, 7)字符
					String capital = pattern.substring(0, 1);
					if (capital.equals("U")) {
						res = contxtValue.toString().toUpperCase();
					} else if (capital.equals("L")) {
						res = contxtValue.toString().toLowerCase();
					} else {
						res = contxtValue.toString();
					}
					if (StringUtils.equalsIgnoreCase("U", capital)
							|| StringUtils.equalsIgnoreCase("L", capital)) {
						pattern = StringUtils.replace(pattern, capital, "");
					}

					// 原来(0,7)的情况下处理
					if (pattern.indexOf("(") != -1) {

						pattern = StringUtils.replace(pattern, "(", "");
						pattern = StringUtils.replace(pattern, ")", "");

						StringTokenizer st = new StringTokenizer(pattern, ",");

						int beginIndex = Integer.valueOf(st.nextToken());
						if (st.hasMoreTokens()) {
							int endIndex = Integer.valueOf(st.nextToken());

							/// 设置起始索引位置和结束索引位置
							if ((beginIndex < endIndex && endIndex <= res.length())
									&& (beginIndex > -1)) {
								res = res.substring(beginIndex, endIndex);
							}
						}
						else {
							if ((beginIndex > -1) && (beginIndex < res.length())) {
								res = res.substring(beginIndex);
							}
						}
					}

					// 只给出长度的情况下处理
					else if (!StringUtils.isEmpty(pattern)) {
						int charLength = Integer.valueOf(pattern).intValue();
						// 超过长度时截取
						if (charLength < res.length()) {
							res = res.substring(0, charLength);
						}
					}
				} else if (contxtValue instanceof Date) {
					// Date patterns are passed unchanged to ReportHelper.formatDate2String.
					res = ReportHelper.formatDate2String(contxtValue, pattern);
				} else if (contxtValue instanceof BigDecimal) {
					// For BigDecimal, a pattern starting with NUMBER_2_TEXT passes the value's
					// text to PrintAmtInEnglishLocal. Other patterns go to
					// ReportHelper.formatBigDecimal2String.
					if (pattern.startsWith("NUMBER_2_TEXT")) {
						res = (new PrintAmtInEnglishLocal()).doFilter(contxtValue + "");
					} else {
						res = ReportHelper.formatBigDecimal2String(contxtValue, pattern);
					}
				} else if (contxtValue instanceof Integer) {
					// For Integer, the text after "NUMBER_2_TEXT_" configures Number2Text, so the
					// pattern must carry that underscore and suffix. Other patterns go to
					// ServerDecimalUtil.formatDecimal, and any other value type with a pattern
					// leaves res null.
					if (pattern.startsWith("NUMBER_2_TEXT")) {
						String concat = pattern.substring("NUMBER_2_TEXT_".length(), pattern
								.length());
						Number2Text nm = new Number2Text(concat);
						res = nm.num2Text(contxtValue.toString());
					} else {
						res = ServerDecimalUtil.formatDecimal(contxtValue, 0);
					}
				}
			} else {
				res = contxtValue.toString();
			}
		}
		return StringUtilities.replaceNull(res);
	}

	/**
	 * 计算字符串按subStr分隔后的段数
	 * 
	 * @param mainString
	 * @param subStr
	 * @return
	 */
	public int getCountInString(String mainString, String subStr) {
		// Counts the segments left when mainString is split on subStr: the match count, plus one
		// when the string does not end right after a match. Example: "a|b|c" with "|" gives 2+1 =
		// 3, while "a|b|" gives 2. The end check uses the last character's index, which fits a
		// one-character subStr.
		int count = StringUtils.countMatches(mainString, subStr);
		// 不以subStr结尾时，最后一段也计入
		if (!StringUtilities.isEmptyOrBlankString(mainString)
				&& (mainString.lastIndexOf(subStr) != mainString.length() - 1)) {
			count++;
		}
		return count;
		

	}

	/**
	 * Returns val1 when cond1 is non-empty and val2 otherwise. For example, a cond1 of "R1" with
	 * "Yes" and "No" gives "Yes".
	 */
	public String decodeNull(String cond1, String val1, String val2) {
		if (!StringUtil.isEmpty(cond1)) {
			return val1;
		} else {
			return val2;
		}

	}
	/** 在字符串后补充换行，使行数不少于n行
     * 
     * @param str
     * @param strCount
     * @param n
     * @param dataSource
     * @return
     */
    public String appendEmptyLineToStr(String str, int strCount, int n,
                                       DataAnalysisDataExecutorDto dataSource) {
        // An n of 0 returns str unchanged, even when it is null.
        if (n == 0) {
            return str;
        }
        if (str == null) {
            str = ""; //$NON-NLS-1$

        }
       
        // Appends n minus strCount newlines, and none when strCount already reaches n. Example:
        // "a" with strCount 1 and n 3 gives "a\n\n". strCount comes from the caller and is not
        // counted here.
        int count = n - strCount;
        if (count > 0) {

            for (int i = 0; i < count; i++) {
                str += "\n"; //$NON-NLS-1$

            }
        }
        return str;
    }
    /**
     * 去除最后一行的回车符
      * @param analysisDataExecutorDto
     */
    public void trimLastLineInCollection(
            DataAnalysisDataExecutorDto analysisDataExecutorDto) {
        // Only the last detail row changes, and only its String values ending in "\n" lose that
        // one character. A preceding "\r" stays, and other rows keep their trailing newlines.
        List detailCollection = (List)analysisDataExecutorDto.getDataSource().getDetails();
        if(!CollectionUtils.isEmpty(detailCollection)){
            int size = detailCollection.size();
            Map lastRow = (Map)detailCollection.get(size - 1);
            Set keySet  = lastRow.keySet();
            Iterator it = keySet.iterator() ;
            while(it.hasNext()){
                String key = (String)it.next();
                Object value = lastRow.get(key);
                if(value instanceof String && ((String)value).endsWith("\n")){
                    value = ((String)value).substring(0, ((String)value).length() -1);
                    lastRow.put(key, value);
                }
                
            }
            
        }
        
        
    }
    /**
     * 方法描述:向collection中添加一行
      * @param collectionName   collection的名称(存在sharedData中)
      * @param parameter  向collection中添加的行的内容(set的值需要经过表达式<em>请注意 这里的表达式是基于当前module</em>)
      * @param analysisDataExecutorDto
      * @throws PreDefinedFunctionAppException
      * @throws PreDefinedFunctionRuntimeException
     */
    public void addRow(String collectionName, Map parameter, DataAnalysisDataExecutorDto analysisDataExecutorDto) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
        // The collection is created in shared data on first use, so later calls and
        // printSingleFieldInCollection by name see the same list. Each parameter value is an
        // expression printed against this executor, and the printed text, not the expression, is
        // stored under the same key.
        Collection collection = (Collection) analysisDataExecutorDto
        .getSharedData().getParams().get(collectionName);
        if(collection == null)
        {
            collection = new ArrayList();
            analysisDataExecutorDto
            .getSharedData().getParams().put(collectionName, collection);
        }
        Map row=new HashMap();
        Set keySet=parameter.keySet();
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String key = (String)it.next();
            row.put(key, print((String)parameter.get(key), analysisDataExecutorDto));
        }
        collection.add(row);
    }

    /**
     * Injected dependency that must be set before print meets a $P{} or $F{} placeholder.
     */
    public void setDataAnalysisAssistantManager(DataAnalysisAssistantManager dataAnalysisAssistantManager) {
        this.dataAnalysisAssistantManager = dataAnalysisAssistantManager;
    }

    /**
     * Injected dependency that supplies parameter and field values; the $V{} fallback in
     * getValueFromContext also relies on it.
     */
    public void setDataAnalysisDataSourceAssistantManager(DataAnalysisDataSourceAssistantManager dataAnalysisDataSourceAssistantManager) {
        this.dataAnalysisDataSourceAssistantManager = dataAnalysisDataSourceAssistantManager;
    }

    public String preAppendLines(String srcString, List collection, DataAnalysisDataExecutorDto analysisDataExecutorDto) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException{
    	// Prepends one blank line of eight spaces plus "\r\n", and one more per element of
    	// collection, so a two-element list puts three such lines above the text. A null srcString
    	// is not printed, while a non-null one goes through print first. The elements themselves
    	// are only counted.
    	final String blank = "        ";
    	if(srcString == null){
    		srcString = "";
    	}else{
    		srcString = print(srcString,analysisDataExecutorDto);
    	}
    	srcString = blank + "\r\n" + srcString;
    	
    	if (collection != null) {  
            Iterator iterator   =   collection.iterator();
            while (iterator.hasNext()) {
            	srcString = blank + "\r\n" + srcString;
            	iterator.next();
            }
         
        }  
    	return srcString;
    }
    
    public String printDate(Date date, String pattern, DataAnalysisDataExecutorDto analysisDataExecutorDto){
    	String dateStr = "";
    	if(date != null){
    		// An empty pattern falls back to ServerDateUtil.loadDatePattern, and if that is empty
    		// too the result stays "". The date is formatted in the current user's locale and then
    		// upper-cased. A null date gives "".
    		if(StringUtils.isEmpty(pattern)){    			
    			pattern = ServerDateUtil.loadDatePattern();    			
    		}
    		if(StringUtils.isNotEmpty(pattern))
    		    dateStr = DateUtil.formatDate(date, pattern, UserLocalForServer.getUser().getUserlocale()).toUpperCase();
    	}
    	return dateStr;
    }

	@Override
	public String appendEmptyLineToStr(String str, int strCount, int n,
			int number, DataAnalysisDataExecutorDto dataSource) {
		// A non-zero number raises the target line count, so n 3 with number 2 pads up to 5 lines.
		if(number!=0){
			n = n + number;
		}
		return appendEmptyLineToStr(str, strCount, n, dataSource);
	}

	@Override
	public String appendEmptyLineToStr(String str, int strCount, int n,int number1,int number2,String conditonStr,
			DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		 // conditonStr is printed first; non-empty text adds number1 to n and empty text adds
		 // number2. Example: n 4, number1 1 and number2 0 give a target of 5 when the condition
		 // prints text and 4 otherwise.
		 String line = print(conditonStr,dataSource);
		 if(!StringUtil.isEmpty(line)){
			 return appendEmptyLineToStr(str, strCount, n + number1, dataSource);
		 }else{
			 return appendEmptyLineToStr(str, strCount, n + number2, dataSource);
		 }
	}

	/**
	 * Works like the grouped variant without keepOldValue. The flag matters only when calculateExp
	 * names none of sum, avg, max and min: TRUE then keeps the group's previous aggregate instead
	 * of storing null.
	 */
	@Override
	public void calculateInCollection(String fieldName, String groupByName, String variableKeyName, String calculateExp, Boolean keepOldValue,
			DataAnalysisDataExecutorDto dataSource) throws PreDefinedFunctionAppException,
					PreDefinedFunctionRuntimeException {
		// get row's field value
		Map rowMap = dataSource.getParams();
		Object _rowVariable = rowMap.get(fieldName);
		Object _groupByVaiable = rowMap.get(groupByName);
		DataAnalysisDataExecutorDto parentCtx = dataSource.getParentContext();
		// if variable not null
		if (parentCtx != null && _rowVariable != null) {
			// get groupValue
			List groupList = (List) parentCtx.getSharedData().getParams().get(variableKeyName);
			if (groupList == null) {
				Map groupMap = new HashMap();
				groupMap.put(groupByName, _groupByVaiable);
				groupMap.put(fieldName, _rowVariable);
				groupMap.put(groupByName + SUFFIX_COUNTER, Integer.valueOf(1));

				groupList = new ArrayList();
				groupList.add(groupMap);
				parentCtx.getSharedData().getParams().put(variableKeyName, groupList);
			} else {

				boolean isInGroupList = false;
				Iterator it = groupList.iterator();
				while (it.hasNext()) {
					Map groupMap = (Map) it.next();
					if (!MapUtil.isEmpty(groupMap)) {
						Object oldVariable = groupMap.get(fieldName);
						Object oldGroupByVariable = groupMap.get(groupByName);
						Integer variableCounter = ((Integer)groupMap.get(groupByName
								+ SUFFIX_COUNTER));
						if (ObjectUtilities.equal(_groupByVaiable, oldGroupByVariable)) {
							Object newVariable = null;
							if(Boolean.TRUE.equals(keepOldValue)){
								newVariable =  oldVariable;
							}
							if (CALCULATE_SUM.equals(calculateExp)) {
								newVariable = sumInCollection(oldVariable, _rowVariable);
							} else if (CALCULATE_AVERAGE.equals(calculateExp)) {
								newVariable = averageInCollection(oldVariable, _rowVariable,
										variableCounter.intValue());
							} else if (CALCULATE_MAX.equals(calculateExp)) {
								newVariable = maxInCollection(oldVariable, _rowVariable);
							} else if (CALCULATE_MIN.equals(calculateExp)) {
								newVariable = minInCollection(oldVariable, _rowVariable);
							}
							int counter = variableCounter.intValue() + 1;
							groupMap.put(groupByName + SUFFIX_COUNTER,
									Integer.valueOf(counter));
							groupMap.put(fieldName, newVariable);
							isInGroupList = true;
						}
					}

				}
				if (!isInGroupList) {
					Map groupMap = new HashMap();
					groupMap.put(groupByName + SUFFIX_COUNTER, Integer.valueOf(1));
					groupMap.put(fieldName, _rowVariable);
					groupMap.put(groupByName, _groupByVaiable);
					groupList.add(groupMap);
				}
				parentCtx.getSharedData().getParams().put(variableKeyName, groupList);
			}
		}
		
	}
	@Override
	public void calculateInCollection(String fieldName, String groupByName,BigDecimal value,
			String variableKeyName, String calculateExp, Boolean keepOldValue,
			DataAnalysisDataExecutorDto dataSource)
			throws PreDefinedFunctionAppException,
					PreDefinedFunctionRuntimeException {
		
		// get row's field value
		Map rowMap = dataSource.getParams();
		Object _rowVariable = rowMap.get(fieldName);
		// Before grouping, a non-null value raises the row figure by that many percent and rounds
		// half up to two places. Example: 100.00 with 6 gives 106.00. The field must be a
		// BigDecimal here, and the adjusted figure is not written back to the row map.
		if(_rowVariable!=null && value!=null)
		{
			BigDecimal _rowVariableTemp = (BigDecimal)_rowVariable;
			// movePointLeft(2) divides by 100 exactly, so 6 × 12.345 gives 0.74070, and the sum
			// 13.08570 rounds to 13.09.
			BigDecimal tax = value.multiply(_rowVariableTemp).movePointLeft(2);
			_rowVariable = _rowVariableTemp.add(tax).setScale(2, BigDecimal.ROUND_HALF_UP);
		}
		else
		{
			// Without a rate the field is used as it is, but the cast still requires a BigDecimal
			// or null.
			_rowVariable = (BigDecimal)_rowVariable;
		}
		
		Object _groupByVaiable = rowMap.get(groupByName);
		DataAnalysisDataExecutorDto parentCtx = dataSource.getParentContext();
		// if variable not null
		if (parentCtx != null && _rowVariable != null) {
			// get groupValue
			List groupList = (List) parentCtx.getSharedData().getParams().get(variableKeyName);
			if (groupList == null) {
				Map groupMap = new HashMap();
				groupMap.put(groupByName, _groupByVaiable);
				groupMap.put(fieldName, _rowVariable);
				groupMap.put(groupByName + SUFFIX_COUNTER, Integer.valueOf(1));

				groupList = new ArrayList();
				groupList.add(groupMap);
				parentCtx.getSharedData().getParams().put(variableKeyName, groupList);
			} else {

				boolean isInGroupList = false;
				Iterator it = groupList.iterator();
				while (it.hasNext()) {
					Map groupMap = (Map) it.next();
					if (!MapUtil.isEmpty(groupMap)) {
						Object oldVariable = groupMap.get(fieldName);
						Object oldGroupByVariable = groupMap.get(groupByName);
						Integer variableCounter = ((Integer)groupMap.get(groupByName
								+ SUFFIX_COUNTER));
						if (ObjectUtilities.equal(_groupByVaiable, oldGroupByVariable)) {
							Object newVariable = null;
							if(Boolean.TRUE.equals(keepOldValue)){
								newVariable =  oldVariable;
							}
							if (CALCULATE_SUM.equals(calculateExp)) {
								newVariable = sumInCollection(oldVariable, _rowVariable);
							} else if (CALCULATE_AVERAGE.equals(calculateExp)) {
								newVariable = averageInCollection(oldVariable, _rowVariable,
										variableCounter.intValue());
							} else if (CALCULATE_MAX.equals(calculateExp)) {
								newVariable = maxInCollection(oldVariable, _rowVariable);
							} else if (CALCULATE_MIN.equals(calculateExp)) {
								newVariable = minInCollection(oldVariable, _rowVariable);
							}
							int counter = variableCounter.intValue() + 1;
							groupMap.put(groupByName + SUFFIX_COUNTER,
									Integer.valueOf(counter));
							groupMap.put(fieldName, newVariable);
							isInGroupList = true;
						}
					}

				}
				if (!isInGroupList) {
					Map groupMap = new HashMap();
					groupMap.put(groupByName + SUFFIX_COUNTER, Integer.valueOf(1));
					groupMap.put(fieldName, _rowVariable);
					groupMap.put(groupByName, _groupByVaiable);
					groupList.add(groupMap);
				}
				parentCtx.getSharedData().getParams().put(variableKeyName, groupList);
			}
		}
	
	}
}
