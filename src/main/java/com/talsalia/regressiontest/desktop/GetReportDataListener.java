package com.talsalia.regressiontest.desktop;

import java.util.List;

/**
 * 获取报表数据
 * 
 * @clasName:GetReportDataListener.class
 */
public interface GetReportDataListener {

	/**
	 * 保存报表数据
	 * 
	 * @param reportData
	 * 
	 */
	public void saveData(List reportData);
}
