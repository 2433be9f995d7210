/*
 * Opens the configured toolbar path as a classpath resource through the context class loader. If
 * the path is not found, it returns null, and the caller owns closing the stream.
 */
package com.talsalia.mkernel.kpf.impls;

import com.talsalia.mkernel.kpf.KpfToolBarConfigurationLoader;

import java.io.InputStream;

public class KpfToolBarConfigurationLoaderDefaultImpl implements KpfToolBarConfigurationLoader{
	private String toolBarConfiguration;
	
	
	public InputStream loadToolBarConfiguaration(){
		return Thread.currentThread().getContextClassLoader().getResourceAsStream(toolBarConfiguration);
	}
	
	
	public void setToolBarConfiguration(String toolBarConfiguration) {
		this.toolBarConfiguration = toolBarConfiguration;
	}

}
