/*
 * Gathers the string names of query manager components: the desktop container, controller, result
 * listener, criterion containers, query engine, result panel, deployment and data source managers,
 * and exporter adviser. It also holds the plain strings "queryName", "queryMeta" and
 * "categoryName".
 */
package com.talsalia.framework.querymanager;

public interface QueryManagerComponentManifest {
	public static final String QUERYMANAGER_DESKTOP_CONTAINER = "queryManagerDesktopContainer";

	public static final String QUERYMANAGER_DISPLAYRESULT_LISTENER = "queryManagerDisplayResultListener";

	public static final String QUERYMANAGER_DESKTOP_CONTROLLER = "queryManagerDesktopController";

	public static final String QUERYMANAGER_CRITERION_CONTAINER = "queryManagerCriterionContainer";

	/**
	 * Unlike its neighbours this value starts with "pop", so a search by the "queryManager" prefix
	 * misses it.
	 */
	public static final String QUERYMANAGER_CRITERION_POP_CONTAINER = "popQueryManagerCriterionContainer";

	public static final String QUERYMANAGER_QUERYENGINE = "queryManagerEngine";

	public static final String QUERYBUILDER_RESULTPANEL = "queryBuilderResultPanel";

	public static final String QUERY_DEPLOYMENT_MANAGER = "queryDeploymentManager";

	public static final String QUERY_DATASOURCE_MANAGER = "queryDataSourceManager";

	public static final String QUERY_NAME = "queryName";

	public static final String QUERY_META = "queryMeta";

	public static final String QUERY_CATEGORY_NAME = "categoryName";

	public static final String DATA_ANALYSIS_DESKTOP_EXPORTER_ADVISER = "dataAnalysisDesktopExporterAdviser";

}
