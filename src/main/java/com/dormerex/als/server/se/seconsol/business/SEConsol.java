/*
 * Forwards every operation of the SEConsolManager interface to a remote service and runs none of
 * them locally. Each public method puts its argument types and values into two parallel arrays, or
 * passes null arrays when it has no arguments. It then hands them to the private invoke, along
 * with the fixed component "KFF_Business", the service "SEConsolManager" and its own method name
 * as a string. invoke wraps everything in an MKBServiceDelegationRequest, sends it through
 * BusinessEventHelper.doBusiness, and either returns the reply object or rebuilds and throws the
 * exception the reply carries. The caller casts the reply to its declared type, rethrows the
 * checked exception it declares unchanged, and wraps any other failure in RuntimeException. The
 * class has no fields, so calls share no state and need no set order.
 */
package com.dormerex.als.server.se.seconsol.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.SEConsolManager;
import com.dormerex.als.server.common.business.User;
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

public class SEConsol implements MKernelSerivceStub, SEConsolManager {

	/**
	 * Sends lotTemp and the user to the remote addSELotBL and returns the Map it replies with,
	 * null included. A remote BusinessException reaches the caller with its own type; any other
	 * failure, including a reply that is not a Map, arrives as a RuntimeException.
	 */
	public Map addSELotBL(Map lotTemp, User user) throws BusinessException {
		// Type and value arrays run in parallel: slot 0 describes and holds the Map, slot 1 the
		// User. The request carries them in exactly this order, so reordering one array without
		// the other would mismatch every type with its value.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = lotTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			// The flags true, true, false set needLock and needTransaction and clear isBMT; every
			// call in this class passes the same three values.
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addSELotBL", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same shape as addSELotBL, but the string "updateSELotBL" selects the remote operation; the
	 * Java method name itself is never sent, only this literal.
	 */
	public Map updateSELotBL(Map lotTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = lotTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateSELotBL", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns the remote Map as is; a null reply comes back as null rather than an empty map, so
	 * callers must check for it before reading keys.
	 */
	public Map findSELot(Map filter, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = filter;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findSELot", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * A void forwarder: the reply in lObj is read into a local and then discarded, so success
	 * shows only as the absence of an exception.
	 */
	public void deleteSELotBL(Map condition, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = condition;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "deleteSELotBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Three slots are sent. For example, handleBlList(7L, list, user) produces paramTypes {Long,
	 * List, User} and params {7, list, user}, matched by position.
	 */
	public void handleBlList(Long consolJobUnid, List blList, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = consolJobUnid;
		paramTypes[1] = List.class;
		params[1] = blList;
		paramTypes[2] = User.class;
		params[2] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "handleBlList", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The method name string is sent verbatim, double p included, so it names the remote operation
	 * independently of how this Java method is spelled. The reply is cast to List.
	 */
	public List transshippment(List cargoList, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = List.class;
		params[0] = cargoList;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object returnList = invoke("KFF_Business", "SEConsolManager", "transshippment", paramTypes, params, true, true, false);
			return (List) returnList;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * No checked exception is declared here, so every failure, a remote BusinessException
	 * included, is wrapped in RuntimeException. Callers must inspect getCause to tell a business
	 * error from a transport failure.
	 */
	public Map loadRevenueAndCost(Map job) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = job;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "loadRevenueAndCost", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the Long key and the user; a BusinessException passes through, and a null reply is
	 * returned as null.
	 */
	public Map findAllSeaJobByPK(Long jobUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findAllSeaJobByPK", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards the input Map and user to addSeaJobForImport and returns the reply Map, which may
	 * differ from the input object.
	 */
	public Map addSeaJobForImport(Map inputJobTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputJobTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addSeaJobForImport", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards to updateSeaJobForImport with the same two-slot layout as the add variant above;
	 * only the name string differs.
	 */
	public Map updateSeaJobForImport(Map jobTemp, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateSeaJobForImport", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * A single Long slot is sent. When unid is null the type slot still records Long.class, so the
	 * request keeps its declared type even without a value.
	 */
	public Map findSeaJobByPK(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findSeaJobByPK", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Works exactly like findSeaJobByPK but names findSeaItemsJobByPK; the key goes in slot 0 of
	 * both arrays.
	 */
	public Map findSeaItemsJobByPK(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findSeaItemsJobByPK", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The reply is cast to String, so a reply of any other type raises ClassCastException inside
	 * the try. With no checked exception declared, that and every other failure surface as
	 * RuntimeException.
	 */
	public String getMainconsolno(Map filter) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = filter;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getMainconsolno", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends a Long followed by a String. Because the types differ, a swapped call would not
	 * compile, unlike the two-Long methods further on.
	 */
	public void removeVesselVoyage(Long lotUnid, String consolVV)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = lotUnid;
		paramTypes[1] = String.class;
		params[1] = consolVV;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "removeVesselVoyage", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The literal "propogateVVToJobs" is sent exactly as spelled. It is a different request from
	 * the "propagateGVVToJobs" call below, which also uses a different exception policy.
	 */
	public void propogateVVToJobs(Long lotUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = lotUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "propogateVVToJobs", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns the remote Long unchanged, null included. Since nothing checked is declared, all
	 * failures become RuntimeException.
	 */
	public Long getSubMasterJobUnid(Long jobUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getSubMasterJobUnid", paramTypes, params, true, true, false);
			return (Long) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Forwards the job Map alone, without a user, and returns the reply Map.
	 */
	public Map findLotInfor(Map job) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = job;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findLotInfor", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot holding childJobUnid; the reply is cast to Map.
	 */
	public Map queryConsoleJobInfor(Long childJobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = childJobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "queryConsoleJobInfor", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Both slots are typed Long.class, so passing subNoLotJobUnid and parentLotJobUnidAfter in
	 * swapped order compiles and sends a well-typed but reversed request; argument order is the
	 * only safeguard.
	 */
	public boolean canSubMasterChangeToLot(Long subNoLotJobUnid, Long parentLotJobUnidAfter) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = subNoLotJobUnid;
		paramTypes[1] = Long.class;
		params[1] = parentLotJobUnidAfter;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "canSubMasterChangeToLot", paramTypes, params, true, true, false);
			// The Boolean reply is unboxed to boolean. A null reply throws NullPointerException
			// inside the try, and the catch turns it into a RuntimeException rather than a false
			// result.
			return (Boolean) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the project number string and the user, and casts the reply to List.
	 */
	public List queryProjectInfoByProjectNo(String projectNo, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = projectNo;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "queryProjectInfoByProjectNo", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Both arguments are typed Map.class, so only position tells old from new: slot 0 carries
	 * oldShpJob and slot 1 newShpJob.
	 */
	public void handleRebook(Map oldShpJob, Map newShpJob)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = oldShpJob;
		paramTypes[1] = Map.class;
		params[1] = newShpJob;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "handleRebook", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The new job goes first and the old one second, the reverse of handleRebook. Keep that in
	 * mind when copying call sites between the two.
	 */
	public void handleCopyFromBookingToBL(Map newSHPJob, Map oldSHPJob)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = newSHPJob;
		paramTypes[1] = Map.class;
		params[1] = oldSHPJob;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "handleCopyFromBookingToBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards to addSeaBooking with Map and User slots and returns the reply Map.
	 */
	public Map addSeaBooking(Map inputJobTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputJobTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addSeaBooking", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as addSeaBooking, but the string "addSeaOrder" selects a different remote
	 * operation.
	 */
	public Map addSeaOrder(Map inputJobTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputJobTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addSeaOrder", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards the edited Map and the user to updateSeaBooking and returns the reply Map.
	 */
	public Map updateSeaBooking(Map jobTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateSeaBooking", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards to addSeaBL; the returned Map is the remote reply, not the input map.
	 */
	public Map addSeaBL(Map inputJobTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputJobTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addSeaBL", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Void: the literal "propagetSeaLot2child" is sent as spelled, and the reply is discarded.
	 */
	public void propagetSeaLot2child(Map oldJobInfo, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = oldJobInfo;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "propagetSeaLot2child", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the job key and user to propagateImportLot; nothing is returned, and failures are
	 * sorted as in the other BusinessException methods.
	 */
	public void propagateImportLot(Long jobunid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobunid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "propagateImportLot", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Identical to propagateImportLot apart from the name string, so the two differ only in what
	 * the remote side does with the same arguments.
	 */
	public void propagateExportLot(Long jobunid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobunid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "propagateExportLot", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards to updateSeaBL and returns the reply Map, null passing through.
	 */
	public Map updateSeaBL(Map jobTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateSeaBL", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two slots, Map and User, sent to updateSeaVVJob; the reply is cast to Map.
	 */
	public Map updateSeaVVJob(Map jobTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateSeaVVJob", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards inputTemp and user to updateVVInfo and returns the reply Map.
	 */
	public Map updateVVInfo(Map inputTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateVVInfo", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two Long slots, houseunid then masterunid, with no type difference to catch a swapped call.
	 */
	public boolean canHouseChangeToLot(Long houseunid, Long masterunid) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = houseunid;
		paramTypes[1] = Long.class;
		params[1] = masterunid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "canHouseChangeToLot", paramTypes, params, true, true, false);
			// Unboxing a null Boolean here throws inside the try and is rethrown wrapped, so
			// callers never get a default false.
			return (Boolean) lObj;

		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the filter Map and user, and casts the reply to List.
	 */
	public List searchJobByVVInfor(Map filter, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = filter;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "searchJobByVVInfor", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * costs and jobunids are both typed List.class, so only their positions, 0 and 1, tell them
	 * apart in the request.
	 */
	public void batchAddCost(List costs, List jobunids, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = List.class;
		params[0] = costs;
		paramTypes[1] = List.class;
		params[1] = jobunids;
		paramTypes[2] = User.class;
		params[2] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "batchAddCost", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * This overload and the four-argument one below send the same name "returnTransshippmentMap";
	 * only the type array, two entries here against four there, separates the two requests.
	 */
	public Map returnTransshippmentMap(Long jobUnid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "returnTransshippmentMap", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Four slots: Long, User, String, String. The two port code strings share a type, so
	 * shpPortCnCode must stay in slot 2 and cneePortCnCode in slot 3.
	 */
	public Map returnTransshippmentMap(Long jobUnid, User user, String shpPortCnCode, String cneePortCnCode)
			throws BusinessException {
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = String.class;
		params[2] = shpPortCnCode;
		paramTypes[3] = String.class;
		params[3] = cneePortCnCode;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "returnTransshippmentMap", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards masterUnid and user to rebuildSeaJobCopyInfo and returns the reply Map.
	 */
	public Map rebuildSeaJobCopyInfo(Long masterUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = masterUnid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "rebuildSeaJobCopyInfo", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same arguments as rebuildSeaJobCopyInfo, but the "getSeaJobCopyInfo" string selects a
	 * different remote operation.
	 */
	public Map getSeaJobCopyInfo(Long masterUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = masterUnid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getSeaJobCopyInfo", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Three slots: Long, then a Map typed Map.class in slot 1, then the User. The reply is
	 * discarded.
	 */
	public void updateContainerForImport(Long jobUnid,
			Map changedContainerList, User user) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = Map.class;
		params[1] = changedContainerList;
		paramTypes[2] = User.class;
		params[2] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateContainerForImport", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Unlike most methods here, this one rethrows ALSAppException. It has no else branch, but the
	 * throw leaves the block, so any other exception still falls through to the wrap below.
	 */
	public void propagateGVVToJobs(Long unid) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "propagateGVVToJobs", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof ALSAppException) {
				throw (ALSAppException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Forwards inputFilter and user to the remote "add" and returns the reply Map.
	 */
	public Map add(Map inputFilter, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputFilter;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "add", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Four slots. For example, split(42L, 3, mode, user) sends types {Long, Integer, String, User}
	 * with values {42, 3, mode, user}, and the reply is cast to List.
	 */
	public List split(Long unid, Integer splitNumber, String mode, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = Integer.class;
		params[1] = splitNumber;
		paramTypes[2] = String.class;
		params[2] = mode;
		paramTypes[3] = User.class;
		params[3] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "split", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Void forwarder to "delete"; the jobFilter Map and user go in slots 0 and 1.
	 */
	public void delete(Map jobFilter, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobFilter;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "delete", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the job key and user to "close" and discards the reply.
	 */
	public void close(Long jobUnid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "close", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Mirror of close: same slots, with the string "open".
	 */
	public void open(Long jobUnid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "open", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards jobTemp and user to "update" and returns the reply Map.
	 */
	public Map update(Map jobTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "update", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot and no user; the reply is discarded.
	 */
	public void recalculateInConsole(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "recalculateInConsole", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two-argument addBL. It shares its name string with the three-argument overload below, and
	 * the type arrays are what set the two requests apart.
	 */
	public Map addBL(Map target, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = target;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addBL", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * convertFlag is a primitive boolean, autoboxed into params[2]. Its type slot records
	 * Boolean.class, the wrapper class, not boolean.class.
	 */
	public Map addBL(Map target, User user, boolean convertFlag)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Map.class;
		params[0] = target;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = Boolean.class;
		params[2] = convertFlag;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addBL", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards target and user to "updateBL" and returns the reply Map.
	 */
	public Map updateBL(Map target, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = target;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager",
					"updateBL", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends inputTemp and user to "addBooking" and returns the reply Map.
	 */
	public Map addBooking(Map inputTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addBooking", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as addBooking with the string "addBasicOrder".
	 */
	public Map addBasicOrder(Map inputTemp, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addBasicOrder", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * No checked exception is declared, and the Boolean reply is unboxed, so both a remote error
	 * and a null reply reach the caller as RuntimeException.
	 */
	public boolean needConvert2BLBySono(Map job) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = job;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "needConvert2BLBySono", paramTypes, params, true, true, false);
			return (Boolean) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Forwards target and user to "updateBooking" and returns the reply Map.
	 */
	public Map updateBooking(Map target, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = target;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateBooking", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; nothing is returned, and a BusinessException passes through unchanged.
	 */
	public void detachHouseFromMaster(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "detachHouseFromMaster", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends unid and user to "voidBL" and discards the reply.
	 */
	public void voidBL(Long unid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "voidBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Void and without a throws clause: every failure, whatever its type, is wrapped in
	 * RuntimeException.
	 */
	public void cancelCombine(Long pkJob, User user) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = pkJob;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "cancelCombine", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * One Long slot; the reply is cast to Map, and any failure is wrapped because nothing checked
	 * is declared.
	 */
	public Map loadAWBInfo(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "loadAWBInfo", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * List overload of closeFin. Its slot 0 is typed List.class, which is what separates it from
	 * the Long overload that sends the same name.
	 */
	public void closeFin(List jobUnids, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = List.class;
		params[0] = jobUnids;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "closeFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Long overload of closeFin: the same name string, with Long.class in slot 0.
	 */
	public void closeFin(Long jobUnid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "closeFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * List overload of openFin, paired with the Long overload below exactly as the closeFin pair
	 * is.
	 */
	public void openFin(List jobUnids, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = List.class;
		params[0] = jobUnids;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "openFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Long overload of openFin; the reply is discarded as in the List form.
	 */
	public void openFin(Long jobUnid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "openFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the job Map and user to "convertBookingToBill" and returns the reply Map.
	 */
	public Map convertBookingToBill(Map job, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = job;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "convertBookingToBill", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Takes a key instead of a Map and returns nothing, unlike convertBookingToBill above.
	 */
	public void convertBookingToBL(Long jobUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "convertBookingToBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Long overload of confirmEBooking: it sends one Long slot and discards the reply.
	 */
	public void confirmEBooking(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "confirmEBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Map overload of confirmEBooking. It sends the same name with Map.class in slot 0 and, unlike
	 * the Long form, returns the reply.
	 */
	public Map confirmEBooking(Map job) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = job;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "confirmEBooking", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the job key and the reason string as Long and String slots; nothing is returned.
	 */
	public void rejectEBooking(Long jobUnid, String rejectReason)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = String.class;
		params[1] = rejectReason;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "rejectEBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot sent to "updateQuoteStatus"; the reply is discarded.
	 */
	public void updateQuoteStatus(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateQuoteStatus", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public String getCostType() {
		// With no arguments, both arrays are passed as null rather than empty, and the request
		// carries those nulls unchanged.
		Class[] paramTypes = null;
		Object[] params = null;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getCostType", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public String getRevenueType() {
		// Same null-array pattern as getCostType. The String reply is returned as is, and every
		// failure is wrapped.
		Class[] paramTypes = null;
		Object[] params = null;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getRevenueType", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the input Map and the String dsName; no checked exception is declared, so failures are
	 * always wrapped.
	 */
	public Map pickMap(Map inputMap, String dsName) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputMap;
		paramTypes[1] = String.class;
		params[1] = dsName;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "pickMap", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Forwards jobUnid and user and returns the reply Map.
	 */
	public Map getJobAndBasicRelated(Long jobUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getJobAndBasicRelated", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same slot layout as getJobAndBasicRelated with the string "getAllJobAndBasicRelated".
	 */
	public Map getAllJobAndBasicRelated(Long unid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getAllJobAndBasicRelated", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to List and may be null.
	 */
	public List getRFJobs(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getRFJobs", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One-argument totCostAndRev. It shares its name with the two-argument form below and differs
	 * only in the length of the type array.
	 */
	public void totCostAndRev(Long lotUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = lotUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "totCostAndRev", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * masterUnid is sent with String.class in slot 1, not Long.class, so callers must pass its
	 * text form.
	 */
	public void totCostAndRev(Long lotUnid, String masterUnid)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = lotUnid;
		paramTypes[1] = String.class;
		params[1] = masterUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "totCostAndRev", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends jobRec and user and returns the String reply, which is null if the remote sends none.
	 */
	public String genShpNo(Map jobRec, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobRec;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "genShpNo", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as genShpNo, with the string "genQuoteNo".
	 */
	public String genQuoteNo(Map jobRec, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobRec;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "genQuoteNo", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as genShpNo, with the string "genQuoteSubNo".
	 */
	public String genQuoteSubNo(Map jobRec, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobRec;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "genQuoteSubNo", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as genShpNo, with the string "genBookingNo".
	 */
	public String genBookingNo(Map jobRec, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobRec;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "genBookingNo", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The Boolean reply is unboxed, so a null reply throws NullPointerException inside the try and
	 * is rethrown wrapped, never read as false.
	 */
	public boolean confirmPropagateLot(Map inputMap) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = inputMap;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "confirmPropagateLot", paramTypes, params, true, true, false);
			return (Boolean) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Map slot and no user; the reply is discarded.
	 */
	public void updateConsolJob(Map updateMap) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = updateMap;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateConsolJob", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to Map.
	 */
	public Map sumHouse(Long pkJob) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = pkJob;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "sumHouse", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to List.
	 */
	public List getChildItem(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getChildItem", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the job key to "getShpmentList", spelled as shown, and returns the List reply.
	 */
	public List getShpmentList(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getShpmentList", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; nothing is returned.
	 */
	public void syncAllNo(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "syncAllNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Five-slot syncData. Three Long slots (unid, masterUnid, houseUnid) and two Strings are
	 * interleaved, so only position keeps same-typed values apart.
	 */
	public void syncData(Long unid, String fieldName, Long masterUnid,
			Long houseUnid, String userid) throws BusinessException {
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];

		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = fieldName;
		paramTypes[2] = Long.class;
		params[2] = masterUnid;
		paramTypes[3] = Long.class;
		params[3] = houseUnid;
		paramTypes[4] = String.class;
		params[4] = userid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "syncData", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Seven-slot syncData. It sends the same name as the five-slot form, separated by its type
	 * array, and ends with a BigDecimal slot for houseGW.
	 */
	public void syncData(Long unid, String fieldName, Long masterUnid,
			Long houseUnid, String updateExport, String updateManifest, BigDecimal houseGW)
			throws BusinessException {
		Class[] paramTypes = new Class[7];
		Object[] params = new Object[7];

		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = fieldName;
		paramTypes[2] = Long.class;
		params[2] = masterUnid;
		paramTypes[3] = Long.class;
		params[3] = houseUnid;
		paramTypes[4] = String.class;
		params[4] = updateExport;
		paramTypes[5] = String.class;
		params[5] = updateManifest;
		paramTypes[6] = BigDecimal.class;
		params[6] = houseGW;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "syncData", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to Map.
	 */
	public Map coloneJobInfo(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "coloneJobInfo", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Void with no throws clause: one Map slot, and every failure is wrapped.
	 */
	public void refactorJobRelatedTables(Map oldJob) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = oldJob;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "refactorJobRelatedTables", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * One List slot; the reply is cast to Map, and failures are always wrapped.
	 */
	public Map totleCargo(List houselist) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = List.class;
		params[0] = houselist;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "totleCargo", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * One Map slot; a BusinessException passes through, and the reply is cast to Map.
	 */
	public Map checkCombin(Map jobmaps) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = jobmaps;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "checkCombin", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Three slots, two Longs and a String; no checked exception is declared, so all failures
	 * become RuntimeException.
	 */
	public void addJobLink(Long pkJob, Long parentUnid, String custNO) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = pkJob;
		paramTypes[1] = Long.class;
		params[1] = parentUnid;
		paramTypes[2] = String.class;
		params[2] = custNO;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addJobLink", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unboxes the Boolean reply, so a null reply fails inside the try rather than returning false.
	 */
	public boolean followConsole(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "followConsole", paramTypes, params, true, true, false);
			return (Boolean) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two String slots, jobNo then jobtp; a swapped call still compiles. The reply is cast to
	 * Long.
	 */
	public Long findUnidByJobNo(String jobNo, String jobtp)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = jobNo;
		paramTypes[1] = String.class;
		params[1] = jobtp;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findUnidByJobNo", paramTypes, params, true, true, false);
			return (Long) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two-argument findUnidByShpNo; the three-argument overload below sends the same name with an
	 * added Boolean slot.
	 */
	public Long findUnidByShpNo(String shpNo, String jobtp)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = shpNo;
		paramTypes[1] = String.class;
		params[1] = jobtp;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findUnidByShpNo", paramTypes, params, true, true, false);
			return (Long) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * isHBL is autoboxed into params[2], with Boolean.class recorded as its type.
	 */
	public Long findUnidByShpNo(String shpNo, String jobtp, boolean isHBL)
	 throws BusinessException {
	     Class[] paramTypes = new Class[3];
	     Object[] params = new Object[3];

	     paramTypes[0] = String.class;
	     params[0] = shpNo;
	     paramTypes[1] = String.class;
	     params[1] = jobtp;
	     paramTypes[2] = Boolean.class;
	     params[2] = isHBL;

	     try {
	         Object lObj = invoke("KFF_Business", "SEConsolManager", "findUnidByShpNo", paramTypes, params, true, true, false);
	         return (Long) lObj;
	     } catch (Exception e) {
	         if (e instanceof BusinessException) {
	             throw (BusinessException) e;
	         } else {
	             throw new RuntimeException(e);
	         }
	     }
	 }

	/**
	 * The String job type comes first and the Long key second, the reverse of the usual key-first
	 * layout in this class.
	 */
	public Map queryJobOtherInfo(String jobTp, Long unid)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = jobTp;
		paramTypes[1] = Long.class;
		params[1] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "queryJobOtherInfo", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends inputTemp and user to "addOrder" and returns the reply Map.
	 */
	public Map addOrder(Map inputTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addOrder", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * isAir is autoboxed into slot 2 with Boolean.class as its type; the reply is cast to Map.
	 */
	public Map tranMOtoSeaAir(Map fromInput, User user, boolean isAir)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Map.class;
		params[0] = fromInput;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = Boolean.class;
		params[2] = isAir;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "tranMOtoSeaAir", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * isOutSource is already an Integer, so it is sent with Integer.class, null allowed.
	 */
	public void changeIsOutSource(Long jobUnid, Integer isOutSource)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = Integer.class;
		params[1] = isOutSource;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "changeIsOutSource", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to List.
	 */
	public List getBookingsByJob(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getBookingsByJob", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Map slot; the String reply is returned, and every failure is wrapped.
	 */
	public String getBLNoRule(Map users) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = users;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getBLNoRule", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Declares SQLException, so only that type is rethrown unchanged; a remote BusinessException
	 * here is wrapped in RuntimeException like any other failure.
	 */
	public String loadServiceType(Long jobunid) throws SQLException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobunid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "loadServiceType", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards jobTemp and user to "addJobForImport" and returns the reply Map.
	 */
	public Map addJobForImport(Map jobTemp, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "addJobForImport", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as addJobForImport, with the string "updateJobForImport".
	 */
	public Map updateJobForImport(Map inputTemp, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = inputTemp;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateJobForImport", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Both slots are typed Map.class, so masterTemp must stay in slot 0 and houseTemp in slot 1.
	 */
	public Map insertMasterJob(Map masterTemp, Map houseTemp)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = masterTemp;
		paramTypes[1] = Map.class;
		params[1] = houseTemp;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "insertMasterJob", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Three slots: Long, String and BigDecimal. Nothing is returned.
	 */
	public void totCostAndRevForImport(Long unid, String jobTp, BigDecimal gw) throws BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = jobTp;
		paramTypes[2] = BigDecimal.class;
		params[2] = gw;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "totCostAndRevForImport", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends unid and user to "jobUpdateByandDate" and discards the reply.
	 */
	public void jobUpdateByandDate(Long unid, User user)	throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "jobUpdateByandDate", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two-argument lockFin; the three-argument overload below sends the same name with a second
	 * List in slot 2.
	 */
	public void lockFin(List unids, User user) throws BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = List.class;
		params[0] = unids;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "lockFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * unids and jobIds are both typed List.class and sit in slots 0 and 2, with the User between
	 * them.
	 */
	public void lockFin(List unids, User user, List jobIds) throws BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = List.class;
		params[0] = unids;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = List.class;
		params[2] = jobIds;		

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "lockFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the list and user to "unlockFin" and discards the reply.
	 */
	public void unlockFin(List unids, User user)throws BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = List.class;
		params[0] = unids;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "unlockFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Four String slots, so argument order is the only guard. SQLException is rethrown unchanged,
	 * and everything else is wrapped.
	 */
	public Map findParentJob(String consolUnid, String custNO, String jobtp, String code) throws SQLException{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];

		paramTypes[0] = String.class;
		params[0] = consolUnid;
		paramTypes[1] = String.class;
		params[1] = custNO;
		paramTypes[2] = String.class;
		params[2] = jobtp;
		paramTypes[3] = String.class;
		params[3] = code;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findParentJob", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Map slot; the reply is cast to Map, and failures are always wrapped.
	 */
	public Map doFilterForJobImport(Map filter) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = filter;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "doFilterForJobImport", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * One Long slot; the reply is discarded.
	 */
	public void updateJobotherPrtCnt(Long unid) throws BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateJobotherPrtCnt", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * No arguments, so both arrays are null; the reply is cast to Long.
	 */
	public Long getUnid() throws BusinessException {
		Class[] paramTypes = null;
		Object[] params = null;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getUnid", paramTypes, params, true, true, false);
			return (Long) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The argument is a Map, sent with Map.class in slot 0; the reply is cast to Map.
	 */
	public Map findByPK(Map unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findByPK", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to List.
	 */
	public List listSelfandChilds(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "listSelfandChilds", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * No checked exception is declared; the Map reply is returned, or the failure is wrapped.
	 */
	public Map getMasterDirectJobInfo(Long jobUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getMasterDirectJobInfo", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends job and user and returns the String reply.
	 */
	public String genSURefNO(Map job, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = job;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "genSURefNO", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as genSURefNO, with the string "genSPRefNO".
	 */
	public String genSPRefNO(Map job, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = job;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "genSPRefNO", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The return type is Integer rather than int, so a null reply is passed back as null instead
	 * of failing on unboxing.
	 */
	public Integer isShp(Map job) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = job;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "isShp", paramTypes, params, true, true, false);
			return (Integer) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three-string form: all three slots are typed String.class. It shares its name with the
	 * two-string form below, and the type array length separates them.
	 */
	public String isRicohGroup(String CNcode, String connectCode,String shipCode) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = String.class;
		params[0] = CNcode;
		paramTypes[1] = String.class;
		params[1] = connectCode;
		paramTypes[2] = String.class;
		params[2] = shipCode;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "isRicohGroup", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two-string form of the method above; it returns the String reply.
	 */
	public String isRicohGroup(String CNcode, String connectCode) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = CNcode;
		paramTypes[1] = String.class;
		params[1] = connectCode;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "isRicohGroup", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to Map.
	 */
	public Map findJobotherOnly(Long pkJob) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = pkJob;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findJobotherOnly", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot sent to "findJobOnly"; the reply is cast to Map.
	 */
	public Map findJobOnly(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findJobOnly", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as findJobOnly, with the string "findJobAndJobother".
	 */
	public Map findJobAndJobother(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findJobAndJobother", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to Map.
	 */
	public Map getJobByUnid(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getJobByUnid", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The argument is a single String, not a List; the reply is cast to List.
	 */
	public List queryJobsByConsolLotUnid(String consolLotUnids) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = String.class;
		params[0] = consolLotUnids;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * isCThree is autoboxed into slot 1 with Boolean.class as its type.
	 */
	public List listChildern(Long unid,boolean isCThree) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = Boolean.class;
		params[1] = isCThree;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "listChildern", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to List.
	 */
	public List listOnlyMyChilds(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "listOnlyMyChilds", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to List.
	 */
	public List listSelfandParents(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "listSelfandParents", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * isC3 is autoboxed into slot 1 with Boolean.class, as in listChildern.
	 */
	public List listParents(Long unid, boolean isC3) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = Boolean.class;
		params[1] = isC3;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "listParents", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to List.
	 */
	public List listOnlyMyParents(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "listOnlyMyParents", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * No checked exception is declared; the Long reply is returned, null included, and failures
	 * are wrapped.
	 */
	public Long getMasterDirectJobUnid(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getMasterDirectJobUnid", paramTypes, params, true, true, false);
			return (Long) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Unboxes the Boolean reply, and nothing checked is declared, so a null reply and a remote
	 * error both become RuntimeException.
	 */
	public boolean isMasterorDirect(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "isMasterorDirect", paramTypes, params, true, true, false);
			return (Boolean) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * One Long slot; the Map reply is returned, and every failure is wrapped.
	 */
	public Map getSuperMasterInfo(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getSuperMasterInfo", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * One Long slot; the reply is cast to Long, and a BusinessException passes through.
	 */
	public Long getConsoleUnid(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getConsoleUnid", paramTypes, params, true, true, false);
			return (Long) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the String reply is returned, and failures are always wrapped.
	 */
	public String getShpType(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getShpType", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same layout as getShpType, with the string "getBizType".
	 */
	public String getBizType(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getBizType", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * One Long slot; the reply is cast to Map.
	 */
	public Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getOnlyMasterJobInfo", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to Long and may be null.
	 */
	public Long getTopParentJobUnid(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getTopParentJobUnid", paramTypes, params, true, true, false);
			return (Long) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as getTopParentJobUnid, with the string "getParentJobUnid".
	 */
	public Long getParentJobUnid(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getParentJobUnid", paramTypes, params, true, true, false);
			return (Long) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to List.
	 */
	public List listAllRelationTree(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = unid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "listAllRelationTree", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends jobRec and user and returns the String reply.
	 */
	public String genJobno(Map jobRec, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobRec;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "genJobno", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as genJobno, with the string "genIntoWHNo".
	 */
	public String genIntoWHNo(Map jobRec, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = Map.class;
		params[0] = jobRec;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "genIntoWHNo", paramTypes, params, true, true, false);
			return (String) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * idValuePairs is sent as one String with String.class; nothing is returned.
	 */
	public void updateTariffStatus(String idValuePairs, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];

		paramTypes[0] = String.class;
		params[0] = idValuePairs;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "updateTariffStatus", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Map slot; the reply is cast to Map.
	 */
	public Map findLocalDesc(Map info) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Map.class;
		params[0] = info;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "findLocalDesc", paramTypes, params, true, true, false);
			return (Map) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Three String slots and no checked exception; the reply is cast to List, and all failures are
	 * wrapped.
	 */
	public List checkNoUnique(String jobTp, String no, String no2) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];

		paramTypes[0] = String.class;
		params[0] = jobTp;
		paramTypes[1] = String.class;
		params[1] = no;
		paramTypes[2] = String.class;
		params[2] = no2;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "checkNoUnique", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * One Long slot; the reply is cast to List.
	 */
	public List getChildernUnidList(Long pkJob) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = pkJob;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "getChildernUnidList", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long slot; the reply is cast to List.
	 */
	public List listHousesWithSameMaster(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "listHousesWithSameMaster", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same layout as listHousesWithSameMaster, with the string "listHousesWithSameMasterByHouse".
	 */
	public List listHousesWithSameMasterByHouse(Long jobUnid)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];

		paramTypes[0] = Long.class;
		params[0] = jobUnid;

		try {
			Object lObj = invoke("KFF_Business", "SEConsolManager", "listHousesWithSameMasterByHouse", paramTypes, params, true, true, false);
			return (List) lObj;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	 /**
	  * One Long slot; the reply is cast to List.
	  */
	 public List queryJobUnidsOfOrderByOrderId(Long orderUnid) throws BusinessException{
		 Class[] paramTypes = new Class[1];
		 Object[] params = new Object[1];

		 paramTypes[0] = Long.class;
		 params[0] = orderUnid;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "queryJobUnidsOfOrderByOrderId", paramTypes, params, true, true, false);
			 return (List) lObj;
		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 } 
	 }

	 /**
	  * Sends unid and user to "updateByandDate" and discards the reply.
	  */
	 public void updateByandDate(Long unid, User user)throws BusinessException{
		 Class[] paramTypes = new Class[2];
		 Object[] params = new Object[2];

		 paramTypes[0] = Long.class;
		 params[0] = unid;
		 paramTypes[1] = User.class;
		 params[1] = user;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "updateByandDate", paramTypes, params, true, true, false);
		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 } 
	 }

	 /**
	  * The reply is cast to java.util.Date; a reply of another date type would fail the cast and
	  * arrive wrapped.
	  */
	 public Date getJCBaseDate(Long unid)throws BusinessException{
		 Class[] paramTypes = new Class[1];
		 Object[] params = new Object[1];

		 paramTypes[0] = Long.class;
		 params[0] = unid;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "getJCBaseDate", paramTypes, params, true, true, false);
			 return (Date) lObj;
		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 }
	 }

	 /**
	  * baseDate is sent as a String with String.class, not as a Date.
	  */
	 public void lockSingleFin(Long unid, User user, String baseDate) throws BusinessException{
		 Class[] paramTypes = new Class[3];
		 Object[] params = new Object[3];

		 paramTypes[0] = Long.class;
		 params[0] = unid;
		 paramTypes[1] = User.class;
		 params[1] = user;
		 paramTypes[2] = String.class;
		 params[2] = baseDate;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "lockSingleFin", paramTypes, params, true, true, false);
		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 } 
	 }

	 /**
	  * Same layout as getJCBaseDate, with the string "findJCBaseDate"; the reply is cast to Date.
	  */
	 public Date findJCBaseDate(Long unid) throws BusinessException {
		 Class[] paramTypes = new Class[1];
		 Object[] params = new Object[1];

		 paramTypes[0] = Long.class;
		 params[0] = unid;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager",
					 "findJCBaseDate", paramTypes, params, true, true, false);
			 return (Date) lObj;
		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 }
	 }

	 /**
	  * Three slots: Long, Date, and isSEJob autoboxed with Boolean.class. The String reply is
	  * returned.
	  */
	 public String findClosePeriod(Long jobUnid, Date activeDate, boolean isSEJob) throws BusinessException {
		 Class[] paramTypes = new Class[3];
		 Object[] params = new Object[3];

		 paramTypes[0] = Long.class;
		 params[0] = jobUnid;
		 paramTypes[1] = Date.class;
		 params[1] = activeDate;
		 paramTypes[2] = Boolean.class;
		 params[2] = isSEJob;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "findClosePeriod", paramTypes, params, true, true, false);
			 return (String) lObj;
		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 }
	 }

	 /**
	  * One Date slot and no checked exception; all failures are wrapped.
	  */
	 public String findLockPeriod(Date activeDate) {
		 Class[] paramTypes = new Class[1];
		 Object[] params = new Object[1];

		 paramTypes[0] = Date.class;
		 params[0] = activeDate;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager",
					 "findLockPeriod", paramTypes, params, true, true, false);
			 return (String) lObj;
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 /**
	  * One List slot; the String reply is returned, and failures are always wrapped.
	  */
	 public String findMaxPeriod(List jobs) {
		 Class[] paramTypes = new Class[1];
		 Object[] params = new Object[1];

		 paramTypes[0] = List.class;
		 params[0] = jobs;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "findMaxPeriod", paramTypes, params, true, true, false);
			 return (String) lObj;
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 /**
	  * One Long slot; the String reply is returned, and failures are always wrapped.
	  */
	 public String findMaxBillingPeriod(Long unid) {
		 Class[] paramTypes = new Class[1];
		 Object[] params = new Object[1];

		 paramTypes[0] = Long.class;
		 params[0] = unid;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "findMaxBillingPeriod", paramTypes, params, true, true, false);
			 return (String) lObj;
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	 }

	 /**
	  * Sends unid and user to "closeSingleFin" and discards the reply.
	  */
	 public void closeSingleFin(Long unid, User user) throws BusinessException{
		 Class[] paramTypes = new Class[2];
		 Object[] params = new Object[2];

		 paramTypes[0] = Long.class;
		 params[0] = unid;
		 paramTypes[1] = User.class;
		 params[1] = user;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "closeSingleFin", paramTypes, params, true, true, false);
		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 } 
	 }

	 /**
	  * One Long slot and no user, unlike closeSingleFin; the reply is discarded.
	  */
	 public void openSingleFin(Long unid)throws BusinessException{
		 Class[] paramTypes = new Class[1];
		 Object[] params = new Object[1];

		 paramTypes[0] = Long.class;
		 params[0] = unid;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "openSingleFin", paramTypes, params, true, true, false);
		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 } 	
	 }

	 /**
	  * One Long slot; the reply is discarded, and a BusinessException passes through.
	  */
	 public void unlockSingleFin(Long unid) throws BusinessException{
		 Class[] paramTypes = new Class[1];
		 Object[] params = new Object[1];

		 paramTypes[0] = Long.class;
		 params[0] = unid;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "unlockSingleFin", paramTypes, params, true, true, false);
		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 }
	 }

	 /**
	  * The Boolean reply is unboxed, so a null reply fails inside the try and is rethrown wrapped.
	  */
	 public boolean isJobLocked(Long unid)throws BusinessException{
		 Class[] paramTypes = new Class[1];
		 Object[] params = new Object[1];

		 paramTypes[0] = Long.class;
		 params[0] = unid;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "isJobLocked", paramTypes, params, true, true, false);
			 return (Boolean) lObj;

		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 } 
	 }

	 /**
	  * Same unboxing behaviour as isJobLocked, with the string "isJobClosed".
	  */
	 public boolean isJobClosed(Long unid)throws BusinessException{
		 Class[] paramTypes = new Class[1];
		 Object[] params = new Object[1];

		 paramTypes[0] = Long.class;
		 params[0] = unid;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager", "isJobClosed", paramTypes, params, true, true, false);
			 return (Boolean) lObj;

		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 } 
	 }

	 /**
	  * The parameter is itself named params, so the value array is called args here.
	  * PersistenceException is rethrown unchanged, and anything else is wrapped.
	  */
	 public List batchFindJobbyAnyFields(List params) throws PersistenceException {
		 Class[] paramTypes = new Class[1];
		 Object[] args = new Object[1];

		 paramTypes[0] = List.class;
		 args[0] = params;

		 try {
			 Object respose = invoke("KFF_Business", "SEConsolManager",
					 "batchFindJobbyAnyFields", paramTypes, args, true, true, false);
			 return (List) respose;
		 } catch (Exception e) {
			 if (e instanceof PersistenceException) {
				 throw (PersistenceException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 }
	 }

	 /**
	  * Two String slots, CNcode then ref; the String reply is returned.
	  */
	 public String isRicohGroupRef(String CNcode, String ref) throws BusinessException {

		 Class[] paramTypes = new Class[2];
		 Object[] params = new Object[2];

		 paramTypes[0] = String.class;
		 params[0] = CNcode;
		 paramTypes[1] = String.class;
		 params[1] = ref;

		 try {
			 Object lObj = invoke("KFF_Business", "SEConsolManager",
					 "isRicohGroupRef", paramTypes, params, true, true, false);
			 return (String) lObj;
		 } catch (Exception e) {
			 if (e instanceof BusinessException) {
				 throw (BusinessException) e;
			 } else {
				 throw new RuntimeException(e);
			 }
		 }
	 }

	 // Delegates the call to the remote service and rethrows any exception it sent back.
	 private Object invoke(String componentName, String serviceName,
			 String methodName, Class[] paramTypes, Object[] params,
			 boolean needLock, boolean needTransaction, boolean isBMT)
					 throws Exception {
		 // Each call builds a fresh request naming its target by three strings, and the two arrays
		 // are set as given, null included. paramTypes[i] describes params[i], so the arrays must
		 // have equal length and matching positions.
		 MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		 request.setComponentName(componentName);
		 request.setServiceName(serviceName);
		 request.setMethodName(methodName);
		 request.setParamTypes(paramTypes);
		 request.setParams(params);

		 // A new map is built for each call, so no request from an earlier call can reach
		 // doBusiness. The request travels under the key "request".
		 Map map = new HashMap();
		 map.put("request", request);
		 // The flags reach doBusiness in the order needLock, isBMT, needTransaction, which differs
		 // from this method's own parameter order, so their positions must be kept aligned if
		 // either signature changes.
		 List results = BusinessEventHelper.doBusiness("remote.invoker", map,
				 needLock, isBMT, needTransaction);
		 // Only the first element of the result list is read. A null or empty list, like a null
		 // first element, produces the "no data be returned." RuntimeException, which the public
		 // methods then wrap a second time.
		 if (results != null && results.size() > 0) {
			 MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) results.get(0);
			 if (res != null) {
				 // A remote exception comes back as serialized bytes, not as a live object. When
				 // they are present they take priority, and the return object is ignored.
				 if(res.getExceptionBinary() != null){
					 ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					 ObjectInputStream ois = new ObjectInputStream(bais);
					 // The filter must be set before readObject: ObjectInputStream refuses a
					 // filter once objects have been read, and the restriction in
					 // MKBServiceDelegationResponse.EXCEPTION_FILTER must apply to this very read.
					 ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					 // The object read is cast to Exception; anything else throws
					 // ClassCastException here. Rethrowing the rebuilt object with its own type is
					 // what lets the public catch blocks recognise a remote BusinessException.
					 Exception e = (Exception) ois.readObject();
					 throw e;
				 }else{
					 // A null return object is passed back unchanged. Callers returning Map, List,
					 // String, Long, Integer or Date then return null, while those returning
					 // boolean fail on unboxing.
					 return res.getReturnObj();					 
				 }
			 } else {
				 // A list whose first element is null is treated the same as an empty result.
				 throw new RuntimeException("no data be returned.");
			 }
		 } else {
			 throw new RuntimeException("no data be returned.");
		 }
	 }
}
