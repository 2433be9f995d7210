package com.talsalia.regressiontest.framework.io;

import java.util.List;

/**
 * Reading contract for single cases and whole catalogue directories; isV2VVersion is passed as a
 * string, not a boolean.
 */
public interface TestCaseReadManager {

	/**
	 * 
	 * @param testCasePath
	 * @return <code>TestCases</code>
	 * @throws Exception
	 */
	public TestCases readTestCase(String testCasePath, String isV2VVersion) throws Exception;
	
	/**
	 * 
	 * @param diectoryPath
	 * @return  <code>List</code> TestCases
	 */
	public List readCatlog( String diectoryPath);
	
}
