/*
 * Forwards each DimManager operation to a remote service and keeps no state between calls. Each
 * public method fills two arrays in step, the declared class of each argument and the argument
 * itself. The private invoke wraps them in an MKBServiceDelegationRequest addressed to component
 * KFF_Business, service dimManager and the same method name, and sends it through
 * BusinessEventHelper as a remote.invoker event. invoke turns the reply back into a return value
 * or a thrown exception. Each caller lets BusinessException through unchanged and wraps any other
 * exception in a RuntimeException.
 */
package com.dormerex.als.server.common.air;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.DimManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Dim implements MKernelSerivceStub, DimManager {
	public Map add(Long jobUNID, Integer manMeasuringInd,Map dim) throws BusinessException {
		// Index i of paramTypes and of params describe the same argument, and both arrays travel
		// together in the request.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = jobUNID;
		paramTypes[1] = Integer.class;
		params[1] = manMeasuringInd;
		paramTypes[2] = Map.class;
		params[2] = dim;
		try {
			// The flags mean needLock=true, needTransaction=true and isBMT=false, and every method
			// in this class passes the same three.
			Object result = invoke("KFF_Business", "dimManager", "add", paramTypes,params, true, true, false);
			// The cast sits inside the try, so a reply of another type reaches the caller as a
			// RuntimeException wrapping the ClassCastException. A null return object comes back as
			// null.
			return ((Map)result);
		}catch(Exception e) {
			// A BusinessException rebuilt by invoke from the remote reply reaches the caller
			// unchanged. Anything else, including invoke's own "no data be returned."
			// RuntimeException, is wrapped once more.
			if(e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	/**
	 * This call uses the same remote method name as the three-argument add, so only paramTypes and
	 * params set the two requests apart.
	 */
	public Map add(Long jobUNID, Map dim) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUNID;
		paramTypes[1] = Map.class;
		params[1] = dim;
		try {
			Object result = invoke("KFF_Business", "dimManager", "add", paramTypes,params, true, true, false);
			return ((Map)result);
		}catch(Exception e) {
			if(e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	public void delete(Map dim) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = dim;
		try {
			// The remote result is discarded, so failure shows only as a thrown exception.
			Object result = invoke("KFF_Business", "dimManager", "delete", paramTypes,params, true, true, false);
			return ;
		}catch(Exception e) {
			if(e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	public void update(Long jobUNID, Map dim) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUNID;
		paramTypes[1] = Map.class;
		params[1] = dim;
		try {
			Object result = invoke("KFF_Business", "dimManager", "update", paramTypes,params, true, true, false);
			return ;
		}catch(Exception e) {
			if(e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	public Map findByPK(Map primaryKey) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = primaryKey;
		try {
			Object result = invoke("KFF_Business", "dimManager", "findByPK", paramTypes,params, true, true, false);
			return ((Map)result);
		}catch(Exception e) {
			if(e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	public List searchByJobUnid(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			Object result = invoke("KFF_Business", "dimManager", "searchByJobUnid", paramTypes,params, true, true, false);
			return ((List)result);
		}catch(Exception e) {
			if(e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	public List findByAnyFields(Map critis) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = critis;
		try {
			Object result = invoke("KFF_Business", "dimManager", "findByAnyFields", paramTypes,params, true, true, false);
			return ((List)result);
		}catch(Exception e) {
			if(e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	/**
	 * The whole list goes as one parameter, so all dims travel in one remote call under a single
	 * lock and transaction request.
	 */
	public void batchUpdate(Long jobUNID, List dims) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUNID;
		paramTypes[1] = List.class;
		params[1] = dims;
		try {
			Object result = invoke("KFF_Business", "dimManager", "batchUpdate", paramTypes,params, true, true, false);
			return ;
		}catch(Exception e) {
			if(e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	public void deleteAllInJob(Long jobUNID) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUNID;
		try {
			Object result = invoke("KFF_Business", "dimManager", "deleteAllInJob", paramTypes,params, true, true, false);
			return ;
		}catch(Exception e) {
			if(e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}
	/**
	 * Builds the delegation request and sends it in a map under the key "request". Only the first
	 * element of the returned list is read. A null or empty list, or a null first element, ends in
	 * a RuntimeException.
	 */
	private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// The flags are handed to doBusiness in the order needLock, isBMT, needTransaction, which
		// differs from the order of this method's own parameters.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		if(response != null && response.size()>0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				// A non-null exception binary takes priority over any return object. The bytes are
				// deserialized with EXCEPTION_FILTER set on the stream before readObject, and the
				// resulting object is thrown as an Exception.
				if(res.getExceptionBinary()!=null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}else {
					return res.getReturnObj();
				}
			}else {
				throw new RuntimeException("no data be returned.");
			}
		}else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
