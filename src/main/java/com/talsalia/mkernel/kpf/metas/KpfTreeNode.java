/*
 * Contract for a node in a mutable tree: parent access, adding, removing, clearing and listing
 * children, registering tree node actions, and a readable and settable fireModeChanged flag.
 */
package com.talsalia.mkernel.kpf.metas;

public interface KpfTreeNode{
    public KpfTreeNode getParentNode();
    public void addChild(KpfTreeNode childNode);
    public void removeChild(KpfTreeNode childNode);
    public void clearChildren();
    public KpfTreeNode[] getChildren();
    public void addTreeNodeAction(KpfTreeNodeAction action);
    public void removeTreeNodeAction(KpfTreeNodeAction action);
    public boolean isFireModeChanged();
    public void setFireModeChanged(boolean fireModeChanged);
}
