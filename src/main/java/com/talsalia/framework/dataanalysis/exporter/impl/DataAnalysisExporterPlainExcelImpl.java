/*
 * Turns a filled report object into a plain Excel workbook through JRPlainXlsExporter, writing it
 * either to a file or to a byte array, with one sheet per page. The array and batch methods reuse
 * the single-report methods for each DTO in input order. A JRException is logged through the
 * tracer and rethrown inside DataAnalysisRuntimeException.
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
import dori.jasper.engine.export.JRPlainXlsExporter;
import dori.jasper.engine.export.JRXlsExporterParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.apache.commons.lang.ArrayUtils;

/**
 * Data Analysis Exporter Plain Excel Implementation
 * Klasse erzeugt einen einfachen Excel-Report (.xls Format).
 *
 */
public class DataAnalysisExporterPlainExcelImpl  implements DataAnalysisExporter {
    /**
     * No null check guards its use in the catch blocks, so setTracer must run before an export can
     * fail.
     */
    private TraceProducer tracer;

    /* (non-Javadoc)
     * @see com.talsalia.framework.dataanalysis.exporter.DataAnalysisExporter#export(com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto)
     */
    public void export(DataAnalysisExportDto dto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
        try {
            JRPlainXlsExporter exporter = new JRPlainXlsExporter();
            exporter.setParameter(JRExporterParameter.JASPER_PRINT, dto.getPrintObj());

            // The target is the path from fileName; a null name makes the File constructor throw
            // NullPointerException before any export.
            exporter.setParameter(JRExporterParameter.OUTPUT_FILE, new File(dto.getFileName()));
            // With this flag set to TRUE each report page is written to a separate sheet.
            exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
            exporter.exportReport();
        } catch (JRException e) {
            tracer.logError(ObjectUtilities.printExceptionStack(e));
            throw new DataAnalysisRuntimeException(e);
        }
    }

    public byte[] getExportArtefact(DataAnalysisExportDto dto) throws DataAnalysisAppException, DataAnalysisRuntimeException {
        try {
            JRPlainXlsExporter exporter = new JRPlainXlsExporter();
            exporter.setParameter(JRExporterParameter.JASPER_PRINT, dto.getPrintObj());

            exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Setting OUTPUT_STREAM instead of OUTPUT_FILE keeps the workbook in memory, returned
            // as one byte array.
            exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, bos);
            exporter.exportReport();
            return bos.toByteArray();
        } catch (JRException e) {
            tracer.logError(ObjectUtilities.printExceptionStack(e));
            throw new DataAnalysisRuntimeException(e);
        }
    }

    /**
     * packetPrinting is ignored, so a packet request still gives one workbook per DTO; two DTOs
     * give two byte arrays and an empty array gives none. Each ArrayUtils.add call builds a new
     * array one element longer, keeping byte[][] as its runtime type so the cast holds.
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
        // A failure stops the loop, leaving the files of earlier DTOs written.
        for(int i=0;i<dtoArray.length;i++) {
            export(dtoArray[i]);
        }
    }

    public void setTracer(TraceProducer tracer) {
        this.tracer = tracer;
    }
}
