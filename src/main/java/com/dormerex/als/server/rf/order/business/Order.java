/*
 * Client-side proxy that forwards RFOrderManager calls to the "RFOrderManager" service of the
 * "KFF_Business" component. Each public method packs its single argument into one-element type and
 * value arrays, calls the private invoke helper with the flags (true, true, false), and casts the
 * result. invoke sends an MKBServiceDelegationRequest through BusinessEventHelper under
 * "remote.invoker" and returns the response's return object or rethrows the exception deserialized
 * from it. Where BusinessException is declared it passes through unchanged, and every other
 * failure becomes RuntimeException.
 */
package com.dormerex.als.server.rf.order.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RFOrderManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Order implements MKernelSerivceStub, RFOrderManager {

	public Map addOrder(Map dto) throws BusinessException {
		Class[] classs = new Class[1];
		Object[] objects = new Object[1];
		// The declared type Map.class is sent rather than dto.getClass(), so the type entry stays
		// set even when dto is null.
		classs[0] = Map.class;
		objects[0] = dto;
		try {
			Object object = invoke("KFF_Business", "RFOrderManager", "addOrder", classs, objects, true, true, false);
			return (Map)object;
		} catch (Exception e) {
			// A remote business failure keeps its checked type, while errors from building or
			// reading the response are wrapped.
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public Map getOrderByPK(Map dto) throws BusinessException {
		Class[] classs = new Class[1];
		Object[] objects = new Object[1];
		classs[0] = Map.class;
		objects[0] = dto;
		try {
			Object object = invoke("KFF_Business", "RFOrderManager", "getOrderByPK", classs, objects, true, true, false);
			return (Map)object;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The User is sent to the remote service rather than stored here, and Order has no fields, so
	 * nothing is kept locally between calls.
	 */
	public void setUser(User user) {
		Class[] classs = new Class[1];
		Object[] objects = new Object[1];
		classs[0] = User.class;
		objects[0] = user;
		try {
			invoke("KFF_Business", "RFOrderManager", "setUser", classs, objects, true, true, false);
		} catch (Exception e) {
			// No checked exception is declared, so any failure, including a remote business
			// exception, becomes a RuntimeException.
			throw new RuntimeException(e);
		}

	}

	/**
	 * Same request and response handling as ServerUtil.invoke, with the null-list and empty-list
	 * checks split into separate branches that each throw RuntimeException("no data be
	 * returned.").
	 */
	private Object invoke(String componentName, String serviceName, String methodName,
			Class[] paramTypes, Object[] params, boolean needMKBComplexServer,
			boolean needTransaction, boolean isManualMKBTransaction) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();

		request.setComponentName(componentName);

		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
	    
		Map paramMap = new HashMap();
		paramMap.put("request", request);
		// The manual-transaction flag goes before needTransaction here, the reverse of this
		// method's own parameter order.
		List result = BusinessEventHelper.doBusiness("remote.invoker", paramMap, 
				needMKBComplexServer, isManualMKBTransaction, needTransaction ) ;
		
		if (result != null ) {
			if (result.size() > 0) 
			{
				MKBServiceDelegationResponse response = (MKBServiceDelegationResponse)result.get(0);
				
				if (response != null) {
					if (response.getExceptionBinary() != null) {
						ByteArrayInputStream bais = new ByteArrayInputStream(response.getExceptionBinary());
						ObjectInputStream ois = new ObjectInputStream(bais);
						// The filter is set before readObject because it cannot be set once
						// reading has begun, and it restricts which classes the exception bytes
						// may produce.
						ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
						Exception exception = (Exception)ois.readObject();
						throw exception;
					}
					// Reached only when no exception binary is present, and the value may be null
					// for setUser.
					return response.getReturnObj();
				} 
				throw new RuntimeException("no data be returned.");
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}

}
