/*
 * Declares the one constant naming the dashboard deployment manager component.
 */
package com.talsalia.framework.querymanager;

public interface DashboardDeploymentManagerComponentManifest {
	public static final String DASHBOARD_DEPLOYMANAGER = "dashboardDeploymentManager";
	
}
