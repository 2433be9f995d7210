/*
 * Maps report page dimensions to javax.print paper-size and orientation values for the printer
 * exporter. A static table links each MediaSizeName to a size constant whose X and Y are compared
 * as the portrait width and height. getMediaSizeName searches that table in both orientations.
 * getPageOrientation and getOrientation turn page dimensions or a PageFormat into an
 * OrientationRequested.
 */
package com.talsalia.framework.dataanalysis.exporter.impl;

import com.talsalia.framework.dataanalysis.exporter.constants.DataAnalysisPrintPageSizeConstant;

import java.awt.Point;
import java.awt.print.PageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;

/**
 * 用于报表引擎的一些通用方法
 * 
 * 
 */
public class DataAnalysisExporterUtilities {

	/**
	 * Filled once when the class loads and only read afterwards; each value is a Point. HashMap
	 * iteration order is unspecified, so if two entries held equal sizes, which name is returned
	 * would not be fixed.
	 */
	private static Map pageSizeMapping = new HashMap();
	static {
		pageSizeMapping.put(MediaSizeName.NA_LETTER, DataAnalysisPrintPageSizeConstant.LETTER);
		pageSizeMapping.put(MediaSizeName.NA_LEGAL, DataAnalysisPrintPageSizeConstant.LEGAL);
		pageSizeMapping.put(MediaSizeName.ISO_A0, DataAnalysisPrintPageSizeConstant.A0);
		pageSizeMapping.put(MediaSizeName.ISO_A1, DataAnalysisPrintPageSizeConstant.A1);
		pageSizeMapping.put(MediaSizeName.ISO_A2, DataAnalysisPrintPageSizeConstant.A2);
		pageSizeMapping.put(MediaSizeName.ISO_A3, DataAnalysisPrintPageSizeConstant.A3);
		pageSizeMapping.put(MediaSizeName.ISO_A4, DataAnalysisPrintPageSizeConstant.A4);
		pageSizeMapping.put(MediaSizeName.ISO_A5, DataAnalysisPrintPageSizeConstant.A5);
		pageSizeMapping.put(MediaSizeName.ISO_A6, DataAnalysisPrintPageSizeConstant.A6);
		pageSizeMapping.put(MediaSizeName.ISO_A7, DataAnalysisPrintPageSizeConstant.A7);
		pageSizeMapping.put(MediaSizeName.ISO_A8, DataAnalysisPrintPageSizeConstant.A8);
		pageSizeMapping.put(MediaSizeName.ISO_A9, DataAnalysisPrintPageSizeConstant.A9);
		pageSizeMapping.put(MediaSizeName.ISO_A10, DataAnalysisPrintPageSizeConstant.A10);
		pageSizeMapping.put(MediaSizeName.ISO_B0, DataAnalysisPrintPageSizeConstant.B0);
		pageSizeMapping.put(MediaSizeName.ISO_B1, DataAnalysisPrintPageSizeConstant.B1);
		pageSizeMapping.put(MediaSizeName.ISO_B2, DataAnalysisPrintPageSizeConstant.B2);
		pageSizeMapping.put(MediaSizeName.ISO_B3, DataAnalysisPrintPageSizeConstant.B3);
		pageSizeMapping.put(MediaSizeName.ISO_B4, DataAnalysisPrintPageSizeConstant.B4);
		pageSizeMapping.put(MediaSizeName.ISO_B5, DataAnalysisPrintPageSizeConstant.B5);
		pageSizeMapping.put(MediaSizeName.E, DataAnalysisPrintPageSizeConstant.ARCH_E);
		pageSizeMapping.put(MediaSizeName.D, DataAnalysisPrintPageSizeConstant.ARCH_D);
		pageSizeMapping.put(MediaSizeName.C, DataAnalysisPrintPageSizeConstant.ARCH_C);
		pageSizeMapping.put(MediaSizeName.B, DataAnalysisPrintPageSizeConstant.ARCH_B);
		pageSizeMapping.put(MediaSizeName.A, DataAnalysisPrintPageSizeConstant.ARCH_A);
	}

	/**
	 * 获得打印的大小
	 * 
	 * @param pageWidth
	 * @param pageHeight
	 * @return
	 */
	public static MediaSizeName getMediaSizeName(int pageWidth, int pageHeight) {
		// EXECUTIVE is returned when no entry matches. This includes square pages, which satisfy
		// neither side of the test below.
		MediaSizeName sizeName = MediaSizeName.EXECUTIVE;
		Set keySet = pageSizeMapping.keySet();
		Point pageSize;
		Iterator it = keySet.iterator();
		MediaSizeName _sizeName;
		while (it.hasNext()) {
			_sizeName = (MediaSizeName) it.next();
			pageSize = (Point) pageSizeMapping.get(_sizeName);
			// Portrait pages compare directly, and landscape pages compare with their sides
			// swapped. A 842 by 595 page matches an entry whose point is (595, 842), the same
			// entry a 595 by 842 page matches.
			if ((pageWidth < pageHeight && pageSize.getX() == pageWidth && pageSize.getY() == pageHeight)
					|| (pageWidth > pageHeight && pageSize.getY() == pageWidth && pageSize.getX() == pageHeight)) {

				sizeName = _sizeName;
				break;
			}
		}
		return sizeName;
	}

	/**
	 * 获得打印方向
	 * 
	 * @param pageWidth
	 * @param pageHeight
	 * @return
	 */
	public static OrientationRequested getPageOrientation(int pageWidth, int pageHeight) {
		OrientationRequested orientation;
		// Equal width and height count as landscape.
		if (pageWidth < pageHeight) {
			// portrait
			orientation = OrientationRequested.PORTRAIT;
		} else {
			orientation = OrientationRequested.LANDSCAPE;
		}
		return orientation;
	}

	/**
	 * 获取当前页面的横向信息
	 * 
	 * @param page
	 * @return
	 */
	public static OrientationRequested getOrientation(final PageFormat page) {
		OrientationRequested orientationRequest = null;
		// A null page gives PORTRAIT. Any orientation that is neither PORTRAIT nor LANDSCAPE, such
		// as PageFormat.REVERSE_LANDSCAPE, maps to REVERSE_LANDSCAPE.
		if (page != null && page.getOrientation() != PageFormat.PORTRAIT) {
			if (page.getOrientation() == PageFormat.LANDSCAPE) {
				orientationRequest = OrientationRequested.LANDSCAPE;
			} else {
				orientationRequest = OrientationRequested.REVERSE_LANDSCAPE;
			}
		} else {
			orientationRequest = OrientationRequested.PORTRAIT;
		}

		return orientationRequest;
	}
}
