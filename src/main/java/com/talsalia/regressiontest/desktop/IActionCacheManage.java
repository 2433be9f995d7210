package com.talsalia.regressiontest.desktop;

/**
 * Cache of objects collected while actions run; the cache type is left open.
 */
public interface IActionCacheManage {
	
	/**
	 * 向 缓存 添加数据
	 * @param object
	 */
	void addObjectToCache(Object object);
	
	/**
	 * 清空缓存
	 */
	void clearCache();
	
	/**
	 * 获得cache数据
	 * @return
	 */
	Object getCache();
}
