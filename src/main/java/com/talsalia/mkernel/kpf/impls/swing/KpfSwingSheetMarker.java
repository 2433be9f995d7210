/*
 * A tab drawn as a trapezoid with its caption centred inside. Pressing the mouse on an enabled tab
 * asks its header to select it and tell the listeners. The header then calls setSelected on each
 * of its tabs. A selected tab gets a white fill and a bold caption, which also changes its
 * preferred width.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * 工作表页签：显示标题，点击时在所属的KpfSwingSheetHeader中选中自己。选中的页签为白底粗体。
 */
public class KpfSwingSheetMarker extends JComponent {

	/**
	 * Horizontal inset of each slanted side; preferred width is caption width + 2 * SLOPE + 8.
	 */
	private static final int SLOPE = 6;

	private static final int HEIGHT = 20;

	private KpfSwingSheetHeader header;

	private String key;

	private String caption;

	private boolean selected;

	public KpfSwingSheetMarker(KpfSwingSheetHeader header, String key, String caption) {
		this.header = header;
		this.key = key;
		this.caption = caption;
		setFont(UIManager.getFont("Label.font"));
		setToolTipText(caption);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (isEnabled()) {
					// true: a click by the user notifies the header's change listeners.
					KpfSwingSheetMarker.this.header.setMarkerSelected(KpfSwingSheetMarker.this, true);
				}
			}
		});
	}

	public String getKey() {
		return key;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
		setToolTipText(caption);
		revalidate();
		repaint();
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Revalidates as well as repaints because the bold caption font changes the preferred width.
	 */
	void setSelected(boolean selected) {
		if (this.selected != selected) {
			this.selected = selected;
			revalidate();
			repaint();
		}
	}

	private Font getCaptionFont() {
		Font font = getFont();
		if (font == null) {
			font = new Font("Dialog", Font.PLAIN, 12);
		}
		return selected ? font.deriveFont(Font.BOLD) : font;
	}

	public Dimension getPreferredSize() {
		FontMetrics fm = getFontMetrics(getCaptionFont());
		// E.g. a caption 40 px wide gives 40 + 12 + 8 = 60 px.
		int width = fm.stringWidth(caption == null ? "" : caption) + 2 * SLOPE + 8;
		return new Dimension(width, HEIGHT);
	}

	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Minus 1 so the outline's right and bottom edges fall inside the component.
		int w = getWidth() - 1;
		int h = getHeight() - 1;
		// the open side of the tab faces the sheet
		Polygon tab = new Polygon();
		if (header.isBottom()) {
			tab.addPoint(0, 0);
			tab.addPoint(SLOPE, h);
			tab.addPoint(w - SLOPE, h);
			tab.addPoint(w, 0);
		} else {
			tab.addPoint(0, h);
			tab.addPoint(SLOPE, 0);
			tab.addPoint(w - SLOPE, 0);
			tab.addPoint(w, h);
		}
		g2.setColor(selected ? Color.white : new Color(220, 220, 220));
		g2.fillPolygon(tab);
		g2.setColor(Color.gray);
		g2.drawPolygon(tab);

		g2.setFont(getCaptionFont());
		FontMetrics fm = g2.getFontMetrics();
		String text = caption == null ? "" : caption;
		int x = (getWidth() - fm.stringWidth(text)) / 2;
		// Centres the font's line height vertically; adding the ascent turns that top into the
		// baseline.
		int y = (getHeight() - fm.getHeight()) / 2 + fm.getAscent();
		g2.setColor(isEnabled() ? Color.black : Color.gray);
		g2.drawString(text, x, y);
		// Disposes the copy made by g.create, so the hint and font set here do not stay on the
		// caller's Graphics.
		g2.dispose();
	}
}
