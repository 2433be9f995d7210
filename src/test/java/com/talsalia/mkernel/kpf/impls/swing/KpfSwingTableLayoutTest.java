package com.talsalia.mkernel.kpf.impls.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/**
 * The layout of the KPF panels (criteria, dashboard tiles, grid navigator): cells in spreadsheet
 * style, pixel sizes above 1, shares up to 1.0 of what the pixels leave.
 */
class KpfSwingTableLayoutTest {

	@Test
	void cellsTakeTheirShareAndAWholeShareFillsTheRow() {
		// With a width of 220, the two 10-pixel columns leave 200. The shares give 50, 50 and 100.
		// A1 lands at x 10 with width 50, and B1:C1 spans 50 + 100 = 150 from x 60. The 1.0 row
		// takes the whole height of 30.
		KpfSwingTableLayout layout = new KpfSwingTableLayout(new double[][] {
				{ 10, 0.25, 0.25, 0.5, 10 }, { 0, 1.0, 0 } });
		JPanel panel = new JPanel(layout);
		JLabel first = new JLabel("a");
		JLabel spanning = new JLabel("b");
		panel.add(first, "A1");
		panel.add(spanning, "B1:C1");
		panel.setSize(220, 30);
		panel.doLayout();

		assertEquals(new Rectangle(10, 0, 50, 30), first.getBounds());
		assertEquals(new Rectangle(60, 0, 150, 30), spanning.getBounds());
	}
}
