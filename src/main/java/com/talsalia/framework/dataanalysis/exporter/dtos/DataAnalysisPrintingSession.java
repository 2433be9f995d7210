package com.talsalia.framework.dataanalysis.exporter.dtos;

/**
 * Data Analysis Printing Session Data Transfer Object
 * Enthält die Session-Variablen, die für das Drucken notwendig sind.
 *
 */
public class DataAnalysisPrintingSession {
	/**
	 * Flag für das lokale Drucken von Report
	 */
	private boolean localPrinting;
	
	/**
	 * Flag für das Abbrechen von Druckauftrag
	 */
	private boolean printCancelled;
	
	/**
	 * Flag für das lokale Drucken in Prozess
	 */
	private boolean localPrintingInProcess;

	/**
	 * All three flags start as false.
	 */
	public void setPrintCancelled(boolean printCancelled) {
		this.printCancelled = printCancelled;
	}

	public boolean isLocalPrinting() {
		return localPrinting;
	}

	public void setLocalPrinting(boolean printing) {
		this.localPrinting = printing;
	}

	public boolean isPrintCancelled() {
		return printCancelled;
	}

	/**
	 * @return the localPrintingInProcess
	 */
	public boolean isLocalPrintingInProcess() {
		return localPrintingInProcess;
	}

	/**
	 * @param localPrintingInProcess the localPrintingInProcess to set
	 */
	public void setLocalPrintingInProcess(boolean localPrintingInProcess) {
		// Kept separate from localPrinting, so a printout can be local without being in process.
		this.localPrintingInProcess = localPrintingInProcess;
	}

}
