package com.talsalia.regressiontest.desktop;

import com.talsalia.regressiontest.desktop.meta.ListenerMeta;

import java.util.Map;

/**
 * 操作监听
 * @clasName:IActionListener.class
 */
public interface IActionListener {
	
	/**
	 * 操作监听描述方法
	 * @param listenerMeta
	 * @param stage
	 */
	public void actionChange(ListenerMeta listenerMeta, String stage);
	
	/**
	 * 消息保存的操作监听描述方法
	 * @param testInfoUnid 轨迹id值
	 * @param messageText String 返回的Message
	 */
	public void actionMessageSave(String testInfoUnid, String messageText);
	
	
	/**
	 * 操作监听描述方法
	 * @param sheetName
	 * @param t
	 * @param stage
	 */
	public void actionChange(String sheetName, Map t, String stage);
	
}
