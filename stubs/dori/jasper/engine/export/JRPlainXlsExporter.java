/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.export;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintImage;
import net.sf.jasperreports.engine.JRPrintLine;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.export.JRExporterGridCell;
import net.sf.jasperreports.engine.util.JRStyledText;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;

/**
 * Exports to a plain Excel workbook: the same cell grid as the full exporter, but only the text
 * values, with no fonts, colours, borders, merged cells or pictures.
 */
public class JRPlainXlsExporter extends JRXlsExporter {

	public JRPlainXlsExporter() {
		super();
	}

	protected void setBackground() {
		backgroundMode = HSSFCellStyle.NO_FILL;
	}

	/**
	 * A text becomes a number cell when it reads as one and cell types are detected, else a text
	 * cell.
	 */
	protected void exportText(JRPrintText text, JRExporterGridCell gridCell, int colIndex, int rowIndex) {
		JRStyledText styledText = getStyledText(text);
		if (styledText == null) {
			return;
		}
		String value = styledText.getText();
		cell = row.createCell((short) colIndex);
		cell.setEncoding(HSSFCell.ENCODING_UTF_16);
		if (isAutoDetectCellType) {
			try {
				cell.setCellValue(Double.parseDouble(value));
				return;
			} catch (NumberFormatException e) {
				// not a number: kept as text
			}
		}
		cell.setCellValue(value);
	}

	protected void exportImage(JRPrintImage image, JRExporterGridCell gridCell, int colIndex, int rowIndex) {
	}

	protected void exportRectangle(JRPrintElement element, JRExporterGridCell gridCell, int colIndex, int rowIndex) {
	}

	protected void exportLine(JRPrintLine line, JRExporterGridCell gridCell, int colIndex, int rowIndex) {
	}
}
