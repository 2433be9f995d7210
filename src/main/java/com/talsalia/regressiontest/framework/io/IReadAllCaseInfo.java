package com.talsalia.regressiontest.framework.io;

import java.util.List;

/**
 * Collects case info for every catalogue entry in needList found under path.
 */
public interface IReadAllCaseInfo {
	
	/**
	 * Obtain the info of all needed test cases
	 * @param needList the all need catlog
	 * @param path     the read path
	 * @return List<TestCases>
	 * @throws Exception
	 */
	List getAllCaseInfo(List needList, String path) throws Exception;
	
}
