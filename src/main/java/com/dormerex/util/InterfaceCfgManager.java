/*
 * Declares per-company lookups of interface settings: one method returns a whole configuration
 * object for a module and operation, and the other ten each return a single text default for an
 * interface name and side.
 */
package com.dormerex.util;

import com.dormerex.als.dtos.IntfCfgDto;

/**
 * Service interface of the interface configuration manager (served remotely through
 * "remote.invoker" by its stub InterfaceCfgManagerImpl).
 */
public interface InterfaceCfgManager {

	/**
	 * throwsException is a boxed Boolean, so a caller may pass null; the signature declares no
	 * checked exception, so any failure reaches the caller unchecked.
	 */
	public IntfCfgDto loadInterfaceConfiguration(Long companyId, String module, String operation, Boolean throwsException);

	public String getDefaultSidePattern(Long companyId, String interfaceName, String side);

	public String getDefaultBaseDir(Long companyId, String interfaceName, String side);

	public String getDefaultExportDir(Long companyId, String interfaceName, String side);

	public String getDefaultImportDir(Long companyId, String interfaceName, String side);

	public String getDefaultLogDir(Long companyId, String interfaceName, String side);

	public String getDefaultLogFileName(Long companyId, String interfaceName, String side);

	public String getDefaultErrorLogFileName(Long companyId, String interfaceName, String side);

	public String getDefaultWorkingDir(Long companyId, String interfaceName, String side);

	public String getDefaultSuccessDir(Long companyId, String interfaceName, String side);

	public String getDefaultFailDir(Long companyId, String interfaceName, String side);
}
