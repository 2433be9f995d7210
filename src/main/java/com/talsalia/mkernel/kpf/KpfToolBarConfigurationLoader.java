package com.talsalia.mkernel.kpf;

import java.io.InputStream;

/**
 * Source of the toolbar configuration; the caller closes the stream.
 */
public interface KpfToolBarConfigurationLoader {
	
	/** Opens the toolbar configuration as a stream. */
	InputStream loadToolBarConfiguaration();
}
