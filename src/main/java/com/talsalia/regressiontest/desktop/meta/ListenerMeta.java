package com.talsalia.regressiontest.desktop.meta;

import java.util.Map;

/**
 * Holds one recorded listener binding: the control, the event fired on it, the response and the
 * bound model. All fields start null, zero or false until set.
 */
public class ListenerMeta {
	/**
	 * control
	 */
	private Object control;
	/**
	 * action
	 */
	private Object event;
	/**
	 * active after action
	 */
	private Object response;
	/**
	 * control bound model
	 */
	private Object boundModel;
	/**
	 * Kept as an untyped Object so any selector kind can be stored; callers must cast.
	 */
	private Object selector;
	private Object stable;
	/**
	 * A Map used to store parameters which will be passed to invokeAction
	 * method after once action
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map mapInput;
	/**
	 * eventName to call
	 */
	private String eventName;
	/**
	 * tell whether the method is an array method
	 */
	private boolean isArr;
	/**
	 * if the method is array, some parameters maybe put into an array
	 */
	private int row;
	/**
	 * tell if model bind to an array
	 */
	private int col;

	/**
	 * Read together with row and col when the bound model is a table.
	 */
	private Object tableModel;

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	@SuppressWarnings({ "rawtypes" })
	public Map getMapInput() {
		return mapInput;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setMapInput(Map mapInput) {
		this.mapInput = mapInput;
	}

	public int getRow() {
		return row;
	}

	/**
	 * Row and col default to 0, so an unset position cannot be told apart from the first cell.
	 */
	public void setRow(int row) {
		this.row = row;
	}

	public Object getTableModel() {
		return tableModel;
	}

	public void setTableModel(Object tableModel) {
		this.tableModel = tableModel;
	}

	public int getCol() {
		return col;
	}

	public void setCol(int col) {
		this.col = col;
	}

	public boolean isArr() {
		return isArr;
	}

	public void setArr(boolean isArr) {
		this.isArr = isArr;
	}

	public Object getControl() {
		return control;
	}

	public void setControl(Object control) {
		this.control = control;
	}

	public Object getEvent() {
		return event;
	}

	public void setEvent(Object event) {
		this.event = event;
	}

	public Object getResponse() {
		return response;
	}

	public void setResponse(Object response) {
		this.response = response;
	}

	public Object getBoundModel() {
		return this.boundModel;
	}

	public void setBoundModel(Object object) {
		this.boundModel = object;
	}

	public Object getSelector() {
		return selector;
	}

	public void setSelector(Object selector) {
		this.selector = selector;
	}

	public Object getStable() {
		return stable;
	}

	public void setStable(Object stable) {
		this.stable = stable;
	}
}
