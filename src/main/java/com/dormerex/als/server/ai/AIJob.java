/*
 * Client-side stub for the job manager. Each public method copies its arguments into parallel
 * Class[] and Object[] arrays and passes them, with a fixed component name, the service name
 * "AIJobManager" and its own method name as a string, to the private invoke method. invoke wraps
 * all of that in an MKBServiceDelegationRequest and dispatches it through
 * BusinessEventHelper.doBusiness under the event name "remote.invoker". It then rebuilds and
 * throws a serialized exception from the response, or returns the response's return object. Each
 * caller casts that object to its declared return type, rethrows the checked exceptions its
 * signature lists, and wraps everything else in a RuntimeException. The class has no fields, so
 * calls share no state and need no particular order.
 */
package com.dormerex.als.server.ai;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both interfaces purely by delegation: no method here computes anything locally. The
 * request carries only the method-name string, the paramTypes array and the params array. A
 * signature change here therefore means updating all three in step, or the request will no longer
 * describe the remote method it names.
 */
public class AIJob implements com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub, com.dormerex.als.interfaces.AIJobManager{

/**
 * Shows the common two-argument shape: slot 0 holds the Map and slot 1 the User. paramTypes is
 * filled from the declared types rather than from the values, so a null map still goes out typed
 * as Map. The result is cast to Map, and a null return object passes through the cast unchanged as
 * null.
 */
public Map addAIJobForImport(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		// The first two strings and the three flags are identical in every call in this class.
		// With invoke's parameter order, the flags mean isDelegate true, useDbConnProvider true
		// and isbmtOperation false. Only the method-name literal changes from method to method,
		// and it has to match the remote method's name.
		res = this.invoke("KFF_Business", "AIJobManager", "addAIJobForImport", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		// This test is needed because catch (Exception) also traps BusinessException. Without it,
		// a business error raised remotely would reach callers wrapped in a RuntimeException and
		// would slip past their catch (BusinessException) blocks.
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		// The original exception is kept as the cause. This branch also catches the
		// RuntimeException that invoke throws for an empty or null response, so callers find that
		// message one level down in getCause().
		throw new RuntimeException(t);
	}
}
/**
 * Takes a Long key plus the User. Because paramTypes[0] is written as Long.class regardless of the
 * value, a null key still produces a well-typed request. Whatever the remote side returns,
 * including null, comes back as the Map result.
 */
public Map findAllAirJobByPK(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findAllAirJobByPK", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Packs its arguments exactly like addAIJobForImport: Map in slot 0, User in slot 1. The two
 * requests differ only in the method-name string, so they reach different remote methods.
 */
public Map updateAIJobForImport(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateAIJobForImport", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * The signature declares no checked exception, so the catch has no BusinessException branch. Even
 * a business error raised remotely is wrapped in a RuntimeException here, and callers must inspect
 * getCause(). The three-String overload near the end sends the same method name; only this
 * one-entry paramTypes list [Map] distinguishes the two requests.
 */
public List checkNoUnique(Map param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "checkNoUnique", paramTypes, params, true, true, false);
		// The cast to List is inside the try. If the remote side returns something else, the
		// ClassCastException is caught and wrapped like any other failure.
		return ((List) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a Map. A BusinessException is passed through unchanged; any other
 * exception, checked or not, becomes the cause of a RuntimeException.
 */
public Map addAirBooking(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addAirBooking", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Arguments are sent in String, Long order, matching the declaration. Swapping them in the arrays
 * would change the type list sent to [Long, String] and so describe a different remote signature.
 */
public boolean isB2BJob(String param1, java.lang.Long param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = java.lang.Long.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "isB2BJob", paramTypes, params, true, true, false);
		// Unboxing happens inside the try. A null return object raises NullPointerException and a
		// non-Boolean one raises ClassCastException; both are caught and reach the caller as the
		// cause of a RuntimeException, never as a bare false.
		return ((Boolean) res).booleanValue();
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Void call with one Map argument. Success is signalled only by invoke returning normally; a
 * remote BusinessException is rethrown as is and every other failure is wrapped.
 */
public void handleAEB2B(Map param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		// Only the exception path of invoke matters here, because this method has no value to hand
		// back.
		res = this.invoke("KFF_Business", "AIJobManager", "handleAEB2B", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * A lookup by a single Long with no User argument, so the request carries one-element arrays
 * [Long] and [key].
 */
public Map findAirJobByPK(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		// The raw return object is cast to Map. A missing record can therefore only show up to the
		// caller as null or as an exception, depending on what the remote side sends.
		res = this.invoke("KFF_Business", "AIJobManager", "findAirJobByPK", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same one-Long shape as findAirJobByPK but with a different method-name string. The returned Map
 * is handed over without inspection.
 */
public Map findAirConsolInfo(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findAirConsolInfo", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * No checked exception is declared, so every failure, including a remote BusinessException,
 * reaches callers as a RuntimeException whose cause is the original.
 */
public Map rebuildCostForConsole(Map param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "rebuildCostForConsole", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning the remote Map. The catch keeps BusinessException distinguishable from
 * transport or deserialization failures, which are wrapped.
 */
public Map updateAirAWB(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateAirAWB", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Void variant of the Map-plus-User shape. Callers learn of failure only through BusinessException
 * or a RuntimeException wrapping the real cause.
 */
public void updateAirBooking(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateAirBooking", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Map in, one Map out, and no declared checked exception, so business errors arrive wrapped in
 * RuntimeException.
 */
public Map handleConsoleCost(Map param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "handleConsoleCost", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * First of three overloads that send the remote name addAirAWB. Their requests carry 2, 3 or 4
 * paramTypes entries, and that list is all that tells them apart. This one sends [Map, User].
 */
public Map addAirAWB(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addAirAWB", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * The primitive flag is autoboxed into params[2], and paramTypes[2] is set to Boolean.class rather
 * than boolean.class. The type list sent is therefore [Map, User, Boolean].
 */
public Map addAirAWB(Map param1, com.dormerex.als.server.common.business.User param2, boolean param3) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	// The wrapper class is recorded here, matching the Boolean object that autoboxing stores in
	// the Object[] slot below.
	paramTypes[2] = Boolean.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addAirAWB", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * For example, addAirAWB(m, u, true, false) sends paramTypes [Map, User, Boolean, Boolean] and
 * params [m, u, Boolean.TRUE, Boolean.FALSE]. Both flags travel as wrapper objects.
 */
public Map addAirAWB(Map param1, com.dormerex.als.server.common.business.User param2, boolean param3, boolean param4) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[4];
	Object[] params = new Object[4];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	paramTypes[2] = Boolean.class;
	params[2] = param3;
	paramTypes[3] = Boolean.class;
	params[3] = param4;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addAirAWB", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Unlike most methods here, the Long comes first and the Map second. The array order mirrors the
 * Java parameter order, so the sent type list is [Long, Map].
 */
public void addAirRelated(java.lang.Long param1, Map param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = Map.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addAirRelated", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a Map. A BusinessException is rethrown unchanged; anything else,
 * including an unexpected return type, is wrapped.
 */
public Map addAirOrder(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addAirOrder", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Void Map-plus-User call. Nothing is returned, so the method's whole observable effect is
 * whatever the remote side does, plus the exception it may raise.
 */
public void convertAttachedBookingToBill(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "convertAttachedBookingToBill", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Returns a primitive boolean from a single Long. A null return object becomes a
 * NullPointerException inside the try, which the catch wraps in RuntimeException.
 */
public boolean hasRoute(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "hasRoute", paramTypes, params, true, true, false);
		return ((Boolean) res).booleanValue();
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * The method-name literal is copied exactly from the Java name, spelling included. Changing either
 * alone would make the request name a different remote method.
 */
public void propagetConsol2child(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "propagetConsol2child", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus User, void. The key goes in slot 0 and the User in slot 1.
 */
public void propagateImportConsol(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "propagateImportConsol", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Packed exactly like propagateImportConsol. Only the method-name string differs.
 */
public void propagateExportConsol(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "propagateExportConsol", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * The widest void call: five slots in declaration order. For example, propagateConsolInfo(7L,
 * list, "a", "b", u) sends paramTypes [Long, List, String, String, User] and params [7, list, "a",
 * "b", u].
 */
public void propagateConsolInfo(java.lang.Long param1, java.util.List param2, String param3, String param4, com.dormerex.als.server.common.business.User param5) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[5];
	Object[] params = new Object[5];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	// The parameter is declared as java.util.List and recorded here as List.class, so the element
	// type is not described anywhere in the request.
	paramTypes[1] = java.util.List.class;
	params[1] = param2;
	paramTypes[2] = String.class;
	params[2] = param3;
	paramTypes[3] = String.class;
	params[3] = param4;
	paramTypes[4] = com.dormerex.als.server.common.business.User.class;
	params[4] = param5;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "propagateConsolInfo", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus String, returning String. The cast to String happens inside the try, so a non-String
 * result is wrapped rather than escaping as a bare ClassCastException.
 */
public String getOriginal(java.lang.Long param1, String param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getOriginal", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, void. A remote BusinessException keeps its own type for callers; everything else
 * is wrapped.
 */
public void attachHouseToConsol(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "attachHouseToConsol", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Only the Map is sent here, with no User. The request therefore carries one-element arrays even
 * though the attach counterpart above sends two.
 */
public void detachHouseToConsol(Map param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "detachHouseToConsol", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Declares two checked exception types and returns an AirLotInfo cast from the raw return object.
 * A null result passes through the cast as null.
 */
public com.dormerex.als.util.AirLotInfo getRouteDTO(java.lang.Long param1) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException,com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getRouteDTO", paramTypes, params, true, true, false);
		return ((com.dormerex.als.util.AirLotInfo) res);
	} catch (Exception t) {
		// PersistenceException is tested before BusinessException. Each branch rethrows the same
		// object it tested, so the caller sees the remote exception's own class. Anything matching
		// neither test is wrapped.
		if (t instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException) {
			throw ((com.talsalia.mkernel.persistence.exceptions.PersistenceException) t);
		}
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long in, a raw List out. The element type is whatever the remote side placed in the list; no
 * checking happens here.
 */
public List sumAirHouse(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "sumAirHouse", paramTypes, params, true, true, false);
		return ((List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Spelled with "Air", not "AI". It sends a different method-name string from addAIJobForImport, so
 * the two reach distinct remote methods even though their arguments are packed identically.
 */
public Map addAirJobForImport(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addAirJobForImport", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Sends updateAirJobForImport, which is distinct from updateAIJobForImport above. The packing and
 * exception handling are the same.
 */
public Map updateAirJobForImport(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateAirJobForImport", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Three arguments in Long, Map, User order, giving paramTypes [Long, Map, User]. The method is
 * void, so only exceptions report failure.
 */
public void updateULDForImport(java.lang.Long param1, Map param2, com.dormerex.als.server.common.business.User param3) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = Map.class;
	params[1] = param2;
	paramTypes[2] = com.dormerex.als.server.common.business.User.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateULDForImport", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Map in, a List out, and no declared checked exception. A remote BusinessException therefore
 * reaches callers wrapped in RuntimeException.
 */
public List checkOthHShprKnown(Map param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "checkOthHShprKnown", paramTypes, params, true, true, false);
		return ((List) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Uses the bare remote name "add". Map plus User in, Map out. The name string alone separates it
 * from the more specific add methods.
 */
public Map add(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "add", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Mixes four types. For example, split(9L, 3, "s", u) sends paramTypes [Long, Integer, String,
 * User] and params [9, 3, "s", u]. The Integer is boxed already, so no autoboxing happens here.
 */
public List split(java.lang.Long param1, java.lang.Integer param2, String param3, com.dormerex.als.server.common.business.User param4) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[4];
	Object[] params = new Object[4];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = java.lang.Integer.class;
	params[1] = param2;
	paramTypes[2] = String.class;
	params[2] = param3;
	paramTypes[3] = com.dormerex.als.server.common.business.User.class;
	params[3] = param4;
	Object res = null;
	try {
		// The List returned is cast without checks. A ClassCastException or any other failure
		// inside the try is wrapped, apart from BusinessException.
		res = this.invoke("KFF_Business", "AIJobManager", "split", paramTypes, params, true, true, false);
		return ((List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Void Map-plus-User call under the remote name "delete".
 */
public void delete(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "delete", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus User, void, under the remote name "close". Its counterpart "open" below is packed
 * identically.
 */
public void close(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "close", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus User, void. Only the method-name string differs from close.
 */
public void open(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "open", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Generic Map-plus-User update returning a Map. Callers get the remote Map object as returned.
 */
public Map update(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "update", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, void, with no User argument.
 */
public void recalculateInConsole(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "recalculateInConsole", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * First of two overloads sending the remote name addBL. This one sends [Map, User]; the other adds
 * a Boolean, and paramTypes length is the only difference in the requests.
 */
public Map addBL(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addBL", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * The flag is autoboxed into params[2] with Boolean.class in paramTypes[2]. For example, addBL(m,
 * u, true) sends [Map, User, Boolean] and [m, u, Boolean.TRUE].
 */
public Map addBL(Map param1, com.dormerex.als.server.common.business.User param2, boolean param3) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	paramTypes[2] = Boolean.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addBL", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a Map, with BusinessException passed through.
 */
public Map updateBL(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateBL", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a Map. The remote name is addBooking.
 */
public Map addBooking(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addBooking", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same Map-plus-User shape, sent under the remote name addBasicOrder.
 */
public Map addBasicOrder(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addBasicOrder", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Returns a primitive boolean and declares no checked exception. A remote BusinessException, a
 * null return object and a non-Boolean result all surface as a RuntimeException.
 */
public boolean needConvert2BLBySono(Map param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "needConvert2BLBySono", paramTypes, params, true, true, false);
		return ((Boolean) res).booleanValue();
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a Map. The counterpart of addBooking with a different method-name
 * string.
 */
public Map updateBooking(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateBooking", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * A single Long, void, and no User. BusinessException is rethrown as is.
 */
public void detachHouseFromMaster(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "detachHouseFromMaster", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus User, void.
 */
public void voidBL(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "voidBL", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Takes a User but declares no checked exception. Unlike most User-taking methods here, a business
 * error surfaces wrapped in RuntimeException.
 */
public void cancelCombine(java.lang.Long param1, com.dormerex.als.server.common.business.User param2){
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "cancelCombine", paramTypes, params, true, true, false);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a Map, with no declared checked exception, so every failure is wrapped.
 */
public Map loadAWBInfo(java.lang.Long param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "loadAWBInfo", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * First of two overloads sending the remote name closeFin. This one records List.class in slot 0;
 * the other records Long.class, and that type is the only difference between the two requests.
 */
public void closeFin(java.util.List param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.util.List.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "closeFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long-keyed overload of closeFin. The request is [Long, User] instead of [List, User].
 */
public void closeFin(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "closeFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * List overload of openFin, mirroring closeFin: paramTypes [List, User].
 */
public void openFin(java.util.List param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.util.List.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "openFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long overload of openFin, with paramTypes [Long, User].
 */
public void openFin(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "openFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a Map. convertBookingToBL below sends a different name and a Long key
 * instead.
 */
public Map convertBookingToBill(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "convertBookingToBill", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus User, void.
 */
public void convertBookingToBL(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "convertBookingToBL", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * The void overload of confirmEBooking, sending [Long]. The Map overload below sends the same
 * remote name with [Map] and returns a Map, so the slot-0 type decides which remote method is
 * meant.
 */
public void confirmEBooking(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "confirmEBooking", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map overload of confirmEBooking. Its result is cast to Map, whereas the Long overload ignores
 * any return object.
 */
public Map confirmEBooking(Map param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "confirmEBooking", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus String, void. The String travels as a plain value in slot 1.
 */
public void rejectEBooking(java.lang.Long param1, String param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "rejectEBooking", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, void, with BusinessException passed through.
 */
public void updateQuoteStatus(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateQuoteStatus", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * No-argument call. It declares no checked exception, so every failure, including a
 * BusinessException, is wrapped.
 */
public String getCostType(){
	// Null, not empty, arrays go to setParamTypes and setParams when there are no arguments. The
	// same convention is used by getRevenueType and getUnid.
	Class[] paramTypes = null;
	Object[] params = null;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getCostType", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * No-argument call returning String, packed like getCostType with null arrays.
 */
public String getRevenueType(){
	Class[] paramTypes = null;
	Object[] params = null;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getRevenueType", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Map plus String, returning a Map, with no declared checked exception.
 */
public Map pickMap(Map param1, String param2){
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "pickMap", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Long plus User, returning a Map.
 */
public Map getJobAndBasicRelated(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getJobAndBasicRelated", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same packing as getJobAndBasicRelated. Only the method-name string differs, so the results may
 * differ in content but not in type.
 */
public Map getAllJobAndBasicRelated(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getAllJobAndBasicRelated", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a java.util.List cast from the raw return object.
 */
public java.util.List getRFJobs(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getRFJobs", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One of two totCostAndRev overloads. This one sends [Long]; the other sends [Long, String].
 */
public void totCostAndRev(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "totCostAndRev", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Two-argument overload: for example, totCostAndRev(4L, "x") sends paramTypes [Long, String] and
 * params [4, "x"].
 */
public void totCostAndRev(java.lang.Long param1, String param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "totCostAndRev", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a String. The cast happens inside the try, so an unexpected type is
 * wrapped.
 */
public String genShpNo(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "genShpNo", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same Map-plus-User-to-String shape as genShpNo, under the remote name genQuoteNo.
 */
public String genQuoteNo(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "genQuoteNo", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same Map-plus-User-to-String shape, under the remote name genQuoteSubNo.
 */
public String genQuoteSubNo(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "genQuoteSubNo", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same shape again, under the remote name genBookingNo.
 */
public String genBookingNo(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "genBookingNo", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Map, returning a primitive boolean. A null return becomes a NullPointerException that is
 * wrapped, since it is not a BusinessException.
 */
public boolean confirmPropagateLot(Map param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "confirmPropagateLot", paramTypes, params, true, true, false);
		return ((Boolean) res).booleanValue();
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Map, void.
 */
public void updateConsolJob(Map param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateConsolJob", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Returns a Map. sumAirHouse, which also takes one Long, returns a List, so the two are not
 * interchangeable.
 */
public Map sumHouse(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "sumHouse", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a raw List.
 */
public List getChildItem(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getChildItem", paramTypes, params, true, true, false);
		return ((List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a raw List, under the remote name getShpmentList as spelled.
 */
public List getShpmentList(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getShpmentList", paramTypes, params, true, true, false);
		return ((List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, void.
 */
public void syncAllNo(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "syncAllNo", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * The five-argument overload of syncData. It sends [Long, String, Long, Long, String]; the
 * seven-argument one below extends that list.
 */
public void syncData(java.lang.Long param1, String param2, java.lang.Long param3, java.lang.Long param4, String param5) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[5];
	Object[] params = new Object[5];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	paramTypes[2] = java.lang.Long.class;
	params[2] = param3;
	paramTypes[3] = java.lang.Long.class;
	params[3] = param4;
	paramTypes[4] = String.class;
	params[4] = param5;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "syncData", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Extends the five-argument overload with a String and a BigDecimal. For example, syncData(1L,
 * "a", 2L, 3L, "b", "c", BigDecimal.ONE) sends seven types ending [..., String, BigDecimal].
 */
public void syncData(java.lang.Long param1, String param2, java.lang.Long param3, java.lang.Long param4, String param5, String param6, java.math.BigDecimal param7) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[7];
	Object[] params = new Object[7];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	paramTypes[2] = java.lang.Long.class;
	params[2] = param3;
	paramTypes[3] = java.lang.Long.class;
	params[3] = param4;
	paramTypes[4] = String.class;
	params[4] = param5;
	paramTypes[5] = String.class;
	params[5] = param6;
	paramTypes[6] = java.math.BigDecimal.class;
	params[6] = param7;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "syncData", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a Map, under the remote name coloneJobInfo as spelled.
 */
public Map coloneJobInfo(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "coloneJobInfo", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Map, void, with no declared checked exception, so failures of every kind are wrapped.
 */
public void refactorJobRelatedTables(Map param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "refactorJobRelatedTables", paramTypes, params, true, true, false);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Takes a java.util.List and returns a Map. No checked exception is declared.
 */
public Map totleCargo(java.util.List param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.util.List.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "totleCargo", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * One Map in, a Map out, with BusinessException passed through.
 */
public Map checkCombin(Map param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "checkCombin", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long, Long, String, void, and no declared checked exception. The two Longs keep their argument
 * order in slots 0 and 1.
 */
public void addJobLink(java.lang.Long param1, java.lang.Long param2, String param3){
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = java.lang.Long.class;
	params[1] = param2;
	paramTypes[2] = String.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addJobLink", paramTypes, params, true, true, false);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a primitive boolean. Null or non-Boolean results end up wrapped in
 * RuntimeException.
 */
public boolean followConsole(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "followConsole", paramTypes, params, true, true, false);
		return ((Boolean) res).booleanValue();
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Two Strings in, a java.lang.Long out. A null return object comes back as null, since no unboxing
 * happens.
 */
public java.lang.Long findUnidByJobNo(String param1, String param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findUnidByJobNo", paramTypes, params, true, true, false);
		return ((java.lang.Long) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Two-String overload of findUnidByShpNo, sending [String, String].
 */
public java.lang.Long findUnidByShpNo(String param1, String param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findUnidByShpNo", paramTypes, params, true, true, false);
		return ((java.lang.Long) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Adds an autoboxed flag: for example, findUnidByShpNo("a", "b", false) sends [String, String,
 * Boolean] and ["a", "b", Boolean.FALSE].
 */
public java.lang.Long findUnidByShpNo(String param1, String param2, boolean param3) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	paramTypes[2] = Boolean.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findUnidByShpNo", paramTypes, params, true, true, false);
		return ((java.lang.Long) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * String then Long, returning a Map.
 */
public Map queryJobOtherInfo(String param1, java.lang.Long param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = java.lang.Long.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "queryJobOtherInfo", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a Map, under the remote name addOrder.
 */
public Map addOrder(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addOrder", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map, User and an autoboxed Boolean, returning a Map. The flag travels as Boolean.class in
 * paramTypes[2].
 */
public Map tranMOtoSeaAir(Map param1, com.dormerex.als.server.common.business.User param2, boolean param3) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	paramTypes[2] = Boolean.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "tranMOtoSeaAir", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus an already boxed Integer, void. A null Integer is sent as null with Integer.class
 * still recorded.
 */
public void changeIsOutSource(java.lang.Long param1, java.lang.Integer param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = java.lang.Integer.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "changeIsOutSource", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a raw List.
 */
public List getBookingsByJob(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getBookingsByJob", paramTypes, params, true, true, false);
		return ((List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Map, returning a String. No checked exception is declared, so every failure is wrapped.
 */
public String getBLNoRule(Map param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getBLNoRule", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Declares SQLException instead of BusinessException, so only a deserialized SQLException is
 * rethrown as is. A remote BusinessException would be wrapped here.
 */
public String loadServiceType(java.lang.Long param1) throws java.sql.SQLException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "loadServiceType", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		// This test mirrors the BusinessException test elsewhere. Without it, a remote
		// SQLException would reach callers only as the cause of a RuntimeException.
		if (t instanceof java.sql.SQLException) {
			throw ((java.sql.SQLException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a Map, under the remote name addJobForImport, which is distinct from
 * both the AI and Air variants above.
 */
public Map addJobForImport(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "addJobForImport", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Update counterpart of addJobForImport, packed the same way.
 */
public Map updateJobForImport(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateJobForImport", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Two Maps in, one Map out. Both slots record Map.class, so only position distinguishes the two
 * arguments.
 */
public Map insertMasterJob(Map param1, Map param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = Map.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "insertMasterJob", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long, String and BigDecimal, void. The request types are [Long, String, BigDecimal].
 */
public void totCostAndRevForImport(java.lang.Long param1, String param2, java.math.BigDecimal param3) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	paramTypes[2] = java.math.BigDecimal.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "totCostAndRevForImport", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus User, void. updateByandDate further down has the same signature but sends a different
 * method name.
 */
public void jobUpdateByandDate(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "jobUpdateByandDate", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Two-argument overload of lockFin, sending [List, User].
 */
public void lockFin(java.util.List param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.util.List.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "lockFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Adds a second List after the User: the request types are [List, User, List]. The order of the
 * two Lists matters because both record List.class.
 */
public void lockFin(java.util.List param1, com.dormerex.als.server.common.business.User param2, java.util.List param3) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = java.util.List.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	paramTypes[2] = java.util.List.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "lockFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * List plus User, void.
 */
public void unlockFin(java.util.List param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.util.List.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "unlockFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Four Strings and SQLException. All four slots record String.class, so arguments are told apart
 * purely by position.
 */
public Map findParentJob(String param1, String param2, String param3, String param4) throws java.sql.SQLException{
	Class[] paramTypes = new Class[4];
	Object[] params = new Object[4];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	paramTypes[2] = String.class;
	params[2] = param3;
	paramTypes[3] = String.class;
	params[3] = param4;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findParentJob", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		// Rethrows a deserialized SQLException with its own type. Anything else is wrapped.
		if (t instanceof java.sql.SQLException) {
			throw ((java.sql.SQLException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Map in, a Map out, with no declared checked exception.
 */
public Map doFilterForJobImport(Map param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "doFilterForJobImport", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * One Long, void.
 */
public void updateJobotherPrtCnt(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateJobotherPrtCnt", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * The only no-argument call that declares BusinessException, so a remote business error keeps its
 * type here, unlike getCostType and getRevenueType.
 */
public java.lang.Long getUnid() throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = null;
	Object[] params = null;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getUnid", paramTypes, params, true, true, false);
		return ((java.lang.Long) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Map in, a Map out. The key travels inside the Map rather than as a Long.
 */
public Map findByPK(Map param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findByPK", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a java.util.List.
 */
public java.util.List listSelfandChilds(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "listSelfandChilds", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a Map, with no declared checked exception.
 */
public Map getMasterDirectJobInfo(java.lang.Long param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getMasterDirectJobInfo", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a String, under the remote name genSURefNO.
 */
public String genSURefNO(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "genSURefNO", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same shape as genSURefNO, under the remote name genSPRefNO.
 */
public String genSPRefNO(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "genSPRefNO", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Returns an Integer without unboxing, so a null return object reaches the caller as null. Only a
 * non-Integer result fails, and it is wrapped.
 */
public Integer isShp(Map param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "isShp", paramTypes, params, true, true, false);
		return ((Integer) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Three-String overload returning a String. It shares its remote name with the two-String overload
 * below, and only the paramTypes length separates them.
 */
public String isRicohGroup(String param1, String param2, String param3) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	paramTypes[2] = String.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "isRicohGroup", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Two-String overload of the method above, sending [String, String].
 */
public String isRicohGroup(String param1, String param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "isRicohGroup", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a Map, under the remote name findJobotherOnly.
 */
public Map findJobotherOnly(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findJobotherOnly", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same one-Long-to-Map shape as findJobotherOnly, with a different method-name string.
 */
public Map findJobOnly(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findJobOnly", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same shape again, under the remote name findJobAndJobother.
 */
public Map findJobAndJobother(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findJobAndJobother", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long in, a Map out, with BusinessException passed through.
 */
public Map getJobByUnid(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getJobByUnid", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Takes a String, not a Long, even though it is a lookup; paramTypes records String.class.
 */
public java.util.List queryJobsByConsolLotUnid(String param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = String.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "queryJobsByConsolLotUnid", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus an autoboxed flag, sent as [Long, Boolean], returning a List.
 */
public java.util.List listChildern(java.lang.Long param1, boolean param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = Boolean.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "listChildern", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a java.util.List.
 */
public java.util.List listOnlyMyChilds(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "listOnlyMyChilds", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a java.util.List, under the remote name listSelfandParents.
 */
public java.util.List listSelfandParents(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "listSelfandParents", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus an autoboxed flag, matching listChildern's packing with a different method name.
 */
public java.util.List listParents(java.lang.Long param1, boolean param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = Boolean.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "listParents", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a java.util.List.
 */
public java.util.List listOnlyMyParents(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "listOnlyMyParents", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Returns a Long without unboxing and declares no checked exception, so null passes through and
 * every failure is wrapped.
 */
public java.lang.Long getMasterDirectJobUnid(java.lang.Long param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getMasterDirectJobUnid", paramTypes, params, true, true, false);
		return ((java.lang.Long) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Returns a primitive boolean with no declared checked exception. A null return object, a wrong
 * type and a remote BusinessException all arrive as RuntimeException.
 */
public boolean isMasterorDirect(java.lang.Long param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "isMasterorDirect", paramTypes, params, true, true, false);
		return ((Boolean) res).booleanValue();
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a Map, with no declared checked exception.
 */
public Map getSuperMasterInfo(java.lang.Long param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getSuperMasterInfo", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a Long. A null result is returned as null because there is no unboxing.
 */
public java.lang.Long getConsoleUnid(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getConsoleUnid", paramTypes, params, true, true, false);
		return ((java.lang.Long) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a String, with every failure wrapped.
 */
public String getShpType(java.lang.Long param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getShpType", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Same shape as getShpType, under the remote name getBizType.
 */
public String getBizType(java.lang.Long param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getBizType", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a Map, with BusinessException passed through.
 */
public Map getOnlyMasterJobInfo(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getOnlyMasterJobInfo", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a Long.
 */
public java.lang.Long getTopParentJobUnid(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getTopParentJobUnid", paramTypes, params, true, true, false);
		return ((java.lang.Long) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same shape as getTopParentJobUnid, under a different method-name string.
 */
public java.lang.Long getParentJobUnid(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getParentJobUnid", paramTypes, params, true, true, false);
		return ((java.lang.Long) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a java.util.List.
 */
public java.util.List listAllRelationTree(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "listAllRelationTree", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a String, under the remote name genJobno as spelled.
 */
public String genJobno(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "genJobno", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Map plus User, returning a String, under the remote name genIntoWHNo.
 */
public String genIntoWHNo(Map param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = Map.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "genIntoWHNo", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * String plus User, void.
 */
public void updateTariffStatus(String param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateTariffStatus", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Map in, a Map out.
 */
public Map findLocalDesc(Map param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = Map.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findLocalDesc", paramTypes, params, true, true, false);
		return ((Map) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Three-String overload of checkNoUnique. It sends [String, String, String] where the earlier
 * overload sends [Map]. Neither declares a checked exception.
 */
public List checkNoUnique(String param1, String param2, String param3){
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	paramTypes[2] = String.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "checkNoUnique", paramTypes, params, true, true, false);
		return ((List) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a java.util.List.
 */
public java.util.List getChildernUnidList(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getChildernUnidList", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a java.util.List.
 */
public java.util.List listHousesWithSameMaster(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "listHousesWithSameMaster", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same one-Long shape as listHousesWithSameMaster, under a longer method-name string, so it
 * reaches a distinct remote method.
 */
public java.util.List listHousesWithSameMasterByHouse(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "listHousesWithSameMasterByHouse", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a java.util.List.
 */
public java.util.List queryJobUnidsOfOrderByOrderId(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "queryJobUnidsOfOrderByOrderId", paramTypes, params, true, true, false);
		return ((java.util.List) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long plus User, void. It is packed exactly like jobUpdateByandDate but sends a different method
 * name.
 */
public void updateByandDate(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "updateByandDate", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a java.util.Date. A null result passes through the cast as null.
 */
public java.util.Date getJCBaseDate(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "getJCBaseDate", paramTypes, params, true, true, false);
		return ((java.util.Date) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long, User, String, void, with request types [Long, User, String].
 */
public void lockSingleFin(java.lang.Long param1, com.dormerex.als.server.common.business.User param2, String param3) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	paramTypes[2] = String.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "lockSingleFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same one-Long-to-Date shape as getJCBaseDate, under the remote name findJCBaseDate.
 */
public java.util.Date findJCBaseDate(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findJCBaseDate", paramTypes, params, true, true, false);
		return ((java.util.Date) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Long, Date and an autoboxed flag, returning a String. For example, findClosePeriod(5L, d, true)
 * sends [Long, Date, Boolean] and [5, d, Boolean.TRUE].
 */
public String findClosePeriod(java.lang.Long param1, java.util.Date param2, boolean param3) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[3];
	Object[] params = new Object[3];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = java.util.Date.class;
	params[1] = param2;
	paramTypes[2] = Boolean.class;
	params[2] = param3;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findClosePeriod", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Date, returning a String, with no declared checked exception.
 */
public String findLockPeriod(java.util.Date param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.util.Date.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findLockPeriod", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * One java.util.List, returning a String, with every failure wrapped.
 */
public String findMaxPeriod(java.util.List param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.util.List.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findMaxPeriod", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a String, with every failure wrapped.
 */
public String findMaxBillingPeriod(java.lang.Long param1){
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "findMaxBillingPeriod", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		throw new RuntimeException(t);
	}
}
/**
 * Long plus User, void.
 */
public void closeSingleFin(java.lang.Long param1, com.dormerex.als.server.common.business.User param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	paramTypes[1] = com.dormerex.als.server.common.business.User.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "closeSingleFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long with no User, void. Compare closeSingleFin, which sends [Long, User].
 */
public void openSingleFin(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "openSingleFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, void, packed like openSingleFin.
 */
public void unlockSingleFin(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "unlockSingleFin", paramTypes, params, true, true, false);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One Long, returning a primitive boolean. Null or non-Boolean results are wrapped.
 */
public boolean isJobLocked(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "isJobLocked", paramTypes, params, true, true, false);
		return ((Boolean) res).booleanValue();
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Same packing as isJobLocked, under the remote name isJobClosed.
 */
public boolean isJobClosed(java.lang.Long param1) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = java.lang.Long.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "isJobClosed", paramTypes, params, true, true, false);
		return ((Boolean) res).booleanValue();
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * One List, returning a List. Only PersistenceException is declared, so a remote BusinessException
 * is wrapped here.
 */
public List batchFindJobbyAnyFields(List param1) throws com.talsalia.mkernel.persistence.exceptions.PersistenceException{
	Class[] paramTypes = new Class[1];
	Object[] params = new Object[1];
	paramTypes[0] = List.class;
	params[0] = param1;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "batchFindJobbyAnyFields", paramTypes, params, true, true, false);
		return ((List) res);
	} catch (Exception t) {
		// Rethrows a deserialized PersistenceException with its own type. Every other exception is
		// wrapped.
		if (t instanceof com.talsalia.mkernel.persistence.exceptions.PersistenceException) {
			throw ((com.talsalia.mkernel.persistence.exceptions.PersistenceException) t);
		}
		throw new RuntimeException(t);
	}
}
/**
 * Two Strings, returning a String. Its remote name differs from the two-String overload of the
 * three-String lookup above, so it reaches a separate remote method.
 */
public String isRicohGroupRef(String param1, String param2) throws com.dormerex.als.exceptions.BusinessException{
	Class[] paramTypes = new Class[2];
	Object[] params = new Object[2];
	paramTypes[0] = String.class;
	params[0] = param1;
	paramTypes[1] = String.class;
	params[1] = param2;
	Object res = null;
	try {
		res = this.invoke("KFF_Business", "AIJobManager", "isRicohGroupRef", paramTypes, params, true, true, false);
		return ((String) res);
	} catch (Exception t) {
		if (t instanceof com.dormerex.als.exceptions.BusinessException) {
			throw ((com.dormerex.als.exceptions.BusinessException) t);
		}
		throw new RuntimeException(t);
	}
}
	/**
	 * Shared dispatcher behind every public method. Parameters two to five describe the call, and
	 * the three flags are forwarded to doBusiness. It throws plain Exception, so each caller
	 * decides which checked exceptions to let through and wraps the rest.
	 */
	private Object invoke(String compName, String svcName, String method, Class[] paramTypes, Object[] params, boolean isDelegate, boolean useDbConnProvider, boolean isbmtOperation) throws Exception {
	  // A fresh request object is built per call, so concurrent calls share no request state.
	  MKBServiceDelegationRequest req = new MKBServiceDelegationRequest();
	  req.setComponentName(compName);
	  req.setServiceName(svcName);
	  req.setMethodName(method);
	  req.setParamTypes(paramTypes);
	  req.setParams(params);
	  // doBusiness takes a map of named values. The request is stored under the key "request", and
	  // the code here depends on that key matching what the "remote.invoker" handler reads.
	  Map<String, Object> data = new HashMap<java.lang.String, Object>();
	  data.put("request", req);
	
	  // The flags are forwarded in the order isDelegate, isbmtOperation, useDbConnProvider, which
	  // is not invoke's own parameter order. With the true, true, false every caller passes,
	  // doBusiness receives true, false, true.
	  List res = BusinessEventHelper.doBusiness("remote.invoker", data, isDelegate, isbmtOperation, useDbConnProvider);
	  // A null list and an empty list are treated alike. Both raise RuntimeException, which
	  // callers then wrap once more.
	  if ((res == null) || (res.size() <= 0))
	  {
	    throw new RuntimeException("no data be returned.");
	  }
	
	  // Only the first element of the list is read; any further elements are ignored. The cast
	  // fails with ClassCastException if that element is not an MKBServiceDelegationResponse.
	  MKBServiceDelegationResponse d = (MKBServiceDelegationResponse)res.get(0);
	  // A list whose first element is null gets the same message as an empty list, so the two
	  // cases cannot be told apart from the exception alone.
	  if (d == null)
	  {
	    throw new RuntimeException("no data be returned.");
	  }
	
	  // a remote failure arrives as a serialized exception and is rethrown here
	  if (d.getExceptionBinary() != null)
	  {
	    // The exception bytes are read back through standard Java serialization.
	    ByteArrayInputStream bais = new ByteArrayInputStream(d.getExceptionBinary());
	    ObjectInputStream ois = new ObjectInputStream(bais);
	    // The filter must be installed before readObject. ObjectInputStream refuses to change it
	    // once reading has begun, and it decides which classes may be materialized from the bytes.
	    ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
	    // Throwing the rebuilt object lets each caller's instanceof checks see the remote
	    // exception's own class. If the object is not an Exception, the cast raises
	    // ClassCastException instead.
	    throw ((Exception)ois.readObject());
	  }
	  // This is reached only when no exception bytes were present. The return object may be null,
	  // and each caller's cast or unboxing decides what that means.
	  return d.getReturnObj();
	}

}
