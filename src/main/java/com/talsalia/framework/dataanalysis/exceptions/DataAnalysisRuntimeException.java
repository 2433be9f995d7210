package com.talsalia.framework.dataanalysis.exceptions;

/**
 * Data Analysis Runtime Exception
 * Diese Exception liegt unter der Data Analysis Application Exception und wird verwendet zum Weiterreichen der "nicht behandelbaren",
 * Systemausnahmen an die höheren Ebenen, ohne dass man Verwirrung stiften indem man sie gleich als DataAnalysisAppException weiterverlangt.
 *
 */
public class DataAnalysisRuntimeException  extends Exception {

	/**
	 * The exporters in this package wrap every JRException in this type, after logging it.
	 */
	public DataAnalysisRuntimeException(Throwable cause) {
		super(cause);
	}

	public DataAnalysisRuntimeException(String message) {
		super(message);
	}

	/**
	 * Keeps both the text and the original stack for the higher layers.
	 */
	public DataAnalysisRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}	
}
