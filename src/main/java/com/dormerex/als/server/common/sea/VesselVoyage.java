/*
 * Client-side stub that forwards vessel-voyage record operations to the remote vesselVoyageManager
 * service in component KFF_Business. These operations are add, update, delete, lookups and key
 * allocation. Each public method fills parallel arrays of parameter types and values and hands
 * them to the private invoke, which sends a delegation request as a "remote.invoker" business
 * event with lock and transaction requested. invoke returns the remote result or rethrows an
 * exception read back from the response. Each caller casts the result to its declared type and
 * lets only its own declared checked exception type through unwrapped.
 */
package com.dormerex.als.server.common.sea;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.VesselVoyageManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VesselVoyage implements MKernelSerivceStub, VesselVoyageManager{
	/**
	 * Arguments are sent as Map then User. paramTypes must list types in the same order as params
	 * because the request carries the two arrays side by side.
	 */
	@SuppressWarnings("unchecked")
	public Map add(Map req, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = req;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			Object obj = invoke("KFF_Business","vesselVoyageManager","add",paramTypes,params,true,true,false);
			return (Map)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The value from invoke is discarded, so this call reports failure only through exceptions.
	 */
	public void delete(Map req) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = req;
	
		try {
			invoke("KFF_Business","vesselVoyageManager","delete",paramTypes,params,true,true,false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public void update(Map req, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = req;
		paramTypes[1] = User.class;
		params[1] = user;
	
		try {
			invoke("KFF_Business","vesselVoyageManager","update",paramTypes,params,true,true,false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both arrays are null rather than empty, so the request carries no parameter types at all for
	 * this no-argument call.
	 */
	public Long getUnid() throws GenericServiceException {
		Class[] paramTypes = null;
		Object[] params = null;
		
		try {
			Object obj = invoke("KFF_Business","vesselVoyageManager","getUnid",paramTypes,params,true,true,false);
			return (Long)obj;
		} catch (Exception e) {
			// Only GenericServiceException passes through unchanged here. A BusinessException from
			// the remote side would reach callers wrapped in a RuntimeException.
			if(e instanceof GenericServiceException){
				throw (GenericServiceException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public Map findByPK(Map field) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = field;
		
		try {
			Object obj = invoke("KFF_Business","vesselVoyageManager","findByPK",paramTypes,params,true,true,false);
			return (Map)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * This overload shares the remote method name findByPK with the Map overload above. The single
	 * Long entry in paramTypes is what tells the two requests apart.
	 */
	@SuppressWarnings("unchecked")
	public Map findByPK(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			Object obj = invoke("KFF_Business", "vesselVoyageManager", "findByPK", paramTypes, params, true, true, false);
			return (Map)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * A non-String remote result raises a ClassCastException inside the try, and the catch wraps
	 * it as a RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public String getVesselID(Map map) throws GenericServiceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		
		try {
			Object obj = invoke("KFF_Business","vesselVoyageManager","getVesselID",paramTypes,params,true,true,false);
			return (String)obj;
		} catch (Exception e) {
			if(e instanceof GenericServiceException){
				throw (GenericServiceException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public Map addSONewVV(Map params) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] methodparams = new Object[1];
		paramTypes[0] = Map.class;
		methodparams[0] = params;
		
		try {
			Object obj = invoke("KFF_Business","vesselVoyageManager","addSONewVV",paramTypes,methodparams,true,true,false);
			return (Map)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The unid and the Map travel together in one request, typed Long and Map in that order.
	 * Nothing comes back to the caller.
	 */
	public void insertPort(Long unid, Map params) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] methodparams = new Object[2];
		paramTypes[0] = Long.class;
		methodparams[0] = unid;
		paramTypes[1] = Map.class;
		methodparams[1] = params;
		
		try {
			invoke("KFF_Business","vesselVoyageManager","insertPort",paramTypes,methodparams,true,true,false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public void updateVV(Map req, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = req;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business","vesselVoyageManager","updateVV",paramTypes,params,true,true,false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public Map findByVesselID(String field, String vesselID) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] methodparams = new Object[2];
		paramTypes[0] = String.class;
		methodparams[0] = field;
		paramTypes[1] = String.class;
		methodparams[1] = vesselID;
		
		try {
			Object obj = invoke("KFF_Business","vesselVoyageManager","findByVesselID",paramTypes,methodparams,true,true,false);
			return (Map)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The three values, including the Date, are sent exactly as given. The Long result is whatever
	 * the remote check returns and may be null.
	 */
	public Long vesselVoyageBeExisted(String vvesid, String vvvoy, Date vvetd) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = vvesid;
		paramTypes[1] = String.class;
		params[1] = vvvoy;
		paramTypes[2] = Date.class;
		params[2] = vvetd;
		
		try {
			Object obj = invoke("KFF_Business","vesselVoyageManager","vesselVoyageBeExisted",paramTypes,params,true,true,false);
			return (Long)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * PersistenceException is the one type passed through unchanged. A BusinessException raised
	 * remotely ends up wrapped in a RuntimeException.
	 */
	public Map vesselvoyageFindByAnyFields(Map map) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		
		try {
			Object obj = invoke("KFF_Business","vesselVoyageManager","vesselvoyageFindByAnyFields",paramTypes,params,true,true,false);
			return (Map)obj;
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * This builds one delegation request holding component, service, method and the two arrays,
	 * stored in the event map under the key "request". Note that doBusiness receives isBmtType
	 * before needTransation, the reverse of this method's parameter order.
	 */
	private Object invoke(String componentName, String serviceName, String methodName,Class[] paramT,Object[] params,boolean needLock, boolean needTransation,boolean isBmtType) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramT);
		request.setParams(params);
		Map map = new HashMap();
		map.put("request", request);
		List objs = BusinessEventHelper.doBusiness("remote.invoker", map, needLock, isBmtType, needTransation);
		// A missing or empty result list and a null first element both end in the same "no data be
		// returned." RuntimeException, which callers then wrap once more.
		if(objs != null && objs.size() > 0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)objs.get(0);
			if(res != null){ 
				// a failure on the remote side comes back as a serialized exception
				if(res.getExceptionBinary() != null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary()); 
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is installed before readObject so that each class named in the
					// exception bytes is checked against EXCEPTION_FILTER during reading. A
					// rejected class makes readObject throw rather than build the object.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The payload is cast to Exception and thrown as is, so callers can match on
					// the remote exception's own type.
					Exception e =(Exception)ois.readObject();
					throw e;
				}
				// This line is reached only when the response has no exception bytes. A null
				// return object is handed back and stays null through the caller's cast.
				return res.getReturnObj();
			}else{
				throw new RuntimeException("no data be returned.");
			}
		}else{
			throw new RuntimeException("no data be returned.");
		}
	}
}
