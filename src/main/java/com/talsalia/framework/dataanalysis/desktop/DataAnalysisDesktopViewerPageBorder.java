package com.talsalia.framework.dataanalysis.desktop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * Border of the page widget of the viewer: a drop shadow on the right and bottom of the page.
 * The page image keeps its place at the top left corner of the widget, so mouse positions on
 * the widget are page positions, as the designer handler reads them; the shadow uses the few
 * pixels the viewer adds to the page size.
 */
public class DataAnalysisDesktopViewerPageBorder implements Border {

    private static final int SHADOW = 4;

    private static final Color SHADOW_COLOR = new Color(128, 128, 128);

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Color old = g.getColor();
        g.setColor(SHADOW_COLOR);
        // Right strip, starting SHADOW pixels down so the top right corner stays clear: width 200
        // and height 300 fill x 196..199, y 4..299.
        g.fillRect(x + width - SHADOW, y + SHADOW, SHADOW, height - SHADOW);
        // Bottom strip, starting SHADOW pixels in: x 4..199, y 296..299 for the same size.
        g.fillRect(x + SHADOW, y + height - SHADOW, width - SHADOW, SHADOW);
        g.setColor(old);
    }

    public Insets getBorderInsets(Component c) {
        // Insets only on the bottom and right, so the page image keeps the widget's top left
        // corner.
        return new Insets(0, 0, SHADOW, SHADOW);
    }

    public boolean isBorderOpaque() {
        // Not opaque: everything outside the two strips is left unpainted.
        return false;
    }
}
