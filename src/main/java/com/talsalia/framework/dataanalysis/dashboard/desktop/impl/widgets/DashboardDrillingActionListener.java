/*
 * Turns mouse activity on a chart into drill-down requests: a move shows a hand cursor over any
 * chart entity and the default cursor elsewhere, and a click on a category item or pie section
 * passes its key with the chart metadata to the data transfer manager. Both handlers assume the
 * event's source is a ChartPanel and share getEntity for the hit test. The metadata and manager
 * must be set before a click lands on an item.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl.widgets;

import com.talsalia.framework.dataanalysis.dashboard.DashboardDataTransferManager;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;

import java.awt.Cursor;
import java.awt.Insets;
import java.awt.event.MouseEvent;

import org.apache.commons.lang.StringUtils;
import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.entity.CategoryItemEntity;
import org.jfree.chart.entity.ChartEntity;
import org.jfree.chart.entity.EntityCollection;
import org.jfree.chart.entity.PieSectionEntity;

public class DashboardDrillingActionListener implements ChartMouseListener {

    private DashboardChartMeta dashboardChartMeta;
    private DashboardDataTransferManager dataTransferManager;

    @Override
    public void chartMouseClicked(ChartMouseEvent event) {
        ChartEntity entity = getEntity(event);
        String categoryName = null;
        if (entity != null) {
            if (entity instanceof CategoryItemEntity) {
                // Row and section keys are cast to String, so a chart built with keys of another
                // type throws ClassCastException here.
                categoryName = (String) ((CategoryItemEntity) entity).getRowKey();
            } else if (entity instanceof PieSectionEntity) {
                categoryName = (String) ((PieSectionEntity) entity).getSectionKey();
            }
        }

        // Clicks on empty space, on other kinds of entity, or on an entity with an empty key send
        // nothing.
        if (!StringUtils.isEmpty(categoryName)) {
            dataTransferManager.callQueryModule(dashboardChartMeta, categoryName);
        }
    }

    @Override
    public void chartMouseMoved(ChartMouseEvent event) {
        ChartPanel chart = (ChartPanel) event.getTrigger().getSource();

        if (getEntity(event) != null) {
            KpfSwingContextManager.getAssistantManager().setContainerCursor(chart, Cursor.HAND_CURSOR);
        } else {
            KpfSwingContextManager.getAssistantManager().setDefaultCursor(chart);
        }
    }

    private ChartEntity getEntity(ChartMouseEvent event) {
        ChartPanel chart = (ChartPanel) event.getTrigger().getSource();
        MouseEvent e = event.getTrigger();
        ChartRenderingInfo renderingInfo = chart.getChartRenderingInfo();
        ChartEntity entity = null;
        if (renderingInfo != null) {
            EntityCollection entities = renderingInfo.getEntityCollection();
            if (entities != null) {
                // Maps the mouse point into the chart's unscaled drawing space, where entities
                // were recorded: with a left inset of 10 and a scale of 2, x = 110 becomes
                // (110-10)/2 = 50.
                Insets insets = chart.getInsets();
                entity = entities.getEntity((int) ((e.getX() - insets.left) / chart.getScaleX()),
                        (int) ((e.getY() - insets.top) / chart.getScaleY()));
            }
        }
        return entity;
    }

    public void setDashboardChartMeta(DashboardChartMeta dashboardChartMeta) {
        this.dashboardChartMeta = dashboardChartMeta;
    }

    public void setDataTransferManager(DashboardDataTransferManager dataTransferManager) {
        this.dataTransferManager = dataTransferManager;
    }
}
