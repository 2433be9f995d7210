package com.dormerex.util;

/**
 * Service interface of the absolute server configuration manager (served remotely through
 * "remote.invoker" by its stub AbsoluteServerCfgManagerImpl).
 */
public interface AbsoluteServerCfgManager {

	/**
	 * An ALSAppException of the service goes back as bytes and is rethrown by the stub.
	 */
	public String getConfiguredImportDir(Long companyId, String direction, String importDir, String localServer) throws com.dormerex.als.exceptions.ALSAppException;
}
