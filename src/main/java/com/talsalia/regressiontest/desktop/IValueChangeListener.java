package com.talsalia.regressiontest.desktop;

import com.talsalia.regressiontest.desktop.meta.ListenerMeta;

import javax.swing.JComponent;

/**
 * 
 * @clasName:IValueChangeListener.class
 */
public interface IValueChangeListener {
	/**
	 * Raised when a bound model value changes; both old and new values are passed so listeners can
	 * record the change.
	 */
	public void modelChanged(ListenerMeta listenerMeta, Object oldValue, Object newValue);
	
	/**
	 * 选中表格中的数据时的事件监听
	 * @param sheetName
	 * @param listenerMeta
	 * @param selectVIndex
	 * @param selectionChange
	 */
	public void selectionChanged(String sheetName, ListenerMeta listenerMeta, int selectVIndex, boolean selectionChange);
	
	/**
	 * 表格model更新时的事件监听
	 * @param listenerMeta
	 * @param jcomponent
	 * @param oldValue
	 * @param Index
	 */
	public void sTableModelChanged(ListenerMeta listenerMeta, JComponent jcomponent, Object oldValue, int Index);
}
