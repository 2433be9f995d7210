/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.talsalia.framework.ddsm.exception;

/**
 * 
 * The ddsm run-time exception.
 * 
 *
 */
public class DDSMRuntimeException  extends Exception {
	
	public DDSMRuntimeException(String message){
		super(message);
	}
}
