/*
 * A property editor context that exposes two string properties of a data field meta, adviser and
 * parameters, to a generic property editor. getPropertyNames lists both properties, and getEditor
 * gives each one a text box. getPropertyValue and setPropertyValue read and write the matching
 * field of the meta passed to setDataFieldMeta, so that meta must be set before any value is
 * written. Every property is editable, is not localized, passes validation and is typed as String.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;
import com.talsalia.mkernel.kpf.KpfBaseDataWidget;
import com.talsalia.mkernel.kpf.KpfPropertyEditorContext;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingStringTextBox;

public class DataAnalysisDesignerQueryFieldEditorContext implements KpfPropertyEditorContext{
	public static final String ADVISER = "adviser";
	public static final String PARAMETERS = "parameters";
	private BDMDataFieldMeta dataFieldMeta;
	@Override
	public boolean isEditable(String propertyName) {
		return true;
	}

	@Override
	public boolean isI18nRenderered(String propertyName) {
		return false;
	}

	@Override
	public KpfBaseDataWidget getEditor(String propertyName) {
		KpfBaseDataWidget baseDataWidget = null;
		// Each of the two properties gets a text box built with the argument 1000, and any other
		// property name yields null.
		if (ADVISER.equals(propertyName)) {
			baseDataWidget = new KpfSwingStringTextBox(1000);
		} else if (PARAMETERS.equals(propertyName)) {
			baseDataWidget = new KpfSwingStringTextBox(1000);
		}
		return baseDataWidget;
	}

	@Override
	public String[] getPropertyDescriptions() {
		return null;
	}

	@Override
	public boolean checkValidationOfPropertyValue(String propertyName) {
		return true;
	}

	@Override
	public String[] getPluginEditors() {
		return null;
	}

	@Override
	public String[] getPropertyNames() {
		return new String[] { ADVISER, PARAMETERS };
	}

	@Override
	public Object getPropertyValue(String propertyName) {
		Object propertyValue = null;
		// Until a meta is set, every property reads as null.
		if (dataFieldMeta != null) {
			if (ADVISER.equals(propertyName)) {
				propertyValue = dataFieldMeta.getAdviser();
			} else if (PARAMETERS.equals(propertyName)) {
				propertyValue = dataFieldMeta.getParameters();
			}
		}
		return propertyValue;
	}

	@Override
	public Class getPropertyClass(String propertyName) {
		return String.class;
	}

	@Override
	public void setPropertyValue(String propertyName, Object propertyValue) {
		if (ADVISER.equals(propertyName)) {
			// The cast relies on the value being a String, as getPropertyClass declares, and
			// property names other than these two are ignored.
			dataFieldMeta.setAdviser((String) propertyValue);
		} else if (PARAMETERS.equals(propertyName)) {
			dataFieldMeta.setParameters((String) propertyValue);
		}
	}

	@Override
	public Object getDefaultPropertyValue(String propertyName) {
		return null;
	}

	/**
	 * Sets the meta whose adviser and parameters fields this context reads and writes.
	 */
	public void setDataFieldMeta(BDMDataFieldMeta dataFieldMeta) {
		this.dataFieldMeta = dataFieldMeta;
	}

}
