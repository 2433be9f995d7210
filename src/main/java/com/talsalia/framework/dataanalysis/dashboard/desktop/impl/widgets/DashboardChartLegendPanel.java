/*
 * Builds a two-column legend for a chart: each entry is a name label beside an opaque,
 * right-aligned value label filled with the entry's color, and clicking the value label passes the
 * chart metadata and the entry's key to the data transfer manager. refreshDataset rebuilds every
 * entry from a category data model, pairing legend colors with items in order, and then lays the
 * panel out again. Widths follow the bounds of the component given to the constructor, and the
 * click handler reads the manager and metadata fields at click time, so both must be set before
 * clicks.
 */
package com.talsalia.framework.dataanalysis.dashboard.desktop.impl.widgets;

import com.talsalia.framework.dataanalysis.dashboard.DashboardDataTransferManager;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardCategoryDataModel;
import com.talsalia.framework.dataanalysis.dashboard.dtos.DashboardChartMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.apache.commons.lang.StringUtils;

public class DashboardChartLegendPanel extends JPanel {
    private JComponent fakeParent;
    private int itemCount;

    private DashboardDataTransferManager dataTransferManager;
    private DashboardChartMeta dashboardChartMeta;

    public DashboardChartLegendPanel(final JComponent fakeParent) {
        super();
        this.fakeParent = fakeParent;
        setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));
    }

    public Dimension getPreferredSize() {
        // Each entry fills one 20-pixel row, so height is entries times 20; for a reference width
        // of 300 the labels are 148 and 126 wide, and with the layout's 2-pixel gaps 2+148+2+126+2
        // = 280 fits on one row.
        return new Dimension(this.fakeParent.getBounds().width, itemCount * 20);
    }

    public void reset() {
        // Zeroes only the count; a rebuild must also remove the labels, as refreshDataset does.
        itemCount = 0;
    }

    public void addItem(final String itemName, final String itemKey, final String value, final Color color) {
        JLabel lblItemName = new JLabel() {
            public Dimension getPreferredSize() {
                int width = DashboardChartLegendPanel.this.fakeParent.getBounds().width / 2 - 2;
                return new Dimension(width, 20);
            }
        };
        lblItemName.setText(itemName);
        lblItemName.setFont(KpfSwingContextManager.getAssistantManager().getFont("Small_Plain_Font"));
        this.add(lblItemName);

        JLabel lblItemValue = new JLabel() {
            public Dimension getPreferredSize() {
                int width = DashboardChartLegendPanel.this.fakeParent.getBounds().width / 2 - 24;
                return new Dimension(width, 20);
            }
        };
        lblItemValue.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseExited(MouseEvent e) {
                KpfSwingContextManager.getAssistantManager().setDefaultCursor();
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                dataTransferManager.callQueryModule(dashboardChartMeta, itemKey);
            }
        });
        lblItemValue.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                KpfSwingContextManager.getAssistantManager().setContainerCursor(DashboardChartLegendPanel.this, Cursor.HAND_CURSOR);
            }
        });
        lblItemValue.setHorizontalAlignment(SwingConstants.RIGHT);
        lblItemValue.setBackground(color);
        lblItemValue.setOpaque(true);
        lblItemValue.setText(value);
        lblItemValue.setFont(KpfSwingContextManager.getAssistantManager().getFont("Small_Bold_Font"));
        this.add(lblItemValue);

        itemCount++;
    }

    public void setDataTransferManager(DashboardDataTransferManager dataTransferManager) {
        this.dataTransferManager = dataTransferManager;
    }

    public void setDashboardChartMeta(DashboardChartMeta dashboardChartMeta) {
        this.dashboardChartMeta = dashboardChartMeta;
    }

    public void refreshDataset(DashboardCategoryDataModel dataModel,
                               DashboardChartMeta dashboardChartMeta) {
        // Both steps are needed: reset alone would keep the old labels on screen, and removeAll
        // alone would leave the height counting the old entries.
        this.reset();
        this.removeAll();

        List<Color> legendColos = dashboardChartMeta.getLegendColors();
        int index = 0;
        for(int i = 0; i < dataModel.getItems().length; i++) {
            // Items with an empty name are skipped and use up no color, so colors go to the nth
            // named item rather than the nth array slot.
            if(StringUtils.isEmpty(dataModel.getItems()[i].getItemName()))
                continue;
            Color color = null;
            // index advances before get runs, so a missing color still moves on to the next; any
            // exception, including a null or too short color list, falls back to black.
            try {
                color = legendColos.get(index++);
            } catch(Exception e) {
                color = new Color(0x00, 0x00, 0x00);
            }
            String desc = dataModel.getItems()[i].getDescription();
            String key = dataModel.getItems()[i].getItemName();
            if(StringUtils.isEmpty(desc))
                desc = KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.others");
            if(StringUtils.isEmpty(key))
                key = KpfSwingContextManager.getAssistantManager().getI18nValue("QueryManager.others");
            addItem(desc, key,
                    String.valueOf(dataModel.getItems()[i].getValue()), color);
        }
        // Lays out the new labels at once; the height comes from the recounted items, which the
        // scroll pane takes on revalidation, and the new labels are painted.
        this.doLayout();
        this.revalidate();
        this.repaint();
    }
}
