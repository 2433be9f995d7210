/*
 * Checked exception wrapping either an underlying exception or a message text.
 */
package com.talsalia.framework.printservice.aas.exceptions;

public class PrintServiceAASAppException extends Exception
{
	public PrintServiceAASAppException(Exception cause)
	{
		super( cause );
	}

	public PrintServiceAASAppException(String exceptionCause)
	{
		super( exceptionCause );
	}
}
