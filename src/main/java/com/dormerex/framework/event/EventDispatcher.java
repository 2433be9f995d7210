package com.dormerex.framework.event;

import com.dormerex.als.dao.DBConnectionFactory;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.server.helper.UserForServer;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.framework.action.BusinessAction;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Server side of business events, in the same process as the client: the event name selects a
 * BusinessAction class from the event mapping resource, and a new instance of it runs the event
 * as the user who sent it.
 * <p>
 * The mapping resource ({@value #MAPPING_RESOURCE}) holds lines "event.name=action class". Every
 * resource of that name on the class path is read, so a module can bring its own events.
 */
public class EventDispatcher {

	public static final String MAPPING_RESOURCE = "conf/events/event-mapping.properties";

	/**
	 * This is loaded once per class. A resource that turns up on the class path later is not read.
	 */
	private static Properties mapping;

	private EventDispatcher() {
	}

	/**
	 * Loads the event mapping, once.
	 *
	 * @return the event names and their action classes
	 * @throws IllegalStateException when no mapping resource is on the class path or it cannot be
	 *                               read
	 */
	public static synchronized Properties getMapping() {
		if (mapping == null) {
			Properties loaded = new Properties();
			try {
				// getResources gives every resource of that name, one from each module that has
				// it.
				Enumeration resources = getClassLoader().getResources(MAPPING_RESOURCE);
				if (!resources.hasMoreElements()) {
					throw new IllegalStateException("event mapping " + MAPPING_RESOURCE + " is not on the class path");
				}
				// All resources load into one Properties. A later resource's line for the same
				// event replaces an earlier one, in the class loader's order.
				while (resources.hasMoreElements()) {
					InputStream in = ((URL) resources.nextElement()).openStream();
					try {
						loaded.load(in);
					} finally {
						// Each stream is closed even when its load fails.
						in.close();
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("event mapping " + MAPPING_RESOURCE + " cannot be read", e);
			}
			// This is set only when all resources have been read, so a failure leaves null and the
			// next call tries again.
			mapping = loaded;
		}
		return mapping;
	}

	/**
	 * Runs one event.
	 *
	 * @param userValues the values of the user who sends the event (see {@link UserForServer})
	 * @return the response list of the action
	 */
	public static List dispatch(String eventName, Map data, Map userValues, boolean needLock,
			boolean isBMT, boolean needTransaction) throws AppException {
		String className = getMapping().getProperty(eventName);
		if (className == null) {
			throw new ALSAppException("no action is mapped to the event \"" + eventName + "\"");
		}
		BusinessAction action;
		try {
			// Properties keeps trailing spaces in a value, hence the trim. A new instance runs
			// each event, so an action's fields are never shared between events.
			action = (BusinessAction) Class.forName(className.trim(), true, getClassLoader()).newInstance();
		} catch (Exception | LinkageError e) {
			throw new ALSAppException("the action " + className + " of the event \"" + eventName + "\" cannot be made", e);
		}
		// the users' transactions run on the database's connections
		DBConnectionFactory.install();
		// setUser gives back the user it replaces. That user is put back in finally, also when the
		// action throws, so a dispatch inside another action leaves the outer user in place.
		User previous = UserLocalForServer.setUser(new UserForServer(userValues));
		try {
			return action.execute(new BusinessEvent(eventName, data), needLock, isBMT, needTransaction);
		} finally {
			UserLocalForServer.setUser(previous);
		}
	}

	private static ClassLoader getClassLoader() {
		// The context class loader comes first, so classes and resources a module brings on it are
		// found. The loader of this class is used when the thread has none.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : EventDispatcher.class.getClassLoader();
	}
}
