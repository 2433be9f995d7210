/*
 * Declares operations on DAOBaseMeta objects: registering mapping configuration paths, loading a
 * meta by query URI, cloning, appending one meta to another, adding parameter names and handling
 * IN-content parameter values.
 */
package com.talsalia.mkernel.dao.utilities;

import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;

public interface DAOMetaManager {
	
	public abstract void registerMappingConfigurationPath(String uri, String rootPath);
	
	public abstract  DAOBaseMeta loadMeta(String queryUri)
          throws DAORuntimeException;
	
	public abstract  void append(DAOBaseMeta baseMeta,
            DAOBaseMeta appendedMeta);
	
	public abstract void addParamName(DAOBaseMeta clone, String shortName, boolean withShardingGroup);
	
	public abstract  void handleInContent(DAOBaseMeta baseMeta, String paramName,
            Object[] realValue, int paramIndex);

	public abstract DAOBaseMeta cloneMeta(DAOBaseMeta metaMeta);
}
