/*
 * Client-side proxy that forwards each RoadServerUtilManager call to the "RoadServerUtilManager"
 * service of the "KFF_Business" component, using one private invoke helper. Every public method
 * packs its arguments into parallel type and value arrays, calls invoke with the same three flags
 * (true, true, false), and casts the returned object to its declared return type. invoke wraps the
 * call in an MKBServiceDelegationRequest and hands it to BusinessEventHelper under the
 * "remote.invoker" event. It then either returns the response's return object or rethrows an
 * exception deserialized from the response. Methods that declare a business exception rethrow that
 * type unchanged, and every other failure surfaces as RuntimeException.
 */
package com.dormerex.als.server.rf.order.action;

import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RoadServerUtilManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerUtil implements MKernelSerivceStub, RoadServerUtilManager {

	/**
	 * Null type and value arrays mark a call with no arguments. A null return object casts to
	 * null, while a return of another type raises ClassCastException inside the try and is
	 * wrapped.
	 */
	public Long getJobUnid() {
		Class[] classes = null;
		Object[] objects = null;
		
		try {
			//remote invoke    ----from client
			Object object = invoke("KFF_Business", "RoadServerUtilManager", "getJobUnid", classes, objects, true, true, false);
			return (Long)object;
		} catch (Exception e) {
			// No checked exception is declared here, so every failure, including a remote business
			// exception, surfaces as a RuntimeException with the original as its cause.
			throw new RuntimeException(e);
		}
	}

	public void insertJobLink(Map jobLinkMap)
			throws BusinessException {
		// Index 0 of classes holds the declared parameter type and index 0 of objects the matching
		// value, so the two arrays must keep the same length and order.
		Class[] classes = new Class[1];
		Object[] objects = new Object[1];

		classes[0] = Map.class;
		objects[0] = jobLinkMap;
		try {
			invoke("KFF_Business", "RoadServerUtilManager", "insertJobLink", classes, objects, true, true, false);
		} catch (Exception e) {
			// A BusinessException deserialized in invoke is rethrown with its checked type so
			// callers can catch it, while something like an IOException from reading the exception
			// bytes is wrapped in RuntimeException.
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public Long getJobUnidByBookingno(String bookingno)
			throws BusinessException {
		Class[] classes = new Class[1];
		Object[] objects = new Object[1];

		// The declared type String.class is recorded rather than bookingno.getClass(), so the type
		// entry is set even when bookingno is null.
		classes[0] = String.class;
		objects[0] = bookingno;
		
		try {
			Object object = invoke("KFF_Business", "RoadServerUtilManager", "getJobUnidByBookingno", classes, objects, true, true, false);
			return (Long)object;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	public Long getJobUnidByJobno(String jobno) throws BusinessException {
		Class[] classes = new Class[1];
		Object[] objects = new Object[1];

		classes[0] = String.class;
		objects[0] = jobno;
		
		try {
			Object object = invoke("KFF_Business", "RoadServerUtilManager", "getJobUnidByJobno", classes, objects, true, true, false);
			return (Long)object;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	public String getGShipID() {
		Class[] classes = null;
		Object[] objects = null;
		
		try {
			//remote invoke    ----from client
			Object object = invoke("KFF_Business", "RoadServerUtilManager", "getGShipID", classes, objects, true, true, false);
			return (String)object;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getNewJobNo(Map dto) {
		Class[] classes = new Class[1];
		Object[] objects = new Object[1];

		classes[0] = Map.class;
		objects[0] = dto;
		
		try {
			Object object = invoke("KFF_Business", "RoadServerUtilManager", "getNewJobNo", classes, objects, true, true, false);
			return (String)object;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getNewClaimNo(String costTypeCode, Map statusMap) {
		// Two-argument call: position 0 carries the cost type code and position 1 the status map,
		// in the same order in both arrays.
		Class[] classes = new Class[2];
		Object[] objects = new Object[2];
		
		classes[0] = String.class;
		objects[0] = costTypeCode;
		
		classes[1] = Map.class;
		objects[1] = statusMap;
		
		try {
			Object object = invoke("KFF_Business", "RoadServerUtilManager", "getNewClaimNo", classes, objects, true, true, false);
			return (String)object;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getNewDispatchNo(Map dto) {
		Class[] classes = new Class[1];
		Object[] objects = new Object[1];

		classes[0] = Map.class;
		objects[0] = dto;
		
		try {
			Object object = invoke("KFF_Business", "RoadServerUtilManager", "getNewDispatchNo", classes, objects, true, true, false);
			return (String)object;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void insertJob(Map dto) throws ALSBusinessException {
		Class[] classes = new Class[1];
		Object[] objects = new Object[1];

		classes[0] = Map.class;
		objects[0] = dto;
		
		try {
			invoke("KFF_Business", "RoadServerUtilManager", "insertJob", classes, objects, true, true, false);
		} catch (Exception e) {
			// Only an ALSBusinessException passes through unchanged here, so a server exception
			// that is not an instance of it is wrapped in RuntimeException.
			if (e instanceof ALSBusinessException) {
				throw (ALSBusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public void insertConsoleJob(Map dtoMap) throws ALSBusinessException {
		Class[] classes = new Class[1];
		Object[] objects = new Object[1];

		classes[0] = Map.class;
		objects[0] = dtoMap;

		try {
			invoke("KFF_Business", "RoadServerUtilManager", "insertConsoleJob", classes, objects, true, true, false);
		} catch (Exception e) {
			if (e instanceof ALSBusinessException) {
				throw (ALSBusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}	
	
	public List sumOrderRevenue(Map dtoMap)
			throws ALSBusinessException {
		Class[] classes = new Class[1];
		Object[] objects = new Object[1];
		classes[0] = Map.class;
		objects[0] = dtoMap;
		
		try {
			Object object = invoke("KFF_Business", "RoadServerUtilManager", "sumOrderRevenue", classes, objects, true, true, false);
			// The result is cast to a raw List, so its element types are whatever the remote
			// service returned.
			return (List)object;
		} catch (Exception e) {
			if (e instanceof ALSBusinessException) {
				throw (ALSBusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public List findOrderRevenues(Map paramMap) throws ALSBusinessException {
		Class[] classes = new Class[1];
		Object[] objects = new Object[1];
		classes[0] = Map.class;
		objects[0] = paramMap;
		
		try {
			Object object = invoke("KFF_Business", "RoadServerUtilManager", "findOrderRevenues", classes, objects, true, true, false);
			return (List)object;
		} catch (Exception e) {
			if (e instanceof ALSBusinessException) {
				throw (ALSBusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public Map getFMcodeMap(String fmcode) {
		Class[] classes = new Class[1];
		Object[] objects = new Object[1];
		classes[0] = String.class;
		objects[0] = fmcode;
		try {
			Object object = invoke("KFF_Business", "RoadServerUtilManager", "getFMcodeMap", classes, objects, true, true, false);
			return (Map)object;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	
	/**
	 * Names the component, service and method and supplies the argument types and values,
	 * dispatches the request, and reads the first element of the result list as the response. A
	 * null or empty list, or a null first element, raises RuntimeException("no data be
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

		// doBusiness takes its inputs in a map, and the request travels under the key "request".
		Map paramMap = new HashMap();
		paramMap.put("request", request);
		// doBusiness receives isManualMKBTransaction before needTransaction, the reverse of this
		// method's own parameter order, so the two flags must stay in these positions when
		// editing.
		List result = BusinessEventHelper.doBusiness("remote.invoker", paramMap,
				needMKBComplexServer, isManualMKBTransaction, needTransaction);

		// Only the first element is read, and any further elements are ignored.
		if (result != null && result.size() > 0) {
			MKBServiceDelegationResponse response = (MKBServiceDelegationResponse) result
					.get(0);

			if (response != null) {
				// A non-null exception binary takes priority over the return object, so no result
				// is returned in that case.
				if (response.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(response
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter must be set before readObject, since ObjectInputStream rejects a
					// filter once reading has begun, and a class the filter rejects makes
					// readObject throw InvalidClassException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The decoded object must be an Exception, otherwise ClassCastException is
					// raised, and the public callers wrap it in RuntimeException.
					Exception exception = (Exception) ois.readObject();
					// Thrown as is so the public methods can test its type and rethrow business
					// exceptions unchanged.
					throw exception;
				}

				// The void methods such as insertJob discard this value.
				return response.getReturnObj();
			}
			throw new RuntimeException("no data be returned.");
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}

}
