/*
 * Client-side implementation of SIBKDispatchManager that runs every operation remotely instead of
 * locally. Each public method packs its arguments into two parallel arrays, one of declared types
 * and one of values. It then calls the private invoke helper with the fixed component
 * "KFF_Business", the service "SIBKDispatchManager" and its own name as the remote method name.
 * invoke wraps these in an MKBServiceDelegationRequest, sends it through
 * BusinessEventHelper.doBusiness under "remote.invoker", and either returns the reply object or
 * throws the exception the server sent back. The public method then casts the reply and lets
 * through only the checked exceptions its signature declares, wrapping everything else in
 * RuntimeException.
 */
package com.dormerex.als.server.si.bookingdispatch.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.SIBKDispatchManager;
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
 * Declares no fields, so calls share no state inside this class and can come in any order. Each
 * call builds, sends and reads its own request.
 */
public class SIBKDispatch  implements MKernelSerivceStub , SIBKDispatchManager{

	/**
	 * Sends the one Map argument under the remote name queryConsoleUnid and casts the reply to
	 * Map. A null reply object comes back as null, since casting null never fails.
	 */
	@Override
	public Map queryConsoleUnid(Map param) throws SQLException,
			BusinessException {
		// paramTypes and params are parallel arrays: slot i of the first declares the type of slot
		// i of the second. Both go into the request unchanged, so their length and order must
		// follow the target method's parameter list.
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = param;
		
		// The catch below handles every failure, including exceptions raised by invoke itself, so
		// the order of its tests decides which checked type the caller receives.
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "queryConsoleUnid", paramTypes, params, true, true, false);
		} catch (Exception e) {
			// SQLException is tested before BusinessException, and both are rethrown as the same
			// object the server raised. Any other exception, checked or unchecked, falls to the
			// last branch.
			if(e instanceof SQLException){
				throw (SQLException)e;
			}
			else if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				// The original exception becomes the cause. A RuntimeException from invoke, such
				// as the no-data case, therefore arrives nested inside a second RuntimeException.
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Entity map in slot 0, User in slot 1, reply cast to Map. Only BusinessException passes
	 * through unwrapped. A server-side SQLException ends up as the cause of a RuntimeException,
	 * because this signature does not declare it.
	 */
	@Override
	public Map addSIBooking(Map entityMap, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = entityMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addSIBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same Map-plus-User shape as addSIBooking. The remote name string is the only thing that
	 * tells the two requests apart, so a misspelled name surfaces only at run time.
	 */
	@Override
	public Map findSIBooking(Map entityMap, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = entityMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findSIBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * The key is declared as Long.class even when its value is null, so the request still states
	 * the parameter type for a null id.
	 */
	@Override
	public Map findAllByPK(Long entityUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = entityUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findAllByPK", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Void call: invoke's return value is dropped. invoke still throws when the response list is
	 * empty or its first element is null, so even a call with no result can fail with "no data be
	 * returned.".
	 */
	@Override
	public void updateIspickupdone(Map entityMap) throws SQLException,
			BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = entityMap;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "updateIspickupdone", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				throw (SQLException) e;
			} else if (e instanceof BusinessException) {
				throw (BusinessException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Unlike updateIspickupdone, this signature declares only BusinessException. A server-side
	 * SQLException therefore reaches the caller wrapped in a RuntimeException.
	 */
	@Override
	public void updateIswbexchanged(Map entityMap) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = entityMap;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "updateIswbexchanged", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Forwards the map and user in that order. The Map cast runs inside the try, so a reply of
	 * another type raises ClassCastException, which the catch wraps in RuntimeException.
	 */
	@Override
	public Map updateSIBooking(Map entityMap, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = entityMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateSIBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * involvedObj and user are passed exactly as received. A BusinessException raised remotely is
	 * rebuilt from bytes by invoke and rethrown here with its original class, so subclass checks
	 * by callers still work.
	 */
	@Override
	public Map updateFromFob(Map involvedObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateFromFob", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Sends houseMap with its User under updateSIHouse and returns the reply map. No local check
	 * is made on either argument; null values travel in the request with their declared types.
	 */
	@Override
	public Map updateSIHouse(Map houseMap, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = houseMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateSIHouse", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Remote name releaseSIHouseFromSIMaster with a Map and a User. The result is whatever Map the
	 * remote side returns, possibly null.
	 */
	@Override
	public Map releaseSIHouseFromSIMaster(Map map, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "releaseSIHouseFromSIMaster", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Two Long ids followed by the User. Both ids are declared Long.class, so swapping job_unid
	 * and orderUnid would still match the types; the order must follow the remote signature. Both
	 * SQLException and BusinessException are passed through.
	 */
	@Override
	public void voidHouse(Long job_unid, Long orderUnid, User user)
			throws SQLException, BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = job_unid;
		paramTypes[1] = Long.class;
		params[1] = orderUnid;
		paramTypes[2] = User.class;
		params[2] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "voidHouse", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof SQLException){
				throw (SQLException)e;
			}
			else if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Looks up by a Long id plus User, under a different remote name from findAllByPK but with the
	 * same argument shape and the same Map cast.
	 */
	@Override
	public Map findAllSeaJobByPK(Long unid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findAllSeaJobByPK", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map-plus-User call whose only checked failure is BusinessException. Transport or casting
	 * problems come back as RuntimeException.
	 */
	@Override
	public Map addSeaJobForImport(Map involvedObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addSeaJobForImport", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Sends jobMap and user under updateSeaJobForImport and returns the reply cast to Map.
	 */
	@Override
	public Map updateSeaJobForImport(Map jobMap, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = jobMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateSeaJobForImport", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Single Long argument, no User slot, so the array length is one. The reply is cast to Map.
	 */
	@Override
	public Map findSeaJobByPK(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findSeaJobByPK", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same one-Long shape as findSeaJobByPK, differing only in the remote method name string.
	 */
	@Override
	public Map findSeaItemsJobByPK(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findSeaItemsJobByPK", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Declares no checked exception, so every failure, including a BusinessException raised on the
	 * server, reaches the caller as the cause of a RuntimeException. The reply is cast to String.
	 */
	@Override
	public String getMainconsolno(Map jobMap) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = jobMap;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "getMainconsolno", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Long id and a String type, declared Long.class and String.class. Nothing is returned;
	 * failures other than BusinessException are wrapped.
	 */
	@Override
	public void removeVesselVoyage(Long unid, String type)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = type;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "removeVesselVoyage", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Void call with one Long. The remote name string keeps the method's own spelling, which must
	 * stay identical on both sides.
	 */
	@Override
	public void propogateVVToJobs(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "propogateVVToJobs", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Returns the reply as a Long, which may be null. With no checked exception declared, any
	 * remote failure is wrapped in RuntimeException.
	 */
	@Override
	public Long getSubMasterJobUnid(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Long)invoke("KFF_Business", "SIBKDispatchManager", "getSubMasterJobUnid", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * One Map sent under findLotInfor. The result is cast to Map, and BusinessException is the
	 * only exception let through.
	 */
	@Override
	public Map findLotInfor(Map param) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = param;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findLotInfor", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Takes a Long job id and returns the reply Map. A null id is still sent, with its declared
	 * type.
	 */
	@Override
	public Map queryConsoleJobInfor(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "queryConsoleJobInfor", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * The reply is cast to Boolean and auto-unboxed to boolean inside the try. A null reply
	 * therefore raises NullPointerException, which the catch wraps in RuntimeException instead of
	 * returning false.
	 */
	@Override
	public boolean canSubMasterChangeToLot(Long houseUnid, Long jobUnid)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = houseUnid;
		paramTypes[1] = Long.class;
		params[1] = jobUnid;
		
		try {
			return (Boolean)invoke("KFF_Business", "SIBKDispatchManager", "canSubMasterChangeToLot", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * The raw List cast performs no element check, so the element types are only tested when the
	 * caller reads the entries. The annotation suppresses the compiler warning about that.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List queryProjectInfoByProjectNo(String projectNo, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = projectNo;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "queryProjectInfoByProjectNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Two Maps, both declared Map.class, so the request can only tell the original and new job
	 * apart by position: slot 0 is originJobMap.
	 */
	@Override
	public void handleRebook(Map originJobMap, Map newJobMap)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = originJobMap;
		paramTypes[1] = Map.class;
		params[1] = newJobMap;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "handleRebook", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Source map in slot 0 and destination map in slot 1. Swapping them would still match the
	 * declared types, so the order matters.
	 */
	@Override
	public void handleCopyFromBookingToBL(Map srcUnidsMap, Map destUnidsMap)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = srcUnidsMap;
		paramTypes[1] = Map.class;
		params[1] = destUnidsMap;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "handleCopyFromBookingToBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User under addSeaBooking; the reply is cast to Map and only BusinessException passes
	 * through.
	 */
	@Override
	public Map addSeaBooking(Map involvedObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addSeaBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Forwards the order map and user and returns the remote reply Map unchanged.
	 */
	@Override
	public Map addSeaOrder(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addSeaOrder", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map-plus-User update under updateSeaBooking. Failures other than BusinessException become
	 * RuntimeException with the original as cause.
	 */
	@Override
	public Map updateSeaBooking(Map involvedObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateSeaBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Sends involvedObj and user under addSeaBL and returns the reply Map, which may be null.
	 */
	@Override
	public Map addSeaBL(Map involvedObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addSeaBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Void call with a Map and User. Even without a result, invoke needs a non-empty response list
	 * whose first element is not null, or it throws.
	 */
	@Override
	public void propagetSeaLot2child(Map houseMap, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = houseMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "propagetSeaLot2child", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long id plus User, no result. The Long is declared Long.class whether or not it is null.
	 */
	@Override
	public void propagateImportLot(Long importLotUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = importLotUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "propagateImportLot", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same shape as propagateImportLot with the export-side remote name. The two differ only in
	 * that name string.
	 */
	@Override
	public void propagateExportLot(Long exportLotUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = exportLotUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "propagateExportLot", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User sent under updateSeaBL; the reply is cast to Map.
	 */
	@Override
	public Map updateSeaBL(Map involvedObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateSeaBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Forwards entityMap and user under updateSeaVVJob and returns the remote Map.
	 */
	@Override
	public Map updateSeaVVJob(Map entityMap, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = entityMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateSeaVVJob", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map-plus-User call under updateVVInfo with the usual BusinessException-only pass-through.
	 */
	@Override
	public Map updateVVInfo(Map involvedObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateVVInfo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Boolean reply unboxed inside the try, as in canSubMasterChangeToLot. A null reply surfaces
	 * as RuntimeException wrapping NullPointerException.
	 */
	@Override
	public boolean canHouseChangeToLot(Long master_unid, Long jobUnid)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = master_unid;
		paramTypes[1] = Long.class;
		params[1] = jobUnid;
		
		try {
			return (Boolean)invoke("KFF_Business", "SIBKDispatchManager", "canHouseChangeToLot", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User sent; the reply is cast to the raw List type with no element check. The
	 * annotation silences the compiler warning.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List searchJobByVVInfor(Map map, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "searchJobByVVInfor", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Three slots: two Lists declared List.class and then the User. The two lists can only be told
	 * apart by position, costs first.
	 */
	@Override
	public void batchAddCost(List costs, List revenuies, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = List.class;
		params[0] = costs;
		paramTypes[1] = List.class;
		params[1] = revenuies;
		paramTypes[2] = User.class;
		params[2] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "batchAddCost", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Two-argument overload. It shares the remote name returnTransshippmentMap with the
	 * four-argument one below, so the length and content of paramTypes are what tell the overloads
	 * apart.
	 */
	@Override
	public Map returnTransshippmentMap(Long jobUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "returnTransshippmentMap", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Four-argument overload: Long, User, then two Strings in slots 2 and 3. Both shipment-number
	 * strings are declared String.class, so their order must match the remote parameter order.
	 */
	@Override
	public Map returnTransshippmentMap(Long jobUnid, User user, String oriShpNo,
			String curShpNo) throws BusinessException {
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = String.class;
		params[2] = oriShpNo;
		paramTypes[3] = String.class;
		params[3] = curShpNo;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "returnTransshippmentMap", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long job id and User under rebuildSeaJobCopyInfo; the reply is cast to Map.
	 */
	@Override
	public Map rebuildSeaJobCopyInfo(Long jobUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "rebuildSeaJobCopyInfo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same argument shape as rebuildSeaJobCopyInfo with the remote name getSeaJobCopyInfo.
	 */
	@Override
	public Map getSeaJobCopyInfo(Long jobUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "getSeaJobCopyInfo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Three slots in the order Long, Map, User. Void call that still needs a non-empty response
	 * list from invoke.
	 */
	@Override
	public void updateContainerForImport(Long job_unid,
			Map containerJobMap, User user) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = job_unid;
		paramTypes[1] = Map.class;
		params[1] = containerJobMap;
		paramTypes[2] = User.class;
		params[2] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "updateContainerForImport", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * The only method here that lets through ALSAppException rather than BusinessException. Any
	 * other server exception, a BusinessException included unless it is an ALSAppException, is
	 * wrapped.
	 */
	@Override
	public void propagateGVVToJobs(Long gvv_unid) throws ALSAppException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = gvv_unid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "propagateGVVToJobs", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof ALSAppException){
				throw (ALSAppException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Generic add: Map plus User under the remote name add. The reply is cast to Map.
	 */
	@Override
	public Map add(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "add", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Four slots: Long, Integer, String, User. noOfSubJobs is declared Integer.class, so a null
	 * count is sent as is. The reply is cast to the raw List type.
	 */
	@Override
	public List split(Long unid, Integer noOfSubJobs, String type, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = Integer.class;
		params[1] = noOfSubJobs;
		paramTypes[2] = String.class;
		params[2] = type;
		paramTypes[3] = User.class;
		params[3] = user;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "split", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Void delete with a Map and User. The reply object, if any, is ignored.
	 */
	@Override
	public void delete(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "delete", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long id and User under close. No result; only BusinessException passes through.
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
			invoke("KFF_Business", "SIBKDispatchManager", "close", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Counterpart of close with the same argument shape, under the remote name open.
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
			invoke("KFF_Business", "SIBKDispatchManager", "open", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Generic update: Map and User, with the reply cast to Map.
	 */
	@Override
	public Map update(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "update", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Long, no User. Void, so only a missing response or a remote exception can make it fail.
	 */
	@Override
	public void recalculateInConsole(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "recalculateInConsole", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Two-argument overload of addBL. The three-argument overload below uses the same remote name
	 * and is told apart by its type array.
	 */
	@Override
	public Map addBL(Map involvedObj, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * The primitive flag is autoboxed into params[2] and declared Boolean.class, the wrapper
	 * class, not boolean.class. The type list therefore names the boxed type the value actually
	 * travels as.
	 */
	@Override
	public Map addBL(Map involvedObj, User user, boolean isFormMB)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = Boolean.class;
		params[2] = isFormMB;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User under updateBL; the reply is cast to Map.
	 */
	@Override
	public Map updateBL(Map involvedObj, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Sends involvedObj and user under addBooking and returns the remote Map.
	 */
	@Override
	public Map addBooking(Map involvedObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User under addBasicOrder with the same cast and exception handling as addBooking.
	 */
	@Override
	public Map addBasicOrder(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addBasicOrder", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Boolean reply unboxed inside the try. No checked exception is declared, so a null reply and
	 * a server BusinessException both reach the caller as RuntimeException.
	 */
	@Override
	public boolean needConvert2BLBySono(Map orderObj) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = orderObj;
		
		try {
			return (Boolean)invoke("KFF_Business", "SIBKDispatchManager", "needConvert2BLBySono", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Map-plus-User update under updateBooking, returning the remote Map.
	 */
	@Override
	public Map updateBooking(Map involvedObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Single Long, void. A null houseJobUnid is still sent, with its declared type.
	 */
	@Override
	public void detachHouseFromMaster(Long houseJobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = houseJobUnid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "detachHouseFromMaster", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long and User, void. Only BusinessException passes through unwrapped.
	 */
	@Override
	public void voidBL(Long blUnid, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = blUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "voidBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * No checked exception declared: every failure, BusinessException included, is wrapped in
	 * RuntimeException.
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
			invoke("KFF_Business", "SIBKDispatchManager", "cancelCombine", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * One Long in, Map out. All failures are wrapped because the signature declares no checked
	 * type.
	 */
	@Override
	public Map loadAWBInfo(Long awbUnid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = awbUnid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "loadAWBInfo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * List overload of closeFin. It shares the remote name with the Long overload below, and the
	 * declared type in slot 0, List.class or Long.class, tells them apart.
	 */
	@Override
	public void closeFin(List unidList, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = unidList;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "closeFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long overload of closeFin, with the same User slot and the same exception handling as the
	 * List overload.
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
			invoke("KFF_Business", "SIBKDispatchManager", "closeFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * List overload of openFin. It mirrors closeFin's List variant, with the id list declared
	 * List.class.
	 */
	@Override
	public void openFin(List unidList, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = unidList;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "openFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long overload of openFin. Slot 0 is declared Long.class, which separates it from the List
	 * overload.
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
			invoke("KFF_Business", "SIBKDispatchManager", "openFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User under convertBookingToBill; the reply is cast to Map.
	 */
	@Override
	public Map convertBookingToBill(Map entityMap, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = entityMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "convertBookingToBill", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long id and User, void. Same remote shape as convertBookingToBill apart from the id
	 * replacing the map.
	 */
	@Override
	public void convertBookingToBL(Long unid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "convertBookingToBL", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long overload of confirmEBooking, returning nothing. The Map overload below shares the
	 * remote name and returns a Map.
	 */
	@Override
	public void confirmEBooking(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "confirmEBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map overload of confirmEBooking. Slot 0 is declared Map.class, and the reply is cast to Map.
	 */
	@Override
	public Map confirmEBooking(Map map) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "confirmEBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long id and a String reason, in that order. Void call with BusinessException-only
	 * pass-through.
	 */
	@Override
	public void rejectEBooking(Long unid, String reason)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = reason;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "rejectEBooking", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Single Long, void, under updateQuoteStatus.
	 */
	@Override
	public void updateQuoteStatus(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "updateQuoteStatus", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * No arguments, so both arrays are passed as null rather than as empty arrays. A non-String
	 * reply fails the cast and is wrapped with every other failure.
	 */
	@Override
	public String getCostType() {
		Class[] paramTypes = null;
		Object[] params = null;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "getCostType", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Same null-array, no-argument call as getCostType, under the remote name getRevenueType.
	 */
	@Override
	public String getRevenueType() {
		Class[] paramTypes = null;
		Object[] params = null;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "getRevenueType", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * A Map and a String key; the reply is cast to Map. No checked exception is declared, so every
	 * failure is wrapped.
	 */
	@Override
	public Map pickMap(Map map, String key) {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = String.class;
		params[1] = key;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "pickMap", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Long job id and User; the reply Map comes back as cast.
	 */
	@Override
	public Map getJobAndBasicRelated(Long jobUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "getJobAndBasicRelated", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same shape as getJobAndBasicRelated under the remote name getAllJobAndBasicRelated.
	 */
	@Override
	public Map getAllJobAndBasicRelated(Long jobUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "getAllJobAndBasicRelated", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Long in, raw List out. The annotation suppresses the warning for the unchecked raw type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List getRFJobs(Long sitotal_unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = sitotal_unid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "getRFJobs", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One-argument overload of totCostAndRev. It shares the remote name with the two-argument
	 * overload below, which adds a String slot.
	 */
	@Override
	public void totCostAndRev(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "totCostAndRev", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Two-argument overload: Long then String. The type array length of two tells it apart from
	 * the one-argument variant.
	 */
	@Override
	public void totCostAndRev(Long jobUnid, String modifyBy)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = String.class;
		params[1] = modifyBy;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "totCostAndRev", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User under genShpNo; the reply is cast to String and may be null.
	 */
	@Override
	public String genShpNo(Map jobMap, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = jobMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "genShpNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Sends customParm and user under genQuoteNo and returns the generated String.
	 */
	@Override
	public String genQuoteNo(Map customParm, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = customParm;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "genQuoteNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same shape as genQuoteNo under the remote name genQuoteSubNo.
	 */
	@Override
	public String genQuoteSubNo(Map customParm, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = customParm;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "genQuoteSubNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User under genBookingNo, returning the reply as String.
	 */
	@Override
	public String genBookingNo(Map customParm, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = customParm;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "genBookingNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Boolean reply unboxed inside the try. A null reply becomes RuntimeException rather than
	 * false, while a BusinessException is passed through.
	 */
	@Override
	public boolean confirmPropagateLot(Map map) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		
		try {
			return (Boolean)invoke("KFF_Business", "SIBKDispatchManager", "confirmPropagateLot", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * The parameter is a Map despite its name and is declared Map.class. Void call.
	 */
	@Override
	public void updateConsolJob(Map json) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = json;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "updateConsolJob", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Long in, Map out, under sumHouse.
	 */
	@Override
	public Map sumHouse(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "sumHouse", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Long in, raw List out, under getChildItem.
	 */
	@Override
	public List getChildItem(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "getChildItem", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same shape as getChildItem under the remote name getShpmentList.
	 */
	@Override
	public List getShpmentList(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "getShpmentList", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	@Override
	public void syncAllNo(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "syncAllNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Five-argument overload of syncData: Long, String, Long, Long, String. The three Long ids can
	 * only be told apart by position, so the order must match the remote signature.
	 */
	@Override
	public void syncData(Long sitotalUnid, String jobTablename,
			Long jobRelationUnid, Long jobUnid, String jobNo)
			throws BusinessException {
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = Long.class;
		params[0] = sitotalUnid;
		paramTypes[1] = String.class;
		params[1] = jobTablename;
		paramTypes[2] = Long.class;
		params[2] = jobRelationUnid;
		paramTypes[3] = Long.class;
		params[3] = jobUnid;
		paramTypes[4] = String.class;
		params[4] = jobNo;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "syncData", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Seven-argument overload: the same first five slots, then a String and a BigDecimal. Its type
	 * array length of seven separates it from the five-argument variant under the same remote
	 * name.
	 */
	@Override
	public void syncData(Long sitotalUnid, String jobTablename,
			Long jobRelationUnid, Long jobUnid, String jobNo, String curConsolno,
			BigDecimal curCBM) throws BusinessException {
		Class[] paramTypes = new Class[7];
		Object[] params = new Object[7];
		paramTypes[0] = Long.class;
		params[0] = sitotalUnid;
		paramTypes[1] = String.class;
		params[1] = jobTablename;
		paramTypes[2] = Long.class;
		params[2] = jobRelationUnid;
		paramTypes[3] = Long.class;
		params[3] = jobUnid;
		paramTypes[4] = String.class;
		params[4] = jobNo;
		paramTypes[5] = String.class;
		params[5] = curConsolno;
		paramTypes[6] = BigDecimal.class;
		params[6] = curCBM;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "syncData", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Long in, Map out, under the remote name spelled coloneJobInfo.
	 */
	@Override
	public Map coloneJobInfo(Long originJobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = originJobUnid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "coloneJobInfo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Void, with no checked exception declared: every failure, including a BusinessException, is
	 * wrapped in RuntimeException.
	 */
	@Override
	public void refactorJobRelatedTables(Map mOj) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = mOj;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "refactorJobRelatedTables", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Takes a List declared List.class and returns a Map. All failures are wrapped.
	 */
	@Override
	public Map totleCargo(List mojLst) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = mojLst;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "totleCargo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Map in, Map out, under checkCombin, with BusinessException passed through.
	 */
	@Override
	public Map checkCombin(Map jobMap) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = jobMap;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "checkCombin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Three slots: two Longs and a String. Void, and every failure is wrapped because nothing is
	 * declared.
	 */
	@Override
	public void addJobLink(Long blUnid, Long callSiTotalUnid, String module) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = blUnid;
		paramTypes[1] = Long.class;
		params[1] = callSiTotalUnid;
		paramTypes[2] = String.class;
		params[2] = module;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "addJobLink", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Boolean reply unboxed inside the try. A null reply turns into a wrapped
	 * NullPointerException.
	 */
	@Override
	public boolean followConsole(Long blUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = blUnid;
		
		try {
			return (Boolean)invoke("KFF_Business", "SIBKDispatchManager", "followConsole", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Two Strings in the order job number then filter mode. The reply is cast to Long and may be
	 * null.
	 */
	@Override
	public Long findUnidByJobNo(String jobNo, String filterMode)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = jobNo;
		paramTypes[1] = String.class;
		params[1] = filterMode;
		
		try {
			return (Long)invoke("KFF_Business", "SIBKDispatchManager", "findUnidByJobNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Two-argument overload of findUnidByShpNo. The three-argument overload below shares the
	 * remote name.
	 */
	@Override
	public Long findUnidByShpNo(String shpNo, String filterMode)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = shpNo;
		paramTypes[1] = String.class;
		params[1] = filterMode;
		
		try {
			return (Long)invoke("KFF_Business", "SIBKDispatchManager", "findUnidByShpNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Three-argument overload: the boolean is autoboxed and declared Boolean.class in slot 2,
	 * which separates it from the two-String overload.
	 */
	@Override
	public Long findUnidByShpNo(String shpNo, String filterMode,
			boolean importFile) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = shpNo;
		paramTypes[1] = String.class;
		params[1] = filterMode;
		paramTypes[2] = Boolean.class;
		params[2] = importFile;
		
		try {
			return (Long)invoke("KFF_Business", "SIBKDispatchManager", "findUnidByShpNo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * String then Long, in that order; the reply is cast to Map.
	 */
	@Override
	public Map queryJobOtherInfo(String filterFields, Long jobUnid)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = filterFields;
		paramTypes[1] = Long.class;
		params[1] = jobUnid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "queryJobOtherInfo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User under addOrder, returning the remote Map.
	 */
	@Override
	public Map addOrder(Map paramMap, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = paramMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addOrder", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map, User and an autoboxed boolean declared Boolean.class; the reply is cast to Map.
	 */
	@Override
	public Map tranMOtoSeaAir(Map tmpmap, User user, boolean isSurrender)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Map.class;
		params[0] = tmpmap;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = Boolean.class;
		params[2] = isSurrender;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "tranMOtoSeaAir", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long then Integer; isOutSource travels as an Integer, so null is allowed and sent as is.
	 * Void call.
	 */
	@Override
	public void changeIsOutSource(Long jobUnid, Integer isOutSource)
			throws  BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = Integer.class;
		params[1] = isOutSource;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "changeIsOutSource", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Long in, raw List out, with the unchecked warning suppressed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List getBookingsByJob(Long jobUnid)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "getBookingsByJob", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map in, String out. No checked exception is declared, so all failures are wrapped.
	 */
	@Override
	public String getBLNoRule(Map jobData) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = jobData;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "getBLNoRule", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Only SQLException passes through. A BusinessException from the server reaches the caller
	 * wrapped in RuntimeException.
	 */
	@Override
	public String loadServiceType(Long serviceUnid) throws SQLException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = serviceUnid;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "loadServiceType", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof SQLException){
				throw (SQLException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User under addJobForImport; the reply is cast to Map.
	 */
	@Override
	public Map addJobForImport(Map involvedObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = involvedObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "addJobForImport", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Sends jobMap and user under updateJobForImport and returns the remote Map.
	 */
	@Override
	public Map updateJobForImport(Map jobMap, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = jobMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "updateJobForImport", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Two Maps, job data first and lot map second. Both are declared Map.class, so only position
	 * tells them apart.
	 */
	@Override
	public Map insertMasterJob(Map jobData, Map lotMap)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = jobData;
		paramTypes[1] = Map.class;
		params[1] = lotMap;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "insertMasterJob", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long, String and BigDecimal, declared with their exact classes. Void call with
	 * BusinessException-only pass-through.
	 */
	@Override
	public void totCostAndRevForImport(Long unid, String modifyBy,
			BigDecimal exRate) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = String.class;
		params[1] = modifyBy;
		paramTypes[2] = BigDecimal.class;
		params[2] = exRate;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "totCostAndRevForImport", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
		
	}



	/**
	 * Long id and User, void, under jobUpdateByandDate.
	 */
	@Override
	public void jobUpdateByandDate(Long unid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = unid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "jobUpdateByandDate", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}		
	}



	/**
	 * Two-argument overload of lockFin. The three-argument overload below adds a second List.
	 */
	@Override
	public void lockFin(List unidList, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = unidList;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "lockFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}	
	}



	/**
	 * Three-argument overload: List, User, List. The two Lists are separated only by position,
	 * with unidList first and periodList last.
	 */
	@Override
	public void lockFin(List unidList, User user, List periodList)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = List.class;
		params[0] = unidList;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = List.class;
		params[2] = periodList;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "lockFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * List and User under unlockFin, void.
	 */
	@Override
	public void unlockFin(List unidList, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = unidList;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "unlockFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}	
	}



	/**
	 * Four Strings, all declared String.class, so argument order is the only thing that matches
	 * them to the remote parameters. Only SQLException passes through.
	 */
	@Override
	public Map findParentJob(String filterFields, String sitotalId,
			String fromName, String toName) throws SQLException {
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = String.class;
		params[0] = filterFields;
		paramTypes[1] = String.class;
		params[1] = sitotalId;
		paramTypes[2] = String.class;
		params[2] = fromName;
		paramTypes[3] = String.class;
		params[3] = toName;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findParentJob", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof SQLException){
				throw (SQLException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map in, Map out. No checked exception is declared, so every failure is wrapped.
	 */
	@Override
	public Map doFilterForJobImport(Map map) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "doFilterForJobImport", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Single Long, void, under updateJobotherPrtCnt.
	 */
	@Override
	public void updateJobotherPrtCnt(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "updateJobotherPrtCnt", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
		
	}



	/**
	 * No arguments, so both arrays are null, as in getCostType. Unlike it, this method passes
	 * BusinessException through. The reply is cast to Long.
	 */
	@Override
	public Long getUnid() throws BusinessException {
		Class[] paramTypes = null;
		Object[] params = null;
		
		try {
			return (Long)invoke("KFF_Business", "SIBKDispatchManager", "getUnid", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * The key is a Map declared Map.class, and the reply is cast to Map.
	 */
	@Override
	public Map findByPK(Map id) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = id;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findByPK", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Long in, raw List out, with the unchecked warning suppressed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List listSelfandChilds(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "listSelfandChilds", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long in, Map out, with every failure wrapped since nothing is declared.
	 */
	@Override
	public Map getMasterDirectJobInfo(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "getMasterDirectJobInfo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Map and User under genSURefNO; the reply is cast to String.
	 */
	@Override
	public String genSURefNO(Map jobMap, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = jobMap;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "genSURefNO", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same shape as genSURefNO under the remote name genSPRefNO.
	 */
	@Override
	public String genSPRefNO(Map googsOwnerObj, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = googsOwnerObj;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "genSPRefNO", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * The reply is cast to Integer, not unboxed, so a null reply comes back as null. All failures
	 * are wrapped.
	 */
	@Override
	public Integer isShp(Map job) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = job;
		
		try {
			return (Integer)invoke("KFF_Business", "SIBKDispatchManager", "isShp", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Three-String overload. It shares its remote name with the two-String overload below, and the
	 * type array length separates them.
	 */
	@Override
	public String isRicohGroup(String mblNo, String shpCode,
			String curCursor) throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = mblNo;
		paramTypes[1] = String.class;
		params[1] = shpCode;
		paramTypes[2] = String.class;
		params[2] = curCursor;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "isRicohGroup", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Two-String overload of the method above: the same first two slots, without the third String.
	 */
	@Override
	public String isRicohGroup(String mblNo, String shpCode)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = mblNo;
		paramTypes[1] = String.class;
		params[1] = shpCode;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "isRicohGroup", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long in, Map out, under findJobotherOnly.
	 */
	@Override
	public Map findJobotherOnly(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findJobotherOnly", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same one-Long shape under findJobOnly.
	 */
	@Override
	public Map findJobOnly(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findJobOnly", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same one-Long shape under findJobAndJobother.
	 */
	@Override
	public Map findJobAndJobother(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findJobAndJobother", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same one-Long shape under getJobByUnid.
	 */
	@Override
	public Map getJobByUnid(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "getJobByUnid", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * The argument is a String declared String.class; the reply is cast to the raw List type.
	 */
	@Override
	public List queryJobsByConsolLotUnid(String json) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = String.class;
		params[0] = json;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long and an autoboxed boolean declared Boolean.class. The reply is a raw List.
	 */
	@Override
	public List listChildern(Long jobUnid, boolean b)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = Boolean.class;
		params[1] = b;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "listChildern", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}	
	}



	/**
	 * One Long in, raw List out, under listOnlyMyChilds.
	 */
	@Override
	public List listOnlyMyChilds(Long jobUnid)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "listOnlyMyChilds", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Long in, raw List out, under listSelfandParents.
	 */
	@Override
	public List listSelfandParents(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "listSelfandParents", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long plus a boolean flag boxed into params[1] as Boolean, declared Boolean.class.
	 */
	@Override
	public List listParents(Long jobUnid, boolean onlyreallyRelated)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = Boolean.class;
		params[1] = onlyreallyRelated;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "listParents", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Long in, raw List out, under listOnlyMyParents.
	 */
	@Override
	public List listOnlyMyParents(Long jobUnid)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "listOnlyMyParents", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long in, Long out, possibly null. Nothing is declared, so all failures are wrapped.
	 */
	@Override
	public Long getMasterDirectJobUnid(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Long)invoke("KFF_Business", "SIBKDispatchManager", "getMasterDirectJobUnid", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Boolean reply unboxed inside the try with no checked exception declared, so a null reply and
	 * any server exception both surface as RuntimeException.
	 */
	@Override
	public boolean isMasterorDirect(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Boolean)invoke("KFF_Business", "SIBKDispatchManager", "isMasterorDirect", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Long in, Map out, with every failure wrapped.
	 */
	@Override
	public Map getSuperMasterInfo(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "getSuperMasterInfo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Long in, Long out, with BusinessException passed through.
	 */
	@Override
	public Long getConsoleUnid(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Long)invoke("KFF_Business", "SIBKDispatchManager", "getConsoleUnid", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long in, String out, with every failure wrapped.
	 */
	@Override
	public String getShpType(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "getShpType", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Same shape as getShpType under the remote name getBizType.
	 */
	@Override
	public String getBizType(Long unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "getBizType", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Long in, Map out, under getOnlyMasterJobInfo.
	 */
	@Override
	public Map getOnlyMasterJobInfo(Long unid)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "getOnlyMasterJobInfo", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long in, Long out, under getTopParentJobUnid.
	 */
	@Override
	public Long getTopParentJobUnid(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Long)invoke("KFF_Business", "SIBKDispatchManager", "getTopParentJobUnid", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same shape as getTopParentJobUnid under getParentJobUnid.
	 */
	@Override
	public Long getParentJobUnid(Long unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (Long)invoke("KFF_Business", "SIBKDispatchManager", "getParentJobUnid", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Long in, raw List out, under listAllRelationTree.
	 */
	@Override
	public List listAllRelationTree(Long unid)
			throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = unid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "listAllRelationTree", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}
			else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Map and User under genJobno; the reply is cast to String. The flags passed are the same
	 * true, true, false as elsewhere.
	 */
	@Override
	public String genJobno(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "genJobno", paramTypes, params,true,true,false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Same shape as genJobno under the remote name genIntoWHNo.
	 */
	@Override
	public String genIntoWHNo(Map map, User user) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = map;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "genIntoWHNo", paramTypes, params,true,true,false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * String then User, void. The first slot is declared String.class.
	 */
	@Override
	public void updateTariffStatus(String json, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = json;	
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "updateTariffStatus", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}		
	}



	/**
	 * Map in, Map out, under findLocalDesc.
	 */
	@Override
	public Map findLocalDesc(Map map) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = map;
		
		try {
			return (Map)invoke("KFF_Business", "SIBKDispatchManager", "findLocalDesc", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Three Strings in reference, master, house order, all String.class. The reply is a raw List,
	 * and every failure is wrapped.
	 */
	@Override
	public List checkNoUnique(String reference_no, String mbl_no,
			String hbl_no) {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = String.class;
		params[0] = reference_no;
		paramTypes[1] = String.class;
		params[1] = mbl_no;
		paramTypes[2] = String.class;
		params[2] = hbl_no;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "checkNoUnique", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * One Long in, raw List out, under getChildernUnidList.
	 */
	@Override
	public List getChildernUnidList(Long masterUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = masterUnid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "getChildernUnidList", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * The raw List reply is handed back as List<Map> without any element check, so an entry that
	 * is not a Map only fails when the caller reads it.
	 */
	@Override
	public List<Map> listHousesWithSameMaster(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "listHousesWithSameMaster", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}


	/**
	 * Same unchecked List<Map> return as listHousesWithSameMaster, under its own remote name.
	 */
	@Override
	public List<Map> listHousesWithSameMasterByHouse(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "listHousesWithSameMasterByHouse", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * One Long in, raw List out, under queryJobUnidsOfOrderByOrderId.
	 */
	@Override
	public List queryJobUnidsOfOrderByOrderId(Long orderUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = orderUnid;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "queryJobUnidsOfOrderByOrderId", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}


	/**
	 * Long and User, void, under updateByandDate.
	 */
	@Override
	public void updateByandDate(Long job_unid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = job_unid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "updateByandDate", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}		
	}



	/**
	 * Long in, java.util.Date out. A reply of another Date-like type fails the cast and is
	 * wrapped.
	 */
	@Override
	public Date getJCBaseDate(Long job_unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = job_unid;
		
		try {
			return (Date)invoke("KFF_Business", "SIBKDispatchManager", "getJCBaseDate", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long, User and a String period, in that order. Void call.
	 */
	@Override
	public void lockSingleFin(Long jobUnid, User user, String billingPeriod)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		paramTypes[2] = String.class;
		params[2] = billingPeriod;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "lockSingleFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}			
	}



	/**
	 * Same Long-to-Date shape as getJCBaseDate under findJCBaseDate.
	 */
	@Override
	public Date findJCBaseDate(Long job_unid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = job_unid;
		
		try {
			return (Date)invoke("KFF_Business", "SIBKDispatchManager", "findJCBaseDate", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * Long, Date and an autoboxed boolean declared Boolean.class, in that order. The reply is cast
	 * to String.
	 */
	@Override
	public String findClosePeriod(Long jobUnid, Date jcBaseDate, boolean isEmptyJob)
			throws BusinessException {
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = Date.class;
		params[1] = jcBaseDate;
		paramTypes[2] = Boolean.class;
		params[2] = isEmptyJob;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "findClosePeriod", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}
	}



	/**
	 * One Date in, String out. All failures are wrapped because nothing is declared.
	 */
	@Override
	public String findLockPeriod(Date jcBaseDate) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Date.class;
		params[0] = jcBaseDate;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "findLockPeriod", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}



	/**
	 * Generics are erased at run time, so List.class is the only type token available for a
	 * List<Map> argument.
	 */
	@Override
	public String findMaxPeriod(List<Map> costRevList) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = costRevList;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "findMaxPeriod", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	/**
	 * Long in, String out, with every failure wrapped.
	 */
	@Override
	public String findMaxBillingPeriod(Long job_unid) {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = job_unid;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "findMaxBillingPeriod", paramTypes, params, true, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}		
	}



	/**
	 * Long and User, void, under closeSingleFin.
	 */
	@Override
	public void closeSingleFin(Long jobUnid, User user)
			throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		paramTypes[1] = User.class;
		params[1] = user;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "closeSingleFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}					
	}



	/**
	 * Single Long, void, under openSingleFin.
	 */
	@Override
	public void openSingleFin(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "openSingleFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}				
	}



	/**
	 * Single Long, void, under unlockSingleFin.
	 */
	@Override
	public void unlockSingleFin(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			invoke("KFF_Business", "SIBKDispatchManager", "unlockSingleFin", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}				
	}



	/**
	 * Boolean reply unboxed inside the try. A null reply becomes a wrapped NullPointerException,
	 * while a BusinessException is passed through.
	 */
	@Override
	public boolean isJobLocked(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Boolean)invoke("KFF_Business", "SIBKDispatchManager", "isJobLocked", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}				
	}



	/**
	 * Same Boolean handling as isJobLocked under the remote name isJobClosed.
	 */
	@Override
	public boolean isJobClosed(Long jobUnid) throws BusinessException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Long.class;
		params[0] = jobUnid;
		
		try {
			return (Boolean)invoke("KFF_Business", "SIBKDispatchManager", "isJobClosed", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}			
	}



	/**
	 * PersistenceException is the only checked type let through. A BusinessException from the
	 * server arrives wrapped in RuntimeException.
	 */
	@Override
	public List batchFindJobbyAnyFields(List selectedMasterJobList) throws PersistenceException {
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = selectedMasterJobList;
		
		try {
			return (List)invoke("KFF_Business", "SIBKDispatchManager", "batchFindJobbyAnyFields", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof PersistenceException){
				throw (PersistenceException)e;
			}else{
				throw new RuntimeException(e);
			}
		}				
	}



	/**
	 * Two Strings, master number then code. The reply is cast to String.
	 */
	@Override
	public String isRicohGroupRef(String mblNo, String shpCode) throws BusinessException {
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = String.class;
		params[0] = mblNo;
		paramTypes[1] = String.class;
		params[1] = shpCode;
		
		try {
			return (String)invoke("KFF_Business", "SIBKDispatchManager", "isRicohGroupRef", paramTypes, params, true, true, false);
		} catch (Exception e) {
			if(e instanceof BusinessException){
				throw (BusinessException)e;
			}else{
				throw new RuntimeException(e);
			}
		}				
	}
	
	// Sends the call through the remote invoker and rethrows any exception the server sent back.
	private Object invoke(String componentName, String serviceName,  String methodName ,Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception{
		// A fresh request per call: component, service and method name pick the remote target, and
		// the two arrays carry the argument types and values unchanged.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		
		// The request is handed over inside a map under the key "request" rather than directly.
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		
		// Flag order differs between the two calls: invoke takes needLock, needTransaction, isBMT,
		// while doBusiness receives needLock, isBMT, needTransaction. With the values every caller
		// passes (true, true, false), doBusiness gets true, false, true.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap, needLock, isBMT, needTransaction);
		// Only the first element is read. A null list and an empty list are both treated as no
		// reply.
		if(response != null && response.size() > 0){
			// The cast assumes the first element is a delegation response; anything else raises
			// ClassCastException, which the public methods wrap.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res != null){
			    // A non-null exception payload takes priority over any return object in the same
			    // response.
			    if(res.getExceptionBinary() != null){
			    	ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
			    	ObjectInputStream ois = new ObjectInputStream(bais);
			    	// The filter is set before the first readObject call, so it checks every class
			    	// named in the bytes while the exception is rebuilt.
			    	ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
			    	// The exception raised on the server is rebuilt from its serialized bytes and
			    	// thrown here as is. Callers can therefore test it with instanceof against
			    	// their declared checked types. If the bytes do not hold an Exception, the
			    	// cast fails with ClassCastException instead (InvalidClassException if the
			    	// filter refuses a class in them).
			    	throw (Exception)ois.readObject();
			    }
			    else{
				    // May be null. The public wrappers pass null on for reference return types,
				    // but it fails on unboxing in those that return boolean.
				    return res.getReturnObj();
			    }
			}
			else {
				// A null first element and an empty list give the same message, so the text alone
				// does not tell the two cases apart.
				throw new RuntimeException("no data be returned.");
			}
		}
		else {
			// Reached when doBusiness returns null or an empty list. The public wrappers nest this
			// inside another RuntimeException.
			throw new RuntimeException("no data be returned.");
		}
	}
}
