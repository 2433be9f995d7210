package com.talsalia.kff.interfaces.ratemanagement.buyrateimport;

import com.dormerex.als.util.interfaces.logger.InterfaceLogger;

/**
 * Entry point for the buy rate import. The shown implementation runs it remotely under a lock and
 * a transaction.
 */
public interface BuyRateImportManager {
	/**
	 * Imports buy rates.
	 *
	 * @param aString
	 * @param aLoggerInstance
	 * @return true if the import succeeded
	 */
	public boolean doImport(String aString, InterfaceLogger aLoggerInstance);
}
