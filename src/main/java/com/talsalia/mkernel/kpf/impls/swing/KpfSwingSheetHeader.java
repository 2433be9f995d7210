package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 工作表页签条：一排按键值登记的页签（KpfSwingSheetMarker），同一时间只有一个被选中。
 * <br>点击页签即选中它并通知ChangeListener；程序里选中时由fireChanged决定是否通知。
 */
public class KpfSwingSheetHeader extends JPanel {

	/** markers by key, in the order added */
	private Map markers = new LinkedHashMap();

	private KpfSwingSheetMarker selectedMarker;

	private List changeListeners = new ArrayList();

	/** true: the header lies under the sheet, so the tabs open upwards */
	private boolean bottom;

	/**
	 * @param bottom true when the header is placed under the sheet, false when above it
	 */
	public KpfSwingSheetHeader(boolean bottom) {
		// Tabs sit one pixel apart with no vertical gap, so they touch the edge of the sheet.
		super(new FlowLayout(FlowLayout.LEFT, 1, 0));
		this.bottom = bottom;
	}

	public boolean isBottom() {
		return bottom;
	}

	/**
	 * Adds a tab at the end; a tab already registered under the key is replaced.
	 */
	public KpfSwingSheetMarker addMarker(String key, String caption) {
		// Removing before putting moves a replaced key to the end of the order. The new tab starts
		// unselected, and no listener is told.
		KpfSwingSheetMarker old = (KpfSwingSheetMarker) markers.remove(key);
		if (old != null) {
			remove(old);
			if (old == selectedMarker) {
				selectedMarker = null;
			}
		}
		KpfSwingSheetMarker marker = new KpfSwingSheetMarker(this, key, caption);
		markers.put(key, marker);
		add(marker);
		revalidate();
		repaint();
		return marker;
	}

	public KpfSwingSheetMarker getMarker(String key) {
		return (KpfSwingSheetMarker) markers.get(key);
	}

	/**
	 * Clears the selection without telling the change listeners.
	 */
	public void removeAllMarks() {
		markers.clear();
		selectedMarker = null;
		removeAll();
		revalidate();
		repaint();
	}

	/**
	 * Selects the tab (null selects none); with fireChanged the change listeners are told.
	 */
	public void setMarkerSelected(KpfSwingSheetMarker sm, boolean fireChanged) {
		for (Iterator it = markers.values().iterator(); it.hasNext();) {
			KpfSwingSheetMarker marker = (KpfSwingSheetMarker) it.next();
			marker.setSelected(marker == sm);
		}
		selectedMarker = sm;
		// Listeners are told even when the selection did not actually change.
		if (fireChanged) {
			ChangeEvent event = new ChangeEvent(this);
			// Iterates over a copy, so a listener may add or remove listeners while it is being
			// notified.
			for (Iterator it = new ArrayList(changeListeners).iterator(); it.hasNext();) {
				((ChangeListener) it.next()).stateChanged(event);
			}
		}
	}

	/**
	 * Selects the tab registered under the key; an unknown key selects none.
	 */
	public void setMarkedSelectedByName(String key, boolean fireChanged) {
		setMarkerSelected(getMarker(key), fireChanged);
	}

	public KpfSwingSheetMarker getSelectedMarker() {
		return selectedMarker;
	}

	/**
	 * @return the key of the selected tab, null when none is selected
	 */
	public String getSelectedMarkerKey() {
		return selectedMarker == null ? null : selectedMarker.getKey();
	}

	public void addChangeListener(ChangeListener listener) {
		// A listener added twice is kept once, so it is told once per change.
		if (!changeListeners.contains(listener)) {
			changeListeners.add(listener);
		}
	}

	public void removeChangeListener(ChangeListener listener) {
		changeListeners.remove(listener);
	}
}
