package com.talsalia.framework.dataanalysis.dashboard.desktop.impl;

import com.dormerex.als.gui.base.BaseFrame;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.talsalia.framework.dataanalysis.dashboard.DashboardComponentManifest;
import com.talsalia.framework.dataanalysis.dashboard.DashboardDataTransferManager;
import com.talsalia.framework.dataanalysis.dashboard.desktop.DashboardDesktopContainer;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.framework.querymanager.desktop.QueryManagerDesktopContainer;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

/**
 * 把Dashboard中点击的图表传到查询模块: 在主窗口打开查询管理器, 选中图表的查询并展开所点击的分类。
 * <p>
 * The dashboard container is given this manager (importDataTransferManager) before its first tile
 * is added: the container's service names this class as its "lifecycle" (DashboardDesktop_Service.xml),
 * so initComponent runs before the container is handed out. The query module is the main window's
 * plug-in entry queryModuleCode (conf/desktop/plugins.xml).
 */
public class DashboardDataTransferManagerDefaultImpl implements DashboardDataTransferManager,
		MKBComponentLifecycleManager {

	private TraceProducer tracer;

	private String queryModuleCode;

	public void initComponent() {
		// Hands this manager to the dashboard container so chart clicks reach callQueryModule;
		// this has to happen before the container's first tile is added.
		DashboardDesktopContainer container = (DashboardDesktopContainer) MKernelBusFactory.getBus().getService(
				DashboardComponentManifest.DASHBOARD_DESKTOP_CONTAINER);
		container.importDataTransferManager(this);
	}

	public void destoryComponent() {
	}

	/**
	 * A chart asking for criteria opens its query in the query module, whose criterion panel takes
	 * them.
	 */
	public void requireCriteria(DashboardChartMeta obj) {
		// No category is given, so the query module shows the first sheet.
		this.callQueryModule(obj, null);
	}

	/**
	 * Shows the query module and runs the chart's query there, on the sheet of the category given
	 * (none: the first one).
	 */
	public void callQueryModule(DashboardChartMeta chartMeta, String charttype) {
		ShortCutLoad.PlugInEntry entry = ShortCutLoad.getInstance().getPlugIn(this.queryModuleCode);
		// The query module window is opened first; the same service name then fetches its
		// container from the bus for the selection.
		BaseFrame.getInstance().openWindow(entry.getService(), entry.getLabel());
		QueryManagerDesktopContainer container = (QueryManagerDesktopContainer) MKernelBusFactory.getBus()
				.getService(entry.getService());
		try {
			// Errors of the query module are only logged: no message reaches the user and the
			// dashboard stays as it is.
			container.changeSelectionQuery(chartMeta.getQueryMeta(), charttype);
		} catch (QueryManagerAppException e) {
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
		} catch (QueryManagerRuntimeException e) {
			this.tracer.logError(ObjectUtilities.printExceptionStack(e));
		}
	}

	/**
	 * Must be set before callQueryModule fails, or the logging itself throws.
	 */
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}

	public void setQueryModuleCode(String queryModuleCode) {
		this.queryModuleCode = queryModuleCode;
	}
}
