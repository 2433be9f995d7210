/*
 * Acts as a client-side proxy for the cargo-warehouse inventory manager interface. It forwards
 * every call to a remote service instead of doing the work locally. Each public method builds two
 * parallel arrays, one of declared parameter types and one of argument values. It passes them to
 * the private invoke helper along with fixed component and service names and its own method name.
 * invoke wraps these in a delegation request and sends it through the business event helper under
 * the "remote.invoker" event. It then either rethrows a serialized remote exception or returns the
 * remote return object. The class has no fields, so calls share no state and need no call order.
 */
package com.dormerex.als.server.cwh;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.cargowarehouse.CWHInventoryManager;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every public method passes needLock=true, needTransaction=true and isBMT=false, so each remote
 * call asks for a lock and a transaction.
 */
public class CWHInventory implements MKernelSerivceStub, CWHInventoryManager  {

	/* (non-Javadoc)
	 * @see com.dormerex.als.interfaces.cargowarehouse.CWHInventoryManager#add(java.util.Map, com.dormerex.als.server.common.business.User)
	 */
	@Override
	public Map add(Map map, User user) throws BusinessException {
		// The types array must match the remote method's signature in order and length, because
		// the request carries types and values separately; here (Map, User) lines up with the two
		// entries of params.
		Class[] paramTypes = new Class[] {
			Map.class
			, User.class
		};
		  
		Object[] params = new Object[] {
			map
			, user
		};
		  
		try {
			// The returned object is cast to Map unchecked, so a remote return of another type
			// surfaces as a ClassCastException wrapped in RuntimeException below.
			Object retVal = invoke("KFF_Business", "cwhInventoryManager", "add", paramTypes, params, true, true, false);
			return (Map) retVal;
		} catch (Exception e) {
			// BusinessException passes through unchanged to honour the throws clause; any other
			// exception, including one deserialized from the remote side, is wrapped in
			// RuntimeException.
			if (e instanceof BusinessException) throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.dormerex.als.interfaces.cargowarehouse.CWHInventoryManager#delete(java.util.Map, com.dormerex.als.server.common.business.User)
	 */
	@Override
	public Map delete(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[] {
			Map.class
			, User.class
		};
		  
		Object[] params = new Object[] {
			map
			, user
		};
		  
		try {
			Object retVal = invoke("KFF_Business", "cwhInventoryManager", "delete", paramTypes, params, true, true, false);
			return (Map) retVal;
		} catch (Exception e) {
			if (e instanceof BusinessException) throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.dormerex.als.interfaces.cargowarehouse.CWHInventoryManager#update(java.util.Map, com.dormerex.als.server.common.business.User)
	 */
	@Override
	public Map update(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[] {
			Map.class
			, User.class
		};
		  
		Object[] params = new Object[] {
			map
			, user
		};
		  
		try {
			Object retVal = invoke("KFF_Business", "cwhInventoryManager", "update", paramTypes, params, true, true, false);
			return (Map) retVal;
		} catch (Exception e) {
			if (e instanceof BusinessException) throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.dormerex.als.interfaces.cargowarehouse.CWHInventoryManager#batchDeleteInv(java.util.Map, java.util.List, com.dormerex.als.server.common.business.User)
	 */
	@Override
	public Map batchDeleteInv(Map preBindingDatas, List posBindingDatas,
			User user) throws BusinessException {
		// Batch methods send three values in the order Map, List, User, and the types array lists
		// them in that same order.
		Class[] paramTypes = new Class[] {
			Map.class
			, List.class
			, User.class
		};
		  
		Object[] params = new Object[] {
			preBindingDatas
			, posBindingDatas
			, user
		};
		  
		try {
			Object retVal = invoke("KFF_Business", "cwhInventoryManager", "batchDeleteInv", paramTypes, params, true, true, false);
			return (Map) retVal;
		} catch (Exception e) {
			if (e instanceof BusinessException) throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.dormerex.als.interfaces.cargowarehouse.CWHInventoryManager#batchAddInv(java.util.Map, java.util.List, com.dormerex.als.server.common.business.User)
	 */
	@Override
	public Map batchAddInv(Map preBindingDatas,
			List posBindingDatas, User user) throws BusinessException {
		Class[] paramTypes = new Class[] {
			Map.class
			, List.class
			, User.class
		};
		  
		Object[] params = new Object[] {
			preBindingDatas
			, posBindingDatas
			, user
		};
		  
		try {
			Object retVal = invoke("KFF_Business", "cwhInventoryManager", "batchAddInv", paramTypes, params, true, true, false);
			return (Map) retVal;
		} catch (Exception e) {
			if (e instanceof BusinessException) throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.dormerex.als.interfaces.cargowarehouse.CWHInventoryManager#batchUpdateInv(java.util.Map, java.util.List, com.dormerex.als.server.common.business.User)
	 */
	@Override
	public Map batchUpdateInv(Map preBindingDatas, List posBindingDatas,
			User user) throws BusinessException {
		Class[] paramTypes = new Class[] {
			Map.class
			, List.class
			, User.class
		};
		  
		Object[] params = new Object[] {
			preBindingDatas
			, posBindingDatas
			, user
		};
		  
		try {
			Object retVal = invoke("KFF_Business", "cwhInventoryManager", "batchUpdateInv", paramTypes, params, true, true, false);
			return (Map) retVal;
		} catch (Exception e) {
			if (e instanceof BusinessException) throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.dormerex.als.interfaces.cargowarehouse.CWHInventoryManager#findInvMapByCargoPK(java.util.Map)
	 */
	@Override
	public Map findInvMapByCargoPK(Map invMap) throws BusinessException {
		Class[] paramTypes = new Class[] {
			Map.class
		};
		  
		// This is the only single-argument call, so no User is sent with the lookup.
		Object[] params = new Object[] {
			invMap
		};
		  
		try {
			Object retVal = invoke("KFF_Business", "cwhInventoryManager", "findInvMapByCargoPK", paramTypes, params, true, true, false);
			return (Map) retVal;
		} catch (Exception e) {
			if (e instanceof BusinessException) throw (BusinessException) e;
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * This method declares no checked exception, so every failure, even a BusinessException raised
	 * remotely, reaches the caller wrapped in RuntimeException.
	 */
	@Override
	public Map convertCargoToInvMap(Map cargoMap, Map mapping) {
		Class[] paramTypes = new Class[] {
			Map.class
			, Map.class
		};
		  
		Object[] params = new Object[] {
			cargoMap
			, mapping
		};
		  
		try {
			Object retVal = invoke("KFF_Business", "cwhInventoryManager", "convertCargoToInvMap", paramTypes, params, true, true, false);
			return (Map) retVal;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds the delegation request, runs it and unpacks the response. It either returns the
	 * remote return object or throws. It throws the remote exception itself, or a RuntimeException
	 * when no response arrives.
	 */
	private Object invoke(String componentName, String serviceName,
            String methodName, Class[] paramTypes,
            Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception{
		
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		
		Map dataMap = new HashMap();
		dataMap.put("request", request);
		
		// The flags are handed on in the order needLock, isBMT, needTransaction, which differs
		// from this method's own parameter order.
		List selectResult = BusinessEventHelper.doBusiness("remote.invoker", dataMap, needLock, isBMT, needTransaction);
		
		// A null or empty result list counts as a failed call; when the list has several elements,
		// only the first is used.
		if(selectResult==null || selectResult.size()<=0){
			throw new RuntimeException("no data be returned.");
		}
		
		// If the first element is not a delegation response, this cast throws ClassCastException,
		// which the public methods wrap.
		MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) selectResult.get(0);
		if(res != null) {
			// a failure on the remote side comes back as a serialized exception and is rethrown here
			if(res.getExceptionBinary() != null) {
				ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
				ObjectInputStream ois = new ObjectInputStream(bais);
				// The filter is set before readObject so it is consulted for the classes in the
				// stream; a rejected class makes readObject throw InvalidClassException instead of
				// rebuilding the object.
				ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
				// A deserialized object that is not an Exception fails this cast with
				// ClassCastException rather than being thrown as the remote error.
				Exception exc = (Exception)ois.readObject();
				throw exc;
			} else
				return res.getReturnObj();
		} else {
			// A null first element is treated the same as an empty result list.
			throw new RuntimeException("no data be returned.");
		}
	}
}
