/*
 * Supplies the label, selected-text color and icon for the nodes of the query explorer tree.
 */
package com.talsalia.framework.querymanager.desktop.impl.widgets;

import com.talsalia.framework.querymanager.dtos.QueryConfigurationMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.awt.Color;

import javax.swing.tree.DefaultMutableTreeNode;

public class QueryManagerExplorerTreeRendererLogic implements KpfTreeRendererLogicHandler
{
	@Override
	public String getTreeCellRendererDescription(KpfSwingTreeWidget tree, 
			Object value, boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) 
	{
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		return this.getShowValue(node.getUserObject());
	}
	
	/**
	 * Shows the query description when it is non-empty and otherwise the query name, both passed
	 * through the assistant manager's i18n lookup. User objects that are not query configurations
	 * get an empty label.
	 */
	private String getShowValue(Object value)
	{
		String showValue = "";
		if(value instanceof QueryConfigurationMeta)
		{
			if(StringUtilities.isEmpty(((QueryConfigurationMeta)value).getQueryDesc()))
			{
				showValue = KpfSwingContextManager.getAssistantManager()
						.getI18nValue(((QueryConfigurationMeta)value).getQueryName());
			}
			else
			{
				showValue = KpfSwingContextManager.getAssistantManager()
						.getI18nValue(((QueryConfigurationMeta)value).getQueryDesc());
			}
		}
		return showValue;
	}

	@Override
	public Color getTreeCellRendererForeColor(KpfSwingTreeWidget tree,
			Object value, boolean sel, boolean expanded, boolean leaf, int row,
			boolean hasFocus) 
	{
		// Selected rows get white text; other rows get null.
		if(sel)
		{
			return Color.white;
		}
		return null;
	}

	@Override
	public String getCellRendererIcon(Object value) 
	{
		// Every node, the root included, gets the same icon key.
		return "querymanager/query_small";
	}
}
