package com.dormerex.als.util.message;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.util.message.content.MsgTempParser;
import com.dormerex.util.SimpleList;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds what the message templates (table msgtemplate: msgtype, msgtmplno, subject, content) are
 * filled from: the parameters of a record, and the tables a template's parameters name.
 */
public class ComnMsgContentBuilder {

	/**
	 * @return the record's fields as template parameters, "table.field" (lower case) to value
	 */
	public Map constructParams(String tableName, Map data) {
		Map params = new HashMap();
		if (tableName != null && data != null) {
			// Keys must be trimmed and lower-cased here because parseMsgTemp looks parameters up
			// in lower case. For example, table " Job " with field "JobNo" gives the key
			// "job.jobno".
			String prefix = tableName.trim().toLowerCase() + ".";
			for (Iterator it = data.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// An entry with a null key is skipped rather than stored as "table.null".
				if (entry.getKey() != null) {
					params.put(prefix + String.valueOf(entry.getKey()).toLowerCase(), entry.getValue());
				}
			}
		}
		return params;
	}

	/**
	 * @return the tables the parameters of the template's subject and content name; empty when the
	 *         template is not there
	 * @throws IllegalStateException when the template cannot be read
	 */
	public List pickTemplateTable(String msgType, String msgTmplNo) {
		Map template = loadTemplate(msgType, msgTmplNo);
		if (template == null) {
			// A missing template has no parameters, so this returns an empty list, not null.
			return new SimpleList();
		}
		MsgTempParser parser = MsgTempParser.getInstance();
		// Subject and content are joined with a space so one scan finds the parameters of both. A
		// null part becomes the text "null", which holds no parameter.
		List expresses = parser.filterContentParam(template.get("subject") + " " + template.get("content"));
		return parser.pickRelatedTable(expresses);
	}

	/**
	 * @return the template (subject, content), or null when there is none of that type and number
	 */
	static Map loadTemplate(String msgType, String msgTmplNo) {
		try {
			return DAOFactory.getInstance().getFirstMap(new DAOMeta(
					"select subject, content from msgtemplate where msgtype = ? and msgtmplno = ?",
					new SimpleList(msgType, msgTmplNo)));
		} catch (SQLException e) {
			// The SQLException is wrapped unchecked so callers need not declare it.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
