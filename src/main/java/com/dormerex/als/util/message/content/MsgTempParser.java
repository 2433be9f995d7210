package com.dormerex.als.util.message.content;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The parameters of a message template: a template is text with parameters written
 * $P{table.field}, filled from a map of "table.field" (lower case) to value, as
 * com.dormerex.als.util.message.ComnMsgContentBuilder builds it from records.
 */
public class MsgTempParser {

	private static final String PARAM_START = "$P{";

	private static final String PARAM_END = "}";

	/** how a date parameter is written */
	private static final String DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * One shared instance; the parser keeps no state between calls.
	 */
	private static final MsgTempParser instance = new MsgTempParser();

	private MsgTempParser() {
	}

	public static MsgTempParser getInstance() {
		return instance;
	}

	/**
	 * @return the parameters of the text in their order, each once, e.g. "job.jobno" for
	 *         "No. $P{job.jobno}"; empty for none
	 */
	public List filterContentParam(String content) {
		List params = new ArrayList();
		if (content != null) {
			int start = content.indexOf(PARAM_START);
			while (start != -1) {
				// The closing brace is searched only after the marker, so a "}" before it is
				// ignored.
				int end = content.indexOf(PARAM_END, start + PARAM_START.length());
				if (end == -1) {
					// An unclosed "$P{" ends the scan, and no later parameter is found.
					break;
				}
				// The name is trimmed but keeps its case, so "$P{ Job.No }" is listed as "Job.No".
				String param = content.substring(start + PARAM_START.length(), end).trim();
				// Empty names such as "$P{}" and repeats are left out, keeping the first order.
				if (param.length() > 0 && !params.contains(param)) {
					params.add(param);
				}
				// The next search starts after the closing brace, so a "$P{" inside a name is
				// skipped.
				start = content.indexOf(PARAM_START, end + 1);
			}
		}
		return params;
	}

	/**
	 * @return the tables the parameters name (the part before the dot), each once, in their order
	 */
	public List pickRelatedTable(List expresses) {
		List tables = new ArrayList();
		if (expresses != null) {
			for (int i = 0; i < expresses.size(); i++) {
				String express = (String) expresses.get(i);
				int dot = express == null ? -1 : express.indexOf('.');
				// A name with no dot, or starting with a dot such as ".x", names no table.
				if (dot > 0) {
					// The table is lower-cased, so "Job.a" and "job.b" give the single table
					// "job".
					String table = express.substring(0, dot).trim().toLowerCase();
					if (!tables.contains(table)) {
						tables.add(table);
					}
				}
			}
		}
		return tables;
	}

	/**
	 * Fills the parameters of the template; one without a value is left as it is written.
	 */
	public String parseMsgTemp(String template, Map params) {
		return parseMsgTemp(template, params, false);
	}

	/**
	 * Fills the parameters of the template from params (looked up by their name in lower case).
	 *
	 * @param clearUnmatched true: a parameter without a value gives empty text; false: it is left
	 *                       as it is written
	 */
	public String parseMsgTemp(String template, Map params, boolean clearUnmatched) {
		if (template == null) {
			return null;
		}
		StringBuffer result = new StringBuffer();
		int from = 0;
		int start = template.indexOf(PARAM_START);
		while (start != -1) {
			int end = template.indexOf(PARAM_END, start + PARAM_START.length());
			if (end == -1) {
				// Once a marker is unclosed, it and the rest of the text are copied unchanged at
				// the end.
				break;
			}
			// The text between the previous parameter and this one is copied as written.
			result.append(template.substring(from, start));
			// The name is lower-cased to match the keys constructParams builds: "$P{ Job.JobNo }"
			// looks up "job.jobno".
			String param = template.substring(start + PARAM_START.length(), end).trim().toLowerCase();
			// With a null map, every parameter counts as having no value.
			Object value = params == null ? null : params.get(param);
			// A null value counts as no value.
			if (value != null) {
				result.append(format(value));
			} else if (!clearUnmatched) {
				// The parameter is kept as it was written, including case and spaces.
				result.append(template.substring(start, end + 1));
			}
			from = end + 1;
			start = template.indexOf(PARAM_START, from);
		}
		result.append(template.substring(from));
		return result.toString();
	}

	private static String format(Object value) {
		if (value instanceof Date) {
			// A Date, including a java.sql.Timestamp, is written as yyyy-MM-dd, and its time is
			// lost. A new SimpleDateFormat is made per call because that class is not thread-safe
			// and the parser is shared.
			return new SimpleDateFormat(DATE_FORMAT).format((Date) value);
		}
		// Other values are written by String.valueOf.
		return String.valueOf(value);
	}
}
