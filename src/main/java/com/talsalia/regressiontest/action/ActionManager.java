package com.talsalia.regressiontest.action;

/**
 * Maps an action type name to the Action that handles it.
 */
public interface ActionManager {
	/**
	 * 通过操作的类型获得 操作类。
	 * @param actionType 此操作类型target的值
	 * @return 操作类
	 */
	public Action getActionType(String actionType);
	
	
}
