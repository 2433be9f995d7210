package com.talsalia.mkernel.kpf.impls.swing;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

/**
 * Drop target listener that accepts drags with the given action and hands the transferred object
 * (the data of the first flavor the transferable offers) to a KpfSwingDropPerformer.
 */
public class KpfSwingDragSupport extends DropTargetAdapter {

	private KpfSwingDropPerformer dropPerformer;

	/** DnDConstants action accepted, e.g. ACTION_COPY. */
	private int action;

	/**
	 * action is a DnDConstants bit mask; a drag or drop is accepted when the source offers any of
	 * its bits.
	 */
	public KpfSwingDragSupport(KpfSwingDropPerformer dropPerformer, int action) {
		this.dropPerformer = dropPerformer;
		this.action = action;
	}

	public void dragEnter(DropTargetDragEvent event) {
		acceptOrReject(event);
	}

	public void dragOver(DropTargetDragEvent event) {
		acceptOrReject(event);
	}

	public void dropActionChanged(DropTargetDragEvent event) {
		acceptOrReject(event);
	}

	/**
	 * Called on enter, over and action change, so the cursor follows the user switching modifier
	 * keys during the drag.
	 */
	private void acceptOrReject(DropTargetDragEvent event) {
		if ((event.getSourceActions() & action) != 0) {
			event.acceptDrag(action);
		} else {
			event.rejectDrag();
		}
	}

	public void drop(DropTargetDropEvent event) {
		// Checked again here, because a drop may arrive without the drag ever having been
		// accepted.
		if ((event.getSourceActions() & action) == 0) {
			event.rejectDrop();
			return;
		}
		event.acceptDrop(action);
		boolean success = false;
		try {
			Transferable transferable = event.getTransferable();
			DataFlavor[] flavors = transferable.getTransferDataFlavors();
			if (flavors != null && flavors.length > 0) {
				Object data = transferable.getTransferData(flavors[0]);
				dropPerformer.dropPerform(event, data);
				success = true;
			}
		} catch (Exception e) {
			// the drop is reported as failed below
		} finally {
			// Must follow acceptDrop on every path. Any exception, including one from the
			// performer, or a transferable with no flavors reports failure.
			event.dropComplete(success);
		}
	}
}
