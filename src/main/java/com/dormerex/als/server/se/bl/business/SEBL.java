/*
 * Forwards every SEBLManager call to a remote service instead of running any business logic
 * locally. Each public method packs its arguments and their declared classes into two parallel
 * arrays and hands them, with its own method name, to the private invoke helper. invoke wraps them
 * in a delegation request, fires the "remote.invoker" business event through BusinessEventHelper,
 * and then either returns the remote result or rebuilds the remote exception from its serialized
 * bytes and throws it. Each public method casts the raw result to its declared return type,
 * rethrows only the checked exceptions its signature declares, and wraps anything else in a
 * RuntimeException. The class has no fields, so calls share no state and need no particular order.
 */
package com.dormerex.als.server.se.bl.business;

import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.SEBLManager;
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
 * com.dormerex.als.server.se.bl.business.SEBL
 * 此类为 com.dormerex.als.interfaces.sea.SEBLManager 服务接口的实现类的远程代理
 * 此远程代理完成相关的远程服务调用
 */
public class SEBL implements MKernelSerivceStub, SEBLManager {

	/**
	 * Sends the map and user to the remote doForCombine and drops any result. The signature
	 * declares no checked exception, so every failure reaches the caller wrapped in a
	 * RuntimeException, including a remote BusinessException.
	 */
	public void doForCombine(Map map, User user) {
		// The two arrays are kept in step: slot i of paramTypes names the class under which slot i
		// of params is sent. invoke passes both on in this order, so position is the only thing
		// that ties a value to its declared type.
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			// The three trailing booleans go to invoke as needLock, needTransaction and isBMT.
			// Every call in this class passes true, true, false, so each remote call asks for a
			// lock and a transaction.
			invoke("KFF_Business","seBLManager","doForCombine",paramTypes,params,true,true,false);
		} catch(Exception e) {
			// The catch takes any Exception. A RuntimeException thrown by invoke, such as the one
			// for an empty reply, therefore ends up nested inside a second RuntimeException here.
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Remote lookup with a criteria map and the user. The reply is cast to Map: a null reply
	 * returns null, and a reply of any other type fails the cast inside the try and comes back
	 * wrapped as a RuntimeException.
	 */
	public Map findSEBL(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","findSEBL",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			// A BusinessException rebuilt by invoke from the remote reply is rethrown as is, so
			// callers can still catch it by type. Every other failure, checked or unchecked, is
			// wrapped.
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same pass-through as findSEBL, but two checked types survive. BusinessException is tested
	 * first and ALSAppException second, and only an exception that matches neither is wrapped in a
	 * RuntimeException.
	 */
	public Map addHouseBL(Map map, User user) throws BusinessException, ALSAppException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addHouseBL",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			// This second test is reached only when the first did not match, so an exception that
			// is both kinds leaves through the BusinessException branch.
			if(e instanceof ALSAppException) throw (ALSAppException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Mirrors addHouseBL except for the remote method name. The arguments are laid out the same
	 * way (Map then User), and the same two exception types are rethrown unwrapped.
	 */
	public Map updateHouseBL(Map map, User user) throws BusinessException, ALSAppException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateHouseBL",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			if(e instanceof ALSAppException) throw (ALSAppException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * A Map plus User call that lets both BusinessException and ALSAppException through unchanged.
	 * It returns the remote Map, or null if the reply carried no return object.
	 */
	public Map addMasterBL(Map map, User user) throws BusinessException, ALSAppException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addMasterBL",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			if(e instanceof ALSAppException) throw (ALSAppException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same shape as addMasterBL with the name updateMasterBL. Any remote RuntimeException reaches
	 * the caller nested one level deeper, inside the RuntimeException built by the catch.
	 */
	public Map updateMasterBL(Map map, User user) throws BusinessException, ALSAppException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateMasterBL",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			if(e instanceof ALSAppException) throw (ALSAppException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends three strings and the user, declared in the order String, String, String, User.
	 * Because only position links a value to its remote parameter, swapping the text arguments
	 * silently sends them to the wrong slots. The reply is cast to List.
	 */
	public List checkJobno(String firstText, String secondText, String thirdText, User user) throws BusinessException {
		Class[] paramTypes =new Class[4];
		Object[] params =new Object[4];
		paramTypes[0]=String.class;
		params[0]=firstText;
		paramTypes[1]=String.class;
		params[1]=secondText;
		paramTypes[2]=String.class;
		params[2]=thirdText;
		paramTypes[3]=User.class;
		params[3]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","checkJobno",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends the key boxed as a Long together with the user. A null unid is not checked here; it is
	 * still sent under Long.class, so any null handling happens on the remote side.
	 */
	public Map findAllSeaJobByPK(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","findAllSeaJobByPK",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Builds the same Map and User request as the other import methods. Only the method-name
	 * string tells this call apart from addSeaJobForImport below, and that string differs from it
	 * only in letter case.
	 */
	public Map addSEJobForImport(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addSEJobForImport",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Update counterpart of addSEJobForImport, with an identical argument layout. A remote
	 * BusinessException is rethrown; everything else is wrapped.
	 */
	public Map updateSEJobForImport(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateSEJobForImport",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Uses the remote name addSeaJobForImport, which differs from addSEJobForImport above only in
	 * case. The name is passed as an exact string, so the two are sent as distinct method names.
	 */
	public Map addSeaJobForImport(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addSeaJobForImport",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Update counterpart of addSeaJobForImport. It returns the remote Map cast from the reply, or
	 * null if the reply has no return object.
	 */
	public Map updateSeaJobForImport(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateSeaJobForImport",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single-argument lookup that sends no user, so both arrays have length one and hold only the
	 * Long key.
	 */
	public Map findSeaJobByPK(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","findSeaJobByPK",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same one-argument Long layout as findSeaJobByPK, sent under a different remote method name;
	 * the reply is cast to Map.
	 */
	public Map findSeaItemsJobByPK(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","findSeaItemsJobByPK",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Returns the remote String. Because no checked exception is declared, a remote
	 * BusinessException is wrapped as well, and callers have to inspect getCause to see it.
	 */
	public String getMainconsolno(Map map) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","getMainconsolno",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Void call: the value returned by invoke is ignored. A reply with no data still fails,
	 * because invoke throws before returning.
	 */
	public void removeVesselVoyage(Long unid, String text) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=String.class;
		params[1]=text;
		try {
			invoke("KFF_Business","seBLManager","removeVesselVoyage",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends only the Long key and discards the result. A BusinessException surfaces directly; any
	 * other failure arrives wrapped.
	 */
	public void propogateVVToJobs(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","propogateVVToJobs",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Casts the reply to Long. Nothing checked is declared, so every remote failure, business or
	 * otherwise, arrives as a RuntimeException.
	 */
	public Long getSubMasterJobUnid(Long unid) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getSubMasterJobUnid",paramTypes,params,true,true,false);
			return (Long)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a single Map with no user and returns the remote Map.
	 */
	public Map findLotInfor(Map map) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","findLotInfor",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * One Long argument in, a Map out. A reply object that is not a Map raises ClassCastException
	 * inside the try, and the catch wraps it.
	 */
	public Map queryConsoleJobInfor(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","queryConsoleJobInfor",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Two Long keys are sent in order, the first and then the second. The reply is unboxed with
	 * booleanValue inside the try, so a null reply becomes a NullPointerException that is wrapped
	 * as a RuntimeException rather than being read as false.
	 */
	public boolean canSubMasterChangeToLot(Long firstUnid, Long secondUnid) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=firstUnid;
		paramTypes[1]=Long.class;
		params[1]=secondUnid;
		try {
			Object o = invoke("KFF_Business","seBLManager","canSubMasterChangeToLot",paramTypes,params,true,true,false);
			return ((Boolean)o).booleanValue();
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends the text and the user and casts the reply to List; a null reply comes back as null
	 * rather than as an empty list.
	 */
	public List queryProjectInfoByProjectNo(String text, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=String.class;
		params[0]=text;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","queryProjectInfoByProjectNo",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Both arguments are declared as Map.class, so nothing in the request shows which map is which
	 * except their order: firstMap goes in slot 0 and secondMap in slot 1.
	 */
	public void handleRebook(Map firstMap, Map secondMap) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=firstMap;
		paramTypes[1]=Map.class;
		params[1]=secondMap;
		try {
			invoke("KFF_Business","seBLManager","handleRebook",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same two-Map layout as handleRebook under its own remote name. Swapping the maps at the call
	 * site is not caught here.
	 */
	public void handleCopyFromBookingToBL(Map firstMap, Map secondMap) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=firstMap;
		paramTypes[1]=Map.class;
		params[1]=secondMap;
		try {
			invoke("KFF_Business","seBLManager","handleCopyFromBookingToBL",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map plus User create call whose remote Map result is returned unchanged after the cast.
	 */
	public Map addSeaBooking(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addSeaBooking",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same request shape as addSeaBooking with the remote name addSeaOrder.
	 */
	public Map addSeaOrder(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addSeaOrder",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Update counterpart of addSeaBooking; only BusinessException passes through unwrapped.
	 */
	public Map updateSeaBooking(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateSeaBooking",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map plus User call that returns the remote Map. Unlike addMasterBL it declares only
	 * BusinessException, so an ALSAppException coming back from the remote side is wrapped.
	 */
	public Map addSeaBL(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addSeaBL",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Void call with a Map and the user; invoke's return value is discarded.
	 */
	public void propagetSeaLot2child(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","propagetSeaLot2child",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a Long key and the user. Its export counterpart below differs only in the remote
	 * method name.
	 */
	public void propagateImportLot(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","propagateImportLot",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as propagateImportLot with the remote name propagateExportLot.
	 */
	public void propagateExportLot(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","propagateExportLot",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Update counterpart of addSeaBL. It too wraps anything other than BusinessException.
	 */
	public Map updateSeaBL(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateSeaBL",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map plus User call returning the remote Map under the name updateSeaVVJob.
	 */
	public Map updateSeaVVJob(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateSeaVVJob",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as updateSeaVVJob under its own remote name; the result is cast to Map.
	 */
	public Map updateVVInfo(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateVVInfo",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same boolean pattern as canSubMasterChangeToLot: two Long keys are sent, and a null reply
	 * fails on unboxing and is wrapped rather than returning false.
	 */
	public boolean canHouseChangeToLot(Long firstUnid, Long secondUnid) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=firstUnid;
		paramTypes[1]=Long.class;
		params[1]=secondUnid;
		try {
			Object o = invoke("KFF_Business","seBLManager","canHouseChangeToLot",paramTypes,params,true,true,false);
			return ((Boolean)o).booleanValue();
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends the criteria map and the user and casts the reply to List.
	 */
	public List searchJobByVVInfor(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","searchJobByVVInfor",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends two lists and the user, all in order. Both lists are declared as List.class, so their
	 * order alone decides which remote parameter each one fills.
	 */
	public void batchAddCost(List firstList, List secondList, User user) throws BusinessException {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=List.class;
		params[0]=firstList;
		paramTypes[1]=List.class;
		params[1]=secondList;
		paramTypes[2]=User.class;
		params[2]=user;
		try {
			invoke("KFF_Business","seBLManager","batchAddCost",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * The two-argument form of returnTransshippmentMap. It sends the same method-name string as
	 * the four-argument overload below, so only the paramTypes array differs between the two
	 * requests.
	 */
	public Map returnTransshippmentMap(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","returnTransshippmentMap",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Four-argument overload that sends Long, User, String, String. The length and content of
	 * paramTypes is what separates this request from the two-argument one.
	 */
	public Map returnTransshippmentMap(Long unid, User user, String firstText, String secondText) throws BusinessException {
		Class[] paramTypes =new Class[4];
		Object[] params =new Object[4];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		paramTypes[2]=String.class;
		params[2]=firstText;
		paramTypes[3]=String.class;
		params[3]=secondText;
		try {
			Object o = invoke("KFF_Business","seBLManager","returnTransshippmentMap",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a Long key and the user and returns the remote Map.
	 */
	public Map rebuildSeaJobCopyInfo(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","rebuildSeaJobCopyInfo",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same Long plus User layout as rebuildSeaJobCopyInfo under the remote name getSeaJobCopyInfo.
	 */
	public Map getSeaJobCopyInfo(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","getSeaJobCopyInfo",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Three arguments are sent in the order Long, Map, User, and the result is discarded.
	 */
	public void updateContainerForImport(Long unid, Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=Map.class;
		params[1]=map;
		paramTypes[2]=User.class;
		params[2]=user;
		try {
			invoke("KFF_Business","seBLManager","updateContainerForImport",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Declares only ALSAppException. A remote BusinessException therefore does not pass through
	 * here; it is wrapped in a RuntimeException like any other failure.
	 */
	public void propagateGVVToJobs(Long unid) throws ALSAppException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","propagateGVVToJobs",paramTypes,params,true,true,false);
		} catch(Exception e) {
			// The only test here is for ALSAppException, which is the reverse of most methods in
			// this class.
			if(e instanceof ALSAppException) throw (ALSAppException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Generic create call: Map plus User in, remote Map out.
	 */
	public Map add(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","add",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends Long, Integer, String and User in that order. The count is sent boxed under
	 * Integer.class, so a null count is sent as is; the reply is cast to List.
	 */
	public List split(Long unid, Integer count, String text, User user) throws BusinessException {
		Class[] paramTypes =new Class[4];
		Object[] params =new Object[4];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=Integer.class;
		params[1]=count;
		paramTypes[2]=String.class;
		params[2]=text;
		paramTypes[3]=User.class;
		params[3]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","split",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Void Map plus User call under the remote name delete.
	 */
	public void delete(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","delete",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a Long key and the user; the open method below uses the same layout with a different
	 * remote name.
	 */
	public void close(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","close",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as close, under the remote name open.
	 */
	public void open(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","open",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Generic update call: Map plus User in, remote Map out.
	 */
	public Map update(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","update",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * One Long argument and no result; only BusinessException passes through unwrapped.
	 */
	public void recalculateInConsole(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","recalculateInConsole",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Two-argument addBL. It shares the remote name addBL with the three-argument overload below,
	 * so the paramTypes array is what tells the two requests apart.
	 */
	public Map addBL(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addBL",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Three-argument addBL that adds a flag to the Map and User.
	 */
	public Map addBL(Map map, User user, boolean flag) throws BusinessException {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		// The flag is declared as Boolean.class, the wrapper class, and not as the primitive
		// boolean.class, so the request describes a Boolean parameter.
		paramTypes[2]=Boolean.class;
		// Autoboxing stores the primitive flag in params as a Boolean object.
		params[2]=flag;
		try {
			Object o = invoke("KFF_Business","seBLManager","addBL",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map plus User call returning the remote Map under the name updateBL.
	 */
	public Map updateBL(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateBL",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map plus User create call under the remote name addBooking.
	 */
	public Map addBooking(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addBooking",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same shape as addBooking under the remote name addBasicOrder.
	 */
	public Map addBasicOrder(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addBasicOrder",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Boolean query on a single Map. No checked exception is declared, so every failure, including
	 * a null reply that fails on unboxing, arrives as a RuntimeException.
	 */
	public boolean needConvert2BLBySono(Map map) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","needConvert2BLBySono",paramTypes,params,true,true,false);
			return ((Boolean)o).booleanValue();
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Update counterpart of addBooking with the same Map plus User layout.
	 */
	public Map updateBooking(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateBooking",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a single Long and discards any result.
	 */
	public void detachHouseFromMaster(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","detachHouseFromMaster",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a Long key and the user; only BusinessException is rethrown unwrapped.
	 */
	public void voidBL(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","voidBL",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Declares no checked exception, so a remote BusinessException raised by cancelCombine reaches
	 * callers only as the cause of a RuntimeException.
	 */
	public void cancelCombine(Long unid, User user) {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","cancelCombine",paramTypes,params,true,true,false);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Returns the remote Map for a Long key. Any failure is unchecked.
	 */
	public Map loadAWBInfo(Long unid) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","loadAWBInfo",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * List form of closeFin. It shares the remote name closeFin with the Long overload below; the
	 * first declared type, List.class or Long.class, is what tells the two requests apart.
	 */
	public void closeFin(List list, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=List.class;
		params[0]=list;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","closeFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Long form of closeFin: a single key and the user instead of a list.
	 */
	public void closeFin(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","closeFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * List form of openFin, paired with the Long overload below in the same way as closeFin.
	 */
	public void openFin(List list, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=List.class;
		params[0]=list;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","openFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Long form of openFin.
	 */
	public void openFin(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","openFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map plus User call returning the remote Map under the name convertBookingToBill.
	 */
	public Map convertBookingToBill(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","convertBookingToBill",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Long plus User void call under the remote name convertBookingToBL; nothing is returned to
	 * the caller.
	 */
	public void convertBookingToBL(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","convertBookingToBL",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Long form of confirmEBooking. It discards the result, whereas the Map overload below returns
	 * one.
	 */
	public void confirmEBooking(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","confirmEBooking",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map form of confirmEBooking: it sends a Map instead of a Long and returns the remote Map.
	 */
	public Map confirmEBooking(Map map) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","confirmEBooking",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends the Long key and a text argument and discards the result.
	 */
	public void rejectEBooking(Long unid, String text) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=String.class;
		params[1]=text;
		try {
			invoke("KFF_Business","seBLManager","rejectEBooking",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long argument; the result is discarded.
	 */
	public void updateQuoteStatus(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","updateQuoteStatus",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * A no-argument call that passes null for both arrays rather than empty arrays, so the request
	 * carries null paramTypes and params. The reply is cast to String.
	 */
	public String getCostType() {
		Class[] paramTypes =null;
		Object[] params =null;
		try {
			Object o = invoke("KFF_Business","seBLManager","getCostType",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same null-array, no-argument pattern as getCostType, under the remote name getRevenueType.
	 */
	public String getRevenueType() {
		Class[] paramTypes =null;
		Object[] params =null;
		try {
			Object o = invoke("KFF_Business","seBLManager","getRevenueType",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a Map and a String and returns the remote Map. No checked exception is declared.
	 */
	public Map pickMap(Map map, String text) {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=String.class;
		params[1]=text;
		try {
			Object o = invoke("KFF_Business","seBLManager","pickMap",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Long plus User call returning the remote Map.
	 */
	public Map getJobAndBasicRelated(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","getJobAndBasicRelated",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as getJobAndBasicRelated under the remote name getAllJobAndBasicRelated.
	 */
	public Map getAllJobAndBasicRelated(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","getAllJobAndBasicRelated",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a Long key and casts the reply to List.
	 */
	public List getRFJobs(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getRFJobs",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * One-argument totCostAndRev. It shares the remote name with the two-argument overload below,
	 * and the length of paramTypes is what distinguishes them.
	 */
	public void totCostAndRev(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","totCostAndRev",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Two-argument totCostAndRev, sending Long then String.
	 */
	public void totCostAndRev(Long unid, String text) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=String.class;
		params[1]=text;
		try {
			invoke("KFF_Business","seBLManager","totCostAndRev",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a Map and the user and returns the generated String from the reply; a null reply
	 * yields a null result rather than an error.
	 */
	public String genShpNo(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","genShpNo",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same String-returning layout as genShpNo under the remote name genQuoteNo.
	 */
	public String genQuoteNo(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","genQuoteNo",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as genQuoteNo under the remote name genQuoteSubNo.
	 */
	public String genQuoteSubNo(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","genQuoteSubNo",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as the other generators here under the remote name genBookingNo.
	 */
	public String genBookingNo(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","genBookingNo",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Boolean answer for a single Map. A null reply fails on unboxing and is wrapped.
	 */
	public boolean confirmPropagateLot(Map map) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","confirmPropagateLot",paramTypes,params,true,true,false);
			return ((Boolean)o).booleanValue();
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Map, no result.
	 */
	public void updateConsolJob(Map map) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			invoke("KFF_Business","seBLManager","updateConsolJob",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, remote Map out.
	 */
	public Map sumHouse(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","sumHouse",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, remote List out.
	 */
	public List getChildItem(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getChildItem",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same one-Long-to-List layout as getChildItem under the remote name getShpmentList.
	 */
	public List getShpmentList(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getShpmentList",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key, result discarded.
	 */
	public void syncAllNo(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","syncAllNo",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Five-argument syncData, declared as Long, String, Long, Long, String. The three Long keys
	 * are told apart only by position.
	 */
	public void syncData(Long firstUnid, String firstText, Long secondUnid, Long thirdUnid, String secondText) throws BusinessException {
		Class[] paramTypes =new Class[5];
		Object[] params =new Object[5];
		paramTypes[0]=Long.class;
		params[0]=firstUnid;
		paramTypes[1]=String.class;
		params[1]=firstText;
		paramTypes[2]=Long.class;
		params[2]=secondUnid;
		paramTypes[3]=Long.class;
		params[3]=thirdUnid;
		paramTypes[4]=String.class;
		params[4]=secondText;
		try {
			invoke("KFF_Business","seBLManager","syncData",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Seven-argument overload of syncData that appends a String and a BigDecimal amount to the
	 * five-argument layout. Both overloads send the same method-name string.
	 */
	public void syncData(Long firstUnid, String firstText, Long secondUnid, Long thirdUnid, String secondText, String thirdText, BigDecimal amount) throws BusinessException {
		Class[] paramTypes =new Class[7];
		Object[] params =new Object[7];
		paramTypes[0]=Long.class;
		params[0]=firstUnid;
		paramTypes[1]=String.class;
		params[1]=firstText;
		paramTypes[2]=Long.class;
		params[2]=secondUnid;
		paramTypes[3]=Long.class;
		params[3]=thirdUnid;
		paramTypes[4]=String.class;
		params[4]=secondText;
		paramTypes[5]=String.class;
		params[5]=thirdText;
		paramTypes[6]=BigDecimal.class;
		params[6]=amount;
		try {
			invoke("KFF_Business","seBLManager","syncData",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, remote Map out, under the remote name coloneJobInfo.
	 */
	public Map coloneJobInfo(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","coloneJobInfo",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Map with no result and no checked exception, so every failure is unchecked.
	 */
	public void refactorJobRelatedTables(Map map) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			invoke("KFF_Business","seBLManager","refactorJobRelatedTables",paramTypes,params,true,true,false);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends one List and casts the reply to Map; any failure arrives wrapped.
	 */
	public Map totleCargo(List list) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=List.class;
		params[0]=list;
		try {
			Object o = invoke("KFF_Business","seBLManager","totleCargo",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Map in and remote Map out; BusinessException passes through unwrapped.
	 */
	public Map checkCombin(Map map) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","checkCombin",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends two Long keys and a text argument in that order. It declares nothing checked, so every
	 * failure arrives as a RuntimeException.
	 */
	public void addJobLink(Long firstUnid, Long secondUnid, String text) {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=Long.class;
		params[0]=firstUnid;
		paramTypes[1]=Long.class;
		params[1]=secondUnid;
		paramTypes[2]=String.class;
		params[2]=text;
		try {
			invoke("KFF_Business","seBLManager","addJobLink",paramTypes,params,true,true,false);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Boolean query on one Long key; a null reply fails on unboxing and is wrapped.
	 */
	public boolean followConsole(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","followConsole",paramTypes,params,true,true,false);
			return ((Boolean)o).booleanValue();
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends two strings and casts the reply to Long, which may be null.
	 */
	public Long findUnidByJobNo(String firstText, String secondText) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=String.class;
		params[0]=firstText;
		paramTypes[1]=String.class;
		params[1]=secondText;
		try {
			Object o = invoke("KFF_Business","seBLManager","findUnidByJobNo",paramTypes,params,true,true,false);
			return (Long)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Two-argument findUnidByShpNo. It shares its remote name with the three-argument overload
	 * below, which adds a flag declared as Boolean.class.
	 */
	public Long findUnidByShpNo(String firstText, String secondText) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=String.class;
		params[0]=firstText;
		paramTypes[1]=String.class;
		params[1]=secondText;
		try {
			Object o = invoke("KFF_Business","seBLManager","findUnidByShpNo",paramTypes,params,true,true,false);
			return (Long)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Three-argument overload: the flag is autoboxed and declared under the wrapper type
	 * Boolean.class.
	 */
	public Long findUnidByShpNo(String firstText, String secondText, boolean flag) throws BusinessException {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=String.class;
		params[0]=firstText;
		paramTypes[1]=String.class;
		params[1]=secondText;
		paramTypes[2]=Boolean.class;
		params[2]=flag;
		try {
			Object o = invoke("KFF_Business","seBLManager","findUnidByShpNo",paramTypes,params,true,true,false);
			return (Long)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends String then Long, which is the reverse of most key-first methods here, and returns the
	 * remote Map.
	 */
	public Map queryJobOtherInfo(String text, Long unid) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=String.class;
		params[0]=text;
		paramTypes[1]=Long.class;
		params[1]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","queryJobOtherInfo",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map plus User call returning the remote Map under the name addOrder.
	 */
	public Map addOrder(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addOrder",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends Map, User and a flag that is autoboxed under Boolean.class, and returns the remote
	 * Map.
	 */
	public Map tranMOtoSeaAir(Map map, User user, boolean flag) throws BusinessException {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		paramTypes[2]=Boolean.class;
		params[2]=flag;
		try {
			Object o = invoke("KFF_Business","seBLManager","tranMOtoSeaAir",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends the Long key and an Integer, boxed, so a null value is sent as is; the result is
	 * discarded.
	 */
	public void changeIsOutSource(Long unid, Integer isOutSource) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=Integer.class;
		params[1]=isOutSource;
		try {
			invoke("KFF_Business","seBLManager","changeIsOutSource",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, remote List out.
	 */
	public List getBookingsByJob(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getBookingsByJob",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Map in, String out, with no checked exception declared.
	 */
	public String getBLNoRule(Map map) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","getBLNoRule",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Declares SQLException instead of BusinessException, so a remote BusinessException is wrapped
	 * here while a remote SQLException is rethrown as is.
	 */
	public String loadServiceType(Long unid) throws SQLException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","loadServiceType",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			// SQLException is the only checked type let through unchanged in this method.
			if(e instanceof SQLException) throw (SQLException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map plus User call under the remote name addJobForImport, which is separate from the SE and
	 * Sea import variants above.
	 */
	public Map addJobForImport(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","addJobForImport",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Update counterpart of addJobForImport.
	 */
	public Map updateJobForImport(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","updateJobForImport",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends two Maps, both declared Map.class, so their order alone decides which remote parameter
	 * each one fills.
	 */
	public Map insertMasterJob(Map firstMap, Map secondMap) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=firstMap;
		paramTypes[1]=Map.class;
		params[1]=secondMap;
		try {
			Object o = invoke("KFF_Business","seBLManager","insertMasterJob",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends Long, String and BigDecimal in that order and discards the result.
	 */
	public void totCostAndRevForImport(Long unid, String text, BigDecimal amount) throws BusinessException {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=String.class;
		params[1]=text;
		paramTypes[2]=BigDecimal.class;
		params[2]=amount;
		try {
			invoke("KFF_Business","seBLManager","totCostAndRevForImport",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a Long key and the user; the result is discarded.
	 */
	public void jobUpdateByandDate(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","jobUpdateByandDate",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Two-argument lockFin. It shares its name with the overload below, which adds a second List
	 * after the user.
	 */
	public void lockFin(List list, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=List.class;
		params[0]=list;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","lockFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Three-argument lockFin laid out as List, User, List. The two lists share List.class, so
	 * their position keeps them apart.
	 */
	public void lockFin(List firstList, User user, List secondList) throws BusinessException {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=List.class;
		params[0]=firstList;
		paramTypes[1]=User.class;
		params[1]=user;
		paramTypes[2]=List.class;
		params[2]=secondList;
		try {
			invoke("KFF_Business","seBLManager","lockFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a List and the user, with the same layout as the two-argument lockFin.
	 */
	public void unlockFin(List list, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=List.class;
		params[0]=list;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","unlockFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Four strings are sent in order. Like loadServiceType, this method rethrows SQLException
	 * rather than BusinessException.
	 */
	public Map findParentJob(String firstText, String secondText, String thirdText, String fourthText) throws SQLException {
		Class[] paramTypes =new Class[4];
		Object[] params =new Object[4];
		paramTypes[0]=String.class;
		params[0]=firstText;
		paramTypes[1]=String.class;
		params[1]=secondText;
		paramTypes[2]=String.class;
		params[2]=thirdText;
		paramTypes[3]=String.class;
		params[3]=fourthText;
		try {
			Object o = invoke("KFF_Business","seBLManager","findParentJob",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			// Only SQLException survives unwrapped here; a BusinessException from the remote side
			// is wrapped.
			if(e instanceof SQLException) throw (SQLException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Map in and Map out, with every failure unchecked.
	 */
	public Map doFilterForJobImport(Map map) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","doFilterForJobImport",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key; the result is discarded.
	 */
	public void updateJobotherPrtCnt(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","updateJobotherPrtCnt",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * A no-argument call that, like getCostType, sends null arrays and casts the reply to Long.
	 */
	public Long getUnid() throws BusinessException {
		Class[] paramTypes =null;
		Object[] params =null;
		try {
			Object o = invoke("KFF_Business","seBLManager","getUnid",paramTypes,params,true,true,false);
			return (Long)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Map in, remote Map out.
	 */
	public Map findByPK(Map map) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","findByPK",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, remote List out.
	 */
	public List listSelfandChilds(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","listSelfandChilds",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, Map out, with nothing checked declared.
	 */
	public Map getMasterDirectJobInfo(Long unid) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getMasterDirectJobInfo",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map plus User call that returns the generated String.
	 */
	public String genSURefNO(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","genSURefNO",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as genSURefNO under the remote name genSPRefNO.
	 */
	public String genSPRefNO(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","genSPRefNO",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Casts the reply to Integer rather than unboxing it, so a null reply is returned as null
	 * instead of failing.
	 */
	public Integer isShp(Map map) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","isShp",paramTypes,params,true,true,false);
			return (Integer)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Three-string overload that returns a String. It shares its remote name with the two-string
	 * overload below, and only the paramTypes length differs between them.
	 */
	public String isRicohGroup(String firstText, String secondText, String thirdText) throws BusinessException {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=String.class;
		params[0]=firstText;
		paramTypes[1]=String.class;
		params[1]=secondText;
		paramTypes[2]=String.class;
		params[2]=thirdText;
		try {
			Object o = invoke("KFF_Business","seBLManager","isRicohGroup",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Two-string overload of the method above.
	 */
	public String isRicohGroup(String firstText, String secondText) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=String.class;
		params[0]=firstText;
		paramTypes[1]=String.class;
		params[1]=secondText;
		try {
			Object o = invoke("KFF_Business","seBLManager","isRicohGroup",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, remote Map out.
	 */
	public Map findJobotherOnly(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","findJobotherOnly",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as findJobotherOnly under the remote name findJobOnly.
	 */
	public Map findJobOnly(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","findJobOnly",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as findJobOnly under the remote name findJobAndJobother.
	 */
	public Map findJobAndJobother(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","findJobAndJobother",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, remote Map out.
	 */
	public Map getJobByUnid(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getJobByUnid",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends the key as a String, not a Long, and casts the reply to List.
	 */
	public List queryJobsByConsolLotUnid(String text) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=String.class;
		params[0]=text;
		try {
			Object o = invoke("KFF_Business","seBLManager","queryJobsByConsolLotUnid",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends the Long key and a flag, autoboxed under Boolean.class, and returns the remote List.
	 */
	public List listChildern(Long unid, boolean flag) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=Boolean.class;
		params[1]=flag;
		try {
			Object o = invoke("KFF_Business","seBLManager","listChildern",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, List out.
	 */
	public List listOnlyMyChilds(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","listOnlyMyChilds",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, List out.
	 */
	public List listSelfandParents(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","listSelfandParents",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same Long and Boolean layout as listChildern under the remote name listParents.
	 */
	public List listParents(Long unid, boolean flag) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=Boolean.class;
		params[1]=flag;
		try {
			Object o = invoke("KFF_Business","seBLManager","listParents",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, List out.
	 */
	public List listOnlyMyParents(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","listOnlyMyParents",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Casts the reply to Long with nothing checked declared; every failure is a RuntimeException.
	 */
	public Long getMasterDirectJobUnid(Long unid) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getMasterDirectJobUnid",paramTypes,params,true,true,false);
			return (Long)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Boolean query with nothing checked declared, so a null reply fails on unboxing and is
	 * wrapped.
	 */
	public boolean isMasterorDirect(Long unid) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","isMasterorDirect",paramTypes,params,true,true,false);
			return ((Boolean)o).booleanValue();
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, Map out, with every failure unchecked.
	 */
	public Map getSuperMasterInfo(Long unid) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getSuperMasterInfo",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, Long out; BusinessException passes through unwrapped.
	 */
	public Long getConsoleUnid(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getConsoleUnid",paramTypes,params,true,true,false);
			return (Long)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, String out, with every failure unchecked.
	 */
	public String getShpType(Long unid) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getShpType",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as getShpType under the remote name getBizType.
	 */
	public String getBizType(Long unid) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getBizType",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, remote Map out.
	 */
	public Map getOnlyMasterJobInfo(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getOnlyMasterJobInfo",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, Long out, which may be null.
	 */
	public Long getTopParentJobUnid(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getTopParentJobUnid",paramTypes,params,true,true,false);
			return (Long)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as getTopParentJobUnid under the remote name getParentJobUnid.
	 */
	public Long getParentJobUnid(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getParentJobUnid",paramTypes,params,true,true,false);
			return (Long)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, List out.
	 */
	public List listAllRelationTree(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","listAllRelationTree",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Map plus User call that returns the generated String.
	 */
	public String genJobno(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","genJobno",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as genJobno under the remote name genIntoWHNo.
	 */
	public String genIntoWHNo(Map map, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Map.class;
		params[0]=map;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			Object o = invoke("KFF_Business","seBLManager","genIntoWHNo",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a String and the user; the result is discarded.
	 */
	public void updateTariffStatus(String text, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=String.class;
		params[0]=text;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","updateTariffStatus",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Map in, remote Map out.
	 */
	public Map findLocalDesc(Map map) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Map.class;
		params[0]=map;
		try {
			Object o = invoke("KFF_Business","seBLManager","findLocalDesc",paramTypes,params,true,true,false);
			return (Map)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends three strings in order and casts the reply to List; nothing checked is declared.
	 */
	public List checkNoUnique(String firstText, String secondText, String thirdText) {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=String.class;
		params[0]=firstText;
		paramTypes[1]=String.class;
		params[1]=secondText;
		paramTypes[2]=String.class;
		params[2]=thirdText;
		try {
			Object o = invoke("KFF_Business","seBLManager","checkNoUnique",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, List out.
	 */
	public List getChildernUnidList(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getChildernUnidList",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, List out.
	 */
	public List listHousesWithSameMaster(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","listHousesWithSameMaster",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same layout as listHousesWithSameMaster under its own remote name.
	 */
	public List listHousesWithSameMasterByHouse(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","listHousesWithSameMasterByHouse",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, List out.
	 */
	public List queryJobUnidsOfOrderByOrderId(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","queryJobUnidsOfOrderByOrderId",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a Long key and the user, with the same layout as jobUpdateByandDate but a different
	 * remote name.
	 */
	public void updateByandDate(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","updateByandDate",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Casts the reply to java.util.Date, which is returned null if the reply carries none.
	 */
	public Date getJCBaseDate(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","getJCBaseDate",paramTypes,params,true,true,false);
			return (Date)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends Long, User and String in that order; the result is discarded.
	 */
	public void lockSingleFin(Long unid, User user, String text) throws BusinessException {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		paramTypes[2]=String.class;
		params[2]=text;
		try {
			invoke("KFF_Business","seBLManager","lockSingleFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same Long-to-Date layout as getJCBaseDate under the remote name findJCBaseDate.
	 */
	public Date findJCBaseDate(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","findJCBaseDate",paramTypes,params,true,true,false);
			return (Date)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends Long, Date and a flag, autoboxed under Boolean.class, and returns the remote String.
	 */
	public String findClosePeriod(Long unid, Date date, boolean flag) throws BusinessException {
		Class[] paramTypes =new Class[3];
		Object[] params =new Object[3];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=Date.class;
		params[1]=date;
		paramTypes[2]=Boolean.class;
		params[2]=flag;
		try {
			Object o = invoke("KFF_Business","seBLManager","findClosePeriod",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a single Date and returns a String; every failure is unchecked.
	 */
	public String findLockPeriod(Date date) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Date.class;
		params[0]=date;
		try {
			Object o = invoke("KFF_Business","seBLManager","findLockPeriod",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a single List and returns a String; every failure is unchecked.
	 */
	public String findMaxPeriod(List list) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=List.class;
		params[0]=list;
		try {
			Object o = invoke("KFF_Business","seBLManager","findMaxPeriod",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key in, String out, with nothing checked declared.
	 */
	public String findMaxBillingPeriod(Long unid) {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","findMaxBillingPeriod",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends a Long key and the user; the result is discarded.
	 */
	public void closeSingleFin(Long unid, User user) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=Long.class;
		params[0]=unid;
		paramTypes[1]=User.class;
		params[1]=user;
		try {
			invoke("KFF_Business","seBLManager","closeSingleFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key, result discarded.
	 */
	public void openSingleFin(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","openSingleFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Single Long key, result discarded.
	 */
	public void unlockSingleFin(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			invoke("KFF_Business","seBLManager","unlockSingleFin",paramTypes,params,true,true,false);
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Boolean query on a Long key; a null reply fails on unboxing and is wrapped.
	 */
	public boolean isJobLocked(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","isJobLocked",paramTypes,params,true,true,false);
			return ((Boolean)o).booleanValue();
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Same boolean pattern as isJobLocked under the remote name isJobClosed.
	 */
	public boolean isJobClosed(Long unid) throws BusinessException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=Long.class;
		params[0]=unid;
		try {
			Object o = invoke("KFF_Business","seBLManager","isJobClosed",paramTypes,params,true,true,false);
			return ((Boolean)o).booleanValue();
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Declares PersistenceException as its only checked type, so a remote BusinessException is
	 * wrapped while a PersistenceException is rethrown as is.
	 */
	public List batchFindJobbyAnyFields(List list) throws PersistenceException {
		Class[] paramTypes =new Class[1];
		Object[] params =new Object[1];
		paramTypes[0]=List.class;
		params[0]=list;
		try {
			Object o = invoke("KFF_Business","seBLManager","batchFindJobbyAnyFields",paramTypes,params,true,true,false);
			return (List)o;
		} catch(Exception e) {
			if(e instanceof PersistenceException) throw (PersistenceException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Sends two strings and returns the remote String.
	 */
	public String isRicohGroupRef(String firstText, String secondText) throws BusinessException {
		Class[] paramTypes =new Class[2];
		Object[] params =new Object[2];
		paramTypes[0]=String.class;
		params[0]=firstText;
		paramTypes[1]=String.class;
		params[1]=secondText;
		try {
			Object o = invoke("KFF_Business","seBLManager","isRicohGroupRef",paramTypes,params,true,true,false);
			return (String)o;
		} catch(Exception e) {
			if(e instanceof BusinessException) throw (BusinessException)e;
			throw new RuntimeException(e);
		}		
	}

	/**
	 * Performs the one remote round trip that every public method relies on. It fills a delegation
	 * request with the component, service and method names plus the parallel type and value
	 * arrays, places it in a fresh HashMap, and fires the "remote.invoker" event. Only index 0 of
	 * the reply list is read: a response carrying exception bytes is turned back into the thrown
	 * exception, and otherwise its return object, possibly null, is handed back.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT) throws Exception {
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		// A new map is built on every call and holds only the request under the key "request", so
		// concurrent calls share nothing through it.
		Map paramMap = new HashMap();
		paramMap.put("request",request);
		// The flags reach doBusiness in the order needLock, isBMT, needTransaction, which is not
		// the order of invoke's own parameters. With the values used in this class that means
		// true, false, true.
		List datas = BusinessEventHelper.doBusiness("remote.invoker",paramMap,needLock,isBMT,needTransaction);
		// A null or empty list is treated as a failed call, not as a void result. Only the first
		// element is examined, and any further elements are ignored.
		if(datas != null && datas.size() > 0) {
			// The cast assumes that the first element is a delegation response. Anything else
			// raises ClassCastException, which the public methods wrap as a RuntimeException.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)datas.get(0);
			if(res != null) {
				// A non-null exception byte array takes priority, and the return object is not
				// read at all in that case.
				if(res.getExceptionBinary() != null) {
					// 重新抛回异常
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					// Constructing the ObjectInputStream reads the stream header at once, so a
					// byte array that is not a serialization stream fails here with an IOException
					// that the public methods wrap.
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter has to be set before readObject, because ObjectInputStream
					// refuses a filter change once reading has begun. A class the filter rejects
					// makes readObject throw InvalidClassException instead of building the object.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// Throwing the rebuilt object makes the remote exception appear to come from
					// this call, and each public method then decides by instanceof whether to
					// rethrow or wrap it. A deserialized object that is not an Exception fails the
					// cast.
					throw (Exception)ois.readObject();
				} else {
					// A null return object is passed through unchanged. Callers returning Map,
					// List, String, Long, Integer or Date get null, while callers returning
					// boolean fail on unboxing.
					return res.getReturnObj();
				}
			} else {
				// A reply whose first element is null gets the same message as an empty reply, so
				// the exception text alone cannot tell the two cases apart.
				throw new RuntimeException("no data be returned.");		
			}
		} else {
			throw new RuntimeException("no data be returned.");		
		}
	}
}
