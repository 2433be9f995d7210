package com.dormerex.als.dao;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.regex.Pattern;

/**
 * Loads the schema: the *.sql files of the class path folder named by the setting
 * "als.db.schema", in name order, each once. The table syschemafile records the files loaded (it
 * is the loader's own table); .ci/mariadb.sh loads and records the same files in the same way.
 * <p>
 * A file holds statements, each ending with ";" at the end of a line; a statement that holds
 * statements of its own ("create [or replace] function|procedure|trigger|package ...") ends
 * with a line holding only "/". Lines starting with "--" between statements are comments.
 * Statements run in the session's sql_mode (ORACLE, from the settings).
 */
public class SchemaLoader {

	/** a statement that holds statements of its own, ended by a line holding only "/" */
	private static final Pattern BLOCK_START = Pattern.compile(
			"create\\s+(or\\s+replace\\s+)?(function|procedure|trigger|package)\\b", Pattern.CASE_INSENSITIVE);

	private SchemaLoader() {
	}

	/**
	 * Loads the schema files not loaded yet.
	 *
	 * @return the names of the files loaded now
	 */
	public static List loadMissing() throws SQLException, IOException {
		List loadedNow = new ArrayList();
		Connection conn = DBConnectionFactory.openConnection();
		try {
			Statement statement = conn.createStatement();
			try {
				// Made when missing, so a new database can record its first files.
				statement.execute("create table if not exists syschemafile (filename varchar(100) not null primary key, "
						+ "loaddate timestamp default current_timestamp)");
				Set loaded = new HashSet();
				// A file counts as loaded by its name alone; a changed file under the same name is
				// not run again.
				ResultSet rs = statement.executeQuery("select filename from syschemafile");
				while (rs.next()) {
					loaded.add(rs.getString(1));
				}
				rs.close();
				String folder = DBConnectionFactory.getSetting("als.db.schema");
				// A name found in several class path places counts once and is read from the first
				// one the class loader finds.
				List files = listFiles(folder);
				for (int i = 0; i < files.size(); i++) {
					String name = (String) files.get(i);
					if (loaded.contains(name)) {
						continue;
					}
					List statements = splitStatements(read(folder + "/" + name));
					for (int j = 0; j < statements.size(); j++) {
						// Auto-commit is on, so after a failure the file's earlier statements stay
						// in place while the file stays unrecorded; the next run starts that file
						// from its first statement again.
						try {
							statement.execute((String) statements.get(j));
						} catch (SQLException e) {
							// Names the file and the statement counted from 1, keeping the SQL
							// state and the cause.
							throw new SQLException(name + ", statement " + (j + 1) + ": " + e.getMessage(), e.getSQLState(), e);
						}
					}
					// Recorded only after all its statements ran, so files loaded before a failure
					// stay recorded.
					PreparedStatement record = conn.prepareStatement("insert into syschemafile (filename) values (?)");
					try {
						record.setString(1, name);
						record.executeUpdate();
					} finally {
						record.close();
					}
					loadedNow.add(name);
				}
			} finally {
				statement.close();
			}
		} finally {
			conn.close();
		}
		return loadedNow;
	}

	/**
	 * @return the statements of a schema file, without their ending ";" (or "/")
	 */
	public static List splitStatements(String text) {
		List statements = new ArrayList();
		StringBuffer current = new StringBuffer();
		boolean block = false;
		String[] lines = text.split("\r?\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			String trimmed = line.trim();
			// Comment and blank lines are skipped only between statements; inside one they are
			// kept.
			if (current.length() == 0) {
				if (trimmed.startsWith("--") || trimmed.length() == 0) {
					continue;
				}
				// The first line fixes the kind: "create or replace procedure p" starts a block.
				block = BLOCK_START.matcher(trimmed).lookingAt();
			}
			// A block ends only at a line of just "/", so the ";" inside it do not split it; any
			// other statement ends at the first line ending in ";" that is not a comment.
			if (block ? trimmed.equals("/") : trimmed.endsWith(";") && !trimmed.startsWith("--")) {
				if (!block) {
					// Drops the final ";" and any spaces after it; for a block the "/" line itself
					// is not kept.
					current.append(line.substring(0, line.lastIndexOf(';')));
				}
				statements.add(current.toString().trim());
				current.setLength(0);
			} else {
				current.append(line).append('\n');
			}
		}
		// A last statement without its ending is kept too.
		if (current.toString().trim().length() > 0) {
			statements.add(current.toString().trim());
		}
		return statements;
	}

	/**
	 * @return the names of the *.sql files in the class path folder, in name order
	 */
	private static List listFiles(String folder) throws IOException {
		List names = new ArrayList();
		Enumeration urls = SchemaLoader.class.getClassLoader().getResources(folder);
		while (urls.hasMoreElements()) {
			URL url = (URL) urls.nextElement();
			if ("file".equals(url.getProtocol())) {
				// Only the names directly in the folder; subfolders are not searched.
				String[] files = new File(URI.create(url.toString())).list();
				for (int i = 0; files != null && i < files.length; i++) {
					// A name already found in an earlier class path entry is kept once.
					if (files[i].endsWith(".sql") && !names.contains(files[i])) {
						names.add(files[i]);
					}
				}
			} else if ("jar".equals(url.getProtocol())) {
				Enumeration entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
				while (entries.hasMoreElements()) {
					String entry = ((JarEntry) entries.nextElement()).getName();
					if (entry.startsWith(folder + "/") && entry.endsWith(".sql")
							&& entry.indexOf('/', folder.length() + 1) < 0) {
						String name = entry.substring(folder.length() + 1);
						if (!names.contains(name)) {
							names.add(name);
						}
					}
				}
			}
		}
		// Plain string order, case included, so numbers need leading zeros: "10_x.sql" sorts
		// before "2_y.sql".
		Collections.sort(names);
		return names;
	}

	private static String read(String resource) throws IOException {
		InputStream in = SchemaLoader.class.getClassLoader().getResourceAsStream(resource);
		if (in == null) {
			throw new IOException("schema file " + resource + " is not on the class path");
		}
		try {
			// Files are read as UTF-8.
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}

	/**
	 * Loads the schema files not loaded yet and names them.
	 */
	public static void main(String[] args) throws Exception {
		List files = loadMissing();
		System.out.println(files.isEmpty() ? "schema: up to date" : "schema: loaded " + files);
	}
}
