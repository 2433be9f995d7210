package com.talsalia.regressiontest.desktop;

import com.talsalia.regressiontest.desktop.meta.ListenerMeta;

/**
 * 页面内控件事件监听
 * 
 * @clasName:IEventListener.class
 */
public interface IEventListener {

	/**
	 * 发送请求之前调用
	 * @param listenerMeta
	 */
	public void beforeSendRequest(ListenerMeta listenerMeta);

	/**
	 * 收到响应之后调用
	 * @param listenerMeta
	 */
	public void afterReceiveResponse(ListenerMeta listenerMeta);

}
