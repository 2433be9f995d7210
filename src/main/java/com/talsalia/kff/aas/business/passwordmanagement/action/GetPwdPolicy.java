/*
 * Answers a password-policy request with a list of policy rows. If the input map holds a
 * pwdstrategyunid, that row is read from SYPWDSTRATEGY; otherwise the passwordKeyManager service
 * resolves the policy for the given userid with isParent set to true. The resulting list, possibly
 * empty, becomes the response info.
 */
package com.talsalia.kff.aas.business.passwordmanagement.action;

import com.dormerex.als.dao.general.GeneralQuery;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.framework.action.BusinessAction;
import com.dormerex.framework.event.EventResponse;
import com.dormerex.framework.event.EventResponseSupport;
import com.dormerex.util.JavaBeanToMap;
import com.talsalia.framework.passwordmanage.aas.PasswordStrategyManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetPwdPolicy extends BusinessAction {
	public void doEnd() {
	}

	public String doValidate() {
		return "";
	}

	protected EventResponse perform() throws ALSAppException,
			ALSBusinessException {
		Map mapInput = (Map) ev.loadData();
		List lstResult = new ArrayList();
		PasswordStrategyManager pwdsm = (PasswordStrategyManager) MKernelBusFactory
				.getBus().getService("passwordKeyManager");
		try {
			// A pwdstrategyunid key takes priority over userid, so the service lookup is skipped
			// even when the unid can't be parsed, leaving the list empty.
			if (mapInput.get("pwdstrategyunid") != null) {
				Long unid = toUnid(mapInput.get("pwdstrategyunid"));
				// toUnid yields null for text such as "abc", so no query runs.
				if (unid != null) {
					// The condition is built from the parsed Long, so it holds only its decimal
					// form, e.g. unid=42.
					GeneralQuery query = new GeneralQuery("SYPWDSTRATEGY", "*",
							"", "unid=" + unid);
					lstResult = query.executeQueryWithoutHeader();
				}
			} else if (pwdsm != null) {
				Map strategyMap = JavaBeanToMap
						.convertJavaBeanToMap(pwdsm.getPwdStrategyInfo(
								(String) mapInput.get("userid"), true));
				// Only a non-null map is added, so this path yields at most one entry.
				if (strategyMap != null)
					lstResult.add(strategyMap);
			}
		} catch (SQLException e) {
			// An SQLException leaves lstResult as the initial empty list.
			e.printStackTrace();
		}
		EventResponse response = new EventResponseSupport();
		response.setResponseInfo(lstResult);
		return response;
	}

	/**
	 * Numbers go through longValue, so a Double 3.9 becomes 3; anything else is trimmed and
	 * parsed, so " 42 " gives 42 and "4.2" gives null.
	 */
	private static Long toUnid(Object value) {
		if (value instanceof Number)
			return Long.valueOf(((Number) value).longValue());
		try {
			return Long.valueOf(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
