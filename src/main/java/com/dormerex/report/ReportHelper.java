package com.dormerex.report;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.util.ALSLogger;

/**
 * What the reports of a job print beside the job's own fields: formatted values, the prepaid and
 * collect charges by their print type, and the job's containers, reference numbers and remarks.
 * <p>
 * A charge's print type says how a charge is printed: "AS" as arranged (the text "AS ARRANGED"
 * instead of the amount), "N" not at all; any other (or none) prints the amount.
 */
public class ReportHelper {

	public static final String PRINT_AS_ARRANGED = "AS";

	public static final String PRINT_NONE = "N";

	public static final String AS_ARRANGED = "AS ARRANGED";

	private static ALSLogger logger = ALSLogger.getLogger(ReportHelper.class);

	public static String formatBigDecimal2String(Object value, String pattern) {
		if (value == null) {
			return null;
		}
		// Other values go through their text, so any Number works; text that is not a number
		// throws NumberFormatException.
		BigDecimal number = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
		return new DecimalFormat(pattern).format(number);
	}

	public static String formatDate2String(Object value, String pattern) {
		if (value == null) {
			return null;
		}
		// The value must be a Date; anything else throws ClassCastException.
		return new SimpleDateFormat(pattern).format((Date) value);
	}

	/**
	 * @return the prepaid charge as its print type wants it printed
	 */
	public static Object getPrepaidValue(Object charge, Object printType) {
		return printValue(charge, printType);
	}

	/**
	 * @return the prepaid charge due agent as its print type wants it printed
	 */
	public static Object getPrepaidDueagtValue(Object charge, Object printType) {
		return printValue(charge, printType);
	}

	/**
	 * @return the collect charge as its print type wants it printed
	 */
	public static Object getCollectValue(Object charge, Object printType) {
		return printValue(charge, printType);
	}

	/**
	 * @return a charge partly prepaid, partly collect, as its print type wants it printed
	 */
	public static Object getPCValue(Object charge, Object printType) {
		return printValue(charge, printType);
	}

	private static Object printValue(Object charge, Object printType) {
		// Compared on the constant, so a null print type prints the amount.
		if (PRINT_AS_ARRANGED.equals(printType)) {
			return AS_ARRANGED;
		}
		if (PRINT_NONE.equals(printType)) {
			return null;
		}
		return charge;
	}

	/**
	 * @return the containers of the job, in their order
	 */
	public static List queryContainerForReport(Long jobUnid, String shpType) {
		List params = new ArrayList();
		params.add(jobUnid);
		return query("select * from container where job_unid = ? order by sno", params);
	}

	/**
	 * @param refCodes the codes as a quoted list, e.g. "'INV','PO'"
	 * @return the job's reference numbers of the codes (refcode, no, remark), in code and sno order
	 */
	public static List queryRefNoByRefCodes(Long jobUnid, String refCodes) {
		List params = new ArrayList();
		params.add(jobUnid);
		// The codes are added after jobUnid, in the order of the marks in the statement.
		String marks = marks(params, refCodes);
		return query("select * from jobrefno where job_unid = ? and refcode in (" + marks + ") order by refcode, sno",
				params);
	}

	/**
	 * @param remarkTypes the types as a quoted list, e.g. "'MARKS','DESC'"
	 * @return the job's remarks of the types (remarktype, remark), in type and sno order
	 */
	public static List queryRemarkByRemarkCode(Long jobUnid, String remarkTypes) {
		List params = new ArrayList();
		params.add(jobUnid);
		String marks = marks(params, remarkTypes);
		return query("select * from jobremark where job_unid = ? and remarktype in (" + marks
				+ ") order by remarktype, sno", params);
	}

	/**
	 * Adds the values of a quoted list ("'A','B'") to the parameters.
	 *
	 * @return their marks
	 */
	private static String marks(List params, String quotedList) {
		StringBuffer marks = new StringBuffer();
		// A null list has no values.
		String[] values = quotedList == null ? new String[0] : quotedList.split(",");
		for (int i = 0; i < values.length; i++) {
			String value = values[i].trim();
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				// Surrounding quotes are dropped and doubled quotes undone, e.g. 'O''NEIL' gives
				// O'NEIL; an unquoted value is taken as it is.
				value = value.substring(1, value.length() - 1).replaceAll("''", "'");
			}
			params.add(value);
			marks.append(marks.length() == 0 ? "?" : ", ?");
		}
		// "in ()" is not valid SQL, so an empty list gets one null parameter, which matches no
		// row.
		if (marks.length() == 0) {
			params.add(null);
			marks.append("?");
		}
		return marks.toString();
	}

	private static List query(String sql, List params) {
		try {
			return DAOFactory.getInstance().executeQueryWithModelData(new DAOMeta(sql, params));
		} catch (SQLException e) {
			logger.logError("the report data cannot be read", e);
			// The report is then filled without these rows instead of failing.
			return new ArrayList();
		}
	}
}
