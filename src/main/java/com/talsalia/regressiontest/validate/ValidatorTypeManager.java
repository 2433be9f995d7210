/*
 * Maps a type string to a CompareUtilInterface used for comparing.
 */
package com.talsalia.regressiontest.validate;

import com.talsalia.regressiontest.framework.utilities.CompareUtilInterface;

public interface ValidatorTypeManager {
	public CompareUtilInterface validateCompare(String type);
}
