package com.dormerex.als.server.cpv.provider;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.ICPVProvider;
import com.dormerex.als.jdo.Cost;
import com.dormerex.als.jdo.Cpvdtl;
import com.dormerex.als.jdo.Cpvhdr;
import com.dormerex.als.jdo.Cpvjob;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is the remote interface class for the server component.
 */
public class CPVProvider implements MKernelSerivceStub, ICPVProvider {

	/**
	 * Call server method getCpvjob with needLock equals true and needTransaction equals true
	 * @param unid
	 * @param sno
	 */
	public Cpvjob getCpvjob(Long unid, Integer sno) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = Integer.class;
		params[1] = sno;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCpvjob",
				paramTypes, params, true, true, false);
			return (Cpvjob)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCpv with needLock equals true and needTransaction equals true
	 * @param unid
	 */
	public Cpvhdr getCpv(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCpv",
				paramTypes, params, true, true, false);
			return (Cpvhdr)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCpvByNo with needLock equals true and needTransaction equals true
	 * @param cpvNo
	 */
	public Cpvhdr getCpvByNo(String cpvNo) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = cpvNo;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCpvByNo",
				paramTypes, params, true, true, false);
			return (Cpvhdr)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCpvjobs with needLock equals true and needTransaction equals true
	 * @param cpvhdrUnid
	 */
	public Collection getCpvjobs(Long cpvhdrUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = cpvhdrUnid;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCpvjobs",
				paramTypes, params, true, true, false);
			return (Collection)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCpvdtls with needLock equals true and needTransaction equals true
	 * @param cpvunid
	 */
	public List getCpvdtls(Long cpvunid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = cpvunid;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCpvdtls",
				paramTypes, params, true, true, false);
			return (List)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCpvdtls with needLock equals true and needTransaction equals true
	 * @param cpvhdrUnid
	 * @param cpvjobSno
	 */
	public Collection getCpvdtls(Long cpvhdrUnid, Integer cpvjobSno) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = cpvhdrUnid;
		paramTypes[1] = Integer.class;
		params[1] = cpvjobSno;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCpvdtls",
				paramTypes, params, true, true, false);
			return (Collection)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCost with needLock equals true and needTransaction equals true
	 * @param cpvunid
	 * @param cpvjobSno
	 * @param costTyp
	 */
	public Cost getCost(Long cpvunid, Integer cpvjobSno, String costTyp) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = cpvunid;
		paramTypes[1] = Integer.class;
		params[1] = cpvjobSno;
		paramTypes[2] = String.class;
		params[2] = costTyp;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCost",
				paramTypes, params, true, true, false);
			return (Cost)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCpvdtl with needLock equals true and needTransaction equals true
	 * @param cpvhdrUnid
	 * @param cpvjobSno
	 * @param cpvdtlSno
	 */
	public Cpvdtl getCpvdtl(Long cpvhdrUnid, Integer cpvjobSno, Integer cpvdtlSno) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = cpvhdrUnid;
		paramTypes[1] = Integer.class;
		params[1] = cpvjobSno;
		paramTypes[2] = Integer.class;
		params[2] = cpvdtlSno;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCpvdtl",
				paramTypes, params, true, true, false);
			return (Cpvdtl)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCpvhdrMap with needLock equals true and needTransaction equals true
	 * @param cpvhdrUnid
	 */
	public Map getCpvhdrMap(Long cpvhdrUnid) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = cpvhdrUnid;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCpvhdrMap",
				paramTypes, params, true, true, false);
			return (Map)result;
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCpvjobMap with needLock equals true and needTransaction equals true
	 * @param cpvhdrUnid
	 * @param cpvjobSno
	 */
	public Map getCpvjobMap(Long cpvhdrUnid, Integer cpvjobSno) throws PersistenceException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = cpvhdrUnid;
		paramTypes[1] = Integer.class;
		params[1] = cpvjobSno;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCpvjobMap",
				paramTypes, params, true, true, false);
			return (Map)result;
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method updateCpvhdrMap with needLock equals true and needTransaction equals true
	 * @param parameterMap
	 */
	public void updateCpvhdrMap(Map parameterMap) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = parameterMap;
		try {
			invoke("KFF_Business", "finCPVProvider", "updateCpvhdrMap",
				paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method updateCpvjobMap with needLock equals true and needTransaction equals true
	 * @param parameterMap
	 */
	public void updateCpvjobMap(Map parameterMap) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = parameterMap;
		try {
			invoke("KFF_Business", "finCPVProvider", "updateCpvjobMap",
				paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCpvdtlsAmt with needLock equals true and needTransaction equals true
	 * @param cpvunid
	 * @param cpvjobSno
	 */
	public List getCpvdtlsAmt( Long cpvunid , Integer cpvjobSno ) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = cpvunid;
		paramTypes[1] = Integer.class;
		params[1] = cpvjobSno;
		try {
			Object result = invoke("KFF_Business", "finCPVProvider", "getCpvdtlsAmt",
				paramTypes, params, true, true, false);
			return (List)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		
		if (response != null && response.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}
				return res.getReturnObj();
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
