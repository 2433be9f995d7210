/*
 * Forwards calls on a road job manager to a remote service and hands back whatever that service
 * returns. Each public method packs its arguments into two parallel arrays, one of declared types
 * and one of values. It passes them with its own name to the private invoke helper, always naming
 * component "KFF_Business", service "roadAbstractJobManager" and the flags true, true, false.
 * invoke wraps the call in a delegation request and runs it through BusinessEventHelper's
 * "remote.invoker" flow. It returns the first response's return object, or rethrows the exception
 * the server sent back. The class has no fields, so its methods share no state and can be called
 * in any order.
 */
package com.dormerex.als.server.common.road;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.RoadAbstractJobManager;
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

/**
 * Implements RoadAbstractJobManager, so code typed against that interface can be handed this
 * class. Each call it receives is then sent to the remote service instead of running locally.
 */
public class RoadAbstractJob implements MKernelSerivceStub, RoadAbstractJobManager {

	/**
	 * Sends the job map and the user as a Map/User pair. The result is the remote return object
	 * cast to Map, so a reply of another type becomes a ClassCastException, which the catch below
	 * wraps in a RuntimeException.
	 */
	public Map addRoadJobForImport(Map map, User user) throws BusinessException {
		// The type array and the value array must line up index by index; the request carries both
		// exactly as filled here, so reordering one without the other changes the signature the
		// request describes.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			// The trailing flags map to invoke's needLock=true, needTrans=true and isBMT=false;
			// every method in this class passes the same three values.
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "addRoadJobForImport", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			// Only BusinessException passes through unchanged. Any other exception is wrapped in a
			// new RuntimeException, including invoke's own "no data be returned."
			// RuntimeException, so callers see that one nested one level deep.
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Looks up by a Long key plus the user. A null unid is still sent, because nothing here checks
	 * it before the call.
	 */
	public Map findAllRoadJobByPK(Long unid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "findAllRoadJobByPK", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Takes only the dispatch id, with no user. The remote result is cast to List, and a null
	 * reply is returned as null.
	 */
	public List findJobsByDispatchId(Long dispatchId) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = dispatchId;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "findJobsByDispatchId", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same Map/User shape as the other update calls. The returned map is the remote side's reply,
	 * not the map passed in.
	 */
	public Map updateRFJob(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "updateRFJob", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The only argument is declared as String.class, so the request describes a one-String
	 * signature.
	 */
	public List queryJobUnidsInfoByBookingno(String bookingNo) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = bookingNo;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "queryJobUnidsInfoByBookingno", paramTypes,
					params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Import-time counterpart of addRoadJobForImport with the same Map/User packing. The same
	 * exception rule applies: BusinessException passes through and anything else is wrapped.
	 */
	public Map updateRoadJobForImport(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "updateRoadJobForImport", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Interface method. It uses the same two-slot Map/User packing as update, with the remote
	 * method name "add".
	 */
	@Override
	public Map add(Map param, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "add", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Four arguments in the order Long, Integer, String, User. Both arrays must keep this order,
	 * because the request describes the remote signature by position.
	 */
	public List split(Long orgUnid, Integer number, String splitNos, User user) throws BusinessException {
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = Long.class;
		params[0] = orgUnid;
		paramTypes[1] = Integer.class;
		params[1] = number;
		paramTypes[2] = String.class;
		params[2] = splitNos;
		paramTypes[3] = User.class;
		params[3] = user;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "split", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * A void call: the remote return object is discarded, so failure shows only as a thrown
	 * exception.
	 */
	@Override
	public void delete(Map vo, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = vo;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "delete", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Closes by key and user. Any remote return value is ignored.
	 */
	@Override
	public void close(Long unid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "close", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

	/**
	 * Mirror of close with the remote method name "open" and the same Long/User signature.
	 */
	@Override
	public void open(Long unid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "open", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns the map produced remotely. A null reply passes through as null, because casting null
	 * to Map succeeds.
	 */
	@Override
	public Map update(Map param, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "update", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Single Long argument with no user. It is void, so only exceptions report a problem.
	 */
	@Override
	public void recalculateInConsole(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "recalculateInConsole", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two-argument form. The three-argument overload below sends the same remote name "addBL"; the
	 * request tells them apart only by the length and types of the arrays.
	 */
	@Override
	public Map addBL(Map param, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "addBL", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Three-argument form of addBL that adds the batch flag.
	 */
	@Override
	public Map addBL(Map param, User user, boolean isBatch) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		// The primitive flag is autoboxed into params, and its type is declared as the wrapper
		// Boolean.class to match that boxed value.
		paramTypes[2] = Boolean.class;
		params[2] = isBatch;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "addBL", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Map/User update sent as "updateBL". The result is cast to Map.
	 */
	@Override
	public Map updateBL(Map param, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "updateBL", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Booking creation sent as "addBooking" with the usual Map/User pair.
	 */
	public Map addBooking(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "addBooking", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same packing as addBooking, sent under the remote name "addBasicOrder".
	 */
	public Map addBasicOrder(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "addBasicOrder", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Declares no checked exception, so even a BusinessException from the server is wrapped in a
	 * RuntimeException. The reply is cast to Boolean and unboxed; a null reply raises
	 * NullPointerException inside the try, and that is wrapped too.
	 */
	public boolean needConvert2BLBySono(Map param) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = param;
		try {
			return (Boolean) invoke("KFF_Business", "roadAbstractJobManager", "needConvert2BLBySono", paramTypes,
					params, true, true, false);
		} catch (Exception e) {
			// Wraps every failure the same way, with no BusinessException branch.
			RuntimeException runtimeException = new RuntimeException(e);
			throw runtimeException;
		}
	}

	/**
	 * Interface method that returns the remote map from "updateBooking".
	 */
	@Override
	public Map updateBooking(Map param, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "updateBooking", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Takes only the key, with no user. Void, so any remote return value is dropped.
	 */
	@Override
	public void detachHouseFromMaster(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "detachHouseFromMaster", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Long/User pair sent as "voidBL"; only a thrown exception signals failure.
	 */
	@Override
	public void voidBL(Long unid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "voidBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The interface signature declares no checked exception, so this method wraps everything,
	 * BusinessException included.
	 */
	@Override
	public void cancelCombine(Long unid, User user) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "cancelCombine", paramTypes, params, true, true, false);
		} catch (Exception e) {
			RuntimeException runtimeException = new RuntimeException(e);
			throw runtimeException;
		}
	}

	/**
	 * No throws clause, so any failure arrives as a RuntimeException whose cause is the original
	 * exception.
	 */
	public Map loadAWBInfo(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "loadAWBInfo", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			RuntimeException runtimeException = new RuntimeException(e);
			throw runtimeException;
		}
	}

	/**
	 * List form. The Long overload below uses the same remote name "closeFin", and the first
	 * declared type, List.class versus Long.class, is what tells the two requests apart.
	 */
	@Override
	public void closeFin(List unids, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = unids;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "closeFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Single-key form of closeFin. Its first slot is declared Long.class, unlike the List overload
	 * above.
	 */
	@Override
	public void closeFin(Long unid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "closeFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * List form of openFin. It differs from the next method only in the first declared type.
	 */
	@Override
	public void openFin(List unids, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = unids;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "openFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Single-key form of openFin; the remote name matches the List overload.
	 */
	@Override
	public void openFin(Long unid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "openFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns a Map from "convertBookingToBill". The similarly named convertBookingToBL below is a
	 * separate remote method.
	 */
	@Override
	public Map convertBookingToBill(Map param, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "convertBookingToBill", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Takes a key rather than a map and returns nothing. Only exceptions report a failed
	 * conversion.
	 */
	@Override
	public void convertBookingToBL(Long unid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "convertBookingToBL", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Long form. It shares the remote name "confirmEBooking" with the Map form below, which also
	 * returns a Map.
	 */
	@Override
	public void confirmEBooking(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "confirmEBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Map form of confirmEBooking. It returns the remote result cast to Map, whereas the Long form
	 * discards it.
	 */
	public Map confirmEBooking(Map param) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = param;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "confirmEBooking", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the key and the reason as Long and String in that order.
	 */
	@Override
	public void rejectEBooking(Long unid, String reason) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = reason;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "rejectEBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Single Long argument. Void, and it rethrows BusinessException unchanged.
	 */
	public void updateQuoteStatus(Long quoteUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = quoteUnid;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "updateQuoteStatus", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * A no-argument call: this method, getRevenueType and getUnid are the only ones that send null
	 * for both arrays rather than zero-length arrays.
	 */
	public String getCostType() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "getCostType", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			RuntimeException runtimeException = new RuntimeException(e);
			throw runtimeException;
		}
	}

	/**
	 * Same no-argument pattern as getCostType, sent under a different remote name.
	 */
	public String getRevenueType() {
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "getRevenueType", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			RuntimeException runtimeException = new RuntimeException(e);
			throw runtimeException;
		}
	}

	/**
	 * Even this lookup runs remotely, under the same lock and transaction flags as the writes.
	 */
	public Map pickMap(Map map, String key) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = String.class;
		params[1] = key;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "pickMap", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			RuntimeException runtimeException = new RuntimeException(e);
			throw runtimeException;
		}
	}

	/**
	 * Long/User lookup returning a Map. BusinessException passes through.
	 */
	public Map getJobAndBasicRelated(Long unid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "getJobAndBasicRelated", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same signature as getJobAndBasicRelated, sent to a separate remote method.
	 */
	public Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "getAllJobAndBasicRelated", paramTypes,
					params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Interface method with one Long argument that returns a List.
	 */
	@Override
	public List getRFJobs(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "getRFJobs", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

    
	/**
	 * One-argument form. The two-argument overload below shares the remote name "totCostAndRev".
	 */
	public void totCostAndRev(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "totCostAndRev", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Adds the number rule as a String in the second slot. The request's two-entry arrays
	 * distinguish it from the one-argument overload.
	 */
	public void totCostAndRev(Long unid, String noRule) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = noRule;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "totCostAndRev", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns the generated number as a String cast from the remote reply; a non-String reply
	 * becomes a wrapped ClassCastException.
	 */
	public String genShpNo(Map param, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "genShpNo", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same Map/User packing as genShpNo, sent under a different remote name.
	 */
	public String genQuoteNo(Map param, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "genQuoteNo", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Follows the same Map/User-to-String shape as genQuoteNo.
	 */
	public String genQuoteSubNo(Map param, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "genQuoteSubNo", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Interface method with the same packing as the other number generators.
	 */
	@Override
	public String genBookingNo(Map param, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "genBookingNo", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The reply is cast to Boolean and unboxed. A null reply throws NullPointerException, which is
	 * not a BusinessException and so is wrapped.
	 */
	public boolean confirmPropagateLot(Map vo) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = vo;
		try {
			return (Boolean) invoke("KFF_Business", "roadAbstractJobManager", "confirmPropagateLot", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * A single Map and no user. Void, so any return value is discarded.
	 */
	public void updateConsolJob(Map map) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "updateConsolJob", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns the remote summary map for the given key.
	 */
	public Map sumHouse(Long shptUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = shptUnid;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "sumHouse", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * One Long argument; the remote reply is cast to List.
	 */
	public List getChildItem(Long shntUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = shntUnid;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "getChildItem", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same one-Long-to-List shape as getChildItem.
	 */
	public List getShpmentList(Long shpUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = shpUnid;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "getShpmentList", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Void call with a single key. Only exceptions report a failure.
	 */
	public void syncAllNo(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "syncAllNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Five-argument form in the order Long, String, Long, Long, String. The seven-argument
	 * overload below uses the same remote name "syncData".
	 */
	public void syncData(Long unid, String att, Long dbUnid, Long userId, String orgNo) throws BusinessException {
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = att;
		paramTypes[2] = Long.class;
		params[2] = dbUnid;
		paramTypes[3] = Long.class;
		params[3] = userId;
		paramTypes[4] = String.class;
		params[4] = orgNo;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "syncData", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Extends the five-argument syncData with a String and a BigDecimal. The longer arrays mark it
	 * as the other remote signature.
	 */
	public void syncData(Long unid, String att, Long dbUnid, Long userId, String orgNo, String shpType, BigDecimal procRate)
			throws BusinessException {
		Class[] paramTypes = new Class[7];
		Object[] params = new Object[7];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = att;
		paramTypes[2] = Long.class;
		params[2] = dbUnid;
		paramTypes[3] = Long.class;
		params[3] = userId;
		paramTypes[4] = String.class;
		params[4] = orgNo;
		paramTypes[5] = String.class;
		params[5] = shpType;
		// Declared as BigDecimal.class, so the rate travels as that type, not as a double.
		paramTypes[6] = BigDecimal.class;
		params[6] = procRate;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "syncData", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Single Long argument; the reply is cast to Map.
	 */
	public Map coloneJobInfo(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "coloneJobInfo", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Interface method with no checked exception, so every failure is wrapped in a
	 * RuntimeException.
	 */
	@Override
	public void refactorJobRelatedTables(Map job) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = job;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "refactorJobRelatedTables", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			RuntimeException runtimeException = new RuntimeException(e);
			throw runtimeException;
		}
	}

	/**
	 * Takes a List and returns a Map. It declares no checked exception and wraps everything.
	 */
	@Override
	public Map totleCargo(List list) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = list;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "totleCargo", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			RuntimeException runtimeException = new RuntimeException(e);
			throw runtimeException;
		}
	}

	/**
	 * Interface method that rethrows BusinessException and returns the remote Map.
	 */
	@Override
	public Map checkCombin(Map param) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = param;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "checkCombin", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Arguments in the order Long, Long, String. No checked exception is declared, so a
	 * BusinessException from the server arrives wrapped.
	 */
	@Override
	public void addJobLink(Long unid, Long jobUnid, String jobType) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = Long.class;
		params[1] = jobUnid;
		paramTypes[2] = String.class;
		params[2] = jobType;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "addJobLink", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			RuntimeException runtimeException = new RuntimeException(e);
			throw runtimeException;
		}
	}

	/**
	 * Unboxes the Boolean reply. A null reply throws NullPointerException, which is then wrapped.
	 */
	@Override
	public boolean followConsole(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			return (Boolean) invoke("KFF_Business", "roadAbstractJobManager", "followConsole", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two String arguments. A null reply returns null, because the result is a Long wrapper and is
	 * not unboxed.
	 */
	@Override
	public Long findUnidByJobNo(String jobno, String branch) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = jobno;
		paramTypes[1] = String.class;
		params[1] = branch;
		try {
			return (Long) invoke("KFF_Business", "roadAbstractJobManager", "findUnidByJobNo", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

    /**
     * Two-argument form. The three-argument overload below also sends "findUnidByShpNo".
     */
    @Override
	public Long findUnidByShpNo(String shpNo, String branch)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = shpNo;
		paramTypes[1] = String.class;
		params[1] = branch;
		try {
			return (Long) invoke("KFF_Business", "roadAbstractJobManager", "findUnidByShpNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

    
	/**
	 * Adds the throwException flag in a third slot declared Boolean.class, which separates it from
	 * the two-argument request.
	 */
	@Override
	public Long findUnidByShpNo(String shpNo, String branch, boolean throwException)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = shpNo;
		paramTypes[1] = String.class;
		params[1] = branch;
		paramTypes[2] = Boolean.class;
		params[2] = throwException;
		try {
			return (Long) invoke("KFF_Business", "roadAbstractJobManager", "findUnidByShpNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	
	/**
	 * Passes the user as a Long id, not a User object, so its second type is Long.class.
	 */
	public Map queryJobOtherInfo(String jobno, Long userId) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = jobno;
		paramTypes[1] = Long.class;
		params[1] = userId;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "queryJobOtherInfo", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The second parameter is named userId but holds a User and is declared User.class.
	 */
	public Map addOrder(Map param, User userId) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = param;
		paramTypes[1] = User.class;
		params[1] = userId;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "addOrder", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The third slot is the boxed closeMark flag, declared Boolean.class.
	 */
	public Map tranMOtoSeaAir(Map order, User user, boolean closeMark) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Map.class;
		params[0] = order;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = Boolean.class;
		params[2] = closeMark;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "tranMOtoSeaAir", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The flag travels as an Integer, not a boolean, declared Integer.class.
	 */
	public void changeIsOutSource(Long unid, Integer isOutSource) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = Integer.class;
		params[1] = isOutSource;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "changeIsOutSource", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Interface method with one Long argument that returns a List.
	 */
	@Override
	public List getBookingsByJob(Long jobid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobid;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "getBookingsByJob", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The interface signature has no throws clause, so all failures are wrapped.
	 */
	@Override
	public String getBLNoRule(Map vo) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = vo;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "getBLNoRule", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			RuntimeException runtimeException = new RuntimeException(e);
			throw runtimeException;
		}
	}

	/**
	 * The only checked exception let through is SQLException. A BusinessException from the server
	 * does not match that check and is wrapped in a RuntimeException.
	 */
	public String loadServiceType(Long jobUnid) throws SQLException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "loadServiceType", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * Map/User import call returning the remote map.
	 */
	public Map addJobForImport(Map vo, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = vo;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "addJobForImport", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Update counterpart of addJobForImport with the same packing.
	 */
	public Map updateJobForImport(Map vo, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = vo;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "updateJobForImport", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two maps, child first and master second. Swapping them changes what the remote side receives
	 * in each slot.
	 */
	public Map insertMasterJob(Map childvo, Map mastervo) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = childvo;
		paramTypes[1] = Map.class;
		params[1] = mastervo;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "insertMasterJob", paramTypes, params, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
    
	/**
	 * Three slots in the order Long, String, BigDecimal. It is a separate remote method from
	 * totCostAndRev.
	 */
	public void totCostAndRevForImport(Long unid, String noRule, BigDecimal qty) throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = noRule;
		paramTypes[2] = BigDecimal.class;
		params[2] = qty;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "totCostAndRevForImport", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Long/User pair. Void, so only exceptions report failure.
	 */
	public void jobUpdateByandDate(Long unid, User user) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "jobUpdateByandDate", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Two-argument form. The three-argument overload below sends the same remote name "lockFin".
	 */
	public void lockFin(List jobUnids, User user) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = jobUnids;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "lockFin", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Adds a second List in the third slot. The three-entry arrays separate it from the
	 * two-argument lockFin.
	 */
	public void lockFin(List jobUnids, User user, List productVOs) throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = List.class;
		params[0] = jobUnids;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = List.class;
		params[2] = productVOs;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "lockFin", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	/**
	 * Unlock counterpart of the two-argument lockFin with the same List/User shape.
	 */
	public void unlockFin(List jobUnids, User user) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = jobUnids;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "unlockFin", paramTypes, params, true, true,
					false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Four String arguments in a fixed order. Like loadServiceType, only SQLException passes
	 * through; a BusinessException is wrapped.
	 */
	public Map findParentJob(String shpType, String bizType, String unifyShpNo, String unifyBookingNo) throws SQLException
	{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = String.class;
		params[0] = shpType;
		paramTypes[1] = String.class;
		params[1] = bizType;
		paramTypes[2] = String.class;
		params[2] = unifyShpNo;
		paramTypes[3] = String.class;
		params[3] = unifyBookingNo;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "findParentJob", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * No throws clause; every failure reaches the caller as a RuntimeException.
	 */
	public Map doFilterForJobImport(Map vo)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = vo;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "doFilterForJobImport", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	/**
	 * Void call with one key; BusinessException passes through.
	 */
	public void updateJobotherPrtCnt( Long jobUnid ) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "updateJobotherPrtCnt", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * A no-argument call that sends null arrays, like getCostType. The reply is cast to Long and a
	 * null reply returns null.
	 */
	public Long getUnid() throws BusinessException
	{
		Class[] paramTypes = null;
		Object[] params = null;
		try {
			return (Long) invoke("KFF_Business", "roadAbstractJobManager", "getUnid", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * Looks up by a Map key and returns the remote Map.
	 */
	public Map findByPK(Map map) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "findByPK", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * One Long argument returning a List. BusinessException passes through.
	 */
	public List listSelfandChilds( Long jobUnid ) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "listSelfandChilds", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * Wraps all failures, because the method declares no checked exception.
	 */
	public Map getMasterDirectJobInfo( Long unid )
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "getMasterDirectJobInfo", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	/**
	 * Map/User pair returning a String number.
	 */
	public String genSURefNO(Map bookingMO, User user) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = bookingMO;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "genSURefNO", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * Same shape as genSURefNO, sent to a different remote method.
	 */
	public String genSPRefNO(Map bookingMO, User user) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = bookingMO;
		paramTypes[1] = User.class;
		params[1] = user;

		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "genSPRefNO", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * Returns the reply as an Integer wrapper. A null reply comes back as null rather than
	 * failing, because nothing is unboxed.
	 */
	public Integer isShp(Map job)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = job;
		
		try {
			return (Integer) invoke("KFF_Business", "roadAbstractJobManager", "isShp", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	/**
	 * Three-String form. The two-argument overload below sends the same remote name; only the
	 * array lengths differ.
	 */
	public String isRicohGroup(String ricohGroupsXml, String code, String mappingField) throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = ricohGroupsXml;
		paramTypes[1] = String.class;
		params[1] = code;
		paramTypes[2] = String.class;
		params[2] = mappingField;
		
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "isRicohGroup", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Two-String form of the overload above, sharing its remote method name.
	 */
	public String isRicohGroup(String code, String fld) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		
		
		paramTypes[0] = String.class;
		params[0] = code;
		paramTypes[1] = String.class;
		params[1] = fld;
		
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "isRicohGroup", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * One Long argument returning the remote Map.
	 */
	public Map findJobotherOnly(Long newUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = newUnid;
		
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "findJobotherOnly", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * Same one-Long-to-Map shape, sent under a different remote name.
	 */
	public Map findJobOnly(Long vo2unid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = vo2unid;
		
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "findJobOnly", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * Single key in; the remote Map is returned unchanged apart from the cast.
	 */
	public Map findJobAndJobother(Long jobUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "findJobAndJobother", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * Single key lookup. BusinessException passes through and anything else is wrapped.
	 */
	public Map getJobByUnid(Long jobUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "getJobByUnid", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The lot id is passed as a String, so its slot is declared String.class.
	 */
	public List queryJobsByConsolLotUnid(String consolLotUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = consolLotUnid;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "queryJobsByConsolLotUnid", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The second slot carries the boxed isDetach flag as Boolean.class.
	 */
	public List listChildern(Long jobUnid, boolean isDetach) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = Boolean.class;
		params[1] = isDetach;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "listChildern", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * One Long argument returning a List.
	 */
	public List listOnlyMyChilds(Long jobUnid)throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "listOnlyMyChilds", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		
	}
	
	/**
	 * Same one-Long-to-List shape, sent to the remote "listSelfandParents".
	 */
	public List listSelfandParents(Long jobbUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobbUnid;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "listSelfandParents", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The isAll flag is boxed into the second slot as Boolean.class.
	 */
	public List listParents(Long jobUnid, boolean isAll) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = Boolean.class;
		params[1] = isAll;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "listParents", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * One Long argument; the reply is cast to List.
	 */
	public List listOnlyMyParents(Long jobUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "listOnlyMyParents", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * No checked exception is declared. A null reply returns null, because the Long wrapper is not
	 * unboxed.
	 */
	public Long getMasterDirectJobUnid(Long jobUnid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			return (Long) invoke("KFF_Business", "roadAbstractJobManager", "getMasterDirectJobUnid", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	/**
	 * Unboxes the Boolean reply. A null reply raises NullPointerException, and the catch wraps it.
	 */
	public boolean isMasterorDirect(Long unid )
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			return (Boolean) invoke("KFF_Business", "roadAbstractJobManager", "isMasterorDirect", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	/**
	 * Wraps every failure in a RuntimeException; the reply is cast to Map.
	 */
	public Map getSuperMasterInfo(Long unid)
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "getSuperMasterInfo", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	/**
	 * One Long argument. The Long reply is returned as is, so null stays null.
	 */
	public Long getConsoleUnid( Long houseUnid ) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = houseUnid;
		try {
			return (Long) invoke("KFF_Business", "roadAbstractJobManager", "getConsoleUnid", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * No checked exception is declared; the reply is cast to String.
	 */
	public String getShpType( Long houseUnid )
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = houseUnid;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "getShpType", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
    /**
     * Same one-Long-to-String shape as getShpType, sent to another remote method.
     */
    public String getBizType( Long unid )
    {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "getBizType", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
    }
    
    /**
     * Single key; BusinessException passes through.
     */
    public Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "getOnlyMasterJobInfo", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			} 
		}
	}
	
	/**
	 * Returns the Long reply without unboxing, so a null reply returns null.
	 */
	public Long getTopParentJobUnid(Long jobUnid) throws BusinessException 
	 {
			Class[] paramTypes = new Class[1];
			Object[] params = new Object[1];
			paramTypes[0] = Long.class;
			params[0] = jobUnid;
			try {
				return (Long) invoke("KFF_Business", "roadAbstractJobManager", "getTopParentJobUnid", paramTypes, params,
						true, true, false);
			} catch (Exception e) {
				if ( e instanceof BusinessException ) {
					throw (BusinessException) e;
				} else {
					throw new RuntimeException(e);
				}
			}
	 }

	/**
	 * Same one-Long-to-Long shape as getTopParentJobUnid, sent to another remote method.
	 */
	public Long getParentJobUnid(Long jobUnid) throws BusinessException 
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			return (Long) invoke("KFF_Business", "roadAbstractJobManager", "getParentJobUnid", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * One Long argument returning a List.
	 */
	public  List listAllRelationTree(Long jobUnid) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "listAllRelationTree", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ){
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Map/User pair returning the generated number as a String.
	 */
	public String genJobno(Map job, User user) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = job;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "genJobno", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Same packing as genJobno, sent to another remote method.
	 */
	public String genIntoWHNo(Map job, User user) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = job;
		paramTypes[1] = User.class;
		params[1] = user;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "genIntoWHNo", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The unid is declared String.class here, unlike most methods, which send it as a Long.
	 */
	public void updateTariffStatus(String unid, User user) throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		
		paramTypes[0] = String.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "updateTariffStatus", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * One Map argument returning the remote Map.
	 */
	public Map findLocalDesc(Map vo) throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = vo;		
		try {
			return (Map) invoke("KFF_Business", "roadAbstractJobManager", "findLocalDesc", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Three String arguments in a fixed order. No throws clause, so all failures are wrapped.
	 */
	public List checkNoUnique(String jobno, String shpno, String bkno)
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		
		paramTypes[0] = String.class;
		params[0] = jobno;
		paramTypes[1] = String.class;
		params[1] = shpno;
		paramTypes[2] = String.class;
		params[2] = bkno;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "checkNoUnique", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	/**
	 * One Long argument; the reply is cast to List.
	 */
	public List getChildernUnidList(Long jobUnid) 
	throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "getChildernUnidList", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Same one-Long-to-List packing as getChildernUnidList.
	 */
	public List listHousesWithSameMaster(Long jobUnid) throws BusinessException 
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "listHousesWithSameMaster", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Same arguments as listHousesWithSameMaster, sent to a separate remote method.
	 */
	public List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException 
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "listHousesWithSameMasterByHouse", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * One Long argument returning a List.
	 */
	public List queryJobUnidsOfOrderByOrderId(Long orderId) 
	throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = orderId;
		
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "queryJobUnidsOfOrderByOrderId", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Long/User pair sent to "updateByandDate", a separate remote method from jobUpdateByandDate.
	 */
	public void updateByandDate(Long jobUnid, User user) 
	throws BusinessException 
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "updateByandDate", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The reply is cast to java.util.Date; a null reply returns null.
	 */
	public Date getJCBaseDate(Long unid) 
	throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Date) invoke("KFF_Business", "roadAbstractJobManager", "getJCBaseDate", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Three slots in the order Long, User, String.
	 */
	public void lockSingleFin(Long jobUnid, User user, String period) 
	throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = String.class;
		params[2] = period;
		
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "lockSingleFin", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Same one-Long-to-Date shape as getJCBaseDate, sent under a different remote name.
	 */
	public Date findJCBaseDate(Long jobUnid) 
	throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Date) invoke("KFF_Business", "roadAbstractJobManager", "findJCBaseDate", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The date and the boxed flag travel as Date.class and Boolean.class in the second and third
	 * slots.
	 */
	public String findClosePeriod(Long jobUnid, Date jcBaseDate, boolean isCalVat) 
	throws BusinessException
	{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = Date.class;
		params[1] = jcBaseDate;
		paramTypes[2] = Boolean.class;
		params[2] = isCalVat;
		
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "findClosePeriod", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The catch has no BusinessException branch, so every failure, including a server
	 * BusinessException, is wrapped.
	 */
	public String findLockPeriod(Date jcBaseDate) 
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Date.class;
		params[0] = jcBaseDate;
		
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "findLockPeriod", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * A List in, a String out. All failures are wrapped.
	 */
	public String findMaxPeriod(List jobUnids) 
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = jobUnids;
		
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "findMaxPeriod", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * One Long argument. Like the two methods above, it wraps every failure.
	 */
	public String findMaxBillingPeriod(Long jobUnid) 
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "findMaxBillingPeriod", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			{
				throw new RuntimeException(e);
			}
		}
	}
    /**
     * Long/User pair; void, with BusinessException passed through.
     */
    public void closeSingleFin(Long jobUnid, User user) 
	throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "closeSingleFin", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Takes only the key. Void, so only exceptions signal a problem.
	 */
	public void openSingleFin(Long jobUnid) 
	throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "openSingleFin", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Single-key unlock; BusinessException passes through.
	 */
	public void unlockSingleFin(Long jobUnid) 
	throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			invoke("KFF_Business", "roadAbstractJobManager", "unlockSingleFin", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The cast to primitive boolean unboxes the reply. A null reply throws NullPointerException,
	 * which is wrapped rather than rethrown as a BusinessException.
	 */
	public boolean isJobLocked(Long jobUnid)
	throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (boolean) invoke("KFF_Business", "roadAbstractJobManager", "isJobLocked", paramTypes, params,
					true, true, false);
			
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Same unboxing as isJobLocked; a null reply ends in a wrapped NullPointerException.
	 */
	public boolean isJobClosed(Long jobUnid)
	throws BusinessException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (boolean) invoke("KFF_Business", "roadAbstractJobManager", "isJobClosed", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Only PersistenceException passes through. A BusinessException from the server is wrapped
	 * like any other exception.
	 */
	public List batchFindJobbyAnyFields(List jobVo ) 
	throws PersistenceException
	{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = jobVo;
		try {
			return (List) invoke("KFF_Business", "roadAbstractJobManager", "batchFindJobbyAnyFields", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof PersistenceException ) {
				throw (PersistenceException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Two String arguments returning a String. It is a different remote method from the
	 * two-argument overload further up.
	 */
	public String isRicohGroupRef(String code, String mappingField) 
	throws BusinessException
	{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = code;
		paramTypes[1] = String.class;
		params[1] = mappingField;
		try {
			return (String) invoke("KFF_Business", "roadAbstractJobManager", "isRicohGroupRef", paramTypes, params,
					true, true, false);
		} catch (Exception e) {
			if ( e instanceof BusinessException ) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Shared by every public method. It builds the delegation request, runs it through the
	 * business event flow and turns the first response into a return value or a thrown exception.
	 */
	private Object invoke(String comp, String service, String method,
			Class[] paramTypes, Object[] params, boolean needLock,
			boolean needTrans, boolean isBMT) throws Exception {
		// The request carries component, service, method name and both arrays. It is the only
		// thing put into the flow.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(comp);
		request.setServiceName(service);
		request.setMethodName(method);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		// The flow reads its input from a map; the request sits under the key "request".
		Map flowVars = new HashMap();
		flowVars.put("request", request);
		// doBusiness receives the flags in the order lock, BMT, transaction, which differs from
		// this method's parameter order. With the callers' true, true, false, that means needLock
		// true, isBMT false and needTrans true.
		List responces = BusinessEventHelper.doBusiness("remote.invoker", flowVars, needLock, isBMT, needTrans);
		// A null or empty response list both lead to the same "no data be returned."
		// RuntimeException.
		if(responces != null && responces.size() > 0) {
			// Only the first response is read; any later entries in the list are ignored.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) responces.get(0);
			if(res != null) {
				// a server-side exception comes back serialized and is rethrown here
				if(res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is applied before readObject, so the stream only yields classes
					// that MKBServiceDelegationResponse.EXCEPTION_FILTER lets through.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// If the decoded object is not an Exception, the cast throws
					// ClassCastException. The caller's catch then wraps it in a RuntimeException.
					throw (Exception) ois.readObject();
				} else {
					return res.getReturnObj();
				}
			} else {
				// A null first response gets the same message as an empty list, so the two cases
				// look alike to the caller.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			// Raised when doBusiness returns null or an empty list. The public wrappers catch it
			// and wrap it again.
			throw new RuntimeException("no data be returned.");
		}
	}
}
