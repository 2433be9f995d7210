/*
 * Server action that looks up one password strategy record from the request event's data and
 * returns it to the caller.
 */
package com.talsalia.framework.aas.business.tools.passwordstrategy.action;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.framework.action.BusinessAction;
import com.dormerex.framework.event.EventResponse;
import com.dormerex.framework.event.EventResponseSupport;
import com.talsalia.framework.aas.business.tools.passwordstrategy.business.PasswordStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FindByPK extends BusinessAction {
	
	/**
	 * Uses the "lock" setting, where Delete and Update use "reset_lock".
	 */
	public FindByPK() {
		strLockConst = "lock";
		strLockKey = "sypwdstrategy";
	}
	
	public String doValidate() {
		return null;
	}
	
	protected EventResponse perform() throws ALSAppException, ALSBusinessException {
		
		EventResponse response = new EventResponseSupport();
		PasswordStrategy passwordStrategy = new PasswordStrategy();
		Map mapInput = ev.loadData();
		// The single result map is wrapped in a one-element list, the same form Insert passes to
		// setResponseInfo.
		Map mapResult = passwordStrategy.findByPK(mapInput);
		List lstOutput = new ArrayList();
		lstOutput.add(mapResult);
		response.setResponseInfo(lstOutput);
		
		return response;
	}
	
	public void doEnd() {}
}
