/*
 * Forwards each validation and arithmetic check to a remote service and computes none of them
 * locally. Every public method packs its arguments into two parallel arrays, one of declared
 * parameter classes and one of values, and hands them to the private invoke helper with a fixed
 * component name, a fixed service name and its own method name. invoke wraps these in a delegation
 * request and runs it through the business-event helper. It then either returns the first
 * response's return object or rebuilds and throws the exception the remote side serialized. Public
 * methods cast the result to their declared type and wrap any failure in a RuntimeException,
 * except the few that let RuleDefException through unwrapped.
 */
package com.dormerex.als.util.validationengine;

import com.dormerex.als.gui.model.BusinessEventHelper;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationRequest;
import com.talsalia.mkernel.mkb.dtos.MKBServiceDelegationResponse;
import com.talsalia.mkernel.mkb.netadapter.MKernelSerivceStub;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so calls share no state and need no setup or order; each call builds fresh
 * arrays and a fresh request.
 */
public class ValidationManagerImpl implements MKernelSerivceStub, ValidationManager {

	/**
	 * Takes two arguments, so it overloads rather than overrides Object.equals(Object); collection
	 * lookups on this object still use the equality inherited from Object.
	 */
	public boolean equals(Object doc, Object sample) {
		// Slot i of paramClass describes slot i of param, so both arrays keep the same length and
		// the same order as the arguments.
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = doc;
		paramClass[1] = Object.class;
		param[1] = sample;
		try {
			// Every public method passes true, true, false here, which invoke's signature names
			// isLock, isBusinessEvent and isBMT.
			Object res = invoke("KFF_Business", "validationmanager", "equals", paramClass, param, true, true,
					false);
			// The unboxing sits inside the try, so a null result's NullPointerException or a
			// non-Boolean result's ClassCastException is caught below and rewrapped as well.
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			// Wraps every failure, including an exception the remote side raised and invoke
			// rethrew; the caller gets a RuntimeException whose cause is the original.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Object overload: the descriptor stays Object.class even when the argument is a String or a
	 * collection, so only the declared parameter type travels with the call.
	 */
	public int length(Object doc) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = doc;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "length", paramClass, param, true, true,
					false);
			// Casts to Integer and unboxes, so a Long or null result fails here and surfaces
			// through the wrap below.
			return ((Integer) res).intValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Java picks this overload at compile time for any array-typed argument, for example a
	 * String[], yet the descriptor still records Object[].class and not String[].class.
	 */
	public int length(Object[] doc) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = doc;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "length", paramClass, param, true, true,
					false);
			return ((Integer) res).intValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same shape as length(Object); the two calls differ only in the method name string sent, size
	 * instead of length.
	 */
	public int size(Object doc) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = doc;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "size", paramClass, param, true, true,
					false);
			return ((Integer) res).intValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A null doc goes out as a null element inside param; nothing here checks for it, so what null
	 * means is decided by the remote method.
	 */
	public boolean isEmpty(Object doc) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = doc;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isEmpty", paramClass, param, true, true,
					false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Calling isEmpty((Object) array) would go through the Object overload and send Object.class,
	 * so the static type at the call site decides which descriptor is sent.
	 */
	public boolean isEmpty(Object[] doc) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = doc;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isEmpty", paramClass, param, true, true,
					false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the BigDecimal as received; a null return object passes through as null because
	 * casting null succeeds, unlike the boolean methods, which fail on unboxing.
	 */
	public BigDecimal total(Object[] doc) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = doc;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "total", paramClass, param, true, true,
					false);
			return (BigDecimal) res;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Scalar counterpart of total(Object[]); a non-BigDecimal result such as a Double raises
	 * ClassCastException inside the try and reaches the caller wrapped.
	 */
	public BigDecimal total(Object doc) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = doc;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "total", paramClass, param, true, true,
					false);
			return (BigDecimal) res;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * amount1 goes in slot 0 and amount2 in slot 1, so swapping them at a call site swaps them in
	 * the remote call too.
	 */
	public BigDecimal sub(Object amount1, Object amount2) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = amount1;
		paramClass[1] = Object.class;
		param[1] = amount2;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "sub", paramClass, param, true, true,
					false);
			return (BigDecimal) res;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two Object.class slots; the remote side receives amount first and sample second.
	 */
	public boolean isLower(Object amount, Object sample) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = amount;
		paramClass[1] = Object.class;
		param[1] = sample;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isLower", paramClass, param, true, true,
					false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mixed descriptor {Object[].class, Object.class}: the array and the single sample are told
	 * apart only by position.
	 */
	public boolean isLower(Object[] amount, Object sample) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = amount;
		paramClass[1] = Object.class;
		param[1] = sample;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isLower", paramClass, param, true, true,
					false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Four isZero overloads share this remote method name and differ only in the paramClass arrays
	 * they send.
	 */
	public boolean isZero(Object amount) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = amount;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isZero", paramClass, param, true, true,
					false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form; the descriptor is the single entry Object[].class.
	 */
	public boolean isZero(Object[] amount) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = amount;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isZero", paramClass, param, true, true,
					false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * errorMsg travels as a second slot typed String.class; this method never reads it, so any use
	 * of the message happens on the remote side.
	 */
	public boolean isZero(Object amount, String errorMsg) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = amount;
		paramClass[1] = String.class;
		param[1] = errorMsg;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isZero", paramClass, param, true, true,
					false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form with a message; the descriptor is {Object[].class, String.class}.
	 */
	public boolean isZero(Object[] amount, String errorMsg) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = amount;
		paramClass[1] = String.class;
		param[1] = errorMsg;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isZero", paramClass, param, true, true,
					false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A separate remote call rather than a local negation of isEmpty, so its answer comes only
	 * from the remote isNotEmpty.
	 */
	public boolean isNotEmpty(Object obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNotEmpty", paramClass, param, true, true,
					false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array variant; sends Object[].class as its only descriptor entry.
	 */
	public boolean isNotEmpty(Object[] obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNotEmpty", paramClass, param, true, true,
					false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Single-argument form with no charset and no empty flag in the request.
	 */
	public boolean isAlphanumeric(Object obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphanumeric", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The primitive flag is boxed with Boolean.valueOf and described as Boolean.class, the wrapper
	 * class, not boolean.class; for allowEmpty false the sent pair is Boolean.class and
	 * Boolean.FALSE.
	 */
	public boolean isAlphanumeric(Object obj, boolean allowEmpty) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = obj;
		paramClass[1] = Boolean.class;
		param[1] = Boolean.valueOf(allowEmpty);
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphanumeric", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * addCharset is sent untouched; a null charset goes out as a null element.
	 */
	public boolean isAlphanumeric(Object obj, String addCharset) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = obj;
		paramClass[1] = String.class;
		param[1] = addCharset;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphanumeric", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Three-slot form ordered value, extra charset, flag, giving the descriptor {Object.class,
	 * String.class, Boolean.class}.
	 */
	public boolean isAlphanumeric(Object obj, String addCharset, boolean allowEmpty) {
		Class[] paramClass = new Class[3];
		Object[] param = new Object[3];
		paramClass[0] = Object.class;
		param[0] = obj;
		paramClass[1] = String.class;
		param[1] = addCharset;
		paramClass[2] = Boolean.class;
		param[2] = Boolean.valueOf(allowEmpty);
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphanumeric", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form of the one-argument check; the request carries only the array.
	 */
	public boolean isAlphanumeric(Object[] obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphanumeric", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array plus boxed flag: descriptor {Object[].class, Boolean.class}, and allowEmpty true is
	 * sent as Boolean.TRUE.
	 */
	public boolean isAlphanumeric(Object[] obj, boolean allowEmpty) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = obj;
		paramClass[1] = Boolean.class;
		param[1] = Boolean.valueOf(allowEmpty);
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphanumeric", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array plus extra charset: descriptor {Object[].class, String.class}.
	 */
	public boolean isAlphanumeric(Object[] obj, String addCharset) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = obj;
		paramClass[1] = String.class;
		param[1] = addCharset;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphanumeric", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Widest variant, sending the array, the charset and the boxed flag in that order.
	 */
	public boolean isAlphanumeric(Object[] obj, String addCharset, boolean allowEmpty) {
		Class[] paramClass = new Class[3];
		Object[] param = new Object[3];
		paramClass[0] = Object[].class;
		param[0] = obj;
		paramClass[1] = String.class;
		param[1] = addCharset;
		paramClass[2] = Boolean.class;
		param[2] = Boolean.valueOf(allowEmpty);
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphanumeric", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the BigDecimal unchanged, as sub does; a null return object reaches the caller as
	 * null.
	 */
	public BigDecimal sum(Object amount1, Object amount2) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = amount1;
		paramClass[1] = Object.class;
		param[1] = amount2;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "sum", paramClass, param, true, true,
					false);
			return (BigDecimal) res;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The method string sent is the literal isNumberic, spelled like this method, so renaming the
	 * Java method would leave the remote name unchanged.
	 */
	public boolean isNumberic(Object obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNumberic", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Adds the charset as a String.class slot after the value.
	 */
	public boolean isNumberic(Object obj, String addCharset) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = obj;
		paramClass[1] = String.class;
		param[1] = addCharset;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNumberic", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form; the remote name is the same isNumberic literal.
	 */
	public boolean isNumberic(Object[] obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNumberic", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array plus charset, descriptor {Object[].class, String.class}.
	 */
	public boolean isNumberic(Object[] obj, String addCharset) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = obj;
		paramClass[1] = String.class;
		param[1] = addCharset;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNumberic", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mirrors isAlphanumeric(Object) but sends the method name isAlphabetic.
	 */
	public boolean isAlphabetic(Object obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphabetic", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The flag is boxed to Boolean and typed Boolean.class, matching the isAlphanumeric flag
	 * variants.
	 */
	public boolean isAlphabetic(Object obj, boolean allowEmpty) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = obj;
		paramClass[1] = Boolean.class;
		param[1] = Boolean.valueOf(allowEmpty);
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphabetic", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Charset variant; null addCharset is forwarded as null.
	 */
	public boolean isAlphabetic(Object obj, String addCharset) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = obj;
		paramClass[1] = String.class;
		param[1] = addCharset;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphabetic", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Descriptor {Object.class, String.class, Boolean.class}, in the same slot order as the
	 * three-argument isAlphanumeric.
	 */
	public boolean isAlphabetic(Object obj, String addCharset, boolean allowEmpty) {
		Class[] paramClass = new Class[3];
		Object[] param = new Object[3];
		paramClass[0] = Object.class;
		param[0] = obj;
		paramClass[1] = String.class;
		param[1] = addCharset;
		paramClass[2] = Boolean.class;
		param[2] = Boolean.valueOf(allowEmpty);
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphabetic", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Single-array form; nothing is iterated locally, the whole array is one argument.
	 */
	public boolean isAlphabetic(Object[] obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphabetic", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array with boxed flag; false becomes Boolean.FALSE before it is sent.
	 */
	public boolean isAlphabetic(Object[] obj, boolean allowEmpty) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = obj;
		paramClass[1] = Boolean.class;
		param[1] = Boolean.valueOf(allowEmpty);
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphabetic", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array with charset string in slot 1.
	 */
	public boolean isAlphabetic(Object[] obj, String addCharset) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = obj;
		paramClass[1] = String.class;
		param[1] = addCharset;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphabetic", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array, charset and boxed flag, in that order.
	 */
	public boolean isAlphabetic(Object[] obj, String addCharset, boolean allowEmpty) {
		Class[] paramClass = new Class[3];
		Object[] param = new Object[3];
		paramClass[0] = Object[].class;
		param[0] = obj;
		paramClass[1] = String.class;
		param[1] = addCharset;
		paramClass[2] = Boolean.class;
		param[2] = Boolean.valueOf(allowEmpty);
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAlphabetic", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The port code is declared String, so the descriptor is String.class rather than
	 * Object.class; a null code is still sent.
	 */
	public boolean isAirPort(String portCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = portCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isAirPort", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same request shape as isAirPort with only the method name changed.
	 */
	public boolean isVesselPort(String portCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = portCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isVesselPort", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * One String.class slot holding the port code.
	 */
	public boolean isRoadAccess(String portCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = portCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isRoadAccess", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Identical shape to the other port checks; the answer comes only from the remote side.
	 */
	public boolean isRailPort(String portCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = portCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isRailPort", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Parameter named port instead of portCd, but sent the same way as a single String.class slot.
	 */
	public boolean isFixedPort(String port) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = port;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isFixedPort", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Scalar form, descriptor Object.class.
	 */
	public boolean hasLeadingSpace(Object obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "hasLeadingSpace", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form, descriptor Object[].class.
	 */
	public boolean hasLeadingSpace(Object[] obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "hasLeadingSpace", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Scalar form of the embedded-space check.
	 */
	public boolean hasEmbedSpace(Object obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "hasEmbedSpace", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form of the embedded-space check; the whole array is sent as one argument.
	 */
	public boolean hasEmbedSpace(Object[] obj) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = obj;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "hasEmbedSpace", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both parameters are already boxed, so a null passes through as null, unlike the primitive
	 * flags elsewhere, which Boolean.valueOf always turns into non-null values.
	 */
	public boolean assertThen(Boolean assert1, Boolean thenfor) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Boolean.class;
		param[0] = assert1;
		paramClass[1] = Boolean.class;
		param[1] = thenfor;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "assertThen", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Declares RuleDefException, and because invoke throws the exception it deserialized, a
	 * RuleDefException raised remotely can reach the caller as itself.
	 */
	public boolean assertThen(Object amount, String errCode, String errMsg) throws RuleDefException {
		Class[] paramClass = new Class[3];
		Object[] param = new Object[3];
		paramClass[0] = Object.class;
		param[0] = amount;
		paramClass[1] = String.class;
		param[1] = errCode;
		paramClass[2] = String.class;
		param[2] = errMsg;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "assertThen", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			// This check must come before the generic wrap; without it the rule exception would
			// only be reachable as the cause of a RuntimeException.
			if (e instanceof RuleDefException)
				throw (RuleDefException) e;
			throw new RuntimeException(e);
		}

	}

	/**
	 * Two scalar amounts sent in call order, amount1 then amount2.
	 */
	public boolean isExceed(Object amount1, Object amount2) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = amount1;
		paramClass[1] = Object.class;
		param[1] = amount2;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isExceed", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array first, scalar second: descriptor {Object[].class, Object.class}.
	 */
	public boolean isExceed(Object[] amount1, Object amount2) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = amount1;
		paramClass[1] = Object.class;
		param[1] = amount2;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isExceed", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Scalar comparison; the result is unboxed, so a null answer fails inside the try and is
	 * rewrapped.
	 */
	public boolean isLowerAndEqual(Object amount1, Object amount2) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = amount1;
		paramClass[1] = Object.class;
		param[1] = amount2;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isLowerAndEqual", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form of the same comparison with the scalar bound in slot 1.
	 */
	public boolean isLowerAndEqual(Object[] amount1, Object amount2) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = amount1;
		paramClass[1] = Object.class;
		param[1] = amount2;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isLowerAndEqual", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * refer is typed String here, so its slot is String.class, unlike isContains, where refer is
	 * an Object.
	 */
	public boolean isMatch(Object object, String refer) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = object;
		paramClass[1] = String.class;
		param[1] = refer;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isMatch", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array of values matched against one String reference.
	 */
	public boolean isMatch(Object[] object, String refer) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = object;
		paramClass[1] = String.class;
		param[1] = refer;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isMatch", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array searched for refer; both go to the remote side, and no lookup happens locally.
	 */
	public boolean isContains(Object[] object, Object refer) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = object;
		paramClass[1] = Object.class;
		param[1] = refer;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isContains", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Scalar form; both slots are Object.class.
	 */
	public boolean isContains(Object object, Object refer) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = object;
		paramClass[1] = Object.class;
		param[1] = refer;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isContains", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * One Object.class slot holding the document.
	 */
	public boolean isLicence(Object doc) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = doc;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isLicence", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Two array slots plus a String: descriptor {Object[].class, Object[].class, String.class}.
	 */
	public boolean allowForLicence(Object[] licence, Object[] item, String errMsg) {
		Class[] paramClass = new Class[3];
		Object[] param = new Object[3];
		paramClass[0] = Object[].class;
		param[0] = licence;
		paramClass[1] = Object[].class;
		param[1] = item;
		paramClass[2] = String.class;
		param[2] = errMsg;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "allowForLicence", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Scalar form of allowForLicence; errMsg is forwarded unread.
	 */
	public boolean allowForLicence(Object licence, Object item, String errMsg) {
		Class[] paramClass = new Class[3];
		Object[] param = new Object[3];
		paramClass[0] = Object.class;
		param[0] = licence;
		paramClass[1] = Object.class;
		param[1] = item;
		paramClass[2] = String.class;
		param[2] = errMsg;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "allowForLicence", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends both schedBUnit values; isSchedBUnit1 and isSchedBUnit2 build identical arrays and
	 * differ only in the remote method name.
	 */
	public boolean isSchedBUnit1(Object object, Object schedBUnit1, Object schedBUnit2) {
		Class[] paramClass = new Class[3];
		Object[] param = new Object[3];
		paramClass[0] = Object.class;
		param[0] = object;
		paramClass[1] = Object.class;
		param[1] = schedBUnit1;
		paramClass[2] = Object.class;
		param[2] = schedBUnit2;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isSchedBUnit1", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three Object.class slots as isSchedBUnit1.
	 */
	public boolean isSchedBUnit2(Object object, Object schedBUnit1, Object schedBUnit2) {
		Class[] paramClass = new Class[3];
		Object[] param = new Object[3];
		paramClass[0] = Object.class;
		param[0] = object;
		paramClass[1] = Object.class;
		param[1] = schedBUnit1;
		paramClass[2] = Object.class;
		param[2] = schedBUnit2;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isSchedBUnit2", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Country in slot 0 and state in slot 1, both String.class.
	 */
	public boolean isCtryState(String countryCode, String stateCode) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = String.class;
		param[0] = countryCode;
		paramClass[1] = String.class;
		param[1] = stateCode;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isCtryState", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends the object itself, so the remote side inspects it with no local type test.
	 */
	public boolean isDecimalObject(Object object) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object.class;
		param[0] = object;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isDecimalObject", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * String form; descriptor String.class.
	 */
	public boolean isExpInfCode(String eccnCode) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = eccnCode;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isExpInfCode", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form; the String overload is chosen instead only when the static argument type is
	 * String.
	 */
	public boolean isExpInfCode(Object[] eccnCode) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = eccnCode;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isExpInfCode", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * String form of isNeedEccn.
	 */
	public boolean isNeedEccn(String eccnCode) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = eccnCode;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNeedEccn", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form of isNeedEccn; descriptor Object[].class.
	 */
	public boolean isNeedEccn(Object[] eccnCode) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = eccnCode;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNeedEccn", paramClass, param, true,
					true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * licFlag is sent as a String.class slot.
	 */
	public boolean isNeedLicenseNo(String licFlag) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = licFlag;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNeedLicenseNo", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array of flags sent as one Object[].class argument.
	 */
	public boolean isNeedLicenseNo(Object[] licFlag) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = licFlag;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNeedLicenseNo", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The String and Object[] overloads of each license-code check below differ only in slot 0's
	 * descriptor.
	 */
	public boolean isBISLicenseCode(String licFlag) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = licFlag;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isBISLicenseCode", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form; Object[].class in slot 0.
	 */
	public boolean isBISLicenseCode(Object[] licFlag) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = licFlag;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isBISLicenseCode", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * String form; the code is forwarded as given.
	 */
	public boolean isNRCLicenseCode(String licCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = licCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNRCLicenseCode", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form of the same check.
	 */
	public boolean isNRCLicenseCode(Object[] licCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = licCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNRCLicenseCode", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * String form; the result is unboxed inside the try.
	 */
	public boolean isOFACLicenseCode(String licCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = licCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isOFACLicenseCode", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form; the whole array is one argument.
	 */
	public boolean isOFACLicenseCode(Object[] licCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = licCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isOFACLicenseCode", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * String form, same request shape as the other code checks.
	 */
	public boolean isOPALicenseCode(String licCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = licCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isOPALicenseCode", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form, descriptor Object[].class.
	 */
	public boolean isOPALicenseCode(Object[] licCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = licCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isOPALicenseCode", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * String form; a null code is sent as null.
	 */
	public boolean isDDTCLicenseCode(String licCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = String.class;
		param[0] = licCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isDDTCLicenseCode", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Array form of the last license-code check.
	 */
	public boolean isDDTCLicenseCode(Object[] licCd) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = licCd;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isDDTCLicenseCode", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The list is sent as one array, so any totalling happens remotely, not by calling total here.
	 */
	public boolean isTotalLowerAndEqual(Object[] objectList, Object refer) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object[].class;
		param[0] = objectList;
		paramClass[1] = Object.class;
		param[1] = refer;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isTotalLowerAndEqual", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Scalar form; both slots are Object.class.
	 */
	public boolean isTotalLowerAndEqual(Object object, Object refer) {
		Class[] paramClass = new Class[2];
		Object[] param = new Object[2];
		paramClass[0] = Object.class;
		param[0] = object;
		paramClass[1] = Object.class;
		param[1] = refer;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isTotalLowerAndEqual", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Has only an array form; a scalar argument cannot reach this remote method through this
	 * class.
	 */
	public boolean isNotNullList(Object[] object) {
		Class[] paramClass = new Class[1];
		Object[] param = new Object[1];
		paramClass[0] = Object[].class;
		param[0] = object;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "isNotNullList", paramClass, param,
					true, true, false);
			return ((Boolean) res).booleanValue();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends null for both arrays rather than empty arrays, so the request carries no parameter
	 * type list; the result is cast to a raw List, and a null return passes through as null.
	 */
	public List getAvailableMethod() {
		Class[] paramClass = null;
		Object[] param = null;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "getAvailableMethod", paramClass, param,
					true, true, false);
			return (List) res;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the boxed Boolean without unboxing, so a null result reaches the caller as null; the
	 * map is described as Map.class, so a HashMap argument is still sent as Map.class.
	 */
	public Boolean invokeMethod(Object object, Long ruleDetlId, Map param) throws RuleDefException {
		Class[] paramClass = new Class[3];
		// Named paramValue because param already names the Map argument.
		Object[] paramValue = new Object[3];
		paramClass[0] = Object.class;
		paramValue[0] = object;
		paramClass[1] = Long.class;
		paramValue[1] = ruleDetlId;
		paramClass[2] = Map.class;
		paramValue[2] = param;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "invokeMethod", paramClass, paramValue,
					true, true, false);
			return (Boolean) res;
		} catch (Exception e) {
			// Lets RuleDefException through unwrapped, as in assertThen; everything else is
			// wrapped.
			if (e instanceof RuleDefException)
				throw (RuleDefException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * Chooses the rule by name instead of by detail id; slot 1 being String.class rather than
	 * Long.class is all that separates the two invokeMethod requests.
	 */
	public Boolean invokeMethod(Object object, String method, Map param) throws RuleDefException {
		Class[] paramClass = new Class[3];
		Object[] paramValue = new Object[3];
		paramClass[0] = Object.class;
		paramValue[0] = object;
		paramClass[1] = String.class;
		paramValue[1] = method;
		paramClass[2] = Map.class;
		paramValue[2] = param;
		try {
			Object res = invoke("KFF_Business", "validationmanager", "invokeMethod", paramClass, paramValue,
					true, true, false);
			return (Boolean) res;
		} catch (Exception e) {
			if (e instanceof RuleDefException)
				throw (RuleDefException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * doBusiness takes the flags in the order isLock, isBMT, isBusinessEvent, which differs from
	 * this signature, so the callers' true, true, false arrives as true, false, true.
	 */
	private Object invoke(String component, String service, String method, Class[] paramClass, Object[] param,
			boolean isLock, boolean isBusinessEvent, boolean isBMT) throws Exception {
		// A fresh request per call; nothing is cached between invocations.
		MKBServiceDelegationRequest request = new MKBServiceDelegationRequest();

		request.setComponentName(component);
		request.setServiceName(service);
		request.setMethodName(method);
		// paramClass and param are set on the request as given, including the null arrays from
		// getAvailableMethod.
		request.setParamTypes(paramClass);
		request.setParams(param);

		// The request is handed over in a raw map under the literal key request, together with the
		// name remote.invoker on the next line.
		Map reqMap = new HashMap();
		reqMap.put("request", request);
		List out = BusinessEventHelper.doBusiness("remote.invoker", reqMap, isLock, isBMT, isBusinessEvent);
		// Only the first element of the result list is used and any further elements are ignored;
		// a null or empty list skips to the final throw.
		if (out != null && out.size() > 0) {
			MKBServiceDelegationResponse res = (MKBServiceDelegationResponse) out.get(0);
			if (res != null) {
				// A non-null exception binary takes precedence, so the response counts as failed
				// even if a return object is also set.
				if (res.getExceptionBinary() != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(res.getExceptionBinary());
					ObjectInputStream ois = new ObjectInputStream(bais);
					// The filter must be set before readObject, since Java rejects a filter set
					// after reading has started; it is then consulted for the classes in the
					// stream.
					ois.setObjectInputFilter(MKBServiceDelegationResponse.EXCEPTION_FILTER);
					Object e = ois.readObject();
					// Throws the deserialized object as this method's own exception, so callers
					// see the remote type directly; an object that is not an Exception raises
					// ClassCastException here instead.
					throw (Exception) e;
				} else {
					// May be null; boolean-returning callers then fail on unboxing, while the
					// BigDecimal, List and Boolean callers pass the null on.
					return res.getReturnObj();
				}
			}
			// Reached when the first list element is null.
			throw new RuntimeException("no data be returned.");
		}
		// Reached when doBusiness returns null or an empty list; every public caller catches it
		// and wraps it in a second RuntimeException.
		throw new RuntimeException("no data be returned.");
	}

}
