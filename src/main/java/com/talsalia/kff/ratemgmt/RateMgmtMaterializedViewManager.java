package com.talsalia.kff.ratemgmt;

/**
 * 
 *	Description:
 *	Provides the names for the master and slave materialized views for buy tariff and sell tariff.
 *  Default (the first usage of tariff manager program) the master views will be used, if the master view are on refreshing, the slave view will be used instead.
 */
public interface RateMgmtMaterializedViewManager {
	/**
	 * get the name of the current activated view for the required type (buy or sell).
	 * @param tariffType the tariff type (buy or sell)
	 * @return
	 */
	public String getActivedView(String tariffType);
	/**
	 * Switch the master view and slave view, scheduler should use this method to activate the re-freshed view after re-fresh was finished.
	 */
	public void swithActivedView();
	/**
	 * Refresh update needed view according whether slave view is being used.
	 */
	public void refreshView(boolean doInBackground);
	/**
	 * 
	 * @return whether the backup view is in use
	 */
	public boolean isBackupView();
}
