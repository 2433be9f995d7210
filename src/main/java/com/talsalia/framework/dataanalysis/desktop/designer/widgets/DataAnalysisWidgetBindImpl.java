/*
 * Binds a designer element to its widget properties. setWidget casts to
 * DataAnalysisBaseDesignerElement, so any other widget type throws ClassCastException.
 * getPrintElement forwards to that element and needs setWidget to have been called first. Calls
 * that set enabled or visible do nothing, and both getters return false.
 */
package com.talsalia.framework.dataanalysis.desktop.designer.widgets;

import com.talsalia.mkernel.kpf.KpfBaseWidget;
import com.talsalia.mkernel.kpf.metas.KpfWidgetProperties;
import com.talsalia.mkernel.kpf.mvc.KpfWidgetBind;

import dori.jasper.engine.JRPrintElement;

public class DataAnalysisWidgetBindImpl implements KpfWidgetBind {

	private DataAnalysisBaseDesignerElement widget;

	protected KpfWidgetProperties properties;

	public void setWidget(KpfBaseWidget widget) {
		this.widget = (DataAnalysisBaseDesignerElement) widget;
	}

	public KpfBaseWidget getWidget() {
		return widget;
	}

	public void setEnabled(boolean enabled) {
	}

	public boolean isEnabled() {
		return false;
	}

	public void setVisible(boolean visible) {
	}

	public boolean isVisible() {
		return false;
	}

	public KpfWidgetProperties getProperties() {
		return properties;
	}

	public void setProperties(KpfWidgetProperties properties) {
		this.properties = properties;
	}

	public void restoreWidget() {

	}
	
	public JRPrintElement getPrintElement() {
		// Before setWidget has been called, widget is null and this call throws a
		// NullPointerException.
		return widget.getPrintElement();
	}
}
