/*
 * Provides paper formats as shared java.awt.Point values, with x as the width and y as the height
 * of the portrait sheet in points of 1/72 inch. Point fields are public and mutable, so changing x
 * or y on one constant changes it for all code that reads it.
 */
package com.talsalia.framework.dataanalysis.exporter.constants;

import java.awt.Point;

/**
 * Data Analysis Page Size Constant Class
 * Papier Formate
 *
 */
public interface DataAnalysisPrintPageSizeConstant {
    /**
     * Letter is 8.5 by 11 inches, since 8.5 × 72 = 612 and 11 × 72 = 792.
     */
    public final static Point LETTER = new Point(612,792);
    public final static Point LEGAL = new Point(612,1008);
    /**
     * Each A size is the next larger one halved across its long side, so A3 is 842 by 1190 from
     * A2's 1190 by 1684, and A3's width 842 equals A4's height.
     */
    public final static Point A0 = new Point(2380,3368);
    public final static Point A1 = new Point(1684,2380);
    public final static Point A2 = new Point(1190,1684);
    public final static Point A3 = new Point(842,1190);
    public final static Point A4 = new Point(595,842);
    public final static Point A5 = new Point(421,595);
    public final static Point A6 = new Point(297,421);
    public final static Point A7 = new Point(210,297);
    public final static Point A8 = new Point(148,210);
    public final static Point A9 = new Point(105,148);
    public final static Point A10 = new Point(74,105);
    public final static Point B0 = new Point(2836,4008);
    public final static Point B1 = new Point(2004,2836);
    public final static Point B2 = new Point(1418,2004);
    public final static Point B3 = new Point(1002,1418);
    public final static Point B4 = new Point(709,1002);
    public final static Point B5 = new Point(501,709);
    public final static Point ARCH_E = new Point(2592,3456);
    public final static Point ARCH_D = new Point(1728,2592);
    public final static Point ARCH_C = new Point(1296,1728);
    public final static Point ARCH_B = new Point(864,1296);
    public final static Point ARCH_A = new Point(648,864);
}
