package com.talsalia.framework.ddsm.exception;

/**
 * 
 * The ddsm document setup exception.
 * 
 *
 */
public class DDSMSetupException extends Exception {
	
	/**
	 * Checked exception carrying only a message; no cause is chained.
	 */
	public DDSMSetupException(String message){
		super(message);
	}
}
