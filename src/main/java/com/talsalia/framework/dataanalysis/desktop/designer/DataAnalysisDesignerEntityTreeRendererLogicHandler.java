/*
 * Supplies label text, foreground colour and icon name for tree nodes whose user objects are
 * either String keys or DataFieldMeta fields.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler;

import java.awt.Color;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.commons.lang.StringUtils;

public class DataAnalysisDesignerEntityTreeRendererLogicHandler implements
		KpfTreeRendererLogicHandler {
	/**
	 * A String is looked up as an i18n key, and a field gives its description. The value must be a
	 * DefaultMutableTreeNode, and a user object of any other type throws ClassCastException.
	 */
	public String getTreeCellRendererDescription(KpfSwingTreeWidget tree,
			Object value, boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		String desc = null;
		Object userObj = ((DefaultMutableTreeNode) value).getUserObject();
		if (userObj instanceof String) {
			desc = KpfSwingContextManager.getAssistantManager().getI18nValue(
					(String) userObj);
		} else {
			desc = ((DataFieldMeta) userObj).getDescription();
		}
		// If the description is empty, falls back to the field name, or to the key itself for a
		// String node.
		if (StringUtils.isEmpty(desc)) {
			desc = userObj instanceof String ? (String) userObj
					: ((DataFieldMeta) userObj).getName();
		}
		return desc;
	}

	/**
	 * Blue text normally and white when the row is selected, whatever the node holds.
	 */
	public Color getTreeCellRendererForeColor(KpfSwingTreeWidget tree,
			Object value, boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		Color foreColor = Color.blue;
		if (sel) {
			foreColor = Color.white;
		}
		return foreColor;
	}

	/**
	 * A String node gets the query bean icon, and any other user object gets the query field icon.
	 */
	public String getCellRendererIcon(Object value) {
		String iconName = null;
		Object userObj = ((DefaultMutableTreeNode) value).getUserObject();
		if (userObj instanceof String) {
			iconName = "dataanalysis/queryBean";
		} else {
			iconName = "dataanalysis/queryField";
		}
		return iconName;
	}
}
