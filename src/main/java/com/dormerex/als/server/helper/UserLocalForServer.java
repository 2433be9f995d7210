package com.dormerex.als.server.helper;

import com.dormerex.als.server.common.business.User;

import java.util.HashMap;

/**
 * The server-side user of the current thread. A business event binds the user that sent it for as
 * long as it runs; a thread outside any event (a server job) gets a user of its own, which the job
 * sets up with initUserForServerJobSchedule(userID).
 */
public class UserLocalForServer {

	private static final ThreadLocal USER = new ThreadLocal();

	private UserLocalForServer() {
	}

	public static User getUser() {
		User user = (User) USER.get();
		// A thread with no bound user gets an empty UserForServer, which it keeps for its later
		// calls. getUser never returns null.
		if (user == null) {
			user = new UserForServer(new HashMap());
			USER.set(user);
		}
		return user;
	}

	/**
	 * Binds the user to the current thread.
	 *
	 * @return the user bound before, to be bound again with this method when the event ends (null
	 *         when none was)
	 */
	public static User setUser(User user) {
		User previous = (User) USER.get();
		if (user == null) {
			// Passing null unbinds, so the next getUser on this thread starts a new empty user
			// rather than reusing the event's one.
			USER.remove();
		} else {
			USER.set(user);
		}
		return previous;
	}
}
