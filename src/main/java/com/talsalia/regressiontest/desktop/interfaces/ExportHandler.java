package com.talsalia.regressiontest.desktop.interfaces;

import java.util.List;

/**
 * Contract for writing exported data to a file; the meaning of the returned string is left to each
 * implementation.
 */
public interface ExportHandler {

	/**
	 * Write data into specific file.
	 * 
	 * @param data
	 * @param resourceFileName
	 * @param exportedListener
	 * @return
	 */
	public String write(List data, String resourceFileName,
			Object exportedListener);
}
