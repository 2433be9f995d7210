/*
 * Forwards each ULDManager operation to the remote service ULDManager in component KFF_Business
 * and keeps no state between calls. Each public method puts its arguments and their declared
 * classes into parallel arrays and hands them to the private invoke. invoke wraps them in an
 * MKBServiceDelegationRequest and sends it through BusinessEventHelper as a remote.invoker event.
 * From the reply, invoke returns the result object or throws the exception the remote side
 * produced. Each caller lets its declared checked exception through and wraps anything else in a
 * RuntimeException.
 */
package com.dormerex.als.server.common.air;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.exceptions.GenericServiceException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.air.ULDManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ULD implements MKernelSerivceStub, ULDManager {
	/**
	 * The User object goes to the remote side as an ordinary parameter declared as User.class, and
	 * the method returns the Map the service replies with.
	 */
	public Map add(Map uld, User currentUser) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = uld;
		paramTypes[1] = User.class;
		params[1] = currentUser;
		try {
			// The flags mean needLock=true, needTransaction=true and isBMT=false, and every public
			// method here passes the same three.
			Object result = invoke("KFF_Business", "ULDManager", "add",
					paramTypes, params, true, true, false);
			// The cast is inside the try, so an unexpected reply type surfaces as a
			// RuntimeException wrapping a ClassCastException, while a null result is returned as
			// null.
			return ((Map) result);
		} catch (Exception e) {
			// Only a BusinessException rebuilt from the remote reply passes unchanged. Other
			// exceptions, invoke's "no data be returned." RuntimeException among them, are wrapped
			// again.
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public void delete(Map uld) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = uld;
		try {
			// The remote result is ignored, so failure shows only as a thrown exception.
			Object result = invoke("KFF_Business", "ULDManager", "delete",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public void update(Map uld, User currentUser) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = uld;
		paramTypes[1] = User.class;
		params[1] = currentUser;
		try {
			Object result = invoke("KFF_Business", "ULDManager", "update",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public Map findByPK(Map primaryKey) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = primaryKey;
		try {
			Object result = invoke("KFF_Business", "ULDManager", "findByPK",
					paramTypes, params, true, true, false);
			return ((Map) result);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public void detachAllIteminShpmentFromConsolULD(Long uldUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = uldUnid;
		try {
			Object result = invoke("KFF_Business", "ULDManager", "detachAllIteminShpmentFromConsolULD",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both arguments are Long, so only their order tells them apart: the ULD goes first and the
	 * item second.
	 */
	public void removeItemFromThisULD(Long uldUnid, Long itemUnid) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = uldUnid;
		paramTypes[1] = Long.class;
		params[1] = itemUnid;
		try {
			Object result = invoke("KFF_Business", "ULDManager", "removeItemFromThisULD",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public void detachULDFromMasterDirect(Long childUldUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = childUldUnid;
		try {
			Object result = invoke("KFF_Business", "ULDManager", "detachULDFromMasterDirect",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The child comes first and the parent second. Swapping them still matches the declared Long
	 * types, so a reversed call would not fail on types.
	 */
	public void attachULDToMasterDirect(Long childUldUnid, Long parentUldUnid) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = childUldUnid;
		paramTypes[1] = Long.class;
		params[1] = parentUldUnid;
		try {
			Object result = invoke("KFF_Business", "ULDManager", "attachULDToMasterDirect",
					paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public Map getJobNumInEachSameJobULD(Long uldUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = uldUnid;
		try {
			Object result = invoke("KFF_Business",
					"ULDManager", "getJobNumInEachSameJobULD", paramTypes, params, true, true, false);
			return ((Map) result);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The uld and job identifiers are both Long and are sent in that order.
	 */
	public void attachAllHouseInULDToMaster(Long uldUnid, Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = uldUnid;
		paramTypes[1] = Long.class;
		params[1] = jobUnid;
		try {
			Object result = invoke("KFF_Business",
					"ULDManager", "attachAllHouseInULDToMaster", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The flag string is passed through as given, and its meaning rests with the remote service.
	 */
	public Map findULDsForJob(Long masterJobUnid, String flag) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = masterJobUnid;
		paramTypes[1] = String.class;
		params[1] = flag;
		try {
			Object result = invoke("KFF_Business", "ULDManager", "findULDsForJob",
					paramTypes, params, true,true, false);
			return ((Map) result);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both arrays stay null rather than empty, and invoke sets them on the request as they are.
	 */
	public String doGenerateIntuldno() throws GenericServiceException {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object result = invoke("KFF_Business",
					"ULDManager", "doGenerateIntuldno", paramTypes, params, true, true, false);
			return ((String) result);
		} catch (Exception e) {
			// This method lets only GenericServiceException through unchanged. Any other exception
			// from the remote side comes back wrapped in a RuntimeException, including a
			// BusinessException unless it is a subtype of GenericServiceException.
			if (e instanceof GenericServiceException) {
				throw (GenericServiceException) e;
			}
			throw new RuntimeException(e);
		}
	}
	/**
	 * Behaves the same as the invoke in Dim. It builds the request, sends it in a map under the
	 * key "request", and reads only the first element of the returned list.
	 */
	private Object invoke(String componentName,String serviceName,String methodName,Class[] paramTypes,Object[] params,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception{
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// doBusiness receives the flags in the order needLock, isBMT, needTransaction, not in the
		// order of this method's parameters.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		// A null or empty response list and a null first element both end in the same "no data be
		// returned." RuntimeException.
		if(response != null && response.size()>0){
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				// A present exception binary wins over any return object. It is read through an
				// ObjectInputStream with EXCEPTION_FILTER applied before readObject, and the
				// result is thrown.
				if(res.getExceptionBinary()!=null){
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					throw (Exception)ois.readObject();
				}else {
					return res.getReturnObj();
				}
			}else {
				throw new RuntimeException("no data be returned.");
			}
		}else {
			throw new RuntimeException("no data be returned.");
		}
	}
}
