package com.talsalia.framework.dataanalysis.exporter.dtos;

import java.io.Serializable;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttributeSet;

/**
 * Data Analysis Exporter Printer Job
 * den Druckerjob, welches als Datentraegerobjekt dient
 *
 */
public class DataAnalysisExporterPrinterJob implements Serializable {
	/**
	 * PrintServiceAttributeSet  : Eine Klasse, welche die "behavior" bzw. die Eigenschaften des Druckdienstes darstellt.
	 */
	private PrintServiceAttributeSet printServiceAttSet;
	
	/**
	 * PrintRequestAttributeSet : Eine Klasse, welche zwischen default Druckeigenschaften des PrintServices und eines Druckjobs uebertraegt.
	 */
	private PrintRequestAttributeSet printRequestAttSet;
		
	/**
	 * gibt ein PrintServiceAttributeSet zurueck
	 * @return PrintServiceAttributeSet
	 */
	public PrintServiceAttributeSet getPrintServiceAttSet() {
		// May be null until set; the class is Serializable, so both attribute sets take part in
		// serialization.
		return printServiceAttSet;
	}
	
	/**
	 * setzt ein PrintServiceAttributeSet
	 * @param printServiceAttSet PrintServiceAttributeSet
	 */
	public void setPrintServiceAttSet(PrintServiceAttributeSet printServiceAttSet) {
		this.printServiceAttSet = printServiceAttSet;
	}

	/**
	 * gibt ein PrintRequestAttributeSet zurueck
	 * @return PrintRequestAttributeSet
	 */
	public PrintRequestAttributeSet getPrintRequestAttSet() {
		// Holds the per-job request attributes, as opposed to the service-level set above.
		return printRequestAttSet;
	}

	/**
	 * setzt ein PrintRequestAttributeSet
	 * @param printRequestAttSet PrintRequestAttributeSet
	 */
	public void setPrintRequestAttSet(PrintRequestAttributeSet printRequestAttSet) {
		this.printRequestAttSet = printRequestAttSet;
	}

}
