package com.dormerex.als.gui.util;

import com.dormerex.framework.event.EventDispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * The signed-in user on the client side.
 * <p>
 * signIn() reads the local user from the settings resource {@value #SETTINGS_RESOURCE}; each value
 * there can be overridden by a system property of the same key (e.g. -Duserid=...). The values
 * go with every business event to the server side.
 */
public class UserProfileForClient {

	public static final String SETTINGS_RESOURCE = "conf/desktop/user.properties";

	/**
	 * Created eagerly, so getInstance() needs no lock.
	 */
	private static final UserProfileForClient INSTANCE = new UserProfileForClient();

	/**
	 * Empty until signIn() succeeds.
	 */
	private Map userInfo = new HashMap();

	private UserProfileForClient() {
	}

	public static UserProfileForClient getInstance() {
		return INSTANCE;
	}

	/**
	 * Signs the local user in.
	 *
	 * @throws IllegalStateException when the settings resource or the event mapping is missing or
	 *                               cannot be read
	 */
	public synchronized void signIn() {
		Properties settings = new Properties();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// A thread without a context class loader falls back to the loader of this class.
		InputStream in = (loader != null ? loader : UserProfileForClient.class.getClassLoader())
				.getResourceAsStream(SETTINGS_RESOURCE);
		if (in == null) {
			throw new IllegalStateException("user settings " + SETTINGS_RESOURCE + " are not on the class path");
		}
		try {
			// The inner finally closes the stream even when load fails. An IOException from load
			// or close becomes the IllegalStateException.
			try {
				settings.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("user settings " + SETTINGS_RESOURCE + " cannot be read", e);
		}
		Map info = new HashMap();
		// Only keys whose values are Strings are taken.
		for (Iterator it = settings.stringPropertyNames().iterator(); it.hasNext();) {
			String key = (String) it.next();
			// A system property of the same key wins over the file. Neither value can be null
			// here, and both are trimmed.
			info.put(key, System.getProperty(key, settings.getProperty(key)).trim());
		}
		// Assigned only after every value is read, so a failed read keeps the previous values.
		// Keys that are gone from the settings are dropped.
		userInfo = info;
		// the server side the user's events go to must know them
		EventDispatcher.getMapping();
	}

	/**
	 * @return the values of the signed-in user (empty before signIn())
	 */
	public Map getUserInfo() {
		// A copy, so callers cannot change the profile through it.
		return new HashMap(userInfo);
	}

	public Object getUserInfo(String key) {
		return userInfo.get(key);
	}

	public String getOwnerID() {
		return (String) userInfo.get("ownerid");
	}

	/**
	 * @return the user's date pattern
	 */
	public String getDateFormat() {
		return (String) userInfo.get("user_dateformat");
	}

	/**
	 * @return the ids of the user's company structure and of its parents ("costruc_ids", comma
	 *         separated in the settings)
	 */
	public String[] getSelfandParentsCostrucID() {
		String ids = (String) userInfo.get("costruc_ids");
		// The value was trimmed at sign-in, so one of only blanks arrives here empty.
		if (ids == null || ids.length() == 0) {
			return new String[0];
		}
		// Empty entries between commas are kept, and trailing ones are dropped. Example: "1, 2,"
		// gives ["1", "2"], and "1,,2" gives ["1", "", "2"].
		String[] result = ids.split(",");
		for (int i = 0; i < result.length; i++) {
			result[i] = result[i].trim();
		}
		return result;
	}

	/**
	 * @return the same ids, quoted and comma separated for a search condition, e.g. '1','2'
	 */
	public String getCompanyStructureIDsForSearch() {
		// Empty string when there are no ids. Example: "1, 2" gives '1','2'.
		String[] ids = getSelfandParentsCostrucID();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < ids.length; i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append('\'').append(ids[i]).append('\'');
		}
		return sb.toString();
	}
}
