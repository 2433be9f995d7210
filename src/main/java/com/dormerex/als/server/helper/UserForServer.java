package com.dormerex.als.server.helper;

import com.dormerex.als.server.common.business.User;
import com.dormerex.framework.transaction.UserTransactionBMT;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The user as the server side holds it: the values of the signed-in user that came with the event
 * (user id, owner id, locale, time zone, date formats, scheme codes ...) and the user's own
 * transaction. Unlike its super class, a remote stub of the user service, it answers from these
 * values and calls nothing remote.
 * <p>
 * Keys of the values: "userid", "ownerid", "languageid", "locale" (e.g. en_US), "timezone" (an id
 * of java.util.TimeZone, the server's own when empty), "company_dateformat" and "user_dateformat"
 * (date patterns), "dateformat" and "dateseparator", "sycostruc_unid", "schemecode" (the scheme
 * code of every type) and "schemecode.&lt;type&gt;" or "schemecode.&lt;type&gt;.&lt;sub type&gt;" for
 * the types that differ.
 */
public class UserForServer extends User {

	private static final long serialVersionUID = 1L;

	private Map userInfo;

	private String userDateFormatVal;

	/**
	 * The field is not serialized and is null after deserialization. getUserTransactionBMT creates
	 * it again.
	 */
	private transient UserTransactionBMT userTransactionBMT = new UserTransactionBMT();

	/**
	 * @param values the signed-in user's values; keys ending in "unid" with a number as text are
	 *               held as Long, as the server reads them
	 */
	public UserForServer(Map values) {
		// The values are copied into a map of the user's own, so later changes to the caller's map
		// do not reach the user.
		userInfo = new HashMap();
		for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Object value = entry.getValue();
			String key = String.valueOf(entry.getKey());
			// "sycostruc_unid" = "42" becomes Long 42, while "" or "abc" stays text. Digits beyond
			// the range of long throw NumberFormatException.
			if (key.endsWith("unid") && value instanceof String && ((String) value).matches("-?\\d+")) {
				value = Long.valueOf((String) value);
			}
			userInfo.put(key, value);
		}
		// This is read once. setUserDateFormatVal changes only the field, never the
		// "user_dateformat" entry in userInfo.
		userDateFormatVal = (String) userInfo.get("user_dateformat");
	}

	/**
	 * Returns the live map, not a copy. Changes made through it change this user.
	 */
	public Map getUserInfo() {
		return userInfo;
	}

	public String getUserID() {
		return (String) userInfo.get("userid");
	}

	public String getOwnerID() {
		return (String) userInfo.get("ownerid");
	}

	public String getClientTimeZoneID() {
		String timezone = (String) userInfo.get("timezone");
		// A missing or empty id means the server's own zone. An unknown id is read by TimeZone as
		// GMT.
		return timezone == null || timezone.length() == 0 ? TimeZone.getDefault().getID() : timezone;
	}

	/**
	 * @return now, as the clock reads in the client's time zone
	 */
	public Date getClientDate() {
		long now = System.currentTimeMillis();
		TimeZone client = TimeZone.getTimeZone(getClientTimeZoneID());
		// The instant is shifted so that, shown in the server's zone, it reads as the client's
		// wall clock. With the server on UTC and the client at +8h, the result is 8 hours ahead.
		return new Date(now + client.getOffset(now) - TimeZone.getDefault().getOffset(now));
	}

	public Timestamp getClientTimeStamp() {
		return new Timestamp(getClientDate().getTime());
	}

	/**
	 * @return now, without the shift to the client's time zone
	 */
	public Date getClientDateWithNoTimezone() {
		return new Date();
	}

	public String getCompanyDateFormatVal() {
		return (String) userInfo.get("company_dateformat");
	}

	public String getUserDateFormatVal() {
		return userDateFormatVal;
	}

	public void setUserDateFormatVal(String userDateFormatVal) {
		this.userDateFormatVal = userDateFormatVal;
	}

	public Locale getUserlocale() {
		String locale = (String) userInfo.get("locale");
		if (locale == null || locale.length() == 0) {
			return Locale.getDefault();
		}
		// "en_US" and "en-US" both give language "en" and country "US". Any third part is dropped.
		String[] parts = locale.split("[_-]");
		return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
	}

	public String getSchemeCode(String code) {
		// The key for the type comes first, then the general "schemecode". The result is null when
		// neither is set.
		String schemeCode = (String) userInfo.get("schemecode." + code);
		return schemeCode != null ? schemeCode : (String) userInfo.get("schemecode");
	}

	public String getSchemeCode(String code, String subCode) {
		String schemeCode = (String) userInfo.get("schemecode." + code + "." + subCode);
		// The fallback runs from the sub type to the type, then to the general code.
		return schemeCode != null ? schemeCode : getSchemeCode(code);
	}

	public UserTransactionBMT getUserTransactionBMT() {
		if (userTransactionBMT == null) {
			userTransactionBMT = new UserTransactionBMT();
		}
		return userTransactionBMT;
	}

	/**
	 * Makes this the user of a server job run for the given user id.
	 */
	public void initUserForServerJobSchedule(String userID) {
		// Only "userid" changes. Every other value stays as it was, which is none for the empty
		// user of a job thread.
		userInfo.put("userid", userID);
	}
}
