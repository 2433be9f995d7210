/*
 * Starts the Swing layer in order. It sets the locale through the style manager, loads the default
 * style file, registers the assistant manager globally and then loads the resource folder. Both
 * setters must be called before initComponent. destoryComponent does nothing.
 */
package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.kpf.KpfAssistantManager;
import com.talsalia.mkernel.kpf.KpfStyleManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;

public class KpfSwingComponentLifecycleManager implements MKBComponentLifecycleManager{

	private KpfStyleManager styleManager;
	private KpfAssistantManager assistantManager;
	
	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.mkb.MKBComponentLifecycleManager#initComponent()
	 */
	public void initComponent() {
		// init must come first, because loadStyle picks font blocks by the locale that init sets.
		styleManager.init();
		styleManager.loadStyle("conf/kpf/KpfDefault_Style.xml",false);
		
		// The manager is made globally reachable before its resources are loaded.
		KpfSwingContextManager.setAssistantManager(assistantManager);
		assistantManager.loadResourceInClassPath("conf/kpf/resource");
	}

	/* (non-Javadoc)
	 * @see com.talsalia.mkernel.mkb.MKBComponentLifecycleManager#destoryComponent()
	 */
	public void destoryComponent() {
		

	}

	/**
	 * @param assistantManager the assistantManager to set
	 */
	public void setAssistantManager(KpfAssistantManager assistantManager) {
		this.assistantManager = assistantManager;
	}

	public void setStyleManager(KpfStyleManager styleManager) {
		this.styleManager = styleManager;
	}

}
