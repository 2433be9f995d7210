package com.talsalia.framework.dataanalysis.exceptions;

/**
 * Data Analysis Application Exception
 * Diese Exception liegt on Top of Data Analysis Exception bzw. Data Analysis Runtime Exception.
 *
 */
public class DataAnalysisAppException extends Exception {

	/**
	 * Wraps a cause without adding a message of its own.
	 */
	public DataAnalysisAppException(Throwable cause) {
		super(cause);
	}

	/**
	 * Used where there is a message but no underlying cause.
	 */
	public DataAnalysisAppException(String message) {
		super(message);
	}

	public DataAnalysisAppException(String message, Throwable cause) {
		super(message, cause);
	}

}
