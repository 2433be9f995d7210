/*
 * Callback contract for handling a drop event with its dropped data.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.dnd.DropTargetDropEvent;

public interface KpfSwingDropPerformer
{
	public void dropPerform(DropTargetDropEvent e,Object data);
}
