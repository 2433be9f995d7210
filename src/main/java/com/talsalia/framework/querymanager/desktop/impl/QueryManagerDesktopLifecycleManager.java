package com.talsalia.framework.querymanager.desktop.impl;

import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.kpf.KpfWidgetWModelProvider;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;

/**
 * QueryManagerDesktopLifecycleManager is responsible to init resources and etc.
 * 
 */
public class QueryManagerDesktopLifecycleManager implements MKBComponentLifecycleManager {

    private KpfStyleManager styleManager;

    private KpfWidgetWModelProvider widgetModelProvider;

    private KpfAssistantManager assistantManager;

    /**
     * Loads the desktop resource bundle from the classpath, so the i18n keys, colors and fonts
     * looked up by the desktop widgets depend on it.
     */
    public void initComponent() {
        assistantManager.loadResourceInClassPath("conf/querymanager/desktop/resource");
    }

    /**
     * Nothing is released on shutdown.
     */
    public void destoryComponent() {
    }

    /**
     * Setter for property styleManager.
     * 
     * @param styleManager the new value of property styleManager.
     */
    public void setStyleManager(KpfStyleManager styleManager) {
        this.styleManager = styleManager;
    }

    /**
     * Setter for property assistantManager.
     * 
     * @param assistantManager the new value of property assistantManager.
     */
    public void setAssistantManager(KpfAssistantManager assistantManager) {
        this.assistantManager = assistantManager;
    }

    /**
     * Setter for property widgetModelProvider.
     * 
     * @param widgetModelProvider the new value of property widgetModelProvider.
     */
    public void setWidgetModelProvider(KpfWidgetWModelProvider widgetModelProvider) {
        this.widgetModelProvider = widgetModelProvider;
    }

}
