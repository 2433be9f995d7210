/*
 * Compiles the orders.jrxml resource, fills it with a title parameter and forty map rows, and
 * exports the result as a PDF into a temporary directory. The checks cover both the filled print
 * object (page count, title band position, element count) and the PDF text, read after inflating
 * its compressed streams.
 */
package dori.jasper.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dori.jasper.engine.data.JRMapCollectionDataSource;
import dori.jasper.engine.design.JRBshCompiler;
import dori.jasper.engine.design.JasperDesign;

/**
 * The report engine stand-in in the order the data analysis code uses it: a JRXML layout is loaded
 * and compiled (DataAnalysisCompileManagerDefaultImpl.getJasperReport), filled from a collection of
 * maps (DataAnalysisCompileManagerDefaultImpl.getPrintObj) and exported to a PDF file
 * (DataAnalysisExporterPDFImpl.export).
 */
class JasperPdfExportTest {

	@TempDir
	File dir;

	@Test
	void layoutIsFilledFromMapsAndExportedToPdf() throws Exception {
		JasperReport report;
		try (InputStream layout = getClass().getResourceAsStream("orders.jrxml")) {
			JasperDesign design = JasperManager.loadXmlDesign(layout);
			report = new JRBshCompiler().compileReport(design);
		}
		List details = new ArrayList();
		// Amounts run 0 to 39, whose sum 39*40/2 = 780 is the total checked in the PDF.
		for (int i = 0; i < 40; i++) {
			Map row = new HashMap();
			row.put("customer", "cust" + i);
			row.put("amount", new BigDecimal(i));
			details.add(row);
		}
		Map params = new HashMap();
		params.put("title", "All orders");

		JasperPrint print = JasperFillManager.fillReport(report, params, new JRMapCollectionDataSource(details));
		print.setReport(report);
		print.resetPageWidthAndHeight();
		File pdf = new File(dir, "orders.pdf");
		JasperExportManager.exportReportToPdfFile(print, pdf.getPath());

		// 40 detail rows of 20 points do not fit on one A4 page under a 40 point title
		assertEquals(2, print.getPages().size());
		JRPrintPage first = (JRPrintPage) print.getPages().get(0);
		assertEquals(40, first.getBandPositionInfo("title").y);
		assertEquals(first.getRowsPosition().size() * 2 + 2, first.getElements().size());

		String content = pdfText(Files.readAllBytes(pdf.toPath()));
		assertTrue(content.startsWith("%PDF"));
		// The \b keeps /Pages from matching, since the s after Page leaves no word boundary, so
		// only page objects are counted.
		assertEquals(2, count(content, "/Type\\s*/Page\\b"));
		assertTrue(content.contains("(All orders)"));
		assertTrue(content.contains("(CUST39)"));
		assertTrue(content.contains("(Total 780)"));
	}

	/**
	 * The PDF with its compressed page contents inflated.
	 */
	private static String pdfText(byte[] pdf) throws Exception {
		// ISO-8859-1 maps each byte to exactly one char, so match offsets in the string are also
		// byte offsets into pdf.
		String raw = new String(pdf, StandardCharsets.ISO_8859_1);
		StringBuilder text = new StringBuilder(raw);
		// The lookbehind skips endstream; each match ends right where the stream data begins.
		Matcher streams = Pattern.compile("(?<!end)stream\r?\n").matcher(raw);
		while (streams.find()) {
			Inflater inflater = new Inflater();
			// The input runs to the end of the file, and inflation stops at the end of the zlib
			// stream, so the bytes after it are never read.
			inflater.setInput(pdf, streams.end(), pdf.length - streams.end());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			// The loop ends when the stream is finished or inflate returns 0, for example when it
			// needs more input.
			while (!inflater.finished() && (n = inflater.inflate(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			// Releases the inflater's native memory, since a new inflater is made for each stream.
			inflater.end();
			// The inflated text is appended after the raw file, so one contains() search covers
			// both the plain parts and the page contents.
			text.append(new String(out.toByteArray(), StandardCharsets.ISO_8859_1));
		}
		return text.toString();
	}

	private static int count(String text, String regex) {
		int count = 0;
		// Counts non-overlapping matches, each find continuing after the previous match.
		for (Matcher matcher = Pattern.compile(regex).matcher(text); matcher.find();) {
			count++;
		}
		return count;
	}
}
