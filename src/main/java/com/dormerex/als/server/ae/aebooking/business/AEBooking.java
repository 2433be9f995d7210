/*
 * Forwards the operations of the air export booking manager interface to a remote business service
 * instead of running them locally. Each public method packs its arguments into a Class array and a
 * matching Object array. It then calls the private invoke with the fixed component name
 * "KFF_Business", the service name "AEBookingManager" and its own method name, so overloads
 * sharing a name differ only in those arrays. invoke wraps the request in a map and hands it to
 * the business event helper under the "remote.invoker" event, then either returns the response's
 * return object or rethrows the exception sent back with it. Each wrapper lets through only the
 * checked exception types it declares and wraps everything else, runtime failures included, in a
 * new RuntimeException. The class has no fields, so the stub itself imposes no order between
 * calls.
 */
package com.dormerex.als.server.ae.aebooking.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.air.AEBookingManager;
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
 * Acts as a pure client stub: no state is held, and every public method ends in the single private
 * invoke at the bottom, so a change to how remote calls are made belongs there and not in the
 * wrappers.
 */
public class AEBooking implements MKernelSerivceStub, AEBookingManager{
	/**
	 * Sends the query map and the user to the remote findAEBooking and returns the map it answers
	 * with. A BusinessException raised remotely reaches the caller unchanged, while any other
	 * failure arrives as the cause of a RuntimeException.
	 */
	public Map findAEBooking(Map dto, User user) throws  BusinessException{
		// The Class array lists the declared parameter types in order and travels with the request
		// next to the values. It must stay the same length and order as the params array below, or
		// the request describes a signature the values do not fit.
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{dto, user};
		// Starts as null but is never returned on a failure path, because every branch of the
		// catch below throws.
		Map result = null;
		try {
			// The three trailing flags are needLock, needTransaction and isBMT in invoke's own
			// order, so this asks for a lock and a transaction without bean-managed transactions.
			// The cast to Map sits inside the try, so a reply of another type becomes a
			// ClassCastException that the catch wraps.
			result = (Map) invoke("KFF_Business", "AEBookingManager", "findAEBooking", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			// Only the checked type this method declares is rethrown as it is. Every other
			// exception is wrapped again, including a RuntimeException from invoke such as the
			// empty-response one, so callers see it one level down in getCause.
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Forwards the booking map and current user to the remote addAEBooking and returns its map.
	 * Unlike findAEBooking, the checked type let through here is ALSAppException, matching the
	 * throws clause.
	 */
	public Map addAEBooking(Map booking, User currentUser) throws ALSAppException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{booking, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addAEBooking", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			// A deserialized remote exception that is not an ALSAppException, whatever its class,
			// is turned into an unchecked one here.
			if(e1 instanceof ALSAppException)
				throw (ALSAppException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Same shape as addAEBooking but names the remote updateAEBooking: {Map, User} in, a map out,
	 * ALSAppException passed through and the rest wrapped.
	 */
	public Map updateAEBooking(Map booking, User currentUser) throws ALSAppException{
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{booking, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "updateAEBooking", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof ALSAppException)
				throw (ALSAppException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Sends the job map and user as {Map, User} to the remote addAEJobForImport and returns the
	 * resulting map; BusinessException passes through unchanged.
	 */
	public Map addAEJobForImport(Map aejob, User user)throws BusinessException { 
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{aejob, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addAEJobForImport", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Counterpart of addAEJobForImport for the remote updateAEJobForImport, with the same
	 * map-and-user signature, map result and exception rule.
	 */
	public Map updateAEJobForImport(Map aejob, User user)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{aejob, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "updateAEJobForImport", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Void wrapper: the remote return value is thrown away, but invoke still needs a non-empty
	 * response list. A missing reply therefore surfaces as a wrapped RuntimeException even though
	 * nothing is returned.
	 */
	public void updateForSitaFFA(Map data, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{data, currentUser};
		try {
			// Only the exception path of invoke matters here; its return value is deliberately not
			// kept.
			invoke("KFF_Business", "AEBookingManager", "updateForSitaFFA", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Asks the remote getDefaultMAWBNo for a map built from param and user. The wrapper adds no
	 * default of its own, so whatever comes back, null included, is returned directly.
	 */
	public Map getDefaultMAWBNo(Map param, User user)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{param, user};
		Map result=null;
		try {
			result = (Map)invoke("KFF_Business", "AEBookingManager", "getDefaultMAWBNo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Declares no checked exception, so every remote failure, a BusinessException included,
	 * reaches the caller only as the cause of a RuntimeException.
	 */
	public java.util.List checkNoUnique(Map data){
		// Single-entry signature {Map}. The overload near the end of the class sends three String
		// types under the same remote name, and these arrays are the only thing in the request
		// that keeps the two apart.
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{data};
		List result=null;
		try {
			// A null reply is returned as null, since casting null to List always succeeds; only a
			// reply of another type fails here and is wrapped.
			result = (List)invoke("KFF_Business", "AEBookingManager", "checkNoUnique", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Forwards data and user to the remote addAirBooking and returns its map; BusinessException
	 * passes through, other failures are wrapped.
	 */
	public Map addAirBooking(Map data, User user)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{data, user};
		Map result=null;
		try {
			result = (Map)invoke("KFF_Business", "AEBookingManager", "addAirBooking", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Sends jobNo and docRefUnid as {String, Long} to the remote isB2BJob and unboxes the Boolean
	 * it returns into the primitive result.
	 */
	public boolean isB2BJob(String jobNo, Long docRefUnid) throws BusinessException{
		Class[] paramTypes = new Class[]{String.class, Long.class};
		Object[] params = new Object[]{jobNo, docRefUnid};
		boolean result=false;
		try {
			// Unboxing happens inside the try, so a null reply raises a NullPointerException that
			// the catch wraps in RuntimeException; the caller never sees the initial false.
			result = (Boolean)invoke("KFF_Business", "AEBookingManager", "isB2BJob", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Void wrapper with the one-entry signature {Map}: the map is the only argument and no user
	 * travels with the request.
	 */
	public void handleAEB2B(Map docB2B)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{docB2B};
		try {
			invoke("KFF_Business", "AEBookingManager", "handleAEB2B", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Fetches the map for the given unid from the remote findAirJobByPK. The wrapper does no
	 * checking, so a null unid is sent as is.
	 */
	public Map findAirJobByPK(Long unid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "findAirJobByPK", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Same single-Long pattern as findAirJobByPK, naming the remote findAirConsolInfo and
	 * returning its map unchanged.
	 */
	public Map findAirConsolInfo(Long consolUnid)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{consolUnid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "findAirConsolInfo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Map in, map out, with no checked exception declared; a remote BusinessException therefore
	 * arrives as the cause of a RuntimeException, and callers that need it must unwrap getCause.
	 */
	public Map rebuildCostForConsole(Map airjobtemp){
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{airjobtemp};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "rebuildCostForConsole", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	
	/**
	 * Two-argument {Long, User} signature sent to the remote findAllAirJobByPK; it differs from
	 * findAirJobByPK by also passing the user.
	 */
	public Map findAllAirJobByPK(Long oid, User user) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{oid, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "findAllAirJobByPK", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Forwards data and user to the remote updateAirAWB and returns the map it answers with.
	 */
	public Map updateAirAWB(Map data, User user) throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{data, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "updateAirAWB", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Void update: the reply of the remote updateAirBooking is dropped, and only a
	 * BusinessException reaches the caller unwrapped.
	 */
	public void updateAirBooking(Map mapBooking, User user) throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{mapBooking, user};
		try {
			invoke("KFF_Business", "AEBookingManager", "updateAirBooking", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * No checked exception is declared, so every failure of the remote handleConsoleCost is
	 * rethrown as a RuntimeException wrapping the original.
	 */
	public Map handleConsoleCost(Map jobcost){
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{jobcost};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "handleConsoleCost", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}
		
	/**
	 * First of three addAirAWB overloads. All of them send the same remote method name, with two,
	 * three or four entries in paramTypes, and this one sends {Map, User}.
	 */
	public Map addAirAWB(Map airjobtempAfter, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{airjobtempAfter, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addAirAWB", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * The primitive clearMAWB is autoboxed into the Object array, so its slot in paramTypes is
	 * Boolean.class. A call with true sends types {Map, User, Boolean} and values {dto,
	 * currentUser, Boolean.TRUE}.
	 */
	public Map addAirAWB(Map dto, User currentUser, boolean clearMAWB)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class, Boolean.class};
		Object[] params = new Object[]{dto, currentUser, clearMAWB};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addAirAWB", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Four-argument overload: both flags are boxed, giving {Map, User, Boolean, Boolean}. Because
	 * both slots share one type, only their position separates isPokBooking from autoPropagate in
	 * the request.
	 */
	public Map addAirAWB(Map map, User user, boolean isPokBooking,boolean autoPropagate)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class,Boolean.class,Boolean.class};
		Object[] params = new Object[]{map, user,isPokBooking,autoPropagate};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addAirAWB", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Void call whose arrays put the Long first and the Map second, {Long, Map}, unlike the usual
	 * map-then-user shape; values and types must keep that same order.
	 */
	public void addAirRelated(Long unid,Map dreAeBooking)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class,Map.class};
		Object[] params = new Object[]{unid,dreAeBooking};
		try {
			invoke("KFF_Business", "AEBookingManager", "addAirRelated", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Forwards data and user to the remote addAirOrder and returns the map it produces.
	 */
	public Map addAirOrder(Map data, User user)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{data, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addAirOrder", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void wrapper whose parameters span several source lines; it sends {Map, User} to the remote
	 * convertAttachedBookingToBill and keeps only the exception path.
	 */
	public void convertAttachedBookingToBill(
			Map b2b,
			User user)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{b2b, user};
		try {
			invoke("KFF_Business", "AEBookingManager", "convertAttachedBookingToBill", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Sends the unid to the remote hasRoute and unboxes its Boolean inside the try, so a null
	 * reply surfaces as a wrapped NullPointerException rather than as false.
	 */
	public boolean hasRoute(Long unid)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		boolean result = false;
		try {
			result = (Boolean) invoke("KFF_Business", "AEBookingManager", "hasRoute", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Sends the map and current user to the remote propagetConsol2child and discards the reply.
	 * The method name string goes into the request exactly as written.
	 */
	public void propagetConsol2child(Map airjobtemp, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{airjobtemp, currentUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "propagetConsol2child", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Void call with {Long, User}: the unid and current user go to the remote
	 * propagateImportConsol.
	 */
	public void propagateImportConsol(Long consolUnid, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{consolUnid, currentUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "propagateImportConsol", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Same {Long, User} shape as propagateImportConsol, naming the remote propagateExportConsol
	 * instead.
	 */
	public void propagateExportConsol(Long jobUnid, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{jobUnid, currentUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "propagateExportConsol", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Five arguments in the order {Long, List, String, String, User}. The declared type sent for
	 * selectedUnids is List.class, whatever List implementation the caller passes.
	 */
	public void propagateConsolInfo(Long jobUnid,java.util.List selectedUnids,String shpType,String bizType, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class, List.class,String.class,String.class, User.class};
		Object[] params = new Object[]{jobUnid, selectedUnids,shpType,bizType, currentUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "propagateConsolInfo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Returns the String answered by the remote getOriginal for the unid and tag name; a null
	 * reply is returned as null.
	 */
	public String getOriginal(Long unid, String tagName)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class, String.class};
		Object[] params = new Object[]{unid, tagName};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "getOriginal", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void wrapper sending the houses map and current user to the remote attachHouseToConsol.
	 */
	public void attachHouseToConsol(Map houses, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{houses, currentUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "attachHouseToConsol", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Void wrapper with only the edited-rows map; unlike attachHouseToConsol, no user goes with
	 * the request.
	 */
	public void detachHouseToConsol(Map editedRows)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{editedRows};
		try {
			invoke("KFF_Business", "AEBookingManager", "detachHouseToConsol", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Declares two checked types, so the catch tests PersistenceException first and
	 * BusinessException second before wrapping anything else.
	 */
	public AirLotInfo getRouteDTO(Long oid)throws PersistenceException,BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{oid};
		AirLotInfo result = null;
		try {
			// The reply is cast to AirLotInfo rather than a map; a reply of any other type fails
			// this cast inside the try and is wrapped.
			result = (AirLotInfo) invoke("KFF_Business", "AEBookingManager", "getRouteDTO", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof PersistenceException)
				throw (PersistenceException)e1;
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Sends the job unid to the remote sumAirHouse and returns the list it answers with.
	 */
	public java.util.List sumAirHouse(Long jobUnid)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "sumAirHouse", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Forwards the DTO and user to the remote addAirJobForImport and returns the resulting map.
	 */
	public Map addAirJobForImport(Map airjobtempnewDTO, User user)throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{airjobtempnewDTO, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addAirJobForImport", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Update counterpart of addAirJobForImport, naming the remote updateAirJobForImport with the
	 * same {Map, User} signature.
	 */
	public Map updateAirJobForImport(Map oldData, User currentUser)throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{oldData, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "updateAirJobForImport", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Three-argument void call {Long, Map, User} to the remote updateULDForImport; the values
	 * array keeps the same order as the types.
	 */
	public void updateULDForImport(Long jobUnid, Map newRecords, User currentUser)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class, Map.class, User.class};
		Object[] params = new Object[]{jobUnid, newRecords, currentUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "updateULDForImport", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * No checked exception is declared, so a failure of the remote checkOthHShprKnown always
	 * reaches the caller as a RuntimeException.
	 */
	public java.util.List checkOthHShprKnown(Map dto){
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{dto};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "checkOthHShprKnown", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Sends the map and user to the remote add and returns its map; BusinessException passes
	 * through.
	 */
	public Map add(Map dto,User user)throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class,User.class};
		Object[] params = new Object[]{dto,user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "add", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Sends {Long, Integer, String, User} to the remote split. The Integer is passed boxed, and a
	 * null there goes out unchecked.
	 */
	public java.util.List split(Long unid,Integer splitPCBySumGW,String otherWeightUnit,User user)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class,Integer.class,String.class,User.class};
		Object[] params = new Object[]{unid,splitPCBySumGW,otherWeightUnit,user};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "split", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Void call with {Map, User} to the remote delete; any reply is ignored.
	 */
	public void delete(Map dto,User user)throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class,User.class};
		Object[] params = new Object[]{dto,user};
		try {
			invoke("KFF_Business", "AEBookingManager", "delete", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * The User parameter is named datasource here, but it fills the User slot as everywhere else;
	 * close and open differ only in the remote method name.
	 */
	public void close(Long unid,User datasource)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class,User.class};
		Object[] params = new Object[]{unid,datasource};
		try {
			invoke("KFF_Business", "AEBookingManager", "close", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Mirror of close that names the remote open, with the same {Long, User} signature.
	 */
	public void open(Long unid,User datasource)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class,User.class};
		Object[] params = new Object[]{unid,datasource};
		try {
			invoke("KFF_Business", "AEBookingManager", "open", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Sends the map and user to the remote update and returns the map it answers with.
	 */
	public Map update(Map map, User user)throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{map, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "update", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Void call with the unid alone, {Long}, to the remote recalculateInConsole.
	 */
	public void recalculateInConsole(Long consoleUnid)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{consoleUnid};
		try {
			invoke("KFF_Business", "AEBookingManager", "recalculateInConsole", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	
	/**
	 * Two-argument addBL with {Map, User}; the overload below adds a boxed flag under the same
	 * remote name.
	 */
	public Map addBL(Map bl, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class,User.class};
		Object[] params = new Object[]{bl, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addBL", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * autoPropagate is boxed into params, giving {Map, User, Boolean}; that extra entry is the
	 * only difference from the two-argument addBL in the request.
	 */
	public Map addBL(Map map, User user, boolean autoPropagate)throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class,User.class,Boolean.class};
		Object[] params = new Object[]{map, user, autoPropagate};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addBL", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Sends the map and user to the remote updateBL and returns its map.
	 */
	public Map updateBL(Map bl, User user) throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class,User.class};
		Object[] params = new Object[]{bl, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "updateBL", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Forwards the booking and current user to the remote addBooking and returns the resulting
	 * map.
	 */
	public Map addBooking(Map booking, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{booking, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addBooking", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Sends the map and current user to the remote addBasicOrder and returns its map.
	 */
	public Map addBasicOrder(Map hBookingAEAdd, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{hBookingAEAdd, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addBasicOrder", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * The Boolean is unboxed inside the try and no checked exception is declared. Both a remote
	 * BusinessException and a null reply therefore reach the caller wrapped in RuntimeException.
	 */
	public boolean needConvert2BLBySono(Map paraMap){
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{paraMap};
		boolean result = false;
		try {
			result = (Boolean) invoke("KFF_Business", "AEBookingManager", "needConvert2BLBySono", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Update counterpart of addBooking, naming the remote updateBooking with the same {Map, User}
	 * signature.
	 */
	public Map updateBooking(Map booking, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{booking, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "updateBooking", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void call with only the house unid to the remote detachHouseFromMaster.
	 */
	public void detachHouseFromMaster(Long houseUnid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{houseUnid};
		try {
			invoke("KFF_Business", "AEBookingManager", "detachHouseFromMaster", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Void call {Long, User} to the remote voidBL; only a BusinessException passes through
	 * unwrapped.
	 */
	public void voidBL(Long unid,User user)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class,User.class};
		Object[] params = new Object[]{unid, user};
		try {
			invoke("KFF_Business", "AEBookingManager", "voidBL", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Declares no checked exception, so any failure of the remote cancelCombine, a
	 * BusinessException included, is wrapped as RuntimeException.
	 */
	public void cancelCombine(Long unid, User user){
		Class[] paramTypes = new Class[]{Long.class,User.class};
		Object[] params = new Object[]{unid, user};
		try {
			invoke("KFF_Business", "AEBookingManager", "cancelCombine", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Returns the map from the remote loadAWBInfo, with every failure wrapped as unchecked.
	 */
	public Map loadAWBInfo(Long jobUnid){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "loadAWBInfo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * First closeFin overload, with types {List, User}; the id list is typed List.class whatever
	 * its runtime class.
	 */
	public void closeFin(java.util.List finIds, User loginUser)throws BusinessException {
		Class[] paramTypes = new Class[]{List.class,User.class};
		Object[] params = new Object[]{finIds, loginUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "closeFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Second closeFin overload under the same remote name. Its types are {Long, User}, so only the
	 * first entry of paramTypes separates it from the list version above.
	 */
	public void closeFin(Long unid, User user)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class,User.class};
		Object[] params = new Object[]{unid, user};
		try {
			invoke("KFF_Business", "AEBookingManager", "closeFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * List-based openFin with types {List, User}, mirroring the list closeFin.
	 */
	public void openFin(java.util.List finIds, User loginUser)throws BusinessException {
		Class[] paramTypes = new Class[]{List.class,User.class};
		Object[] params = new Object[]{finIds, loginUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "openFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Single-unid openFin with types {Long, User}, mirroring the single-unid closeFin.
	 */
	public void openFin(Long unid, User user)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class,User.class};
		Object[] params = new Object[]{unid, user};
		try {
			invoke("KFF_Business", "AEBookingManager", "openFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Sends the map and current user to the remote convertBookingToBill and returns its map.
	 */
	public Map convertBookingToBill(Map b2b, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{b2b, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "convertBookingToBill", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void call {Long, User} to the remote convertBookingToBL; only the exception path reaches the
	 * caller.
	 */
	public void convertBookingToBL(Long bookingId, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{bookingId, currentUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "convertBookingToBL", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Void confirmEBooking taking the booking id as {Long}. The overload below sends a map and
	 * returns a map, and both share this remote name.
	 */
	public void confirmEBooking(Long bookingId)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{bookingId};
		try {
			invoke("KFF_Business", "AEBookingManager", "confirmEBooking", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Map overload of confirmEBooking with signature {Map}. Its reply is cast to Map and returned,
	 * while the Long overload above drops it.
	 */
	public Map confirmEBooking(Map b2b)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{b2b};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "confirmEBooking", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void call {Long, String} sending the booking id and remark to the remote rejectEBooking.
	 */
	public void rejectEBooking(Long bookingId,String remark)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class,String.class};
		Object[] params = new Object[]{bookingId,remark};
		try {
			invoke("KFF_Business", "AEBookingManager", "rejectEBooking", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Void call with only the unid to the remote updateQuoteStatus.
	 */
	public void updateQuoteStatus(Long unid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		try {
			invoke("KFF_Business", "AEBookingManager", "updateQuoteStatus", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Takes no arguments, so both arrays are left null rather than empty and the request carries
	 * null types and values; every failure is wrapped as unchecked.
	 */
	public String getCostType(){
		Class[] paramTypes = null;
		Object[] params = null;
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "getCostType", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Same null-array shape as getCostType, naming the remote getRevenueType and returning its
	 * String.
	 */
	public String getRevenueType(){
		Class[] paramTypes = null;
		Object[] params = null;
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "getRevenueType", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Sends the map and key as {Map, String} to the remote pickMap. No checked exception is
	 * declared, so failures arrive wrapped.
	 */
	public Map pickMap(Map map, String key){
		Class[] paramTypes = new Class[]{Map.class,String.class};
		Object[] params = new Object[]{map,key};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "pickMap", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the map from the remote getJobAndBasicRelated for the job unid and user.
	 */
	public Map getJobAndBasicRelated(Long jobUnid, User user)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{jobUnid, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "getJobAndBasicRelated", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Same {Long, User} signature as getJobAndBasicRelated, naming the remote
	 * getAllJobAndBasicRelated.
	 */
	public Map getAllJobAndBasicRelated(Long jobUnid, User user)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{jobUnid, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "getAllJobAndBasicRelated", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the list from the remote getRFJobs for the given unid.
	 */
	public java.util.List getRFJobs(Long basicOrderUnid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{basicOrderUnid};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "getRFJobs", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * One-argument totCostAndRev with {Long}; the overload below adds a String under the same
	 * remote name.
	 */
	public void totCostAndRev(Long oid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{oid};
		try {
			invoke("KFF_Business", "AEBookingManager", "totCostAndRev", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Two-argument overload with {Long, String}; the extra String entry is what tells the two
	 * requests apart.
	 */
	public void totCostAndRev(Long oid, String costType)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class,String.class};
		Object[] params = new Object[]{oid,costType};
		try {
			invoke("KFF_Business", "AEBookingManager", "totCostAndRev", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * The number generators from here on share one shape: {Map, User} in, String out. This one
	 * names the remote genShpNo and returns its String unchanged, null included.
	 */
	public String genShpNo(Map paraMap, User loginUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{paraMap, loginUser};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "genShpNo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Same generator shape, naming the remote genQuoteNo.
	 */
	public String genQuoteNo(Map paraMap, User loginUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{paraMap, loginUser};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "genQuoteNo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Same generator shape, naming the remote genQuoteSubNo.
	 */
	public String genQuoteSubNo(Map paraMap, User loginUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{paraMap, loginUser};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "genQuoteSubNo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Same generator shape, naming the remote genBookingNo.
	 */
	public String genBookingNo(Map paraMap, User loginUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{paraMap, loginUser};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "genBookingNo", paramTypes, params,true, true,false); 
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Unboxes the Boolean from the remote confirmPropagateLot inside the try, so a null reply
	 * surfaces wrapped in RuntimeException, not as false.
	 */
	public boolean confirmPropagateLot(Map mapSoToAgent)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{mapSoToAgent};
		boolean result = false;
		try {
			result = (Boolean) invoke("KFF_Business", "AEBookingManager", "confirmPropagateLot", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void call with only the map to the remote updateConsolJob.
	 */
	public void updateConsolJob(Map paraMap)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{paraMap};
		try {
			invoke("KFF_Business", "AEBookingManager", "updateConsolJob", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Returns the map from the remote sumHouse for the unid; sumAirHouse above returns a list
	 * instead.
	 */
	public Map sumHouse(Long consolUnid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{consolUnid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "sumHouse", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the list from the remote getChildItem for the unid.
	 */
	public java.util.List getChildItem(Long unid)throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "getChildItem", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the list from the remote getShpmentList for the job unid.
	 */
	public java.util.List getShpmentList(Long jobUnid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "getShpmentList", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void call with the job unid to the remote syncAllNo.
	 */
	public void syncAllNo(Long jobUnid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		try {
			invoke("KFF_Business", "AEBookingManager", "syncAllNo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Five-argument syncData with {Long, String, Long, Long, String}; the seven-argument overload
	 * below appends a String and a BigDecimal.
	 */
	public void syncData(Long jobUnid,String bizType,Long porUnid,Long polUnid, String etd)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class, String.class, Long.class, Long.class, String.class};
		Object[] params = new Object[]{jobUnid, bizType, porUnid, polUnid, etd};
		try {
			invoke("KFF_Business", "AEBookingManager", "syncData", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Seven-argument overload. The rate goes out as BigDecimal.class, so the request carries
	 * {Long, String, Long, Long, String, String, BigDecimal}.
	 */
	public void syncData(Long jobUnid,String bizType,Long porUnid,Long polUnid, String etd, String costType, BigDecimal ffaRate)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class, String.class, Long.class, Long.class, String.class, String.class, BigDecimal.class};
		Object[] params = new Object[]{jobUnid, bizType, porUnid, polUnid, etd, costType, ffaRate};
		try {
			invoke("KFF_Business", "AEBookingManager", "syncData", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Returns the map from the remote coloneJobInfo for the job unid; the name goes into the
	 * request exactly as spelled.
	 */
	public Map coloneJobInfo(Long jobUnid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "coloneJobInfo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void and with no checked exception: the map goes to the remote refactorJobRelatedTables, and
	 * every failure is wrapped.
	 */
	public void refactorJobRelatedTables(Map newData){
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{newData};
		try {
			invoke("KFF_Business", "AEBookingManager", "refactorJobRelatedTables", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Sends the list as {List} to the remote totleCargo and returns its map, wrapping all
	 * failures.
	 */
	public Map totleCargo(java.util.List finItems){
		Class[] paramTypes = new Class[]{List.class};
		Object[] params = new Object[]{finItems};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "totleCargo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the map from the remote checkCombin; only BusinessException passes through.
	 */
	public Map checkCombin(Map para)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{para};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "checkCombin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void call {Long, Long, String} with no checked exception, so every failure arrives as
	 * RuntimeException.
	 */
	public void addJobLink(Long jobUnid, Long soUnid, String bizType) {
		Class[] paramTypes = new Class[]{Long.class, Long.class, String.class};
		Object[] params = new Object[]{jobUnid, soUnid, bizType};
		try {
			invoke("KFF_Business", "AEBookingManager", "addJobLink", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Unboxes the Boolean from the remote followConsole inside the try, with the same null rule as
	 * the other boolean wrappers.
	 */
	public boolean followConsole(Long unid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		boolean result = false;
		try {
			result = (Boolean) invoke("KFF_Business", "AEBookingManager", "followConsole", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the Long from the remote findUnidByJobNo. The result stays boxed, so a null reply is
	 * returned as null instead of failing.
	 */
	public Long findUnidByJobNo(String compNo, String jobNo)throws BusinessException {
		Class[] paramTypes = new Class[]{String.class, String.class};
		Object[] params = new Object[]{compNo, jobNo};
		Long result = null;
		try {
			result = (Long) invoke("KFF_Business", "AEBookingManager", "findUnidByJobNo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Two-String findUnidByShpNo; the three-argument version below adds a boxed flag under the
	 * same remote name.
	 */
	public Long findUnidByShpNo(String compNo,String moJobType)throws BusinessException {
		Class[] paramTypes = new Class[]{String.class,String.class};
		Object[] params = new Object[]{compNo,moJobType};
		Long result = null;
		try {
			result = (Long) invoke("KFF_Business", "AEBookingManager", "findUnidByShpNo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Three-argument overload {String, String, Boolean}; the boxed isCombinShp is the only thing
	 * that separates it from the two-argument request.
	 */
	public Long findUnidByShpNo(String compNo, String jobNo,boolean isCombinShp)throws BusinessException {
		Class[] paramTypes = new Class[]{String.class, String.class, Boolean.class};
		Object[] params = new Object[]{compNo, jobNo, isCombinShp};
		Long result = null;
		try {
			result = (Long) invoke("KFF_Business", "AEBookingManager", "findUnidByShpNo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Sends {String, Long} to the remote queryJobOtherInfo and returns its map.
	 */
	public Map queryJobOtherInfo(String jobType, Long jobUnid)throws BusinessException {
		Class[] paramTypes = new Class[]{String.class, Long.class};
		Object[] params = new Object[]{jobType, jobUnid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "queryJobOtherInfo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Sends data and current user to the remote addOrder and returns its map.
	 */
	public Map addOrder(Map data, User currentUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{data, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addOrder", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Three-argument call {Map, User, Boolean}; isPoB is boxed into params.
	 */
	public Map tranMOtoSeaAir(Map data, User user, boolean isPoB)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class, Boolean.class};
		Object[] params = new Object[]{data, user, isPoB};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "tranMOtoSeaAir", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void call {Long, Integer}; the Integer goes out boxed and unchecked.
	 */
	public void changeIsOutSource(Long unid, Integer isOut)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class, Integer.class};
		Object[] params = new Object[]{unid, isOut};
		try {
			invoke("KFF_Business", "AEBookingManager", "changeIsOutSource", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Returns the list from the remote getBookingsByJob for the job unid.
	 */
	public java.util.List getBookingsByJob(Long jobUnid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "getBookingsByJob", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the String from the remote getBLNoRule, wrapping every failure as unchecked.
	 */
	public String getBLNoRule(Map map){
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{map};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "getBLNoRule", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * The one checked type let through here is SQLException, not BusinessException, so a remote
	 * BusinessException arrives wrapped.
	 */
	public String loadServiceType(Long houseBLUnid)throws SQLException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{houseBLUnid};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "loadServiceType", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof SQLException)
				throw (SQLException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Sends the DTO and user to the remote addJobForImport and returns its map.
	 */
	public Map addJobForImport(Map shpDTO, User user) throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{shpDTO, user};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "addJobForImport", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Update counterpart of addJobForImport, with the same {Map, User} signature.
	 */
	public Map updateJobForImport(Map oldData, User currentUser)throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{oldData, currentUser};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "updateJobForImport", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Sends two maps, {Map, Map}, with no user, and returns the map from the remote
	 * insertMasterJob.
	 */
	public Map insertMasterJob(Map jobExt,Map parent)throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class, Map.class};
		Object[] params = new Object[]{jobExt, parent};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "insertMasterJob", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void call {Long, String, BigDecimal} to the remote totCostAndRevForImport.
	 */
	public void totCostAndRevForImport(Long soUnid,String costItemType,BigDecimal realTotInCur)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class,String.class,BigDecimal.class};
		Object[] params = new Object[]{soUnid,costItemType,realTotInCur};
		try {
			invoke("KFF_Business", "AEBookingManager", "totCostAndRevForImport", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Void call {Long, User} to the remote jobUpdateByandDate. updateByandDate further down has
	 * the same signature under a different remote name.
	 */
	public void jobUpdateByandDate(Long jobUnid, User user)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class,User.class};
		Object[] params = new Object[]{jobUnid,user};
		try {
			invoke("KFF_Business", "AEBookingManager", "jobUpdateByandDate", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Two-argument lockFin with {List, User}; the overload below adds a second list.
	 */
	public void lockFin(java.util.List finIds, User loginUser)throws BusinessException {
		Class[] paramTypes = new Class[]{List.class, User.class};
		Object[] params = new Object[]{finIds, loginUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "lockFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Three-argument overload {List, User, List}. Both lists are typed List.class, so only their
	 * position separates finIds from notifyMails.
	 */
	public void lockFin(java.util.List finIds, User loginUser,java.util.List notifyMails)throws BusinessException {
		Class[] paramTypes = new Class[]{List.class, User.class,List.class};
		Object[] params = new Object[]{finIds, loginUser,notifyMails};
		try {
			invoke("KFF_Business", "AEBookingManager", "lockFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Void call {List, User} to the remote unlockFin.
	 */
	public void unlockFin(java.util.List finList, User user)throws BusinessException {
		Class[] paramTypes = new Class[]{List.class, User.class};
		Object[] params = new Object[]{finList, user};
		try {
			invoke("KFF_Business", "AEBookingManager", "unlockFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * Four Strings, with a unid among them passed as String; only SQLException passes through
	 * unchanged.
	 */
	public Map findParentJob(String compNo, String lotOrig, String dest, String soUnid)throws SQLException {
		Class[] paramTypes = new Class[]{String.class, String.class, String.class, String.class};
		Object[] params = new Object[]{compNo, lotOrig, dest, soUnid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "findParentJob", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof SQLException)
				throw (SQLException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the map from the remote doFilterForJobImport, wrapping every failure.
	 */
	public Map doFilterForJobImport(Map paraMap){
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{paraMap};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "doFilterForJobImport", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Void call with the job unid to the remote updateJobotherPrtCnt.
	 */
	public void updateJobotherPrtCnt(Long jobUnid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		try {
			invoke("KFF_Business", "AEBookingManager", "updateJobotherPrtCnt", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
	}

	/**
	 * No arguments, so both arrays are null as in getCostType; the Long reply stays boxed and may
	 * be null.
	 */
	public java.lang.Long getUnid()throws BusinessException {
		Class[] paramTypes = null;
		Object[] params = null;
		java.lang.Long result = null;
		try {
			result = (java.lang.Long) invoke("KFF_Business", "AEBookingManager", "getUnid", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Sends the query map to the remote findByPK and returns its map.
	 */
	public Map findByPK(Map query)throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{query};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "findByPK", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the list from the remote listSelfandChilds for the unid.
	 */
	public java.util.List listSelfandChilds(Long unid)throws BusinessException {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "listSelfandChilds", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}


	/**
	 * Returns the map from the remote getMasterDirectJobInfo; no checked exception, so every
	 * failure is wrapped.
	 */
	public Map getMasterDirectJobInfo(Long jobUnid){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "getMasterDirectJobInfo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Generator shape again, {Map, User} to String, naming the remote genSURefNO.
	 */
	public String genSURefNO(Map paraMap, User loginUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{paraMap, loginUser};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "genSURefNO", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Generator shape, naming the remote genSPRefNO.
	 */
	public String genSPRefNO(Map paraMap, User loginUser)throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{paraMap, loginUser};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "genSPRefNO", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the boxed Integer from the remote isShp as it is, so a null reply reaches the caller
	 * as null rather than failing.
	 */
	public java.lang.Integer isShp(Map paraMap){
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{paraMap};
		java.lang.Integer result = null;
		try {
			result = (java.lang.Integer) invoke("KFF_Business", "AEBookingManager", "isShp", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Three-String overload; the two-String version below shares the remote name.
	 */
	public String isRicohGroup(String type, String ffCompNo, String shipperOID) throws BusinessException{
		Class[] paramTypes = new Class[]{String.class,String.class,String.class};
		Object[] params = new Object[]{type, ffCompNo,shipperOID};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "isRicohGroup", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Two-String overload; the length of paramTypes alone separates it from the three-String
	 * request above.
	 */
	public String isRicohGroup(String ffCompNo, String shipperOID) throws BusinessException{
		Class[] paramTypes = new Class[]{String.class,String.class};
		Object[] params = new Object[]{ffCompNo,shipperOID};
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "isRicohGroup", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}

	/**
	 * Returns the map from the remote findJobotherOnly for the unid.
	 */
	public Map findJobotherOnly(Long unid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "findJobotherOnly", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the map from the remote findJobOnly for the unid.
	 */
	public Map findJobOnly(Long unid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "findJobOnly", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the map from the remote findJobAndJobother for the unid.
	 */
	public Map findJobAndJobother(Long unid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "findJobAndJobother", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the map from the remote getJobByUnid for the unid.
	 */
	public Map getJobByUnid(Long unid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "getJobByUnid", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * The unid is passed as a String here, so the request types it String.class, not Long.class.
	 */
	public java.util.List queryJobsByConsolLotUnid(String unid)throws BusinessException{
		Class[] paramTypes = new Class[]{String.class};
		Object[] params = new Object[]{unid};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "queryJobsByConsolLotUnid", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;			
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Two-argument {Long, Boolean}; doLock is boxed into params, and the reply is cast to List.
	 */
	public java.util.List listChildern(Long jobUnid, boolean doLock) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class,Boolean.class};
		Object[] params = new Object[]{jobUnid,doLock};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "listChildern", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the list from the remote listOnlyMyChilds for the job unid.
	 */
	public java.util.List listOnlyMyChilds(Long jobUnid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "listOnlyMyChilds", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the list from the remote listSelfandParents for the job unid.
	 */
	public java.util.List listSelfandParents(Long jobUnid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "listSelfandParents", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * {Long, Boolean} with a boxed doLock, in the same shape as listChildern.
	 */
	public java.util.List listParents(Long jobUnid,boolean doLock) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class,Boolean.class};
		Object[] params = new Object[]{jobUnid,doLock};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "listParents", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the list from the remote listOnlyMyParents for the job unid.
	 */
	public java.util.List listOnlyMyParents(Long jobUnid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		java.util.List result = null;
		try {
			result = (java.util.List) invoke("KFF_Business", "AEBookingManager", "listOnlyMyParents", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if(e1 instanceof BusinessException)
				throw (BusinessException)e1;
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the boxed Long from the remote getMasterDirectJobUnid; no checked exception is
	 * declared.
	 */
	public Long getMasterDirectJobUnid(Long jobUnid){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Long result = null;
		try {
			result = (Long) invoke("KFF_Business", "AEBookingManager", "getMasterDirectJobUnid", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Unboxes inside the try with no checked exception, so both a null reply and any remote
	 * failure arrive as RuntimeException.
	 */
	public boolean isMasterorDirect(Long jobUnid){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		boolean result = false;
		try {
			result = (Boolean) invoke("KFF_Business", "AEBookingManager", "isMasterorDirect", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the map from the remote getSuperMasterInfo, wrapping every failure.
	 */
	public Map getSuperMasterInfo(Long jobUnid){
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Map result = null;
		try {
			result = (Map) invoke("KFF_Business", "AEBookingManager", "getSuperMasterInfo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the Long from the remote getConsoleUnid. Braces differ from the methods above, but
	 * the exception rule is the same.
	 */
	public Long getConsoleUnid(Long decOid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{decOid};
		Long result = null;
		try {
			result = (Long)invoke("KFF_Business", "AEBookingManager", "getConsoleUnid", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the String from the remote getShpType for the given id, wrapping every failure.
	 */
	public String getShpType(Long compId) {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{compId};
		String result = null;
		try {
			result = (String)invoke("KFF_Business", "AEBookingManager", "getShpType", paramTypes, params,true, true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result;
	}
	
	/**
	 * Returns the String from the remote getBizType for the job unid, wrapping every failure.
	 */
	public String getBizType(Long jobUnid) {
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[] { jobUnid };
		String result = null;
		try {
			result = (String) invoke("KFF_Business", "AEBookingManager", "getBizType", paramTypes, params,true, true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result;
	}
	
	/**
	 * Returns the map from the remote getOnlyMasterJobInfo; BusinessException passes through.
	 */
	public Map getOnlyMasterJobInfo(Long decOid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{decOid};
		Map result = null;
		try {
			result = (Map)invoke("KFF_Business", "AEBookingManager", "getOnlyMasterJobInfo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the Long from the remote getTopParentJobUnid, kept boxed so null stays null.
	 */
	public Long getTopParentJobUnid(Long jobUnid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Long result = null;
		try {
			result = (Long)invoke("KFF_Business", "AEBookingManager", "getTopParentJobUnid", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the Long from the remote getParentJobUnid, kept boxed so null stays null.
	 */
	public Long getParentJobUnid(Long jobUnid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobUnid};
		Long result = null;
		try {
			result = (Long)invoke("KFF_Business", "AEBookingManager", "getParentJobUnid", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the list from the remote listAllRelationTree for the unid.
	 */
	public java.util.List listAllRelationTree(Long unid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		java.util.List result = null;
		try {
			result = (java.util.List)invoke("KFF_Business", "AEBookingManager", "listAllRelationTree", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Generator shape, {Map, User} to String, naming the remote genJobno.
	 */
	public String genJobno(Map jobDto, User loginUser) throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{jobDto, loginUser};
		String result = null;
		try {
			result = (String)invoke("KFF_Business", "AEBookingManager", "genJobno", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Generator shape, naming the remote genIntoWHNo.
	 */
	public String genIntoWHNo(Map jobDto, User loginUser) throws BusinessException{
		Class[] paramTypes = new Class[]{Map.class, User.class};
		Object[] params = new Object[]{jobDto, loginUser};
		String result = null;
		try {
			result = (String)invoke("KFF_Business", "AEBookingManager", "genIntoWHNo", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Void call {String, User} to the remote updateTariffStatus.
	 */
	public void updateTariffStatus(String finCol, User user) throws BusinessException {
		Class[] paramTypes = new Class[]{String.class,User.class};
		Object[] params = new Object[]{finCol,user};
		try {
			invoke("KFF_Business", "AEBookingManager", "updateTariffStatus", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Sends the map to the remote findLocalDesc and returns its map.
	 */
	public Map findLocalDesc(Map paraMap) throws BusinessException {
		Class[] paramTypes = new Class[]{Map.class};
		Object[] params = new Object[]{paraMap};
		Map result = null;
		try {
			result = (Map)invoke("KFF_Business", "AEBookingManager", "findLocalDesc", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Three-String overload of checkNoUnique. It shares the remote name with the one-map version
	 * near the top and, like it, declares no checked exception.
	 */
	public java.util.List checkNoUnique(String bizType, String bizNo, String jobType){
		Class[] paramTypes = new Class[]{String.class,String.class,String.class};
		Object[] params = new Object[]{bizType,bizNo,jobType};
		java.util.List result = null;
		try {
			result = (java.util.List)invoke("KFF_Business", "AEBookingManager", "checkNoUnique", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the list from the remote getChildernUnidList for the unid.
	 */
	public java.util.List getChildernUnidList(Long unid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{unid};
		java.util.List result = null;
		try {
			result = (java.util.List)invoke("KFF_Business", "AEBookingManager", "getChildernUnidList", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the list from the remote listHousesWithSameMaster for the unid.
	 */
	public java.util.List listHousesWithSameMaster(Long jobRefUnid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobRefUnid};
		java.util.List result = null;
		try {
			result = (java.util.List)invoke("KFF_Business", "AEBookingManager", "listHousesWithSameMaster", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Same {Long} signature as listHousesWithSameMaster but a different remote name,
	 * listHousesWithSameMasterByHouse.
	 */
	public java.util.List listHousesWithSameMasterByHouse(Long jobRefUnid) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{jobRefUnid};
		java.util.List result = null;
		try {
			result = (java.util.List)invoke("KFF_Business", "AEBookingManager", "listHousesWithSameMasterByHouse", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Returns the list from the remote queryJobUnidsOfOrderByOrderId for the order id.
	 */
	public java.util.List queryJobUnidsOfOrderByOrderId(Long orderId) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class};
		Object[] params = new Object[]{orderId};
		java.util.List result = null;
		try {
			result = (java.util.List)invoke("KFF_Business", "AEBookingManager", "queryJobUnidsOfOrderByOrderId", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Void call {Long, User} to the remote updateByandDate, the same signature as
	 * jobUpdateByandDate above but a separate remote method.
	 */
	public void updateByandDate(Long jobUnid, User loginUser) throws BusinessException{
		Class[] paramTypes = new Class[]{Long.class, User.class};
		Object[] params = new Object[]{jobUnid, loginUser};
		try {
			invoke("KFF_Business", "AEBookingManager", "updateByandDate", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * The reply is cast to java.util.Date; a reply of any other type fails inside the try and is
	 * wrapped.
	 */
	public Date getJCBaseDate(Long fileUnid) throws BusinessException {
		Class[] paramTypes=new Class[]{Long.class};
		Object[] params = new Object[] { fileUnid };
		Date result = null;
		try {
			result = (Date)invoke("KFF_Business", "AEBookingManager", "getJCBaseDate", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Void call {Long, User, String} sending the unid, user and remark to the remote
	 * lockSingleFin.
	 */
	public void lockSingleFin(Long unid, User user,String remark) throws BusinessException{
		Class[] paramTypes=new Class[]{Long.class,User.class,String.class};
		Object[] params = new Object[] { unid,user,remark };
		try {
			invoke("KFF_Business", "AEBookingManager", "lockSingleFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Same {Long} to Date shape as getJCBaseDate, naming the remote findJCBaseDate.
	 */
	public Date findJCBaseDate(Long fileUnid) throws BusinessException{
		Class[] paramTypes=new Class[]{Long.class};
		Object[] params = new Object[] { fileUnid };
		Date result = null;
		try {
			result = (Date)invoke("KFF_Business", "AEBookingManager", "findJCBaseDate", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Three-argument call {Long, Date, Boolean}; autoCreate is boxed into params, and the String
	 * reply is returned as is.
	 */
	public String findClosePeriod(Long fileUnid, Date closeDate, boolean autoCreate) throws BusinessException{
		Class[] paramTypes=new Class[]{Long.class,Date.class,Boolean.class};
		Object[] params = new Object[] { fileUnid ,closeDate, autoCreate};
		String result = null;
		try {
			result = (String)invoke("KFF_Business", "AEBookingManager", "findClosePeriod", paramTypes, params,true, true,false);
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw (BusinessException)e;
			}
			throw new RuntimeException(e);
		}
		return result;
	}
	
	/**
	 * Single Date argument and no checked exception, so every failure of the remote findLockPeriod
	 * is wrapped.
	 */
	public String findLockPeriod(Date lockDate){
		Class[] paramTypes=new Class[]{Date.class};
		Object[] params = new Object[]{lockDate};
		String result = null;
		try {
			result = (String)invoke("KFF_Business", "AEBookingManager", "findLockPeriod", paramTypes, params,true, true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result;
	}
	
	/**
	 * Sends the list as {List} to the remote findMaxPeriod and returns its String, wrapping every
	 * failure.
	 */
	public String findMaxPeriod(java.util.List lockPeriods){
		Class[] paramTypes=new Class[]{List.class};
		Object[] params = new Object[]{lockPeriods};
		String result = null;
		try {
			result = (String)invoke("KFF_Business", "AEBookingManager", "findMaxPeriod", paramTypes, params,true, true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result;
	}
	
	/**
	 * Returns the String from the remote findMaxBillingPeriod for the unid, wrapping every
	 * failure.
	 */
	public String findMaxBillingPeriod(Long filUnid){
		Class[] paramTypes=new Class[]{Long.class};
		Object[] params = new Object[] {filUnid};
		String result = null;
		try {
			result = (String)invoke("KFF_Business", "AEBookingManager", "findMaxBillingPeriod", paramTypes, params,true, true,false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result;
	}
	
	/**
	 * Void call {Long, User} to the remote closeSingleFin.
	 */
	public void closeSingleFin(Long unid, User user) throws BusinessException{
		Class[] paramTypes=new Class[]{Long.class,User.class};
		Object[] params = new Object[] { unid,user };
		try {
			invoke("KFF_Business", "AEBookingManager", "closeSingleFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Only the unid is sent, {Long}; unlike closeSingleFin, no user goes with the request.
	 */
	public void openSingleFin(Long unid) throws BusinessException{
		Class[] paramTypes=new Class[]{Long.class};
		Object[] params = new Object[] { unid };
		try {
			invoke("KFF_Business", "AEBookingManager", "openSingleFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Only the unid is sent, while lockSingleFin above also sends the user and a remark.
	 */
	public void unlockSingleFin(Long unid) throws BusinessException{
		Class[] paramTypes=new Class[]{Long.class};
		Object[] params = new Object[] { unid };
		try {
			invoke("KFF_Business", "AEBookingManager", "unlockSingleFin", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
	}
	
	/**
	 * Unboxes the Boolean from the remote isJobLocked inside the try, so a null reply surfaces
	 * wrapped in RuntimeException.
	 */
	public boolean isJobLocked(Long fileUnid) throws BusinessException{
		Class[] paramTypes=new Class[]{Long.class};
		Object[] params = new Object[] {fileUnid};
		boolean result = false;
		try {
			result = (Boolean)invoke("KFF_Business", "AEBookingManager", "isJobLocked", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Same boolean shape as isJobLocked, naming the remote isJobClosed.
	 */
	public boolean isJobClosed(Long fileUnid) throws BusinessException{
		Class[] paramTypes=new Class[]{Long.class};
		Object[] params = new Object[] {fileUnid};
		boolean result = false;
		try {
			result = (Boolean)invoke("KFF_Business", "AEBookingManager", "isJobClosed", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * The one checked type let through here is PersistenceException, so a remote BusinessException
	 * arrives wrapped.
	 */
	public java.util.List batchFindJobbyAnyFields(java.util.List fnos) throws PersistenceException{
		Class[] paramTypes=new Class[]{List.class};
		Object[] params = new Object[] {fnos};
		java.util.List result = null;
		try {
			result = (java.util.List)invoke("KFF_Business", "AEBookingManager", "batchFindJobbyAnyFields", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof PersistenceException) {
				throw (PersistenceException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}
	
	/**
	 * Sends two Strings to the remote isRicohGroupRef and returns its String; BusinessException
	 * passes through.
	 */
	public String isRicohGroupRef(String refNo, String shipperUnid) throws BusinessException {
		Class[] paramTypes=new Class[]{String.class,String.class};
		Object[] params = new Object[] {refNo,shipperUnid};
		String result = null;
		try {
			result = (String)invoke("KFF_Business", "AEBookingManager", "isRicohGroupRef", paramTypes, params,true, true,false);
		} catch (Exception e1) {
			if (e1 instanceof BusinessException) {
				throw (BusinessException)e1;
			}
			throw new RuntimeException(e1);
		}
		return result;
	}

	// Delegates the call to the remote business service; an exception raised there is sent back serialized and rethrown here.
	private Object invoke(String appName,String moudleName,String methodName,Class[] paramTypes,Object[] params,boolean needLock,boolean needTransaction,boolean isBMT) throws Exception{
		// Names the component, service and method and carries both arrays; nothing else in the
		// request identifies the call.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(appName);
		request.setServiceName(moudleName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		// A raw map carries the request under the key "request" into the event helper.
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// doBusiness takes the flags as needLock, isBMT, needTransaction, so the last two are
		// swapped relative to invoke's own parameters. With the true, true, false every wrapper
		// passes, doBusiness receives true, false, true.
		List ret = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		// Only the first element of the returned list is read and any further ones are ignored; a
		// null or empty list falls to the final else.
		if (ret != null && ret.size() > 0) {
			// A first element of another type raises ClassCastException out of invoke, which the
			// calling wrapper then wraps in RuntimeException.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)ret.get(0);
			if (res != null) {
				// A non-null exception binary takes precedence: the return object is not looked at
				// when one is present.
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter is set before readObject, so it applies to every class read from
					// the stream; a class it rejects makes readObject throw InvalidClassException,
					// which the wrappers then wrap as unchecked.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The object read is cast to Exception and thrown, and the calling wrapper
					// decides its fate. For example, a BusinessException read here is rethrown as
					// it is by findAEBooking, while an IllegalStateException reaches the caller as
					// the cause of a RuntimeException.
					throw (Exception)ois.readObject();
				} else {
					// A null return object is a valid reply and is passed back as null; it then
					// passes the wrappers' reference casts, but the boolean wrappers fail when
					// unboxing it.
					return res.getReturnObj();
				}
			} else {
				// The list held an element, but it was null, which is treated the same as no
				// reply.
				throw new RuntimeException("no data be returned.");
			}
		} else {
			// A null or empty result list from doBusiness gives the same message as a null
			// element, so the two cases cannot be told apart from the exception alone.
			throw new RuntimeException("no data be returned.");
		}
	}
}
