package com.dormerex.framework.action;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.framework.event.EventResponse;
import com.dormerex.framework.event.EventResponseSupport;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The event "droptable.load" of the drop-down lists and check box groups (DropTableSource): the
 * data names the source ("droptable") and its conditions ("conditions", name to value); the
 * response is the rows of the source that meet them, each a Map of its columns, the value column
 * first.
 * <p>
 * The sources are defined in the drop files (config/droptable/*.xml):
 *
 * <pre>
 * &lt;DropTables&gt;
 *   &lt;DropTable name="code" order="sortorder, code"&gt;
 *     &lt;Select&gt;select code, description, sortorder from fmcode&lt;/Select&gt;
 *     &lt;Condition key="codetype"/&gt;                  (a condition the caller gives)
 *     &lt;Condition key="schemecode" value="STD"/&gt;    (a fixed one)
 *   &lt;/DropTable&gt;
 * &lt;/DropTables&gt;
 * </pre>
 *
 * A condition's key is a column of the select. A condition without a value is left out; a text
 * with "%" matches as a pattern (LIKE), a list any of its values (an empty one is left out), other
 * values match the equal value. Conditions the file
 * does not define are ignored.
 */
public class DropTableLoad extends BusinessAction {

	public static final String EVENT = "droptable.load";

	/** message key of a source no drop file defines */
	public static final String MSG_DROPTABLE_UNKNOWN = "MSG_DROPTABLE_UNKNOWN";

	/** source name -> Source */
	private static Map sources;

	public String doValidate() {
		return null;
	}

	protected EventResponse perform() throws ALSAppException, ALSBusinessException {
		Map data = ev.loadData();
		String name = (String) data.get("droptable");
		// A missing name and an unknown name both end in MSG_DROPTABLE_UNKNOWN, with the name
		// shown in brackets.
		Source source = name == null ? null : (Source) getSources().get(name);
		if (source == null) {
			throw new BusinessException(MSG_DROPTABLE_UNKNOWN, " (" + name + ")");
		}
		Map given = (Map) data.get("conditions");
		// The select is wrapped as a derived table so that the conditions and the ordering can
		// name its result columns, aliases included.
		StringBuffer sql = new StringBuffer("select * from (");
		sql.append(source.select).append(") droptable");
		List params = new ArrayList();
		String and = " where ";
		for (int i = 0; i < source.keys.size(); i++) {
			String key = (String) source.keys.get(i);
			// A fixed value from the file always wins; the caller's value counts only for
			// conditions without one.
			Object value = source.values.get(i) != null ? source.values.get(i) : given == null ? null : given.get(key);
			// An empty collection prints as "[]", which is not empty text, so it needs its own
			// check. A condition left out here does not filter at all.
			if (value == null || String.valueOf(value).length() == 0
					|| value instanceof Collection && ((Collection) value).isEmpty()) {
				continue;
			}
			// quoted: a column may be named by a reserved word, such as key
			sql.append(and).append('`').append(key).append('`');
			if (value instanceof Collection) {
				// a list of values: any of them
				sql.append(" in (");
				// One placeholder per element, added in the same order as the parameters: [A, B]
				// gives "in (?, ?)".
				for (Iterator it = ((Collection) value).iterator(); it.hasNext();) {
					params.add(it.next());
					sql.append(it.hasNext() ? "?, " : "?)");
				}
			} else {
				// A "%" anywhere in a text makes it a pattern, so "AB%" gives like and "AB" gives
				// =. Fixed values from the file are texts too.
				sql.append(value instanceof String && ((String) value).indexOf('%') >= 0 ? " like ?" : " = ?");
				params.add(value);
			}
			and = " and ";
		}
		// getAttribute gives "" for a missing attribute, so a source without "order" has no order
		// by.
		if (source.order.length() > 0) {
			sql.append(" order by ").append(source.order);
		}
		List rows;
		try {
			// The parameters are positional and match the "?" marks in the order they were
			// appended.
			rows = DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta(sql.toString(), params));
		} catch (SQLException e) {
			throw new ALSAppException("APP_EXCEPTION", e);
		}
		EventResponse response = new EventResponseSupport();
		response.setResponseInfo(rows);
		return response;
	}

	public void doEnd() {
	}

	/**
	 * A source of a drop file: its select, its ordering, and its conditions (key, and the fixed
	 * value or null).
	 */
	private static final class Source {
		String select;

		String order;

		final List keys = new ArrayList();

		final List values = new ArrayList();
	}

	/**
	 * Reads the drop files once.
	 */
	private static synchronized Map getSources() throws ALSAppException {
		// The drop files are read once per class. Later changes to them are not seen until the
		// class is loaded again.
		if (sources == null) {
			Map loaded = new HashMap();
			try {
				List files = ConfigFiles.list("config/droptable", ".xml");
				for (int i = 0; i < files.size(); i++) {
					NodeList tables = ConfigFiles.read((String) files.get(i)).getElementsByTagName("DropTable");
					for (int j = 0; j < tables.getLength(); j++) {
						Element table = (Element) tables.item(j);
						Source source = new Source();
						NodeList select = table.getElementsByTagName("Select");
						source.select = select.getLength() == 0 ? "" : select.item(0).getTextContent().trim();
						source.order = table.getAttribute("order");
						NodeList conditions = table.getElementsByTagName("Condition");
						for (int k = 0; k < conditions.getLength(); k++) {
							Element condition = (Element) conditions.item(k);
							// The key goes into the SQL text as it is, not as a parameter. Only
							// names that isColumnName accepts are kept.
							if (ConfigFiles.isColumnName(condition.getAttribute("key"))) {
								source.keys.add(condition.getAttribute("key"));
								// value="" is a fixed value that is never null, so the condition
								// is always left out and the caller cannot give it.
								source.values.add(condition.hasAttribute("value") ? condition.getAttribute("value") : null);
							}
						}
						// A name defined again, in the same file or a later one, replaces the
						// earlier source.
						loaded.put(table.getAttribute("name"), source);
					}
				}
			} catch (Exception e) {
				throw new ALSAppException("the drop files cannot be read", e);
			}
			// This is set only after every file has been read, so a failed read leaves null and
			// the next call reads again.
			sources = loaded;
		}
		return sources;
	}
}
