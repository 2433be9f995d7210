/*
 * A Swing tree node that also keeps its own array of KpfTreeNode children and a list of actions.
 * While fireModeChanged is set, adding or removing a child through this array notifies each
 * action. The array is separate from the DefaultMutableTreeNode children, whereas getParentNode
 * reads the Swing parent.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.metas.KpfTreeNode;
import com.talsalia.mkernel.kpf.metas.KpfTreeNodeAction;

import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.commons.lang.ArrayUtils;

public class KpfSwingTreeNodeImpl extends DefaultMutableTreeNode implements KpfTreeNode{

	private KpfTreeNode[] childrenNodes;
	private KpfTreeNodeAction[] actions;
	private boolean fireModeChanged;


	public void addChild(KpfTreeNode node) {
		// The array stays null until the first child is added, so getChildren returns null before
		// then; a child already present, judged by equals, is ignored.
		if (this.childrenNodes == null)
			this.childrenNodes = new KpfTreeNode[0];
		if (ArrayUtils.contains(this.childrenNodes, node))
			return;
		this.childrenNodes = (KpfTreeNode[])ArrayUtils.add(this.childrenNodes, node);

		if ((this.fireModeChanged) && (this.actions != null))
			for (int i = 0; i < this.actions.length; i++)
				this.actions[i].addChildNode(this, node);
	}

	public KpfTreeNode getParentNode()
	{
		return ((KpfTreeNode)getParent());
	}

	public void addTreeNodeAction(KpfTreeNodeAction action) {
		if (this.actions == null)
			this.actions = new KpfTreeNodeAction[0];
		if (ArrayUtils.contains(this.actions, action))
			return;
		this.actions = (KpfTreeNodeAction[])ArrayUtils.add(this.actions, action);
	}

	public void removeTreeNodeAction(KpfTreeNodeAction action){
		if (this.actions != null)
			this.actions = (KpfTreeNodeAction[]) ArrayUtils.removeElement(this.actions, action);
	}

	public void removeChild(KpfTreeNode node)
	{
		if (this.childrenNodes != null) {
			this.childrenNodes = (KpfTreeNode[])ArrayUtils.removeElement(this.childrenNodes, node);

			// Actions are told of the removal even when node was not in the array.
			if ((this.fireModeChanged) && (this.actions != null))
				for (int i = 0; i < this.actions.length; i++)
					this.actions[i].removeChildNode(this, node);
		}
	}

	public void clearChildren() {
		if (this.childrenNodes != null) {
			int childrenCount = this.childrenNodes.length;
			// Always removes index 0, because removeChild shrinks the array. The count is taken
			// before the loop, and each child's own children are cleared before the child is
			// removed.
			for (int i=0; i<childrenCount; i++)
			{
				if (!ArrayUtils.isEmpty(this.childrenNodes[0].getChildren()))
				{
					this.childrenNodes[0].clearChildren();
				}
				this.removeChild(this.childrenNodes[0]);
			}
		}
	}


	public KpfTreeNode[] getChildren() {
		return this.childrenNodes;
	}


	public boolean isFireModeChanged() {
		return this.fireModeChanged;
	}

	public void setFireModeChanged(boolean fireModeChanged) {
		this.fireModeChanged = fireModeChanged;
	}

	public void addChildByIndex(KpfSwingTreeNodeImpl node, int index) {
		if (this.childrenNodes == null)
			this.childrenNodes = new KpfTreeNode[0];
		if (ArrayUtils.contains(this.childrenNodes, node))
			return;
		// index must lie between 0 and the current child count, or ArrayUtils.add throws
		// IndexOutOfBoundsException.
		this.childrenNodes = (KpfTreeNode[])ArrayUtils.add(this.childrenNodes, index, node);

		if ((this.fireModeChanged) && (this.actions != null))
			for (int i = 0; i < this.actions.length; i++)
				this.actions[i].addChildNodeByIndex(this, node,
						index);
	}
}
