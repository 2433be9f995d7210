/*
 * Declares how print objects are built from a printer setup and a raw Map of SQL destinations.
 * clonePrinterSetupDto copies a setup and, unlike the builder method, declares no checked
 * exceptions.
 */
package com.talsalia.framework.dataanalysis.base;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

import java.util.Map;

public interface DataAnalysisBaseManager {
	Object[] getPrintingObjs(DataAnalysisPrinterSetupDto dto,Map sqlDestinations)
		throws DataAnalysisRuntimeException, DataAnalysisAppException;
	
	DataAnalysisPrinterSetupDto clonePrinterSetupDto(DataAnalysisPrinterSetupDto dto);

	
}
