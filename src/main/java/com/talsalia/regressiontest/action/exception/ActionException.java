/*
 * Checked exception carrying where an action failed: sheet, action type, row, stage, test record
 * id, a description and an underlying exception. Only the implicit no-argument constructor exists,
 * so getMessage and getCause stay null and all context is filled in through setters.
 */
package com.talsalia.regressiontest.action.exception;

/**
 * Action处理逻辑抛出的异常类
 */
public class ActionException extends Exception{
	
	/**
	 * sheet名称
	 */
	private String sheetName;
	/***
	 * Action类型
	 */
	private String actionType;
	/**
	 * 行数
	 */
	private int rowNum;
	/**
	 * 错误描述信息
	 */
	private String exception;
	
	/**
	 * Held apart from the Throwable cause chain, so it is reached only through getExceptionObject.
	 */
	private Exception exceptionObject;
	
	private String stage;
	
	/**
	 * A long that stays 0 until setTestInfoUnid is called.
	 */
	private long testInfoUnid;

	public long getTestInfoUnid() {
		return testInfoUnid;
	}

	public void setTestInfoUnid(long testInfoUnid) {
		this.testInfoUnid = testInfoUnid;
	}

	public String getStage() {
		return stage;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public String getSheetName() {
		return sheetName;
	}

	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public int getRowNum() {
		return rowNum;
	}

	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}

	public String getException() {
		return exception;
	}

	public void setException(String exception) {
		this.exception = exception;
	}

	public Exception getExceptionObject() {
		return exceptionObject;
	}

	public void setExceptionObject(Exception exceptionObject) {
		this.exceptionObject = exceptionObject;
	}
	
	


}
