/*
 * Holds one test case's data as eight raw Lists for its stages, plus a model object, a user id, an
 * event name and a Convertor. Each field has a plain getter and setter with no copying or checks,
 * so a list passed in stays shared with the caller. No field has an initializer, so each getter
 * returns null until its setter runs.
 */
package com.talsalia.regressiontest.framework.io.meta;

import com.talsalia.regressiontest.framework.utilities.Convertor;

import java.util.List;

public class KFFTestMeta extends ATestMeta {
	/**
	 * Fixed at 1L; if it changes, instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The lists are raw, so their element types are not enforced here, and readers must cast each
	 * element.
	 */
	private List readyParam;
	
	private List controlList;
	
	private List preCaseList;
	
	private List postCaseList;
	
	private List initData;
	
	private List actionSelect;
	
	private List resultData;
	
	/**
	 * Typed Object so that any model class fits; callers cast on read.
	 */
	private Object model;
	
	private List checkPoint;
	
	private String userId;
	
	private String eventName;
	
	/**
	 * Stored by reference and used by nothing in this class.
	 */
	private Convertor convertor;
	
	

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
