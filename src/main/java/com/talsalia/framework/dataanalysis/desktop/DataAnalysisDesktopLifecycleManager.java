/*
 * Initialises the desktop module when the component lifecycle starts. It loads the resource
 * directory through the assistant manager, then the style sheet, then the widget model definition
 * read from the context class loader. All three managers must be injected through the setters
 * before initComponent runs, or it fails with a NullPointerException. Destroying the component
 * releases nothing.
 */
package com.talsalia.framework.dataanalysis.desktop;

import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.kpf.KpfWidgetWModelProvider;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;

public class DataAnalysisDesktopLifecycleManager implements MKBComponentLifecycleManager {
    private KpfStyleManager styleManager;

    private KpfAssistantManager assistantManager;

    private KpfWidgetWModelProvider widgetModelProvider;

    public void initComponent() {
        assistantManager.loadResourceInClassPath("conf/dataanalysis/desktop/resource");
        styleManager.loadStyle("conf/dataanalysis/desktop/DataAnalysisDesktop_Style.xml", false);
        // getResourceAsStream returns null when the XML is not on the classpath, and that null is
        // passed on to registerWidgetModel unchecked.
        widgetModelProvider.registerWidgetModel(Thread.currentThread().getContextClassLoader().getResourceAsStream("conf/dataanalysis/desktop/DataAnalysisDesktop_WidgetDataProvider.xml"));
    }

    public void destoryComponent() {

    }

    public void setStyleManager(KpfStyleManager styleManager) {
        this.styleManager = styleManager;
    }

    public void setAssistantManager(KpfAssistantManager assistantManager) {
        this.assistantManager = assistantManager;
    }

    public void setWidgetModelProvider(KpfWidgetWModelProvider widgetModelProvider) {
        this.widgetModelProvider = widgetModelProvider;
    }
}
