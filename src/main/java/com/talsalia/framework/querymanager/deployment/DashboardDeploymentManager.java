/*
 * Declares how dashboard chart metadata is loaded from an array of ids, with both query manager
 * exception types declared.
 */
package com.talsalia.framework.querymanager.deployment;

import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;

/**
 * 管理仪表盘配置的布置
 * 
 *
 */
public interface DashboardDeploymentManager {

	/**
	 * Returns the chart metadata for the given ids as an array.
	 */
	public DashboardChartMeta[] loadDashBoardChartMetas(String[] ids) throws QueryManagerAppException,QueryManagerRuntimeException;
	
}
