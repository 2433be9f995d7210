/*
 * Client-side stub that forwards each invoice query or update to the remote service
 * "finInvoiceProviderManager" in component "KFF_Business". Every public method packs its argument
 * types and values into two parallel arrays and hands them, with the remote method name, to the
 * private invoke. It then casts the returned object to its own return type, or drops it for
 * updates. invoke wraps the call in an MKBServiceDelegationRequest and sends it through the
 * "remote.invoker" business event. It then returns the reply's object or rethrows a deserialized
 * server exception. The class keeps no fields, so calls share no state and need no particular
 * order.
 */
package com.dormerex.als.server.invoice.provider;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.fin.InvoiceProviderManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both the stub marker interface and InvoiceProviderManager, so an instance can stand
 * wherever an InvoiceProviderManager is expected.
 */
public class InvoiceProvider implements MKernelSerivceStub,
		InvoiceProviderManager {
	/**
	 * There are no fields to set up, so the constructor does nothing and any two instances behave
	 * the same.
	 */
	public InvoiceProvider() {

	}

	public java.util.List findInvoice(java.util.Map searchCriteria) {
		// paramTypes and params must stay the same length and in the same order; together with the
		// method name they describe which remote method the request targets.
		Class[] paramTypes = { java.util.Map.class };
		Object[] params = new Object[] { searchCriteria };
		try {
			// Every method in this class passes true, true, false, meaning needLock and
			// needTransaction true and isBMT false.
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"findInvoice", paramTypes, params, true, true, false);
			// The cast sits inside the try, so a reply of another type reaches the caller as a
			// RuntimeException wrapping a ClassCastException.
			return (java.util.List) Result;
		} catch (Exception ex) {
			// Any failure, including a server exception that invoke rebuilt and threw, reaches the
			// caller only as the cause of a RuntimeException, since this method declares no
			// checked exception.
			throw new RuntimeException(ex);
		}
	}

	public com.dormerex.als.jdo.Ivhdr getInvoice(java.lang.Long unid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { unid };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getInvoice", paramTypes, params, true, true, false);
			// Casting null succeeds, so a null return object from the reply comes back to the
			// caller as null rather than as an exception.
			return (com.dormerex.als.jdo.Ivhdr) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public com.dormerex.als.jdo.Ivhdr getInvoiceByNo(java.lang.String invoiceNo) {
		Class[] paramTypes = { java.lang.String.class };
		Object[] params = new Object[] { invoiceNo };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getInvoiceByNo", paramTypes, params, true, true, false);
			return (com.dormerex.als.jdo.Ivhdr) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public java.util.List getIvjobs(java.lang.Long hdrUnid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { hdrUnid };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getIvjobs", paramTypes, params, true, true, false);
			return (java.util.List) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public com.dormerex.als.jdo.Ivjob getIvjob(java.lang.Long hdrUnid,
			java.lang.Integer jobSeq) {
		Class[] paramTypes = { java.lang.Long.class, java.lang.Integer.class };
		Object[] params = new Object[] { hdrUnid, jobSeq };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getIvjob", paramTypes, params, true, true, false);
			return (com.dormerex.als.jdo.Ivjob) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public java.util.List getIvdtls(java.lang.Long hdrUnid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { hdrUnid };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getIvdtls", paramTypes, params, true, true, false);
			return (java.util.List) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Uses the same remote method name as the one-argument getIvdtls; only the paramTypes array,
	 * {Long, Integer} here versus {Long} there, tells the two requests apart.
	 */
	public java.util.List getIvdtls(java.lang.Long hdrUnid,
			java.lang.Integer jobSeq) {
		Class[] paramTypes = { java.lang.Long.class, java.lang.Integer.class };
		Object[] params = new Object[] { hdrUnid, jobSeq };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getIvdtls", paramTypes, params, true, true, false);
			return (java.util.List) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public com.dormerex.als.jdo.Ivdtl getIvdtl(java.lang.Long hdrUnid,
			java.lang.Integer jobSeq, java.lang.Integer dtlSeq) {
		Class[] paramTypes = { java.lang.Long.class, java.lang.Integer.class,
				java.lang.Integer.class };
		Object[] params = new Object[] { hdrUnid, jobSeq, dtlSeq };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getIvdtl", paramTypes, params, true, true, false);
			return (com.dormerex.als.jdo.Ivdtl) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public java.util.List getIvprintdescs(java.lang.Long ivhdrUnid) {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { ivhdrUnid };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getIvprintdescs", paramTypes, params, true, true, false);
			return (java.util.List) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public java.util.List getIvdtlsAmt(java.lang.Long hdrUnid,
			java.lang.Integer jobSeq) {
		Class[] paramTypes = { java.lang.Long.class, java.lang.Integer.class };
		Object[] params = new Object[] { hdrUnid, jobSeq };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getIvdtlsAmt", paramTypes, params, true, true, false);
			return (java.util.List) Result;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Unlike the methods above, this one declares PersistenceException, and the catch block lets
	 * that type through unwrapped.
	 */
	public java.util.Map getIvhdrMap(java.lang.Long hdrUnid)
			throws PersistenceException {
		Class[] paramTypes = { java.lang.Long.class };
		Object[] params = new Object[] { hdrUnid };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getIvhdrMap", paramTypes, params, true, true, false);
			return (java.util.Map) Result;
		} catch (Exception ex) {
			// A PersistenceException, including one invoke rebuilt from the server's bytes, is
			// rethrown unchanged so callers can catch it directly. Every other exception is
			// wrapped in a RuntimeException.
			if (ex instanceof PersistenceException) {
				throw (PersistenceException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	public void updateIvhdrMap(java.util.Map properties) throws PersistenceException {
        Class[] paramTypes = { java.util.Map.class };
        Object[] params = new Object[] { properties };
        try {
        	// The reply's return object is discarded, yet invoke still throws when the reply list
        	// is empty or its first element is null, so even an update needs a response element.
        	invoke("KFF_Business", "finInvoiceProviderManager",
                    "updateIvhdrMap", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof PersistenceException) {
                throw (PersistenceException)ex;
            } else {
               throw new RuntimeException(ex);
            }
        }
    }

	public java.util.Map getIvjobMap(java.lang.Long hdrUnid,
			java.lang.Integer jobSeq) throws PersistenceException {
		Class[] paramTypes = { java.lang.Long.class, java.lang.Integer.class };
		Object[] params = new Object[] { hdrUnid, jobSeq };
		try {
			Object Result = invoke("KFF_Business", "finInvoiceProviderManager",
					"getIvjobMap", paramTypes, params, true, true, false);
			return (java.util.Map) Result;
		} catch (Exception ex) {
			if (ex instanceof PersistenceException) {
				throw (PersistenceException) ex;
			} else {
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same pattern as updateIvhdrMap, aimed at the remote "updateIvjobMap".
	 */
	public void updateIvjobMap(java.util.Map properties) throws PersistenceException {
        Class[] paramTypes = { java.util.Map.class };
        Object[] params = new Object[] { properties };
        try {
        	invoke("KFF_Business", "finInvoiceProviderManager",
                    "updateIvjobMap", paramTypes, params, true, true, false);
        } catch (Exception ex) {
            if (ex instanceof PersistenceException) {
                throw (PersistenceException)ex;
            } else {
               throw new RuntimeException(ex);
            }
        }
    }
	
	/**
	 * Sends one call through the "remote.invoker" business event and unwraps the reply. Only the
	 * first element of the returned list is read; an empty or null list, or a null first element,
	 * throws a RuntimeException. When the reply carries a serialized exception, it is rebuilt and
	 * thrown in place of a return value, so the caller sees the server-side exception type. The
	 * stored object must be an Exception, or the cast fails with ClassCastException; a class that
	 * MKBServiceDelegationResponse.EXCEPTION_FILTER refuses stops the read with InvalidClassException.
	 */
	private Object invoke(String componentName, String serviceName,
			String methodName, Class[] paramTypes, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT)
			throws Exception {
		// A fresh request is built for every call and never reused, so concurrent calls do not
		// share request objects.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		Map requestMap = new HashMap();
		// The request travels to the business event under the map key "request".
		requestMap.put("request", request);
		// The flags reach doBusiness in the order needLock, isBMT, needTransaction, which differs
		// from invoke's own parameter order. With the values every caller here passes, doBusiness
		// receives true, false, true.
		List exData = BusinessEventHelper.doBusiness("remote.invoker",
				requestMap, needLock, isBMT, needTransaction);
		if (exData != null && exData.size() > 0) {
			// Any elements after the first are ignored. A first element that is not an
			// MKBServiceDelegationResponse fails this cast with ClassCastException.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) exData
					.get(0);
			if (res != null) {
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res
							.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject because ObjectInputStream only accepts a
					// filter before any object has been read.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Object tmp = ois.readObject();
					throw (Exception) tmp;
				} else {
					// A null return object is passed back as null; only the reply element itself
					// has to be non-null.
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
