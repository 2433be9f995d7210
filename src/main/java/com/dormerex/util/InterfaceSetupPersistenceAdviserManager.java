package com.dormerex.util;

import com.dormerex.als.dtos.IntfCfgDto;

/**
 * Service interface of the interface setup persistence adviser (served remotely through
 * "remote.invoker" by its stub InterfaceSetupPersistenceAdviserManagerImpl).
 */
public interface InterfaceSetupPersistenceAdviserManager {

	/**
	 * Hooks named to run before an interface configuration is inserted or updated.
	 */
	public void beforeInsertIntfCfg(IntfCfgDto oldIntfCfgDto);

	public void beforeUpdateIntfCfg(IntfCfgDto intfCfg);
}
