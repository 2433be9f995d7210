/*
 * Forwards each QuoteManager call to the quoteManager service of the KFF_Business component. Each
 * public method fills two parallel arrays, one of declared parameter types and one of argument
 * values, and passes them to the private invoke helper. invoke wraps them in a delegation request,
 * places it under the key "request" in a map and hands that map to BusinessEventHelper.doBusiness
 * as a "remote.invoker" event. The first element of the returned list is read as the response: a
 * serialized exception carried in it is rebuilt and thrown, otherwise its return object goes back
 * to the caller, which casts it to List, Map or Boolean. The class holds no fields, so calls share
 * no state.
 */
package com.dormerex.als.server.common.quote.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.quote.QuoteManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class (Quote) is the client stub that forwards calls to the remote service quoteManager of KFF_Business.
 */
public class Quote implements MKernelSerivceStub,QuoteManager {

	public List findQuoteByDate(java.lang.String quotenumber, java.util.Date enquiryDate, boolean revisionFlag) throws BusinessException {
		Class[] paramTypes = new Class[3]; 
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.String.class;
		params[0] = quotenumber;
		paramTypes[1] = java.util.Date.class;
		params[1] = enquiryDate;
		// revisionFlag is autoboxed when stored in params[2], so its declared type is the wrapper
		// Boolean.class and not the primitive boolean.class.
		paramTypes[2] = java.lang.Boolean.class;
		params[2] = revisionFlag;
		try {
			// The literal flags bind to invoke's transaction, throwable and isBMT parameters in
			// that order, so this call asks for a transaction with isBMT false.
			Object obj = invoke("KFF_Business","quoteManager","findQuoteByDate",paramTypes,params,true,true,false);
			// A null return object casts to null and is returned as is. A non-List object throws
			// ClassCastException inside the try, and the catch below turns it into a
			// RuntimeException.
			return(List)obj;
		} catch (Exception e) {
			// BusinessException passes through unchanged; any other exception is wrapped. The "no
			// data be returned." RuntimeException from invoke is also caught here, so the caller
			// receives it as the cause of an outer RuntimeException.
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	/**
	 * This call uses the same remote method name as the three-argument overload above. Only the
	 * paramTypes array, here [String, Date], tells the two apart in the request.
	 */
	public List findQuoteByDate(java.lang.String quotenumber, java.util.Date enquiryDate) throws BusinessException {
		Class[] paramTypes = new Class[2]; 
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = quotenumber;
		paramTypes[1] = java.util.Date.class;
		params[1] = enquiryDate;
		try {
			Object obj = invoke("KFF_Business","quoteManager","findQuoteByDate",paramTypes,params,true,true,false);
			return(List)obj;
		} catch (Exception e) {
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
			// The response's return object is discarded, so this void method reports failure only
			// by throwing.
			invoke("KFF_Business","quoteManager","handleEffDateForRevise",paramTypes,params,true,true,false);
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	public List searchByQuoteNo(java.lang.String quoteNo, java.lang.String status) throws BusinessException {
		Class[] paramTypes = new Class[2]; 
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = quoteNo;
		paramTypes[1] = java.lang.String.class;
		params[1] = status;
		try {
			Object obj = invoke("KFF_Business","quoteManager","searchByQuoteNo",paramTypes,params,true,true,false);
			return(List)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	/**
	 * The remote method name is shared with the two-argument searchByQuoteNo. The paramTypes
	 * [String, Long, String] set this call apart.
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
			Object obj = invoke("KFF_Business","quoteManager","searchByQuoteNo",paramTypes,params,true,true,false);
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
			invoke("KFF_Business","quoteManager","handleEffDateForUpdate",paramTypes,params,true,true,false);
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
		// The declared type of slot 1 is always Object.class, whatever runtime type effdate has.
		// For example, a Date argument is still sent with the type Object.
		paramTypes[1] = java.lang.Object.class;
		params[1] = effdate;
		try {
			invoke("KFF_Business","quoteManager","updateEffDate",paramTypes,params,true,true,false);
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
			Object obj = invoke("KFF_Business","quoteManager","checkValidfrom",paramTypes,params,true,true,false);
			// If the remote side returns null, unboxing throws NullPointerException. The catch
			// wraps it in a RuntimeException instead of returning false.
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
			Object obj = invoke("KFF_Business","quoteManager","checkBKDate",paramTypes,params,true,true,false);
			return((Boolean)obj).booleanValue();
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	public Map addQuote(Map quoteData, User aUser) throws BusinessException {
		Class[] paramTypes = new Class[2]; 
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = quoteData;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = aUser;
		try {
			// quoteData and aUser go into the request exactly as given. The Map that comes back is
			// the remote return object, not the map that was passed in.
			Object obj = invoke("KFF_Business","quoteManager","addQuote",paramTypes,params,true,true,false);
			return(Map)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	public Map updateQuote(Map data, User aUser) throws BusinessException {
		Class[] paramTypes = new Class[2]; 
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = data;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = aUser;
		try {
			Object obj = invoke("KFF_Business","quoteManager","updateQuote",paramTypes,params,true,true,false);
			return(Map)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}

	public Map findQuote(Map criteria, User aUser) throws BusinessException {
		Class[] paramTypes = new Class[2]; 
		Object[] params = new Object[2];
		paramTypes[0] = java.util.Map.class;
		params[0] = criteria;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = aUser;
		try {
			Object obj = invoke("KFF_Business","quoteManager","findQuote",paramTypes,params,true,true,false);
			return(Map)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			throw new RuntimeException (e);
		}
		
	}


	/**
	 * Builds one delegation request per call and returns the response's return object, which may
	 * be null. It throws either the rebuilt server exception or a RuntimeException when no
	 * response arrives.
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
	    // The flags are passed to doBusiness in the order transaction, isBMT, throwable, which
	    // differs from invoke's own parameter order. Any edit must keep each value in the position
	    // doBusiness expects.
	    List arrList = BusinessEventHelper.doBusiness("remote.invoker",vbObject,transaction,isBMT,throwable);
	    // A null or empty result list is a failure. When the list has several entries, only the
	    // first is read.
	    if(arrList == null || arrList.size() <= 0)
	    	throw new RuntimeException("no data be returned.");
	    // If the first element is not an MKBServiceDelegationResponse, the ClassCastException
	    // propagates out of invoke.
	    MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)arrList.get(0);
	    if(res == null) 
	    	throw new RuntimeException("no data be returned.");
	    // the server sends a thrown exception back in serialized form
	    if(res.getExceptionBinary()!= null){
	       	ByteArrayInputStream bais=new ByteArrayInputStream(res.getExceptionBinary());
	        ObjectInputStream ois=new ObjectInputStream (bais);
	        // The filter is set before readObject so it applies to every class read from the
	        // bytes. If the filter rejects a class, readObject throws and that exception
	        // propagates in place of the server's.
	        ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
	        // If the decoded object is not an Exception, a ClassCastException is thrown instead.
	        Exception e=(Exception)ois.readObject();
	        throw e;
	    }
	    // Reached only when the response carries no exception bytes.
	    return res.getReturnObj();
	}

}
