/*
 * Renders filled JasperPrint reports to PDF, either into a file named by the DTO or into byte
 * arrays. In packet mode the pages of all reports are appended to the first report and exported as
 * one document; otherwise each DTO gives its own PDF. A JRException is logged through the tracer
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
import dori.jasper.engine.JasperExportManager;
import dori.jasper.engine.JasperPrint;

import java.io.ByteArrayOutputStream;

import org.apache.commons.lang.ArrayUtils;

/**
 * Data Analysis Exporter PDF Implementation
 * Klasse erzeugt einen PDF-Report.
 */
public class DataAnalysisExporterPDFImpl implements DataAnalysisExporter {
	/**
	 * Set through setTracer before use; the catch blocks call it without a null check.
	 */
	private TraceProducer tracer;
	
	/* (non-Javadoc)
	 * @see com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter#export(com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto)
	 */
	public void export(DataAnalysisExportDto dto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		try {
			JasperExportManager.exportReportToPdfFile((JasperPrint) dto.getPrintObj(), dto.getFileName());
		} catch (JRException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new DataAnalysisRuntimeException(e);
		}
	}

	public byte[] getExportArtefact(DataAnalysisExportDto dto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// The whole PDF is built in memory and then copied out by toByteArray.
			JasperExportManager.exportReportToPdfStream((JasperPrint) dto.getPrintObj(), bos);
			return bos.toByteArray();
		} catch (JRException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new DataAnalysisRuntimeException(e);
		}
	}
	
	public byte[][] getExportArtefacts(DataAnalysisExportDto[] dtoArray,boolean packetPrinting) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		byte[][] artefactArray = new byte[0][];
		ByteArrayOutputStream bos;
		JasperPrint linePrintObj;
		JasperPrint distinctPrintObj;
		try {
			if(packetPrinting) {
				bos = new ByteArrayOutputStream();
				//distinctPrintObj stellt den Anfang, die Pages der weiteren Print-Objekte werden angehaengt
				distinctPrintObj = (JasperPrint) dtoArray[0].getPrintObj();
				// Marks where the first report's own pages end. Example: with 2 pages and further
				// reports of 3 and 1 pages, the list grows to 6 and the finally block clears
				// positions 2 to 5.
				int basePageCount = distinctPrintObj.getPages().size();
				try {
                if(dtoArray.length>1) {
                    for(int i=1;i<dtoArray.length;i++) {
                        linePrintObj = (JasperPrint) dtoArray[i].getPrintObj();
                        // This changes the first report's page list in place; the other reports
                        // keep their pages.
                        distinctPrintObj.getPages().addAll(linePrintObj.getPages());
                    }
                }
				
				JasperExportManager.exportReportToPdfStream(distinctPrintObj, bos);
				} finally {
					// the appended pages are removed again so the first report keeps its own pages
					distinctPrintObj.getPages().subList(basePageCount, distinctPrintObj.getPages().size()).clear();
				}
				// Packet mode yields an array with exactly one element.
				artefactArray = (byte[][]) ArrayUtils.add(artefactArray,bos.toByteArray());
			} else {
				//ein Artefakt je uebergebenem DTO
                for(int i=0;i<dtoArray.length;i++) {
                    // One PDF per DTO in input order; an empty input yields an empty array.
                    artefactArray = (byte[][]) ArrayUtils.add(artefactArray,getExportArtefact(dtoArray[i]));
                }
			}
		} catch (JRException e) {
			tracer.logError(ObjectUtilities.printExceptionStack(e));
			throw new DataAnalysisRuntimeException(e);
		}
		return artefactArray;
	}	

	public void batchExport(DataAnalysisExportDto[] dtoArray) throws DataAnalysisAppException, DataAnalysisRuntimeException {
		for(int i=0;i<dtoArray.length;i++) {
			export(dtoArray[i]);
		}		
	}	

	public void setTracer(TraceProducer tracer) {
		this.tracer = tracer;
	}
}
