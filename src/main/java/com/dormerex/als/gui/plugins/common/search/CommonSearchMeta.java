package com.dormerex.als.gui.plugins.common.search;

import com.dormerex.framework.action.ConfigFiles;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.scopemvc.core.PropertyManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A search of records: the business event that runs it, the table it searches, the criteria taken
 * from the model of the screen and the columns of the result list. A search file holds it:
 *
 * <pre>
 * &lt;Search event="common.search" table="sypwdstrategy" key="unid" title="key"&gt;
 *   &lt;Criteria field="name"/&gt;                      (value of the model's "name")
 *   &lt;Criteria field="schemecode" selector="hdr.schemecode"/&gt;
 *   &lt;Column field="name" label="name" width="150"/&gt;
 * &lt;/Search&gt;
 * </pre>
 *
 * The event gets the table ("table"), the criteria with a value ("criteria", field to value),
 * the fields of the columns ("fields") and whether all matches are wanted ("multirow"); it answers
 * with the matching records, one Map each.
 */
public class CommonSearchMeta {

	private String eventName;

	private String table;

	private String key = "unid";

	private String title;

	/** field to selector of the model */
	private final Map criteriaFields = new LinkedHashMap();

	/** column definitions: Maps of field, label, width */
	private final List columns = new ArrayList();

	private final Map criteria = new LinkedHashMap();

	private boolean multiRow = true;

	/**
	 * Reads the search file, a class-path resource.
	 */
	public CommonSearchMeta(String searchFile) {
		// Class loader resource names take no leading slash, so one is dropped: "/conf/a.xml" is
		// read as "conf/a.xml".
		String resource = searchFile.startsWith("/") ? searchFile.substring(1) : searchFile;
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(
				resource);
		if (in == null) {
			throw new IllegalStateException("The search file " + searchFile
					+ " is not on the class path");
		}
		try {
			try {
				Element doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
						.getDocumentElement();
				// A missing event or table attribute gives an empty string, not null.
				eventName = doc.getAttribute("event");
				table = doc.getAttribute("table");
				if (doc.hasAttribute("key")) {
					key = doc.getAttribute("key");
				}
				title = doc.hasAttribute("title") ? doc.getAttribute("title") : null;
				NodeList nodes = doc.getElementsByTagName("Criteria");
				for (int i = 0; i < nodes.getLength(); i++) {
					Element e = (Element) nodes.item(i);
					String field = e.getAttribute("field");
					// Without a selector, the field is read from the model property of the same
					// name. A repeated field replaces the selector but keeps its first place,
					// since a LinkedHashMap keeps insertion order.
					criteriaFields.put(field, e.hasAttribute("selector") ? e
							.getAttribute("selector") : field);
				}
				nodes = doc.getElementsByTagName("Column");
				for (int i = 0; i < nodes.getLength(); i++) {
					Element e = (Element) nodes.item(i);
					Map column = new HashMap();
					column.put("field", e.getAttribute("field"));
					column.put("label", e.hasAttribute("label") ? e.getAttribute("label") : e
							.getAttribute("field"));
					// A width that is not a number throws NumberFormatException, which passes out
					// unwrapped.
					column.put("width", e.hasAttribute("width") ? Integer.valueOf(e
							.getAttribute("width")) : Integer.valueOf(100));
					columns.add(column);
				}
			} finally {
				in.close();
			}
		} catch (RuntimeException e) {
			// Runtime failures pass out as they are; only parse and read failures are wrapped.
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException("The search file " + searchFile + " cannot be read: "
					+ e, e);
		}
	}

	/**
	 * A search given by its event name and the lists of its criteria fields and result fields,
	 * added to those of the search file that names the event (config/**&#47;*search.xml, e.g.
	 * event="vendortariff_search").
	 */
	public CommonSearchMeta(String eventName, List criteriaFields, List resultFields) {
		// The file is read first, and the given fields are added to its own. A criteria field
		// named in both is then read from the model property of its own name. Result fields become
		// columns after the file's, labelled with their name and 100 wide.
		this(searchFileOf(eventName));
		for (int i = 0; criteriaFields != null && i < criteriaFields.size(); i++) {
			String field = String.valueOf(criteriaFields.get(i));
			this.criteriaFields.put(field, field);
		}
		for (int i = 0; resultFields != null && i < resultFields.size(); i++) {
			Map column = new HashMap();
			column.put("field", String.valueOf(resultFields.get(i)));
			column.put("label", String.valueOf(resultFields.get(i)));
			column.put("width", Integer.valueOf(100));
			columns.add(column);
		}
	}

	private static String searchFileOf(String eventName) {
		try {
			// Files are tried in list order, and the first whose event matches is taken.
			List files = ConfigFiles.list("config", "search.xml");
			for (int i = 0; i < files.size(); i++) {
				if (eventName.equals(ConfigFiles.read((String) files.get(i)).getAttribute("event"))) {
					return (String) files.get(i);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("The search files cannot be read: " + e, e);
		}
		throw new IllegalStateException("No search file names the event " + eventName);
	}

	/**
	 * Takes the criteria from the model: each criteria field whose property has a value that is
	 * not blank.
	 */
	public void createSearchCriteria(Object model) {
		// Cleared first, so the criteria of an earlier search never remain. A null model leaves no
		// criteria.
		criteria.clear();
		if (model == null) {
			return;
		}
		for (java.util.Iterator it = criteriaFields.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Object value;
			try {
				// A property that cannot be read counts as having no value.
				value = PropertyManager.get(model, (String) e.getValue());
			} catch (RuntimeException ex) {
				value = null;
			}
			// Blank text is left out. A value is kept as it is, not as its text.
			if (value != null && String.valueOf(value).trim().length() > 0) {
				criteria.put(e.getKey(), value);
			}
		}
	}

	/**
	 * @param multiRow true for all matches, false for the first one only
	 */
	public void setMultiRow(boolean multiRow) {
		this.multiRow = multiRow;
	}

	public boolean isMultiRow() {
		return multiRow;
	}

	public String getEventName() {
		return eventName;
	}

	public String getTable() {
		return table;
	}

	public String getKey() {
		return key;
	}

	public String getTitle() {
		return title;
	}

	public Map getCriteria() {
		return criteria;
	}

	public List getColumns() {
		return columns;
	}

	/**
	 * The data of the search event.
	 */
	public Map toEventData() {
		Map data = new HashMap();
		data.put("table", table);
		data.put("key", key);
		// A copy, so a later createSearchCriteria does not change data already handed to an event.
		// The fields follow the column order.
		data.put("criteria", new LinkedHashMap(criteria));
		List fields = new ArrayList();
		for (int i = 0; i < columns.size(); i++) {
			fields.add(((Map) columns.get(i)).get("field"));
		}
		data.put("fields", fields);
		data.put("multirow", Boolean.valueOf(multiRow));
		return data;
	}
}
