package com.dormerex.als.server.common;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.meta.TableMeta;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.als.util.TableMetaPool;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Queries over the business data model: the records of a table that belong to one record (given
 * by its key) of another table, or of the same table.
 * <p>
 * Two tables are related by a foreign key of the database between them (either way), or else as
 * this schema names its links: the child holds the parent's unid in a column named after the
 * parent, "&lt;parent&gt;unid" or "&lt;parent&gt;_unid" (e.g. syddsdtl.syddshdrunid). The
 * work runs in the server user's transaction.
 */
public class BDMMQueryUtilities {

	private static ALSLogger logger = ALSLogger.getLogger(BDMMQueryUtilities.class);

	private BDMMQueryUtilities() {
	}

	/**
	 * @param srcTable  the table of the record
	 * @param destTable the table whose records are wanted
	 * @param pkMap     the record's key: column to value
	 * @return the records of destTable that belong to the record, as maps of their columns
	 * @throws DAORuntimeException when the tables are not related or cannot be read
	 */
	public static Collection loadData(String srcTable, String destTable, Map pkMap) throws DAORuntimeException {
		return loadData(srcTable, destTable, pkMap, null);
	}

	/**
	 * @param fields the columns wanted of destTable; null or empty for all
	 * @see #loadData(String, String, Map)
	 */
	public static Collection loadData(String srcTable, String destTable, Map pkMap, String[] fields)
			throws DAORuntimeException {
		// Table names are checked and lower-cased before they go into the SQL text, since names
		// cannot be bound as parameters.
		String src = identifier(srcTable);
		String dest = identifier(destTable);
		// An empty key would leave the where clause incomplete, so it is refused before any SQL is
		// built.
		if (pkMap == null || pkMap.isEmpty()) {
			throw new DAORuntimeException("no key of " + src + " is given");
		}
		StringBuffer sql = new StringBuffer("select ");
		// Only destination columns are selected, under alias d, so the rows look the same whether
		// or not the source is joined.
		if (fields == null || fields.length == 0) {
			sql.append("d.*");
		} else {
			for (int i = 0; i < fields.length; i++) {
				sql.append(i == 0 ? "d." : ", d.").append(identifier(fields[i]));
			}
		}
		List params = new ArrayList();
		// Within one table the key picks the records directly, and no join is needed.
		if (src.equals(dest)) {
			sql.append(" from ").append(dest).append(" d where ");
			appendKey(sql, "d", pkMap, params);
		} else {
			// Otherwise the source, aliased s, is joined so that the key can be given in its own
			// columns.
			sql.append(" from ").append(dest).append(" d, ").append(src).append(" s where ");
			sql.append(join(src, dest)).append(" and ");
			appendKey(sql, "s", pkMap, params);
		}
		try {
			return DAOFactory.getInstance().executeQueryWithoutHeader(new DAOMeta(sql.toString(), params));
		} catch (SQLException e) {
			throw new DAORuntimeException(e);
		}
	}

	/**
	 * @return the field's value of the first record of table that belongs to the record, or null
	 *         when there is none
	 */
	public static Object loadFieldValue(String srcTable, Map pkMap, String table, String field)
			throws DAORuntimeException {
		Collection rows = loadData(srcTable, table, pkMap, new String[] { field });
		// The field is selected under its lower-case name and looked up the same way. With several
		// rows, the first the database returns wins.
		return rows.isEmpty() ? null : ((Map) rows.iterator().next()).get(field.toLowerCase());
	}

	/**
	 * @return the field's values of the records of table that belong to the record; null when they
	 *         cannot be read (the failure is logged)
	 */
	public static Object[] loadFieldValues(String srcTable, Map pkMap, String table, String field) {
		// A failure gives null rather than an empty array, so callers can tell no rows from no
		// answer.
		try {
			Collection rows = loadData(srcTable, table, pkMap, new String[] { field });
			List values = new ArrayList();
			for (Iterator it = rows.iterator(); it.hasNext();) {
				values.add(((Map) it.next()).get(field.toLowerCase()));
			}
			return values.toArray();
		} catch (DAORuntimeException e) {
			logger.logError(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * @return the join condition of dest (alias d) and src (alias s)
	 */
	private static String join(String src, String dest) throws DAORuntimeException {
		// The tries run in this order: a foreign key from dest to src, then from src to dest, then
		// the unid naming rule each way. The first that fits wins.
		String join = foreignKeyJoin(dest, "d", src, "s");
		if (join == null) {
			join = foreignKeyJoin(src, "s", dest, "d");
		}
		// The naming rule needs the parent to have a unid column, e.g. d.syddshdrunid = s.unid.
		if (join == null && hasColumn(src, "unid")) {
			String link = linkColumn(dest, src);
			join = link == null ? null : "d." + link + " = s.unid";
		}
		if (join == null && hasColumn(dest, "unid")) {
			String link = linkColumn(src, dest);
			join = link == null ? null : "s." + link + " = d.unid";
		}
		if (join == null) {
			throw new DAORuntimeException(dest + " is not related to " + src);
		}
		return join;
	}

	/**
	 * @return the join of the child's foreign keys to the parent ("c.a = p.b and ..."), or null
	 *         when the child has none to it
	 */
	private static String foreignKeyJoin(String child, String childAlias, String parent, String parentAlias)
			throws DAORuntimeException {
		try {
			Connection conn = DBConnectionFactory.getConnection();
			try {
				DatabaseMetaData md = conn.getMetaData();
				// Each row is one column pair of a foreign key, and keys to other tables are
				// skipped. A two-column key gives two conditions joined by "and".
				ResultSet rs = md.getImportedKeys(conn.getCatalog(), null, child);
				StringBuffer join = new StringBuffer();
				try {
					while (rs.next()) {
						// Names are compared ignoring case, since the metadata may report them in
						// another case than the lower-cased name.
						if (parent.equalsIgnoreCase(rs.getString("PKTABLE_NAME"))) {
							join.append(join.length() == 0 ? "" : " and ").append(childAlias).append('.')
									.append(identifier(rs.getString("FKCOLUMN_NAME"))).append(" = ").append(parentAlias)
									.append('.').append(identifier(rs.getString("PKCOLUMN_NAME")));
						}
					}
				} finally {
					rs.close();
				}
				return join.length() == 0 ? null : join.toString();
			} finally {
				// This connection serves only the metadata and is closed here in every case.
				conn.close();
			}
		} catch (SQLException e) {
			throw new DAORuntimeException(e);
		}
	}

	/**
	 * @return the column of the child that holds the parent's unid, or null when it has none
	 */
	private static String linkColumn(String child, String parent) {
		// The bare form is tried before the underscore form.
		if (hasColumn(child, parent + "unid")) {
			return parent + "unid";
		}
		if (hasColumn(child, parent + "_unid")) {
			return parent + "_unid";
		}
		return null;
	}

	private static boolean hasColumn(String table, String column) {
		TableMeta tableMeta = TableMetaPool.getInstance().loadTableMeta(table);
		// An unknown table counts as having no columns.
		return tableMeta != null && tableMeta.getColumnMeta(column) != null;
	}

	private static void appendKey(StringBuffer sql, String alias, Map pkMap, List params) throws DAORuntimeException {
		int count = 0;
		for (Iterator it = pkMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// Values are bound in the map's entry order, which is the order of the ? marks written
			// here.
			sql.append(count++ == 0 ? "" : " and ").append(alias).append('.')
					.append(identifier(String.valueOf(entry.getKey()))).append(" = ?");
			params.add(entry.getValue());
		}
	}

	/**
	 * @return the name in lower case
	 * @throws DAORuntimeException when it is no plain table or column name
	 */
	private static String identifier(String name) throws DAORuntimeException {
		// Only names that match the pattern may enter the SQL text, so quotes and inner spaces are
		// refused. Outer blanks are ignored.
		if (name == null || !name.trim().matches("[A-Za-z_][A-Za-z0-9_$#]*")) {
			throw new DAORuntimeException("no table or column name: " + name);
		}
		return name.trim().toLowerCase();
	}
}
