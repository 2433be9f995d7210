/*
 * Declares an object that stores one ATestMeta and returns it through a setter and getter pair.
 */
package com.talsalia.regressiontest.framework.io;

import com.talsalia.regressiontest.framework.io.meta.ATestMeta;

public interface TestCases {

	public void setTestCaseMeta(ATestMeta testCaseMeta);

	public ATestMeta getTestCaseMeta();
}
