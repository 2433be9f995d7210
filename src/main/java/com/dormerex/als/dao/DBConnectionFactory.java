package com.dormerex.als.dao;

import com.dormerex.als.util.ALSLogger;
import com.dormerex.framework.transaction.UserTransactionBMT;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

import org.mariadb.jdbc.MariaDbPoolDataSource;

/**
 * The database connection of the server side: the settings come from the one resource file
 * {@value #SETTINGS_RESOURCE}, each key overridable by a system property of the same name. The data
 * source made from them is the one the users' transactions ({@link UserTransactionBMT}) take their
 * connection from.
 */
public class DBConnectionFactory {

	public static final String SETTINGS_RESOURCE = "conf/db/database.properties";

	private static final ALSLogger logger = ALSLogger.getLogger(DBConnectionFactory.class);

	private static Properties settings;

	private static DataSource dataSource;

	private static boolean schemaLoaded;

	private DBConnectionFactory() {
	}

	/**
	 * @return the settings file with the system properties of the same names laid over it
	 */
	public static synchronized Properties getSettings() {
		if (settings == null) {
			Properties loaded = new Properties();
			InputStream in = DBConnectionFactory.class.getClassLoader().getResourceAsStream(SETTINGS_RESOURCE);
			if (in == null) {
				throw new IllegalStateException("database settings " + SETTINGS_RESOURCE + " are not on the class path");
			}
			try {
				try {
					loaded.load(in);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException("database settings " + SETTINGS_RESOURCE + " cannot be read", e);
			}
			for (String key : loaded.stringPropertyNames()) {
				String value = System.getProperty(key);
				if (value != null) {
					loaded.setProperty(key, value);
				}
			}
			settings = loaded;
		}
		return settings;
	}

	public static String getSetting(String key) {
		return getSettings().getProperty(key, "").trim();
	}

	/**
	 * @return the JDBC url made from the settings
	 */
	public static String getUrl() {
		String url = "jdbc:mariadb://" + getSetting("als.db.host") + ":" + getSetting("als.db.port") + "/"
				+ getSetting("als.db.name");
		String options = getSetting("als.db.options");
		return options.length() == 0 ? url : url + "?" + options;
	}

	/**
	 * Makes the data source once.
	 */
	public static synchronized DataSource getDataSource() {
		if (dataSource == null) {
			try {
				MariaDbPoolDataSource pool = new MariaDbPoolDataSource(getUrl());
				pool.setUser(getSetting("als.db.user"));
				pool.setPassword(getSetting("als.db.password"));
				dataSource = pool;
			} catch (SQLException e) {
				throw new IllegalStateException("the database settings give no data source: " + e.getMessage(), e);
			}
		}
		return dataSource;
	}

	/**
	 * Sets up the server side's database: loads the schema files not loaded yet, and hands the
	 * data source to the users' transactions when they have none. Called where the server side
	 * starts, and again at each event (the schema is loaded once). When the database cannot be
	 * reached, the failure is logged and the transactions stay without a connection (work that
	 * needs none still runs).
	 *
	 * @return true when the database is set up
	 */
	public static synchronized boolean install() {
		if (!schemaLoaded) {
			try {
				SchemaLoader.loadMissing();
				schemaLoaded = true;
			} catch (SQLException | IOException e) {
				logger.logError("the database " + getUrl() + " cannot be set up: " + e.getMessage());
				return false;
			}
		}
		if (UserTransactionBMT.getDataSource() == null) {
			UserTransactionBMT.setDataSource(getDataSource());
		}
		return true;
	}

	/**
	 * @return a new connection straight from the driver, outside the pool (it fails at once when
	 *         the database does not answer); the caller closes it
	 */
	static Connection openConnection() throws SQLException {
		return DriverManager.getConnection(getUrl(), getSetting("als.db.user"), getSetting("als.db.password"));
	}

	/**
	 * @return a new connection of its own (auto-commit on); the caller closes it
	 */
	public static Connection getConnection() throws SQLException {
		return getDataSource().getConnection();
	}
}
