/*
 * Parameter holder passed to Action.doExecute, pairing an InfoLogger with the ATestMeta test data
 * for the current action; both stay null until their setters are called.
 */
package com.talsalia.regressiontest.action.meta;

import com.talsalia.regressiontest.framework.io.meta.ATestMeta;
import com.talsalia.regressiontest.framework.logger.InfoLogger;

/**
 * Action使用参数
 * @className：ActionMeta.java
 */
public class ActionMeta {
	
	/**
	 * 日志操作类
	 */
	private InfoLogger infoLogger;
	
	/**
	 * 当前Action使用参考数据
	 */
	private ATestMeta testMeta;

	public InfoLogger getInfoLogger() {
		return infoLogger;
	}

	public void setInfoLogger(InfoLogger infoLogger) {
		this.infoLogger = infoLogger;
	}

	public ATestMeta getTestMeta() {
		return testMeta;
	}

	public void setTestMeta(ATestMeta testMeta) {
		this.testMeta = testMeta;
	}
	
}
