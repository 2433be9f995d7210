package com.talsalia.regressiontest.action.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * 框架中查询使用的共享数据
 */
public class SearchMetaForFramework {
	
	/**
	 * 查询结果
	 */
	public static Map RESULTMAP= new HashMap();
	/**
	 * PK值
	 */
	public static Map PKLISTMAP= new HashMap();
	
}
