/*
 * Lifecycle hook for the dashboard desktop component: at initialisation it has the injected
 * assistant manager load the desktop resources from the classpath, and it does nothing at
 * destruction, so setAssistantManager must run before initComponent.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl;

import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;

public class DashboardDesktopLifecycleManager implements
		MKBComponentLifecycleManager {
	
	private KpfAssistantManager assistantManager;
	
	public void initComponent() {
		assistantManager.loadResourceInClassPath("conf/dashboard/desktop/resource");
	}
	
	public void destoryComponent() {
		
	}

	/**
	 * @param assistantManager the assistantManager to set
	 */
	public void setAssistantManager(KpfAssistantManager assistantManager) {
		this.assistantManager = assistantManager;
	}


}
