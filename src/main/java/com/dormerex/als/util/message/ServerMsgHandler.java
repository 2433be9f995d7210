package com.dormerex.als.util.message;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.server.helper.FMUnidHelper;
import com.dormerex.als.server.helper.UserLocalForServer;
import com.dormerex.als.util.message.content.MsgTempParser;
import com.dormerex.util.SimpleList;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The message centre on the server side: a message is made from its template (table msgtemplate)
 * and queued in table symsgqueue (status P, waiting to be sent) in the user's transaction.
 */
public class ServerMsgHandler {

	/** a queued message waits to be sent */
	public static final String STATUS_PENDING = "P";

	/**
	 * Queues the message of the template, filled with the parameters, for the addresses.
	 *
	 * @param sender      who the message is from; null for the signed-in user
	 * @param msgType     the template's message type
	 * @param msgTmplNo   the template's number
	 * @param subject     the subject; null for the template's
	 * @param sendTo      the addresses
	 * @param copyTo      the addresses that get a copy, or null
	 * @param content     the text; null for the template's
	 * @param params      the template parameters ("table.field" to value)
	 * @param oneByOne    true: one message per address; false: one message to all of them
	 * @param priority    the priority of the message (1 highest)
	 * @return the unids of the queued messages
	 * @throws IllegalArgumentException when there is no such template
	 * @throws IllegalStateException when the message cannot be queued
	 */
	public List presendMessage(String sender, String msgType, String msgTmplNo, String subject, List sendTo,
			List copyTo, String content, Map params, boolean oneByOne, int priority) {
		List unids = new ArrayList();
		// With no addresses nothing is queued and the template is never read.
		if (sendTo == null || sendTo.isEmpty()) {
			return unids;
		}
		Map template = ComnMsgContentBuilder.loadTemplate(msgType, msgTmplNo);
		// The template is needed only for a missing subject or content. Past this check it is
		// non-null wherever it is read below.
		if (template == null && (subject == null || content == null)) {
			throw new IllegalArgumentException("no message template " + msgType + "/" + msgTmplNo);
		}
		MsgTempParser parser = MsgTempParser.getInstance();
		// clearUnmatched is true, so a parameter without a value drops out instead of reaching the
		// recipient as "$P{...}".
		String text = parser.parseMsgTemp(content != null ? content : (String) template.get("content"), params, true);
		String title = parser.parseMsgTemp(subject != null ? subject : (String) template.get("subject"), params, true);
		// A null sender means the message is sent as the signed-in user.
		String from = sender != null ? sender : UserLocalForServer.getUser().getUserID();
		// The copy addresses are joined once and put on every queued message.
		String cc = join(copyTo);
		if (oneByOne) {
			for (int i = 0; i < sendTo.size(); i++) {
				// One row per address, each with its own unid and the same cc, subject and text.
				unids.add(queue(from, msgType, msgTmplNo, String.valueOf(sendTo.get(i)), cc, title, text, priority));
			}
		} else {
			// One row for all addresses, comma-joined: ["a","b"] gives "a,b".
			unids.add(queue(from, msgType, msgTmplNo, join(sendTo), cc, title, text, priority));
		}
		return unids;
	}

	private Long queue(String from, String msgType, String msgTmplNo, String to, String cc, String subject,
			String content, int priority) {
		try {
			// The unid is taken from FMUnidHelper for SYMSGQUEUE before the insert. It is also the
			// value returned.
			Long unid = FMUnidHelper.getUnid("SYMSGQUEUE");
			DAOFactory.getInstance().executeUpdate(new DAOMeta("insert into symsgqueue (unid, msgtype, msgtmplno, "
					+ "sendfrom, sendto, copyto, subject, content, priority, status, createdate) "
					+ "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new SimpleList(new Object[] { unid, msgType,
					msgTmplNo, from, to, cc, subject, content, Integer.valueOf(priority), STATUS_PENDING,
					new Timestamp(System.currentTimeMillis()) })));
			return unid;
		} catch (GenericServiceException e) {
			// Both kinds of failure become an IllegalStateException, as the method's contract
			// states.
			throw new IllegalStateException(e.getMessage(), e);
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	private static String join(List addresses) {
		if (addresses == null || addresses.isEmpty()) {
			// A null or empty list gives null rather than "", so copyto stays null.
			return null;
		}
		StringBuffer joined = new StringBuffer();
		for (int i = 0; i < addresses.size(); i++) {
			// The separator goes only between entries: [x, y, z] gives "x,y,z".
			joined.append(i == 0 ? "" : ",").append(addresses.get(i));
		}
		return joined.toString();
	}
}
