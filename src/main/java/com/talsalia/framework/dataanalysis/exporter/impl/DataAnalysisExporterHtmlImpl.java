/*
 * Writes a filled JasperPrint report as an HTML file through JasperExportManager, and loops over
 * the array for batch export. The artefact methods produce no bytes: the single one returns null
 * and the array one returns an empty array whatever the input.
 */
package com.talsalia.framework.dataanalysis.exporter.impl;

import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import dori.jasper.engine.JRException;
import dori.jasper.engine.JasperExportManager;
import dori.jasper.engine.JasperPrint;

/**
 * Data Analysis Exporter HTML Implementation
 * Klasse erzeugt einen HTML-Report.
 * Artefakte werden nicht erzeugt, nur der Export in eine Datei.
 *
 */
public class DataAnalysisExporterHtmlImpl implements DataAnalysisExporter {
	/**
	 * Used only in the catch block of export, so it must be set before an export can fail.
	 */
	private TraceProducer tracer;
	
	/* (non-Javadoc)
	 * @see com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter#export(com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto)
	 */
	public void export(DataAnalysisExportDto dto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		try {
			// The print object is cast to JasperPrint, so any other type throws
			// ClassCastException, which is not caught here.
			JasperExportManager.exportReportToHtmlFile((JasperPrint) dto.getPrintObj(), dto.getFileName());
		} catch (JRException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new DataAnalysisRuntimeException(e);
		}
	}

	public byte[] getExportArtefact(DataAnalysisExportDto dto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		return null;
	}
	
	public byte[][] getExportArtefacts(DataAnalysisExportDto[] dtoArray,boolean packetPrinting) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		return new byte[0][];
	}
	
	
	/* (non-Javadoc)
	 * @see com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter#batchExport(com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto[])
	 */
	public void batchExport(DataAnalysisExportDto[] dtoArray) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		// Exports in input order and stops at the first JRException, leaving the files of earlier
		// DTOs in place.
		for(int i=0;i<dtoArray.length;i++) {
			export(dtoArray[i]);
		}		
	}
	
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
