package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.Color;

/**
 * The callbacks are made from KpfSwingTreeRenderer while it paints each node, so they should
 * return quickly and must not change the tree.
 */
public interface KpfTreeRendererLogicHandler {
	
	/**
	 * 获取描述
	 * @param value
	 * @param leaf
	 * @return 显示的描述文本，为 null 时不修改
	 */
	public String getTreeCellRendererDescription(KpfSwingTreeWidget tree,
			 Object value,
			  boolean sel,
			 boolean expanded,
			  boolean leaf,
			  int row,
			  boolean hasFocus) ;
	/**
	 * 获取显示的颜色
	 * @param tree
	 * @param value
	 * @param sel
	 * @param expanded
	 * @param leaf
	 * @param row
	 * @param hasFocus
	 * @return 前景色，为 null 时不修改
	 */
	public Color getTreeCellRendererForeColor(KpfSwingTreeWidget tree,
			 Object value,
			  boolean sel,
			 boolean expanded,
			  boolean leaf,
			  int row,
			  boolean hasFocus) ;
	
	/**
	 * 根据节点的类型，来判断要显示的图片
	 * @param value 节点值
	 * @return 显示的图片的ID
	 */
	public String getCellRendererIcon(Object value);

}
