/*
 * Constants holding the printservice package name and the string names by which the
 * access-control, audit-delegate and data-manager components are referred to.
 */
package com.talsalia.framework.printservice;

public interface PrintServiceComponentManifest
{
	/**
	 * 基设施基础包名
	 */
	public static final String PACKAGE_NAME = "printservice";

	/**
	 * FIPrintService访问控制类
	 */
	public static final String PRINTSERVICE_AAS = "printServiceAAS";
	
	/**
	 * 系统组件AuditDeletate类
	 */
	public static final String PRINTSERVICE_AUDIT_DELEGATE = "printServiceAuditDelegate";
	
	/**
	 * 系统组件PrintServiceDataManager类
	 */
	public static final String PRINTSERVICE_DATAMANAGER = "printServiceDataManager";
}
