/*
 * Gives a tree cell renderer its text, foreground color and icon path for each cell. The text is
 * an i18n lookup that uses the node's user object as the key. Selected cells get a white
 * foreground and other cells get null. The icon path is taken from a registry keyed by the value's
 * string form; if that has no entry, the path is built from the image path.
 */
package com.talsalia.framework.dataanalysis.desktop.designer;

import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.commons.lang.StringUtils;

/**
 * Tree渲染处理逻辑
 * 
 */
public class KpfSwingWidgetTreeRendererLogicHandler implements
		KpfTreeRendererLogicHandler {

	/**
	 * Maps a widget name to an explicit icon path; entries here take priority over the path built
	 * from imagePath.
	 */
	private Map iconRegistry = new HashMap();
	
	private String imagePath;

	/**
	 * Creates a new KpfSwingWidgetTreeRendererLogicHandler object.
	 */
	public KpfSwingWidgetTreeRendererLogicHandler() {
		super();
	}
	
	public void registerIcon(String widgetName,String path){
		iconRegistry.put(widgetName,path);
	}

	public String getTreeCellRendererDescription(KpfSwingTreeWidget tree,
			Object value, boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		// The value must be a DefaultMutableTreeNode whose user object is a String, otherwise the
		// casts throw ClassCastException.
		return KpfSwingContextManager.getAssistantManager().getI18nValue((String) ((DefaultMutableTreeNode) value).getUserObject());
	}

	public Color getTreeCellRendererForeColor(KpfSwingTreeWidget tree,
			Object value, boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		if (sel) {
			return Color.white;
		}
		else
			return null;
	}

	/**
	 * Returns the registered icon path, or the value prefixed with the image path.
	 */
	public String getCellRendererIcon(Object value) {
		String iconPath = (String)iconRegistry.get(value.toString());
		// For example, an unregistered value "Label" with imagePath "images" gives "images/Label";
		// with a null or empty imagePath it gives "Label".
		if(iconPath==null){
			if(StringUtils.isEmpty(imagePath)){
				iconPath = value.toString();
			} else {
				iconPath = imagePath+"/"+value.toString();
			}
		}
		return iconPath;
	}
	
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
