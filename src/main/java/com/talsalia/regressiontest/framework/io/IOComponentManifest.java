package com.talsalia.regressiontest.framework.io;

/**
 * Component names; readers and writers are looked up by these strings, so a changed value breaks
 * lookups registered under the old one.
 */
public interface IOComponentManifest {
	/**
	 * Package Name
	 */
	public String PACKAGE_NAME ="rt_framework_io";
	/**
	 * Imporve version of write the v2v excel testcase
	 */
	String V2V_XLS_TESTCASE_WRITER_IMPROVE = "v2vxlstestcasewriterimprove";
	/**
	 * Write the v2v testcase
	 */
	String V2V_TESTCASE_WRITER_MANAGER = "v2vtestcasewritemanager";
	/**
	 * Write the r2r excel testcase
	 */
	String R2R_XLS_TESTCASE_WRITER     = "r2rxlstestcasewriter";
	/**
	 * Imporve version of read the v2v excel testcase
	 */
	String V2V_XLS_TESTCASE_READER_IMPROVE = "v2vxlstestcasereaderimprove";
	/**
	 * The Read class of the v2v 
	 */
	String V2V_XLS_TESTCASE_READER = "v2vxlstestcasereader";
	/**
	 * The Read class of the R2R
	 */
	String R2R_XLS_TESTCASE_READER = "r2rxlstestcasereader";
	/**
	 * Convert utility class
	 */
	String UTILITIES_CONVERT = "convertutility";
	/**
	 * Read all test case class 
	 */
	String READ_ALL_CASE_INFO = "readAllCaseInfo";
}
