/*
 * Swing version of the dashboard desktop: a scroll pane around a content panel that lays chart
 * panels out left to right and grows taller with each one added. addDashboardItem gets a chart
 * widget from the MKernel bus, stores it under the chart's name, titles it, and attaches a plot
 * service chosen from the graphic type plus the shared main plot provider. The transfer manager
 * and main plot provider are read only while a panel is being added, so importDataTransferManager
 * and setMainPlotProvider must run before addDashboardItem to reach that panel. refreshView pairs
 * data models with panels by position, in insertion order.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl;

import com.talsalia.framework.dataanalysis.dashboard.DashboardDataTransferManager;
import com.talsalia.framework.dataanalysis.dashboard.desktop.DashboardChartPanel;
import com.talsalia.framework.dataanalysis.dashboard.desktop.DashboardDesktopContainer;
import com.talsalia.framework.dataanalysis.dashboard.desktop.impl.chart.DashboardPlotProvider;
import com.talsalia.framework.dataanalysis.dashboard.desktop.impl.widgets.DashboardChartDefaultImpl;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.StringUtils;

public class DashboardDesktopContainerSwingImpl extends JPanel implements DashboardDesktopContainer{

    /**
     * Counts the panels added since the last clear; the content panel's preferred height is
     * derived from it.
     */
    private int index = 0;
    
    private JPanel contentPanel = new JPanel(){

        //动态计算高度
        public Dimension getPreferredSize(){
            // The grandparent is the scroll pane, through the viewport, so each panel reserves a
            // quarter of its height: with 3 panels and a 600 px scroll pane the height is 3 * 150
            // = 450, and the width is the pane's width minus 20.
            return new Dimension(getParent().getParent().getWidth() - 20, index * (getParent().getParent().getHeight()/ 4));
        }
    };
    /**
     * Kept in insertion order so that refreshView visits panels in the order they were added;
     * putting a name again replaces the stored panel but keeps its original position.
     */
    private ListOrderedMap dashboardPanelList = new ListOrderedMap();    
    
    /**
     * Overwritten on every add, so it holds only the plot service looked up most recently.
     */
    private DashboardPlotProvider detailPlotProvider = null;

    private DashboardPlotProvider mainPlotProvider = null;
    
    private DashboardDataTransferManager dataTransferManager;

    public DashboardDesktopContainerSwingImpl(){
        this.setLayout(new BorderLayout(0, 0));
        JScrollPane scrPane = new JScrollPane(contentPanel);
        add(scrPane);
        contentPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    }

    /**
     * Fills the parent's width and its height minus 18 px, so a parent must be set before layout
     * asks for this size.
     */
    public Dimension getPreferredSize(){
        return new Dimension(getParent().getWidth(), getParent().getHeight() - 18);
    }

    public void addDashboardItem(DashboardChartMeta dashboardChartMeta)
    {
    	// The bus must return a DashboardChartDefaultImpl, because the cast fails on any other
    	// type.
    	DashboardChartDefaultImpl dashboardPanel = (DashboardChartDefaultImpl) MKernelBusFactory.getBus().getManagedBean(DashboardChartDefaultImpl.class, false);
        // Incremented before the widget is added, so the next layout already counts this panel in
        // the content height.
        index++;
        contentPanel.add(dashboardPanel);
        dashboardPanel.setDataTransferManager(dataTransferManager);
        dashboardPanelList.put(dashboardChartMeta.getName(), dashboardPanel);
        
        if (StringUtils.isEmpty(dashboardChartMeta.getTitle())) {
			dashboardPanel.setTitle(dashboardChartMeta.getName());
		} else {
			dashboardPanel.setTitle(dashboardChartMeta.getTitle());
		}

        // 根据图形类型选择绘图服务，未知类型按Bar处理
        String graphicType = dashboardChartMeta.getGraphictype();
        String graphicServiceName = "";
        // A null graphic type reaches the else branch as well, because the comparisons are made on
        // the literals; for example "Pie 3D" selects PIEPLOT3D and "Line" selects BARPLOT.
        if ("Bar".equals(graphicType)) {
			graphicServiceName = "BARPLOT";
		} else if ("Bar 3D".equals(graphicType)) {
			graphicServiceName = "BARPLOT3D";
		} else if ("Pie".equals(graphicType)) {
			graphicServiceName = "PIEPLOT";
		} else if ("Pie 3D".equals(graphicType)){
			graphicServiceName = "PIEPLOT3D";
		} else {
			graphicServiceName = "BARPLOT";
		}
        
        // The plot service is looked up by name on the bus and cast to DashboardPlotProvider.
        detailPlotProvider = (DashboardPlotProvider) MKernelBusFactory.getBus().getService(graphicServiceName);
        dashboardPanel.setDetailPlotProvider(detailPlotProvider);
        dashboardPanel.setMainPlotProvider(mainPlotProvider);
    }

    /**
     * 删除所有面板
     *
     */
    public void clear(){
        // Resetting the counter shrinks the preferred height back to zero, and doLayout lays out
        // the now empty content area.
        index = 0;
        contentPanel.removeAll();
        dashboardPanelList.clear();
        contentPanel.doLayout();
    }

    public void refreshView(DashboardChartDataModel[] dashboardChartDataModels){
        // The i-th model goes to the i-th panel added, and each model's own metadata is passed on;
        // an array shorter than the number of panels throws ArrayIndexOutOfBoundsException.
        List<String> keySet = dashboardPanelList.keyList();
        
        int index = 0;
        for (Object key : keySet) {
            DashboardChartPanel chartPanel = (DashboardChartPanel) dashboardPanelList.get(key);         
            chartPanel.refreshView(dashboardChartDataModels[index].getDashboardChartMeta(), dashboardChartDataModels[index].getDataModel());
            index++;
        }
    }

    public DashboardChartPanel getChartPanel(String dashboardName)
    {
        return (DashboardChartPanel) dashboardPanelList.get(dashboardName);
    }


    public void importDataTransferManager(DashboardDataTransferManager dataTransferManager)
    {
        this.dataTransferManager = dataTransferManager;
        
    }

    /**
	 * @param mainPlotProvider 要设置的 mainPlotProvider
	 */
	public void setMainPlotProvider(DashboardPlotProvider mainPlotProvider) {
		this.mainPlotProvider = mainPlotProvider;
	}

}
