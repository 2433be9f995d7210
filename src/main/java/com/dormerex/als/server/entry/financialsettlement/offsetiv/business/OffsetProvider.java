/*
 * Client-side proxy for the remote service finOffsetProviderManager, reading and updating offset
 * headers and details, payments and receipts. Each public method packs its arguments and their
 * declared types, calls the private invoke, and casts the returned object to its own return type;
 * invoke follows the same request, response and exception path as in OffsetIV. Overloads such as
 * getPayment, getReceipt, getOffsetDtls and findOffsetDtl send the same method name, and only the
 * paramTypes array differs between them. Every call, lookups included, passes true for
 * isTransaction and isLock. The four methods that declare PersistenceException rethrow it
 * unchanged, and all other failures become RuntimeException.
 */
package com.dormerex.als.server.entry.financialsettlement.offsetiv.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.OffsetProviderManager;
import com.dormerex.als.jdo.Fsoffshdr;
import com.dormerex.als.jdo.Fspayment;
import com.dormerex.als.jdo.Fsreceipt;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffsetProvider implements MKernelSerivceStub,OffsetProviderManager{
	
	/**
	 * A null hdrId is sent as is, since nothing is checked locally, and a null return object is
	 * returned as null.
	 */
	public Fsoffshdr getOffsetHdr(Long hdrId){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{hdrId};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getOffsetHdr", paramTypes, params, true, true, false);
			return (Fsoffshdr)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Fspayment getPayment(Long unid){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getPayment", paramTypes, params, true, true, false);
			return (Fspayment)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Shares the remote method name with getPayment(Long); the String.class entry in paramTypes is
	 * what marks this variant.
	 */
	public Fspayment getPayment(String key){
		Class[] paramTypes = new Class[]{String.class};
		Object[] params = new Object[]{key};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getPayment", paramTypes, params, true, true, false);
			return (Fspayment)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A remote result that is not a Map fails the cast inside the try and surfaces as a
	 * RuntimeException, not as PersistenceException.
	 */
	public Map getPaymentMap(Long unid) throws PersistenceException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getPaymentMap", paramTypes, params, true, true, false);
			return (Map)returnObj;
		} catch (Exception e) {
			// Only a PersistenceException deserialized by invoke passes through unwrapped;
			// invoke's own "no data be returned." RuntimeException is wrapped again.
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The map is sent as given and any remote result is discarded, so failure is reported only by
	 * exception.
	 */
	public void updatePaymentMap(Map data) throws PersistenceException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{data};
		try {
			invoke("KFF_Business","finOffsetProviderManager", "updatePaymentMap", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * This single-argument form returns List, while the three-argument overload below returns
	 * Collection under the same remote name.
	 */
	public List getOffsetDtls(Long unid){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getOffsetDtls", paramTypes, params, true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The params entries must line up with paramTypes (Long, Long, String), because the two arrays
	 * are kept parallel.
	 */
	public Collection getOffsetDtls(Long s1Unid,Long s2Unid,String source) {
		Class[] paramTypes = new Class[]{Long.class,Long.class,String.class};
		Object[] params = new Object[]{s1Unid,s2Unid,source};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getOffsetDtls", paramTypes, params, true, true, false);
			return (Collection)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Fspayment getOffsetpayment(Long s1Unid) {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{s1Unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getOffsetpayment", paramTypes, params, true, true, false);
			return (Fspayment)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Here source comes before s1Unid, the reverse of getOffsetDtls(Long, Long, String), so keep
	 * that order in both arrays.
	 */
	public List findOffsetDtlByS1Unid(String source,Long s1Unid){
		Class[] paramTypes = new Class[]{String.class,Long.class};
		Object[] params = new Object[]{source,s1Unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "findOffsetDtlByS1Unid", paramTypes, params, true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Fsreceipt getReceipt(Long unid) {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getReceipt", paramTypes, params, true, true, false);
			return (Fsreceipt)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same remote name as getReceipt(Long); the String.class entry in paramTypes marks this
	 * overload.
	 */
	public Fsreceipt getReceipt(String key){
		Class[] paramTypes = new Class[]{String.class};
		Object[] params = new Object[]{key};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getReceipt", paramTypes, params, true, true, false);
			return (Fsreceipt)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Map getReceiptMap(Long unid) throws PersistenceException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getReceiptMap", paramTypes, params, true, true, false);
			return (Map)returnObj;
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Mirrors updatePaymentMap for receipts: the result is discarded, PersistenceException is let
	 * through, and anything else is wrapped.
	 */
	public void updateReceiptMap(Map data) throws PersistenceException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{data};
		try {
			invoke("KFF_Business","finOffsetProviderManager", "updateReceiptMap", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the header id and casts the result to Fsreceipt. Like the other lookups, it wraps
	 * every failure, including a null or empty response, in a RuntimeException.
	 */
	public Fsreceipt getOffsetReceipt(Long hdrId) {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{hdrId};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getOffsetReceipt", paramTypes, params, true, true, false);
			return (Fsreceipt)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public Collection getOffsetDtlsBySource1(Long unid, String source1, String source2) {
		Class[] paramTypes = new Class[]{Long.class,String.class,String.class};
		Object[] params = new Object[]{unid,source1,source2};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "getOffsetDtlsBySource1", paramTypes, params, true, true, false);
			return (Collection)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public List findOffsetDtlByReceiveUnid(Long unid) {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "findOffsetDtlByReceiveUnid", paramTypes, params, true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public List findOffsetDtlByPaymentUnid(Long unid){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "findOffsetDtlByPaymentUnid", paramTypes, params, true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes a header id like getOffsetHdr, but casts the result to Map instead of Fsoffshdr.
	 */
	public Map findOffsetHdr(Long offsetHdrUnid){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{offsetHdrUnid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "findOffsetHdr", paramTypes, params, true, true, false);
			return (Map)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public List findOffsetDtl(Long offsetHdrUnid) {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{offsetHdrUnid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "findOffsetDtl", paramTypes, params, true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The only part of this request that differs from findOffsetDtl(Long), besides params, is the
	 * paramTypes array with its two Long.class entries.
	 */
	@Override
	public List findOffsetDtl(Long dtlUnid, Long offsetHdrUnid) {
		Class[] paramTypes = new Class[]{Long.class,Long.class};
		Object[] params = new Object[]{dtlUnid,offsetHdrUnid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "findOffsetDtl", paramTypes, params, true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	public List combineOffsetDtl(Long offsetHdrUnid) {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{offsetHdrUnid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "combineOffsetDtl", paramTypes, params, true, true, false);
			return (List)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns a Map form, while getReceipt returns Fsreceipt; both take the same Long id but use
	 * separate remote method names.
	 */
	public Map findReceipt(Long unid){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "findReceipt", paramTypes, params, true, true, false);
			return (Map)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Map findPayment(Long unid) {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetProviderManager", "findPayment", paramTypes, params, true, true, false);
			return (Map)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same body as invoke in the other two proxies, so a change to the request or response
	 * handling here does not reach them.
	 */
	private Object invoke(String cmpName,String serviceName,String methodName, Class[] paramTypes,
			Object[] params, boolean isTransaction, boolean isLock, boolean isNoNeedJNDI) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(cmpName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map paramsMap=new HashMap();
		paramsMap.put("request", request);
  		// doBusiness receives the flags as isLock, isNoNeedJNDI, isTransaction, not in this
  		// method's parameter order.
  		List resultList = BusinessEventHelper.doBusiness("remote.invoker", paramsMap,
  				isLock, isNoNeedJNDI, isTransaction);
  		// Only the first response is read. An empty or null list, or a null first entry, throws
  		// "no data be returned.", which the calling method then wraps again.
  		if (resultList!=null&&resultList.size()>0){
  			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)resultList.get(0);
  			if (res!=null){
  				// a server-side exception comes back serialized and is rethrown here
  				if (res.getExceptionBinary() != null) {
  					 ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
  					 ObjectInputStream ois = new ObjectInputStream(bais);
  					 // Installed before readObject, since the filter cannot be set once reading
  					 // has started. A decoded object that is not an Exception fails the cast.
  					 ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
  					 throw (Exception)ois.readObject();
  				} 
  				return res.getReturnObj(); 
  			}else{
  				throw new RuntimeException("no data be returned.");
  			}
  		} else {
  			throw new RuntimeException("no data be returned.");
  		}
	}

}
