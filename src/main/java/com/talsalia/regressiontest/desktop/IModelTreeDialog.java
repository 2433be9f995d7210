package com.talsalia.regressiontest.desktop;

import com.talsalia.regressiontest.desktop.meta.ModelTreeMeta;

/**
 * 模型树 框接口类
 * @类名 IModelTreeDialog
 */
public interface IModelTreeDialog {
	
	/**
	 * 显示 二维树 窗体
	 */
	void showDialog();

	/**
	 * 模型树,保存快照
	 */
	void saveSnapShot();

	/**
	 * 获得实例
	 */
	IModelTreeDialog getInstance();

	/**
	 * 把recordToolButton对象传入值
	 * @param recordToolButton 被传入的recordToolButton的对象
	 */
	void setRecordButton(RecordToolButton recordToolButton);
	
	/**
	 * 对模型对象的参数传递
	 * @param modelTreeMeta 模型对象的参数传递
	 */
	void inputModelTreeParam(ModelTreeMeta modelTreeMeta);
}
