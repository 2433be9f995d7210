/*
 * Shared tree-cell logic for the designer's data trees. It turns each node's user object into a
 * display label, a foreground colour and an icon key. String user objects are handled here: they
 * are localized for the label and mapped to fixed icon names. Any other object is left to the
 * subclass through getSpecialShowValue and getSpecialIcon. An optional image path is prefixed to
 * every icon key.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler;

import java.awt.Color;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.commons.lang.StringUtils;

public abstract class DataAnalysisDesignerDataNodeTreeRendererLogicHandler implements
		KpfTreeRendererLogicHandler {

	private String imagePath;

	/**
	 * The value must be a DefaultMutableTreeNode. The label comes from its user object.
	 */
	public String getTreeCellRendererDescription(KpfSwingTreeWidget tree,
			Object value, boolean sel, boolean expanded, boolean leaf,
			int row, boolean hasFocus) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
		return getShowValue(node.getUserObject());
	}

	private String getShowValue(Object value) {
		Object showValue;
		if (value instanceof String) {
			showValue = KpfSwingContextManager.getAssistantManager()
					.getI18nValue((String) value);
		} else {
			showValue = getSpecialShowValue(value);
		}
		// A subclass must return a String (or null) from getSpecialShowValue, or this cast throws
		// ClassCastException.
		return (String) showValue;
	}

	protected abstract Object getSpecialShowValue(Object value);

	public Color getTreeCellRendererForeColor(KpfSwingTreeWidget tree,
			Object value, boolean sel, boolean expanded, boolean leaf,
			int row, boolean hasFocus) {
		// Selected rows use white text. Otherwise null is returned and no colour is given.
		if (sel) {
			return Color.white;
		} else {
			return null;
		}
	}

	public String getCellRendererIcon(Object value) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
		Object userObject = node.getUserObject();
		
		String iconPath = null;
		if(userObject instanceof String){
			// Five known repository and band names are their own icon keys. Any other string, such
			// as a query name, falls back to "queryBean".
			if("queryRepo".equals(userObject)
					|| "parameterBand".equals(userObject)
					|| "detailBand".equals(userObject)
					|| "imageRepo".equals(userObject)
					|| "clipboard".equals(userObject)){
				iconPath = (String) userObject;
			} else {
				iconPath = "queryBean";
			}
		} else {
			iconPath = getSpecialIcon(userObject);
		}
		// For example, imagePath "icons" with user object "clipboard" gives "icons/clipboard". A
		// null or empty path leaves the key bare.
		if (!StringUtils.isEmpty(imagePath)) {
			iconPath = imagePath+"/"+iconPath;
		}
		return iconPath;
	}

	protected abstract String getSpecialIcon(Object value);

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
