/*
 * Hosts chart panels in a left-aligned flow with no gaps and wires each one for drill-down: moving
 * over a chart asks the assistant manager for a hand cursor on this panel, leaving restores the
 * default cursor, and a click passes the chart metadata and that item's key to the data transfer
 * manager. The manager and metadata fields are read only when a click happens, so both setters
 * must run before the user clicks. The preferred size follows the bounds of the component given to
 * the constructor.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl.widgets;

import com.talsalia.framework.dataanalysis.dashboard.DashboardDataTransferManager;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jfree.chart.ChartPanel;

public class DashboardChartDialPanel extends JPanel {
    private JComponent fakeParent;
    private int itemCount;

    private DashboardDataTransferManager dataTransferManager;
    private DashboardChartMeta dashboardChartMeta;

    public DashboardChartDialPanel(final JComponent fakeParent) {
        super();
        this.fakeParent = fakeParent;
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
    }

    public Dimension getPreferredSize() {
        // Width copies the reference component; height is one reference height per complete group
        // of three items plus one, so 0 to 2 items give one row and 5 items give 5/3+1 = 2 rows.
        return new Dimension(this.fakeParent.getBounds().width,
                (itemCount / 3 + 1) * this.fakeParent.getBounds().height);
    }

    public void reset() {
        // Zeroes only the count behind the preferred height; chart panels already added stay in
        // the panel until removed.
        itemCount = 0;
    }

    public void addItem(ChartPanel chartPanel, final String itemKey) {
        this.add(chartPanel);
        chartPanel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseExited(MouseEvent e) {
                KpfSwingContextManager.getAssistantManager().setDefaultCursor();
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                dataTransferManager.callQueryModule(dashboardChartMeta, itemKey);
            }
        });
        chartPanel.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                KpfSwingContextManager.getAssistantManager().setContainerCursor(DashboardChartDialPanel.this, Cursor.HAND_CURSOR);
            }
        });

        itemCount++;
    }

    public void setDataTransferManager(DashboardDataTransferManager dataTransferManager) {
        this.dataTransferManager = dataTransferManager;
    }

    public void setDashboardChartMeta(DashboardChartMeta dashboardChartMeta) {
        this.dashboardChartMeta = dashboardChartMeta;
    }
}
