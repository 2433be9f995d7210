/*
 * Turns a filled report object into an Excel workbook through JRXlsExporter and either writes it
 * to a file or returns it as bytes, with each page on its own sheet. The array and batch methods
 * loop over the single-report methods in input order. A JRException is logged through the tracer
 * and rethrown wrapped in DataAnalysisRuntimeException.
 */
package com.talsalia.framework.dataanalysis.exporter.impl;

import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import dori.jasper.engine.JRException;
import dori.jasper.engine.JRExporterParameter;
import dori.jasper.engine.export.JRXlsExporter;
import dori.jasper.engine.export.JRXlsExporterParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.apache.commons.lang.ArrayUtils;

/**
 * Data Analysis Exporter Full-style Excel Implementation
 * Klasse erzeugt einen klassischen Excel-Report (.xls Format) mit sheet.
 *
 */
public class DataAnalysisExporterFullStyleExcelImpl implements DataAnalysisExporter {
	/**
	 * Must be set through setTracer before an export can fail, because the catch blocks log
	 * through it without a null check.
	 */
	private TraceProducer tracer;
	
	/* (non-Javadoc)
	 * @see com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter#export(com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto)
	 */
	public void export(DataAnalysisExportDto dto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		try {
			JRXlsExporter exporter = new JRXlsExporter();
			exporter.setParameter(JRExporterParameter.JASPER_PRINT, dto.getPrintObj());
	        // The target is the path from fileName; a null name makes the File constructor throw
	        // NullPointerException before anything is exported.
	        exporter.setParameter(JRExporterParameter.OUTPUT_FILE, new File(dto.getFileName()));
	        exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
	        exporter.exportReport();
		} catch (JRException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new DataAnalysisRuntimeException(e);
		}
	}

	public byte[] getExportArtefact(DataAnalysisExportDto dto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		try {
			JRXlsExporter exporter = new JRXlsExporter();
			exporter.setParameter(JRExporterParameter.JASPER_PRINT, dto.getPrintObj());
	        exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// The workbook goes to an in-memory stream instead of a file, so it is held whole in
			// memory until toByteArray copies it out.
			exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, bos);
			exporter.exportReport();
			return bos.toByteArray();
		} catch (JRException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new DataAnalysisRuntimeException(e);
		}
	}
	
	/**
	 * packetPrinting is not read: one workbook per DTO is added in input order, so three DTOs give
	 * length 3 and an empty input gives length 0. ArrayUtils.add copies into a new array of the
	 * same component type, which keeps the byte[][] cast valid.
	 */
	public byte[][] getExportArtefacts(DataAnalysisExportDto[] dtoArray,boolean packetPrinting) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		byte[][] artefactArray = new byte[0][];
		byte[] artefact;
		for(int i=0;i<dtoArray.length;i++) {
			artefact = getExportArtefact(dtoArray[i]);
			artefactArray = (byte[][]) ArrayUtils.add(artefactArray,artefact);
		}
		return artefactArray;
	}
	
	/* (non-Javadoc)
	 * @see com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter#batchExport(com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto[])
	 */
	public void batchExport(DataAnalysisExportDto[] dtoArray) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		// Stops at the first failing DTO; files already written for earlier DTOs stay on disk.
		for(int i=0;i<dtoArray.length;i++) {
			export(dtoArray[i]);
		}		
	}

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
