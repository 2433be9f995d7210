/*
 * Declares how print and template objects are produced from an engine, a data source, layout bytes
 * and template paths. The results are typed as Object, so callers must know the concrete types the
 * implementation returns.
 */
package com.talsalia.framework.dataanalysis.base;

import com.talsalia.framework.dataanalysis.base.dtos.DataAnalysisPrinterSetupDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

public interface DataAnalysisCompileManager {
	Object getPrintObj(Object engine,DataAnalysisDataSource dataSource,String path,String templatePath)
							throws DataAnalysisRuntimeException, DataAnalysisAppException;
	/**
	 * Builds a template from raw layout bytes plus a printer setup, while refreshTemplateObject
	 * rebuilds one from content bytes and a type string.
	 */
	Object getPrintingTemplateObj(byte[] layoutArtefact,String templatePath, DataAnalysisPrinterSetupDto setupDto)
							throws DataAnalysisRuntimeException, DataAnalysisAppException;
	Object refreshTemplateObject(byte[] content, String type, DataAnalysisPrinterSetupDto setupDto)
							throws DataAnalysisRuntimeException, DataAnalysisAppException;
	void reset();
}
