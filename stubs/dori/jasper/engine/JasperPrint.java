/*
 * Stand-in for the old, modified report engine "dori.jasper" that this code was written against
 * (no registry serves it). It hands on to JasperReports 1.0.0 (net.sf.jasperreports).
 */
package dori.jasper.engine;

import dori.jasper.engine.base.JRBasePrintPage;

/**
 * A filled report that keeps the report it was filled from, the page shown now, and the printer
 * type it is meant for. Pages joined from other prints keep their own size.
 */
public class JasperPrint extends net.sf.jasperreports.engine.JasperPrint {

	private static final long serialVersionUID = 1L;

	private JasperReport report;

	private int currentIndex;

	private String printerType;

	public JasperReport getReport() {
		return report;
	}

	public void setReport(JasperReport report) {
		this.report = report;
	}

	/**
	 * Takes the page size from the attached report.
	 */
	public void resetPageWidthAndHeight() {
		if (report != null) {
			setPageWidth(report.getPageWidth());
			setPageHeight(report.getPageHeight());
		}
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	/**
	 * The page at the current index; null when there is no such page.
	 */
	public JRPrintPage getCurrentPage() {
		if (currentIndex < 0 || currentIndex >= getPages().size()) {
			return null;
		}
		return (JRPrintPage) getPages().get(currentIndex);
	}

	public int getPageWidth(int pageIndex) {
		Object page = pageIndex >= 0 && pageIndex < getPages().size() ? getPages().get(pageIndex) : null;
		if (page instanceof JRBasePrintPage && ((JRBasePrintPage) page).getPageWidth() > 0) {
			return ((JRBasePrintPage) page).getPageWidth();
		}
		return getPageWidth();
	}

	public int getPageHeight(int pageIndex) {
		Object page = pageIndex >= 0 && pageIndex < getPages().size() ? getPages().get(pageIndex) : null;
		if (page instanceof JRBasePrintPage && ((JRBasePrintPage) page).getPageHeight() > 0) {
			return ((JRBasePrintPage) page).getPageHeight();
		}
		return getPageHeight();
	}

	/**
	 * The band of the attached report that carries the name; see JasperReport.getBandByName.
	 */
	public JRBand getBandByName(String bandName) {
		return report == null ? null : report.getBandByName(bandName);
	}

	public void setPrinterType(String printerType) {
		this.printerType = printerType;
	}
}
