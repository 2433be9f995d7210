package com.talsalia.kff.ratemgmt.server.impl;

import com.talsalia.kff.ratemgmt.RateMgmtMaterializedViewManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.util.Map;

/**
 * Materialized view refresh agent.
 *
 */
public class RateMgmtRefreshMViewAgent {
	/**
	 * Entrance.<br>
	 * Switching activated view and refresh it.
	 * @param mapInput	Map
	 * @return	Map
	 */
	public static Map run(Map mapInput) {
		//View refresh task start
		RateMgmtMaterializedViewManager rateMgmtMaterializedViewManager = (RateMgmtMaterializedViewManager)MKernelBusFactory.getBus().getService("rateMgmtMaterializedViewManager");
			//True:if backup view activated
		boolean isBackupView = rateMgmtMaterializedViewManager.isBackupView();
		// The view state is read before switching, so the refresh receives the state from before
		// the switch and not after it.
		rateMgmtMaterializedViewManager.swithActivedView();
		rateMgmtMaterializedViewManager.refreshView(isBackupView);
			
		// Callers always receive null; this agent returns no output map.
		return null;
	}
}
