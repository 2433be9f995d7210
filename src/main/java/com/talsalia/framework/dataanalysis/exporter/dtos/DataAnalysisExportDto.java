package com.talsalia.framework.dataanalysis.exporter.dtos;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;

/**
 * Data Analysis Export Data Transfer Object
 * Ein DTO, welches die Daten für die DataAnalysisExporter enhält bzw. dient der Initialisierung der Exporters.
 *
 */
public class DataAnalysisExportDto {
	/**
	 * Druckerauftragsobjekt
	 */
	private Object printObj;
	
	/**
	 * Drucker-Job
	 */
	private DataAnalysisExporterPrinterJob printerJob;
	
	/**
	 * Druckereinstellungen
	 */
	private DataAnalysisPrinterSetupDto printerSetupDto;
	
	/**
	 * Ausdruckanzahl
	 */
	private int copy;
	
	/**
	 * Druckzieldateiname
	 */
	private String fileName;
	
	/**
	 * Flag fuer das "Packet/Grouped/Assigned"-Drucken
	 */
	private boolean packetPrint;

	/**
	 * For PDF this flag is not read from the DTO; the packetPrinting argument of
	 * getExportArtefacts decides.
	 */
	public boolean isPacketPrint() {
		return packetPrint;
	}

	public void setPacketPrint(boolean packetPrinting) {
		this.packetPrint = packetPrinting;
	}

	/**
	 * Typed as Object, but every exporter passes it to Jasper as a JasperPrint; HTML and PDF cast
	 * it, so another type fails with ClassCastException.
	 */
	public Object getPrintObj() {
		return printObj;
	}

	public void setPrintObj(Object printObjekt) {
		this.printObj = printObjekt;
	}

	public DataAnalysisExporterPrinterJob getPrinterJob() {
		return printerJob;
	}

	public void setPrinterJob(DataAnalysisExporterPrinterJob printerJob) {
		this.printerJob = printerJob;
	}

	/**
	 * Not read by any exporter in this package; an unset value is 0.
	 */
	public int getCopy() {
		return copy;
	}

	public void setCopy(int copy) {
		this.copy = copy;
	}

	/**
	 * Only the file-based export methods read this; with a null name, new File(null) throws
	 * NullPointerException.
	 */
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the printerSetupDto
	 */
	public DataAnalysisPrinterSetupDto getPrinterSetupDto() {
		return printerSetupDto;
	}

	/**
	 * @param printerSetupDto the printerSetupDto to set
	 */
	public void setPrinterSetupDto(DataAnalysisPrinterSetupDto printerSetupDto) {
		this.printerSetupDto = printerSetupDto;
	}

}
