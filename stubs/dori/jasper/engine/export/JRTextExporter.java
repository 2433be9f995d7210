/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine.export;

import dori.jasper.engine.JRException;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.jasperreports.engine.JRAbstractExporter;
import net.sf.jasperreports.engine.JRAlignment;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;

/**
 * Exports a report as plain text for character printers. Each page becomes a grid of characters
 * of the set pitch (characters per inch) and line spacing (lines per inch); every text element is
 * written into the cells under it, wrapped to its width, cut to its height and aligned as it is
 * in the report. East Asian wide characters take two cells. Lines end with CR LF and pages are
 * separated by a form feed.
 */
public class JRTextExporter extends JRAbstractExporter {

	private static final String LINE_SEPARATOR = "\r\n";

	private static final String PAGE_SEPARATOR = "\f";

	private static final char WIDE_TAIL = 0;

	/**
	 * Width of one character cell in points; 10 characters per inch by default.
	 */
	private float characterWidth = 72f / 10;

	/**
	 * Height of one line in points; 6 lines per inch by default.
	 */
	private float lineHeight = 72f / 6;

	public JRTextExporter() {
		super();
	}

	public void setFontSize(double cpi, double lpi) {
		characterWidth = (float) (72 / cpi);
		lineHeight = (float) (72 / lpi);
	}

	public void exportReport() throws JRException {
		prepare();
		String text = exportText();
		String encoding = encoding();
		try {
			StringBuffer buffer = (StringBuffer) parameters.get(JRExporterParameter.OUTPUT_STRING_BUFFER);
			Writer writer = (Writer) parameters.get(JRExporterParameter.OUTPUT_WRITER);
			OutputStream stream = (OutputStream) parameters.get(JRExporterParameter.OUTPUT_STREAM);
			File file = (File) parameters.get(JRExporterParameter.OUTPUT_FILE);
			String fileName = (String) parameters.get(JRExporterParameter.OUTPUT_FILE_NAME);
			if (buffer != null) {
				buffer.append(text);
			} else if (writer != null) {
				writer.write(text);
				writer.flush();
			} else if (stream != null) {
				stream.write(text.getBytes(encoding));
				stream.flush();
			} else if (file != null || fileName != null) {
				OutputStream out = new FileOutputStream(file != null ? file : new File(fileName));
				try {
					out.write(text.getBytes(encoding));
				} finally {
					out.close();
				}
			} else {
				throw new JRException("No output specified for the exporter.");
			}
		} catch (IOException e) {
			throw new JRException("Error writing to the text output : " + e.getMessage(), e);
		}
	}

	/**
	 * The text of the report in the character encoding of the exporter (UTF-8 unless set).
	 */
	public byte[] exportStringBuffer() throws JRException {
		prepare();
		try {
			return exportText().getBytes(encoding());
		} catch (IOException e) {
			throw new JRException("Unsupported encoding : " + e.getMessage(), e);
		}
	}

	private String encoding() {
		String encoding = (String) parameters.get(JRExporterParameter.CHARACTER_ENCODING);
		return encoding == null ? "UTF-8" : encoding;
	}

	/**
	 * Reads the print and page range from the parameters.
	 */
	void prepare() throws JRException {
		try {
			setOffset();
			setInput();
			setPageRange();
		} catch (net.sf.jasperreports.engine.JRException e) {
			throw JRException.wrap(e);
		}
	}

	private String exportText() {
		StringBuffer text = new StringBuffer();
		for (int pageIndex = startPageIndex; pageIndex <= endPageIndex; pageIndex++) {
			if (pageIndex > startPageIndex) {
				text.append(PAGE_SEPARATOR);
			}
			String[] lines = pageLines(pageIndex);
			for (int i = 0; i < lines.length; i++) {
				text.append(lines[i]).append(LINE_SEPARATOR);
			}
		}
		return text.toString();
	}

	int pageCount() {
		return jasperPrint.getPages().size();
	}

	/**
	 * The lines of one page, without trailing blanks and trailing empty lines.
	 */
	String[] pageLines(int pageIndex) {
		int width = jasperPrint.getPageWidth();
		int height = jasperPrint.getPageHeight();
		if (jasperPrint instanceof dori.jasper.engine.JasperPrint) {
			width = ((dori.jasper.engine.JasperPrint) jasperPrint).getPageWidth(pageIndex);
			height = ((dori.jasper.engine.JasperPrint) jasperPrint).getPageHeight(pageIndex);
		}
		char[][] grid = new char[(int) Math.ceil(height / lineHeight)][(int) Math.ceil(width / characterWidth)];
		for (int row = 0; row < grid.length; row++) {
			java.util.Arrays.fill(grid[row], ' ');
		}
		JRPrintPage page = (JRPrintPage) jasperPrint.getPages().get(pageIndex);
		for (Iterator it = page.getElements().iterator(); it.hasNext();) {
			Object element = it.next();
			if (element instanceof JRPrintText) {
				place(grid, (JRPrintText) element);
			}
		}
		List lines = new ArrayList();
		int last = -1;
		for (int row = 0; row < grid.length; row++) {
			StringBuffer line = new StringBuffer();
			for (int col = 0; col < grid[row].length; col++) {
				if (grid[row][col] != WIDE_TAIL) {
					line.append(grid[row][col]);
				}
			}
			String trimmed = line.toString().replaceAll("\\s+$", "");
			lines.add(trimmed);
			if (trimmed.length() > 0) {
				last = row;
			}
		}
		return (String[]) lines.subList(0, last + 1).toArray(new String[0]);
	}

	private void place(char[][] grid, JRPrintText text) {
		if (text.getText() == null || text.getText().length() == 0) {
			return;
		}
		int col = Math.round((text.getX() + globalOffsetX) / characterWidth);
		int row = Math.round((text.getY() + globalOffsetY) / lineHeight);
		int columns = Math.max(1, Math.round(text.getWidth() / characterWidth));
		int rows = Math.max(1, Math.round(text.getHeight() / lineHeight));
		List lines = wrap(text.getText(), columns);
		while (lines.size() > rows) {
			lines.remove(lines.size() - 1);
		}
		if (text.getVerticalAlignment() == JRAlignment.VERTICAL_ALIGN_MIDDLE) {
			row += (rows - lines.size()) / 2;
		} else if (text.getVerticalAlignment() == JRAlignment.VERTICAL_ALIGN_BOTTOM) {
			row += rows - lines.size();
		}
		for (int i = 0; i < lines.size(); i++, row++) {
			String line = (String) lines.get(i);
			int start = col;
			if (text.getHorizontalAlignment() == JRAlignment.HORIZONTAL_ALIGN_CENTER) {
				start += (columns - cells(line)) / 2;
			} else if (text.getHorizontalAlignment() == JRAlignment.HORIZONTAL_ALIGN_RIGHT) {
				start += columns - cells(line);
			}
			for (int c = 0, cell = start; c < line.length(); c++) {
				char ch = line.charAt(c);
				boolean wide = isWide(ch);
				if (row >= 0 && row < grid.length && cell >= 0 && cell + (wide ? 1 : 0) < grid[row].length) {
					grid[row][cell] = ch;
					if (wide) {
						grid[row][cell + 1] = WIDE_TAIL;
					}
				}
				cell += wide ? 2 : 1;
			}
		}
	}

	/**
	 * Breaks the text at its line ends and where a line is wider than the given cells, after the
	 * last blank that fits when there is one.
	 */
	private static List wrap(String text, int columns) {
		List lines = new ArrayList();
		String[] paragraphs = text.replaceAll("\r", "").split("\n", -1);
		for (int p = 0; p < paragraphs.length; p++) {
			String rest = paragraphs[p];
			do {
				int end = 0;
				int used = 0;
				int lastBlank = -1;
				while (end < rest.length() && used + (isWide(rest.charAt(end)) ? 2 : 1) <= columns) {
					if (rest.charAt(end) == ' ') {
						lastBlank = end;
					}
					used += isWide(rest.charAt(end)) ? 2 : 1;
					end++;
				}
				if (end < rest.length() && lastBlank > 0) {
					end = lastBlank + 1;
				}
				if (end == 0) {
					end = 1;
				}
				lines.add(rest.substring(0, end).replaceAll("\\s+$", ""));
				rest = rest.substring(end);
			} while (rest.length() > 0);
		}
		return lines;
	}

	private static int cells(String line) {
		int cells = 0;
		for (int i = 0; i < line.length(); i++) {
			cells += isWide(line.charAt(i)) ? 2 : 1;
		}
		return cells;
	}

	private static boolean isWide(char ch) {
		return (ch >= 0x1100 && ch <= 0x115F) || (ch >= 0x2E80 && ch <= 0xA4CF) || (ch >= 0xAC00 && ch <= 0xD7A3)
				|| (ch >= 0xF900 && ch <= 0xFAFF) || (ch >= 0xFE30 && ch <= 0xFE4F) || (ch >= 0xFF00 && ch <= 0xFF60)
				|| (ch >= 0xFFE0 && ch <= 0xFFE6);
	}

	/**
	 * Draws one page on a printer graphics in a monospaced font of the exporter pitch, each
	 * character in its cell.
	 */
	void drawPage(Graphics2D grx, int pageIndex) {
		Font base = new Font("Monospaced", Font.PLAIN, 10);
		float advance = grx.getFontMetrics(base).charWidth('M');
		Font font = base.deriveFont(10f * characterWidth / advance);
		grx.setFont(font);
		grx.setColor(Color.black);
		FontMetrics metrics = grx.getFontMetrics(font);
		String[] lines = pageLines(pageIndex);
		for (int row = 0; row < lines.length; row++) {
			float y = (row + 1) * lineHeight - metrics.getDescent();
			for (int c = 0, cell = 0; c < lines[row].length(); c++) {
				char ch = lines[row].charAt(c);
				grx.drawString(String.valueOf(ch), cell * characterWidth, y);
				cell += isWide(ch) ? 2 : 1;
			}
		}
	}
}
