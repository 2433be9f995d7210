/*
 * Declares one void method that takes a path string and a TestCases value.
 */
package com.talsalia.regressiontest.framework.io;

public interface TestCaseWriteManager {
	void writeTestCase(String testCasePath,TestCases testCases);
}
