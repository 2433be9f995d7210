/*
 * Forwards every AEAWBManager operation to a remote service and hands back its result as the local
 * return value. Each public method puts its arguments into two parallel arrays: the declared
 * parameter classes and the argument values. It then calls invoke with the component name
 * "KFF_Business", the service name "AEAWBManager", its own method name, and the flags true, true,
 * false. invoke wraps these in an MKBServiceDelegationRequest and passes it to
 * BusinessEventHelper.doBusiness under the key "remote.invoker". It reads the first response and
 * either returns its object or rethrows the exception that came back serialized. Each caller casts
 * the result and lets its own declared checked exception through; any other exception is wrapped
 * in a RuntimeException.
 */
package com.dormerex.als.server.ae.awb.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.air.AEAWBManager;
import com.dormerex.als.server.common.business.User;
import com.dormerex.als.util.AirLotInfo;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields, so calls share no state on this object; all per-call data lives in the local
 * arrays and the request map that invoke builds.
 */
public class AEAWB implements MKernelSerivceStub, AEAWBManager {

	/**
	 * The remote result is cast to List inside the try, so a result of another type raises
	 * ClassCastException, which the catch wraps in a RuntimeException. A null result is returned
	 * as null.
	 */
	public List getRFJobs(java.lang.Long parameter1) throws BusinessException {
		// types and params must match in length and order, because invoke sends both arrays as
		// given and does no check of its own; the class listed here, not the runtime class of the
		// argument, is the one sent.
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "getRFJobs", types, params, true, true,
					false);
		} catch (Exception e) {
			// Only BusinessException reaches the caller as itself. Anything else is wrapped,
			// including the RuntimeException invoke throws on an empty response, which gives a
			// message of "java.lang.RuntimeException: no data be returned." around the original.
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void forward: the object invoke returns is thrown away, but the call still fails with a
	 * wrapped RuntimeException when no response comes back, because invoke checks that before it
	 * returns.
	 */
	public void syncAllNo(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "syncAllNo", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Has no throws clause, so every failure comes out unchecked: a BusinessException from the
	 * server ends up as the cause of a RuntimeException instead of being rethrown by type.
	 */
	public Map getSuperMasterInfo(java.lang.Long parameter1) {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "getSuperMasterInfo", types, params, true,
					true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same pattern as getRFJobs, but the result is cast to Map; only BusinessException passes
	 * through unwrapped.
	 */
	public Map findJobAndJobother(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "findJobAndJobother", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The Boolean from invoke is unboxed to boolean inside the try. A null result therefore raises
	 * NullPointerException, which the catch wraps in a RuntimeException rather than returning
	 * false.
	 */
	public boolean isJobClosed(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Boolean) invoke("KFF_Business", "AEAWBManager", "isJobClosed", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends Map.class and User.class as the parameter types whatever concrete Map the caller
	 * passes, so the remote lookup sees the interface type listed here.
	 */
	public void delete(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "delete", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void forward with a Long and a User; failures follow the BusinessException-or-wrap rule.
	 */
	public void open(java.lang.Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "open", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the remote Map cast as is; a null element in the response list gives a
	 * RuntimeException from invoke, while a null returned object gives null here.
	 */
	public Map findAllAirJobByPK(java.lang.Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "findAllAirJobByPK", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from a single Long argument; a null Long is still sent, because the params array
	 * holds it as a plain element.
	 */
	public Map findAirConsolInfo(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "findAirConsolInfo", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unboxes the remote Boolean inside the try, so a null result becomes a wrapped
	 * NullPointerException, not false.
	 */
	public boolean hasRoute(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Boolean) invoke("KFF_Business", "AEAWBManager", "hasRoute", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the caller's Map object and User to the remote method and returns the Map it gives
	 * back, which may or may not be the same object.
	 */
	public Map updateAEJobForImport(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "updateAEJobForImport", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes only a Map; the one-element types array must stay in step with params if a parameter
	 * is ever added.
	 */
	public Map findByPK(Map parameter1) throws BusinessException {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "findByPK", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * boolean result with no throws clause: a null result, a wrong type and any server exception
	 * all surface as RuntimeException with the original as cause.
	 */
	public boolean needConvert2BLBySono(Map parameter1) {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Boolean) invoke("KFF_Business", "AEAWBManager", "needConvert2BLBySono", types, params,
					true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the remote String as is; a null result passes through as null, since no unboxing
	 * happens.
	 */
	public java.lang.String genSURefNO(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "genSURefNO", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result; element types are whatever the server put in, because no generics are
	 * checked at the cast.
	 */
	public List getChildernUnidList(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "getChildernUnidList", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same two-argument Long and User shape as findAllAirJobByPK, but it forwards to a different
	 * remote method name.
	 */
	public Map getJobAndBasicRelated(Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "getJobAndBasicRelated", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with no throws clause, so a server-side BusinessException reaches the caller only as
	 * the cause of a RuntimeException.
	 */
	public void cancelCombine(java.lang.Long parameter1, User parameter2) {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "cancelCombine", types, params, true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out; BusinessException passes through, any other failure is wrapped.
	 */
	public Map addAirBooking(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addAirBooking", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Lets SQLException through instead of BusinessException; a BusinessException thrown by the
	 * server is wrapped in a RuntimeException here.
	 */
	public Map findParentJob(java.lang.String parameter1, java.lang.String parameter2, java.lang.String parameter3,
			java.lang.String parameter4) throws SQLException {
		Class[] types = new Class[] { String.class, String.class, String.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3, parameter4 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "findParentJob", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from a Map and a User; null passes through unchanged.
	 */
	public String genBookingNo(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "genBookingNo", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long; the catch follows the BusinessException-or-wrap rule.
	 */
	public List listAllRelationTree(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "listAllRelationTree", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result with no throws clause, so every failure is unchecked.
	 */
	public Map getMasterDirectJobInfo(java.lang.Long parameter1) {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "getMasterDirectJobInfo", types, params, true,
					true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Overloaded with the three-String checkNoUnique further down. Both send the remote name
	 * "checkNoUnique", and only the types array, here a single Map.class, tells the two apart.
	 */
	public List checkNoUnique(Map parameter1) {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "checkNoUnique", types, params, true, true,
					false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * boolean without a throws clause; a null result becomes a wrapped NullPointerException, like
	 * any server exception.
	 */
	public boolean isMasterorDirect(java.lang.Long parameter1) {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Boolean) invoke("KFF_Business", "AEAWBManager", "isMasterorDirect", types, params, true,
					true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void call that sends a Long and a Map in that order; the types array keeps the same order.
	 */
	public void addAirRelated(Long parameter1, Map parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, Map.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "addAirRelated", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three arguments, two Longs and a String, with no throws clause; all failures are wrapped.
	 */
	public void addJobLink(java.lang.Long parameter1, java.lang.Long parameter2, java.lang.String parameter3) {
		Class[] types = new Class[] { Long.class, Long.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			invoke("KFF_Business", "AEAWBManager", "addJobLink", types, params, true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List from one Long; BusinessException passes through.
	 */
	public List queryJobUnidsOfOrderByOrderId(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "queryJobUnidsOfOrderByOrderId", types,
					params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void update with a Map and a User; the result is discarded but the response must still be
	 * present.
	 */
	public void updateAirBooking(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "updateAirBooking", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void forward with one Long; failures follow the BusinessException-or-wrap rule.
	 */
	public void recalculateInConsole(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "recalculateInConsole", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Declares java.sql.SQLException, so only that passes through and a server BusinessException
	 * is wrapped.
	 */
	public java.lang.String loadServiceType(java.lang.Long parameter1) throws java.sql.SQLException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "loadServiceType", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (java.sql.SQLException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two-String overload; the three-argument version below adds a boolean, and the remote call is
	 * told which one is meant only by the types array.
	 */
	public java.lang.Long findUnidByShpNo(java.lang.String parameter1, java.lang.String parameter2)
			throws BusinessException {
		Class[] types = new Class[] { String.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.Long) invoke("KFF_Business", "AEAWBManager", "findUnidByShpNo", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out, forwarding to the remote "addOrder".
	 */
	public Map addOrder(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addOrder", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result, passed back as is, including null.
	 */
	public java.lang.String genJobno(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "genJobno", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unboxes the remote Boolean inside the try; null gives a wrapped NullPointerException.
	 */
	public boolean isJobLocked(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Boolean) invoke("KFF_Business", "AEAWBManager", "isJobLocked", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void call with a Long and a User. A separate method, updateByandDate, has the same shape but
	 * sends a different remote name.
	 */
	public void jobUpdateByandDate(java.lang.Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "jobUpdateByandDate", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map in, Map out; BusinessException passes through.
	 */
	public Map checkCombin(Map parameter1) throws BusinessException {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "checkCombin", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with no throws clause; any failure comes out as RuntimeException.
	 */
	public void refactorJobRelatedTables(Map parameter1) {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "refactorJobRelatedTables", types, params, true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map in, Map out, forwarding to "findLocalDesc".
	 */
	public Map findLocalDesc(Map parameter1) throws BusinessException {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "findLocalDesc", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The Integer is sent as an object, so a null Integer reaches the server as null rather than
	 * failing here.
	 */
	public void changeIsOutSource(Long parameter1, Integer parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, Integer.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "changeIsOutSource", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with no throws clause; BusinessException from the server is wrapped.
	 */
	public void doForCombine(Map parameter1, User parameter2) {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "doForCombine", types, params, true, true, false);
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two-String overload of isRicohGroup; the three-String version later sends the same remote
	 * name with a longer types array.
	 */
	public java.lang.String isRicohGroup(java.lang.String parameter1, java.lang.String parameter2)
			throws BusinessException {
		Class[] types = new Class[] { String.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "isRicohGroup", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out, forwarding to the remote "add".
	 */
	public Map add(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "add", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from a Map and a User; BusinessException passes through.
	 */
	public Map getDefaultMAWBNo(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "getDefaultMAWBNo", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The primitive boolean is autoboxed into the params array, and the types array names
	 * Boolean.class, not boolean.class, so the remote side is given the wrapper type for this
	 * overload.
	 */
	public java.lang.Long findUnidByShpNo(java.lang.String parameter1, java.lang.String parameter2,
			boolean parameter3) throws BusinessException {
		Class[] types = new Class[] { String.class, String.class, Boolean.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			return (java.lang.Long) invoke("KFF_Business", "AEAWBManager", "findUnidByShpNo", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Five arguments in a fixed order: Long, List, String, String, User. Reordering either array
	 * without the other sends values under the wrong declared classes.
	 */
	public void propagateConsolInfo(java.lang.Long parameter1, List parameter2, java.lang.String parameter3,
			java.lang.String parameter4, User parameter5) throws BusinessException {
		Class[] types = new Class[] { Long.class, List.class, String.class, String.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3, parameter4, parameter5 };
		try {
			invoke("KFF_Business", "AEAWBManager", "propagateConsolInfo", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from a Map and a User; failures follow the BusinessException-or-wrap rule.
	 */
	public Map convertBookingToBill(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "convertBookingToBill", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from one Long.
	 */
	public Map coloneJobInfo(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "coloneJobInfo", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Long result returned boxed, so null passes back unchanged with no unboxing step.
	 */
	public java.lang.Long getParentJobUnid(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Long) invoke("KFF_Business", "AEAWBManager", "getParentJobUnid", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends a Date and a boxed boolean, listed as java.util.Date.class and Boolean.class.
	 */
	public java.lang.String findClosePeriod(java.lang.Long parameter1, java.util.Date parameter2,
			boolean parameter3) throws BusinessException {
		Class[] types = new Class[] { Long.class, java.util.Date.class, Boolean.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "findClosePeriod", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The boolean is boxed to Boolean as in the other flag overloads; the result is a raw List.
	 */
	public List listParents(Long parameter1, boolean parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, Boolean.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "listParents", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Date result cast from the remote object. findJCBaseDate has the same shape but sends a
	 * different remote name.
	 */
	public java.util.Date getJCBaseDate(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Date) invoke("KFF_Business", "AEAWBManager", "getJCBaseDate", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result with no throws clause; every failure is unchecked.
	 */
	public java.lang.String findMaxBillingPeriod(Long parameter1) {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "findMaxBillingPeriod", types, params,
					true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from one Long with no throws clause.
	 */
	public java.lang.String getShpType(Long parameter1) {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "getShpType", types, params, true, true,
					false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends null for both arrays rather than empty arrays, so the request carries null parameter
	 * types and values for this no-argument call.
	 */
	public java.lang.String getCostType() {
		Class[] types = null;
		Object[] params = null;
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "getCostType", types, params, true, true,
					false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with one Map; BusinessException passes through.
	 */
	public void updateConsolJob(Map parameter1) throws BusinessException {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "updateConsolJob", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result with no throws clause.
	 */
	public Map rebuildCostForConsole(Map parameter1) {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "rebuildCostForConsole", types, params, true,
					true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from one Long; the return type is written as java.util.Map, the same type as the
	 * imported Map.
	 */
	public java.util.Map getOnlyMasterJobInfo(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "getOnlyMasterJobInfo", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two-argument lockFin; the three-argument overload below sends the same remote name with an
	 * extra List.class in types.
	 */
	public void lockFin(List parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { List.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "lockFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three-argument lockFin; the two List arguments sit at positions 0 and 2 of both arrays.
	 */
	public void lockFin(List parameter1, User parameter2, List parameter3) throws BusinessException {
		Class[] types = new Class[] { List.class, User.class, List.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			invoke("KFF_Business", "AEAWBManager", "lockFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the remote name "findAirJobByPK", distinct from "findAllAirJobByPK" above, though both
	 * take a Long.
	 */
	public Map findAirJobByPK(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "findAirJobByPK", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * No-argument call that passes null arrays, as getCostType does; the Long result is returned
	 * without unboxing.
	 */
	public java.lang.Long getUnid() throws BusinessException {
		Class[] types = null;
		Object[] params = null;
		try {
			return (java.lang.Long) invoke("KFF_Business", "AEAWBManager", "getUnid", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out.
	 */
	public Map updateBooking(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "updateBooking", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes a String first and a Long second; the order in types and params must match this
	 * signature.
	 */
	public Map queryJobOtherInfo(java.lang.String parameter1, java.lang.Long parameter2) throws BusinessException {
		Class[] types = new Class[] { String.class, Long.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "queryJobOtherInfo", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from a Long and a String.
	 */
	public java.lang.String getOriginal(Long parameter1, java.lang.String parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "getOriginal", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out, forwarding to "findAEAWB".
	 */
	public Map findAEAWB(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "findAEAWB", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a String and a User.
	 */
	public void updateTariffStatus(java.lang.String parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { String.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "updateTariffStatus", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * closeFin taking a List; the Long overload further down sends the same remote name, and only
	 * the first entry of types, List.class or Long.class, separates them.
	 */
	public void closeFin(java.util.List parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { List.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "closeFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from one Long.
	 */
	public Map findJobOnly(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "findJobOnly", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out, forwarding to "updateAirJobForImport".
	 */
	public Map updateAirJobForImport(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "updateAirJobForImport", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from two Strings.
	 */
	public java.lang.String isRicohGroupRef(java.lang.String parameter1, java.lang.String parameter2)
			throws BusinessException {
		Class[] types = new Class[] { String.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "isRicohGroupRef", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Five-argument syncData; the seven-argument overload adds a String and a BigDecimal under the
	 * same remote name.
	 */
	public void syncData(java.lang.Long parameter1, java.lang.String parameter2, java.lang.Long parameter3,
			java.lang.Long parameter4, java.lang.String parameter5) throws BusinessException {
		Class[] types = new Class[] { Long.class, String.class, Long.class, Long.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3, parameter4, parameter5 };
		try {
			invoke("KFF_Business", "AEAWBManager", "syncData", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The third argument is boxed to Boolean and declared as Boolean.class in types.
	 */
	public Map tranMOtoSeaAir(Map parameter1, User parameter2, boolean parameter3) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class, Boolean.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "tranMOtoSeaAir", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Seven-argument syncData; the types array is split over two lines but must still list exactly
	 * seven classes in params order.
	 */
	public void syncData(java.lang.Long parameter1, java.lang.String parameter2, java.lang.Long parameter3,
			java.lang.Long parameter4, java.lang.String parameter5, java.lang.String parameter6,
			java.math.BigDecimal parameter7) throws BusinessException {
		Class[] types = new Class[] { Long.class, String.class, Long.class, Long.class, String.class, String.class,
				BigDecimal.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3, parameter4, parameter5, parameter6,
				parameter7 };
		try {
			invoke("KFF_Business", "AEAWBManager", "syncData", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with one Map.
	 */
	public void detachHouseToConsol(java.util.Map parameter1) throws BusinessException {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "detachHouseToConsol", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from a Long and a User.
	 */
	public Map getAllJobAndBasicRelated(Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "getAllJobAndBasicRelated", types, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long, a User and a String.
	 */
	public void lockSingleFin(Long parameter1, User parameter2, java.lang.String parameter3) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			invoke("KFF_Business", "AEAWBManager", "lockSingleFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * closeFin taking a single Long instead of a List.
	 */
	public void closeFin(java.lang.Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "closeFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unboxes the remote Boolean inside the try; a null result becomes a wrapped
	 * NullPointerException.
	 */
	public boolean isB2BJob(java.lang.String parameter1, java.lang.Long parameter2) throws BusinessException {
		Class[] types = new Class[] { String.class, Long.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.Boolean) invoke("KFF_Business", "AEAWBManager", "isB2BJob", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Map and a User, forwarding to the remote name exactly as written,
	 * "propagetConsol2child".
	 */
	public void propagetConsol2child(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "propagetConsol2child", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Long result from two Strings, returned boxed.
	 */
	public java.lang.Long findUnidByJobNo(java.lang.String parameter1, java.lang.String parameter2)
			throws BusinessException {
		Class[] types = new Class[] { String.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.Long) invoke("KFF_Business", "AEAWBManager", "findUnidByJobNo", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with one Long.
	 */
	public void updateQuoteStatus(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "updateQuoteStatus", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from a Map and a User.
	 */
	public String genSPRefNO(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "genSPRefNO", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result with no throws clause.
	 */
	public java.lang.String getBizType(Long parameter1) {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "getBizType", types, params, true, true,
					false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long and a User.
	 */
	public void closeSingleFin(java.lang.Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "closeSingleFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * No-argument call that sends null arrays, like getCostType.
	 */
	public java.lang.String getRevenueType() {
		Class[] types = null;
		Object[] params = null;
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "getRevenueType", types, params, true,
					true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with one Long.
	 */
	public void updateJobotherPrtCnt(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "updateJobotherPrtCnt", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two-argument totCostAndRev; the one-argument overload below sends the same remote name with
	 * only Long.class.
	 */
	public void totCostAndRev(java.lang.Long parameter1, java.lang.String parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "totCostAndRev", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * One-argument totCostAndRev.
	 */
	public void totCostAndRev(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "totCostAndRev", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long and a User.
	 */
	public void voidBL(java.lang.Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "voidBL", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from a Map and a User.
	 */
	public java.lang.String genShpNo(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "genShpNo", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result with no throws clause.
	 */
	public java.lang.String getBLNoRule(Map parameter1) {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "getBLNoRule", types, params, true, true,
					false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long.
	 */
	public java.util.List getShpmentList(java.lang.Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "getShpmentList", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long and a User, forwarding to "updateByandDate".
	 */
	public void updateByandDate(java.lang.Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "updateByandDate", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Lets ALSAppException through rather than BusinessException; anything else, including other
	 * checked exceptions, is wrapped.
	 */
	public Map updateAEAWBCommInfor(Map parameter1, User parameter2) throws ALSAppException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "updateAEAWBCommInfor", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Map and a User.
	 */
	public void updateForSitaFFA(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "updateForSitaFFA", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Long result with no throws clause; null passes back unchanged.
	 */
	public java.lang.Long getMasterDirectJobUnid(java.lang.Long parameter1) {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Long) invoke("KFF_Business", "AEAWBManager", "getMasterDirectJobUnid", types, params,
					true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from a Map and a User.
	 */
	public java.lang.String genQuoteSubNo(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "genQuoteSubNo", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the boxed Integer without unboxing, so unlike the boolean methods a null result
	 * reaches the caller as null.
	 */
	public Integer isShp(Map parameter1) {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Integer) invoke("KFF_Business", "AEAWBManager", "isShp", types, params, true, true,
					false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Map and a User.
	 */
	public void convertAttachedBookingToBill(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "convertAttachedBookingToBill", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three-String overload of isRicohGroup; its arguments keep their declared names in the params
	 * array in the same order.
	 */
	public String isRicohGroup(String lcpny, String ocpny, String afcpny) throws BusinessException {
		Class[] types = new Class[] { String.class, String.class, String.class };
		Object[] params = new Object[] { lcpny, ocpny, afcpny };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "isRicohGroup", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long.
	 */
	public List getBookingsByJob(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "getBookingsByJob", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Lets ALSAppException through, as updateAEAWBCommInfor does.
	 */
	public Map addHouseAWB(Map parameter1, User parameter2) throws ALSAppException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addHouseAWB", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same exception rule as addHouseAWB, with a different remote name.
	 */
	public Map addMasterAWB(Map parameter1, User parameter2) throws ALSAppException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addMasterAWB", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out.
	 */
	public Map addAEJobForImport(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addAEJobForImport", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with one Map.
	 */
	public void handleAEB2B(Map parameter1) throws BusinessException {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "handleAEB2B", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out.
	 */
	public Map updateAirAWB(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "updateAirAWB", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result with no throws clause.
	 */
	public Map handleConsoleCost(Map parameter1) {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "handleConsoleCost", types, params, true,
					true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two-argument addAirAWB; the three- and four-argument overloads send the same remote name
	 * with one or two extra Boolean.class entries.
	 */
	public Map addAirAWB(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addAirAWB", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three-argument addAirAWB; the boolean is boxed to Boolean.
	 */
	public Map addAirAWB(Map parameter1, User parameter2, boolean parameter3) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class, Boolean.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addAirAWB", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Four-argument addAirAWB; both booleans are boxed, and the types array lists two
	 * Boolean.class entries.
	 */
	public Map addAirAWB(Map parameter1, User parameter2, boolean parameter3, boolean parameter4)
			throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class, Boolean.class, Boolean.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3, parameter4 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addAirAWB", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out.
	 */
	public Map addAirOrder(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addAirOrder", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long and a User.
	 */
	public void propagateImportConsol(Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "propagateImportConsol", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long and a User, sending "propagateExportConsol".
	 */
	public void propagateExportConsol(Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "propagateExportConsol", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Map and a User.
	 */
	public void attachHouseToConsol(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "attachHouseToConsol", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The result is cast to AirLotInfo, so any other returned type raises a wrapped
	 * ClassCastException.
	 */
	public AirLotInfo getRouteDTO(Long parameter1) throws PersistenceException, BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (AirLotInfo) invoke("KFF_Business", "AEAWBManager", "getRouteDTO", types, params, true, true, false);
		} catch (Exception e) {
			// PersistenceException is tested first and BusinessException second; each is rethrown
			// as itself, and anything else is wrapped.
			if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			}
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long.
	 */
	public List sumAirHouse(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "sumAirHouse", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out.
	 */
	public Map addAirJobForImport(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addAirJobForImport", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long, a Map and a User in that order.
	 */
	public void updateULDForImport(Long parameter1, Map parameter2, User parameter3) throws BusinessException {
		Class[] types = new Class[] { Long.class, Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			invoke("KFF_Business", "AEAWBManager", "updateULDForImport", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result with no throws clause.
	 */
	public List checkOthHShprKnown(Map parameter1) {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "checkOthHShprKnown", types, params, true,
					true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends Long, Integer, String and User in that order and returns a raw List.
	 */
	public List split(Long parameter1, Integer parameter2, String parameter3, User parameter4)
			throws BusinessException {
		Class[] types = new Class[] { Long.class, Integer.class, String.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3, parameter4 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "split", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long and a User, forwarding to the remote "close".
	 */
	public void close(Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "close", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out, forwarding to "update".
	 */
	public Map update(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "update", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two-argument addBL; the overload below adds a boxed Boolean under the same remote name.
	 */
	public Map addBL(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addBL", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three-argument addBL.
	 */
	public Map addBL(Map parameter1, User parameter2, boolean parameter3) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class, Boolean.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addBL", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out.
	 */
	public Map updateBL(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "updateBL", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out.
	 */
	public Map addBooking(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addBooking", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out.
	 */
	public Map addBasicOrder(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addBasicOrder", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with one Long.
	 */
	public void detachHouseFromMaster(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "detachHouseFromMaster", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result with no throws clause.
	 */
	public Map loadAWBInfo(Long parameter1) {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "loadAWBInfo", types, params, true, true,
					false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * openFin taking a List; the Long overload below sends the same remote name.
	 */
	public void openFin(List parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { List.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "openFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * openFin taking one Long and a User.
	 */
	public void openFin(Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "openFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long and a User.
	 */
	public void convertBookingToBL(Long parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "convertBookingToBL", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void overload of confirmEBooking with a Long; the Map overload below returns a Map, and only
	 * the types array picks which one the remote side runs.
	 */
	public void confirmEBooking(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "confirmEBooking", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map overload of confirmEBooking.
	 */
	public Map confirmEBooking(Map parameter1) throws BusinessException {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "confirmEBooking", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long and a String.
	 */
	public void rejectEBooking(Long parameter1, String parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "rejectEBooking", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from a Map and a String, with no throws clause.
	 */
	public Map pickMap(Map parameter1, String parameter2) {
		Class[] types = new Class[] { Map.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "pickMap", types, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from a Map and a User.
	 */
	public java.lang.String genQuoteNo(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "genQuoteNo", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unboxes the remote Boolean inside the try; null becomes a wrapped NullPointerException.
	 */
	public boolean confirmPropagateLot(Map parameter1) throws BusinessException {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Boolean) invoke("KFF_Business", "AEAWBManager", "confirmPropagateLot", types, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from one Long.
	 */
	public Map sumHouse(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "sumHouse", types, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long.
	 */
	public List getChildItem(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "getChildItem", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from a List, with no throws clause.
	 */
	public Map totleCargo(List parameter1) {
		Class[] types = new Class[] { List.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "totleCargo", types, params, true, true,
					false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * boolean result unboxed inside the try, like confirmPropagateLot.
	 */
	public boolean followConsole(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Boolean) invoke("KFF_Business", "AEAWBManager", "followConsole", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out.
	 */
	public Map addJobForImport(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "addJobForImport", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map and User in, Map out.
	 */
	public Map updateJobForImport(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "updateJobForImport", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends two Maps, both declared as Map.class.
	 */
	public Map insertMasterJob(Map parameter1, Map parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, Map.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "insertMasterJob", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a Long, a String and a BigDecimal.
	 */
	public void totCostAndRevForImport(Long parameter1, String parameter2, BigDecimal parameter3)
			throws BusinessException {
		Class[] types = new Class[] { Long.class, String.class, BigDecimal.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			invoke("KFF_Business", "AEAWBManager", "totCostAndRevForImport", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with a List and a User.
	 */
	public void unlockFin(List parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { List.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			invoke("KFF_Business", "AEAWBManager", "unlockFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result with no throws clause.
	 */
	public Map doFilterForJobImport(Map parameter1) {
		Class[] types = new Class[] { Map.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "doFilterForJobImport", types, params, true,
					true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long.
	 */
	public List listSelfandChilds(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "listSelfandChilds", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from one Long.
	 */
	public Map findJobotherOnly(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "findJobotherOnly", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Map result from one Long.
	 */
	public Map getJobByUnid(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Map) invoke("KFF_Business", "AEAWBManager", "getJobByUnid", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one String.
	 */
	public List queryJobsByConsolLotUnid(String parameter1) throws BusinessException {
		Class[] types = new Class[] { String.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "queryJobsByConsolLotUnid", types, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * The boolean is boxed to Boolean as in listParents.
	 */
	public List listChildern(Long parameter1, boolean parameter2) throws BusinessException {
		Class[] types = new Class[] { Long.class, Boolean.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "listChildern", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long.
	 */
	public List listOnlyMyChilds(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "listOnlyMyChilds", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long.
	 */
	public List listSelfandParents(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "listSelfandParents", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long.
	 */
	public List listOnlyMyParents(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "listOnlyMyParents", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Long result returned boxed.
	 */
	public java.lang.Long getConsoleUnid(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Long) invoke("KFF_Business", "AEAWBManager", "getConsoleUnid", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Long result returned boxed.
	 */
	public java.lang.Long getTopParentJobUnid(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.Long) invoke("KFF_Business", "AEAWBManager", "getTopParentJobUnid", types, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from a Map and a User.
	 */
	public java.lang.String genIntoWHNo(Map parameter1, User parameter2) throws BusinessException {
		Class[] types = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { parameter1, parameter2 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "genIntoWHNo", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three-String overload of checkNoUnique; its types array of three String.class entries is
	 * what separates it from the Map version.
	 */
	public List checkNoUnique(String parameter1, String parameter2, String parameter3) {
		Class[] types = new Class[] { String.class, String.class, String.class };
		Object[] params = new Object[] { parameter1, parameter2, parameter3 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "checkNoUnique", types, params, true, true,
					false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long.
	 */
	public List listHousesWithSameMaster(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "listHousesWithSameMaster", types, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Raw List result from one Long.
	 */
	public List listHousesWithSameMasterByHouse(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "listHousesWithSameMasterByHouse", types,
					params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Date result from one Long, sending "findJCBaseDate".
	 */
	public Date findJCBaseDate(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.Date) invoke("KFF_Business", "AEAWBManager", "findJCBaseDate", types, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from a Date, with no throws clause.
	 */
	public java.lang.String findLockPeriod(Date parameter1) {
		Class[] types = new Class[] { Date.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "findLockPeriod", types, params, true,
					true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * String result from a List, with no throws clause.
	 */
	public java.lang.String findMaxPeriod(List parameter1) {
		Class[] types = new Class[] { List.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.lang.String) invoke("KFF_Business", "AEAWBManager", "findMaxPeriod", types, params, true, true,
					false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with one Long.
	 */
	public void openSingleFin(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "openSingleFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Void with one Long.
	 */
	public void unlockSingleFin(Long parameter1) throws BusinessException {
		Class[] types = new Class[] { Long.class };
		Object[] params = new Object[] { parameter1 };
		try {
			invoke("KFF_Business", "AEAWBManager", "unlockSingleFin", types, params, true, true, false);
			return;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Lets PersistenceException through and wraps everything else, including a server
	 * BusinessException.
	 */
	public List batchFindJobbyAnyFields(List parameter1) throws PersistenceException {
		Class[] types = new Class[] { List.class };
		Object[] params = new Object[] { parameter1 };
		try {
			return (java.util.List) invoke("KFF_Business", "AEAWBManager", "batchFindJobbyAnyFields", types, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds the request, runs it through BusinessEventHelper and turns the first response into
	 * either a return value or a thrown exception. Declares throws Exception, so each caller must
	 * sort the checked cases itself.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] types, Object[] params,
			boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		// The request carries component, service, method name and the parallel type and value
		// arrays; null arrays are stored as given.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(types);
		request.setParams(params);
		// doBusiness takes its input as a map, with the request under the key "request".
		Map requestMap = new HashMap();
		requestMap.put("request", request);

		// The flags are passed to doBusiness as needLock, isBMT, needTransaction, which is a
		// different order from invoke's own parameters. A caller's true, true, false for lock,
		// transaction and BMT therefore arrives as true, false, true.
		java.util.List responses = (java.util.List) BusinessEventHelper.doBusiness("remote.invoker", requestMap,
				needLock, isBMT, needTransaction);
		// A null or empty response list falls through to the last throw; only a non-empty list is
		// read.
		if ((responses != null) && (responses.size() > 0)) {
			// Only the first element is used, and it is cast to MKBServiceDelegationResponse; any
			// further elements are ignored.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) responses.get(0);
			// A null first element skips to the RuntimeException just after this block.
			if (res != null) {
				// a server-side exception comes back serialized and is rethrown here
				if (res.getExceptionBinary() != null) {
					// The stored exception bytes are read back through standard Java
					// deserialization.
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so it governs every class read from
					// this stream; a class it rejects makes readObject throw
					// InvalidClassException, which reaches the caller as a wrapped
					// RuntimeException.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The read object is cast to Exception; a Throwable that is not an Exception
					// raises ClassCastException instead. The caller then rethrows the exception if
					// it matches its declared type, or wraps it.
					throw (Exception) ois.readObject();
				}
				// The return object may legitimately be null; void callers discard it, and boolean
				// callers fail on unboxing it.
				return res.getReturnObj();
			}
			// Reached when the first response element is null.
			throw new RuntimeException("no data be returned.");
		}
		// Reached when doBusiness returns null or an empty list; callers wrap this
		// RuntimeException again.
		throw new RuntimeException("no data be returned.");
	}
}
