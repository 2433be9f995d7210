package com.talsalia.regressiontest.desktop;

import java.util.Map;

/**
 * 用于快照导入和导出的接口
 * 
 * @clasName:SnapShotUtil.class
 */
public interface SnapShotUtil {

	/**
	 * 从map中取得key对应的值
	 * @param key
	 * @param valueMap
	 */
	public Object getMapValue(String key, Map valueMap);

	/**
	 * 根据路径得到路径指向的Object
	 * 
	 * @param obj
	 *            可以为Map也可以为List
	 * @param kffModelSelector
	 *            obj的路径
	 * @param isCompleteSelector
	 *            路径是否完整
	 * @return
	 */
	public Object getObjectFromSelector(Object obj, String kffModelSelector, boolean isCompleteSelector);
	
	/**
	 * 从map中加载数据
	 * @param loadData map 加载的数据
	 * @param obj 需要加载到的目标 可以map 或者 list
	 * @param isCompleteSelector
	 */
	public void loadSnapshotFromMap(Map loadData, Object obj, boolean isCompleteSelector);

}
