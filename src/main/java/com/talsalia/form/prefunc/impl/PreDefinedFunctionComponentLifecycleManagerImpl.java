/*
 * On start, registers the prefunc DAO mapping file under the ORACLE key with the injected metadata
 * manager; shutdown does nothing.
 */
package com.talsalia.form.prefunc.impl;

import com.talsalia.mkernel.dao.utilities.DAOMetaManager;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;

public class PreDefinedFunctionComponentLifecycleManagerImpl implements MKBComponentLifecycleManager {

    private DAOMetaManager daoMetaManager;

    public void initComponent() {
        daoMetaManager.registerMappingConfigurationPath("conf/prefunc/PreDefinedFunction_DAOConfiguration.xml", "ORACLE");
    }

    public void destoryComponent() {
        //do Nothing
    }

    /**
     * Must be set before initComponent runs, or that call throws NullPointerException.
     */
    public void setDaoMetaManager(DAOMetaManager daoMetaManager) {
        this.daoMetaManager = daoMetaManager;
    }
}
