package com.dormerex.components.scope;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.scopemvc.core.ModelBindable;
import org.scopemvc.core.Selector;
import org.scopemvc.view.swing.SBinding;

/**
 * A group of check boxes, one per entry of a drop table source, bound to a property that holds
 * the values of the ticked entries: a List, or a text with the values separated by "|" or ",".
 * Each entry of {@link #dataSource} is a Map with the value under "Value" and the text under
 * "Label" (rows of the source without those keys give their first column as value and their second
 * as text).
 */
public class SCheckBoxGroup extends JPanel implements ModelBindable, SBinding.Target {

	private static final long serialVersionUID = 1L;

	/** Style: the boxes one under the other. */
	public static final int STYLE_VERTICAL = 1;

	/** Style: the boxes side by side. */
	public static final int STYLE_HORIZONTAL = 2;

	/** Style: the boxes in a grid of the given rows and columns (-1 or 0: as many as needed). */
	public static final int STYLE_GRID = 3;

	public static final String KEY_VALUE = "Value";

	public static final String KEY_LABEL = "Label";

	/** Name of the drop table source. */
	protected String type;

	protected int style;

	protected int rows;

	protected int columns;

	/** The conditions the entries are loaded with. */
	protected Map mapInput;

	/** The entries, each a Map with "Value" and "Label". */
	protected List dataSource;

	protected final SBinding binding = new SBinding(this);

	private final List<JCheckBox> boxes = new ArrayList<JCheckBox>();

	private final List<Object> values = new ArrayList<Object>();

	/**
	 * True while showValue ticks the boxes, so their listeners do not write the value back to the
	 * property.
	 */
	private boolean showing;

	public SCheckBoxGroup(String type, int style) {
		this(type, style, null);
	}

	public SCheckBoxGroup(String type, int style, Map mapInput) {
		// Horizontal means one row with as many columns as needed; any other style means one
		// column.
		this(type, style, style == STYLE_HORIZONTAL ? 1 : 0, style == STYLE_HORIZONTAL ? 0 : 1, mapInput);
	}

	/**
	 * @param type drop table source of the entries
	 * @param style STYLE_VERTICAL, STYLE_HORIZONTAL or STYLE_GRID
	 * @param rows rows of the grid, -1 for as many as needed
	 * @param columns columns of the grid, -1 for as many as needed
	 * @param mapInput conditions of the source
	 */
	public SCheckBoxGroup(String type, int style, int rows, int columns, Map mapInput) {
		this.type = type;
		this.style = style;
		this.rows = rows;
		this.columns = columns;
		this.mapInput = mapInput;
		init();
	}

	/** Loads the entries and builds the boxes; runs once from the constructor. */
	protected void init() {
		// This runs from the constructor, so overrides of it, loadDataSource or createComponents
		// run before a subclass's own fields are set.
		dataSource = loadDataSource(mapInput);
		createComponents();
	}

	/** The entries of the source {@link #type} under the conditions. */
	protected List loadDataSource(Map conditions) {
		List result = new ArrayList();
		for (Iterator it = DropTableSource.load(type, conditions).iterator(); it.hasNext();) {
			result.add(toEntry((Map) it.next()));
		}
		return result;
	}

	private static Map toEntry(Map row) {
		// A row holding "Value" is used as it is, even without a "Label"; the box then shows the
		// value as its text.
		if (row.containsKey(KEY_VALUE)) {
			return row;
		}
		Map entry = new java.util.LinkedHashMap();
		// Depends on the row's iteration order: the first value is the value and the second the
		// text. A single column serves as both, and an empty row gives a null value.
		Iterator values = row.values().iterator();
		Object value = values.hasNext() ? values.next() : null;
		Object label = values.hasNext() ? values.next() : value;
		entry.put(KEY_VALUE, value);
		entry.put(KEY_LABEL, label);
		return entry;
	}

	/** Builds one box per entry of {@link #dataSource}, replacing the boxes there were. */
	protected void createComponents() {
		removeAll();
		boxes.clear();
		values.clear();
		int r;
		int c;
		if (style == STYLE_HORIZONTAL) {
			r = 1;
			c = 0;
		} else if (style == STYLE_GRID) {
			// In GridLayout, 0 means as many as needed, so -1 becomes 0. Rows and columns cannot
			// both be 0, so that case gets one column.
			r = rows > 0 ? rows : 0;
			c = columns > 0 ? columns : 0;
			if (r == 0 && c == 0) {
				c = 1;
			}
		} else {
			r = 0;
			c = 1;
		}
		setLayout(new GridLayout(r, c));
		if (dataSource != null) {
			for (Iterator it = dataSource.iterator(); it.hasNext();) {
				Map entry = (Map) it.next();
				Object label = entry.get(KEY_LABEL);
				final JCheckBox box = new JCheckBox(label == null ? String.valueOf(entry.get(KEY_VALUE)) : label.toString());
				box.setOpaque(false);
				// New boxes take the group's enabled state, so a disabled group stays disabled
				// after a rebuild.
				box.setEnabled(isEnabled());
				box.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						// A user tick writes the whole selection, not only the box changed.
						if (!showing) {
							binding.write(toPropertyValue(getSelectedValues()));
						}
					}
				});
				boxes.add(box);
				// values runs parallel to boxes: index i of both belongs to the same entry.
				values.add(entry.get(KEY_VALUE));
				add(box);
			}
		}
		revalidate();
		repaint();
		// Rebuilt boxes start unticked; refresh ticks them again from the property.
		binding.refresh();
	}

	/** Values of the ticked boxes, in the order of the boxes. */
	public List getSelectedValues() {
		List result = new ArrayList();
		for (int i = 0; i < boxes.size(); i++) {
			if (boxes.get(i).isSelected()) {
				result.add(values.get(i));
			}
		}
		return result;
	}

	private Object toPropertyValue(List selected) {
		// A String property gets the values joined by "," (for example "A,B"); any other type gets
		// the List itself.
		Class<?> t = binding.getPropertyType();
		if (t == String.class) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < selected.size(); i++) {
				if (i > 0) {
					sb.append(',');
				}
				sb.append(selected.get(i));
			}
			return sb.toString();
		}
		return selected;
	}

	public void showValue(Object value) {
		List<String> ticked = new ArrayList<String>();
		// Compares by text, so 1 and "1" tick the same box. A text value is split at "|" or ",":
		// "A|B, C" ticks A, B and C.
		if (value instanceof Collection) {
			for (Object v : (Collection) value) {
				ticked.add(String.valueOf(v));
			}
		} else if (value != null) {
			for (String v : value.toString().split("[|,]")) {
				ticked.add(v.trim());
			}
		}
		// Uses finally so that a failure while ticking cannot leave the listeners muted.
		showing = true;
		try {
			for (int i = 0; i < boxes.size(); i++) {
				boxes.get(i).setSelected(ticked.contains(String.valueOf(values.get(i))));
			}
		} finally {
			showing = false;
		}
	}

	public void showError(String message) {
		setToolTipText(message);
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (JCheckBox box : boxes) {
			box.setEnabled(enabled);
		}
	}

	public void setBoundModel(Object model) {
		binding.setBoundModel(model);
	}

	public Object getBoundModel() {
		return binding.getBoundModel();
	}

	public void setSelector(Selector selector) {
		binding.setSelector(selector);
	}

	public void setSelectorString(String path) {
		binding.setSelector(Selector.fromString(path));
	}

	public Selector getSelector() {
		return binding.getSelector();
	}

	public void refresh() {
		binding.refresh();
	}
}
