/*
 * Exposes the road claim manager operations as calls to a remote service. Each public method packs
 * its argument and its declared type into a delegation request naming the remote service and
 * method, then calls invoke. invoke sends the request through the remote.invoker business event
 * and returns the remote return object. If the response carries a serialized exception, invoke
 * throws it instead. Each method then casts the result to its own return type. It passes on
 * unchanged only the checked exception types it declares and wraps every other failure in a
 * RuntimeException. There is no shared state, so calls may come in any order.
 */
package com.dormerex.als.server.rf.claim.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.road.RoadClaimManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class  Claim implements  MKernelSerivceStub,RoadClaimManager {

	@Override
	public Map add(Map map) throws BusinessException,ALSAppException {
		// The type and value arrays must stay aligned by position; here one Map.class entry
		// selects the remote add(Map).
		Class[] paramType = new Class[] { Map.class };
		Object[] paramValue = new Object[] { map };
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadClaimManager";
		String strMethodName = "add";

		try {
			// The flags request a transaction and a session, not a test-only run.
			Object o = invoke(strComponentName, strServiceName, strMethodName,
					paramType, paramValue, true, true, false);
			// The returned map comes from the remote side; a null return object gives null, and a
			// non-Map result throws ClassCastException inside the try and leaves wrapped in
			// RuntimeException.
			return ((Map) o);
		} catch (Exception e) {
			// BusinessException is tested before ALSAppException, so an exception that is both
			// leaves as BusinessException; anything else, such as the "no data be returned."
			// error, is wrapped.
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			if (e instanceof ALSAppException) {
				throw (ALSAppException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public List find(Map map) throws PersistenceException {
		Class[] paramType = new Class[] { Map.class };
		Object[] paramValue = new Object[] { map };

		String strComponentName = "KFF_Business";
		String strServiceName = "RoadClaimManager";
		String strMethodName = "find";

		try {
			Object o = invoke(strComponentName, strServiceName, strMethodName,
					paramType, paramValue, true, true, false);
			return ((List) o);
		} catch (Exception e) {
			// Only PersistenceException is passed on; a BusinessException or ALSAppException
			// thrown remotely reaches the caller wrapped in RuntimeException.
			if (e instanceof PersistenceException) {
				throw (PersistenceException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public void delete(Map map) throws BusinessException {
		Class[] paramType = new Class[] { Map.class };
		Object[] paramValue = new Object[] { map };
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadClaimManager";
		String strMethodName = "delete";
		try {
			// The result is discarded; success is signalled only by invoke returning without an
			// exception.
			invoke(strComponentName, strServiceName, strMethodName, paramType,
					paramValue, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public void update(Map map) throws BusinessException {
		Class[] paramType = new Class[] { Map.class };
		Object[] paramValue = new Object[] { map };
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadClaimManager";
		String strMethodName = "update";

		try {
			invoke(strComponentName, strServiceName, strMethodName, paramType,
					paramValue, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Follows the same pattern as add, sending the map as the key for a remote lookup by primary
	 * key.
	 */
	public Map findByPK(Map map) throws BusinessException {
		Class[] paramType = new Class[] { Map.class };
		Object[] paramValue = new Object[] { map };
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadClaimManager";
		String strMethodName = "findByPK";
		try {
			Object o = invoke(strComponentName, strServiceName, strMethodName,
					paramType, paramValue, true, true, false);
			return ((Map) o);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public String getNewClaimNo(Map map)  {
		Class[] paramType = new Class[] { Map.class };
		Object[] paramValue = new Object[] { map };
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadClaimManager";
		String strMethodName = "getNewClaimNo";
		try {
			Object o = invoke(strComponentName, strServiceName, strMethodName,
					paramType, paramValue, true, true, false);
			return (String) o;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public Long getClaimUnid(Map map)   {
		Class[] paramType = new Class[] { Map.class };
		Object[] paramValue = new Object[] { map };
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadClaimManager";
		String strMethodName = "getClaimUnid";
		try {
			Object o = invoke(strComponentName, strServiceName, strMethodName,
					paramType, paramValue, true, true, false);
			// The remote result must be a Long or null; any other type fails the cast and is
			// wrapped like a remote error.
			return (Long)o;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public Map getJobByJobno(String jobNo)throws ALSAppException {
		// The declared type here is String.class, so the remote side looks up
		// getJobByJobno(String), not a Map overload.
		Class[] paramType = new Class[] { String.class};
		Object[] paramValue = new Object[] { jobNo};
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadClaimManager";
		String strMethodName = "getJobByJobno";

		try {
			Object o = invoke(strComponentName, strServiceName, strMethodName,
					paramType, paramValue, true, true, false);
			return (Map) o;
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException)e;
			}
			throw new RuntimeException(e);
		}
	}

	@Override
	public void openClaim(Long claimUnid) throws ALSAppException {
		// Long.class is declared separately from the value, so a null claimUnid is still sent and
		// matched to openClaim(Long).
		Class[] paramType = new Class[] { Long.class};
		Object[] paramValue = new Object[] { claimUnid};
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadClaimManager";
		String strMethodName = "openClaim";

		try {
			invoke(strComponentName, strServiceName, strMethodName,
					paramType, paramValue, true, true, false);
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException)e;
			}
			throw new RuntimeException(e);
		}
		
	}

	@Override
	public void closeClaim(Long claimUnid) throws ALSAppException {
		// Mirrors openClaim, differing only in the remote method name.
		Class[] paramType = new Class[] { Long.class};
		Object[] paramValue = new Object[] { claimUnid};
		String strComponentName = "KFF_Business";
		String strServiceName = "RoadClaimManager";
		String strMethodName = "closeClaim";

		try {
			invoke(strComponentName, strServiceName, strMethodName,
					paramType, paramValue, true, true, false);
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException)e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The request goes under the key request to the remote.invoker business event. Only the first
	 * element of the result list is read as the response. The flags go to doBusiness in the order
	 * transaction, test only, session, unlike this method's own parameter order.
	 */
	private Object invoke(String strComponentName, String strServiceName,
			String strMethodName, Class[] paramType, Object[] paramValue,
			boolean bTransaction, boolean bNeedSession, boolean bTestOnly)
			throws Exception {
		Object objRet = null;

		MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
		req.setComponentName(strComponentName);
		req.setServiceName(strServiceName);
		req.setMethodName(strMethodName);
		req.setParamTypes(paramType);
		req.setParams(paramValue);
		Map inputObj = new HashMap();
		inputObj.put("request", req);
		List listResult = BusinessEventHelper.doBusiness("remote.invoker",
				inputObj, bTransaction, bTestOnly, bNeedSession);
		if (listResult != null && listResult.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) listResult
					.get(0);
			if (res != null) {
				// The exception bytes are rebuilt under the response's exception filter and thrown
				// as an Exception. The public methods' instanceof checks see the remote exception
				// types directly.
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Object obj = ois.readObject();
					throw (Exception) obj;
				} else {
					objRet = res.getReturnObj();
				}
			} else {
				throw new RuntimeException("no data be returned.");
			}
		} else {
			// A null or empty result list ends here, and a null first element ends at the same
			// message; the caller wraps this RuntimeException once more.
			throw new RuntimeException("no data be returned.");
		}

		return objRet;
	}


}
