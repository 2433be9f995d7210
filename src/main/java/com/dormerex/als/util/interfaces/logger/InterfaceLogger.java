package com.dormerex.als.util.interfaces.logger;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import com.dormerex.als.util.ALSLogger;

/**
 * The log of one interface run (an import file): each error is an error code with its arguments
 * (for the import checks: the table and the row numbers or values that failed). The caller hands
 * the logger to the import and reads the errors from it afterwards.
 */
public class InterfaceLogger implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Static, so it is no part of the serialized state.
	 */
	private static final ALSLogger logger = ALSLogger.getLogger(InterfaceLogger.class);

	private final List errors = new ArrayList();

	/**
	 * Records an error.
	 *
	 * @param errorCode the error code, e.g. "1009"
	 * @param args its arguments, e.g. {table name, rows}
	 */
	public void logError(String errorCode, String[] args) {
		// Entry layout: {errorCode, arg1, arg2, ...}; with null args it is {errorCode} alone.
		String[] entry = new String[(args == null ? 0 : args.length) + 1];
		entry[0] = errorCode;
		if (args != null) {
			System.arraycopy(args, 0, entry, 1, args.length);
		}
		errors.add(entry);
		logger.logError(MessageFormat.format("interface error {0}: {1}",
				new Object[] { errorCode, args == null ? "" : java.util.Arrays.asList(args).toString() }));
	}

	/**
	 * @return the errors logged so far, each {errorCode, arg1, arg2, ...}
	 */
	public List getErrors() {
		// The list itself, not a copy: errors logged later show up in it, and changes to it change
		// the log.
		return errors;
	}
}
