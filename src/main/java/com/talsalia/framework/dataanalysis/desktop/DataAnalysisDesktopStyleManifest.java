/*
 * Defines string keys for the grid and driver-line colour style settings.
 */
package com.talsalia.framework.dataanalysis.desktop;

public  interface DataAnalysisDesktopStyleManifest {
	String GRID_LINE_COLOR = "gridLineColor";
	String GRID_MASK_COLOR = "gridMaskColor";
	String GRID_SETTING_LINE_COLOR = "gridSettingLineColor";
	String SELECTED_DRIVER_LINE_COLOR = "activeDriverLineColor";
	String ACTIVE_DRIVER_LINE_COLOR = "selectedDriverLineColor";
}
