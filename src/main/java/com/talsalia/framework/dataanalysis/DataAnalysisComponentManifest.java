/*
 * Holds string names for the data analysis package and its components: deployment, desktop and
 * base managers, exporter adviser, printing queue, data source assistant, compile manager and data
 * engine. Interface fields are implicitly public static final, so the modifiers written on them
 * change nothing, and the values can be used as compile-time constants.
 */
package com.talsalia.framework.dataanalysis;

public interface DataAnalysisComponentManifest {
	
	public final static String PACKAGE_NAME = "dataanalysis";

	public static final String DEPLOYMENT_MANAGER = "dataAnalysisDeploymentManager";
	
	public final static String DATA_ANALYSIS_DESKTOPMANAGER = "dataAnalysisDesktopManager";
	
	public final static String DATA_ANALYSIS_BASE_MANAGER ="dataAnalysisBaseManager";

	public final static String DATA_ANALYSIS_DESKTOP_EXPORTER_ADVISER = "dataAnalysisDesktopExporterAdviser";

	public final static String DATA_ANALYSIS_PRINTING_QUEUE ="dataAnalysisPrintingQueue";
	
	public final static String DATA_ANALYSIS_DATASOURCE_ASSISTANT_MANAGER = "dataAnalysisDataSourceAssistantManager";

	public static final String DATA_ANALYSIS_COMPILE_MANAGER = "dataAnalysisCompileManager";
	
	public static final String DATA_ANALYSIS_DATA_ENGINE = "dataAnalysisDataEngine";
}
