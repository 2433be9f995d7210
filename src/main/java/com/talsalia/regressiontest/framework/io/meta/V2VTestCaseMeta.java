package com.talsalia.regressiontest.framework.io.meta;

import com.talsalia.regressiontest.framework.utilities.Convertor;

import java.util.List;

/**
 * Holds one V2V test case as nine raw Lists, a model object, a user id, an event name and a
 * Convertor. It matches KFFTestMeta and R2RTestCaseMeta field for field, except for the added
 * message list. The accessors only store and return references, with no copying or validation, and
 * every field stays null until its setter is called.
 */
public class V2VTestCaseMeta extends ATestMeta{
	/**
	 * Fixed at 1L; any change breaks deserialization of instances written before it.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Ready stage of Header
	 */
	private List readyParam;
	/**
	 * Check stage of Header
	 */
	private List controlList;
	/**
	 * Pre-Case stage of Header
	 */
	private List preCaseList;
	/**
	 * Post-Case stage of Header
	 */
	private List postCaseList;
	/**
	 * Initial stage of Header
	 */
	private List initData;
	/**
	 * terminal selector 
	 */
	private List actionSelect;
	/**
	 * result stage of Header
	 */
	private List resultData;
	/**
	 * Current class model
	 */
	private Object model;
	/**
	 * checkpoint of Header
	 */
	private List checkPoint;
	
	/**
	 * Plain string with no default, so it reads as null until setUserId is called.
	 */
	private String userId;
	
	/**
	 * Like userId, this is null until set and is not checked here.
	 */
	private String eventName;
	/**
	 * convert
	 */
	private Convertor convertor;

	/**
	 * message list
	 */
	private List messageList;

	/**
	 * Returns null if setMessageList was never called, so callers must handle that before
	 * iterating.
	 */
	public List getMessageList() {
		return messageList;
	}

	public void setMessageList(List messageList) {
		this.messageList = messageList;
	}

	/**
	 * Returns the stored Convertor reference; this class itself never calls it.
	 */
	public Convertor getConvertor() {
		return convertor;
	}

	public void setConvertor(Convertor convertor) {
		this.convertor = convertor;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * Typed Object, so the caller must cast the model to its concrete class.
	 */
	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	public List getActionSelect() {
		return actionSelect;
	}

	public void setActionSelect(List actionSelect) {
		this.actionSelect = actionSelect;
	}

	public List getControlList() {
		return controlList;
	}

	public void setControlList(List controlList) {
		this.controlList = controlList;
	}

	public List getInitData() {
		return initData;
	}

	public void setInitData(List initData) {
		this.initData = initData;
	}

	public List getPostCaseList() {
		return postCaseList;
	}

	public void setPostCaseList(List postCaseList) {
		this.postCaseList = postCaseList;
	}

	public List getPreCaseList() {
		return preCaseList;
	}

	public void setPreCaseList(List preCaseList) {
		this.preCaseList = preCaseList;
	}

	public List getReadyParam() {
		return readyParam;
	}

	public void setReadyParam(List readyParam) {
		this.readyParam = readyParam;
	}

	public List getResultData() {
		return resultData;
	}

	public void setResultData(List resultData) {
		this.resultData = resultData;
	}

	public List getCheckPoint() {
		return checkPoint;
	}

	public void setCheckPoint(List checkPoint) {
		this.checkPoint = checkPoint;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
