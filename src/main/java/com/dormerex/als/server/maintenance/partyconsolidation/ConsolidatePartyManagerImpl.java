/*
 * Forwards each party-consolidation operation to a remote service. It packs the method name,
 * declared parameter types and arguments into an MKBServiceDelegationRequest and passes it through
 * BusinessEventHelper.doBusiness under the "remote.invoker" event. Every public method builds its
 * own arrays, calls the private invoke with component "KFF_Business" and service
 * "consolidatePartyManager", and casts whatever comes back. invoke reads only the first response
 * element: it rebuilds and throws an exception serialized by the remote side, or otherwise hands
 * back the return object. No state is kept between calls, so the methods may be called in any
 * order.
 */
package com.dormerex.als.server.maintenance.partyconsolidation;

import com.dormerex.als.dtos.ConsolidateDto;
import com.dormerex.als.dtos.ConsolidatePartyDto;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.party.ConsolidatePartyManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsolidatePartyManagerImpl implements MKernelSerivceStub, ConsolidatePartyManager {

	/**
	 * Runs the consolidation remotely and returns the list the service produced. It is the only
	 * call here that sends true for the isBMT flag; every other method passes false.
	 */
	public List consolidate(ConsolidateDto consolidateDto) throws Exception {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = ConsolidateDto.class;
		params[0] = consolidateDto;
		try {
			Object result = invoke("KFF_Business", "consolidatePartyManager", "consolidate", paramTypes, params, true, true, true);
			return (List)result;
		} catch (Exception e) {
			if (e instanceof Exception) {
				throw e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes no arguments, so both arrays stay null and the request carries no parameters. The
	 * method declares no checked exceptions, so any failure, including a rebuilt remote exception,
	 * reaches the caller wrapped in a RuntimeException.
	 */
	public Boolean canConsolidate() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			Object result = invoke("KFF_Business", "consolidatePartyManager", "canConsolidate", paramTypes, params, true, true, false);
			return (Boolean)result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The parameter type recorded in the request is Serializable, not ConsolidatePartyDto, so that
	 * is the signature the request describes. delete records Serializable in the same way, while
	 * save, insert and update record Object.
	 */
	public ConsolidatePartyDto find(ConsolidatePartyDto consolidateParty) throws Throwable {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Serializable.class;
		params[0] = consolidateParty;
		try {
			Object result = invoke("KFF_Business", "consolidatePartyManager", "find", paramTypes, params, true, true, false);
			// If the return object is of another type, this cast fails inside the try, and the
			// ClassCastException is caught and rethrown to the caller just like a remote error.
			return (ConsolidatePartyDto)result;
		} catch (Exception e) {
			if (e instanceof Throwable) {
				throw (Throwable)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same as the single-argument find, but sends the Boolean as a second parameter. A null flag
	 * is still sent, with Boolean as its declared type.
	 */
	public ConsolidatePartyDto find(ConsolidatePartyDto consolidateParty, Boolean flag) throws Throwable {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Serializable.class;
		params[0] = consolidateParty;
		paramTypes[1] = Boolean.class;
		params[1] = flag;
		try {
			Object result = invoke("KFF_Business", "consolidatePartyManager", "find", paramTypes, params, true, true, false);
			return (ConsolidatePartyDto)result;
		} catch (Exception e) {
			if (e instanceof Throwable) {
				throw (Throwable)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Records Object as the first parameter type and returns the DTO the service sends back, cast
	 * inside the try like find.
	 */
	public ConsolidatePartyDto save(ConsolidatePartyDto consolidateParty) throws Throwable {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Object.class;
		params[0] = consolidateParty;
		try {
			Object result = invoke("KFF_Business", "consolidatePartyManager", "save", paramTypes, params, true, true, false);
			return (ConsolidatePartyDto)result;
		} catch (Exception e) {
			if (e instanceof Throwable) {
				throw (Throwable)e;
			}
			throw new RuntimeException(e);
		}
	}

	public ConsolidatePartyDto save(ConsolidatePartyDto consolidateParty, Boolean flag) throws Throwable {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Object.class;
		params[0] = consolidateParty;
		paramTypes[1] = Boolean.class;
		params[1] = flag;
		try {
			Object result = invoke("KFF_Business", "consolidatePartyManager", "save", paramTypes, params, true, true, false);
			return (ConsolidatePartyDto)result;
		} catch (Exception e) {
			if (e instanceof Throwable) {
				throw (Throwable)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The return object of the response is ignored, but an empty response or a remote exception
	 * still makes the call throw.
	 */
	public void delete(ConsolidatePartyDto consolidateParty) throws Throwable {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Serializable.class;
		params[0] = consolidateParty;
		try {
			invoke("KFF_Business", "consolidatePartyManager", "delete", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof Throwable) {
				throw (Throwable)e;
			}
			throw new RuntimeException(e);
		}
	}

	public void delete(ConsolidatePartyDto consolidateParty, Boolean flag) throws Throwable {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Serializable.class;
		params[0] = consolidateParty;
		paramTypes[1] = Boolean.class;
		params[1] = flag;
		try {
			invoke("KFF_Business", "consolidatePartyManager", "delete", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof Throwable) {
				throw (Throwable)e;
			}
			throw new RuntimeException(e);
		}
	}

	public ConsolidatePartyDto insert(ConsolidatePartyDto consolidateParty) throws Throwable {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Object.class;
		params[0] = consolidateParty;
		try {
			Object result = invoke("KFF_Business", "consolidatePartyManager", "insert", paramTypes, params, true, true, false);
			return (ConsolidatePartyDto)result;
		} catch (Exception e) {
			if (e instanceof Throwable) {
				throw (Throwable)e;
			}
			throw new RuntimeException(e);
		}
	}

	public ConsolidatePartyDto insert(ConsolidatePartyDto consolidateParty, Boolean flag) throws Throwable {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Object.class;
		params[0] = consolidateParty;
		paramTypes[1] = Boolean.class;
		params[1] = flag;
		try {
			Object result = invoke("KFF_Business", "consolidatePartyManager", "insert", paramTypes, params, true, true, false);
			return (ConsolidatePartyDto)result;
		} catch (Exception e) {
			if (e instanceof Throwable) {
				throw (Throwable)e;
			}
			throw new RuntimeException(e);
		}
	}

	public void update(ConsolidatePartyDto consolidateParty) throws Throwable {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Object.class;
		params[0] = consolidateParty;
		try {
			invoke("KFF_Business", "consolidatePartyManager", "update", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof Throwable) {
				throw (Throwable)e;
			}
			throw new RuntimeException(e);
		}
	}

	public void update(ConsolidatePartyDto consolidateParty, Boolean flag) throws Throwable {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Object.class;
		params[0] = consolidateParty;
		paramTypes[1] = Boolean.class;
		params[1] = flag;
		try {
			invoke("KFF_Business", "consolidatePartyManager", "update", paramTypes, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof Throwable) {
				throw (Throwable)e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds the request and stores it in a map under the key "request", which doBusiness
	 * receives. The flags are passed to doBusiness in the order needLock, isBMT, needTransaction,
	 * which differs from this method's own parameter order.
	 */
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
		// Only the first element of the response list is read. A null or empty list and a null
		// first element both end in the same "no data be returned." RuntimeException.
		if ((response != null) && (response.size() > 0)) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if (res != null) {
				// rethrow the exception raised by the remote service
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so the stream only builds objects that
					// MKBServiceDelegationResponse.EXCEPTION_FILTER accepts. A rejected class
					// makes readObject throw instead of producing an object.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The deserialized object is cast to Exception, so callers see the remote
					// service's own exception type rather than a wrapper.
					throw (Exception)ois.readObject();
				}
				// Reached only when no exception bytes came back. The value is returned uncast,
				// and each public method casts it to its own return type.
				return res.getReturnObj();
			}
			throw new RuntimeException("no data be returned.");
		}
		throw new RuntimeException("no data be returned.");
	}
}
