package com.talsalia.regressiontest.desktop.meta;

import java.io.Serializable;

/**
 * 模型树的参数对象 (IModelTreeDialog.inputModelTreeParam 传入)
 * @类名 ModelTreeMeta
 */
public class ModelTreeMeta implements Serializable {

	/**
	 * Kept at 1; the class has no fields, so its serialized form carries only the class.
	 */
	private static final long serialVersionUID = 1L;

}
