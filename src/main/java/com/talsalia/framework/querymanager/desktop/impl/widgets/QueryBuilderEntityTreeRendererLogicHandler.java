package com.talsalia.framework.querymanager.desktop.impl.widgets;

import com.talsalia.mkernel.datadict.metas.DataFieldMeta;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingContextManager;
import com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget;
import com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler;

import java.awt.Color;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.commons.lang.StringUtils;

/**
 * This class is used to tell the query panel to display detailed data dictionary information in the tree.
 */
public class QueryBuilderEntityTreeRendererLogicHandler implements KpfTreeRendererLogicHandler {

	/**
	 * Displays the corresponding information in the data dictionary in the tree.
	 * <li>Data dictionary entities display their table description
	 * <li>Data dictionary attributes display their description, or their name if the description is empty
	 * @see com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler
	 * #getTreeCellRendererDescription(com.talsalia.mkernel.kpf.impls.swing.KpfSwingTreeWidget, 
	 * java.lang.Object, boolean, boolean, boolean, int, boolean)
	 */
    public String getTreeCellRendererDescription(KpfSwingTreeWidget tree, Object value, boolean sel, boolean expanded,
                    boolean leaf, int row, boolean hasFocus) {
    		// The root holds an i18n key, entity nodes hold maps and field nodes hold field
    		// metadata; any other type fails the cast.
    		Object userObj = ((DefaultMutableTreeNode) value).getUserObject();
    		String desc = "";
    		if (userObj != null) {
    			if (userObj instanceof String) {
    				desc = KpfSwingContextManager.getAssistantManager().getI18nValue((String)userObj);
    			} else if (userObj instanceof Map) {
    				// Entity nodes show only "tabledesc", with no fallback to the table name.
    				desc = (String) ((Map) userObj).get("tabledesc");
    			} else {
    				desc = ((DataFieldMeta) userObj).getDescription();
    			}
    			// Only field nodes fall back to their name when the description is empty.
    			if (StringUtils.isEmpty(desc) && userObj instanceof DataFieldMeta)
    				desc = ((DataFieldMeta) userObj).getName();
    		}
            return desc;
    }

    public Color getTreeCellRendererForeColor(KpfSwingTreeWidget tree, Object value, boolean sel, boolean expanded,
                    boolean leaf, int row, boolean hasFocus) {
            Color foreColor = Color.blue;
            if (sel)
                    foreColor = Color.white;
            return foreColor;
    }

    /**
     * Sets the icon on the data dictionary tree.
     * @see com.talsalia.mkernel.kpf.impls.swing.KpfTreeRendererLogicHandler
     * #getCellRendererIcon(java.lang.Object)
     * @param value data value bound to this tree
     */
    public String getCellRendererIcon(Object value) {
    	Object userObj = ((DefaultMutableTreeNode) value).getUserObject();
    	String iconName;
    	// Only the String root gets the bean icon; entity and field nodes both get the field icon.
    	if (userObj instanceof String)
    		iconName ="dataanalysis/queryBean";
    	else
    		iconName ="dataanalysis/queryField";
    	return iconName;
    }
}
