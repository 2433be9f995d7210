/*
 * Lifecycle hook that, on initialisation, registers the printservice base, audit and logic ORM
 * configuration files with the injected DataDictManager; teardown does nothing.
 */
package com.talsalia.framework.printservice;

import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;

public class PrintServiceLifecycleManagerImpl implements
        MKBComponentLifecycleManager {
    private DataDictManager dataDictManager;
    
    /**
     * setDataDictManager must be called first, or dataDictManager is null and the first register
     * call throws.
     */
    public void initComponent()
    {
        //基本配置
        dataDictManager.registerConfigurationContext( "conf/base/printservice_base_orm.xml" );
        dataDictManager.registerConfigurationContext( "conf/base/printservice_audit_orm.xml" );
        dataDictManager.registerConfigurationContext( "conf/base/printservice_logic_orm.xml" );
    }
    
    public void destoryComponent()
    {
    }
    
    public void setDataDictManager( DataDictManager dataDictManager )
    {
        this.dataDictManager = dataDictManager;
    }
}
