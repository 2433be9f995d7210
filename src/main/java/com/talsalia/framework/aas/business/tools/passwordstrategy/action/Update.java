/*
 * Server action that updates a password strategy record from the event's modified data through
 * PasswordStrategy.update, returning a response with no result data set.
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

public class Update extends BusinessAction {
	
	private static TraceProducer logger= ((TraceFactory)MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(Update.class);
	
	public Update() {
		// Shares "reset_lock" with Delete, the other action that changes an existing record.
		strLockConst = "reset_lock" ;
		strLockKey   = "sypwdstrategy";
	}
	
	public String doValidate() {
		return ("");
	}

	public void doEnd() {
	}

    public EventResponse perform() throws ALSBusinessException,ALSAppException {
    	
    	if(logger.isDebugEnabled()){
    		logger.logDebug("Into Update!") ;
    	}
		EventResponse response = new EventResponseSupport();
		// loadDataToModify is the modify-specific loader, matching loadDataToInsert in Insert and
		// loadData in Delete and FindByPK.
		Map mapInput = ev.loadDataToModify();
		PasswordStrategy passwordStrategy = new PasswordStrategy();
		passwordStrategy.update(mapInput);
		
		if(logger.isDebugEnabled()){
			logger.logDebug("Out Update!") ;
		}
		// Unlike Insert, nothing from update is attached, so the caller gets an empty response.
		return response;        
    }
}
