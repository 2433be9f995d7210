/*
 * Loads an Icon from a resource path string.
 */
package com.talsalia.mkernel.kpf;

import javax.swing.Icon;

public interface KpfImageManager {
	Icon loadIcon(String resourcePath);
}
