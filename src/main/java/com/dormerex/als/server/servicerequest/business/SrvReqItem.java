/*
 * Sends every service-request item operation to a remote "serviceRequestItemManager" service
 * rather than doing the work in this process. Each public method copies its arguments and their
 * declared classes into two parallel arrays and hands them to the private invoke. invoke wraps
 * them in an MKBServiceDelegationRequest, dispatches it through BusinessEventHelper.doBusiness as
 * the "remote.invoker" event, and returns the first response's return object. A failure on the
 * remote side arrives as serialized bytes that invoke rebuilds and throws. The class has no
 * fields, so calls share no state and may come in any order.
 */
package com.dormerex.als.server.servicerequest.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.servicerequest.ServiceRequestItemManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SrvReqItem implements MKernelSerivceStub,
		ServiceRequestItemManager {

	@Override
	public Map add(Long srvReqHdrUnid, Integer sequence, Map item) throws BusinessException {
		// Slot i of paramTypes is the declared class of params[i]. Both add overloads send the
		// same method name, so these arrays are the only part of the request that tells them
		// apart.
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = srvReqHdrUnid;
		paramTypes[1] = Integer.class;
		params[1] = sequence;
		paramTypes[2] = Map.class;
		params[2] = item;

		try {
			Object result = this.invoke("KFF_Business",
					"serviceRequestItemManager", "add", paramTypes, params,
					true, true, false);
			// The remote return is cast without a check. A non-Map result throws
			// ClassCastException inside the try, and the catch then wraps it in RuntimeException.
			return (Map )result;
		} catch (Exception e) {
			// A BusinessException passes through unchanged, including one rebuilt from the remote
			// response. Anything else, even invoke's own "no data be returned." RuntimeException,
			// is wrapped in a new RuntimeException.
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

	@Override
	public void add(Long srvReqHdrUnid, List items) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = srvReqHdrUnid;
		paramTypes[1] = List.class;
		params[1] = items;

		try {
			this.invoke("KFF_Business", "serviceRequestItemManager", "add",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

	@Override
	public void delete(Map criterions) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = criterions;

		try {
			this.invoke("KFF_Business", "serviceRequestItemManager", "delete",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

	@Override
	public void update(Long unid, Map item) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = Map.class;
		params[1] = item;

		try {
			this.invoke("KFF_Business", "serviceRequestItemManager", "update",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

	@Override
	public Map findByPK(Map map) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;

		try {
			Object result = this.invoke("KFF_Business",
					"serviceRequestItemManager", "findByPK", paramTypes,
					params, true, true, false);
			return (Map )result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

	@Override
	public void batchUpdate(Long srvReqHdrUnid, List items)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = srvReqHdrUnid;
		paramTypes[1] = List.class;
		params[1] = items;

		try {
			this.invoke("KFF_Business", "serviceRequestItemManager",
					"batchUpdate", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

	@Override
	public List findByAnyFieldsWithOrder(Map criterions, List orders)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = criterions;
		paramTypes[1] = List.class;
		params[1] = orders;

		try {
			Object result = this.invoke("KFF_Business",
					"serviceRequestItemManager", "findByAnyFieldsWithOrder",
					paramTypes, params, true, true, false);
			return (List )result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

	@Override
	public List searchBySrvReqHdrUnidWithoutLink(Long headerUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = headerUnid;

		try {
			Object result = this.invoke("KFF_Business",
					"serviceRequestItemManager",
					"searchBySrvReqHdrUnidWithoutLink", paramTypes, params,
					true, true, false);
			return (List )result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	@Override
	public List searchBySrvReqHdrUnid(Long headerUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = headerUnid;

		try {
			Object result = this.invoke("KFF_Business",
					"serviceRequestItemManager", "searchBySrvReqHdrUnid",
					paramTypes, params, true, true, false);
			return (List )result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	@Override
	public void deleteAllBySrvreqhdrUnid(Long headerUnid)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = headerUnid;

		try {
			this.invoke("KFF_Business", "serviceRequestItemManager",
					"deleteAllBySrvreqhdrUnid", paramTypes, params, true, true,
					false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

	/**
	 * Shared transport for every method above: needLock, needTransaction and isBMT arrive in that
	 * order, and each caller here passes true, true, false.
	 */
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)
			throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// doBusiness takes the flags as lock, BMT, transaction, so with the callers' values it
		// receives true, false, true.
		List response = BusinessEventHelper.doBusiness("remote.invoker",
				requestMap, needLock, isBMT, needTransaction);

		// A null or empty response list and a null first element all end in the same
		// RuntimeException. Elements after the first are ignored.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response
					.get(0);
			if (res != null) {
				// has exception
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, as ObjectInputStream requires.
					// readObject then throws InvalidClassException for any class EXCEPTION_FILTER
					// rejects, and a permitted object that is not an Exception fails the cast with
					// ClassCastException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				} else
					return res.getReturnObj();
			} else
				throw new RuntimeException("no data be returned.");
		} else
			throw new RuntimeException("no data be returned.");
	}

}
