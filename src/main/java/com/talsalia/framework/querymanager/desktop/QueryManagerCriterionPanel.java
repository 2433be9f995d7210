/*
 * Contract for one criterion editor, letting callers move keyboard focus to its from-value input.
 */
package com.talsalia.framework.querymanager.desktop;

public interface QueryManagerCriterionPanel {
	public void requestFromValueFocus();
}
