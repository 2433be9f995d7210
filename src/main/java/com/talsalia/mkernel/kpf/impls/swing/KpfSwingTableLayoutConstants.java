/*
 * Shared table-layout constants: alignment codes, negative size markers and the two location
 * keywords the constraints parser accepts. Horizontal and vertical alignment names share values,
 * so the single range MIN_ALIGN..MAX_ALIGN (0..3) checks either axis.
 */
package com.talsalia.mkernel.kpf.impls.swing;

public interface KpfSwingTableLayoutConstants {

    public static final int LEFT = 0;
    public static final int TOP = 0;
    public static final int CENTER = 1;
    public static final int FULL = 2;
    public static final int BOTTOM = 3;
    public static final int RIGHT = 3;

    public static final double FILL = -1.0;
    public static final double PREFERRED = -2.0;
    public static final double MINIMUM = -3.0;

    public static final int MIN_ALIGN = LEFT;
    public static final int MAX_ALIGN = BOTTOM;

    public static final String FLOW_LOCATION = "FL";
    public static final String UNITE_LOCATION = "UN";
}
