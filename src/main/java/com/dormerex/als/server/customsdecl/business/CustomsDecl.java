package com.dormerex.als.server.customsdecl.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.custom.CustomDeclManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is the remote interface class for the server component.
 */
public class CustomsDecl implements MKernelSerivceStub, CustomDeclManager {

	/**
	 * Call server method add with needLock equals true and needTransaction equals true
	 * @param declMap
	 * @param user
	 */
	public Map add(Map declMap, User user) throws ALSAppException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = declMap;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "add",
				paramTypes, params, true, true, false);
			return (Map)result;
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method delete with needLock equals true and needTransaction equals true
	 * @param declMap
	 */
	public void delete(Map declMap) throws PersistenceException, BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = declMap;
		try {
			invoke("KFF_Business", "customDeclManager", "delete",
				paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException)e;
			}
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method update with needLock equals true and needTransaction equals true
	 * @param declMap
	 */
	public Map update(Map declMap) throws PersistenceException, BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = declMap;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "update",
				paramTypes, params, true, true, false);
			return (Map)result;
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException)e;
			}
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getUnid with needLock equals true and needTransaction equals true
	 * @param declMap
	 * @param user
	 */
	public Long getUnid(Map declMap, User user) throws GenericServiceException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = declMap;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "getUnid",
				paramTypes, params, true, true, false);
			return (Long)result;
		} catch (Exception e) {
			if (e instanceof GenericServiceException) {
				throw (GenericServiceException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method loadDefaultJob with needLock equals true and needTransaction equals true
	 * @param declMap
	 */
	public Map loadDefaultJob(Map declMap) throws BusinessException, SQLException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = declMap;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "loadDefaultJob",
				paramTypes, params, true, true, false);
			return (Map)result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			if (e instanceof SQLException) {
				throw (SQLException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method loadHandInfo with needLock equals true and needTransaction equals true
	 * @param cpvMap
	 */
	public Map loadHandInfo(Map cpvMap) throws BusinessException, SQLException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = cpvMap;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "loadHandInfo",
				paramTypes, params, true, true, false);
			return (Map)result;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			if (e instanceof SQLException) {
				throw (SQLException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getIncoTerm with needLock equals true and needTransaction equals true
	 * @param cpvUnid
	 */
	public String getIncoTerm(Long cpvUnid) throws SQLException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = cpvUnid;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "getIncoTerm",
				paramTypes, params, true, true, false);
			return (String)result;
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCtryCityString with needLock equals true and needTransaction equals true
	 * @param map
	 * @param key
	 */
	public String getCtryCityString(Map map, String key) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = String.class;
		params[1] = key;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "getCtryCityString",
				paramTypes, params, true, true, false);
			return (String)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method loadByPK with needLock equals true and needTransaction equals true
	 * @param parmaMap
	 */
	public Map loadByPK(Map parmaMap) throws PersistenceException, BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = parmaMap;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "loadByPK",
				paramTypes, params, true, true, false);
			return (Map)result;
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException)e;
			}
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getDeclNo with needLock equals true and needTransaction equals true
	 * @param paramMap
	 * @param user
	 */
	public String getDeclNo(Map paramMap, User user) throws GenericServiceException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = paramMap;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "getDeclNo",
				paramTypes, params, true, true, false);
			return (String)result;
		} catch (Exception e) {
			if (e instanceof GenericServiceException) {
				throw (GenericServiceException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCustomItemSNO with needLock equals true and needTransaction equals true
	 * @param customUnid
	 */
	public int getCustomItemSNO(Long customUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = customUnid;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "getCustomItemSNO",
				paramTypes, params, true, true, false);
			return ((Integer) result).intValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Call server method getCustomContainerSNO with needLock equals true and needTransaction equals true
	 * @param customUnid
	 */
	public int getCustomContainerSNO(Long customUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = customUnid;
		try {
			Object result = invoke("KFF_Business", "customDeclManager", "getCustomContainerSNO",
				paramTypes, params, true, true, false);
			return ((Integer) result).intValue();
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
