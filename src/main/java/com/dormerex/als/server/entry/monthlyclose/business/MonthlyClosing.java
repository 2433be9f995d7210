/*
 * Forwards the monthly closing and period operations to the remote service monthlyClosingManager
 * of component KFF_Business. Each public method lists its arguments in order with their declared
 * classes and calls the private invoke with lock and transaction on and isBMT off. invoke builds
 * an MKBServiceDelegationRequest and runs it through BusinessEventHelper's remote.invoker event.
 * It reads the first response and either returns its result or rebuilds and throws the remote
 * exception. A BusinessException from the remote side reaches the caller unchanged, while other
 * failures arrive wrapped in RuntimeException. The class holds no fields, so calls share no state.
 */
package com.dormerex.als.server.entry.monthlyclose.business;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.MonthlyClosingManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthlyClosing implements MKernelSerivceStub, MonthlyClosingManager{
	public boolean isCloseBLDate(Date blDate, String orgType, String orgUnid,User user) throws BusinessException{
		// Four slots follow the parameter order Date, String, String, User. A null value is still
		// sent with its declared type.
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = Date.class;
		params[0] = blDate;
		paramTypes[1] = String.class;
		params[1] = orgType;
		paramTypes[2] = String.class;
		params[2] = orgUnid;
		paramTypes[3] = User.class;
		params[3] = user;
		try {
			Object obj = invoke("KFF_Business", "monthlyClosingManager", "isCloseBLDate",paramTypes, params, true, true, false);
			// Unboxing a null result throws NullPointerException here, which the catch turns into
			// a RuntimeException.
			return ((Boolean) obj).booleanValue();
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public void closeshipment(Map closeshipment,User user) throws BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = closeshipment;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			// The return value of invoke is discarded. Success is shown only by no exception being
			// thrown.
			invoke("KFF_Business", "monthlyClosingManager", "closeshipment",paramTypes, params, true, true, false);
			return;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	/**
	 * Same layout as closeshipment: the map at slot 0 and the user at slot 1.
	 */
	public void reopenShimpent(Map closeshipment, User user) throws BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = closeshipment;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "monthlyClosingManager", "reopenShimpent",paramTypes, params, true, true, false);
			return;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public Map loadPeriods(Map info, User user) throws BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = info;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			Object obj = invoke("KFF_Business", "monthlyClosingManager", "loadPeriods",paramTypes, params, true, true, false);
			return (Map) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public void addPeriods(List parms, User user) throws BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		// The declared type is always List.class, whatever the list's runtime class, so an
		// ArrayList is still described as List.
		paramTypes[0] = List.class;
		params[0] = parms;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "monthlyClosingManager", "addPeriods",paramTypes, params, true, true, false);
			return;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public void delPeriods(Integer yearNumber, String orgType, String orgUnid,User user) throws BusinessException{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		// yearNumber is declared as Integer.class. A null year is forwarded as null.
		paramTypes[0] = Integer.class;
		params[0] = yearNumber;
		paramTypes[1] = String.class;
		params[1] = orgType;
		paramTypes[2] = String.class;
		params[2] = orgUnid;
		paramTypes[3] = User.class;
		params[3] = user;
		try {
			invoke("KFF_Business", "monthlyClosingManager", "delPeriods",paramTypes, params, true, true, false);
			return;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public void updatePeriods(List parms) throws BusinessException{
		// Unlike addPeriods, no User is sent, and the single slot holds the list.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = parms;
		try {
			invoke("KFF_Business", "monthlyClosingManager", "updatePeriods",paramTypes, params, true, true, false);
			return;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	public void changeIsClosed(Long unid, Integer isClosed) throws BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		// Long and Integer are declared explicitly, and isClosed is forwarded without being
		// checked or interpreted here.
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = Integer.class;
		params[1] = isClosed;
		try {
			invoke("KFF_Business", "monthlyClosingManager", "changeIsClosed",paramTypes, params, true, true, false);
			return;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	
	public Long findlastunid(Map closeshipment, User user) throws BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = closeshipment;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			Object obj = invoke("KFF_Business", "monthlyClosingManager", "findlastunid",paramTypes, params, true, true, false);
			// Casting null to Long succeeds, so a null remote result is returned as null instead
			// of failing.
			return (Long) obj;
		} catch (Exception ex) {
			if (ex instanceof BusinessException) {
				throw (BusinessException) ex;
			}else
				throw new RuntimeException(ex);
		}
	}
	/**
	 * Every public method funnels through here. It gives one remote call per invocation and
	 * returns either the remote return object or a thrown exception.
	 */
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)  throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map m = new HashMap();
		m.put("request", request);
		// The flags go to doBusiness as needLock, isBMT, needTransaction, which is not this
		// method's parameter order.
		List result = BusinessEventHelper.doBusiness("remote.invoker", m,
				needLock, isBMT, needTransaction);
		// A null or empty result list means no response arrived, and the call fails with a
		// RuntimeException.
		if (result == null || result.size() <= 0)
			throw new RuntimeException("no data be returned.");
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) result
				.get(0);
		// A null first element is treated the same as an empty list.
		if (res == null)
			throw new RuntimeException("no data be returned.");
		if (res.getExceptionBinary() != null) {
			ByteArrayInputStream bais = new ByteArrayInputStream(res
					.getExceptionBinary());
			ObjectInputStream ois = new ObjectInputStream(bais);
			// The filter must be in place before readObject starts, since ObjectInputStream
			// rejects it afterwards.
			ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			// A decoded object that is not an Exception fails the cast with ClassCastException,
			// which the public callers then wrap.
			Exception exception = (Exception) ois.readObject();
			throw exception;
		} else {
			// Reached only when no exception bytes are present. A null return object is passed
			// back as null.
			return res.getReturnObj();
		}
	}
}
