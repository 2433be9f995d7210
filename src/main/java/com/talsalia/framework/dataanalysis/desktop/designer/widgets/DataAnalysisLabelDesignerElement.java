/*
 * A static text label: createPrintElement wraps a JRBaseStaticText with a new font in a template
 * print text and links the static text as its parent. The caption is read and written directly as
 * the print text's text.
 */
package com.talsalia.framework.dataanalysis.desktop.designer.widgets;

import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JRPrintText;
import dori.jasper.engine.base.JRBaseFont;
import dori.jasper.engine.base.JRBaseStaticText;
import dori.jasper.engine.fill.JRTemplatePrintText;
import dori.jasper.engine.fill.JRTemplateText;

public class DataAnalysisLabelDesignerElement extends
		DataAnalysisTextBaseDesignerElement {

	public String getCaption() {
		// The cast holds because createPrintElement stores a JRTemplatePrintText here.
		return ((JRPrintText) printElement).getText();
	}

	public void setCaption(String caption) {
		((JRPrintText) printElement).setText(caption);
	}

	public JRPrintElement createPrintElement() {
		JRBaseStaticText staticText = new JRBaseStaticText();
		JRBaseFont font = new JRBaseFont();
		JRTemplateText templateText = new JRTemplateText(staticText,
				font);
		printElement = new JRTemplatePrintText(templateText);
		printElement.setParent(staticText);
		return printElement;
	}
}
