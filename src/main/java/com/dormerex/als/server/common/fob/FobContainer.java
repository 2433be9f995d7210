/*
 * Forwards container operations for a job to the remote "FobContainerManager" service instead of
 * doing the work locally. Each public method packs its arguments into two arrays aligned by index,
 * one of declared classes and one of values, and passes them with the component name
 * "KFF_Business", the service name and the method name to the private invoke. invoke wraps these
 * in a delegation request and dispatches it through BusinessEventHelper under the "remote.invoker"
 * event. The first element of the reply then carries either a serialized exception, which is
 * rebuilt and thrown, or a return object, which the caller casts. Every public method asks for a
 * lock and a transaction with BMT off, and no state is kept between calls.
 */
package com.dormerex.als.server.common.fob;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.FobContainerManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FobContainer implements MKernelSerivceStub, FobContainerManager {
	
	public java.util.Map add(java.lang.Long jobUnid, java.lang.Integer opUnid,
			java.lang.Integer status, java.util.Map data)
			throws BusinessException {
		// The two arrays are filled index by index and must stay the same length and order. types
		// holds the declared classes (Long, Integer, Map) rather than each value's runtime class,
		// so a null argument still goes out with its type.
		Class[] types = new Class[4];
		Object[] sources = new Object[4];
		types[0] = Long.class;
		sources[0] = jobUnid;
		types[1] = Integer.class;
		sources[1] = opUnid;
		types[2] = Integer.class;
		sources[2] = status;
		types[3] = Map.class;
		sources[3] = data;
		Object result;
		try {
			// The three-argument add below uses the same remote method name; this call's
			// four-entry types array, with the extra Integer status, is what sets it apart in the
			// request.
			result = this.invoke("KFF_Business", "FobContainerManager", "add", types, sources, true, true, false);
			// The cast sits inside the try, so a payload of any other type raises a
			// ClassCastException that the catch wraps in RuntimeException. A null payload is
			// returned as null.
			return (java.util.Map)result;
		} catch (Exception e) {
			// BusinessException is the only checked type declared, so it is passed on unchanged.
			// Anything else, including the "no data be returned." RuntimeException from invoke, is
			// wrapped once more in a new RuntimeException.
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
					}
	}

	
	public java.util.Map add(java.lang.Long jobUnid, java.lang.Integer opUnid,
			java.util.Map data) throws BusinessException {
		Class[] types = new Class[3];
		Object[] sources = new Object[3];
		types[0] = Long.class;
		sources[0] = jobUnid;
		types[1] = Integer.class;
		sources[1] = opUnid;
		types[2] = Map.class;
		sources[2] = data;
		Object result;
		try {
			// Without the status entry the request carries three types, so both add overloads
			// reach the service under one name but with different signatures.
			result = this.invoke("KFF_Business", "FobContainerManager", "add", types, sources, true, true, false);
			return (java.util.Map)result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
					}
	}

	
	public void delete(java.util.Map data) throws BusinessException {
		Class[] types = new Class[1];
		Object[] sources = new Object[1];
		types[0] = Map.class;
		sources[0] = data;
		try {
			// Void operations drop whatever return object the reply carries; only a thrown
			// exception reaches the caller.
			this.invoke("KFF_Business", "FobContainerManager", "delete", types, sources, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
					}
	}

	
	public void update(java.lang.Long jobUnid, java.lang.Integer opUnid,
			java.util.Map data) throws BusinessException {
		Class[] types = new Class[3];
		Object[] sources = new Object[3];
		types[0] = Long.class;
		sources[0] = jobUnid;
		types[1] = Integer.class;
		sources[1] = opUnid;
		types[2] = Map.class;
		sources[2] = data;
		try {
			this.invoke("KFF_Business", "FobContainerManager", "update", types, sources, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	
	

	public java.util.Map findByPK(java.util.Map data) throws BusinessException {
		Class[] types = new Class[1];
		Object[] sources = new Object[1];
		types[0] = Map.class;
		sources[0] = data;
		Object result;
		try {
			result = this.invoke("KFF_Business", "FobContainerManager", "findByPK", types, sources, true, true, false);
			return (java.util.Map)result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
					}
	}

	
	public java.util.List findByAnyFields(java.util.Map data)
			throws BusinessException {
		Class[] types = new Class[1];
		Object[] sources = new Object[1];
		types[0] = Map.class;
		sources[0] = data;
		Object result;
		try {
			result = this.invoke("KFF_Business", "FobContainerManager", "findByAnyFields", types, sources, true, true, false);
			return (java.util.List)result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
					}
	}

	
	public void batchUpdate(java.lang.Long jobUnid, java.lang.Integer opUnid,
			java.util.List lst) throws BusinessException {
		Class[] types = new Class[3];
		Object[] sources = new Object[3];
		types[0] = Long.class;
		sources[0] = jobUnid;
		types[1] = Integer.class;
		sources[1] = opUnid;
		types[2] = List.class;
		// The whole list is declared as List.class and sent as a single parameter, so the batch is
		// one remote call rather than one call per element.
		sources[2] = lst;
		try {
			this.invoke("KFF_Business", "FobContainerManager", "batchUpdate", types, sources, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
					}
	}

	
	public void deleteAllInJob(java.lang.Long jobUnid)
			throws BusinessException {
		Class[] types = new Class[1];
		Object[] sources = new Object[1];
		types[0] = Long.class;
		sources[0] = jobUnid;
		try {
			this.invoke("KFF_Business", "FobContainerManager", "deleteAllInJob", types, sources, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
					}
	}

	
	public java.util.List searchByRoute(java.lang.Long jobUnid,
			java.lang.Integer opUnid) throws BusinessException {
		Class[] types = new Class[2];
		Object[] sources = new Object[2];
		types[0] = Long.class;
		sources[0] = jobUnid;
		types[1] = Integer.class;
		sources[1] = opUnid;
		Object result;
		try {
			result = this.invoke("KFF_Business", "FobContainerManager", "searchByRoute", types, sources, true, true, false);
			return (java.util.List)result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * COMMENT: do real invoke remote method
	 * 
	 * @param componentName
	 *            business component name
	 * @param serviceName
	 *            service name
	 * @param methodName
	 *            method name
	 * @param types
	 *            parameters types
	 * @param sources
	 *            parameters
	 * @param needLock
	 *            is need lock
	 * @param needTransaction
	 *            is need transaction
	 * @param isBMT
	 *            <tt>true</tt> mean is local bmt transaction
	 * @return <tt>Object</tt> return value
	 * @throws Exception
	 *             the exception returned by the remote call, or a runtime
	 *             exception when no data is returned.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] types, Object[] sources,
						 boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {

		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(types);
		request.setParams(sources);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// The flags reach doBusiness in the order needLock, isBMT, needTransaction, which differs
		// from invoke's own parameter order. Any edit to either list must keep this mapping.
		List list = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);

		// A null list, an empty list and a null first element all end in the same
		// RuntimeException. Only index 0 is read, so any further elements are ignored.
		if (list != null && list.size() > 0) {
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) list.get(0);
			if (response != null) {
				if (response.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(response.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter has to be installed before readObject, because ObjectInputStream
					// refuses a new filter once reading has started. The decoded object is then
					// cast to Exception, and anything else fails with ClassCastException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Exception thrown = (Exception) ois.readObject();
					// Throwing the rebuilt exception lets a remote BusinessException reach the
					// public method's catch block as itself.
					throw thrown;
				} else {
					return response.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}	
}
