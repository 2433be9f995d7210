/*
 * Declares the printing contract that links a DataAnalysisPrinterSetupDto to a
 * DataAnalysisExporterPrinterJob, which carries print service and print request attribute sets,
 * and that hands out or takes in a DataAnalysisPrintingSession with its local-printing, cancelled
 * and in-process flags.
 */
package com.talsalia.framework.dataanalysis.exporter;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExporterPrinterJob;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisPrintingSession;

/**
 * Data Analysis Printing Job Manager Interface
 * Bildet die Schnittellen für Druckbefehle mit DataAnalysis ab.
 *
 */
public interface DataAnalysisPrintingJobManager {

	/**
	 * Only loading declares the checked exceptions, so implementations of the other three methods
	 * cannot throw them.
	 */
	public DataAnalysisExporterPrinterJob loadPrinterJob(DataAnalysisPrinterSetupDto printerDto, boolean userRelated) throws DataAnalysisAppException, DataAnalysisRuntimeException;

	public void savePrinterJob(DataAnalysisPrinterSetupDto printerDto, DataAnalysisExporterPrinterJob selectedPrinterJob);

	public DataAnalysisPrintingSession getPrintingSession();
	
	public void importPrintingSession(DataAnalysisPrintingSession printingSession);
}
