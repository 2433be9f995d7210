/*
 * Callback for a grid click described by source and column.
 */
package com.talsalia.mkernel.kpf;

public interface KpfDataGridEventHandler {
	void mouseClicked(KpfDataGridEventSource gridEventSource);
}
