/*
 * Declares two path-based lookups: a raw List of cases, or one TestCases by name.
 */
package com.talsalia.regressiontest.framework.io;

import java.util.List;

public interface TestCaseReader {
	public List getAllTestCases(String path);
	
	public TestCases getTestCase(String path, String caseName);
}
