/*
 * Receives a widget event as source, action id and parameters.
 */
package com.talsalia.mkernel.kpf;

public interface KpfWidgetActionListener {
	public void fireEvent(Object source, String actionId, Object parameters);
}
