/*
 * Server action that deletes a password strategy record: perform hands the request event's data
 * map to PasswordStrategy.delete and returns an empty response.
 */
package com.talsalia.framework.aas.business.tools.passwordstrategy.action;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.framework.action.BusinessAction;
import com.dormerex.framework.event.EventResponse;
import com.dormerex.framework.event.EventResponseSupport;
import com.talsalia.framework.aas.business.tools.passwordstrategy.business.PasswordStrategy;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.util.Map;

public class Delete extends BusinessAction {
	
	private static TraceProducer logger= ((TraceFactory)MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(Delete.class);
	
	/**
	 * Sets the inherited lock settings: Delete and Update use "reset_lock", FindByPK uses "lock"
	 * and Insert uses "no_lock", all on the key "sypwdstrategy".
	 */
	public Delete() {
		strLockConst = "reset_lock";
		strLockKey   = "sypwdstrategy";
	}
	
	/**
	 * Returns null here, where Insert and Update return an empty string.
	 */
	public String doValidate() {
		return null;
	}
	
	protected EventResponse perform() throws ALSAppException, ALSBusinessException {
		
		// The debug check skips the trace calls when debug tracing is off.
		if (logger.isDebugEnabled()){
			logger.logDebug("Into Delete!") ;
		}
		
		EventResponse response = new EventResponseSupport();
		Map mapInput = ev.loadData();
		PasswordStrategy passwordStrategy = new PasswordStrategy();
		passwordStrategy.delete(mapInput);
		
		if (logger.isDebugEnabled()){
			logger.logDebug("Out Delete!");
		}
		
		return response;
	}
	
	public void doEnd() {}
}
