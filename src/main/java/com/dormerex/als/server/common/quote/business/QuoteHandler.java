/*
 * Relays QuoteHandlerManager calls to the quoteHandleManager service of the KFF_Business
 * component, following the same request path as the quoteManager stub. Every public method records
 * each argument's declared type and value in matching array slots and passes them to a private
 * invoke helper. invoke builds a delegation request and routes it through
 * BusinessEventHelper.doBusiness under the "remote.invoker" event. It then rethrows any exception
 * deserialized from the response, or else returns the response's return object. In every public
 * method, BusinessException reaches the caller unchanged and all other exceptions are wrapped in
 * RuntimeException.
 */
package com.dormerex.als.server.common.quote.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.QuoteHandlerManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class (QuoteHandler) is the client stub that forwards calls to the remote service quoteHandleManager of KFF_Business.
 */
public class QuoteHandler implements MKernelSerivceStub,QuoteHandlerManager {

	/**
	 * The five arguments are sent in declaration order. Here revisionflag is a String declared as
	 * String.class, unlike the boolean flag of the quoteManager variant.
	 */
	public List findQuoteByDate(java.lang.String quotenumber, java.util.Date date, java.lang.String revisionflag, java.lang.String type, java.lang.String route) throws BusinessException {
		Class[] paramTypes = new Class[5]; 
		Object[] params = new Object[5];
		paramTypes[0] = java.lang.String.class;
		params[0] = quotenumber;
		paramTypes[1] = java.util.Date.class;
		params[1] = date;
		paramTypes[2] = java.lang.String.class;
		params[2] = revisionflag;
		paramTypes[3] = java.lang.String.class;
		params[3] = type;
		paramTypes[4] = java.lang.String.class;
		params[4] = route;
		try {
			// true, true, false bind to transaction, throwable and isBMT of invoke.
			Object obj = invoke("KFF_Business","quoteHandleManager","findQuoteByDate",paramTypes,params,true,true,false);
			return(List)obj;
		} catch (Exception e) {
			// Exceptions rebuilt from the response and exceptions raised locally, such as a
			// ClassCastException from the cast above, reach this same check. Only
			// BusinessException escapes unwrapped.
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	public void handleEffDateForRevise(java.lang.String quoteNumber, java.lang.String status, java.lang.String userName) throws BusinessException {
		Class[] paramTypes = new Class[3]; 
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.String.class;
		params[0] = quoteNumber;
		paramTypes[1] = java.lang.String.class;
		params[1] = status;
		paramTypes[2] = java.lang.String.class;
		params[2] = userName;
		try {
			// Nothing is returned, so success is signalled only by the absence of an exception.
			invoke("KFF_Business","quoteHandleManager","handleEffDateForRevise",paramTypes,params,true,true,false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	/**
	 * This overload shares the remote name searchByQuoteNo with the two-argument one below. The
	 * paramTypes [String, Long, String] keep the two apart.
	 */
	public List searchByQuoteNo(java.lang.String quoteNo, java.lang.Long version, java.lang.String status) throws BusinessException {
		Class[] paramTypes = new Class[3]; 
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.String.class;
		params[0] = quoteNo;
		paramTypes[1] = java.lang.Long.class;
		params[1] = version;
		paramTypes[2] = java.lang.String.class;
		params[2] = status;
		try {
			Object obj = invoke("KFF_Business","quoteHandleManager","searchByQuoteNo",paramTypes,params,true,true,false);
			return(List)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	/**
	 * Declares [String, String], and that is all that separates this call from the three-argument
	 * overload.
	 */
	public List searchByQuoteNo(java.lang.String quoteNo, java.lang.String status) throws BusinessException {
		Class[] paramTypes = new Class[2]; 
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = quoteNo;
		paramTypes[1] = java.lang.String.class;
		params[1] = status;
		try {
			Object obj = invoke("KFF_Business","quoteHandleManager","searchByQuoteNo",paramTypes,params,true,true,false);
			return(List)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	public void handleEffDateForUpdate(java.lang.String quoteNumber, java.lang.String status, java.lang.Long version, java.lang.String userName) throws BusinessException {
		Class[] paramTypes = new Class[4]; 
		Object[] params = new Object[4];
		paramTypes[0] = java.lang.String.class;
		params[0] = quoteNumber;
		paramTypes[1] = java.lang.String.class;
		params[1] = status;
		paramTypes[2] = java.lang.Long.class;
		params[2] = version;
		paramTypes[3] = java.lang.String.class;
		params[3] = userName;
		try {
			invoke("KFF_Business","quoteHandleManager","handleEffDateForUpdate",paramTypes,params,true,true,false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	public void updateEffDate(java.lang.Long aQuoteVersionId, Object effdate) throws BusinessException {
		Class[] paramTypes = new Class[2]; 
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = aQuoteVersionId;
		// Slot 1 is always declared Object.class, independent of effdate's runtime class.
		paramTypes[1] = java.lang.Object.class;
		params[1] = effdate;
		try {
			invoke("KFF_Business","quoteHandleManager","updateEffDate",paramTypes,params,true,true,false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	/**
	 * The criteria map is passed as given. The result must be a List or null, or the cast fails
	 * and the catch wraps the failure.
	 */
	public List loadRevenue(Map criteria) throws BusinessException {
		Class[] paramTypes = new Class[1]; 
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = criteria;
		try {
			Object obj = invoke("KFF_Business","quoteHandleManager","loadRevenue",paramTypes,params,true,true,false);
			return(List)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	public List loadCost(Map criteria) throws BusinessException {
		Class[] paramTypes = new Class[1]; 
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Map.class;
		params[0] = criteria;
		try {
			// Follows the same pattern as loadRevenue; only the remote method name differs.
			Object obj = invoke("KFF_Business","quoteHandleManager","loadCost",paramTypes,params,true,true,false);
			return(List)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	public boolean checkValidfrom(java.lang.String agentCode, java.util.Date invoicedDate, java.lang.String quoteNo) throws BusinessException {
		Class[] paramTypes = new Class[3]; 
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.String.class;
		params[0] = agentCode;
		paramTypes[1] = java.util.Date.class;
		params[1] = invoicedDate;
		paramTypes[2] = java.lang.String.class;
		params[2] = quoteNo;
		try {
			Object obj = invoke("KFF_Business","quoteHandleManager","checkValidfrom",paramTypes,params,true,true,false);
			// If the remote side returns null, unboxing throws NullPointerException. The caller
			// then receives it wrapped in RuntimeException, not the value false.
			return((Boolean)obj).booleanValue();
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	public boolean checkBKDate(java.lang.Long aQuoteVersionId) throws BusinessException {
		Class[] paramTypes = new Class[1]; 
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = aQuoteVersionId;
		try {
			Object obj = invoke("KFF_Business","quoteHandleManager","checkBKDate",paramTypes,params,true,true,false);
			return((Boolean)obj).booleanValue();
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}


	/**
	 * Runs the same request and response handling as the quoteManager stub's invoke. A change to
	 * one copy does not affect the other.
	 */
	private Object invoke(String component, String service, String method, Class[]paramTypes, Object[] params, boolean transaction, boolean throwable, boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
	    request.setComponentName(component);
	    request.setServiceName(service);
	    request.setMethodName(method);
	    request.setParamTypes(paramTypes);
	    request.setParams(params);
	    Map vbObject = new HashMap();
	    vbObject.put("request",request);
	    // The argument order here is transaction, isBMT, throwable, so swapping the two trailing
	    // flags changes which one doBusiness receives as isBMT.
	    List arrList = BusinessEventHelper.doBusiness("remote.invoker",vbObject,transaction,isBMT,throwable);
	    // A null list and an empty list raise the same RuntimeException. That exception is wrapped
	    // again by the calling method's catch.
	    if(arrList == null || arrList.size() <= 0)
	    	throw new RuntimeException("no data be returned.");
	    MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)arrList.get(0);
	    if(res == null) 
	    	throw new RuntimeException("no data be returned.");
	    // the server sends a thrown exception back in serialized form
	    if(res.getExceptionBinary()!= null){
	       	ByteArrayInputStream bais=new ByteArrayInputStream(res.getExceptionBinary());
	        ObjectInputStream ois=new ObjectInputStream (bais);
	        // The filter must be installed before readObject to take effect. If it rejects a
	        // class, readObject throws and that exception replaces the server's.
	        ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
	        Exception e=(Exception)ois.readObject();
	        throw e;
	    }
	    // May return null; each caller's cast or unboxing then decides whether null is acceptable.
	    return res.getReturnObj();
	}

}
