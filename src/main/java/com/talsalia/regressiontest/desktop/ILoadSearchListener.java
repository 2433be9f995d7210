package com.talsalia.regressiontest.desktop;

import java.util.Map;

/**
 * 读取查询数据时的回调接口
 * @clasName:ILoadSearchListener.class
 */
public interface ILoadSearchListener {
	/**
	 * @param searchName
	 * @param loadSearchData
	 */
	public void loadSearch(String searchName, Map loadSearchData);
}
