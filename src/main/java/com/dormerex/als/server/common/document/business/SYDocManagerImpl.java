/*
 * Forwards document operations to a remote service. Each public method packs its arguments and
 * their declared types into two parallel arrays and passes them to the private invoke helper,
 * together with the component name KFF_Business, the service name sydocManager and its own method
 * name. invoke wraps them in a delegation request and sends it through
 * BusinessEventHelper.doBusiness under the remote.invoker event. It then reads the first response,
 * and either throws the remote exception stored in it or returns its result. The public methods
 * wrap any exception in a RuntimeException and cast the result to their return type.
 */
package com.dormerex.als.server.common.document.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.meta.SYDocMeta;
import com.dormerex.als.service.SYDocManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SYDocManagerImpl implements MKernelSerivceStub,SYDocManager{


		
	public Map addSydoc(String tcnCode,String docCode,Map syDoc){
		// Entry i of paramTypes declares the type of entry i of params, and both are filled in
		// this method's own parameter order, so the two arrays must stay the same length and
		// aligned.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		 params[0] = tcnCode;
		paramTypes[1] = String.class;
		 params[1] = docCode;
		paramTypes[2] = Map.class;
		 params[2] = syDoc;
		
		try {
			// The three flags are needLock true, needTransaction true and isBMT false, the same
			// values every public method here passes.
			Object result = invoke("KFF_Business","sydocManager","addSydoc",paramTypes,params,true,true,false);
			// A null result casts to null. A result of another type throws ClassCastException
			// inside the try, so it also reaches the caller wrapped by the catch below.
			return (Map)result;
		} catch (Exception e) {
			// Checked exceptions raised remotely reach callers only as the cause of this
			// RuntimeException.
			throw new RuntimeException(e);
		} 
	}
		
	public void dropSydoc(Map syDoc){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		 params[0] = syDoc;
		
		try {
			// The remote return value is discarded, so only an exception signals failure.
			invoke("KFF_Business","sydocManager","dropSydoc",paramTypes,params,true,true,false);
			return ;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
		
	public void updateSydoc(Map syDoc){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		 params[0] = syDoc;
		
		try {
			invoke("KFF_Business","sydocManager","updateSydoc",paramTypes,params,true,true,false);
			return ;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
		
	public Map findSydocByPK(Map pkMap){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		 params[0] = pkMap;
		
		try {
			Object result = invoke("KFF_Business","sydocManager","findSydocByPK",paramTypes,params,true,true,false);
			return (Map)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	 public Map upload(Map sydoc ){
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = Map.class;
			 params[0] = sydoc;
			
			try {
				Object result = invoke("KFF_Business","sydocManager","upload",paramTypes,params,true,true,false);
				return (Map)result;
			} catch (Exception e) {
				throw new RuntimeException(e);
			} 
		}
	
	public List download (List docs){
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = List.class;
			 params[0] = docs;
			try {
				Object result = invoke("KFF_Business","sydocManager","download",paramTypes,params,true,true,false);
				return (List)result;
			} catch (Exception e) {
				throw new RuntimeException(e);
			} 
		}
	
	
	
	
	public Long backendUpload(String documentName,
			String documentType,
			com.dormerex.als.meta.SYDocMeta[] metas,
			String fileName,
			java.util.Date expireDate,
			String user,
			String filePath){
		Class[] paramTypes = new Class[7];
		Object[] params = new Object[7];
		
	 
		
		paramTypes[0] = String.class;
		 params[0] = documentName;
		
		paramTypes[1] = String.class;
		 params[1] =documentType;
		
		// The declared type is the array class SYDocMeta[], matching the metas argument as a
		// whole.
		paramTypes[2] = SYDocMeta[].class;
		 params[2] = metas;
		
		paramTypes[3] = String.class;
		 params[3] = fileName;
		 
		paramTypes[4] = Date.class;
		 params[4] = expireDate;	
		 
		 paramTypes[5] = String.class;  
		 params[5] = user;
		 
		paramTypes[6] = String.class;  
		params[6] = filePath;
		try {
			Object result = invoke("KFF_Business","sydocManager","backendUpload",paramTypes,params,true,true,false);
			// A null result returns null rather than failing, since casting null to Long succeeds.
			return ((Long) result);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	

	/**
	 * A null or empty response list, or a null first element, raises RuntimeException with the
	 * message no data be returned. Otherwise, if the first element carries an exception binary,
	 * that binary is deserialized and thrown; if not, its return object is returned. Elements
	 * after the first are ignored.
	 */
	private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean needLock,boolean needTransaction, boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request",request);
		// doBusiness receives the flags in the order needLock, isBMT, needTransaction, which
		// differs from this method's own parameter order.
		List response =  (List) BusinessEventHelper.doBusiness("remote.invoker",requestMap,needLock,isBMT,needTransaction);
		if(response!=null&&response.size()>0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				if(res.getExceptionBinary()!=null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so it is consulted while the exception
					// is being deserialized.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// If the deserialized object is not an Exception, this cast throws
					// ClassCastException instead.
					throw (Exception)ois.readObject();
				}
				return res.getReturnObj();
			}else{
				throw new RuntimeException("no data be returned.");
			}
		}else{
			throw new RuntimeException("no data be returned.");
		}
		
	}
}
