package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisBDMMNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataFieldMeta;
import com.talsalia.mkernel.datadict.DataDictManager;
import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.utilities.StringUtilities;

import org.apache.commons.lang.StringUtils;

/**
 * Tree renderer logic for query nodes and fields
 * 
 */
public class DataAnalysisDesignerQueryTreeRendererLogicHandler extends DataAnalysisDesignerDataNodeTreeRendererLogicHandler {
	private DataDictManager dataDictManager;

	/**
	 * Use this method to display some internal objects in people-readable format.
	 * 
	 * @param value
	 *            of the node element
	 * 
	 * @return people-readable representation of internal product object
	 */
	@Override
	protected Object getSpecialShowValue(Object value) {
		// Objects of other types show as an empty string, not as their toString.
		Object showValue = "";

		if (value instanceof DataAnalysisBDMMNode) {
			String name = ((DataAnalysisBDMMNode) value).getName();
			
			if (StringUtils.isEmpty(name)) {
				// A node without a name is shown by its root table, e.g. a translated "rootTable"
				// label, a colon and the translated table name.
				showValue = KpfSwingContextManager.getAssistantManager().getI18nValue("rootTable") + ":" + KpfSwingContextManager.getAssistantManager().getI18nValue(((DataAnalysisBDMMNode) value).getRootTable());
			} else {
				showValue = KpfSwingContextManager.getAssistantManager().getI18nValue(((DataAnalysisBDMMNode) value).getName());
			}
		} else if (value instanceof DataAnalysisDataFieldMeta) {
			// The description is used as given; the alias or field name is only looked up through
			// i18n when it is empty.
			showValue = ((DataAnalysisDataFieldMeta) value).getDescription();

			if (StringUtilities.isEmpty(showValue)) {
				// The cast holds only where DataAnalysisDataFieldMeta is a BDMDataFieldMeta; the
				// alias is preferred over the field name.
				if (StringUtils.isEmpty(((BDMDataFieldMeta) value).getAlias())) {
					showValue = KpfSwingContextManager.getAssistantManager().getI18nValue(((BDMDataFieldMeta) value).getFieldName());
				} else {
					showValue = KpfSwingContextManager.getAssistantManager().getI18nValue(((BDMDataFieldMeta) value).getAlias());
				}
			}
		} else if (value instanceof DataFieldMeta) {
			showValue = ((DataFieldMeta) value).getDescription();

			if (StringUtilities.isEmpty(showValue)) {
				showValue = KpfSwingContextManager.getAssistantManager().getI18nValue(((DataFieldMeta) value).getName());
			}
		}

		return showValue;
	}
	
	/**
	 * Returns the icon key for query nodes and query fields.
	 * 
	 * @param _value
	 *            of the node element
	 * 
	 * @return icon key, or null for other objects
	 */
	@Override
	protected String getSpecialIcon(Object _value) {
		String iconPath = null;

		if (_value instanceof DataAnalysisBDMMNode) {
			iconPath = "queryPackage";
		} else if (_value instanceof BDMDataFieldMeta) {
			iconPath = "queryField";
		}

		return iconPath;
	}

	public void setDataDictManager(DataDictManager dataDictManager) {
		this.dataDictManager = dataDictManager;
	}
	
}
