package com.talsalia.regressiontest.action;

import com.talsalia.regressiontest.action.meta.ActionMeta;

/**
 * Single entry point that every test-step action implements.
 */
public interface Action {
	
	/**
	 * 执行Action
	 * @param actionMeta 
	 * @return 执行结果
	 * @throws Exception 
	 */
	public Object doExecute(ActionMeta actionMeta) throws Exception;
	
}
