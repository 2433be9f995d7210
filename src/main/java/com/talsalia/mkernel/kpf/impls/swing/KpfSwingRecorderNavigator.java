/*
 * A page bar for a grid: first and previous buttons, the current page, a "/" separator, the total
 * page count, then next and last buttons. Buttons send their action ids to a shared
 * KpfWidgetActionListener. Callers must set the listener before calling setActionId, because the
 * listener is copied into the buttons only at that point. The labels show plain integers set from
 * outside.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfWidgetActionListener;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * 网格的页码显示
 */
public class KpfSwingRecorderNavigator extends JComponent {
    //~ Instance variables---------------------------------------
    private KpfSwingButton btnFirst = new KpfSwingButton();
    /**
     * Navigation buttons; their images are set in doInit and their actions in setActionId.
     */
    private KpfSwingButton btnPrev = new KpfSwingButton();
    private KpfSwingButton btnNext = new KpfSwingButton();
    private KpfSwingButton btnLast = new KpfSwingButton();
    /**
     * Copied into each button only when setActionId runs; changing it later does not reach the
     * buttons.
     */
    private KpfWidgetActionListener actionListener; //按钮注册事件接口

    /**
     * Total page count shown after the "/" label.
     */
    private JLabel lblTotalPageCount = new JLabel();
    /**
     * Current page number shown before the "/" label.
     */
    private JLabel lblCurrentPage = new JLabel();

    /**
     * Fixed width returned by getPreferredSize.
     */
    public static final int BROWSERPANEL_WIDTH = 200;
    /**
     * Fixed height returned by getPreferredSize.
     */
    public static final int BROWSERPANEL_HEIGHT = 20;
    public static final String SPLIT = "/";

    /**
     * Sets button images first, then lays out the seven parts left to right in the order: first,
     * previous, current page, separator, total, next, last.
     */
    public KpfSwingRecorderNavigator() {
        doInit();

        // Nine column sizes and three row sizes for KpfSwingTableLayout; the cell strings in the
        // add calls below place each part in this grid.
        double[][] layoutSet = new double[][] {
                {
                    2.0,
                    0.14, 0.14, 0.195,
                    0.05, 0.195, 0.14, 0.14,
                    2.0
                },
                {
                    0.0, 1.0,
                    0.0
                }
            };

        KpfSwingTableLayout tableLayout = new KpfSwingTableLayout(layoutSet);
        tableLayout.setVGap(1);
        tableLayout.setHGap(1);
        this.setLayout(tableLayout);

        this.add(btnFirst, "A1:A1");
        this.add(btnPrev, "B1:B1");
        this.add(lblCurrentPage, "C1,CF");
        this.add(new JLabel(SPLIT), "D1:D1");
        this.add(lblTotalPageCount, "E1:E1");
        this.add(btnNext, "F1:F1");
        this.add(btnLast, "G1:G1");

        // Both labels start at "0" until the caller reports real page numbers.
        setPageNo(0);
        setTotalPageNo(0);
    }

    /**
     * Must be called before setActionId, which copies this listener into all four buttons.
     */
    public void setActionListener(KpfWidgetActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Attaches the current listener and one action id to each button, in the order first,
     * previous, next, last.
     */
    public void setActionId(String firstAction, String prevAction, String nextAction,
        String lastAction) {
        btnFirst.setWidgetActionListener(actionListener);
        btnPrev.setWidgetActionListener(actionListener);
        btnNext.setWidgetActionListener(actionListener);
        btnLast.setWidgetActionListener(actionListener);

        btnFirst.setActionId(firstAction);
        btnPrev.setActionId(prevAction);
        btnNext.setActionId(nextAction);
        btnLast.setActionId(lastAction);
    }

    public void setLabelFont(Font font) {
        lblCurrentPage.setFont(font);
        lblTotalPageCount.setFont(font);
    }

    /**
     * Always 200 by 20, whatever the labels hold.
     */
    public Dimension getPreferredSize() {
        int height = BROWSERPANEL_HEIGHT;
        int width = BROWSERPANEL_WIDTH;

        return new Dimension(width, height);
    }

    public void setPageNo(int no) {
        lblCurrentPage.setText(String.valueOf(no));
    }

    public void setTotalPageNo(int no) {
        lblTotalPageCount.setText(String.valueOf(no));
    }

    private void doInit() {
        btnFirst.setImagePath("go_first_small");
        btnNext.setImagePath("go_next_small");
        btnPrev.setImagePath("go_prev_small");
        btnLast.setImagePath("go_last_small");
    }

    /**
     * Also enables or disables the four buttons; the labels are left as they are.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        btnFirst.setEnabled(enabled);
        btnLast.setEnabled(enabled);
        btnPrev.setEnabled(enabled);
        btnNext.setEnabled(enabled);
    }
}
