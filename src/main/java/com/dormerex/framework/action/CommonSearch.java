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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The event "common.search" of the search screens (CommonSearchMeta.toEventData()): the data names
 * the table ("table"), its key ("key"), the criteria ("criteria", field to value), the fields of
 * the result ("fields") and whether all matches are wanted ("multirow"); the response is the
 * matching records, each a Map of the key and the fields.
 * <p>
 * The table and every field must be those of a search file (config/**&#47;*search.xml, root
 * element Search): its table, key, Criteria and Column fields. A text criterion matches the
 * records whose field starts with it ("*" or "%" stand for any text), others match the equal
 * value.
 */
public class CommonSearch extends BusinessAction {

	public static final String EVENT = "common.search";

	/** message key of a search the search files do not allow */
	public static final String MSG_SEARCH_NOT_ALLOWED = "MSG_SEARCH_NOT_ALLOWED";

	/** lower-case table -> the fields of the search files for it (first the key, then the others) */
	private static Map searchFields;

	public String doValidate() {
		return null;
	}

	protected EventResponse perform() throws ALSAppException, ALSBusinessException {
		Map data = ev.loadData();
		String table = (String) data.get("table");
		// An unknown or missing table is refused before any SQL is built.
		Set allowed = table == null ? null : (Set) getSearchFields().get(table.toLowerCase());
		if (allowed == null) {
			throw new BusinessException(MSG_SEARCH_NOT_ALLOWED, " (" + table + ")");
		}
		Set fields = new LinkedHashSet();
		String key = (String) data.get("key");
		if (key != null && key.length() > 0) {
			// Every field name is checked against the allowed set and lower-cased. Only such names
			// go into the SQL text; values go in as parameters.
			fields.add(checked(key, allowed));
		}
		List resultFields = (List) data.get("fields");
		for (int i = 0; resultFields != null && i < resultFields.size(); i++) {
			fields.add(checked(String.valueOf(resultFields.get(i)), allowed));
		}
		if (fields.isEmpty()) {
			// With no key and no fields, the first allowed field is used: the key of the first
			// search file for the table.
			fields.add(allowed.iterator().next());
		}
		StringBuffer sql = new StringBuffer("select ");
		for (Iterator it = fields.iterator(); it.hasNext();) {
			sql.append(it.next()).append(it.hasNext() ? ", " : "");
		}
		// The table matched a table name from the search files, which passed isColumnName.
		sql.append(" from ").append(table.toLowerCase());
		List params = new ArrayList();
		Map criteria = (Map) data.get("criteria");
		String and = " where ";
		for (Iterator it = criteria == null ? null : criteria.entrySet().iterator(); it != null && it.hasNext();) {
			Map.Entry criterion = (Map.Entry) it.next();
			Object value = criterion.getValue();
			// Blank values are skipped, so an empty criterion does not narrow the result.
			if (value == null || String.valueOf(value).trim().length() == 0) {
				continue;
			}
			String field = checked(String.valueOf(criterion.getKey()), allowed);
			if (value instanceof String) {
				// "AB*C" becomes "AB%C" and is used as it is, while "ABC" becomes "ABC%", a prefix
				// match.
				String pattern = ((String) value).trim().replace('*', '%');
				sql.append(and).append(field).append(" like ?");
				params.add(pattern.indexOf('%') < 0 ? pattern + "%" : pattern);
			} else {
				sql.append(and).append(field).append(" = ?");
				params.add(value);
			}
			and = " and ";
		}
		sql.append(" order by ");
		for (Iterator it = fields.iterator(); it.hasNext();) {
			sql.append(it.next()).append(it.hasNext() ? ", " : "");
		}
		List records;
		try {
			DAOMeta meta = new DAOMeta(sql.toString(), params);
			// Only an explicit Boolean.FALSE gives a single row; a missing "multirow" returns all
			// matches.
			if (Boolean.FALSE.equals(data.get("multirow"))) {
				Map first = DAOFactory.getInstance().getFirstMap(meta);
				records = new ArrayList();
				if (first != null) {
					records.add(first);
				}
			} else {
				records = DAOFactory.getInstance().executeQueryWithoutHeader(meta);
			}
		} catch (SQLException e) {
			throw new ALSAppException("APP_EXCEPTION", e);
		}
		EventResponse response = new EventResponseSupport();
		response.setResponseInfo(records);
		return response;
	}

	public void doEnd() {
	}

	private static String checked(String field, Set allowed) throws BusinessException {
		String name = field.toLowerCase();
		if (!allowed.contains(name)) {
			throw new BusinessException(MSG_SEARCH_NOT_ALLOWED, " (" + field + ")");
		}
		return name;
	}

	/**
	 * Reads the search files once.
	 */
	private static synchronized Map getSearchFields() throws ALSAppException {
		// This is synchronized, so only one caller reads the files. A failed read leaves the map
		// null, and the next call tries again.
		if (searchFields == null) {
			Map loaded = new HashMap();
			try {
				List files = ConfigFiles.list("config", "search.xml");
				for (int i = 0; i < files.size(); i++) {
					Element search = ConfigFiles.read((String) files.get(i));
					String table = search.getAttribute("table");
					// A file whose root is not Search, or whose table is not a plain column name,
					// is skipped.
					if (!"Search".equals(search.getTagName()) || !ConfigFiles.isColumnName(table)) {
						continue;
					}
					// Several search files for the same table merge their fields into one set.
					Set fields = (Set) loaded.get(table.toLowerCase());
					if (fields == null) {
						fields = new LinkedHashSet();
						loaded.put(table.toLowerCase(), fields);
					}
					// The key is added first, "unid" when no key is given, so the set starts with
					// the key of the first file.
					addField(fields, search.hasAttribute("key") ? search.getAttribute("key") : "unid");
					addFields(fields, search.getElementsByTagName("Criteria"));
					addFields(fields, search.getElementsByTagName("Column"));
				}
			} catch (Exception e) {
				throw new ALSAppException("the search files cannot be read", e);
			}
			searchFields = loaded;
		}
		return searchFields;
	}

	private static void addFields(Set fields, NodeList nodes) {
		for (int i = 0; i < nodes.getLength(); i++) {
			addField(fields, ((Element) nodes.item(i)).getAttribute("field"));
		}
	}

	private static void addField(Set fields, String field) {
		if (ConfigFiles.isColumnName(field)) {
			fields.add(field.toLowerCase());
		}
	}
}
