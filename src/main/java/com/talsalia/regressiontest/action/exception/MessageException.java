/*
 * Adds to ActionException the current and expected message texts, set through setters after
 * no-argument construction, so both texts travel with the exception.
 */
package com.talsalia.regressiontest.action.exception;

/**
 * 期待消息的错误
 */
public class MessageException extends ActionException{
	/***
	 * 当前消息
	 */
	private String currentMessage;
	/**
	 * 期待的消息
	 */
	private String expectedMessage;
	public String getCurrentMessage() {
		return currentMessage;
	}
	public void setCurrentMessage(String currentMessage) {
		this.currentMessage = currentMessage;
	}
	public String getExpectedMessage() {
		return expectedMessage;
	}
	public void setExpectedMessage(String expectedMessage) {
		this.expectedMessage = expectedMessage;
	}
	
}
