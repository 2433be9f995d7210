/*
 * Callback that receives one error message string through removeError.
 */
package com.talsalia.regressiontest.desktop;

/**
 * 去除错误处理
 * @clasName:IRemoveErrorListener.class
 */
public interface IRemoveErrorListener {
	public void removeError(String message);
}
