/*
 * Client-side proxy that forwards each offset operation to the remote service finOffsetIVManager.
 * Each public method packs its arguments and their declared types into two parallel arrays, hands
 * them to the private invoke, and casts whatever comes back to its own return type. invoke wraps
 * the call in a delegation request and sends it through BusinessEventHelper under the
 * "remote.invoker" event. It then either returns the response's return object or rethrows an
 * exception deserialized from the response. No state is kept between calls; failures surface as
 * RuntimeException, except that voidOffset, offsIVInsert and offsIVUpdate let ALSAppException
 * through unchanged.
 */
package com.dormerex.als.server.entry.financialsettlement.offsetiv.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.OffsetIVManager;
import com.dormerex.als.jdo.Fsoffshdr;
import com.dormerex.als.jdo.Fsreceipt;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OffsetIV implements MKernelSerivceStub, OffsetIVManager {
	
	/**
	 * The cast sits inside the try, so a result of another type becomes a ClassCastException
	 * wrapped in a RuntimeException; a null return object is returned as null.
	 */
	public Map insert(Map aOffsetIV) {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{aOffsetIV};
		try {
			// Sets isTransaction and isLock to true and isNoNeedJNDI to false; every call in the
			// class passes these same values.
			Object returnObj = invoke("KFF_Business","finOffsetIVManager", "insert", paramTypes, params, true, true, false);
			return (Map)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void update(Map aOffsetIV) {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{aOffsetIV};
		try {
			invoke("KFF_Business","finOffsetIVManager", "update", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public BigDecimal getExrate(String aInvoiceCurrency, java.util.Date aTransDate) {
		Class[] paramTypes = new Class[]{String.class,java.util.Date.class};
		Object[] params = new Object[]{aInvoiceCurrency,aTransDate};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetIVManager", "getExrate", paramTypes, params, true, true, false);
			return (BigDecimal)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void addByEBS(Fsreceipt receipt, List dtls) {
		Class[] paramTypes = new Class[]{Fsreceipt.class,List.class};
		Object[] params = new Object[]{receipt,dtls};
		try {
			invoke("KFF_Business","finOffsetIVManager", "addByEBS", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	public void updateByEBS(Fsreceipt receipt, Fsoffshdr offsetHdr, List dtls) {
		Class[] paramTypes = new Class[]{Fsreceipt.class,Fsoffshdr.class,List.class};
		Object[] params = new Object[]{receipt,offsetHdr,dtls};
		try {
			invoke("KFF_Business","finOffsetIVManager", "updateByEBS", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void voidOffset(Long receiptUnid) throws ALSAppException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{receiptUnid};
		try {
			invoke("KFF_Business","finOffsetIVManager", "voidOffset", paramTypes, params, true, true, false);
		} catch (Exception e) {
			// Only ALSAppException escapes unwrapped, and it can arrive as the server-side
			// exception that invoke deserializes. Anything else, including invoke's own "no data
			// be returned." RuntimeException, is wrapped once more.
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	public Fsoffshdr addNewHdr(Map aOffsetIV, boolean isInsDtls) {
		// The boolean is autoboxed into the params array, and its type is declared as
		// Boolean.class rather than boolean.class, so the request describes the wrapper type.
		Class[] paramTypes = new Class[]{Map.class,Boolean.class};
		Object[] params = new Object[]{aOffsetIV,isInsDtls};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetIVManager", "addNewHdr", paramTypes, params, true, true, false);
			return (Fsoffshdr)returnObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void syncWithMap(Fsoffshdr offsetIVHdr, Map aOffsetIV, boolean isInsDtls) {
		Class[] paramTypes = new Class[]{Fsoffshdr.class,Map.class,Boolean.class};
		Object[] params = new Object[]{offsetIVHdr,aOffsetIV,isInsDtls};
		try {
			invoke("KFF_Business","finOffsetIVManager", "syncWithMap", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Map offsIVInsert(Map aOffsetIV) throws ALSAppException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{aOffsetIV};
		try {
			Object returnObj = invoke("KFF_Business","finOffsetIVManager", "offsIVInsert", paramTypes, params, true, true, false);
			return (Map)returnObj;
		} catch (Exception e) {
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	
	public void offsIVUpdate(Map aOffsetIV) throws ALSAppException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{aOffsetIV};
		try {
			invoke("KFF_Business","finOffsetIVManager", "offsIVUpdate", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Builds one MKBServiceDelegationRequest naming the component, service and method, and stores
	 * it under the key "request" in the map given to doBusiness. The flags arrive as
	 * (isTransaction, isLock, isNoNeedJNDI) but are passed to doBusiness as (isLock, isNoNeedJNDI,
	 * isTransaction), so keep that mapping when editing either signature.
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
  		List resultList = BusinessEventHelper.doBusiness("remote.invoker", paramsMap,
  				isLock, isNoNeedJNDI, isTransaction);
  		// Only the first element of the result list is read. A null or empty list, or a null first
  		// element, ends in the "no data be returned." RuntimeException.
  		if (resultList!=null&&resultList.size()>0){
  			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)resultList.get(0);
  			if (res!=null){
  				// a server-side exception comes back serialized and is rethrown here
  				if (res.getExceptionBinary() != null) {
  					 ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
  					 ObjectInputStream ois = new ObjectInputStream(bais);
  					 // The filter must be installed before readObject, because the stream refuses
  					 // a new filter once reading has begun. A decoded object that is not an
  					 // Exception fails the cast with ClassCastException.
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
