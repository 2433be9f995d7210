/*
 * Declares callbacks that a printer setup drives around printing and export. It covers work before
 * printing, generating a new id, two work-after variants, running a named action and receiving
 * exceptions. The first postAction receives all print objects together. The second receives a
 * single print object with its returned objects.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

import java.util.Map;

public interface DataAnalysisDesktopExporterAdviser {

    void preAction(DataAnalysisPrinterSetupDto printerSetupDto, Map parameterMap) throws DataAnalysisRuntimeException, DataAnalysisAppException;

    String createNewId(DataAnalysisPrinterSetupDto printerSetupDto) throws DataAnalysisRuntimeException, DataAnalysisAppException;

    void postAction(DataAnalysisPrinterSetupDto printerSetupDto, Object[] printObjs, Map parameterMap) throws DataAnalysisRuntimeException, DataAnalysisAppException;

    void postAction(DataAnalysisPrinterSetupDto printerSetupDto, Object printObj, Object[] returnObjs, Map parameterMap) throws DataAnalysisRuntimeException, DataAnalysisAppException;

    /**
     * Unlike the other callbacks, this one declares no throws clause, so implementations must
     * handle any checked exception internally.
     */
    void performAction(String actionName, DataAnalysisPrinterSetupDto printerSetupDto, Object[] printObjs, Map parameterMap);

    /**
     * Takes a plain Exception, so it can be handed both framework exception types as well as
     * others.
     */
    void handleException(Exception e);
}
