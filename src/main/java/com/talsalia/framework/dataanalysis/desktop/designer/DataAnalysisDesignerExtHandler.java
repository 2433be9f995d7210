/*
 * Lets the designer pass on the print element currently being edited.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import dori.jasper.engine.JRPrintElement;

public interface DataAnalysisDesignerExtHandler {
	void setEditingPrintElementCtx(JRPrintElement printElement);
}
