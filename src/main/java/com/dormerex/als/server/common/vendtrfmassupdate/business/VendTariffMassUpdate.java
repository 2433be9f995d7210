/*
 * Forwards each VendTariffMassUpdateManager call to a remote "vendTariffMassUpdateManager" service
 * in the "KFF_Business" component rather than computing anything locally. Each public method packs
 * its arguments and their declared types into parallel arrays and hands them to invoke. invoke
 * wraps them in a delegation request, dispatches it through BusinessEventHelper as a
 * "remote.invoker" event and unpacks the first response. Remote failures come back as serialized
 * exceptions and are rethrown. The class has no fields, so calls share no state and need no
 * particular order.
 */
package com.dormerex.als.server.common.vendtrfmassupdate.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.tariff.VendTariffMassUpdateManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

public class VendTariffMassUpdate implements MKernelSerivceStub, VendTariffMassUpdateManager{

	/**
	 * The type array, not the runtime classes of the arguments, describes the signature sent to
	 * the remote side, so a null arg0 or arg1 still travels with its declared type.
	 */
	public java.util.Map loadTariffs(java.util.Map arg0, com.dormerex.als.server.common.business.User arg1) throws com.dormerex.als.exceptions.BusinessException {
		Class[] cls = new Class[2];
		Object[] params = new Object[2];
		cls[0] = java.util.Map.class;
		params[0] = arg0;
		cls[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = arg1;
		try {
			Object o = invoke("KFF_Business", "vendTariffMassUpdateManager", "loadTariffs", cls, params, true, true, false);
			return (java.util.Map) o;
		}catch(Exception e) {
			// A BusinessException rebuilt from the remote response is rethrown unchanged so
			// callers can catch the declared checked exception; anything else, including a
			// RuntimeException, is wrapped once more.
			if (e instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	
	}

	/**
	 * No checked exception is declared here, so every failure, including a remote
	 * BusinessException, reaches the caller as a RuntimeException whose cause is the original.
	 */
	public com.dormerex.als.dao.DAOMeta queryBkpByHdrUnid(java.lang.Long arg0, java.util.Map arg1) {
		Class[] cls = new Class[2];
		Object[] params = new Object[2];
		cls[0] = java.lang.Long.class;
		params[0] = arg0;
		cls[1] = java.util.Map.class;
		params[1] = arg1;
		try {
			Object o = invoke("KFF_Business", "vendTariffMassUpdateManager", "queryBkpByHdrUnid", cls, params, true, true, false);
			return (com.dormerex.als.dao.DAOMeta) o;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	public com.dormerex.als.dao.DAOMeta queryChgByHdrUnid(java.lang.Long arg0, java.util.Map arg1) {
		Class[] cls = new Class[2];
		Object[] params = new Object[2];
		cls[0] = java.lang.Long.class;
		params[0] = arg0;
		cls[1] = java.util.Map.class;
		params[1] = arg1;
		try {
			Object o = invoke("KFF_Business", "vendTariffMassUpdateManager", "queryChgByHdrUnid", cls, params, true, true, false);
			return (com.dormerex.als.dao.DAOMeta) o;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	/**
	 * The returned object is discarded, but a missing or null response still throws, because
	 * invoke checks it before returning.
	 */
	public void updateByJDO(java.util.Map arg0) {
		Class[] cls = new Class[1];
		Object[] params = new Object[1];
		cls[0] = java.util.Map.class;
		params[0] = arg0;
		try {
			invoke("KFF_Business", "vendTariffMassUpdateManager", "updateByJDO", cls, params, true, true, false);
			return ;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	public void bkpUpdateBySql(java.util.Map arg0, java.lang.String arg1) {
		Class[] cls = new Class[2];
		Object[] params = new Object[2];
		cls[0] = java.util.Map.class;
		params[0] = arg0;
		cls[1] = java.lang.String.class;
		params[1] = arg1;
		try {
			invoke("KFF_Business", "vendTariffMassUpdateManager", "bkpUpdateBySql", cls, params, true, true, false);
			return ;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	public void updateHdrByJDO(java.lang.Long arg0, java.lang.String arg1, java.util.Date arg2) {
		Class[] cls = new Class[3];
		Object[] params = new Object[3];
		cls[0] = java.lang.Long.class;
		params[0] = arg0;
		cls[1] = java.lang.String.class;
		params[1] = arg1;
		cls[2] = java.util.Date.class;
		params[2] = arg2;
		try {
			invoke("KFF_Business", "vendTariffMassUpdateManager", "updateHdrByJDO", cls, params, true, true, false);
			return ;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	public java.math.BigDecimal round(java.math.BigDecimal arg0, int arg1) {
		Class[] cls = new Class[2];
		Object[] params = new Object[2];
		cls[0] = java.math.BigDecimal.class;
		params[0] = arg0;
		// The int is autoboxed into params, and the declared type sent is Integer.class rather
		// than int.class; for example round(x, 2) sends types {BigDecimal, Integer} with values
		// {x, 2}.
		cls[1] = java.lang.Integer.class;
		params[1] = arg1;
		try {
			Object o = invoke("KFF_Business", "vendTariffMassUpdateManager", "round", cls, params, true, true, false);
			return (java.math.BigDecimal) o;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	public java.util.Map massUpdateTrfs(java.util.Map arg0, com.dormerex.als.server.common.business.User arg1) throws com.dormerex.als.exceptions.BusinessException {
		Class[] cls = new Class[2];
		Object[] params = new Object[2];
		cls[0] = java.util.Map.class;
		params[0] = arg0;
		cls[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = arg1;
		try {
			Object o = invoke("KFF_Business", "vendTariffMassUpdateManager", "massUpdateTrfs", cls, params, true, true, false);
			return (java.util.Map) o;
		}catch(Exception e) {
			if (e instanceof com.dormerex.als.exceptions.BusinessException) {
				throw (com.dormerex.als.exceptions.BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	
	}

	public java.util.List filterFrtChg(java.lang.String arg0, java.util.List arg1) {
		Class[] cls = new Class[2];
		Object[] params = new Object[2];
		cls[0] = java.lang.String.class;
		params[0] = arg0;
		cls[1] = java.util.List.class;
		params[1] = arg1;
		try {
			Object o = invoke("KFF_Business", "vendTariffMassUpdateManager", "filterFrtChg", cls, params, true, true, false);
			return (java.util.List) o;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	public java.math.BigDecimal calPercentage(java.math.BigDecimal arg0, java.math.BigDecimal arg1, java.lang.String arg2, boolean arg3) {
		Class[] cls = new Class[4];
		Object[] params = new Object[4];
		cls[0] = java.math.BigDecimal.class;
		params[0] = arg0;
		cls[1] = java.math.BigDecimal.class;
		params[1] = arg1;
		cls[2] = java.lang.String.class;
		params[2] = arg2;
		// As in round, the primitive boolean is boxed and described as Boolean.class in the
		// signature sent to the remote side.
		cls[3] = java.lang.Boolean.class;
		params[3] = arg3;
		try {
			Object o = invoke("KFF_Business", "vendTariffMassUpdateManager", "calPercentage", cls, params, true, true, false);
			return (java.math.BigDecimal) o;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	public java.math.BigDecimal calSum(java.math.BigDecimal arg0, java.lang.String arg1, java.lang.String arg2, boolean arg3) {
		Class[] cls = new Class[4];
		Object[] params = new Object[4];
		cls[0] = java.math.BigDecimal.class;
		params[0] = arg0;
		cls[1] = java.lang.String.class;
		params[1] = arg1;
		cls[2] = java.lang.String.class;
		params[2] = arg2;
		cls[3] = java.lang.Boolean.class;
		params[3] = arg3;
		try {
			Object o = invoke("KFF_Business", "vendTariffMassUpdateManager", "calSum", cls, params, true, true, false);
			return (java.math.BigDecimal) o;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	public java.math.BigDecimal roundRate(java.math.BigDecimal arg0, java.lang.String arg1, boolean arg2) {
		Class[] cls = new Class[3];
		Object[] params = new Object[3];
		cls[0] = java.math.BigDecimal.class;
		params[0] = arg0;
		cls[1] = java.lang.String.class;
		params[1] = arg1;
		cls[2] = java.lang.Boolean.class;
		params[2] = arg2;
		try {
			Object o = invoke("KFF_Business", "vendTariffMassUpdateManager", "roundRate", cls, params, true, true, false);
			return (java.math.BigDecimal) o;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	
	}

	/**
	 * Every caller in this class passes trace=true, jdo=true and ownThread=false. Note that
	 * doBusiness receives them in the order trace, ownThread, jdo, which differs from this
	 * method's parameter order, so any edit must keep that mapping.
	 */
	private Object invoke(String compNM, String servNM, String methodNM, Class[] clsa, Object[] objs, boolean trace, boolean jdo, boolean ownThread) throws Exception {
		MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
		req.setComponentName(compNM);
		req.setServiceName(servNM);
		req.setMethodName(methodNM);
		req.setParamTypes(clsa);
		req.setParams(objs);
		// The request goes into the event map under the key "request", the only entry this map
		// holds.
		java.util.Map map = new java.util.HashMap();
		map.put("request", req);
		java.util.List list = (java.util.List) BusinessEventHelper.doBusiness("remote.invoker", map, trace, ownThread, jdo);
		// Only the first element of the result list is read. A null or empty list, or a null first
		// element, ends in the same RuntimeException.
		if (list != null && list.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) list.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					// the remote side reports its failure as a serialized exception
					java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
					// The filter is set before readObject, so only classes accepted by
					// EXCEPTION_FILTER can be built; per ObjectInputFilter, a rejected class makes
					// readObject throw InvalidClassException instead.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// Whatever is thrown here, including a ClassCastException if the object is not
					// an Exception, lands in the public method's catch block, where it is rethrown
					// or wrapped.
					Exception e = (Exception) ois.readObject();
					throw e;
				} else {
					// May be null, as for the void methods; callers cast it straight to their
					// return type, so a result of another type fails with ClassCastException,
					// which the caller then wraps.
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
