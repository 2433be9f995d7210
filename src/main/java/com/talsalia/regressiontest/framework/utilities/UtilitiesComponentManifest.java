/*
 * String keys filed under PACKAGE_NAME, with inline notes marking json or xlsx/xls sources.
 * FULLCOMPAREUTIL differs from COMPAREUTIL only by its full prefix.
 */
package com.talsalia.regressiontest.framework.utilities;

/**
 * 配置信息的定义（用例信息的描述，用例的参数定义）
 * json
 */
public interface UtilitiesComponentManifest
{
	public static final String PACKAGE_NAME = "rt_utilities";
	public static final String DEFAULT_MODEL_TESTCASE = "defaultmodeltestcase";//用例的描述信息(json)
	public static final String COMPAREUTIL = "compareutil";//比较的参数信息(json)
	public static final String FULLCOMPAREUTIL = "fullcompareutil";//全量比较信息(json)
	public static final String EXCELCOMPARETYPEMANAGER = "excelcomparetypemanager";//比较的管理信息(xlsx/xls)
}
