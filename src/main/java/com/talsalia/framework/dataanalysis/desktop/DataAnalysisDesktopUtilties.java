/*
 * Static helpers for a Swing report designer that works on Jasper print objects. They hit-test a
 * point against an element's edges to pick a resize direction and map that direction to a cursor.
 * They also compare element areas, look up or drop report parameters and fields by name, and trim
 * page-index keys. The last helper exports a print object through a save dialog. changeResizeDir
 * and getDesignerCursor work as a pair: the -1 that the first returns when no handle is hit falls
 * through to the hand cursor in the second.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingFileChooserDialog;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingFileChooserFilter;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import dori.jasper.engine.JRField;
import dori.jasper.engine.JRParameter;
import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JasperPrint;

import java.awt.Cursor;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;

import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class DataAnalysisDesktopUtilties {

	/**
	 * Maps each export format key to its save-dialog filter, and the ordered map keeps insertion
	 * order. Two keys share the *.xls pattern, so only the chosen filter tells full-style Excel
	 * from plain Excel.
	 */
	private static ListOrderedMap exportFilterRegistry = new ListOrderedMap();
	
	static {
		exportFilterRegistry.put("Pdf", new KpfSwingFileChooserFilter(true, "*.pdf", "PDF File", "Pdf"));
		exportFilterRegistry.put("Txt", new KpfSwingFileChooserFilter(true, "*.txt", "Text File", "Txt"));
		exportFilterRegistry.put("FullStyleExcel", new KpfSwingFileChooserFilter(true, "*.xls", "Excel File", "FullStyleExcel"));
		exportFilterRegistry.put("PlainExcel", new KpfSwingFileChooserFilter(true, "*.xls", "Plain Excel File", "PlainExcel"));
		exportFilterRegistry.put("Html", new KpfSwingFileChooserFilter(true, "*.html", "HTML File", "Html"));
	}
	
	private DataAnalysisDesktopUtilties() {

	}
	
	// Returns the resize direction (a SwingConstants compass value) for the point, or -1 if none applies.
	// Note: the point is translated into the element's coordinate space.
	public static int changeResizeDir(Point ep,JRPrintElement printElement){
		
		int dir;
		Rectangle componentBound = new Rectangle(printElement.getX(), printElement.getY(), printElement.getWidth(), printElement.getHeight());

		// Midpoints of the side edges (ewY) and of the top and bottom edges (nsX) place the middle
		// handles; for example, height 60 gives ewY 30, so the WEST band is y 22 to 37 and the
		// EAST band is y 22 to 38.
		int ewY = componentBound.height / 2;
		int nsX = componentBound.width / 2;

		dir = -1;
			ep.translate(-printElement.getX(), -printElement.getY());
		final int doubleCornersize = 8;
		// Points outside the bounds give -1. So do points near an edge but away from its corners
		// and its midpoint, because the inner branches leave dir at -1.
		if (ep.x < 0 || ep.y < 0 || ep.x > printElement.getWidth() || ep.y > printElement.getHeight()) {
			dir = -1;
		} else if (ep.x <= doubleCornersize) {
			if (ep.y <= doubleCornersize) {
				dir = SwingConstants.NORTH_WEST;
			} else if (ep.y >= printElement.getHeight() - doubleCornersize) {
				dir = SwingConstants.SOUTH_WEST;
			} else if (ep.y >= ewY - doubleCornersize && ep.y < ewY + doubleCornersize) {
				dir = SwingConstants.WEST;
			}
		} else if (ep.x >= printElement.getWidth() - doubleCornersize) {
			if (ep.y <= doubleCornersize) {
				dir = SwingConstants.NORTH_EAST;
			} else if (ep.y >= printElement.getHeight() - doubleCornersize) {
				dir = SwingConstants.SOUTH_EAST;
			} else if (ep.y >= ewY - doubleCornersize && ep.y <= ewY + doubleCornersize) {
				dir = SwingConstants.EAST;
			}
		} else if (ep.y <= doubleCornersize) {
			if (ep.x <= doubleCornersize) {
				dir = SwingConstants.NORTH_WEST;
			} else if (ep.x >= printElement.getWidth() - doubleCornersize) {
				dir = SwingConstants.NORTH_EAST;
			} else if (ep.x >= nsX - doubleCornersize && ep.x <= nsX + doubleCornersize) {
				dir = SwingConstants.NORTH;
			}
		} else if (ep.y >= printElement.getHeight() - doubleCornersize) {
			if (ep.x <= doubleCornersize) {
				dir = SwingConstants.SOUTH_WEST;
			} else if (ep.x >= printElement.getWidth() - doubleCornersize) {
				dir = SwingConstants.SOUTH_EAST;
			} else if (ep.x >= nsX - doubleCornersize && ep.x <= nsX + doubleCornersize) {
				dir = SwingConstants.SOUTH;
			}
		} else {
			dir = -1;
		}

		return dir;
		
	}
	
	public static Cursor getDesignerCursor(final int cursorType) {

		// The hand cursor is the fallback for -1 and for any value that is not one of the eight
		// compass constants.
		Cursor cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		switch (cursorType) {
			case SwingConstants.NORTH :
				cursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
				break;
			case SwingConstants.NORTH_EAST :
				cursor = Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
				break;
			case SwingConstants.EAST :
				cursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
				break;
			case SwingConstants.SOUTH_EAST :
				cursor = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
				break;
			case SwingConstants.SOUTH :
				cursor = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
				break;
			case SwingConstants.SOUTH_WEST :
				cursor = Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
				break;
			case SwingConstants.WEST :
				cursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
				break;
			case SwingConstants.NORTH_WEST :
				cursor = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
				break;
			default :
		}

		return cursor;

	}
	
	public static boolean compareElementArea(final JRPrintElement element , final JRPrintElement _element){
		
		// The comparison is strictly larger, so equal areas such as 10 by 20 against 20 by 10
		// return false.
		int area = element.getWidth() * element.getHeight();
		int _area = _element.getWidth() * _element.getHeight();
		boolean isLarger = false;
		if (area > _area) {
			isLarger = true;
		}
		return isLarger;
	}
	
	public static boolean isParameterExist(JasperPrint print , String fieldName){
		
		boolean isExist = false;
		// Linear scan by exact, case-sensitive name, where the first match ends the search;
		// isFieldExist does the same over fields.
		JRParameter[] parameters = print.getReport().getParameters();
		for (int i = 0; i < parameters.length; i++) {
			if(parameters[i].getName().equals(fieldName)){
				isExist = true;
				return isExist;
			}
		}
		return false;
	}
	
	public static JRParameter[] removeParameter(JasperPrint print , String fieldName){
		
		// ArrayUtils.removeElement builds a new array without the first match, so nothing in the
		// report changes here and callers must use the result. A name that matches nothing returns
		// null, not the unchanged array.
		JRParameter[] parameters = print.getReport().getParameters();
		for (int i = 0; i < parameters.length; i++) {
			if(parameters[i].getName().equals(fieldName)){
				parameters = (JRParameter[]) ArrayUtils.removeElement(parameters, parameters[i]);
				return parameters;
			}
		}
		return null;
	}

	public static JRField[] removeField(JasperPrint print , String fieldName){
		
		// Same contract as removeParameter, applied to fields.
		JRField[] fields = print.getReport().getFields();
		for (int i = 0; i < fields.length; i++) {
			if(fields[i].getName().equals(fieldName)){
				fields = (JRField[]) ArrayUtils.removeElement(fields, fields[i]);
				return fields;
			}
		}
		return null;
	}
	
	public static boolean isFieldExist(JasperPrint print , String fieldName){
		
		boolean isExist = false;
		JRField[] fields = print.getReport().getFields();
		for (int i = 0; i < fields.length; i++) {
			if(fields[i].getName().equals(fieldName)){
				isExist = true;
				return isExist;
			}
		}
		return false;
		
	}
	
	// Strips the trailing "_<page index>" part of the key.
	public static String getIdByPageIndex(String pageIndexKey){
		
		// Scans back from the end to the last underscore, so "chart_1_3" gives "chart_1". A key
		// with no underscore leaves _index at -1, and substring then throws
		// StringIndexOutOfBoundsException.
		char pageIndexKeyArray[] = pageIndexKey.toCharArray();
		int _index = pageIndexKeyArray.length - 1;
		for (; _index >= 0; _index--) {
			if(pageIndexKeyArray[_index] == '_'){
				break;
			}		
		}
		return pageIndexKey.substring(0 , _index);
	}
	
	public static void exportPrintObjToFile(String exporterName , JasperPrint printObject) throws DataAnalysisRuntimeException,DataAnalysisAppException{
						
		// The dialog is owned by whichever window has focus now, and this is null when none does.
		Window activeWindow = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		KpfSwingFileChooserDialog fileChooser = new KpfSwingFileChooserDialog(activeWindow);
		
		// "*" offers every registered format in registry order; any other name offers only the
		// filter stored under that exact key.
		if("*".equals(exporterName)){
			List keyList = exportFilterRegistry.keyList();
			Iterator it = keyList.iterator();
			while(it.hasNext()){
				fileChooser.addChoosableFileFilter((FileFilter)exportFilterRegistry.get(it.next()));
			}
		}else{
			fileChooser.addChoosableFileFilter((FileFilter)exportFilterRegistry.get(exporterName));
		}
		// "All Files" names no format: the chooser opens on the first format offered
		fileChooser.setAcceptAllFileFilterUsed(false);
		
		// Cancelling or closing the dialog skips the export, and nothing is written.
		int retValue = fileChooser.showSaveDialog(activeWindow);
		
		if (retValue == JFileChooser.APPROVE_OPTION){
			
			// The selected filter decides the format; every filter offered is a
			// KpfSwingFileChooserFilter.
			KpfSwingFileChooserFilter fileFilter = (KpfSwingFileChooserFilter)fileChooser.getFileFilter();
			File file = fileChooser.getSelectedFile();
			String extName = fileFilter.getExtName();
			
			DataAnalysisExportDto exportDto = new DataAnalysisExportDto();
			exportDto.setPrintObj(printObject);
			// Every "*" is stripped from the filter's extension name and the rest is appended to
			// the chosen path, so "*.pdf" and /tmp/report give /tmp/report.pdf.
			exportDto.setFileName(file.getAbsolutePath() + StringUtils.replace(extName, "*", ""));
			// The exporter service name is built from the filter, so a filter whose getName() is
			// Pdf resolves dataAnalysisPdfExporter. Exceptions from export reach the caller.
			final DataAnalysisExporter exporter = (DataAnalysisExporter)MKernelBusFactory.getBus().getService("dataAnalysis" + fileFilter.getName() + "Exporter");
			exporter.export(exportDto);
			
		}
	}
}
