/*
 * Declares one method that produces a TestCases value from an ATestMeta.
 */
package com.talsalia.regressiontest.framework.io;

import com.talsalia.regressiontest.framework.io.meta.ATestMeta;

public interface TestCaseManager {
	public TestCases createNewTestModelCase(ATestMeta testCaseMeta);
}
