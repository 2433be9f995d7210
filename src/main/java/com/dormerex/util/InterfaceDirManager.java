package com.dormerex.util;

import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;

import java.util.Map;

/**
 * Service interface of the interface directory manager (served remotely through
 * "remote.invoker" by its stub InterfaceDirManagerImpl).
 */
public interface InterfaceDirManager {

	/**
	 * Two ways to resolve directory text: from a record's primary key and a variable map, or from
	 * module, operation and configuration names.
	 */
	public String replaceConstVariableWithinDir(String dir, PrimaryKeyMeta pkm, Map var);

	public String replaceConstVariableWithinDir(String dirName, String moduleName, String operation, String confName);
}
