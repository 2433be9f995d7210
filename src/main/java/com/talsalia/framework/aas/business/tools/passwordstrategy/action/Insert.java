/*
 * Server action that inserts a password strategy record: the event data read for insertion goes to
 * PasswordStrategy.insert, and the map it returns is sent back as a one-element list.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Insert extends BusinessAction {
	
	private static TraceProducer logger= ((TraceFactory)MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(Insert.class);
	
	public Insert() {
		// "no_lock" on the key "sypwdstrategy" differs from the "lock" and "reset_lock" settings
		// of the other strategy actions.
		strLockConst = "no_lock" ;
		strLockKey   = "sypwdstrategy";
	}
	
	public String doValidate() {
		return ("");
	}

	public void doEnd() {
	}

    public EventResponse perform() throws ALSBusinessException,ALSAppException {
    	
    	if (logger.isDebugEnabled()){
			logger.logDebug("Into Insert!") ;
		}
		EventResponse response = new EventResponseSupport();
		// Reads the event's data through loadDataToInsert, the insert-specific loader, where
		// Delete and FindByPK use loadData.
		Map mapInput = ev.loadDataToInsert();
		PasswordStrategy passwordStrategy = new PasswordStrategy();
		// Unlike Update and Delete, the result is kept and attached to the response, so the caller
		// sees the map PasswordStrategy.insert produced.
		Map result = passwordStrategy.insert(mapInput);
		
		List lstReturn = new ArrayList();
		lstReturn.add(result);
		response.setResponseInfo(lstReturn);
		
		if (logger.isDebugEnabled()) {
			logger.logDebug("Out Insert!") ;
		}
		
		return response;        
    }
}
