package com.talsalia.mkernel.mkb.dtos;

import java.io.ObjectInputFilter;
import java.io.Serializable;

/**
 * Carries a call result plus the failure, if any, as raw bytes.
 */
public class MKBServiceDelegationResponse implements Serializable {
	
	/**
	 * The filter for the stream that reads the exception bytes back. Exception data may hold only
	 * primitives, any Throwable subtype, and classes whose package is exactly java.lang or
	 * java.util; arrays are judged by their innermost element type. Any other class stops the read
	 * with InvalidClassException.
	 */
	public static final ObjectInputFilter EXCEPTION_FILTER = info -> {
		Class<?> type = info.serialClass();
		if (type == null) {
			return ObjectInputFilter.Status.UNDECIDED;
		}
		while (type.isArray()) {
			type = type.getComponentType();
		}
		if (type.isPrimitive() || Throwable.class.isAssignableFrom(type)) {
			return ObjectInputFilter.Status.ALLOWED;
		}
		String pkg = type.getPackageName();
		return "java.lang".equals(pkg) || "java.util".equals(pkg)
				? ObjectInputFilter.Status.ALLOWED : ObjectInputFilter.Status.REJECTED;
	};

	private Object returnObj;
	/**
	 * Null when the call produced no exception.
	 */
	private byte[] exceptionBinary;

	
	public Object getReturnObj() {
		return returnObj;
	}
	public void setReturnObj(Object returnObj) {
		this.returnObj = returnObj;
	}
	public byte[] getExceptionBinary() {
		return exceptionBinary;
	}
	public void setExceptionBinary(byte[] exceptionBinary) {
		this.exceptionBinary = exceptionBinary;
	}
}
