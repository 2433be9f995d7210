package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.KpfBaseWidget;

/**
 * 比定制的 <code>Jpanel</code>,可以支加更多 widget.同时更具扩展性，你可以增加你自己本定义的logic<br>
 *
 */
public interface KpfSwngCompoundWidget extends KpfBaseWidget {

	/**
	 * 左右两侧的间距
	 */

	static final int LEFTSPACE = 4;
	/**
	 * Both margins are 4 pixels. Implementations inherit these as interface constants.
	 */
	static final int RIGHTSPACE = 4;

	/**
	 * 刷新视图<br>
	 */
	public abstract void refreshView();

	/**
	 * 设置输入焦点
	 * 
	 * @param inFocus
	 *            <code>true</code>如果当前组件具有关注度，<code>false</code>如果没有注意
	 */
	public abstract void setInFocus(boolean inFocus);

	/**
	 * 获取输入焦点
	 * 
	 * @return 如果值为 <code>true</code> ,则组件获取输入焦点
	 */
	public abstract boolean isInFocus();

	/**
	 * 返回此实体的基本小部件
	 * 
	 * @return 组件对象.
	 */
	public KpfBaseDataWidget getDelegateWidget();

}
