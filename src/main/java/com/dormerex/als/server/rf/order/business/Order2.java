/*
 * Acts as a client-side proxy for the remote "Order2Manager" service of the "KFF_Business"
 * component, implementing the Order2Manager interface without any business logic of its own. Each
 * public method puts its argument classes and values into two parallel arrays and passes them,
 * with its own method name, to the private invoke helper. invoke wraps the call in an
 * MKBServiceDelegationRequest and sends it through BusinessEventHelper.doBusiness under the
 * "remote.invoker" event. It then reads the first response and either returns its result object or
 * rebuilds and throws the exception the remote side serialized. Each caller casts the result and
 * rethrows only the checked exceptions it declares, wrapping anything else in RuntimeException.
 */
package com.dormerex.als.server.rf.order.business;

import com.dormerex.als.gui.model.BusinessEventHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields, so each call builds its own arrays and request and nothing carries over from
 * one call to the next on this side.
 */
public class Order2 implements com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub, com.dormerex.als.interfaces.road.Order2Manager {

	public java.util.Map addOrder(java.util.Map jobMap, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.ALSBusinessException, com.dormerex.als.exceptions.ALSAppException {
		// types and parameters are parallel: types[i] names the declared class of parameters[i],
		// and both lengths equal the remote method's argument count, for example {Map.class,
		// User.class} with {jobMap, user} here.
		Class[] types = new Class[2];
		Object[] parameters = new Object[2];
		types[0] = java.util.Map.class;
		parameters[0] = jobMap;
		types[1] = com.dormerex.als.server.common.business.User.class;
		parameters[1] = user;

		try {
			// The trailing flags bind to invoke's needLock=true, needTransaction=true and
			// isBMT=false; every method in this class passes the same three values.
			Object result = this.invoke("KFF_Business", "Order2Manager", "addOrder", types, parameters, true, true, false);
			// The cast runs inside the try, so a result of another type raises ClassCastException,
			// which the catch below wraps in RuntimeException; a null result is returned as null.
			return (java.util.Map)result;
		} catch (Exception ex) {
			// A remote ALSBusinessException comes back from invoke as a deserialized object and is
			// rethrown here unchanged, so callers can still catch it by type.
			if (ex instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) ex;
			}
			else if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Void call: whatever invoke returns is discarded, and only the exceptions matter to the
	 * caller.
	 */
	public void deleteJobsOfWorkOrder(java.lang.Long workOrderId) throws com.dormerex.als.exceptions.ALSAppException, com.dormerex.als.exceptions.ALSBusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.lang.Long.class;
		parameters[0] = workOrderId;

		try {
			this.invoke("KFF_Business", "Order2Manager", "deleteJobsOfWorkOrder", types, parameters, true, true, false);
		} catch (Exception ex) {
			// Uses the same rethrow-or-wrap mapping as addOrder, with the two declared types
			// tested in the opposite order.
			if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else if (ex instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	public void updateOrder(java.util.Map map, com.dormerex.als.server.common.business.User user) throws com.dormerex.als.exceptions.ALSBusinessException, com.dormerex.als.exceptions.ALSAppException {
		Class[] types = new Class[2];
		Object[] parameters = new Object[2];
		types[0] = java.util.Map.class;
		parameters[0] = map;
		types[1] = com.dormerex.als.server.common.business.User.class;
		parameters[1] = user;

		try {
			this.invoke("KFF_Business", "Order2Manager", "updateOrder", types, parameters, true, true, false);
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) ex;
			}
			else if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Only ALSAppException is declared, so a remote ALSBusinessException from this call surfaces
	 * as a RuntimeException carrying it as cause.
	 */
	public com.dormerex.als.dao.PageRecord findOrdersToSplit(java.util.Map params) throws com.dormerex.als.exceptions.ALSAppException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.Map.class;
		parameters[0] = params;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findOrdersToSplit", types, parameters, true, true, false);
			return (com.dormerex.als.dao.PageRecord)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The second argument is a User despite its name and is recorded as User.class, matching the
	 * remote signature shape used by addOrder and updateOrder.
	 */
	public void deleteOrder(java.util.Map orderMap, com.dormerex.als.server.common.business.User userMap) throws com.dormerex.als.exceptions.ALSBusinessException, com.dormerex.als.exceptions.ALSAppException {
		Class[] types = new Class[2];
		Object[] parameters = new Object[2];
		types[0] = java.util.Map.class;
		parameters[0] = orderMap;
		types[1] = com.dormerex.als.server.common.business.User.class;
		parameters[1] = userMap;

		try {
			this.invoke("KFF_Business", "Order2Manager", "deleteOrder", types, parameters, true, true, false);
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) ex;
			}
			else if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Declares BusinessException instead of the ALS-prefixed types, so only an instance of
	 * BusinessException passes through the instanceof check unwrapped.
	 */
	public java.util.List findOrdersByJobs(java.util.List orderMaps) throws com.dormerex.als.exceptions.BusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.List.class;
		parameters[0] = orderMaps;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findOrdersByJobs", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * No checked exceptions are declared, so every failure, remote business errors included,
	 * reaches the caller as a RuntimeException.
	 */
	public java.util.List findServiecsByLoadNo(java.lang.String loadNo) {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.lang.String.class;
		parameters[0] = loadNo;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findServiecsByLoadNo", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The whole map is sent as the single argument; no key is read or checked on this side.
	 */
	public java.util.Map findOrderByPK(java.util.Map orderMap) throws com.dormerex.als.exceptions.ALSBusinessException, com.dormerex.als.exceptions.ALSAppException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.Map.class;
		parameters[0] = orderMap;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findOrderByPK", types, parameters, true, true, false);
			return (java.util.Map)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) ex;
			}
			else if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	public java.util.List findOrdersByNo(java.util.List orderNos) throws com.dormerex.als.exceptions.BusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.List.class;
		parameters[0] = orderNos;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findOrdersByNo", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The id is not null-checked; a null Long is sent as is, with its type still recorded as
	 * Long.class.
	 */
	public java.util.List findItemsOfOrder(java.lang.Long orderId) throws com.dormerex.als.exceptions.BusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.lang.Long.class;
		parameters[0] = orderId;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findItemsOfOrder", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Only ALSBusinessException passes through; an ALSAppException from the remote side would be
	 * wrapped.
	 */
	public java.util.Map findInfoByLoadNo(java.util.Map params) throws com.dormerex.als.exceptions.ALSBusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.Map.class;
		parameters[0] = params;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findInfoByLoadNo", types, parameters, true, true, false);
			return (java.util.Map)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Takes a String load number, unlike findJobsByLoad, which takes a Long id; like
	 * findServiecsByLoadNo it wraps every failure in RuntimeException.
	 */
	public java.util.List findJobsByLoadNo(java.lang.String loadNo) {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.lang.String.class;
		parameters[0] = loadNo;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findJobsByLoadNo", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The remote result is cast to List, so a remote method that returns a Map or other type fails
	 * here with a wrapped ClassCastException.
	 */
	public java.util.List splitOrders(java.util.Map paramMap) throws com.dormerex.als.exceptions.ALSAppException, com.dormerex.als.exceptions.ALSBusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.Map.class;
		parameters[0] = paramMap;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "splitOrders", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else if (ex instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Mixes BusinessException and ALSBusinessException; each is rethrown as is if the deserialized
	 * exception is an instance of it.
	 */
	public void fullFillOrder(java.util.Map paramMap) throws com.dormerex.als.exceptions.BusinessException, com.dormerex.als.exceptions.ALSBusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.Map.class;
		parameters[0] = paramMap;

		try {
			this.invoke("KFF_Business", "Order2Manager", "fullFillOrder", types, parameters, true, true, false);
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) ex;
			}
			else if (ex instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The user is only forwarded in a remote call and is not kept on this object, and any failure
	 * is wrapped because nothing is declared.
	 */
	public void setUser(com.dormerex.als.server.common.business.User user) {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = com.dormerex.als.server.common.business.User.class;
		parameters[0] = user;

		try {
			this.invoke("KFF_Business", "Order2Manager", "setUser", types, parameters, true, true, false);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void cancelConfirmedOrders(java.util.List orderMaps) throws com.dormerex.als.exceptions.ALSAppException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.List.class;
		parameters[0] = orderMaps;

		try {
			this.invoke("KFF_Business", "Order2Manager", "cancelConfirmedOrders", types, parameters, true, true, false);
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The remote result is cast to List and returned; an empty list passes through unchanged.
	 */
	public java.util.List checkJobStatus(java.util.List orderMaps) throws com.dormerex.als.exceptions.ALSAppException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.List.class;
		parameters[0] = orderMaps;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "checkJobStatus", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single-key lookup by Long job id; a null result from the remote side is returned as null.
	 */
	public java.util.Map findOrderByJob(java.lang.Long jobId) throws com.dormerex.als.exceptions.BusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.lang.Long.class;
		parameters[0] = jobId;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findOrderByJob", types, parameters, true, true, false);
			return (java.util.Map)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	public java.util.List findJobsByOrderIds(java.util.List orderIds) throws com.dormerex.als.exceptions.BusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.List.class;
		parameters[0] = orderIds;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findJobsByOrderIds", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as findJobsByOrderIds; only the remote method name differs.
	 */
	public java.util.List findJobsByDeliveryOrderIds(java.util.List orderIds) throws com.dormerex.als.exceptions.BusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.List.class;
		parameters[0] = orderIds;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findJobsByDeliveryOrderIds", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	public java.util.Map tranMO(java.util.Map param, boolean query) throws com.dormerex.als.exceptions.ALSAppException, com.dormerex.als.exceptions.ALSBusinessException {
		Class[] types = new Class[2];
		Object[] parameters = new Object[2];
		types[0] = java.util.Map.class;
		parameters[0] = param;
		// The primitive flag is autoboxed into a Boolean to fit the Object array, and its type is
		// recorded as Boolean.class, not boolean.class.
		types[1] = Boolean.class;
		parameters[1] = query;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "tranMO", types, parameters, true, true, false);
			return (java.util.Map)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else if (ex instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Passes ALSAppException through and wraps everything else, unlike its String-keyed
	 * counterpart findJobsByLoadNo, which passes nothing through.
	 */
	public java.util.List findJobsByLoad(java.lang.Long loadId) throws com.dormerex.als.exceptions.ALSAppException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.lang.Long.class;
		parameters[0] = loadId;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findJobsByLoad", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSAppException) {
				throw (com.dormerex.als.exceptions.ALSAppException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	public java.util.List findJobsByDispatchIds(java.util.List param) throws com.dormerex.als.exceptions.BusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.List.class;
		parameters[0] = param;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findJobsByDispatchIds", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends the separator string unchanged as the second argument; any joining it controls happens
	 * on the remote side.
	 */
	public java.util.Map getRemarksOfJobs(java.util.List orders, java.lang.String separator) throws com.dormerex.als.exceptions.ALSBusinessException {
		Class[] types = new Class[2];
		Object[] parameters = new Object[2];
		types[0] = java.util.List.class;
		parameters[0] = orders;
		types[1] = java.lang.String.class;
		parameters[1] = separator;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "getRemarksOfJobs", types, parameters, true, true, false);
			return (java.util.Map)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.ALSBusinessException) {
				throw (com.dormerex.als.exceptions.ALSBusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Mirrors findJobsByDispatchIds with only the remote method name changed.
	 */
	public java.util.List findTrucksByDispatchIds(java.util.List param) throws com.dormerex.als.exceptions.BusinessException {
		Class[] types = new Class[1];
		Object[] parameters = new Object[1];
		types[0] = java.util.List.class;
		parameters[0] = param;

		try {
			Object result = this.invoke("KFF_Business", "Order2Manager", "findTrucksByDispatchIds", types, parameters, true, true, false);
			return (java.util.List)result;
		} catch (Exception ex) {
			if (ex instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) ex;
			}
			else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends one delegated call and turns the response into either a return value or a thrown
	 * exception. Example: a remote ALSAppException comes back as bytes in exceptionBinary, is
	 * rebuilt by readObject and thrown, and the calling method rethrows it unchanged.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] types, Object[] parameters, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest req = new com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest();
		req.setComponentName(componentName);
		req.setServiceName(serviceName);
		req.setMethodName(methodName);
		req.setParamTypes(types);
		req.setParams(parameters);
		// The request is placed under the "request" key, the single entry in the map handed to
		// doBusiness.
		Map sendMap = new HashMap();
		sendMap.put("request", req);
		// The flags are passed in the order needLock, isBMT, needTransaction, which differs from
		// invoke's own parameter order.
		java.util.List list = BusinessEventHelper.doBusiness("remote.invoker", sendMap, needLock, isBMT, needTransaction);
		// A null or empty list gives the same "no data be returned." RuntimeException as a null
		// first element.
		if (list != null && list.size() > 0) {
			// Only the first element is read and any later ones are ignored; an element of another
			// type throws ClassCastException from here.
			com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse res = (com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse)list.get(0);
			if (res != null) {
				// A present exceptionBinary takes precedence, so the return object is never read
				// when the remote side reported an exception.
				if (res.getExceptionBinary() != null) {
					java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
					// The filter is set before readObject, so it decides which classes may be
					// built from the returned bytes.
					ois.setObjectInputFilter(com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// If the deserialized object is not an Exception, this cast throws
					// ClassCastException, which callers then wrap in RuntimeException.
					throw (Exception)ois.readObject();
				}
				else {
					// May return null, which each caller's cast passes through unchanged.
					return res.getReturnObj();
				}
			}
			else {
				throw new RuntimeException("no data be returned.");
			}
		}
		else {
			throw new RuntimeException("no data be returned.");
		}
	}

 }
