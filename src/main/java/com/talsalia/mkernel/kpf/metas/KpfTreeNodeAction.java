/*
 * Operations that take a parent and child node: add a child, add it at an index, or remove it.
 */
package com.talsalia.mkernel.kpf.metas;

public interface KpfTreeNodeAction {
    public void addChildNode(KpfTreeNode parent,KpfTreeNode child);
    public void removeChildNode(KpfTreeNode parent,KpfTreeNode child);
    public void addChildNodeByIndex(KpfTreeNode parent, KpfTreeNode child,
            int index);
}
