package com.dormerex.framework.guiconfig;

import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTableLayoutConstants;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTableLayoutConstraints;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A layout of columns and rows, the cells given in spreadsheet style: "B2:K3" spans the columns B
 * to K and the rows 2 to 3, "A1" is one cell; an alignment may follow ("A1, LT"). Column A and row
 * 1 are the second column and row: the first ones, index 0, are usually margins.
 * <p>
 * Sizes, per column and per row: from 1 up a size in pixels; between 0 and 1 a share of the whole
 * width or height; FILL (-1) an equal part of what is left; PREFERRED (-2) and MINIMUM (-3) the
 * largest preferred or minimum size of the components that lie in that column or row alone.
 */
public class TableLayout implements LayoutManager2, KpfSwingTableLayoutConstants {

	private double[] columns;

	private double[] rows;

	private int hGap;

	private int vGap;

	private final Map constraints = new HashMap();

	/**
	 * @param sizes { column sizes, row sizes }
	 */
	public TableLayout(double[][] sizes) {
		// The arrays are copied, so later changes to the caller's arrays do not move the layout.
		this.columns = sizes[0].clone();
		this.rows = sizes[1].clone();
	}

	public void setHGap(int hGap) {
		this.hGap = hGap;
	}

	public void setVGap(int vGap) {
		this.vGap = vGap;
	}

	public void addLayoutComponent(Component comp, Object constraint) {
		KpfSwingTableLayoutConstraints c;
		if (constraint instanceof KpfSwingTableLayoutConstraints) {
			c = (KpfSwingTableLayoutConstraints) constraint;
		} else if (constraint instanceof String) {
			c = new KpfSwingTableLayoutConstraints((String) constraint);
		} else if (constraint == null) {
			// A component added without a constraint gets cell A1, the same cell constraintOf
			// gives one that has none.
			c = new KpfSwingTableLayoutConstraints("A1");
		} else {
			throw new IllegalArgumentException("A cell such as \"B2:K3\" is expected, not "
					+ constraint);
		}
		constraints.put(comp, c);
	}

	public void addLayoutComponent(String name, Component comp) {
		addLayoutComponent(comp, name);
	}

	public void removeLayoutComponent(Component comp) {
		constraints.remove(comp);
	}

	public Dimension preferredLayoutSize(Container parent) {
		return layoutSize(parent, true);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return layoutSize(parent, false);
	}

	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container target) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0.5f;
	}

	public void invalidateLayout(Container target) {
	}

	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		int width = parent.getWidth() - in.left - in.right;
		int height = parent.getHeight() - in.top - in.bottom;
		// n columns have n - 1 gaps. With 4 columns and hGap 5, 15 pixels are taken before the
		// sizes are shared.
		int[] colSizes = sizes(parent, columns, true, width - hGap * (columns.length - 1));
		int[] rowSizes = sizes(parent, rows, false, height - vGap * (rows.length - 1));
		int[] colStarts = starts(colSizes, in.left, hGap);
		int[] rowStarts = starts(rowSizes, in.top, vGap);
		Component[] comps = parent.getComponents();
		for (int i = 0; i < comps.length; i++) {
			KpfSwingTableLayoutConstraints c = constraintOf(comps[i]);
			// A cell index is clamped to the table: past the end it becomes the last column or
			// row, below 0 it becomes 0. A cell outside the table never throws.
			int c1 = clamp(c.getCol1(), columns.length);
			int c2 = clamp(c.getCol2(), columns.length);
			int r1 = clamp(c.getRow1(), rows.length);
			int r2 = clamp(c.getRow2(), rows.length);
			int x = colStarts[c1];
			int y = rowStarts[r1];
			// The cell runs from the start of c1 to the end of c2, the gaps between included. With
			// starts 10 and 60, sizes 50 and 30 and no gap, columns 0 to 1 give 60 + 30 - 10 = 80.
			int w = colStarts[c2] + colSizes[c2] - x;
			int h = rowStarts[r2] + rowSizes[r2] - y;
			Dimension pref = comps[i].getPreferredSize();
			// FULL fills the cell. Otherwise the preferred size is used, capped at the cell.
			int cw = align(c.gethAlign(), w, pref.width);
			int ch = align(c.getvAlign(), h, pref.height);
			x += offset(c.gethAlign(), w, cw);
			y += offset(c.getvAlign(), h, ch);
			comps[i].setBounds(x, y, cw, ch);
		}
	}

	private static int align(int align, int space, int preferred) {
		return align == FULL ? space : Math.min(space, preferred);
	}

	private static int offset(int align, int space, int size) {
		if (align == CENTER) {
			// Centred: 100 pixels of space with a size of 40 gives an offset of 30.
			return (space - size) / 2;
		}
		// RIGHT and BOTTOM share one value
		if (align == RIGHT) {
			return space - size;
		}
		return 0;
	}

	private static int clamp(int index, int length) {
		return Math.max(0, Math.min(index, length - 1));
	}

	private KpfSwingTableLayoutConstraints constraintOf(Component comp) {
		KpfSwingTableLayoutConstraints c = (KpfSwingTableLayoutConstraints) constraints.get(comp);
		return c == null ? new KpfSwingTableLayoutConstraints("A1") : c;
	}

	private static int[] starts(int[] sizes, int origin, int gap) {
		int[] starts = new int[sizes.length];
		int pos = origin;
		for (int i = 0; i < sizes.length; i++) {
			starts[i] = pos;
			// A column of size 0 adds no gap, so it leaves no double gap: sizes [10, 0, 20] with
			// gap 5 start at 0, 15 and 15.
			pos += sizes[i] + (sizes[i] > 0 ? gap : 0);
		}
		return starts;
	}

	/**
	 * Pixel sizes of the columns or rows for the given space.
	 */
	private int[] sizes(Container parent, double[] spec, boolean horizontal, int space) {
		// Fixed and component sizes come first, shares take part of what is left, and FILL divides
		// the rest. With 300 pixels and [100, 0.5, FILL, FILL]: 100, then 100, then 50 each.
		int[] result = new int[spec.length];
		int used = 0;
		int fills = 0;
		for (int i = 0; i < spec.length; i++) {
			double s = spec[i];
			if (s >= 1.0) {
				result[i] = (int) s;
			} else if (s > 0.0) {
				// A share is taken in the second pass, from what the fixed sizes leave.
				continue;
			} else if (s == PREFERRED || s == MINIMUM) {
				result[i] = componentSize(parent, i, horizontal, s == PREFERRED);
			} else if (s == FILL) {
				fills++;
				continue;
			}
			used += result[i];
		}
		// Never below 0: a parent smaller than the fixed sizes gives shares and FILL nothing, not
		// a negative size.
		int rest = Math.max(0, space - used);
		int shares = 0;
		for (int i = 0; i < spec.length; i++) {
			if (spec[i] > 0.0 && spec[i] < 1.0) {
				// The cast cuts the fraction off: 0.33 of 100 is 33.
				result[i] = (int) (spec[i] * rest);
				shares += result[i];
			}
		}
		rest = Math.max(0, rest - shares);
		// The fills > 0 check keeps the division from dividing by zero.
		for (int i = 0; i < spec.length && fills > 0; i++) {
			if (spec[i] == FILL) {
				// Integer division drops the remainder: 100 pixels over 3 FILL gives 33 each, and
				// 1 pixel stays unused.
				result[i] = rest / fills;
			}
		}
		return result;
	}

	/**
	 * The largest size of the components that lie in the one column or row.
	 */
	private int componentSize(Container parent, int index, boolean horizontal, boolean preferred) {
		int max = 0;
		for (Iterator it = constraints.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			Component comp = (Component) e.getKey();
			KpfSwingTableLayoutConstraints c = (KpfSwingTableLayoutConstraints) e.getValue();
			// Only visible components of this parent count; hidden ones take no space.
			if (comp.getParent() != parent || !comp.isVisible()) {
				continue;
			}
			int from = horizontal ? c.getCol1() : c.getRow1();
			int to = horizontal ? c.getCol2() : c.getRow2();
			// A component that spans columns or rows does not size a PREFERRED or MINIMUM one.
			if (from == index && to == index) {
				Dimension d = preferred ? comp.getPreferredSize() : comp.getMinimumSize();
				max = Math.max(max, horizontal ? d.width : d.height);
			}
		}
		return max;
	}

	/**
	 * The sum of the fixed and component sizes; shares and FILL columns take what the spanning
	 * components they hold need at their least.
	 */
	private Dimension layoutSize(Container parent, boolean preferred) {
		int width = needed(parent, columns, true, preferred) + hGap * (columns.length - 1);
		int height = needed(parent, rows, false, preferred) + vGap * (rows.length - 1);
		Insets in = parent.getInsets();
		return new Dimension(width + in.left + in.right, height + in.top + in.bottom);
	}

	private int needed(Container parent, double[] spec, boolean horizontal, boolean preferred) {
		int total = 0;
		int flexible = 0;
		for (int i = 0; i < spec.length; i++) {
			double s = spec[i];
			if (s >= 1.0) {
				total += (int) s;
			} else if (s == PREFERRED || s == MINIMUM) {
				total += componentSize(parent, i, horizontal, s == PREFERRED);
			} else if (s > 0.0 && s < 1.0) {
				// Every share and FILL column is given the largest single-cell need among them.
				// Two FILL columns needing 40 and 70 give 140.
				flexible = Math.max(flexible, componentSize(parent, i, horizontal, preferred));
			} else if (s == FILL) {
				flexible = Math.max(flexible, componentSize(parent, i, horizontal, preferred));
			}
		}
		int flexCount = 0;
		for (int i = 0; i < spec.length; i++) {
			if (spec[i] == FILL || (spec[i] > 0.0 && spec[i] < 1.0)) {
				flexCount++;
			}
		}
		return total + flexible * flexCount;
	}
}
