package com.talsalia.mkernel.kpf.impls.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.junit.jupiter.api.Test;

/**
 * The category tabs of the query results: one tab selected at a time, found by its key; a click
 * selects the tab and tells the listeners, a selection made by the program only when asked to.
 */
class KpfSwingSheetHeaderTest {

	@Test
	void oneTabIsSelectedAndAClickTellsTheListeners() {
		KpfSwingSheetHeader header = new KpfSwingSheetHeader(false);
		KpfSwingSheetMarker orders = header.addMarker("orders", "Orders(12)");
		KpfSwingSheetMarker others = header.addMarker("others", "Others(3)");
		final int[] changes = new int[1];
		header.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				changes[0]++;
			}
		});

		// false means the program selects the tab without telling the listeners, so the count
		// stays 0.
		header.setMarkerSelected(orders, false);
		assertEquals("orders", header.getSelectedMarkerKey());
		assertEquals(0, changes[0]);

		// A left-button press at (5, 5) on the marker is enough. No release or click event is
		// needed to select it.
		others.dispatchEvent(new MouseEvent(others, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false,
				MouseEvent.BUTTON1));
		assertEquals("others", header.getSelectedMarkerKey());
		assertTrue(others.isSelected());
		assertFalse(orders.isSelected());
		assertEquals(1, changes[0]);

		// The caption is changed on the marker that was found by its key, before it is selected
		// again.
		header.getMarker("orders").setCaption("Orders(13)");
		// true tells the listeners, so the count goes from 1 to 2.
		header.setMarkedSelectedByName("orders", true);
		assertEquals("Orders(13)", header.getSelectedMarker().getCaption());
		assertEquals(2, changes[0]);

		// Removing the tabs also clears the selection and the lookup by key.
		header.removeAllMarks();
		assertNull(header.getSelectedMarkerKey());
		assertNull(header.getMarker("orders"));
	}
}
