/*
 * Answers visibility, enabled state and always-visible status per tool id.
 */
package com.talsalia.mkernel.kpf;

public interface KpfToolBarFilter {
	
	public boolean isVisible( String toolId);
	
	public boolean isEnabled( String toolId);
	
	public boolean isAlwaysVisible( String toolId);
}
