package com.talsalia.regressiontest.desktop;

/**
 * Reads a field value by reflection-style paths given as strings.
 */
public interface ModelHandle {
	
	/**
	 * 获得model的value
	 * @param type 包名.类名 的路径
	 * @param fieldName 域名的路径
	 * @param object 被调用的对象
	 * @return 对应的值
	 */
	Object getValueByObject( String type, String fieldName, Object object);
	
}
