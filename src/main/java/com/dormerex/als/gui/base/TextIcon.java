/*
 * Paints a short word in bold sans-serif, centred in an 18-pixel-high icon whose width follows the
 * word, grey when the component is disabled.
 */
package com.dormerex.als.gui.base;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;

/**
 * A toolbar icon drawn as a short word, so that the buttons are told apart without image files.
 */
class TextIcon implements Icon {

	private static final Font FONT = new Font(Font.SANS_SERIF, Font.BOLD, 10);

	private final String text;

	private final int width;

	TextIcon(String text) {
		this.text = text;
		// Seven pixels per character plus 6, at least 24: "Save" gives 34, while "Go" gives 20,
		// which is raised to 24.
		this.width = Math.max(24, text.length() * 7 + 6);
	}

	public int getIconWidth() {
		return width;
	}

	public int getIconHeight() {
		return 18;
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		// A copy, disposed below, so the font, colour and hint set here don't leak to the caller's
		// graphics.
		Graphics2D g2 = (Graphics2D) g.create();
		try {
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
					RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			g2.setFont(FONT);
			g2.setColor(c != null && !c.isEnabled() ? Color.GRAY : new Color(0x20, 0x40, 0x80));
			FontMetrics fm = g2.getFontMetrics();
			int tx = x + (width - fm.stringWidth(text)) / 2;
			// Baseline that centres the ascent-minus-descent band vertically.
			int ty = y + (getIconHeight() + fm.getAscent() - fm.getDescent()) / 2;
			g2.drawString(text, tx, ty);
		} finally {
			g2.dispose();
		}
	}
}
