package com.talsalia.mkernel.mkb.dtos;

import java.io.Serializable;

/**
 * Carries a call result plus the failure, if any, as raw bytes.
 */
public class MKBServiceDelegationResponse implements Serializable {
	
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
