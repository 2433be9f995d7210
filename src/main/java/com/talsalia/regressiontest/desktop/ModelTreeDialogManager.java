package com.talsalia.regressiontest.desktop;

/**
 * Opens the model tree dialog per test case; call setRecordButton before saveSnapShot so the
 * dialog has a button to work with.
 */
public interface ModelTreeDialogManager {
	/**
	 * 模型树弹出框显示
	 * @param testCaseName 测试 用例名称
	 */
	public void showDialog(String testCaseName);
	
	/**
	 * 设置模型树使用的Button
	 * 
	 * @param recordToolButton 模型树点击的Button
	 */
	public void setRecordButton(RecordToolButton recordToolButton);
	
	/**
	 * 模型树传值，保存当时快照用
	 * @param recordToolButton 模型树点击的Button
	 */
	public void saveSnapShot(RecordToolButton recordToolButton);
	
}
