/*
 * Client-side proxy that forwards route operations, mostly keyed by a job id, to the
 * "AirRouteOtherManager" service of component "KFF_Business". Each public method builds
 * index-aligned arrays of declared argument types and values and hands them to the private invoke.
 * It then either discards the result or casts it to List or Map. invoke sends a delegation request
 * through BusinessEventHelper.doBusiness under "remote.invoker", rebuilds and throws any exception
 * the response carries in serialized form, and otherwise returns the response's return object.
 * Public methods let BusinessException through and wrap every other exception in RuntimeException.
 * No fields are kept, so the calls are independent of one another.
 */
package com.dormerex.als.server.common.airrouteother.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.air.AirRouteOtherManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirRouteOther implements MKernelSerivceStub, AirRouteOtherManager {

	public void delete(Long jobUnid, Map route) throws BusinessException {
		// Index 0 carries the job id typed as Long and index 1 the single route typed as Map; both
		// arrays must stay aligned by index.
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		argTypes[1] = Map.class;
		args[1] = route;
		try {
			// The return object is discarded, so the caller learns the outcome only from whether
			// an exception is thrown.
			invoke("KFF_Business", "AirRouteOtherManager", "delete", argTypes, args, true, true, false);
		}
		catch(Exception e) {
			// A RuntimeException from invoke, such as the no-data case, is wrapped in a second
			// RuntimeException rather than rethrown unchanged.
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public void update(Long jobUnid, List routes) throws BusinessException {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		argTypes[1] = List.class;
		args[1] = routes;
		try {
			// Sent under the same method name "update" as update(Long, Map). The two requests
			// differ only in the second declared type: List here and Map there.
			invoke("KFF_Business", "AirRouteOtherManager", "update", argTypes, args, true, true, false);
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List findByAnyFields(Map fields) throws BusinessException {
		Class[] argTypes = new Class[1];
		Object[] args = new Object[1];
		argTypes[0] = Map.class;
		args[0] = fields;
		try {
			Object returnObj = invoke("KFF_Business", "AirRouteOtherManager", "findByAnyFields", argTypes, args, true, true, false);
			// The cast sits inside the try, so a return object that is not a List surfaces as
			// ClassCastException. The catch below then wraps it in RuntimeException.
			return (List)returnObj;
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public void batchAdd(Long jobUnid, List routes) throws BusinessException {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		argTypes[1] = List.class;
		args[1] = routes;
		try {
			// The whole routes list travels in one request rather than one call per route;
			// batchDelete and batchUpdate do the same.
			invoke("KFF_Business", "AirRouteOtherManager", "batchAdd", argTypes, args, true, true, false);
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public void batchDelete(Long jobUnid, List routes) throws BusinessException {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		argTypes[1] = List.class;
		args[1] = routes;
		try {
			invoke("KFF_Business", "AirRouteOtherManager", "batchDelete", argTypes, args, true, true, false);
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public void copyFromAirRoute(Long jobUnid) throws BusinessException {
		Class[] argTypes = new Class[1];
		Object[] args = new Object[1];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		try {
			// Only the job id is sent, and nothing is returned to the caller.
			invoke("KFF_Business", "AirRouteOtherManager", "copyFromAirRoute", argTypes, args, true, true, false);
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public void overrideAirRouteOther(Long jobUnid, List routes) throws BusinessException {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		argTypes[1] = List.class;
		args[1] = routes;
		try {
			invoke("KFF_Business", "AirRouteOtherManager", "overrideAirRouteOther", argTypes, args, true, true, false);
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List searchByJobUnidwithConvertingFieldNames(Long jobUnid) throws BusinessException {
		Class[] argTypes = new Class[1];
		Object[] args = new Object[1];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object returnObj = invoke("KFF_Business", "AirRouteOtherManager", "searchByJobUnidwithConvertingFieldNames", argTypes, args, true, true, false);
			return (List)returnObj;
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map add(Long jobUnid, Map route) throws BusinessException {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		argTypes[1] = Map.class;
		args[1] = route;
		try {
			// The returned Map is whatever the remote side sends back, cast without a check. A
			// null return object comes back to the caller as null.
			Object returnObj = invoke("KFF_Business", "AirRouteOtherManager", "add", argTypes, args, true, true, false);
			return (Map)returnObj;
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public void update(Long jobUnid, Map route) throws BusinessException {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		argTypes[1] = Map.class;
		args[1] = route;
		try {
			// Counterpart of update(Long, List); the remote method name is the same, and only the
			// Map type at index 1 sets this request apart.
			invoke("KFF_Business", "AirRouteOtherManager", "update", argTypes, args, true, true, false);
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public Map findByPK(Map key) throws BusinessException {
		Class[] argTypes = new Class[1];
		Object[] args = new Object[1];
		argTypes[0] = Map.class;
		// A null key still goes out declared as Map, because the type array is filled
		// independently of the value.
		args[0] = key;
		try {
			Object returnObj = invoke("KFF_Business", "AirRouteOtherManager", "findByPK", argTypes, args, true, true, false);
			return (Map)returnObj;
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public List searchByJobUnid(Long jobUnid) throws BusinessException {
		Class[] argTypes = new Class[1];
		Object[] args = new Object[1];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		try {
			Object returnObj = invoke("KFF_Business", "AirRouteOtherManager", "searchByJobUnid", argTypes, args, true, true, false);
			return (List)returnObj;
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public void batchUpdate(Long jobUnid, List routes) throws BusinessException {
		Class[] argTypes = new Class[2];
		Object[] args = new Object[2];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		argTypes[1] = List.class;
		args[1] = routes;
		try {
			invoke("KFF_Business", "AirRouteOtherManager", "batchUpdate", argTypes, args, true, true, false);
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
				throw new RuntimeException(e);
		}
	}

	public void deleteAllInJob(Long jobUnid) throws BusinessException {
		Class[] argTypes = new Class[1];
		Object[] args = new Object[1];
		argTypes[0] = Long.class;
		args[0] = jobUnid;
		try {
			invoke("KFF_Business", "AirRouteOtherManager", "deleteAllInJob", argTypes, args, true, true, false);
		}
		catch(Exception e) {
			if(e instanceof BusinessException)
				throw (BusinessException)e;
			else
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
    	// Every caller here passes needBizLock true, isMtRequired true and
    	// isSecurityExceptionIgnored false. doBusiness receives them in the order needBizLock,
    	// isSecurityExceptionIgnored, isMtRequired.
    	List dto = BusinessEventHelper.doBusiness("remote.invoker", map, needBizLock,isSecurityExceptionIgnored,isMtRequired);
    	if(dto!=null&&dto.size()>0){
    		// The first list element is assumed to be an MKBServiceDelegationResponse; any further
    		// elements are ignored.
    		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)dto.get(0);
    		if(res!=null){
    			if(res.getExceptionBinary()!=null){
    				ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
    				ObjectInputStream ois = new ObjectInputStream(bais);
    				// Set before readObject so the filter limits which classes the stream may
    				// build. A payload that is not an Exception then fails the cast with
    				// ClassCastException.
    				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
    				throw (Exception)ois.readObject();
    			}
    			// Reached only without an exception payload. The return object may be null: void
    			// callers ignore it, and typed callers cast it to a null List or Map.
    			return res.getReturnObj();
    		}
    		else {
    			throw new RuntimeException("no data be returned.");
    		}
    	}
    	else{
    		// Same message as the null-response case, so the two failures carry the same text.
    		throw new RuntimeException("no data be returned.");    		
    	}
    }

}
