/*
 * Draws a strip showing the total record count and a page navigator for a query result. The count
 * label text is rebuilt by setTotalCount with a locale-aware number format, and the navigator is
 * exposed so other code can enable it or react to its actions. The background is a vertical
 * gradient between two named colors, and the preferred height is fixed.
 */
package com.talsalia.framework.querymanager.desktop.impl;

import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingLabel;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingRecorderNavigator;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.utilities.NumericFormatUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Bar showing the total record count and the page navigator of a query result.
 * 
 */
public class QueryResultSetBar extends JComponent {

    /**
     * Top gradient color, read from the assistant manager when the bar is constructed.
     */
    private Color gbk1 = KpfSwingContextManager.getAssistantManager().getColor("Light_Action_Button_C1");

    /**
     * Bottom gradient color.
     */
    private Color gbk2 = KpfSwingContextManager.getAssistantManager().getColor("Light_Action_Button_C2");

    private KpfSwingLabel lblTotalCount;

    /**
     * Shows the formatted count followed by a singular or plural word.
     */
    private KpfSwingLabel totalCount = new KpfSwingLabel();

    /**
     * Starts disabled; its four buttons carry the queryFirstPage, queryPrevPage, queryNextPage and
     * queryLastPage action ids.
     */
    private KpfSwingRecorderNavigator recorderNavigator = new KpfSwingRecorderNavigator();

    private Locale locale = null;

    /**
     * Created on the first setTotalCount call from the style manager's locale at that moment, then
     * reused.
     */
    private NumberFormat numberFormat = null;

    /**
     * Fetched from the kernel bus while the bar is constructed, so the bus must offer a
     * styleManager service by then.
     */
    private KpfStyleManager styleManager = (KpfStyleManager) MKernelBusFactory.getBus().getService("styleManager");

    public QueryResultSetBar() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        lblTotalCount = new KpfSwingLabel("totalCount");
        lblTotalCount.setMinimumSize(new Dimension(60, 20));
        lblTotalCount.setPreferredSize(new Dimension(60, 20));
        lblTotalCount.setMinimumSize(new Dimension(60, 20));
        lblTotalCount.setHorizontalAlignment(SwingConstants.LEFT);
        lblTotalCount.setFont(KpfSwingContextManager.getAssistantManager().getFont("Bold_Font"));

        add(lblTotalCount);

        this.totalCount.setMinimumSize(new Dimension(120, 20));
        this.totalCount.setPreferredSize(new Dimension(120, 20));
        this.totalCount.setMinimumSize(new Dimension(120, 20));
        this.totalCount.setForeground(Color.red);
        this.totalCount.setFont(KpfSwingContextManager.getAssistantManager().getFont("Bold_Font"));
        this.totalCount.setHorizontalAlignment(SwingConstants.CENTER);
        add(this.totalCount);
        // Starts the label at zero so it shows text before any query runs.
        this.setTotalCount(0);

        this.recorderNavigator.setLabelFont(KpfSwingContextManager.getAssistantManager().getFont("Bold_Font"));
        add(this.recorderNavigator);
        this.recorderNavigator.setActionId("queryFirstPage", "queryPrevPage", "queryNextPage", "queryLastPage");

        this.recorderNavigator.setEnabled(false);
    }

    /**
     * Totals above 1 use the "recorders" text and 0 or 1 use "recorder", so 1 shows "1  " plus the
     * singular word.
     */
    public void setTotalCount(int total) {
        if (this.numberFormat == null) {
            locale = styleManager.getLocale();
            numberFormat = NumericFormatUtilities.getNumberFormat(locale, false, true, 0, 0, 18, 0);
        }
        String formatTotal = this.numberFormat.format(total);

        if (total > 1)
            this.totalCount.setText(formatTotal + "  "
                    + KpfSwingContextManager.getAssistantManager().getI18nValue("recorders"));
        else
            this.totalCount.setText(formatTotal + "  "
                    + KpfSwingContextManager.getAssistantManager().getI18nValue("recorder"));

    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // The gradient runs from gbk1 at y 0 to gbk2 at the current height, without repeating.
        g2.setPaint(new GradientPaint(0f, 0f, gbk1, 0f, (float) getHeight(), gbk2, false));
        Rectangle bounds = this.getBounds();
        g2.fill(new Rectangle(0, 0, bounds.width, bounds.height));
    }

    /**
     * Takes its width from the layout and fixes the height at 22 pixels.
     */
    @Override
    public Dimension getPreferredSize() {
        Dimension dimension = new Dimension();
        dimension.width = super.getPreferredSize().width;
        dimension.height = 22;
        return dimension;
    }

    public KpfSwingRecorderNavigator getRecorderNavigator() {
        return this.recorderNavigator;
    }

}
