package com.talsalia.framework.dataanalysis.exporter.impl;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisPrintingJobManager;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExporterPrinterJob;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisPrintingSession;

import java.util.HashMap;
import java.util.Map;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.attribute.standard.PrinterName;

import org.apache.commons.lang.StringUtils;

/**
 * 打印任务管理: 为报表找出打印任务(打印机及其属性), 交给打印输出器(DataAnalysisExporterPrinterImpl)
 * 排入打印队列。
 * <p>
 * A form's printer job is, in this order: the job saved for the form (savePrinterJob) when the
 * print is user related (local printing), else a job on the printer the printer setup names, with
 * an empty request set that the printer exporter fills (copies, collation). Without a printer
 * named the job has no printer, so the printer exporter lets the user choose one in its dialog.
 * One printing session is held at a time (DataAnalysisDesktopManagerDefaultImpl.print).
 */
public class DataAnalysisPrintingJobManagerDefaultImpl implements DataAnalysisPrintingJobManager {

	/** the jobs saved per form id */
	private Map<String, DataAnalysisExporterPrinterJob> savedJobs = new HashMap<String, DataAnalysisExporterPrinterJob>();

	/**
	 * One session at a time; importPrintingSession replaces the previous one.
	 */
	private DataAnalysisPrintingSession printingSession;

	public synchronized DataAnalysisExporterPrinterJob loadPrinterJob(DataAnalysisPrinterSetupDto printerDto,
			boolean userRelated) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		DataAnalysisExporterPrinterJob printerJob = null;
		// Saved jobs are used only for user related prints; otherwise the printer setup decides.
		if (userRelated) {
			printerJob = this.savedJobs.get(printerDto.getId());
		}
		// No saved job for this form id, or the print is not user related: a job is built from the
		// printer setup.
		if (printerJob == null) {
			printerJob = new DataAnalysisExporterPrinterJob();
			PrintServiceAttributeSet serviceAttSet = new HashPrintServiceAttributeSet();
			// Without a printer name the service set stays empty and no request set is made, which
			// leaves the choice of printer to the exporter's dialog.
			if (!StringUtils.isEmpty(printerDto.getPrinter())) {
				serviceAttSet.add(new PrinterName(printerDto.getPrinter(), null));
				// A fresh, empty request set; the printer exporter fills in copies and collation.
				printerJob.setPrintRequestAttSet(new HashPrintRequestAttributeSet());
			}
			printerJob.setPrintServiceAttSet(serviceAttSet);
		}
		return printerJob;
	}

	public synchronized void savePrinterJob(DataAnalysisPrinterSetupDto printerDto,
			DataAnalysisExporterPrinterJob selectedPrinterJob) {
		// Replaces any job saved before for the same form id; saved jobs are held only in this
		// object's map.
		this.savedJobs.put(printerDto.getId(), selectedPrinterJob);
	}

	public DataAnalysisPrintingSession getPrintingSession() {
		return this.printingSession;
	}

	public void importPrintingSession(DataAnalysisPrintingSession printingSession) {
		this.printingSession = printingSession;
	}
}
