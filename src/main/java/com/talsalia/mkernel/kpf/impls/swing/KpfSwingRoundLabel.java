/*
 * A label drawn on a rounded, vertically graded background that brightens while the mouse is over
 * it. A JLabel fills the whole component and carries the text and icon, and the setters pass
 * straight through to it. The mouse listener flips isOverlay and repaints, and paintComponent
 * picks the fill from that flag.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class KpfSwingRoundLabel extends JComponent {

    /**
     * Holds the text and icon and fills the component through BorderLayout.
     */
    private JLabel lblCaption = new JLabel();
    /**
     * Top color of the normal gradient.
     */
    private Color gbk1;
    /**
     * Bottom color of the normal gradient.
     */
    private Color gbk2;
    /**
     * Bottom color of the hover gradient, which starts from white.
     */
    private Color overLayGbk1;
    /**
     * True while the mouse is over the component; read by paintComponent.
     */
    private boolean isOverlay = false;

    /**
     * Colors are passed in top then bottom. The caption font is fetched from the assistant manager
     * under the name "Bold_Font".
     */
    public KpfSwingRoundLabel(Color gbk1, Color gbk2) {
        //初始化
        this.setLayout(new BorderLayout(0, 0));
        this.add(this.lblCaption);

        this.lblCaption.setHorizontalAlignment(SwingConstants.CENTER);
        this.lblCaption.setVerticalAlignment(SwingConstants.CENTER);

        Font font = KpfSwingContextManager.getAssistantManager().getFont("Bold_Font");
        this.lblCaption.setFont(font);

        this.gbk1 = gbk1;
        this.gbk2 = gbk2;
        this.overLayGbk1 = new Color(91, 142, 198);

        // Enter and exit only toggle the flag and repaint; all drawing happens in paintComponent.
        this.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                isOverlay = true;
                repaint();
            }

            public void mouseExited(MouseEvent e) {
                isOverlay = false;
                repaint();
            }
        });
    }

    /**
     * Lays out the caption too, so it follows the new bounds.
     */
    public void doLayout() {
        super.doLayout();
        lblCaption.doLayout();
    }

    /**
     * Paints only the rounded fill; the caption child paints itself afterwards. For a 100x30
     * component, the normal state fills a 94x24 rectangle inset by 3 pixels, and hover fills the
     * full 100x30 in white-to-blue. Both use 20-pixel corner arcs.
     */
    protected void paintComponent(Graphics g) {
        Rectangle bounds = this.getBounds();
        ((Graphics2D) g).setPaint(new GradientPaint(0, 0, this.gbk1,
                0, this.getHeight(), this.gbk2, false));

        if (isOverlay) {
            ((Graphics2D) g).setPaint(new GradientPaint(0, 0, Color.WHITE,
                    0, this.getHeight(), this.overLayGbk1, false));

            g.fillRoundRect(0, 0, bounds.width, bounds.height, 20, 20);
        } else {
            g.fillRoundRect(3, 3, bounds.width - 6, bounds.height - 6, 20, 20);
        }
    }

    /**
     * Every setter and getter below passes straight through to the inner caption label.
     */
    public void setIcon(Icon icon) {
        this.lblCaption.setIcon(icon);
    }

    public void setVerticalAlignment(int constraints) {
        lblCaption.setVerticalAlignment(constraints);
    }

    public void setHorizontalAlignment(int constraints) {
        lblCaption.setHorizontalAlignment(constraints);
    }

    public void setVerticalTextPosition(int constraints) {
        this.lblCaption.setVerticalTextPosition(constraints);
    }

    public void setHorizontalTextPosition(int position) {
        this.lblCaption.setHorizontalTextPosition(position);
    }

    public void setText(String text) {
        lblCaption.setText(text);
    }

    public String getText() {
        return this.lblCaption.getText();
    }
}
