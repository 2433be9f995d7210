/*
 * Shared font access for text elements. setFont ignores null or empty names and setFontSize
 * ignores sizes of zero or below, and both edit the font returned by the print text.
 */
package com.talsalia.framework.dataanalysis.desktop.designer.widgets;

import dori.jasper.engine.JRFont;
import dori.jasper.engine.JRPrintText;
import dori.jasper.engine.JRTextElement;

import org.apache.commons.lang.StringUtils;

public abstract class DataAnalysisTextBaseDesignerElement extends
		DataAnalysisBaseDesignerElement {

	public JRFont getFont() {
		return ((JRPrintText) printElement).getFont();
	}

	/**
	 * This reads the font from the parent text element, which may be a different object from the
	 * one getFont returns.
	 */
	public JRFont getParentFont() {
		return ((JRTextElement) printElement.getParentElement()).getFont();
	}

	public void setFont(String fontName) {
		if (!StringUtils.isEmpty(fontName)) {
			getFont().setFontName(fontName);
		}
	}

	public void setFontSize(int fontSize) {
		if (fontSize > 0) {
			getFont().setSize(fontSize);
		}
	}
}
