package com.talsalia.regressiontest.action.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * Project工程初始化数据
 * @className：ProjectInitData.java
 */
public class ProjectInitData {
	
	/**
	 * 存储项目中的数据库连接
	 */
	public static Map DBMAP = new HashMap();
}
