package com.talsalia.regressiontest.framework.io.meta;

import java.io.File;

/**
 * File and position data shared by a case; the int and long counters start at 0 and the references
 * at null.
 */
public class BaseMeta {

	/**
	 * Test case of file name
	 */
	private String filePath;
	/**
	 * error file
	 */
	private File	   errorFile;
	/**
	 * testcase of the total number
	 */
	private int	index;
	/**
	 * testcase of current file the total number
	 */
	private int    testCaseNumber;
	/**
	 * testcase  of file name
	 */
	private String  path;
	/**
	 * testcase  path of pretty 
	 */
	private String  repostoryPath;
	/**
	 * testcase  index
	 */
	private long    testInfoUnid;
	/**
	 * the testcase real path
	 */
	private String caseRealPath;
	
	public long getTestInfoUnid() {
		return testInfoUnid;
	}
	public void setTestInfoUnid(long testInfoUnid) {
		this.testInfoUnid = testInfoUnid;
	}
	public String getRepostoryPath() {
		return repostoryPath;
	}
	public void setRepostoryPath(String repostoryPath) {
		this.repostoryPath = repostoryPath;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getTestCaseNumber() {
		return testCaseNumber;
	}
	public void setTestCaseNumber(int testCaseNumber) {
		this.testCaseNumber = testCaseNumber;
	}
	public File getErrorFile() {
		return errorFile;
	}
	public void setErrorFile(File errorFile) {
		this.errorFile = errorFile;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getCaseRealPath() {
		return this.caseRealPath;
	}
	public void setCaseRealPath(String caseRealPath) {
		this.caseRealPath = caseRealPath;
	}
}
