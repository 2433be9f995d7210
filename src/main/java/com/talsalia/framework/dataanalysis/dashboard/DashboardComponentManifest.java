package com.talsalia.framework.dataanalysis.dashboard;

/**
 * 
 * @功能说明：Dashboard服务提供的组件列表
 */
public interface DashboardComponentManifest
{

	/**
	 * Dashboard的主界面容器
	 */
	String DASHBOARD_DESKTOP_CONTAINER = "dashboardDesktopContainer";
	
}
