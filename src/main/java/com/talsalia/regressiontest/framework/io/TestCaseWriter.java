/*
 * Declares the same void writeTestCase signature as TestCaseWriteManager.
 */
package com.talsalia.regressiontest.framework.io;

public interface TestCaseWriter {
	void writeTestCase(String testCasePath,TestCases testCases);
}
