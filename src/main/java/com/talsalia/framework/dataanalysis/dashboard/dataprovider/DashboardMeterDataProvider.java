package com.talsalia.framework.dataanalysis.dashboard.dataprovider;

import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

public interface DashboardMeterDataProvider
{

	/**
	 * 实现读取Meter类型图表数据方法
	 *
	 * @param charttype 类型
	 * @return Number
	 * @throws DataAnalysisRuntimeException
	 * @throws DataAnalysisAppException
	 */
	Number loadData(String charttype) throws DataAnalysisAppException, DataAnalysisRuntimeException;
	
}
