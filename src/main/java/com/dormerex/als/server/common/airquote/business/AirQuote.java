/*
 * Client-side proxy that forwards each quote operation to the "airQuoteManager" service of
 * component "KFF_Business" and returns the result cast to List or Map. Every public method packs
 * its arguments into index-aligned arrays of declared types and values. It then calls the private
 * invoke, which wraps them in a delegation request and sends it through
 * BusinessEventHelper.doBusiness under event "remote.invoker". An exception the remote side
 * returned in serialized form is rebuilt and thrown. Public methods pass BusinessException through
 * and wrap any other exception in RuntimeException. The class keeps no state, so calls need no
 * particular order.
 */
package com.dormerex.als.server.common.airquote.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.AirQuoteManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirQuote implements MKernelSerivceStub, AirQuoteManager {

	public List findQuoteByDate(String text, Date date) throws BusinessException {
		// The type array must stay index-aligned with args: here index 0 is String and index 1 is
		// Date. These declared types, not the runtime classes of the values, go into the request,
		// so a null text or date is still sent with its type.
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = String.class;
		args[0] = text;
		argTypes[1] = Date.class;
		args[1] = date;
		try {
			Object returnObj = invoke("KFF_Business", "airQuoteManager", "findQuoteByDate", argTypes, args, true, true, false);
			return (List)returnObj;
		}
		catch(Exception e) {
			// A RuntimeException thrown by invoke, such as the "no data be returned." case, also
			// lands here and is wrapped again rather than rethrown unchanged.
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map addQuote(Map quote, User user) throws BusinessException {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Map.class;
		args[0] = quote;
		argTypes[1] = User.class;
		args[1] = user;
		try {
			Object returnObj = invoke("KFF_Business", "airQuoteManager", "addQuote", argTypes, args, true, true, false);
			return (Map)returnObj;
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map updateQuote(Map quote, User user) throws BusinessException {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Map.class;
		args[0] = quote;
		argTypes[1] = User.class;
		args[1] = user;
		try {
			Object returnObj = invoke("KFF_Business", "airQuoteManager", "updateQuote", argTypes, args, true, true, false);
			return (Map)returnObj;
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map loadTrfConfigFromQuote(Map quote) throws BusinessException {
		Class[] argTypes = new Class[1];
		Object[] args = new Object[1];
		argTypes[0] = Map.class;
		args[0] = quote;
		try {
			Object returnObj = invoke("KFF_Business", "airQuoteManager", "loadTrfConfigFromQuote", argTypes, args, true, true, false);
			return (Map)returnObj;
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map findQuote(Map criteria, User user) throws BusinessException {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Map.class;
		args[0] = criteria;
		argTypes[1] = User.class;
		args[1] = user;
		try {
			Object returnObj = invoke("KFF_Business", "airQuoteManager", "findQuote", argTypes, args, true, true, false);
			return (Map)returnObj;
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List importQuoteTrfChg(List list, String text) {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = List.class;
		args[0] = list;
		argTypes[1] = String.class;
		args[1] = text;
		try {
			Object returnObj = invoke("KFF_Business", "airQuoteManager", "importQuoteTrfChg", argTypes, args, true, true, false);
			return (List)returnObj;
		}
		catch(Exception e) {
			// No BusinessException is declared, so even one rebuilt from the remote response is
			// wrapped in RuntimeException.
			throw new RuntimeException(e);
		}
	}
	
	// Delegates the call to the remote business service and rethrows any exception it sent back serialized.
	private Object invoke(String compName, String serviceName, String methodName, Class[] argTypes, Object[] args, boolean needBizLock,boolean isMtRequired,boolean isSecurityExceptionIgnored)throws Exception {
		MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
		req.setComponentName(compName);
		req.setServiceName(serviceName);
		req.setMethodName(methodName);
		req.setParamTypes(argTypes);
		req.setParams(args);
		Map map = new HashMap();
    	map.put("request", req);
    	// Every caller passes needBizLock true, isMtRequired true and isSecurityExceptionIgnored
    	// false. doBusiness takes them in the order needBizLock, isSecurityExceptionIgnored,
    	// isMtRequired, which differs from this method's parameter order.
    	List dto = BusinessEventHelper.doBusiness("remote.invoker", map, needBizLock,isSecurityExceptionIgnored,isMtRequired);
    	// Only the first element of the returned list is read. A null or empty list, or a null
    	// first element, ends in RuntimeException.
    	if(dto!=null&&dto.size()>0){
    		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)dto.get(0);
    		if(res!=null){
    			if(res.getExceptionBinary()!=null){
    				ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
    				ObjectInputStream ois = new ObjectInputStream(bais);
    				// The filter is installed before readObject, so it governs which classes the
    				// stream may create. The cast then requires the payload to be an Exception, or
    				// a ClassCastException is thrown instead.
    				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
    				throw (Exception)ois.readObject();
    			}
    			// Reached only when there is no exception payload; the return object is handed
    			// back as is and may be null.
    			return res.getReturnObj();
    		}
    		else {
    			throw new RuntimeException("no data be returned.");
    		}
    	}
    	else{
    		throw new RuntimeException("no data be returned.");    		
    	}
    }

}
