/*
 * Registers three ORM definition files with the data dictionary when the component starts, and
 * does nothing on shutdown. The DataDictManager must be injected through the setter before
 * initComponent runs.
 */
package com.talsalia.kff.ddsm.business.service;

import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;

/**
 * ddsm组件生命周期管理类
 */
public class DDSMLifecycleManagerImpl implements MKBComponentLifecycleManager {
    /**
     * Injected by setDataDictManager and used directly by initComponent, which fails at the first
     * registration if nothing was injected.
     */
    private DataDictManager dataDictManager;

    /**
     * 初始化
     */
    public void initComponent() {
        // 注册该组件的orm定义文件
        dataDictManager.registerConfigurationContext("conf/base/ddsm_business_base_orm.xml");
        dataDictManager.registerConfigurationContext("conf/base/ddsm_business_audit_orm.xml");
        dataDictManager.registerConfigurationContext("conf/base/ddsm_business_logic_orm.xml");
    }

    /**
     * 销毁
     */
    public void destoryComponent() {
    }

    /**
     * 设置DataDictManager
     *
     * @param dataDictManager DataDictManager组件初始化实例
     */
    public void setDataDictManager(DataDictManager dataDictManager) {
        this.dataDictManager = dataDictManager;
    }
}
