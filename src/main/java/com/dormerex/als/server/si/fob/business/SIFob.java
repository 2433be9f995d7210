/*
 * Forwards calls on the sea job manager interface to a remote service, one public method per
 * remote method. Each public method fills two parallel arrays with argument types and values and
 * passes them, with a method name string, to the private invoke helper. invoke wraps them in a
 * delegation request and sends it through BusinessEventHelper.doBusiness under the event key
 * "remote.invoker". It then returns the first response's return object, or rebuilds and throws the
 * exception the remote side sent back. The calling method casts the result and either rethrows
 * that exception or wraps it in RuntimeException; the class has no fields, so calls share no state
 * here.
 */
package com.dormerex.als.server.si.fob.business;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.dormerex.als.interfaces.sea.SIFobManager;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no business logic of its own, so behaviour changes belong on the remote side; this class
 * only decides how arguments are described and how results and failures come back. The method name
 * string and the paramTypes array are what identify the remote target, so renaming a method or
 * changing a parameter type here changes the lookup sent in the request, not just the Java
 * signature.
 */
public class SIFob implements MKernelSerivceStub, SIFobManager {

	/**
	 * Sends a Long key and a User and returns the remote Map. It is the template for the methods
	 * below: build paramTypes and params, call invoke, cast the result, then sort the exception. A
	 * null p0 or p1 is not rejected here; the null travels in params while paramTypes still names
	 * Long and User, so the remote side always receives the full type list.
	 */
	public Map findAllByPK(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		// paramTypes and params are parallel and must keep the same length and order, with slot i
		// of paramTypes describing slot i of params. Adding a parameter means growing both arrays
		// and filling the same index in each; a mismatch would pair a value with the wrong type in
		// the request.
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		// The declared type Long.class is recorded, not p0.getClass(), so the type list is the
		// same whether p0 holds a value or is null.
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			// Passes needLock true, needTransaction true and isBMT false, in invoke's own
			// parameter order; invoke hands them to doBusiness in a different order. The call
			// either returns the remote result, throws an exception rebuilt from the response, or
			// throws RuntimeException when no usable response came back.
			Object obj = invoke("KFF_Business", "SIFobManager", "findAllByPK", paramTypes, params, true, true, false);
			// The cast runs inside the try, so a reply that is not a Map raises
			// ClassCastException, which the catch below wraps in RuntimeException. A null return
			// object passes the cast and reaches the caller as null.
			return (Map) obj;
		}catch(Exception ex){
			// A BusinessException deserialized in invoke reaches this point as itself and is
			// rethrown unchanged, keeping its type for callers. Anything else is wrapped once
			// more, including the RuntimeException invoke raises for an empty response and any
			// RuntimeException sent back by the remote side, so callers must use getCause() to see
			// the original.
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Sends map p0 and user p1 and returns the Map the remote side replies with. Read results such
	 * as generated keys from the returned map: nothing in this stub copies the reply back into p0.
	 */
	public Map addSIFob(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		// Map.class is recorded whatever implementation the caller passes, so a HashMap and any
		// other Map are described the same way in the request.
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addSIFob", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same round trip as addSIFob with a criteria map. A null reply is returned as null, so
	 * callers should be ready for a missing result rather than an empty map.
	 */
	public Map findSIFob(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findSIFob", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The stub adds nothing to p0, so every field the remote update needs must already be in the
	 * map; the returned Map is the remote reply, not p0.
	 */
	public Map updateSIFob(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "updateSIFob", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * A void call: the result of invoke is dropped, so an exception is the only sign of failure. A
	 * normal return means a response arrived without an exception binary.
	 */
	public void synSeaFobRoute(java.lang.Long p0, Map p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		// Long first, Map second; swapping the arguments here would change the type list sent as
		// well as the values.
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = Map.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "synSeaFobRoute", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Also sends a User, so the remote method named here differs from the one-argument
	 * findSeaJobByPK below by name as well as by arguments; they are not overloads of each other.
	 */
	public Map findAllSeaJobByPK(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findAllSeaJobByPK", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Import-side create: same Map and User pair as addSIFob, but a different method name string,
	 * which is all that selects a different remote method.
	 */
	public Map addSeaJobForImport(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addSeaJobForImport", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Update counterpart of addSeaJobForImport; the returned Map comes from the reply, and p0 is
	 * not changed by this stub.
	 */
	public Map updateSeaJobForImport(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "updateSeaJobForImport", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-argument form: both arrays have length 1 and index 0 is the only slot filled.
	 */
	public Map findSeaJobByPK(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findSeaJobByPK", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as findSeaJobByPK; only the method name string differs, so both calls travel the
	 * same path through invoke.
	 */
	public Map findSeaItemsJobByPK(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findSeaItemsJobByPK", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Declares no checked exception, so the catch below has no type test: every failure, a
	 * BusinessException thrown remotely included, reaches the caller as a new RuntimeException,
	 * and the original type is only reachable through getCause().
	 */
	public java.lang.String getMainconsolno(Map p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getMainconsolno", paramTypes, params, true, true, false);
			// A null reply is returned as null; a non-String reply fails the cast and is wrapped
			// like any other failure.
			return (java.lang.String) obj;
		}catch(Exception ex){
				// The RuntimeException invoke raises for an empty response is wrapped a second
				// time here, so its message sits one level down in the cause chain.
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Long then String; the types differ, so a swap here would change the type list sent in the
	 * request.
	 */
	public void removeVesselVoyage(java.lang.Long p0, java.lang.String p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "removeVesselVoyage", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * A single Long id and no result; success is only the absence of an exception.
	 */
	public void propogateVVToJobs(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "propogateVVToJobs", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns the remote Long as is, which may be null; unboxing it into a long at the call site
	 * would throw NullPointerException in the caller, not in this stub.
	 */
	public java.lang.Long getSubMasterJobUnid(java.lang.Long p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getSubMasterJobUnid", paramTypes, params, true, true, false);
			// A reply that is not a Long fails this cast inside the try and surfaces as
			// RuntimeException with a ClassCastException cause.
			return (java.lang.Long) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Map in, Map out, with no user argument; the remote side receives only the contents of p0.
	 */
	public Map findLotInfor(Map p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findLotInfor", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Keyed by a single Long; a null reply is returned as null.
	 */
	public Map queryConsoleJobInfor(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "queryConsoleJobInfor", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Both arguments are Long, so the type list cannot tell them apart: their order at the call
	 * site is the only thing that keeps their meaning.
	 */
	public boolean canSubMasterChangeToLot(java.lang.Long p0, java.lang.Long p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.Long.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "canSubMasterChangeToLot", paramTypes, params, true, true, false);
			// booleanValue() runs inside the try, so a null reply throws NullPointerException,
			// which is caught and rethrown as RuntimeException rather than being read as false.
			return ((java.lang.Boolean) obj).booleanValue();
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The reply is cast to a raw List; element types are not checked here, so a wrong element type
	 * shows up only when the caller reads an element.
	 */
	public List queryProjectInfoByProjectNo(java.lang.String p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "queryProjectInfoByProjectNo", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Both parameters are Map, so only their position distinguishes them; swapping p0 and p1 at a
	 * call site compiles and sends the maps in the other order.
	 */
	public void handleRebook(Map p0, Map p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = Map.class;
		params[1] = p1;
		try{
			// The result of invoke is ignored, so nothing the remote method returns reaches the
			// caller.
			invoke("KFF_Business", "SIFobManager", "handleRebook", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as handleRebook: two Maps in order, no result, failure signalled only by
	 * exception.
	 */
	public void handleCopyFromBookingToBL(Map p0, Map p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = Map.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "handleCopyFromBookingToBL", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Creates through the remote method named addSeaBooking; the reply map is returned without
	 * inspection.
	 */
	public Map addSeaBooking(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addSeaBooking", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same pair of arguments as addSeaBooking; the method name string alone routes it to a
	 * different remote method.
	 */
	public Map addSeaOrder(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addSeaOrder", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns the remote reply, which may be a different map from p0.
	 */
	public Map updateSeaBooking(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "updateSeaBooking", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same pattern as addSeaBooking, under the method name addSeaBL.
	 */
	public Map addSeaBL(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addSeaBL", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * A void call taking a Map and a User; the method name string is sent exactly as spelled here,
	 * so it must match the remote method name character for character.
	 */
	public void propagetSeaLot2child(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "propagetSeaLot2child", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Takes a Long id and a User; the export counterpart below has the same argument types, so the
	 * method name string is all that tells the two apart.
	 */
	public void propagateImportLot(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "propagateImportLot", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same type list as propagateImportLot; only the name sent differs.
	 */
	public void propagateExportLot(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "propagateExportLot", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Update counterpart of addSeaBL; the reply map is returned as is.
	 */
	public Map updateSeaBL(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "updateSeaBL", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Map and User in, the remote reply out.
	 */
	public Map updateSeaVVJob(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "updateSeaVVJob", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as updateSeaVVJob under a different method name.
	 */
	public Map updateVVInfo(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "updateVVInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two Long arguments whose order carries their meaning. A null reply fails at booleanValue()
	 * and reaches the caller as RuntimeException, not false.
	 */
	public boolean canHouseChangeToLot(java.lang.Long p0, java.lang.Long p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.Long.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "canHouseChangeToLot", paramTypes, params, true, true, false);
			return ((java.lang.Boolean) obj).booleanValue();
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Criteria map and user in, raw List out; an empty result depends on the remote reply, which
	 * may be null or an empty list.
	 */
	public List searchJobByVVInfor(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "searchJobByVVInfor", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three parameters, two Lists then a User; paramTypes records List.class for both, so the slot
	 * order is the only thing separating the two lists.
	 */
	public void batchAddCost(List p0, List p1, com.dormerex.als.server.common.business.User p2)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = List.class;
		params[0] = p0;
		paramTypes[1] = List.class;
		params[1] = p1;
		paramTypes[2] = com.dormerex.als.server.common.business.User.class;
		params[2] = p2;
		try{
			invoke("KFF_Business", "SIFobManager", "batchAddCost", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * This method and the four-argument overload below send the same method name; only the length
	 * and content of paramTypes tells the remote side which overload is meant.
	 */
	public Map returnTransshippmentMap(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "returnTransshippmentMap", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Four slots: Long, User, String, String. A null p2 or p3 still produces String entries in
	 * paramTypes, so the overload chosen does not depend on the values passed.
	 */
	public Map returnTransshippmentMap(java.lang.Long p0, com.dormerex.als.server.common.business.User p1, java.lang.String p2, java.lang.String p3)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		paramTypes[2] = java.lang.String.class;
		params[2] = p2;
		paramTypes[3] = java.lang.String.class;
		params[3] = p3;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "returnTransshippmentMap", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long id and user in, reply map out.
	 */
	public Map rebuildSeaJobCopyInfo(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "rebuildSeaJobCopyInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same types as rebuildSeaJobCopyInfo; the method name string selects the remote method.
	 */
	public Map getSeaJobCopyInfo(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getSeaJobCopyInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three arguments in the order Long, Map, User; both arrays are sized 3 and filled at the same
	 * indexes.
	 */
	public void updateContainerForImport(java.lang.Long p0, Map p1, com.dormerex.als.server.common.business.User p2)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = Map.class;
		params[1] = p1;
		paramTypes[2] = com.dormerex.als.server.common.business.User.class;
		params[2] = p2;
		try{
			invoke("KFF_Business", "SIFobManager", "updateContainerForImport", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The only method here whose declared exception is ALSAppException, and its catch tests for
	 * that type, so any other exception from the remote side, BusinessException included unless it
	 * is an ALSAppException, is wrapped in RuntimeException.
	 */
	public void propagateGVVToJobs(java.lang.Long p0)throws com.dormerex.als.exceptions.ALSAppException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "propagateGVVToJobs", paramTypes, params, true, true, false);
		}catch(Exception ex){
			// The instanceof test also lets subclasses of ALSAppException through unchanged.
			if(ex instanceof com.dormerex.als.exceptions.ALSAppException){
				throw (com.dormerex.als.exceptions.ALSAppException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Generic create under the name add; it shares a type list with addSIFob and others, so the
	 * name string is what routes it.
	 */
	public Map add(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "add", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Four parameters: Long, Integer, String, User. The Integer is recorded as Integer.class and
	 * sent as is, with no range or null check here.
	 */
	public List split(java.lang.Long p0, java.lang.Integer p1, java.lang.String p2, com.dormerex.als.server.common.business.User p3)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.Integer.class;
		params[1] = p1;
		paramTypes[2] = java.lang.String.class;
		params[2] = p2;
		paramTypes[3] = com.dormerex.als.server.common.business.User.class;
		params[3] = p3;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "split", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Void remove taking a Map and a User; success is only the absence of an exception.
	 */
	public void delete(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "delete", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long and User in, no result.
	 */
	public void close(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "close", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Mirror of close with the same type list; only the method name differs.
	 */
	public void open(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "open", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Generic update; the reply map is returned, and p0 is left as the caller passed it.
	 */
	public Map update(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "update", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long id, no result; any checked exception other than BusinessException is wrapped.
	 */
	public void recalculateInConsole(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "recalculateInConsole", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two-argument addBL; the three-argument overload below sends the same name with one more type
	 * entry.
	 */
	public Map addBL(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addBL", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Adds a boolean flag as a third argument to the addBL call.
	 */
	public Map addBL(Map p0, com.dormerex.als.server.common.business.User p1, boolean p2)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		// The primitive boolean is described by the wrapper class Boolean.class, and the next line
		// autoboxes p2 into a Boolean because params holds Objects; the extra slot is what
		// separates this overload from the two-argument addBL in the request.
		paramTypes[2] = java.lang.Boolean.class;
		params[2] = p2;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addBL", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	public Map updateBL(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "updateBL", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Create call under the name addBooking; same Map and User pair as the other add methods.
	 */
	public Map addBooking(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addBooking", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as addBooking with a different method name.
	 */
	public Map addBasicOrder(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addBasicOrder", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Declares no checked exception: a null reply fails at booleanValue() with
	 * NullPointerException, and that and every remote exception reach the caller as
	 * RuntimeException.
	 */
	public boolean needConvert2BLBySono(Map p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "needConvert2BLBySono", paramTypes, params, true, true, false);
			return ((java.lang.Boolean) obj).booleanValue();
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Update counterpart of addBooking; returns the reply map.
	 */
	public Map updateBooking(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "updateBooking", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long id, no result.
	 */
	public void detachHouseFromMaster(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "detachHouseFromMaster", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long id and User, no result; failure is signalled only by exception.
	 */
	public void voidBL(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "voidBL", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Void and without a checked exception, so every failure, whatever its type, becomes a
	 * RuntimeException whose cause is the original.
	 */
	public void cancelCombine(java.lang.Long p0, com.dormerex.als.server.common.business.User p1){
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "cancelCombine", paramTypes, params, true, true, false);
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * No checked exception; a null reply is returned as null and any failure becomes
	 * RuntimeException.
	 */
	public Map loadAWBInfo(java.lang.Long p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "loadAWBInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * This overload takes a List; the next takes a Long. Both send the name closeFin, and
	 * paramTypes, List.class here, is what separates them.
	 */
	public void closeFin(List p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "closeFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long form of closeFin; Long.class in slot 0 is what marks it as this overload.
	 */
	public void closeFin(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "closeFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * List form of openFin; the Long form below sends the same name.
	 */
	public void openFin(List p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "openFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long form of openFin, told apart from the List form only by Long.class in slot 0.
	 */
	public void openFin(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "openFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns the reply map; convertBookingToBL below has a different name and returns nothing.
	 */
	public Map convertBookingToBill(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "convertBookingToBill", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Takes a Long id instead of a Map and discards the result of invoke.
	 */
	public void convertBookingToBL(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "convertBookingToBL", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long overload of confirmEBooking: same name as the Map overload below but returns nothing,
	 * so the reply is dropped.
	 */
	public void confirmEBooking(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "confirmEBooking", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Map overload of confirmEBooking; Map.class in slot 0 routes it, and the reply is cast to
	 * Map.
	 */
	public Map confirmEBooking(Map p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "confirmEBooking", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long then String, no result.
	 */
	public void rejectEBooking(java.lang.Long p0, java.lang.String p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "rejectEBooking", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long id, no result.
	 */
	public void updateQuoteStatus(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "updateQuoteStatus", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Takes no arguments, so paramTypes and params are null rather than empty arrays and go into
	 * the request setters as null; any difference between null and an empty array is up to the
	 * remote side.
	 */
	public java.lang.String getCostType(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			// A null or non-String reply behaves as in the other String methods: null is returned,
			// anything else fails the cast and is wrapped.
			Object obj = invoke("KFF_Business", "SIFobManager", "getCostType", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Same null-argument path as getCostType under a different method name.
	 */
	public java.lang.String getRevenueType(){
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getRevenueType", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Map then String; no checked exception, so failures arrive as RuntimeException.
	 */
	public Map pickMap(Map p0, java.lang.String p1){
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "pickMap", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Long id and User in, reply map out.
	 */
	public Map getJobAndBasicRelated(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getJobAndBasicRelated", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same types as getJobAndBasicRelated; the method name string picks the remote method.
	 */
	public Map getAllJobAndBasicRelated(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getAllJobAndBasicRelated", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, raw List out.
	 */
	public List getRFJobs(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getRFJobs", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * One-argument totCostAndRev; the two-argument overload below sends the same name with a
	 * String added.
	 */
	public void totCostAndRev(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "totCostAndRev", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long and String form; the second type entry is what tells the remote side it is this
	 * overload.
	 */
	public void totCostAndRev(java.lang.Long p0, java.lang.String p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "totCostAndRev", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns the remote String cast as is; a null reply reaches the caller as null.
	 */
	public java.lang.String genShpNo(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "genShpNo", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same Map and User pair as genShpNo; only the method name differs.
	 */
	public java.lang.String genQuoteNo(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "genQuoteNo", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as genQuoteNo under its own method name.
	 */
	public java.lang.String genQuoteSubNo(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "genQuoteSubNo", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as the other generator calls; the returned String is not checked here.
	 */
	public java.lang.String genBookingNo(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "genBookingNo", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * A null reply fails at booleanValue() and becomes RuntimeException, while a remote
	 * BusinessException is rethrown as itself.
	 */
	public boolean confirmPropagateLot(Map p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "confirmPropagateLot", paramTypes, params, true, true, false);
			return ((java.lang.Boolean) obj).booleanValue();
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Map, no result.
	 */
	public void updateConsolJob(Map p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "updateConsolJob", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, reply map out.
	 */
	public Map sumHouse(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "sumHouse", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, raw List out.
	 */
	public List getChildItem(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getChildItem", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as getChildItem under a different method name.
	 */
	public List getShpmentList(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getShpmentList", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long id, no result.
	 */
	public void syncAllNo(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "syncAllNo", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Five parameters in the order Long, String, Long, Long, String; both arrays are sized 5, and
	 * the two Long slots in positions 2 and 3 can only be told apart by order.
	 */
	public void syncData(java.lang.Long p0, java.lang.String p1, java.lang.Long p2, java.lang.Long p3, java.lang.String p4)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[5];
		Object[] params = new Object[5];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		paramTypes[2] = java.lang.Long.class;
		params[2] = p2;
		paramTypes[3] = java.lang.Long.class;
		params[3] = p3;
		paramTypes[4] = java.lang.String.class;
		params[4] = p4;
		try{
			invoke("KFF_Business", "SIFobManager", "syncData", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Seven-argument overload of syncData: the first five types match the five-argument form, and
	 * the added String and BigDecimal entries are what select this overload.
	 */
	public void syncData(java.lang.Long p0, java.lang.String p1, java.lang.Long p2, java.lang.Long p3, java.lang.String p4, java.lang.String p5, java.math.BigDecimal p6)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[7];
		Object[] params = new Object[7];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		paramTypes[2] = java.lang.Long.class;
		params[2] = p2;
		paramTypes[3] = java.lang.Long.class;
		params[3] = p3;
		paramTypes[4] = java.lang.String.class;
		params[4] = p4;
		paramTypes[5] = java.lang.String.class;
		params[5] = p5;
		paramTypes[6] = java.math.BigDecimal.class;
		params[6] = p6;
		try{
			invoke("KFF_Business", "SIFobManager", "syncData", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, reply map out.
	 */
	public Map coloneJobInfo(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "coloneJobInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Void and without a checked exception, so any failure is a RuntimeException with the original
	 * as cause.
	 */
	public void refactorJobRelatedTables(Map p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "refactorJobRelatedTables", paramTypes, params, true, true, false);
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Takes a List and returns a Map; no checked exception, so every failure is wrapped.
	 */
	public Map totleCargo(List p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "totleCargo", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Single Map in, reply map out; BusinessException is passed through.
	 */
	public Map checkCombin(Map p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "checkCombin", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long, Long, String and no checked exception; the two Long arguments rely on order alone.
	 */
	public void addJobLink(java.lang.Long p0, java.lang.Long p1, java.lang.String p2){
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.Long.class;
		params[1] = p1;
		paramTypes[2] = java.lang.String.class;
		params[2] = p2;
		try{
			invoke("KFF_Business", "SIFobManager", "addJobLink", paramTypes, params, true, true, false);
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * A null reply fails at booleanValue() and reaches the caller as RuntimeException, not false.
	 */
	public boolean followConsole(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "followConsole", paramTypes, params, true, true, false);
			return ((java.lang.Boolean) obj).booleanValue();
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two String arguments told apart only by order; the returned Long may be null.
	 */
	public java.lang.Long findUnidByJobNo(java.lang.String p0, java.lang.String p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findUnidByJobNo", paramTypes, params, true, true, false);
			return (java.lang.Long) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two-String form of findUnidByShpNo; the overload below adds a Boolean slot.
	 */
	public java.lang.Long findUnidByShpNo(java.lang.String p0, java.lang.String p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findUnidByShpNo", paramTypes, params, true, true, false);
			return (java.lang.Long) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The third slot records Boolean.class and autoboxes p2; that slot is what separates this
	 * overload from the two-String form.
	 */
	public java.lang.Long findUnidByShpNo(java.lang.String p0, java.lang.String p1, boolean p2)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		paramTypes[2] = java.lang.Boolean.class;
		params[2] = p2;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findUnidByShpNo", paramTypes, params, true, true, false);
			return (java.lang.Long) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * String then Long, reply map out.
	 */
	public Map queryJobOtherInfo(java.lang.String p0, java.lang.Long p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = java.lang.Long.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "queryJobOtherInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Map and User in, reply map out.
	 */
	public Map addOrder(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addOrder", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Third argument is a primitive boolean sent as Boolean.class with an autoboxed value.
	 */
	public Map tranMOtoSeaAir(Map p0, com.dormerex.als.server.common.business.User p1, boolean p2)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		paramTypes[2] = java.lang.Boolean.class;
		params[2] = p2;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "tranMOtoSeaAir", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long then Integer, no result; the Integer is sent as is, with no range check here.
	 */
	public void changeIsOutSource(java.lang.Long p0, java.lang.Integer p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.Integer.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "changeIsOutSource", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, raw List out.
	 */
	public List getBookingsByJob(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getBookingsByJob", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * No checked exception; a null reply is returned as null.
	 */
	public java.lang.String getBLNoRule(Map p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getBLNoRule", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Declares SQLException, so only a deserialized SQLException or subclass is rethrown as such;
	 * a remote BusinessException or any other exception becomes RuntimeException.
	 */
	public java.lang.String loadServiceType(java.lang.Long p0)throws java.sql.SQLException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "loadServiceType", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			// The instanceof test here replaces the BusinessException test used by most methods in
			// this class.
			if(ex instanceof java.sql.SQLException){
				throw (java.sql.SQLException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Map and User in, reply map out.
	 */
	public Map addJobForImport(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "addJobForImport", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Update counterpart of addJobForImport; returns the reply map.
	 */
	public Map updateJobForImport(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "updateJobForImport", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two Map arguments, distinguished only by position, and a Map reply.
	 */
	public Map insertMasterJob(Map p0, Map p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = Map.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "insertMasterJob", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long, String, BigDecimal; the BigDecimal is sent as is, without scale or null checks here.
	 */
	public void totCostAndRevForImport(java.lang.Long p0, java.lang.String p1, java.math.BigDecimal p2)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		paramTypes[2] = java.math.BigDecimal.class;
		params[2] = p2;
		try{
			invoke("KFF_Business", "SIFobManager", "totCostAndRevForImport", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long id and User, no result.
	 */
	public void jobUpdateByandDate(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "jobUpdateByandDate", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two-argument lockFin; the overload below adds a second List after the User.
	 */
	public void lockFin(List p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "lockFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three slots List, User, List; the trailing List.class entry selects this overload.
	 */
	public void lockFin(List p0, com.dormerex.als.server.common.business.User p1, List p2)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = List.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		paramTypes[2] = List.class;
		params[2] = p2;
		try{
			invoke("KFF_Business", "SIFobManager", "lockFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * List and User, no result.
	 */
	public void unlockFin(List p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = List.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "unlockFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Four String arguments told apart only by order; only SQLException is passed through,
	 * anything else is wrapped.
	 */
	public Map findParentJob(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)throws java.sql.SQLException{
		Class[] paramTypes = new Class[4];
		Object[] params = new Object[4];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		paramTypes[2] = java.lang.String.class;
		params[2] = p2;
		paramTypes[3] = java.lang.String.class;
		params[3] = p3;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findParentJob", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof java.sql.SQLException){
				throw (java.sql.SQLException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * No checked exception; the reply is cast to Map and may be null.
	 */
	public Map doFilterForJobImport(Map p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "doFilterForJobImport", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Single Long id, no result.
	 */
	public void updateJobotherPrtCnt(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "updateJobotherPrtCnt", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Takes no arguments, so null arrays are sent as in getCostType, but unlike that method a
	 * remote BusinessException is passed through.
	 */
	public java.lang.Long getUnid()throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = null;
		Object[] params = null;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getUnid", paramTypes, params, true, true, false);
			return (java.lang.Long) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Map in, reply map out.
	 */
	public Map findByPK(Map p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findByPK", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, raw List out.
	 */
	public List listSelfandChilds(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "listSelfandChilds", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * No checked exception; any failure is wrapped in RuntimeException.
	 */
	public Map getMasterDirectJobInfo(java.lang.Long p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getMasterDirectJobInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Map and User in, String out; a null reply is returned as null.
	 */
	public java.lang.String genSURefNO(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "genSURefNO", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as genSURefNO under its own method name.
	 */
	public java.lang.String genSPRefNO(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "genSPRefNO", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns an Integer that may be null; the cast fails, and is wrapped, if the reply is another
	 * type.
	 */
	public java.lang.Integer isShp(Map p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "isShp", paramTypes, params, true, true, false);
			return (java.lang.Integer) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Three-String overload; the two-String overload below sends the same method name with a
	 * shorter type list.
	 */
	public java.lang.String isRicohGroup(java.lang.String p0, java.lang.String p1, java.lang.String p2)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		paramTypes[2] = java.lang.String.class;
		params[2] = p2;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "isRicohGroup", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two-String overload; its paramTypes length of 2 is what routes it away from the three-String
	 * form.
	 */
	public java.lang.String isRicohGroup(java.lang.String p0, java.lang.String p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "isRicohGroup", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, reply map out.
	 */
	public Map findJobotherOnly(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findJobotherOnly", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as findJobotherOnly under its own method name.
	 */
	public Map findJobOnly(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findJobOnly", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, reply map out.
	 */
	public Map findJobAndJobother(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findJobAndJobother", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same pattern keyed by one Long.
	 */
	public Map getJobByUnid(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getJobByUnid", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Takes a String argument, not a Long, and returns a raw List.
	 */
	public List queryJobsByConsolLotUnid(java.lang.String p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long and boolean; the boolean is described as Boolean.class and autoboxed into params.
	 */
	public List listChildern(java.lang.Long p0, boolean p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.Boolean.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "listChildern", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, raw List out.
	 */
	public List listOnlyMyChilds(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "listOnlyMyChilds", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as listSelfandChilds.
	 */
	public List listSelfandParents(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "listSelfandParents", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long and boolean, with the boolean sent as Boolean.class.
	 */
	public List listParents(java.lang.Long p0, boolean p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.lang.Boolean.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "listParents", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, raw List out.
	 */
	public List listOnlyMyParents(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "listOnlyMyParents", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * No checked exception; returns a Long that may be null.
	 */
	public java.lang.Long getMasterDirectJobUnid(java.lang.Long p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getMasterDirectJobUnid", paramTypes, params, true, true, false);
			return (java.lang.Long) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * No checked exception; a null reply fails at booleanValue() and surfaces as RuntimeException,
	 * as does any remote exception.
	 */
	public boolean isMasterorDirect(java.lang.Long p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "isMasterorDirect", paramTypes, params, true, true, false);
			return ((java.lang.Boolean) obj).booleanValue();
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * No checked exception; the reply map may be null.
	 */
	public Map getSuperMasterInfo(java.lang.Long p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getSuperMasterInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns a Long that may be null; BusinessException is passed through.
	 */
	public java.lang.Long getConsoleUnid(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getConsoleUnid", paramTypes, params, true, true, false);
			return (java.lang.Long) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * No checked exception; returns the remote String or null.
	 */
	public java.lang.String getShpType(java.lang.Long p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getShpType", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Same shape as getShpType under its own method name.
	 */
	public java.lang.String getBizType(java.lang.Long p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getBizType", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Single Long in, reply map out.
	 */
	public Map getOnlyMasterJobInfo(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getOnlyMasterJobInfo", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Returns a Long that may be null.
	 */
	public java.lang.Long getTopParentJobUnid(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getTopParentJobUnid", paramTypes, params, true, true, false);
			return (java.lang.Long) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as getTopParentJobUnid.
	 */
	public java.lang.Long getParentJobUnid(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getParentJobUnid", paramTypes, params, true, true, false);
			return (java.lang.Long) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, raw List out.
	 */
	public List listAllRelationTree(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "listAllRelationTree", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Map and User in, String out.
	 */
	public java.lang.String genJobno(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "genJobno", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as genJobno.
	 */
	public java.lang.String genIntoWHNo(Map p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = Map.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "genIntoWHNo", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * String and User, no result.
	 */
	public void updateTariffStatus(java.lang.String p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "updateTariffStatus", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Map in, reply map out.
	 */
	public Map findLocalDesc(Map p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = Map.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findLocalDesc", paramTypes, params, true, true, false);
			return (Map) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three String arguments and no checked exception; a null reply is returned as null.
	 */
	public List checkNoUnique(java.lang.String p0, java.lang.String p1, java.lang.String p2){
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		paramTypes[2] = java.lang.String.class;
		params[2] = p2;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "checkNoUnique", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Single Long in, raw List out.
	 */
	public List getChildernUnidList(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getChildernUnidList", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, raw List out.
	 */
	public List listHousesWithSameMaster(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "listHousesWithSameMaster", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape as listHousesWithSameMaster.
	 */
	public List listHousesWithSameMasterByHouse(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "listHousesWithSameMasterByHouse", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long in, raw List out.
	 */
	public List queryJobUnidsOfOrderByOrderId(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "queryJobUnidsOfOrderByOrderId", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long id and User, no result.
	 */
	public void updateByandDate(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "updateByandDate", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * The reply is cast to java.util.Date; a null reply is returned as null, any other type is
	 * wrapped after a ClassCastException.
	 */
	public java.util.Date getJCBaseDate(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "getJCBaseDate", paramTypes, params, true, true, false);
			return (java.util.Date) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Long, User, String, no result.
	 */
	public void lockSingleFin(java.lang.Long p0, com.dormerex.als.server.common.business.User p1, java.lang.String p2)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		paramTypes[2] = java.lang.String.class;
		params[2] = p2;
		try{
			invoke("KFF_Business", "SIFobManager", "lockSingleFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same shape and return type as getJCBaseDate under its own method name.
	 */
	public java.util.Date findJCBaseDate(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findJCBaseDate", paramTypes, params, true, true, false);
			return (java.util.Date) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Three slots Long, Date and Boolean; the primitive flag is autoboxed into params.
	 */
	public java.lang.String findClosePeriod(java.lang.Long p0, java.util.Date p1, boolean p2)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[3];
		Object[] params = new Object[3];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = java.util.Date.class;
		params[1] = p1;
		paramTypes[2] = java.lang.Boolean.class;
		params[2] = p2;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findClosePeriod", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Takes a Date, returns a String, declares no checked exception.
	 */
	public java.lang.String findLockPeriod(java.util.Date p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.util.Date.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findLockPeriod", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Takes a List, returns a String, declares no checked exception.
	 */
	public java.lang.String findMaxPeriod(List p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findMaxPeriod", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Long in, String out; every failure is wrapped.
	 */
	public java.lang.String findMaxBillingPeriod(java.lang.Long p0){
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "findMaxBillingPeriod", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
				throw new RuntimeException(ex);
		}
	}

	/**
	 * Long id and User, no result.
	 */
	public void closeSingleFin(java.lang.Long p0, com.dormerex.als.server.common.business.User p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		paramTypes[1] = com.dormerex.als.server.common.business.User.class;
		params[1] = p1;
		try{
			invoke("KFF_Business", "SIFobManager", "closeSingleFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long, no result.
	 */
	public void openSingleFin(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "openSingleFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Single Long, no result.
	 */
	public void unlockSingleFin(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			invoke("KFF_Business", "SIFobManager", "unlockSingleFin", paramTypes, params, true, true, false);
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * A null reply fails at booleanValue() and becomes RuntimeException, not false.
	 */
	public boolean isJobLocked(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "isJobLocked", paramTypes, params, true, true, false);
			return ((java.lang.Boolean) obj).booleanValue();
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Same Boolean handling as isJobLocked.
	 */
	public boolean isJobClosed(java.lang.Long p0)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = java.lang.Long.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "isJobClosed", paramTypes, params, true, true, false);
			return ((java.lang.Boolean) obj).booleanValue();
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Declares PersistenceException, so only that type or a subclass is passed through; a remote
	 * BusinessException is wrapped in RuntimeException.
	 */
	public List batchFindJobbyAnyFields(List p0)throws PersistenceException{
		Class[] paramTypes = new Class[1];
		Object[] params = new Object[1];
		paramTypes[0] = List.class;
		params[0] = p0;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "batchFindJobbyAnyFields", paramTypes, params, true, true, false);
			return (List) obj;
		}catch(Exception ex){
			if(ex instanceof PersistenceException){
				throw (PersistenceException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Two String arguments in order, String reply; BusinessException is passed through.
	 */
	public java.lang.String isRicohGroupRef(java.lang.String p0, java.lang.String p1)throws com.dormerex.als.exceptions.BusinessException{
		Class[] paramTypes = new Class[2];
		Object[] params = new Object[2];
		paramTypes[0] = java.lang.String.class;
		params[0] = p0;
		paramTypes[1] = java.lang.String.class;
		params[1] = p1;
		try{
			Object obj = invoke("KFF_Business", "SIFobManager", "isRicohGroupRef", paramTypes, params, true, true, false);
			return (java.lang.String) obj;
		}catch(Exception ex){
			if(ex instanceof com.dormerex.als.exceptions.BusinessException){
				throw (com.dormerex.als.exceptions.BusinessException)ex;
			}else{
				throw new RuntimeException(ex);
			}
		}
	}


	/**
	 * Builds one delegation request, sends it through doBusiness and turns the reply into a return
	 * value or a thrown exception. It declares Exception, so the callers' catch blocks handle
	 * everything it raises: a deserialized remote exception, an IOException or
	 * ClassNotFoundException from reading it, a ClassCastException, or its own RuntimeException
	 * when no response arrives.
	 */
	private Object invoke(String componentName, String serviceName, String methodName, Class[] paramTypes, Object[] params, boolean needLock, boolean needTransaction, boolean isBMT)throws Exception{
		// A new request is built per call, so no request state is carried between calls.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();
		request.setComponentName(componentName);
		request.setServiceName(serviceName);
		request.setMethodName(methodName);
		request.setParamTypes(paramTypes);
		request.setParams(params);
		// The request is placed under the key "request" in a fresh map; doBusiness receives only
		// this map, so the key name must match what the receiving side reads.
		Map requestMap = new HashMap();
		requestMap.put("request", request);
		// The flags are passed in the order needLock, isBMT, needTransaction, which differs from
		// invoke's own parameter order; with the (true, true, false) used throughout this class,
		// doBusiness gets needLock true, isBMT false and needTransaction true.
		List response = BusinessEventHelper.doBusiness("remote.invoker", requestMap , needLock , isBMT , needTransaction);
		// A null or empty list means no reply, and falls to the RuntimeException at the end of
		// invoke.
		if(response!=null&&response.size()>0){
			// Only the first element is read; further elements are ignored. The cast fails with
			// ClassCastException if that element is another type.
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse)response.get(0);
			if(res!=null){
				// A non-null exception binary takes priority over any return object, so a reply
				// carrying both is treated as a failure.
				if(res.getExceptionBinary()!=null){
					// The ObjectInputStream constructor reads the stream header at once, so empty
					// or truncated bytes fail here with an IOException before any object is read.
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					java.io.ObjectInputStream ois = new java.io.ObjectInputStream(bais);
					// The filter is set before readObject, as the stream requires once it starts
					// reading objects; classes it rejects make readObject throw
					// InvalidClassException instead of building the object.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					// The deserialized object is cast to Exception and thrown; an object of
					// another type fails the cast with ClassCastException, which callers then
					// wrap.
					throw (Exception)ois.readObject();
				}else{
					// For void remote methods the return object is whatever the response holds,
					// and the callers discard it.
					return res.getReturnObj();
				}
			}else{
				// A null first element gets the same message as an empty list, so the message
				// alone does not tell the two cases apart.
				throw new RuntimeException("no data be returned.");
			}
		}else{
			// Reached when doBusiness returns null or an empty list; most callers wrap this
			// RuntimeException again, so it appears as the cause of the exception they throw.
			throw new RuntimeException("no data be returned.");
		}
	}

}
