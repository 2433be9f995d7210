/*
 * Forwards each AEJobManager operation to a remote component, KFF_Business, service AEJobManager,
 * through one private helper. Each public method packs its arguments into a Class[] of declared
 * types and a parallel Object[] of values, then hands both to invoke together with the remote
 * method's name as a string. invoke wraps them in an MKBServiceDelegationRequest and dispatches it
 * with BusinessEventHelper.doBusiness under the event name remote.invoker. The first element of
 * the returned list carries either a return value, which the caller casts to its own declared
 * type, or a serialized exception that invoke rebuilds and throws. Each caller lets through the
 * checked exceptions its signature allows and wraps every other exception in a RuntimeException.
 * The class has no fields, so calls share no state and can come in any order.
 */
package com.dormerex.als.server.ae;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.AEJobManager;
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
 * Declares no fields, so nothing carries over from one call to the next. All behaviour lives in
 * the per-method argument packing and the shared invoke helper at the end of the class.
 */
public class AEJob implements MKernelSerivceStub, AEJobManager {

	/**
	 * Sends que and user to the remote method addAEJobForImport and returns the Map it produced.
	 * The cast is inside the try, so a non-Map result raises ClassCastException, and the catch
	 * turns that into a RuntimeException. A null result passes the cast and is returned as null. A
	 * BusinessException rebuilt by invoke leaves unchanged, so callers see the remote business
	 * error type directly.
	 */
	@Override
	public Map addAEJobForImport(Map que, User user) throws BusinessException {
		// Starts as null. The try either replaces it with the cast result or the method leaves by
		// throwing, so the return statement never sees a value from a failed call.
		Map rsl = null;
		
		// pTypes and params line up by position: pTypes[0] is Map.class for que, and pTypes[1] is
		// User.class for user. Reordering one array without the other sends mismatched type and
		// value pairs in the request.
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{que, user};
		Object _rsl;
		try {
			// The trailing true, true, false are invoke's useLocal, validateVersion and
			// checkDistributionID flags. Every call in this class passes this same triple.
			_rsl = invoke("KFF_Business", "AEJobManager", "addAEJobForImport",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			// Only BusinessException keeps its identity. Any other Exception is wrapped, including
			// the RuntimeException that invoke throws when no response arrives, so the original
			// ends up as the cause of a new RuntimeException.
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Packs its arguments exactly like addAEJobForImport and differs only in the remote method
	 * string updateAEJobForImport. A misspelt string here still compiles and reaches the remote
	 * side as the wrong name.
	 */
	@Override
	public Map updateAEJobForImport(Map que, User user) throws BusinessException {
		Map rsl = null;
		
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{que, user};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "updateAEJobForImport",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards without a result: the value returned by invoke is discarded, so only a thrown
	 * exception tells the caller anything about the outcome.
	 */
	@Override
	public void updateForSitaFFA(Map que, User user) throws BusinessException {
		
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{que, user};

		try {
			invoke("KFF_Business", "AEJobManager", "updateForSitaFFA",
					pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Returns the remote Map as is, or null when the remote side returned null. No key of que is
	 * read or checked on this side before sending.
	 */
	@Override
	public Map getDefaultMAWBNo(Map que, User user) throws BusinessException {
		Map rsl = null;
		
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{que, user};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getDefaultMAWBNo",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Declares no checked exception, so the catch has no BusinessException branch. A business
	 * error raised remotely arrives as the cause of a RuntimeException, and callers must inspect
	 * getCause to tell it apart from a transport failure.
	 */
	@Override
	public List checkNoUnique(Map que) {
		List rsl = null;
		// Sends a one-element type array. The overload checkNoUnique(String, String, String) uses
		// the same remote name with three String.class entries, so only the array contents tell
		// the two requests apart.
		Class[] pTypes = new Class[]{Map.class};
		Object[] params = new Object[]{que};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "checkNoUnique",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}
	
	/**
	 * Forwards m and u under the remote name addAirBooking and returns the Map result, passing
	 * BusinessException through unchanged.
	 */
	@Override
	public Map addAirBooking(Map m,User u) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{m, u};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addAirBooking",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;	
	}

	/**
	 * Unboxes the remote Boolean inside the try. If the remote side returns null, booleanValue
	 * throws NullPointerException, which the catch wraps in a RuntimeException, so false is
	 * returned only when the remote answer really was false.
	 */
	@Override
	public boolean isB2BJob(String jobPartner,Long orgPartner) throws BusinessException{
		boolean rsl = false;
		// jobPartner and orgPartner map to String.class and Long.class by position. A null
		// orgPartner still travels as a null element of params.
		Class[] pTypes = new Class[]{String.class, Long.class};
		Object[] params = new Object[]{jobPartner, orgPartner};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "isB2BJob",
					pTypes, params, true, true, false);
			Boolean __rsl = (Boolean)_rsl;
			rsl = __rsl.booleanValue();
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;	
	}
	
	/**
	 * The argument array is named p because params is already the name of the method's own Map
	 * argument. That Map is the array's only element.
	 */
	@Override
	public void handleAEB2B(Map params) throws BusinessException {
		Class[] pTypes = new Class[]{Map.class};
		Object[] p = new Object[]{params};

		try {
			invoke("KFF_Business", "AEJobManager", "handleAEB2B", pTypes, p, true,
					true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}
	
	public Map findAirJobByPK(Long unid) throws BusinessException{
		Map map = null;
		
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		Object _map;
		try {
			_map = invoke("KFF_Business", "AEJobManager", "findAirJobByPK", pTypes,
					params, true, true, false);
			map = (Map) _map;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return map;
	}

	/**
	 * Single Long argument forwarded as findAirConsolInfo. The result is cast to Map inside the
	 * try, so a wrong result type surfaces as a RuntimeException rather than a BusinessException.
	 */
	@Override
	public Map findAirConsolInfo(Long unid) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findAirConsolInfo",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Declares no checked exception. Every failure, business or transport, reaches the caller as a
	 * RuntimeException whose cause is the original exception.
	 */
	public Map rebuildCostForConsole(Map que){
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class};
		Object[] params = new Object[]{que};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "rebuildCostForConsole",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
				throw new RuntimeException(e);
			}
		return rsl;
	}
	
	/**
	 * Like findAirJobByPK but also sends the user, as the second element with User.class at
	 * pTypes[1]. The remote name is findAllAirJobByPK.
	 */
	public Map findAllAirJobByPK(Long unid, User user) throws BusinessException {
		Map map = null;
		
		Class[] pTypes = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { unid, user };
		Object _map;
		try {
			_map = invoke("KFF_Business", "AEJobManager", "findAllAirJobByPK", pTypes, params, true, true, false);
			map = (Map) _map;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return map;
	}
	
	/**
	 * Sends inputMap and user as updateAirAWB and returns the Map the remote side sends back. The
	 * caller's inputMap object is not reassigned here.
	 */
	public Map updateAirAWB(Map inputMap, User user) throws BusinessException{
		Map map = null;
		
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] {inputMap, user };
		Object _map;
		try {
			_map = invoke("KFF_Business", "AEJobManager", "updateAirAWB", pTypes, params, true, true, false);
			map = (Map) _map;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return map;
	}
	
	/**
	 * Forwards without a result. invoke's return value is dropped, and only BusinessException
	 * keeps its own type on the way out.
	 */
	public void updateAirBooking(Map map, User user) throws BusinessException{
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] {map, user };
		try {
			invoke("KFF_Business", "AEJobManager", "updateAirBooking", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Takes one Map and declares no checked exceptions, so every failure is wrapped in
	 * RuntimeException before reaching the caller.
	 */
	@Override
	public Map handleConsoleCost(Map inMap) {
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class};
		Object[] params = new Object[]{inMap};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "handleConsoleCost",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}
	
	/**
	 * The two-argument form of addAirAWB. All three overloads send the same remote name and differ
	 * only in pTypes: [Map, User] here, [Map, User, Boolean] and [Map, User, Boolean, Boolean] in
	 * the others.
	 */
	@Override
	public Map addAirAWB(Map inMap, User user) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{inMap, user};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addAirAWB",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * isBatch is a primitive that autoboxes to Boolean when params is built, matching the
	 * Boolean.class entry in pTypes. For example, isBatch = true sends params = {inMap, user,
	 * Boolean.TRUE}.
	 */
	@Override
	public Map addAirAWB(Map inMap, User user, boolean isBatch) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class, User.class, Boolean.class};
		Object[] params = new Object[]{inMap, user, isBatch};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addAirAWB",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Adds hasAttachedHouse as a fourth boxed Boolean. The two flags travel by position, so
	 * isBatch is always params[2] and hasAttachedHouse params[3].
	 */
	@Override
	public Map addAirAWB(Map inMap, User user, boolean isBatch, boolean hasAttachedHouse) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class, User.class, Boolean.class,Boolean.class};
		Object[] params = new Object[]{inMap, user, isBatch,hasAttachedHouse};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addAirAWB",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * The Long comes first and the Map second, in both arrays. The remote name is addAirRelated,
	 * and no result is returned.
	 */
	@Override
	public void addAirRelated(Long orgUnid, Map param) throws BusinessException {
		Class[] pTypes = new Class[]{Long.class, Map.class};
		Object[] params = new Object[]{orgUnid, param};
		try {
			invoke("KFF_Business", "AEJobManager", "addAirRelated",
					pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Converts the remote Boolean to a primitive. A null or non-Boolean result becomes a
	 * RuntimeException rather than a false return.
	 */
	@Override
	public boolean hasRoute(Long jobUnid)
			throws BusinessException {
		boolean rsl = false;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "hasRoute", pTypes,
					params, true, true, false);
			Boolean _mapsRsl = (Boolean) _rsl;
			rsl = _mapsRsl.booleanValue();
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards orderMap and user as addAirOrder and returns the remote Map, which may be null.
	 */
	@Override
	public Map addAirOrder(Map orderMap, User user) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{orderMap, user};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addAirOrder",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards without a result. Exceptions other than BusinessException, including a missing
	 * response, reach the caller wrapped in RuntimeException.
	 */
	@Override
	public void convertAttachedBookingToBill(Map inMap, User user) throws BusinessException {
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{inMap, user};
		try {
			invoke("KFF_Business", "AEJobManager", "convertAttachedBookingToBill",
					pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends the remote name propagetConsol2child exactly as spelt here. The string must keep that
	 * spelling to reach the same remote method.
	 */
	@Override
	public void propagetConsol2child(Map consolInfo, User u) throws BusinessException {
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{consolInfo, u};
		try {
			invoke("KFF_Business", "AEJobManager", "propagetConsol2child",
					pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends the consol unid and the user, with pTypes [Long, User]. The method returns nothing and
	 * passes BusinessException through.
	 */
	@Override
	public void propagateImportConsol(Long consolUnid, User u) throws BusinessException {
		Class[] pTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{consolUnid, u};
		try {
			invoke("KFF_Business", "AEJobManager", "propagateImportConsol",
					pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Mirrors propagateImportConsol with the remote name propagateExportConsol. The argument types
	 * and the exception handling are identical.
	 */
	@Override
	public void propagateExportConsol(Long consolUnid, User u) throws BusinessException {
		Class[] pTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{consolUnid, u};
		try {
			invoke("KFF_Business", "AEJobManager", "propagateExportConsol",
					pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Five positional arguments. params[1] is a List, so pTypes[1] is List.class, and consNo and
	 * carrier both map to String.class, so swapping them at a call site still compiles and sends
	 * them swapped.
	 */
	public void propagateConsolInfo(Long consolUnid,List housePlusUnverifiedAirLinter,String consNo,String carrier,User user) throws BusinessException{
		Class[] pTypes = new Class[]{Long.class, List.class, String.class, String.class, User.class};
		Object[] params = new Object[]{consolUnid, housePlusUnverifiedAirLinter, consNo, carrier, user};
		try {
			invoke("KFF_Business", "AEJobManager", "propagateConsolInfo",
					pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**获取Consol的原始数据 **/
	public String getOriginal(Long consolUnid, String carrier) throws BusinessException{
		// Casts the remote result to String. A null result is returned as null, and a non-String
		// result becomes a RuntimeException wrapping ClassCastException.
		String no = null;
		Class[] pTypes = new Class[]{Long.class, String.class};
		Object[] params = new Object[]{consolUnid, carrier};
		Object _no;
		try {
			_no = invoke("KFF_Business", "AEJobManager", "getOriginal",
					pTypes, params, true, true, false);
			no = (String) _no;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return no;
	}
	
	/**
	 * The caller's Map is itself named params, so the array sent is p = {params, u} with types
	 * [Map, User].
	 */
	@Override
	public void attachHouseToConsol(Map params, User u) throws BusinessException {
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] p = new Object[]{params, u};
		try {
			invoke("KFF_Business", "AEJobManager", "attachHouseToConsol",
					pTypes, p, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends only the Map, without any user, under the remote name detachHouseToConsol.
	 */
	@Override
	public void detachHouseToConsol(Map params) throws BusinessException {
		Class[] pTypes = new Class[]{Map.class};
		Object[] p = new Object[]{params};
		try {
			invoke("KFF_Business", "AEJobManager", "detachHouseToConsol",
					pTypes, p, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Two checked types pass through: PersistenceException is tested first, then
	 * BusinessException. Anything else, such as a ClassCastException when the result is not an
	 * AirLotInfo, becomes a RuntimeException.
	 */
	@Override
	public AirLotInfo getRouteDTO(Long consolUnid) throws PersistenceException,
			BusinessException {
		AirLotInfo dto = null;
		
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { consolUnid };
		Object _dto;
		try {
			_dto = invoke("KFF_Business", "AEJobManager", "getRouteDTO", pTypes,
					params, true, true, false);
			dto = (AirLotInfo)_dto;
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException) e;
			}else if (e instanceof BusinessException) {
				throw (BusinessException) e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return dto;
	}
	
	/**
	 * Returns the remote List unchanged. The local __rsl holds the raw Object before the cast.
	 */
	@Override
	public List sumAirHouse(Long consolUnid) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{consolUnid};
		Object __rsl;
		try {
			__rsl = invoke("KFF_Business", "AEJobManager", "sumAirHouse",
					pTypes, params, true, true, false);
			rsl = (List)__rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Forwards map and user as addAirJobForImport and returns the Map result, or null.
	 */
	@Override
	public Map addAirJobForImport(Map map, User user) throws BusinessException {
		Map rsl = null;
		
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{map, user};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addAirJobForImport",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Returns from inside the try instead of through a local. The catch always throws, so the
	 * method needs no return after it.
	 */
	@Override
	public Map updateAirJobForImport(Map map, User user) throws BusinessException{
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{map, user};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "updateAirJobForImport",
					pTypes, params, true, true, false);
			return (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Three arguments in the order Long, Map, User, in both arrays. Nothing is returned.
	 */
	@Override
	public void updateULDForImport(Long orgUnid, Map param, User user)
			throws BusinessException {
		Class[] pTypes = new Class[]{Long.class, Map.class, User.class};
		Object[] params = new Object[]{orgUnid, param, user};
		try {
			invoke("KFF_Business", "AEJobManager", "updateULDForImport",
					pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Declares no checked exception, so even a remote BusinessException reaches the caller only as
	 * the cause of a RuntimeException.
	 */
	@Override
	public List checkOthHShprKnown(Map que) {
		List rsl = null;
		Class[] pTypes = new Class[]{Map.class};
		Object[] params = new Object[]{que};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "checkOthHShprKnown",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * The generic add entry point: sends jobMap and user and returns the remote Map.
	 */
	@Override
	public Map add(Map jobMap, User user) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { jobMap, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "add", pTypes,
					params, true, true, false);
			rsl = (Map) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Splits by sending four arguments with types [Long, Integer, String, User]. For example, unid
	 * 101, shipmentNum 2 and newHouseNo "H2" produce params = {101L, 2, "H2", u} in that order.
	 * The result is cast to List.
	 */
	@Override
	public List split(Long unid, Integer shipmentNum, String newHouseNo,
			User u) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[]{Long.class, Integer.class, String.class, User.class};
		Object[] params = new Object[]{unid, shipmentNum, newHouseNo, u};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "split", pTypes,
					params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Sends que and user as delete and returns nothing. Only exceptions report failure.
	 */
	@Override
	public void delete(Map que, User user) throws BusinessException {
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { que, user };
		try {
			invoke("KFF_Business", "AEJobManager", "delete", pTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends the job unid and user as close, with the same argument shape as open below.
	 */
	@Override
	public void close(Long unid, User user) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { unid, user};
		try {
			invoke("KFF_Business", "AEJobManager", "close", pTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The counterpart of close, with the remote name open and identical argument and exception
	 * handling.
	 */
	@Override
	public void open(Long unid, User user) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { unid, user};
		try {
			invoke("KFF_Business", "AEJobManager", "open", pTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends jobMap and user as update and returns the Map the remote side produced.
	 */
	@Override
	public Map update(Map jobMap, User user) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { jobMap, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "update", pTypes,
					params, true, true, false);
			rsl = (Map) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * A single Long argument and no result. BusinessException passes through unchanged.
	 */
	@Override
	public void recalculateInConsole(Long consolUnid) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { consolUnid };
		try {
			invoke("KFF_Business", "AEJobManager", "recalculateInConsole",
					pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The two-argument addBL. The three-argument overload sends the same remote name with a third
	 * Boolean.class entry.
	 */
	@Override
	public Map addBL(Map inM, User u) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{inM, u};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addBL", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * isAddCopy autoboxes into params[2]. For example, false sends {inM, u, Boolean.FALSE} with
	 * pTypes [Map, User, Boolean].
	 */
	@Override
	public Map addBL(Map inM, User u, boolean isAddCopy) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class, User.class, Boolean.class};
		Object[] params = new Object[]{inM, u, isAddCopy};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addBL", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards inM and u as updateBL and returns the remote Map.
	 */
	@Override
	public Map updateBL(Map inM, User u) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{inM, u};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "updateBL", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards param and user as addBooking and returns the Map result.
	 */
	@Override
	public Map addBooking(Map param, User user) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { param, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addBooking", pTypes,
					params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * The remote name is addBasicOrder. The arguments and exception handling match addBooking.
	 */
	@Override
	public Map addBasicOrder(Map param, User user) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{param, user};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addBasicOrder", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Declares no checked exception and unboxes the result. A null result throws
	 * NullPointerException inside the try, which is wrapped in a RuntimeException.
	 */
	@Override
	public boolean needConvert2BLBySono(Map orderF) {
		boolean rsl = false;
		Class[] pTypes = new Class[] { Map.class };
		Object[] params = new Object[] { orderF };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "needConvert2BLBySono",
					pTypes, params, true, true, false);
			rsl = ((Boolean)_rsl).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}
	
	/**
	 * Forwards param and user as updateBooking and returns the remote Map.
	 */
	@Override
	public Map updateBooking(Map param, User user) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { param, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "updateBooking", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * A single Long and no result. Only BusinessException keeps its type.
	 */
	@Override
	public void detachHouseFromMaster(Long unid) throws BusinessException {
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			invoke("KFF_Business", "AEJobManager", "detachHouseFromMaster", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends jobUnid and user as voidBL. The method returns nothing.
	 */
	@Override
	public void voidBL(Long jobUnid, User user) throws BusinessException{
		Class[] pTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{jobUnid, user};
		try {
			invoke("KFF_Business", "AEJobManager", "voidBL", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Declares no checked exception, so every failure is wrapped. The parameter is named jobUnin
	 * and is sent as the first element.
	 */
	@Override
	public void cancelCombine(Long jobUnin, User user) {
		Class[] pTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{jobUnin, user};
		try {
			invoke("KFF_Business", "AEJobManager", "cancelCombine", pTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Declares no checked exception. A remote business error arrives wrapped in RuntimeException.
	 */
	@Override
	public Map loadAWBInfo(Long jobUnid) {
		Map rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "loadAWBInfo", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * Sends a List of unids. The Long overload below uses the same remote name closeFin, and
	 * pTypes[0] is the only difference: List.class here, Long.class there.
	 */
	@Override
	public void closeFin(List unids, User user) throws BusinessException {
		Class[] pTypes = new Class[] { List.class, User.class };
		Object[] params = new Object[] { unids, user };
		try {
			invoke("KFF_Business", "AEJobManager", "closeFin", pTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The single-job form of closeFin: pTypes [Long, User] with the same remote name as the List
	 * form.
	 */
	@Override
	public void closeFin(Long jobUnid, User user) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { jobUnid, user };
		try {
			invoke("KFF_Business", "AEJobManager", "closeFin", pTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The batch form of openFin, with List.class at pTypes[0].
	 */
	@Override
	public void openFin(List unids, User user) throws BusinessException {
		Class[] pTypes = new Class[] { List.class, User.class };
		Object[] params = new Object[] { unids, user };
		try {
			invoke("KFF_Business", "AEJobManager", "openFin", pTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The single-job form of openFin. It shares the remote name with the List overload above.
	 */
	@Override
	public void openFin(Long jobUnid, User user) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { jobUnid, user };
		try {
			invoke("KFF_Business", "AEJobManager", "openFin", pTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards orderInfo and user as convertBookingToBill and returns the Map result.
	 */
	@Override
	public Map convertBookingToBill(Map orderInfo, User user)
			throws BusinessException {
		Map rsl = null;		
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { orderInfo, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "convertBookingToBill", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		
		return rsl;
	}

	/**
	 * Sends the booking unid and the user. The remote name differs from convertBookingToBill only
	 * in its suffix, BL, and this one returns nothing.
	 */
	@Override
	public void convertBookingToBL(Long bookingUnid, User user) throws BusinessException{
		Class[] pTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{bookingUnid, user};
		try {
			invoke("KFF_Business", "AEJobManager", "convertBookingToBL", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The Long overload of confirmEBooking, which returns nothing. The Map overload below returns
	 * a Map under the same remote name.
	 */
	@Override
	public void confirmEBooking(Long bookingUnid) throws BusinessException{
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{bookingUnid};
		try {
			invoke("KFF_Business", "AEJobManager", "confirmEBooking", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The Map overload: pTypes [Map] distinguishes it from the Long form, and the remote result is
	 * cast to Map.
	 */
	@Override
	public Map confirmEBooking(Map bookingF) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class};
		Object[] params = new Object[]{bookingF};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "confirmEBooking", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Sends the booking unid and the reason String, in that order. A null reason is sent as a null
	 * element.
	 */
	@Override
	public void rejectEBooking(Long bookingUnid, String reason)
			throws BusinessException {
		Class[] pTypes = new Class[]{Long.class, String.class};
		Object[] params = new Object[]{bookingUnid, reason};
		try {
			invoke("KFF_Business", "AEJobManager", "rejectEBooking", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * A single Long, with no user and no result.
	 */
	@Override
	public void updateQuoteStatus(Long bookingUnid) throws BusinessException{
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{bookingUnid};
		try {
			invoke("KFF_Business", "AEJobManager", "updateQuoteStatus", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends null for both pTypes and params rather than empty arrays. invoke passes those nulls
	 * unchanged into the request.
	 */
	@Override
	public String getCostType() {
		String rsl = null;
		Class[] pTypes = null;
		Object[] params = null;
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getCostType", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}
	
	/**
	 * Same shape as getCostType, with null type and argument arrays, and a String result.
	 */
	@Override
	public String getRevenueType() {
		String rsl = null;
		Class[] pTypes = null;
		Object[] params = null;
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getRevenueType",
					pTypes, params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}
	
	/**
	 * Declares no checked exception. inputMap and key go as [Map, String], and the result is cast
	 * to Map.
	 */
	@Override
	public Map pickMap(Map inputMap,String key){
		Map target = null;
		Class[] pTypes = new Class[]{Map.class,String.class};
		Object[] params = new Object[]{inputMap,key};
		Object _target;
		
		try{
			_target = invoke("KFF_Business", "AEJobManager", "pickMap", pTypes, params, true, true, false);
			target = (Map)_target;
			
		}catch (Exception e){
			throw new RuntimeException(e);
		}
		
		return target;
	}
	
	/**
	 * Forwards the job unid and user as getJobAndBasicRelated and returns the Map.
	 */
	@Override
	public Map getJobAndBasicRelated(Long jobUnid, User user) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { jobUnid, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getJobAndBasicRelated", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Differs from getJobAndBasicRelated only in the remote method name. The arguments and
	 * exception handling are the same.
	 */
	@Override
	/** 获取Job基本的关联数据 **/
	public Map getAllJobAndBasicRelated(Long jobUnid, User user) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { jobUnid, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getAllJobAndBasicRelated", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Returns the remote List, or null if the remote side returned null.
	 */
	@Override
	public List getRFJobs(Long jobUnid) throws BusinessException{
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getRFJobs", pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * The one-argument totCostAndRev. The overload below adds a String under the same remote name.
	 */
	@Override
	public void totCostAndRev(Long jobUnid) throws BusinessException{
		Class[] pTypes = new Class[] {Long.class};
		Object[] params = new Object[] {jobUnid};
		try {
			invoke("KFF_Business", "AEJobManager", "totCostAndRev", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * pTypes [Long, String] selects the two-argument form. updateTableName is sent as given.
	 */
	@Override
	public void totCostAndRev(Long jobUnid, String updateTableName) throws BusinessException{
		Class[] pTypes = new Class[] { Long.class,String.class };
		Object[] params = new Object[] { jobUnid, updateTableName };
		try {
			invoke("KFF_Business", "AEJobManager", "totCostAndRev", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Returns the generated number as a String. The cast fails into a RuntimeException if the
	 * remote value is not a String.
	 */
	@Override
	public String genShpNo(Map jobInfo, User user) throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { jobInfo, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "genShpNo", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards quoteInfo and user as genQuoteNo and returns the String result.
	 */
	@Override
	public String genQuoteNo(Map quoteInfo, User user) throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { quoteInfo, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "genQuoteNo", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards paramMap and user as genQuoteSubNo, with the same String handling as genQuoteNo.
	 */
	@Override
	public String genQuoteSubNo(Map paramMap, User user) throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { paramMap, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "genQuoteSubNo", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards paramMap and user as genBookingNo and returns the String.
	 */
	@Override
	public String genBookingNo(Map paramMap, User user) throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { paramMap, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "genBookingNo", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Unboxes the remote Boolean. A null result becomes a RuntimeException instead of false.
	 */
	@Override
	public boolean confirmPropagateLot(Map paramMap) throws BusinessException {
		boolean rsl = false;
		Class[] pTypes = new Class[]{Map.class};
		Object[] params = new Object[]{paramMap};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "confirmPropagateLot",
					pTypes, params, true, true, false);
			Boolean __rsl = (Boolean)_rsl;
			rsl = __rsl.booleanValue();
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * A single Map argument and no result.
	 */
	@Override
	public void updateConsolJob(Map consolJob) throws BusinessException {
		Class[] pTypes = new Class[] { Map.class};
		Object[] params = new Object[] { consolJob };
		try {
			invoke("KFF_Business", "AEJobManager", "updateConsolJob", pTypes, params,
					true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends combineConsolJobUnid and returns the remote Map.
	 */
	@Override
	public Map sumHouse(Long combineConsolJobUnid) throws BusinessException{
		Map rsl = null;
		
		Class[] pTypes = new Class[] {Long.class};
		Object[] params = new Object[] {combineConsolJobUnid};
		
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "sumHouse", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		
		return rsl;
	}
	
	/**
	 * Returns the List produced remotely for the job unid.
	 */
	@Override
	public List getChildItem(Long jobUnid) throws BusinessException{
		List rsl = null;
		
		Class[] pTypes = new Class[] {Long.class};
		Object[] params = new Object[] {jobUnid};
		
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getChildItem", pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		
		return rsl;
	}
	
	/**
	 * The remote name is getShpmentList, spelt as here. The result is cast to List.
	 */
	@Override
	public List getShpmentList(Long jobUnid) throws BusinessException {
		List rsl = null;
		
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getShpmentList", pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		
		return rsl;
	}

	/**
	 * A single Long argument. Nothing is returned.
	 */
	@Override
	public void syncAllNo(Long consolUnid) throws BusinessException {
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{consolUnid};
		try {
			invoke("KFF_Business", "AEJobManager", "syncAllNo", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * The five-argument syncData. The seven-argument overload below extends both arrays with
	 * String.class and BigDecimal.class under the same remote name.
	 */
	@Override
	public void syncData(Long orgUnid, String orgType, Long consolUnid, Long houseUnid, String copyFlag)
			throws BusinessException {
		// Order is Long, String, Long, Long, String. consolUnid and houseUnid are both Long, so
		// swapping them at a call site compiles and sends them swapped.
		Class[] pTypes = new Class[] { Long.class, String.class, Long.class, Long.class, String.class };
		Object[] params = new Object[] { orgUnid, orgType, consolUnid, houseUnid, copyFlag };
		try {
			invoke("KFF_Business", "AEJobManager", "syncData", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Appends jobMode and decimal as params[5] and params[6]. pTypes must grow in step, or the
	 * request pairs the wrong types with the values.
	 */
	@Override
	public void syncData(Long orgUnid, String orgType, Long consolUnid, Long houseUnid, String copyFlag,
			String jobMode, BigDecimal decimal) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, String.class, Long.class, Long.class, String.class, String.class, BigDecimal.class};
		Object[] params = new Object[] { orgUnid, orgType, consolUnid, houseUnid, copyFlag, jobMode, decimal};
		try {
			invoke("KFF_Business", "AEJobManager", "syncData", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards the job unid as coloneJobInfo and returns the Map result.
	 */
	@Override
	public Map coloneJobInfo(Long jobUnid) throws BusinessException {
		Map rsl = null;
		
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "coloneJobInfo", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		
		return rsl;
	}
	
	public void refactorJobRelatedTables(Map outMasterJob) {
		Class[] pTypes = new Class[] { Map.class};
		Object[] params = new Object[] { outMasterJob};
		try {
			invoke("KFF_Business", "AEJobManager", "refactorJobRelatedTables", pTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Sends a List and returns a Map. Without a throws clause, every failure is wrapped.
	 */
	public Map totleCargo(List houseJobs){
		Map rsl = null;
		Class[] pTypes = new Class[]{List.class};
		Object[] params = new Object[]{houseJobs};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "totleCargo", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}
	
	/**
	 * Passes BusinessException through. Other failures, including a non-Map result, become
	 * RuntimeException.
	 */
	public Map checkCombin(Map inMap) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class};
		Object[] params = new Object[]{inMap};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "checkCombin", pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Declares no checked exception. Its three arguments are typed [Long, Long, String], and
	 * nothing is returned.
	 */
	@Override
	public void addJobLink(Long chargeableJobUnid, Long parentChildLotUnid, String link) {
		Class[] pTypes = new Class[] { Long.class, Long.class, String.class};
		Object[] params = new Object[] { chargeableJobUnid, parentChildLotUnid, link};
		try {
			invoke("KFF_Business", "AEJobManager", "addJobLink", pTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Unboxes the remote Boolean in one expression. A null result becomes a wrapped
	 * NullPointerException.
	 */
	@Override
	public boolean followConsole(Long masterJobUnid) throws BusinessException {
		boolean rsl = false;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { masterJobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "followConsole",
					pTypes, params, true, true, false);
			rsl = ((Boolean)_rsl).booleanValue();
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Casts the result to Long. A null result is returned as null.
	 */
	@Override
	public Long findUnidByJobNo(String jobNo, String jobLot) throws BusinessException {
		Long rsl = null;
		Class[] pTypes = new Class[] { String.class, String.class };
		Object[] params = new Object[] { jobNo, jobLot };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findUnidByJobNo",
					pTypes, params, true, true, false);
			rsl = (Long)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * The two-String form of findUnidByShpNo. The overload below adds a Boolean third type under
	 * the same remote name.
	 */
	@Override
	public Long findUnidByShpNo(String shpNo, String lotCode) throws BusinessException {
		Long rsl = null;
		Class[] pTypes = new Class[] { String.class, String.class };
		Object[] params = new Object[] { shpNo, lotCode };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findUnidByShpNo",
					pTypes, params, true, true, false);
			rsl = (Long)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * isOtherPrt autoboxes into params[2]. For example, true sends {shipNo, lotCode,
	 * Boolean.TRUE}.
	 */
	@Override
	public Long findUnidByShpNo(String shipNo, String lotCode, boolean isOtherPrt) throws BusinessException {
		Long rsl = null;
		Class[] pTypes = new Class[] { String.class, String.class, Boolean.class };
		Object[] params = new Object[] { shipNo, lotCode, isOtherPrt };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findUnidByShpNo",
					pTypes, params, true, true, false);
			rsl = (Long)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * The String comes first and the Long second, in both arrays.
	 */
	@Override
	public Map queryJobOtherInfo(String refNo, Long jobUnid) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[] { String.class, Long.class };
		Object[] params = new Object[] { refNo, jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "queryJobOtherInfo",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards orderInfo and user as addOrder and returns the Map.
	 */
	@Override
	public Map addOrder(Map orderInfo, User user) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { orderInfo, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addOrder",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * 以海转空, 以空转海
	 */
	@Override
	public Map tranMOtoSeaAir(Map job_map, User user, boolean _2Ocean) throws BusinessException {
		// _2Ocean autoboxes into params[2] with Boolean.class. The result is cast to Map.
		Map rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class, Boolean.class};
		Object[] params = new Object[] { job_map, user, _2Ocean};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "tranMOtoSeaAir",
					pTypes, params, true, true, false);
			rsl = (Map) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * isOutSource is an Integer and is sent as given, so null stays null.
	 */
	@Override
	public void changeIsOutSource(Long jobUnid, Integer isOutSource) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, Integer.class};
		Object[] params = new Object[] { jobUnid, isOutSource};
		try {
			invoke("KFF_Business", "AEJobManager", "changeIsOutSource", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Returns the remote List for the job.
	 */
	@Override
	public List getBookingsByJob(Long jobUnid) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getBookingsByJob",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Declares no checked exception. The String result is returned as is.
	 */
	@Override
	public String getBLNoRule(Map paramMap) {
		String result = null;
		Class[] pTypes = new Class[]{Map.class};
		Object[] params = new Object[]{paramMap};
		Object _result;
		try {
			_result = invoke("KFF_Business", "AEJobManager", "getBLNoRule", pTypes, params, true, true, false);
			result = (String)_result;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result;
	}

	/**
	 * Passes SQLException through, not BusinessException, so a remote BusinessException here
	 * reaches the caller wrapped in RuntimeException.
	 */
	@Override
	public String loadServiceType(Long jobUnid) throws SQLException {
		String rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "loadServiceType",
					pTypes, params, true, true, false);
			rsl = (String)_rsl;
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Forwards map and user as addJobForImport and returns the Map.
	 */
	@Override
	public Map addJobForImport(Map map, User user) throws BusinessException {
		Map rsl = null;
		
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{map, user};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "addJobForImport",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Forwards map and user as updateJobForImport and returns the Map.
	 */
	@Override
	public Map updateJobForImport(Map map, User user) throws BusinessException {
		Map rsl = null;
		
		Class[] pTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{map, user};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "updateJobForImport",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Two Map arguments, typed [Map, Map]. Swapping them at a call site compiles and sends them
	 * swapped.
	 */
	@Override
	public Map insertMasterJob(Map masterFieldsMap, Map relatedMasterFieldsMap) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[] { Map.class, Map.class };
		Object[] params = new Object[] { masterFieldsMap, relatedMasterFieldsMap };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "insertMasterJob",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Three arguments: Long, String and BigDecimal. Nothing is returned.
	 */
	@Override
	public void totCostAndRevForImport(Long jobUnid, String updateTableName, BigDecimal bd) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, String.class, BigDecimal.class };
		Object[] params = new Object[] { jobUnid, updateTableName, bd };
		try {
			invoke("KFF_Business", "AEJobManager", "totCostAndRevForImport", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Sends the job unid and user as jobUpdateByandDate.
	 */
	@Override
	public void jobUpdateByandDate(Long jobUnid, User u) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { jobUnid, u };
		try {
			invoke("KFF_Business", "AEJobManager", "jobUpdateByandDate", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The two-argument lockFin. The overload below adds a third List under the same remote name.
	 */
	@Override
	public void lockFin(List unids, User user) throws BusinessException {
		Class[] pTypes = new Class[] { List.class, User.class };
		Object[] params = new Object[] { unids, user };
		try {
			invoke("KFF_Business", "AEJobManager", "lockFin", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * pTypes [List, User, List] selects this form. The result List is passed as an argument, and
	 * nothing is returned to the caller directly.
	 */
	@Override
	public void lockFin(List unids, User user, List result) throws BusinessException {
		Class[] pTypes = new Class[] { List.class, User.class, List.class };
		Object[] params = new Object[] { unids, user, result };
		try {
			invoke("KFF_Business", "AEJobManager", "lockFin", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends the unids List and user as unlockFin.
	 */
	@Override
	public void unlockFin(List unids, User user) throws BusinessException {
		Class[] pTypes = new Class[] { List.class, User.class };
		Object[] params = new Object[] { unids, user };
		try {
			invoke("KFF_Business", "AEJobManager", "unlockFin", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Passes SQLException through. Four Strings are sent in order, so swapping jobNo and jobNo2
	 * compiles and sends them swapped.
	 */
	@Override
	public Map findParentJob(String company,String type,String jobNo,String jobNo2) throws SQLException{
		Map rsl = null;
		Class[] pTypes = new Class[] { String.class, String.class,String.class,String.class };
		Object[] params = new Object[] { company, type,jobNo,jobNo2 };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findParentJob",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
			
	/**
	 * Declares no checked exception. The filter Map goes as the only argument, and a Map comes
	 * back.
	 */
	@Override
	public Map doFilterForJobImport(Map jobInfoFilter) {
		Map rsl = null;
		Class[] pTypes = new Class[] { Map.class };
		Object[] params = new Object[] { jobInfoFilter };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "doFilterForJobImport",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * A single Long argument. The method returns nothing.
	 */
	@Override
	public void updateJobotherPrtCnt(Long jobUnid) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };

		try {
			invoke("KFF_Business", "AEJobManager", "updateJobotherPrtCnt",
					pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}

	}

	/**
	 * Sends null pTypes and params, like getCostType. The result is cast to Long and may be null.
	 */
	@Override
	public Long getUnid() throws BusinessException {
		Long rsl = null;
		Class[] pTypes = null;
		Object[] params = null;
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getUnid",
					pTypes, params, true, true, false);
			rsl = (Long)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Forwards que as findByPK and returns the Map.
	 */
	@Override
	public Map findByPK(Map que) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[]{Map.class};
		Object[] params = new Object[]{que};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findByPK",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
				if (e instanceof BusinessException) {
					throw (BusinessException)e;
				}else {
					throw new RuntimeException(e);
				}
			}
		return rsl;
	}

	/**
	 * Returns the List sent back by listSelfandChilds.
	 */
	@Override
	public List listSelfandChilds(Long jobUnid) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "listSelfandChilds",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Declares no checked exception. All failures become RuntimeException.
	 */
	@Override
	public Map getMasterDirectJobInfo(Long unid) {
		Map rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getMasterDirectJobInfo",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
				throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * Forwards jobInfo and user as genSURefNO and returns the String.
	 */
	@Override
	public String genSURefNO(Map jobInfo, User user) throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { jobInfo, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "genSURefNO", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Like genSURefNO, with the remote name genSPRefNO.
	 */
	@Override
	public String genSPRefNO(Map jobInfo, User user) throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { jobInfo, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "genSPRefNO", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Casts to Integer without unboxing, so a null result is returned as null rather than failing.
	 */
	@Override
	public Integer isShp(Map jobInfo) {
		Integer rsl = null;
		Class[] pTypes = new Class[] { Map.class };
		Object[] params = new Object[] { jobInfo };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "isShp",pTypes,
					params, true, true, false);
			rsl =  (Integer) _rsl;
		} catch (Exception e) {
				throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * The three-String overload. The two-String form below shares the remote name, and the array
	 * length tells them apart.
	 */
	@Override
	public String isRicohGroup(String xdim, String fromPublicCo, String bizType)
			throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { String.class,String.class,String.class };
		Object[] params = new Object[] { xdim, fromPublicCo, bizType };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "isRicohGroup", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * The two-String overload: [String, String] is sent under the same remote name as the
	 * three-String form.
	 */
	@Override
	public String isRicohGroup(String xdim, String reference) throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { String.class,String.class };
		Object[] params = new Object[] { xdim, reference };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "isRicohGroup", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards the job unid as findJobotherOnly and returns the Map.
	 */
	@Override
	public Map findJobotherOnly(Long jobUnid) throws BusinessException{
		Map rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findJobotherOnly",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Forwards the job unid as findJobOnly and returns the Map.
	 */
	@Override
	public Map findJobOnly(Long jobUnid) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findJobOnly",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Forwards the job unid as findJobAndJobother and returns the Map.
	 */
	@Override
	public Map findJobAndJobother(Long jobUnid) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findJobAndJobother",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Forwards the job unid as getJobByUnid and returns the Map.
	 */
	@Override
	public Map getJobByUnid(Long jobUnid) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getJobByUnid",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * The lot unid is a String here, not a Long, so pTypes names String.class.
	 */
	@Override
	public List queryJobsByConsolLotUnid(String jobLotUnid) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { String.class };
		Object[] params = new Object[] { jobLotUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "queryJobsByConsolLotUnid",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * holdOn autoboxes into params[1] with Boolean.class.
	 */
	@Override
	public List listChildern(Long jobUnid, boolean holdOn) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class,Boolean.class };
		Object[] params = new Object[] { jobUnid,holdOn };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "listChildern",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Returns the List from listOnlyMyChilds.
	 */
	@Override
	public List listOnlyMyChilds(Long jobUnid) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "listOnlyMyChilds",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Returns the List from listSelfandParents.
	 */
	@Override
	public List listSelfandParents(Long jobUnid) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "listSelfandParents",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Same argument shape as listChildern: [Long, Boolean].
	 */
	@Override
	public List listParents(Long jobUnid,boolean holdOn) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class,Boolean.class };
		Object[] params = new Object[] { jobUnid,holdOn };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "listParents",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Returns the List from listOnlyMyParents.
	 */
	@Override
	public List listOnlyMyParents(Long jobUnid) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "listOnlyMyParents",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Declares no checked exception. The Long result may be null.
	 */
	@Override
	public Long getMasterDirectJobUnid(Long jobUnid) {
		Long rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getMasterDirectJobUnid",
					pTypes, params, true, true, false);
			rsl = (Long)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * Unboxes the Boolean. With no throws clause, a null result and a remote error both become
	 * RuntimeException.
	 */
	@Override
	public boolean isMasterorDirect(Long jobUnid) {
		boolean rsl = false;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "isMasterorDirect",
					pTypes, params, true, true, false);
			Boolean _rsl2 = (Boolean)_rsl;
			rsl = _rsl2.booleanValue();
		} catch (Exception e) {
				throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * Declares no checked exception, so every failure is wrapped.
	 */
	@Override
	public Map getSuperMasterInfo(Long jobUnid) {
		Map rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getSuperMasterInfo",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * The Long result may be null. BusinessException passes through.
	 */
	@Override
	public Long getConsoleUnid(Long jobUnid) throws BusinessException {
		Long rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getConsoleUnid",
					pTypes, params, true, true, false);
			rsl = (Long)_rsl;
		} catch (Exception e) {
				if (e instanceof BusinessException) {
					throw (BusinessException)e;
				}else {
					throw new RuntimeException(e);
				}
			}
		return rsl;
	}

	/**
	 * Declares no checked exception. Returns the String result.
	 */
	@Override
	public String getShpType(Long jobUnid) {
		String rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getShpType",
					pTypes, params, true, true, false);
			rsl = (String)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * Same shape as getShpType, with the remote name getBizType.
	 */
	@Override
	public String getBizType(Long jobUnid) {
		String rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getBizType",
					pTypes, params, true, true, false);
			rsl = (String)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * Returns the Map from getOnlyMasterJobInfo.
	 */
	@Override
	public Map getOnlyMasterJobInfo(Long jobUnid) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getOnlyMasterJobInfo",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Returns the Long from getTopParentJobUnid, which may be null.
	 */
	@Override
	public Long getTopParentJobUnid(Long jobUnid) throws BusinessException {
		Long rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getTopParentJobUnid",
					pTypes, params, true, true, false);
			rsl = (Long)_rsl;
		} catch (Exception e) {
				if (e instanceof BusinessException) {
					throw (BusinessException)e;
				}else {
					throw new RuntimeException(e);
				}
			}
		return rsl;
	}

	/**
	 * Returns the Long from getParentJobUnid, which may be null.
	 */
	@Override
	public Long getParentJobUnid(Long jobUnid) throws BusinessException {
		Long rsl = null;
		Class[] pTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getParentJobUnid",
					pTypes, params, true, true, false);
			rsl = (Long)_rsl;
		} catch (Exception e) {
				if (e instanceof BusinessException) {
					throw (BusinessException)e;
				}else {
					throw new RuntimeException(e);
				}
			}
		return rsl;
	}

	/**
	 * Returns the List from listAllRelationTree.
	 */
	@Override
	public List listAllRelationTree(Long jobUnid) throws BusinessException{
		List rsl = null;
		
		Class[] pTypes = new Class[] {Long.class};
		Object[] params = new Object[] {jobUnid};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "listAllRelationTree", pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		
		return rsl;
	}

	/**
	 * Returns the String from genJobno.
	 */
	@Override
	public String genJobno(Map jobInfo, User user) throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { jobInfo, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "genJobno", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Returns the String from genIntoWHNo.
	 */
	@Override
	public String genIntoWHNo(Map jobInfo, User user) throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { Map.class, User.class };
		Object[] params = new Object[] { jobInfo, user };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "genIntoWHNo", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * jobUnidFilter is a String, not a List, and is sent as given along with the user.
	 */
	@Override
	public void updateTariffStatus(String jobUnidFilter, User user) throws BusinessException {
		Class[] pTypes = new Class[] { String.class, User.class };
		Object[] params = new Object[] { jobUnidFilter, user };
		try {
			invoke("KFF_Business", "AEJobManager", "updateTariffStatus", pTypes,
					params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Forwards que as findLocalDesc and returns the Map.
	 */
	@Override
	public Map findLocalDesc(Map que) throws BusinessException {
		Map rsl = null;
		Class[] pTypes = new Class[] { Map.class };
		Object[] params = new Object[] { que };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findLocalDesc",
					pTypes, params, true, true, false);
			rsl = (Map)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * The three-String overload of checkNoUnique. Like the Map form, it declares no checked
	 * exception.
	 */
	@Override
	public List checkNoUnique(String schema,String nMaps,String jobNo) {
		List rsl = null;
		Class[] pTypes = new Class[]{String.class, String.class, String.class};
		Object[] params = new Object[]{schema, nMaps, jobNo};
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "checkNoUnique",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * Returns the List from getChildernUnidList.
	 */
	@Override
	public List getChildernUnidList(Long jobUnid) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getChildernUnidList",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Returns the List from listHousesWithSameMaster.
	 */
	@Override
	public List listHousesWithSameMaster(Long jobUnid) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "listHousesWithSameMaster",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Differs from listHousesWithSameMaster only in the remote name.
	 */
	@Override
	public List listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "listHousesWithSameMasterByHouse",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Passes BusinessException through and wraps every other exception. The List result may be
	 * null.
	 */
	@Override
	public List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException {
		List rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { orderId };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "queryJobUnidsOfOrderByOrderId", pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if(e instanceof BusinessException) {
				throw (BusinessException) e;
			
			}
			else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Sends the job unid and user as updateByandDate.
	 */
	@Override
	public void updateByandDate(Long jobUnid, User u) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { jobUnid, u };
		try {
			invoke("KFF_Business", "AEJobManager", "updateByandDate", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Casts the result to java.util.Date. A null result is returned as null.
	 */
	@Override
	public Date getJCBaseDate(Long jobUnid) throws BusinessException {
		Date rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "getJCBaseDate",
					pTypes, params, true, true, false);
			rsl = (Date)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Three arguments: Long, User and String period.
	 */
	@Override
	public void lockSingleFin(Long jobUnid, User user, String period)
			throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, User.class, String.class };
		Object[] params = new Object[] { jobUnid, user, period };
		try {
			invoke("KFF_Business", "AEJobManager", "lockSingleFin", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Same shape as getJCBaseDate, with the remote name findJCBaseDate.
	 */
	@Override
	public Date findJCBaseDate(Long jobUnid) throws BusinessException {
		Date rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findJCBaseDate",
					pTypes, params, true, true, false);
			rsl = (Date)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * needUpdate autoboxes into params[2], next to a Date in params[1].
	 */
	@Override
	public String findClosePeriod(Long jobUnid, Date jcBaseDate,  boolean needUpdate)
			throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { Long.class, Date.class, Boolean.class };
		Object[] params = new Object[] { jobUnid, jcBaseDate, needUpdate };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findClosePeriod",
					pTypes, params, true, true, false);
			rsl = (String)_rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Declares no checked exception. The Date goes as the only argument.
	 */
	@Override
	public String findLockPeriod(Date jcBaseDate) {
		String rsl = null;
		Class[] pTypes = new Class[] { Date.class };
		Object[] params = new Object[] { jcBaseDate };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findLockPeriod",
					pTypes, params, true, true, false);
			rsl = (String)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * Declares no checked exception. The List goes as the only argument, and a String comes back.
	 */
	@Override
	public String findMaxPeriod(List unids){
		String rsl = null;
		Class[] pTypes = new Class[] { List.class };
		Object[] params = new Object[] { unids };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findMaxPeriod",
					pTypes, params, true, true, false);
			rsl = (String)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * Declares no checked exception. A Long goes as the only argument, and a String comes back.
	 */
	@Override
	public String findMaxBillingPeriod(Long masterJobUnid) {
		String rsl = null;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { masterJobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "findMaxBillingPeriod",
					pTypes, params, true, true, false);
			rsl = (String)_rsl;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return rsl;
	}

	/**
	 * Sends the job unid and user as closeSingleFin.
	 */
	@Override
	public void closeSingleFin(Long jobUnid, User user) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class, User.class };
		Object[] params = new Object[] { jobUnid, user };
		try {
			invoke("KFF_Business", "AEJobManager", "closeSingleFin", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends only the job unid, without a user.
	 */
	@Override
	public void openSingleFin(Long jobUnid) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		try {
			invoke("KFF_Business", "AEJobManager", "openSingleFin", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Sends only the job unid, without a user.
	 */
	@Override
	public void unlockSingleFin(Long jobUnid) throws BusinessException {
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		try {
			invoke("KFF_Business", "AEJobManager", "unlockSingleFin", pTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Unboxes the result. A null result becomes a wrapped NullPointerException.
	 */
	@Override
	public boolean isJobLocked(Long jobUnid) throws BusinessException {
		boolean rsl = false;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "isJobLocked",
					pTypes, params, true, true, false);
			rsl = ((Boolean)_rsl).booleanValue();
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Same shape as isJobLocked, with the remote name isJobClosed.
	 */
	@Override
	public boolean isJobClosed(Long jobUnid) throws BusinessException {
		boolean rsl = false;
		Class[] pTypes = new Class[] { Long.class };
		Object[] params = new Object[] { jobUnid };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "isJobClosed",
					pTypes, params, true, true, false);
			rsl = ((Boolean)_rsl).booleanValue();
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}

	/**
	 * Passes PersistenceException through. A remote BusinessException arrives wrapped in
	 * RuntimeException.
	 */
	@Override
	public List batchFindJobbyAnyFields(List keys) throws PersistenceException {
		List rsl = null;
		Class[] pTypes = new Class[] { List.class };
		Object[] params = new Object[] { keys };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "batchFindJobbyAnyFields",
					pTypes, params, true, true, false);
			rsl = (List)_rsl;
		} catch (Exception e) {
			if (e instanceof PersistenceException) {
				throw (PersistenceException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Sends referenceCode and lotCode as [String, String]. Returns the String result.
	 */
	@Override
	public String isRicohGroupRef(String referenceCode, String lotCode) throws BusinessException {
		String rsl = null;
		Class[] pTypes = new Class[] { String.class, String.class };
		Object[] params = new Object[] { referenceCode, lotCode };
		Object _rsl;
		try {
			_rsl = invoke("KFF_Business", "AEJobManager", "isRicohGroupRef", pTypes,
					params, true, true, false);
			rsl = (String) _rsl;
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}else {
				throw new RuntimeException(e);
			}
		}
		return rsl;
	}
	
	/**
	 * Shared transport for all forwarders: builds one request naming component, service and
	 * method, dispatches it through BusinessEventHelper.doBusiness, and turns the first response
	 * into a return value or a thrown exception. Its throws Exception clause is why every caller
	 * catches Exception and sorts the result by type.
	 */
	private Object invoke(final String mkbComponent,final String mkbService, final String method,final Class[] pTypes, final Object[] params, final boolean useLocal, final boolean validateVersion,final boolean checkDistributionID)
			throws Exception {
		// A new request is built for each call, and none is reused.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(mkbComponent);
		request.setServiceName(mkbService);
		request.setMethodName(method);
		// Both arrays are stored as given, including the null arrays sent by getCostType,
		// getRevenueType and getUnid.
		request.setParamTypes(pTypes);
		request.setParams(params);
		// doBusiness takes its input as a Map, so the request travels under the single key
		// request.
		Map args = new HashMap();
		args.put("request", request);
		// The flags go to doBusiness in the order useLocal, checkDistributionID, validateVersion.
		// With the true, true, false used throughout, that call receives true, false, true.
		final List al = BusinessEventHelper.doBusiness("remote.invoker",args,useLocal,checkDistributionID,validateVersion);
		// A null list, an empty list and a null first element each end in a RuntimeException with
		// the same message.
		if (al != null && al.size() > 0) {
			// Only element 0 is read, and any further elements are ignored. If that element is not
			// an MKBServiceDelegationResponse, the cast throws ClassCastException to the calling
			// method.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) al.get(0);
			if (res != null) {
				// an exception raised by the remote service comes back serialized and is rethrown here
				if (res.getExceptionBinary() != null) {
					// The bytes are read with Java serialization. EXCEPTION_FILTER is set before
					// readObject, so the filter decides which classes the stream may create.
					final ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					final ObjectInputStream ois = new ObjectInputStream(bais);
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// A deserialized object that is not an Exception fails this cast with
					// ClassCastException. An IOException or ClassNotFoundException from readObject
					// propagates in place of the remote exception.
					throw (Exception) ois.readObject();
				} else
					return res.getReturnObj();
			} else {
				// Reached when the list has a first element but that element is null.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			// Reached when doBusiness returns null or an empty list.
			throw new RuntimeException("no data be returned.");
		}
	}

}
