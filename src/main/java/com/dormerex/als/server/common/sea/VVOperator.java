/*
 * Client-side stub that forwards five vessel-voyage operations to the remote VVOperatorManager
 * service in component KFF_Business instead of running them locally. Each public method packs its
 * arguments into parallel type and value arrays and passes them to the private invoke, which sends
 * them as a "remote.invoker" business event through BusinessEventHelper. invoke either returns the
 * remote result, which the caller casts to its declared type, or rethrows an exception the remote
 * side sent back as bytes.
 */
package com.dormerex.als.server.common.sea;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.VVOperatorManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VVOperator implements MKernelSerivceStub, VVOperatorManager{
	/**
	 * Both IDs go out as Long arguments under the same method name as the one-argument getVVInfo,
	 * so the two-entry paramTypes array is the only thing in the request that separates these two
	 * calls.
	 */
	@SuppressWarnings("unchecked")
	public Map getVVInfo(Long vvUnid, Long handlerId) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = vvUnid;
		paramTypes[1] = Long.class;
		params[1] = handlerId;
		try {
			Object obj = invoke("KFF_Business","VVOperatorManager","getVVInfo",paramTypes,params,true,true,false);
			return (Map)obj;
		} catch (Exception e) {
			// A BusinessException passes through unchanged. Anything else is wrapped in a new
			// RuntimeException with the original as cause, including invoke's "no data be
			// returned." RuntimeException and a ClassCastException from the cast above.
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public Map getVVInfo(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
	
		try {
			Object obj = invoke("KFF_Business","VVOperatorManager","getVVInfo",paramTypes,params,true,true,false);
			return (Map)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public Map updateVVinfo(User user, Map vvInfo, Map req) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = User.class;
		params[0] = user;
		paramTypes[1] = Map.class;
		params[1] = vvInfo;
		paramTypes[2] = Map.class;
		params[2] = req;
	
		try {
			Object obj = invoke("KFF_Business","VVOperatorManager","updateVVinfo",paramTypes,params,true,true,false);
			return (Map)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public Integer getConference(String vvvesid, String vvvoy) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = vvvesid;
		paramTypes[1] = String.class;
		params[1] = vvvoy;
		try {
			Object obj = invoke("KFF_Business","VVOperatorManager","getConference",paramTypes,params,true,true,false);
			return (Integer)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public Long createVesselVoyage(User user, Map vsnfield) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = User.class;
		params[0] = user;
		paramTypes[1] = Map.class;
		params[1] = vsnfield;
	
		try {
			Object obj = invoke("KFF_Business","VVOperatorManager","createVesselVoyage",paramTypes,params,true,true,false);
			return (Long)obj;
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The helper takes the flags in the order needLock, isBmtType, needTransation, not in this
	 * method's parameter order. Every caller here passes true, true, false.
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
		// A null or empty list, or a null first element, is reported as a RuntimeException. Only
		// element 0 of the list is ever read.
		if(objs != null && objs.size() > 0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)objs.get(0);
			if(res != null){ 
				// a failure on the remote side comes back as a serialized exception
				if(res.getExceptionBinary() != null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary()); 
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so the stream checks each class in the
					// bytes against EXCEPTION_FILTER as it reads. A rejected class makes
					// readObject throw instead of building the object.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The decoded exception is thrown as it is, so callers see the remote
					// exception type and not a wrapper.
					Exception e =(Exception)ois.readObject();
					throw e;
				}
				// This line is reached only when no exception bytes came back. A null return value
				// passes through the callers' casts as null.
				return res.getReturnObj();
			}else{
				throw new RuntimeException("no data be returned.");
			}
		}else{
			throw new RuntimeException("no data be returned.");
		}
	}
}
