/*
 * Looks up a TestCaseBusiness by a type string, and may throw Exception.
 */
package com.talsalia.regressiontest.regressiontest;

public interface TestCaseEnterManager
{
	public TestCaseBusiness getTestCaseBusiness(String testCaseType) throws Exception;
}
