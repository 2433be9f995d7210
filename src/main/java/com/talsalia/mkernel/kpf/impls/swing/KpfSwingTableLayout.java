package com.talsalia.mkernel.kpf.impls.swing;

import com.dormerex.framework.guiconfig.TableLayout;

/**
 * Table layout of the KPF widgets: columns and rows sized in pixels (values above 1), as shares of
 * the width or height (fractions up to and including 1.0, so { 0, 1.0, 0 } gives the middle row
 * the whole height between two empty edges), FILL, PREFERRED or MINIMUM; cells are given in
 * spreadsheet style ("A1", "B1:C1", "C1,CF"), see KpfSwingTableLayoutConstraints.
 */
public class KpfSwingTableLayout extends TableLayout {

	public KpfSwingTableLayout(double[][] sizes) {
		// sizes[0] holds the columns and sizes[1] the rows.
		super(new double[][] { shares(sizes[0]), shares(sizes[1]) });
	}

	/**
	 * A share of 1.0 is the whole space that pixels and other shares leave, which is what FILL
	 * takes.
	 */
	private static double[] shares(double[] spec) {
		// Cloned so the caller's array is left as it was. Only exactly 1.0 changes, e.g. { 0, 1.0,
		// 0 } becomes { 0, FILL, 0 }.
		double[] result = spec.clone();
		for (int i = 0; i < result.length; i++) {
			if (result[i] == 1.0) {
				result[i] = FILL;
			}
		}
		return result;
	}
}
