/*
 * Declares the desktop operations for previewing, printing, running named export actions, writing
 * a print object to a file and preparing an export descriptor from a printer setup. Every method
 * declares both framework exception types.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;
import com.talsalia.framework.dataanalysis.exporter.dtos.DataAnalysisExportDto;

import java.util.Map;

public interface DataAnalysisDesktopManager {

    void appendPreview(String fileName, Map parameterMap, DataAnalysisPrinterSetupDto printerSetupDto) throws DataAnalysisRuntimeException, DataAnalysisAppException;

    void print(DataAnalysisPrinterSetupDto printerSetupDto, Map parameterMap, boolean adviser) throws DataAnalysisRuntimeException, DataAnalysisAppException;

    /**
     * Takes the same action name, setup and parameter map as the adviser's performAction, lacking
     * only the print objects.
     */
    void performExportAction(String actionName, DataAnalysisPrinterSetupDto printerSetupDto, Map parameterMap) throws DataAnalysisRuntimeException, DataAnalysisAppException;

    /**
     * The print object is untyped, so implementations decide which object kinds they can write.
     */
    void exportPrintObjToFile(String fileName, Object printObj) throws DataAnalysisRuntimeException, DataAnalysisAppException;

    /**
     * The export descriptor is passed in for initialisation rather than returned.
     */
    void initExporterDto(DataAnalysisExportDto exportDto, DataAnalysisPrinterSetupDto printerSetupDto, boolean preview) throws DataAnalysisRuntimeException, DataAnalysisAppException;
}
