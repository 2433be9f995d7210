/*
 * An Exception subclass that carries a report on one failed comparison: the action type, sheet,
 * checkpoint number, operator, location, expected and current values, a list of check reports, an
 * index and testInfoUnid. Constructors set only the message or the cause. Every report field is
 * filled in afterwards through its setter.
 */
package com.talsalia.regressiontest.validate.exception;

import java.util.List;

/**
 * 关于测试例的对比例外的输出
 */
public class ValidateException extends Exception   {

    private String actionType;

    private String sheetName;

    private int checkpointnum;

    private String operator;

    private String location;

    private String expectedvalue;

    private String currentvalue;

    /**
     * Separate from the cause passed to super. ValidateException(Exception) sets only the cause,
     * so this stays null until setExceptionObject is called.
     */
    private Exception exceptionObject;

    private List checkReportList;

    /**
     * Primitive fields such as this, checkpointnum and testInfoUnid read 0 until set, and the
     * object fields read null.
     */
    private int index ;

    private long testInfoUnid;

    public ValidateException(Exception e)
    {
		super(e);
	}
    
    /**
     * Leaves both message and cause null.
     */
    public ValidateException()
    {

	}

	public long getTestInfoUnid() {
		return testInfoUnid;
	}

	public void setTestInfoUnid(long testInfoUnid) {
		this.testInfoUnid = testInfoUnid;
	}

	public List getCheckReportList() {
		return checkReportList;
	}

	/**
	 * Keeps the caller's List reference itself, so later changes to that list show through
	 * getCheckReportList.
	 */
	public void setCheckReportList(List checkReportList) {
		this.checkReportList = checkReportList;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getSheetName() {
		return sheetName;
	}

	public void setSheetName(String sheetName) {
		this.sheetName = sheetName;
	}

	public int getCheckpointnum() {
		return checkpointnum;
	}

	public void setCheckpointnum(int checkpointnum) {
		this.checkpointnum = checkpointnum;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getExpectedvalue() {
		return expectedvalue;
	}

	public void setExpectedvalue(String expectedvalue) {
		this.expectedvalue = expectedvalue;
	}

	public String getCurrentvalue() {
		return currentvalue;
	}

	public void setCurrentvalue(String currentvalue) {
		this.currentvalue = currentvalue;
	}

	public Exception getExceptionObject() {
		return exceptionObject;
	}

	public void setExceptionObject(Exception exceptionObject) {
		this.exceptionObject = exceptionObject;
	}

	public ValidateException(String temp)
	{
		super(temp);
	}
}
