package com.dormerex.als.dao;

import com.dormerex.als.gui.util.UserProfileForClient;
import com.dormerex.als.server.helper.UserForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.ALSLogger;
import com.dormerex.framework.transaction.UserTransactionBMT;
import com.dormerex.util.SimpleMap;
import com.talsalia.kff.ddsm.business.service.KFFDDSMService;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.mariadb.jdbc.MariaDbPoolDataSource;

/**
 * The database connection of the server side: the settings come from the one resource file
 * {@value #SETTINGS_RESOURCE}, each key overridable by a system property of the same name. The data
 * source made from them is the one the users' transactions ({@link UserTransactionBMT}) take their
 * connection from. The server side starts in {@link #install()}, with its job schedule.
 */
public class DBConnectionFactory {

	public static final String SETTINGS_RESOURCE = "conf/db/database.properties";

	/** The settings of the server's job schedule, read like {@link #SETTINGS_RESOURCE}. */
	public static final String JOBS_RESOURCE = "conf/db/jobs.properties";

	private static final ALSLogger logger = ALSLogger.getLogger(DBConnectionFactory.class);

	/**
	 * Read once: system properties set after the first getSettings() are not seen.
	 */
	private static Properties settings;

	private static DataSource dataSource;

	private static boolean schemaLoaded;

	private static ScheduledExecutorService jobs;

	private DBConnectionFactory() {
	}

	/**
	 * @return the settings file with the system properties of the same names laid over it
	 */
	public static synchronized Properties getSettings() {
		if (settings == null) {
			settings = loadSettings(SETTINGS_RESOURCE);
		}
		return settings;
	}

	/**
	 * @return the settings file with the system properties of the same names laid over it
	 */
	private static Properties loadSettings(String resource) {
		Properties loaded = new Properties();
		InputStream in = DBConnectionFactory.class.getClassLoader().getResourceAsStream(resource);
		if (in == null) {
			throw new IllegalStateException("settings " + resource + " are not on the class path");
		}
		try {
			try {
				loaded.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("settings " + resource + " cannot be read", e);
		}
		// Only keys already in the file can be overridden; a system property with a new key is
		// ignored.
		for (String key : loaded.stringPropertyNames()) {
			String value = System.getProperty(key);
			if (value != null) {
				loaded.setProperty(key, value);
			}
		}
		return loaded;
	}

	public static String getSetting(String key) {
		// A missing key gives an empty value rather than null; values are trimmed.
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
				// Made on first use and kept; settings changed later are not seen by the pool.
				MariaDbPoolDataSource pool = new MariaDbPoolDataSource(getUrl());
				pool.setUser(getSetting("als.db.user"));
				pool.setPassword(getSetting("als.db.password"));
				dataSource = pool;
			} catch (SQLException e) {
				// A failure is not kept, so the next call tries again.
				throw new IllegalStateException("the database settings give no data source: " + e.getMessage(), e);
			}
		}
		return dataSource;
	}

	/**
	 * Sets up the server side's database: loads the schema files not loaded yet, and hands the
	 * data source to the users' transactions when they have none; the first time, starts the job
	 * schedule. Called where the server side starts, and again at each event (the schema is loaded
	 * once). When the database cannot be reached, the failure is logged and the transactions stay
	 * without a connection (work that needs none still runs).
	 *
	 * @return true when the database is set up
	 */
	public static synchronized boolean install() {
		// schemaLoaded is set only after every missing file loaded, so a failed attempt is retried
		// at the next install().
		if (!schemaLoaded) {
			try {
				SchemaLoader.loadMissing();
				schemaLoaded = true;
			} catch (SQLException | IOException e) {
				logger.logError("the database " + getUrl() + " cannot be set up: " + e.getMessage());
				// Returns before the data source and the job schedule, so neither starts while the
				// schema cannot be loaded.
				return false;
			}
		}
		// A data source set on the transactions beforehand is kept.
		if (UserTransactionBMT.getDataSource() == null) {
			UserTransactionBMT.setDataSource(getDataSource());
		}
		// jobs guards this, so later install() calls add no second schedule.
		if (jobs == null) {
			startJobs();
		}
		return true;
	}

	/**
	 * Starts the server's job schedule ({@value #JOBS_RESOURCE}): the DDS change queue
	 * ({@link KFFDDSMService#run(Map)}) is worked off for the job's user "als.job.ddsm.userid"
	 * every "als.job.ddsm.interval" seconds, on a thread of its own; the job's user has the other
	 * values of the signed-in user (conf/desktop/user.properties: owner, scheme codes, formats).
	 */
	private static void startJobs() {
		Properties jobSettings = loadSettings(JOBS_RESOURCE);
		final Map input = new SimpleMap("userid", jobSettings.getProperty("als.job.ddsm.userid", "").trim());
		// The interval must be set, in whole seconds; otherwise parseLong throws out of install()
		// before jobs is set, and the next install() tries again.
		long interval = Long.parseLong(jobSettings.getProperty("als.job.ddsm.interval", "").trim());
		jobs = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
			public Thread newThread(Runnable job) {
				Thread thread = new Thread(job, "DDS change queue");
				// Daemon, so the schedule does not keep the JVM running.
				thread.setDaemon(true);
				return thread;
			}
		});
		// Fixed delay on one thread: a run starts interval seconds after the last one ends, so
		// runs never overlap; the first run also waits one interval.
		jobs.scheduleWithFixedDelay(new Runnable() {
			public void run() {
				// A run that throws stops all later runs of the schedule, hence the catch; an
				// Error is not caught and still does.
				try {
					// the job's user has the values of the local user, as the users of the events
					UserLocalForServer.setUser(new UserForServer(UserProfileForClient.getInstance().getUserInfo()));
					KFFDDSMService.run(input);
				} catch (RuntimeException e) {
					// a failed run must not end the schedule
					logger.logError("the DDS change queue failed: " + e.getMessage(), e);
				}
			}
		}, interval, interval, TimeUnit.SECONDS);
	}

	/**
	 * @return a new connection straight from the driver, outside the pool (it fails at once when
	 *         the database does not answer); the caller closes it
	 */
	static Connection openConnection() throws SQLException {
		// The same url and account as the pool, but the connection does not come from it.
		return DriverManager.getConnection(getUrl(), getSetting("als.db.user"), getSetting("als.db.password"));
	}

	/**
	 * @return a new connection of its own (auto-commit on); the caller closes it
	 */
	public static Connection getConnection() throws SQLException {
		// A separate connection each call, never the user's transaction's.
		return getDataSource().getConnection();
	}
}
