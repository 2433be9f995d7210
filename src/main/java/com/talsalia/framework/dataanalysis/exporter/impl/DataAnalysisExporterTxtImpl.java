/*
 * Writes a report print object as plain text, either to the file named in the DTO or into a byte
 * array. The setup's font size is applied only when a printer setup is present and both its cpi
 * and lpi differ from -1.0. Each JRException is logged through the tracer and rethrown as
 * DataAnalysisRuntimeException, so tracer must be set first.
 */
package com.talsalia.framework.dataanalysis.exporter.impl;

import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto;
import com.talsalia.mkernel.trace.TraceProducer;

import dori.jasper.engine.JRException;
import dori.jasper.engine.JRExporterParameter;
import dori.jasper.engine.export.JRTextExporter;

import java.io.File;

/**
 * Text exporter
 * 
 */
public class DataAnalysisExporterTxtImpl implements DataAnalysisExporter {

	private TraceProducer tracer;
	
	public DataAnalysisExporterTxtImpl() {

	}

	/**
	 * 输出到文件
	 */
	@Override
	public void export(DataAnalysisExportDto exportDto) throws DataAnalysisAppException, DataAnalysisRuntimeException {

		JRTextExporter exporter = new JRTextExporter();
		try {
			// for char fill
			if(exportDto.getPrinterSetupDto()!=null){
				// If either value is -1.0, setFontSize is not called; both must be set, e.g. cpi
				// 10 and lpi 6.
				if(exportDto.getPrinterSetupDto().getCpi()!=-1.0 && exportDto.getPrinterSetupDto().getLpi()!=-1.0){
					exporter.setFontSize(exportDto.getPrinterSetupDto().getCpi(), exportDto.getPrinterSetupDto().getLpi());
				}
			}
			exporter.setParameter(JRExporterParameter.JASPER_PRINT, exportDto.getPrintObj());
			exporter.setParameter(JRExporterParameter.OUTPUT_FILE, new File(exportDto.getFileName()));
			exporter.exportReport();
		} catch (JRException e) {
			tracer.logError(e);
			throw new DataAnalysisRuntimeException(e);
		}
	}

	@Override
	public byte[] getExportArtefact(DataAnalysisExportDto exportDto) throws DataAnalysisAppException,
			DataAnalysisRuntimeException {
		JRTextExporter exporter = new JRTextExporter();
		try {
			// As in export, the font size is only applied when a printer setup is given.
			if(exportDto.getPrinterSetupDto()!=null && exportDto.getPrinterSetupDto().getCpi()!=-1.0 && exportDto.getPrinterSetupDto().getLpi()!=-1.0){
				exporter.setFontSize(exportDto.getPrinterSetupDto().getCpi(), exportDto.getPrinterSetupDto().getLpi());
			}
			exporter.setParameter(JRExporterParameter.JASPER_PRINT, exportDto.getPrintObj());
			exporter.setParameter(JRExporterParameter.OUTPUT_FILE, new File(exportDto.getFileName()));
			// The bytes come from exportStringBuffer, built in memory, even though an output file
			// is set as in export.
			return exporter.exportStringBuffer();
		} catch (JRException e) {
			tracer.logError(e);
			throw new DataAnalysisRuntimeException(e);
		}
	}

	@Override
	public byte[][] getExportArtefacts(DataAnalysisExportDto[] exportDtoArray, boolean packetPrint) throws DataAnalysisAppException,
			DataAnalysisRuntimeException {
		// Always an empty array, whatever DTOs are passed.
		return new byte[0][];
	}

	@Override
	public void batchExport(DataAnalysisExportDto[] exportDtos) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		// Exports in array order. The first failure stops the loop, so the later files are not
		// written.
		for(int i=0; i < exportDtos.length; i++){
			this.export(exportDtos[i]);
		}
	}
	
	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
