/*
 * Renders each node of a KpfSwingTreeWidget as a JLabel and lets a KpfTreeRendererLogicHandler
 * override the text, foreground colour and icon for each node, while the DefaultTreeCellRenderer
 * base supplies everything else. The node being painted is kept in _value so that the icon
 * getters, which take no arguments, can ask the handler for that node's icon id. With no handler,
 * every icon getter falls back to the base class icons.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * 这是一个用于树表示的默认渲染器类。不过，您可以实现自己的渲染器类，
 * 以便于显示树的节点。<br>
 */

public class KpfSwingTreeRenderer extends DefaultTreeCellRenderer {

	// 树结点渲染逻辑接口
	protected KpfTreeRendererLogicHandler rendererLogic;
	protected Object _value;

	/**
	 * 构造函数
	 * 
	 * @param filter
	 *            树结点渲染逻辑接口
	 */
	public KpfSwingTreeRenderer(KpfTreeRendererLogicHandler filter) {
		super();
		rendererLogic = filter;
		// Together with getTextSelectionColor, this keeps text black whether or not the row is
		// selected, unless the handler returns a colour.
		setTextNonSelectionColor(Color.BLACK);
	}

	/**
	 * 重载方法 获取节点组件
	 * 
	 * @param tree
	 *            树型组件
	 * @param value
	 *            结点对象
	 * @param sel
	 *            是否被选中
	 * @param expanded
	 *            是否展开
	 * @param leaf
	 *            是否叶子
	 * @param row
	 *            行
	 * @param hasFocus
	 *            是否获得焦点
	 * @return 结点组件
	 */
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {

		// Must come before the super call, because the base implementation calls getLeafIcon,
		// getOpenIcon or getClosedIcon, and these read _value to pick the icon for this node.
		_value = value;

		JLabel component = (JLabel) super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row,
				hasFocus);

		if (rendererLogic != null) {
			// The cast means this renderer only works on a KpfSwingTreeWidget. Non-null text from
			// the handler replaces the text the super call set.
			String description = rendererLogic.getTreeCellRendererDescription((KpfSwingTreeWidget) tree, value, sel,
					expanded, leaf, row, hasFocus);
			if (description != null) {
				component.setText(description);
				component.validate();
			}

			Color foreColor = rendererLogic.getTreeCellRendererForeColor((KpfSwingTreeWidget) tree, value, sel,
					expanded, leaf, row, hasFocus);
			if (foreColor != null) {
				component.setForeground(foreColor);
			}
		}

		return component;
	}

	/**
	 * 获取边框选择的颜色
	 * 
	 * @return 颜色
	 */
	public Color getBorderSelectionColor() {
		return new Color(255, 249, 210);
	}

	/**
	 * 获取展开状态下的图标
	 * 
	 * @return 图标
	 */
	public Icon getOpenIcon() {
		if (rendererLogic == null) {
			return super.getOpenIcon();
		}
		// The icon is looked up on every call, by the id the handler gives for the node held in
		// _value.
		return KpfSwingContextManager.getAssistantManager().loadIcon(rendererLogic.getCellRendererIcon(_value));
	}

	/**
	 * 获取文本被选择状态的颜色
	 * 
	 * @return 颜色
	 */
	public Color getTextSelectionColor() {
		return Color.BLACK;
	}

	/**
	 * 获取关闭状态下的图标
	 * 
	 * @return 图标
	 */
	public Icon getClosedIcon() {
		if (rendererLogic == null) {
			return super.getClosedIcon();
		}
		return KpfSwingContextManager.getAssistantManager().loadIcon(rendererLogic.getCellRendererIcon(_value));
	}

	/**
	 * 获取叶子状态下的图标
	 * 
	 * @return 图标
	 */
	public Icon getLeafIcon() {
		if (rendererLogic == null) {
			return super.getLeafIcon();
		}
		return KpfSwingContextManager.getAssistantManager().loadIcon(rendererLogic.getCellRendererIcon(_value));
	}

	public KpfTreeRendererLogicHandler getRendererLogic() {
		return rendererLogic;
	}

}
