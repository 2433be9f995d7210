/*
 * Mutable holder for one comparison outcome: an expected value, a current value, a check type and
 * an error report text.
 */
package com.talsalia.regressiontest.framework.io.meta;

public class CompareResult {
	/**
	 * Every field starts as an empty string rather than null, so a fresh instance returns "" from
	 * each getter until a setter changes it.
	 */
	private String errorReport   = "";
	private Object expectedValue = "";
	private Object currentValue  = "";
	private String checkType     = "";
	public String getCheckType() {
		return checkType;
	}

	public void setCheckType(String checkType) {
		this.checkType = checkType;
	}

	public Object getCurrentValue() {
		return currentValue;
	}

	public void setCurrentValue(Object currentValue) {
		this.currentValue = currentValue;
	}

	public String getErrorReport() {
		return errorReport;
	}

	public void setErrorReport(String errorReport) {
		this.errorReport = errorReport;
	}

	public Object getExpectedValue() {
		return expectedValue;
	}

	public void setExpectedValue(Object expectValue) {
		this.expectedValue = expectValue;
	}
	
	
	
}
