/*
 * Plain string keys, filed under the package key PACKAGE_NAME; the inline notes mark which are
 * read as json and which as xlsx/xls. Each value is only text, so changing one changes the key any
 * reader matches on.
 */
package com.talsalia.regressiontest.framework.logger;

/**
 * 日志信息的Catalog信息的描述
 */
public interface LoggerComponentManifest {
	public static final String PACKAGE_NAME = "rt_framework_logger";//日志信息管理包的描述
	/**
	 * These logger keys are the same-named keys in RegressionTestComponentManifest with a logger
	 * prefix, e.g. excelloggermanager becomes loggerexcelloggermanager.
	 */
	public static final String EXCEL_LOGGER_MANAGER = "loggerexcelloggermanager";//精确到用例的日志信息的管理
	public static final String FAIL_EXCEL_LOGGER = "loggerfailexcellogger";//日志信息接口的类对象描述(xlsx/xls)
	public static final String EXCEL_FAIL_LOGGER_MANAGER = "loggerexcelfailloggermanager";//日志信息管理接口的类对象描述(xlsx/xls)
	public static final String EXCEL_VALIDATOR_LOGGER = "loggerexcelvalidatorlogger";//测试用例比较的日志信息类对象(xlsx/xls)
	public static final String CONMYSQL = "connectmysql";//数据库连接信息(json)
	public static final String PREEXHANDLE = "precaseexceptionhandle";//异常处理的类信息(json)
	public static final String READCASEEXHANDLE = "readcaseexhandle";//日志异常处理
	/**
	 * These three carry no format note, unlike the json and xlsx/xls keys above.
	 */
	public static final String LOADEXHANDLE = "loadexhandle";
	public static final String ACTIONEXHANDLE = "actionexhandle";
	public static final String VALIDATEHANDLE = "validatehandle";
}
