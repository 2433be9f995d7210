/*
 * Supplies the tree labels and icon keys for designer nodes whose user object is a widget binding,
 * extending the shared designer tree renderer logic. The base class calls getSpecialShowValue and
 * getSpecialIcon for every non-String node. The label is taken from the bound print element
 * according to the widget name: literal text for labels, a description or expression text for
 * fields, and the expression text for images.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisFieldDesignerElement;
import com.talsalia.framework.dataanalysis.desktop.designer.widgets.DataAnalysisWidgetBindImpl;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;

import dori.jasper.engine.JRExpression;
import dori.jasper.engine.JRPrintElement;
import dori.jasper.engine.JRPrintText;
import dori.jasper.engine.base.JRBaseImage;
import dori.jasper.engine.base.JRBaseTextField;

import org.apache.commons.lang.StringUtils;

public class DataAnalysisClipboardTreeRendererLogicHandler extends
		DataAnalysisDesignerDataNodeTreeRendererLogicHandler {
	
	private DataDictManager dataDictManager;

	/**
	 * Any widget name other than the six handled here leaves the result null. The casts assume the
	 * print element and its parent match the widget kind.
	 */
	@Override
	protected Object getSpecialShowValue(Object value) {
		Object result = null;

		if (value instanceof DataAnalysisWidgetBindImpl) {
			DataAnalysisWidgetBindImpl iwb = (DataAnalysisWidgetBindImpl) value;
			JRPrintElement printElement = iwb.getPrintElement();
			String widgetName = iwb.getProperties().getWidgetName();
			if ("label".equals(widgetName)) {
				result = ((JRPrintText) printElement).getText();
			} else if ("field".equals(widgetName)
					|| "dateField".equals(widgetName)
					|| "numericField".equals(widgetName)) {
				// For fields, the expression lives on the parent report element, not on the print
				// element itself.
				JRBaseTextField jrElement = (JRBaseTextField) printElement
						.getParentElement();
				DataAnalysisFieldDesignerElement fieldWidget = (DataAnalysisFieldDesignerElement) iwb
						.getWidget();
				String description = fieldWidget.getDescription();
				// A non-empty designer description wins and returns at once, skipping the
				// expression lookup.
				if (!StringUtils.isEmpty(description)) {
					return description;
				} else {
					// a single-chunk expression is shown by its i18n text, otherwise by its name
					JRExpression jrExpression = jrElement.getExpression();
					if (jrExpression.getChunks().length == 1) {
						result = KpfSwingContextManager.getAssistantManager()
								.getI18nValue(
										jrExpression.getChunks()[0].getText());
					} else {
						result = jrExpression.getName();
					}
				}
			} else if ("backgroundImg".equals(widgetName)
					|| "logoImg".equals(widgetName)) {
				// Images use only the first expression chunk, so an expression with no chunks
				// would fail on the array access.
				JRBaseImage element = (JRBaseImage) printElement
						.getParentElement();
				JRExpression expression = element.getExpression();
				result = KpfSwingContextManager.getAssistantManager()
						.getI18nValue(expression.getChunks()[0].getText());
			}
		} else {
			// Non-binding values are shown as they are. The base class casts the result to String.
			result = value;
		}
		return result;
	}

	/**
	 * The widget name doubles as the icon key. The base class prefixes it with the image path when
	 * one is set.
	 */
	@Override
	protected String getSpecialIcon(Object value) {
		if (value instanceof DataAnalysisWidgetBindImpl) {
			return ((DataAnalysisWidgetBindImpl) value).getProperties()
					.getWidgetName();
		} else {
			return null;
		}
	}
}
