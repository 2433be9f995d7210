/*
 * Holds the message text used when configuration files cannot be found.
 */
package com.talsalia.framework.dataanalysis.base;

public interface DataAnalysisBaseConstant {
	public final static String MSG_CONFIGURATION_FILE_NOT_FOUND = "Configuration files are not found!";
}
