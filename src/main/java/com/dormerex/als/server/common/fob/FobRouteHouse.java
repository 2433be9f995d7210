/*
 * Forwards each FobRouteHouseManager call to the remote KFF_Business component, using the same
 * request shape as the route stub in this package. Each public method fills parallel arrays of
 * declared parameter types and values, mostly keyed by jobUnid and routeNo. It hands them with its
 * method name to the private invoke. invoke sends a delegation request through BusinessEventHelper
 * under "remote.invoker". It then returns the remote return object or throws the exception the
 * server serialized. No fields exist, so nothing is shared between calls and no call order is
 * required.
 */
package com.dormerex.als.server.common.fob;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.FobRouteHouseManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FobRouteHouse implements MKernelSerivceStub, FobRouteHouseManager {

	/**
	 * Adds keyed by job, route and house number. Both add overloads send the method name "add", so
	 * the four-entry type array (Long, Integer, Integer, Map) is what separates this request from
	 * the three-argument add below.
	 */
	public Map add(Long jobUnid, Integer routeNo, Integer houseNo, Map values) throws BusinessException {
		// Types are set from fixed classes, not from the arguments, so a null routeNo or houseNo
		// still travels with its declared Integer type.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = Integer.class;
		params[1] = routeNo;

		paramTypes[2] = Integer.class;
		params[2] = houseNo;

		paramTypes[3] = Map.class;
		params[3] = values;

		try {
			// Same flags as every call in this class: lock requested, transaction requested, isBMT
			// false.
			Object result = invoke("KFF_Business", "FobRouteHouseManager", "add", paramTypes, params, true, true, false);

			return (Map) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Adds with no house number given; this request differs from the four-argument add only in its
	 * shorter type and value arrays.
	 */
	public Map add(Long jobUnid, Integer routeNo, Map values) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = Integer.class;
		params[1] = routeNo;

		paramTypes[2] = Map.class;
		params[2] = values;

		try {
			Object result = invoke("KFF_Business", "FobRouteHouseManager", "add", paramTypes, params, true, true, false);

			return (Map) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Nothing comes back, so success shows only as the absence of an exception.
	 */
	public void delete(Map keys) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = keys;

		try {
			invoke("KFF_Business", "FobRouteHouseManager", "delete", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Takes job and route but no house number, so any house identification has to be carried
	 * inside the values map.
	 */
	public void update(Long jobUnid, Integer routeNo, Map values) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = Integer.class;
		params[1] = routeNo;

		paramTypes[2] = Map.class;
		params[2] = values;

		try {
			invoke("KFF_Business", "FobRouteHouseManager", "update", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public Map findByPK(Map keys) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = keys;

		try {
			Object result = invoke("KFF_Business", "FobRouteHouseManager", "findByPK", paramTypes, params, true, true,
					false);

			// Returns null when the server's return object is null; a non-Map result fails the
			// cast and ends up wrapped by the catch below.
			return (Map) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public List findByAnyFields(Map criteria) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = criteria;

		try {
			Object result = invoke("KFF_Business", "FobRouteHouseManager", "findByAnyFields", paramTypes, params, true,
					true, false);

			return (List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the whole item list for one job and route in a single request, so it is covered by one
	 * lock and transaction request; an empty list is sent unchanged.
	 */
	public void batchUpdate(Long jobUnid, Integer routeNo, List items) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = Integer.class;
		params[1] = routeNo;

		paramTypes[2] = List.class;
		params[2] = items;

		try {
			invoke("KFF_Business", "FobRouteHouseManager", "batchUpdate", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Takes only the job key, so unlike the other calls here it is not narrowed to one route.
	 */
	public void deleteAllInJob(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			invoke("KFF_Business", "FobRouteHouseManager", "deleteAllInJob", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns the server's list for one job and route as is, or null if the server returned no
	 * object.
	 */
	public List searchByRoute(Long jobUnid, Integer routeNo) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		paramTypes[1] = Integer.class;
		params[1] = routeNo;

		try {
			Object result = invoke("KFF_Business", "FobRouteHouseManager", "searchByRoute", paramTypes, params, true,
					true, false);

			return (List) result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Packs component, service, method, types and values into one delegation request and reads
	 * back only the first element of the response list.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes,
			Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);

		// The request is passed to the event layer in a map under the key "request".
		Map requestMap = new HashMap();
		requestMap.put("request", request);

		// The flags are passed in the order needLock, isBMT, needTransaction, which is not this
		// method's parameter order, so keep them matched by name when editing.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT,
				needTransaction);
		// A null list, an empty list and a null first element all raise the same "no data"
		// RuntimeException, which the public method wraps again.
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) response.get(0);
			if (res != null) {
				// a failure on the server side comes back as a serialized exception
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is attached before readObject so it applies to the whole stream;
					// a decoded object that is not an Exception makes the cast throw
					// ClassCastException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception) ois.readObject();
				} else {
					return res.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
