/*
 * Client-side proxy for the air MD text operations. Each public method puts its arguments and
 * their declared types into two parallel arrays and passes them, with a method name, to the
 * private invoke. invoke builds a delegation request for the airMDTextManager service of the
 * KFF_Business component and sends it through BusinessEventHelper as a remote.invoker event. Every
 * call requests a lock and a transaction and is marked not bean-managed. The class holds no
 * fields, so calls need no set-up or order.
 */
package com.dormerex.als.server.ae;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.AirMDTextManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirMDText implements MKernelSerivceStub, AirMDTextManager{

	public void insert(Long jobId, Map fields) throws BusinessException {
		// Index i of paramTypes describes index i of params, so the two arrays must keep the same
		// length and order as they travel side by side in the request; here slot 0 is the job id
		// and slot 1 the field map.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobId;
		paramTypes[1] = Map.class;
		params[1] =fields;
		try{
			// The return value is dropped because the operation returns nothing; the flags read as
			// lock yes, transaction yes, bean-managed no.
			this.invoke("KFF_Business", "airMDTextManager", "insert", paramTypes, params, true, true,false);
			return;
		}catch(Exception e) {
			// A BusinessException decoded by invoke is rethrown unchanged. Anything else is
			// wrapped in a new RuntimeException, including invoke's own no-data RuntimeException,
			// so a caller sees RuntimeException(RuntimeException("no data be returned.")).
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
		
	}

	public void update(Long jobId, Map fields) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobId;
		paramTypes[1] = Map.class;
		params[1] =fields;
		try{
			this.invoke("KFF_Business", "airMDTextManager", "update", paramTypes, params, true, true,false);
			return;
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
		
	}

	public List findByAnyFields(Map conditions) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] =conditions;
		try{
			Object returnObj = this.invoke("KFF_Business", "airMDTextManager", "findByAnyFields", paramTypes, params, true, true,false);
			// The cast sits inside the try, so a result that is not a List surfaces as a
			// ClassCastException wrapped in RuntimeException.
			return ((List)returnObj);
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
		
	
	}

	public void deleteAllInJob(Long jobId) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] =jobId;
		try{
			this.invoke("KFF_Business", "airMDTextManager", "deleteAllInJob", paramTypes, params, true, true,false);
			return;
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
		
	}

	public Map findMDTextForUI(Long jobId) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] =jobId;
		try{
			Object returnObj = this.invoke("KFF_Business", "airMDTextManager", "findMDTextForUI", paramTypes, params, true, true,false);
			return ((Map)returnObj);
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
		
	
	}

	/**
	 * The two strings go out as String.class entries at indexes 1 and 2, after the job id at index
	 * 0.
	 */
	public void updatePortalAirMDText(Long jobId, String value1, String value2) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = jobId;
		paramTypes[1] = String.class;
		params[1] = value1;
		paramTypes[2] = String.class;
		params[2] = value2;
		try{
			this.invoke("KFF_Business", "airMDTextManager", "updatePortalAirMDText", paramTypes, params, true, true,false);
			return;
		}catch(Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else
				throw new RuntimeException(e);
		}	
		
	}

	
	/**
	 * This is the shared transport for the six public methods; it keeps no state between calls.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		
		Map requestMap = new HashMap();
		requestMap.put("request", request);

		// The helper takes isBMT before needTransaction, which reverses this method's own
		// parameter order, so the arguments are passed rearranged; keep that order when editing.
		List response = (List) BusinessEventHelper.doBusiness(
				"remote.invoker", requestMap, needLock, isBMT,needTransaction);
		
		// An absent or empty list ends the call with a RuntimeException before any result is read.
		// Only element 0 is ever used.
		if (response == null || response.size() <= 0) {
			throw new RuntimeException("no data be returned.");
		}

		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
		
		if (res == null) {
			throw new RuntimeException("no data be returned.");
		}
		
		// A non-null exception payload means the remote call failed. The bytes are read through
		// the response's exception filter, which decides which classes the stream may create, and
		// the result is thrown as this method's own exception.
		if (res.getExceptionBinary() != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			throw (Exception)ois.readObject();
		}
		
		// Reached only when no exception payload was present.
		return res.getReturnObj();
	}



}
