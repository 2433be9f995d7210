/*
 * Runs every air operation of a job remotely, in the "airManager" service of component
 * "KFF_Business". Each public method copies its arguments and their declared types into two
 * parallel arrays of equal length, then calls invoke with lock and transaction on and isBMT off.
 * invoke sends them as a delegation request through the "remote.invoker" business event. It
 * returns the first response's object, or throws the exception serialized in it. Methods declared
 * void discard that object, and each method lets BusinessException through while wrapping any
 * other failure in a RuntimeException.
 */
package com.dormerex.als.server.common.prototype;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.AirManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Air implements MKernelSerivceStub, IJobRelatedJDO, AirManager {

	public Map add(Long _jobUnid, Map _data) throws BusinessException {
		// Two arguments need arrays of length two. Index i of the type array describes index i of
		// the value array, so a new parameter must be added to both at the same index.
		Class localClass[] = new Class[2];
		Object localObject[] = new Object[2];
		localClass[0] = Long.class;
		localObject[0] = _jobUnid;
		// Map.class is the declared type, not the runtime class of _data, so a HashMap or a null
		// value is described the same way.
		localClass[1] = Map.class;
		localObject[1] = _data;
		try {
			Map returnVal = (Map) invoke("KFF_Business", "airManager", "add",
					localClass, localObject, true, true, false);
			return returnVal;
		} catch (Exception e) {
			// A BusinessException, whether thrown locally or rebuilt from the response, keeps its
			// type. Anything else, such as the "no data be returned." error, ends up as the cause
			// of a new RuntimeException.
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void update(Long _jobUnid, Map _data) throws BusinessException {
		Class localClass[] = new Class[2];
		Object localObject[] = new Object[2];
		localClass[0] = Long.class;
		localObject[0] = _jobUnid;
		localClass[1] = Map.class;
		localObject[1] = _data;
		try {
			// The service's return value is ignored, so update reports success only by not
			// throwing.
			invoke("KFF_Business", "airManager", "update", localClass,
					localObject, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public Map findByPK(Map _data) throws BusinessException {
		Class localClass[] = new Class[1];
		Object localObject[] = new Object[1];
		localClass[0] = Map.class;
		localObject[0] = _data;
		try {
			Map returnVal = (Map) invoke("KFF_Business", "airManager",
					"findByPK", localClass, localObject, true, true, false);
			return returnVal;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public List searchByJobUnid(Long _jobUnid) throws BusinessException {
		Class localClass[] = new Class[1];
		Object localObject[] = new Object[1];
		localClass[0] = Long.class;
		localObject[0] = _jobUnid;
		try {
			List returnVal = (List) invoke("KFF_Business", "airManager",
					"searchByJobUnid", localClass, localObject, true, true,
					false);
			return returnVal;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void batchUpdate(Long _jobUnid, List _airData)
			throws BusinessException {
		Class localClass[] = new Class[2];
		Object localObject[] = new Object[2];
		localClass[0] = Long.class;
		localObject[0] = _jobUnid;
		// The batch goes as one List argument, so all rows travel in a single remote call.
		localClass[1] = List.class;
		localObject[1] = _airData;
		try {
			invoke("KFF_Business", "airManager", "batchUpdate", localClass,
					localObject, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public void deleteAllInJob(Long _jobUnid) throws BusinessException {
		Class localClass[] = new Class[1];
		Object localObject[] = new Object[1];
		localClass[0] = Long.class;
		localObject[0] = _jobUnid;
		try {
			invoke("KFF_Business", "airManager", "deleteAllInJob", localClass,
					localObject, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	public Map getAirInfoByJobUnid(Long _jobUnid) throws BusinessException {
		Class localClass[] = new Class[1];
		Object localObject[] = new Object[1];
		localClass[0] = Long.class;
		localObject[0] = _jobUnid;
		try {
			Map returnVal = (Map) invoke("KFF_Business", "airManager",
					"getAirInfoByJobUnid", localClass, localObject, true, true,
					false);
			return returnVal;
		} catch (Exception e) {
			if (e instanceof BusinessException)
				throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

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

		Map map = new HashMap();
		map.put("request", request);

		List resultList = BusinessEventHelper.doBusiness("remote.invoker", map,
				needLock, isBMT, needTransaction);

		if ((resultList == null) || (resultList.size() <= 0)) {
			throw new RuntimeException("no data be returned.");
		}
		// Only element 0 of the result list is used; if it is not a MKBServiceDelegationResponse,
		// the cast fails with ClassCastException.
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) resultList
				.get(0);
		if (res == null)
			throw new RuntimeException("no data be returned.");
		if (res.getExceptionBinary() != null) {
			ByteArrayInputStream bin = new ByteArrayInputStream(res
					.getExceptionBinary());
			ObjectInputStream oin = new ObjectInputStream(bin);
			// The filter is in place before readObject, so the classes in the exception bytes are
			// checked while they are read.
			oin.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			throw (Exception) oin.readObject();
		}
		// Reached only when no exception bytes were sent; callers cast this object, and a null
		// passes those casts unchanged.
		return res.getReturnObj();
	}

}
