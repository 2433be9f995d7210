package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfWidgetActionListener;

import java.awt.Dimension;

/**
 * <p>This dataGrid accessory button is an embeddable widget into the DataGrid.</p>
 * <p>Every DataGridAccessoryButton automatically invokes {@link com.talsalia.mkernel.kpf.impls.swing.KpfSwingWidgetUtilities#attachWidgetActionListener}
 * and runs its action asynchronously.</p>
 * 
 */
public class KpfSwingDataGridAccessoryButton extends KpfSwingButton {
	
	/**
	 * Fixed height in pixels so the button fits a grid row; width still comes from the button's
	 * own preferred size.
	 */
	private static final int BUTTON_HEIGHT = 20;
	/**
	 * <p>This constructor creates the Button Object.</p>
	 * 
	 * @param _listener KpfWidgetActionListener the action listener of this button.
	 * @param _actionId String the actionId.
	 */
	public KpfSwingDataGridAccessoryButton(KpfWidgetActionListener _listener, String _actionId) {
		super();
		this.actionId = _actionId;
		this.listener = _listener;
		// The listener is attached during construction, so every instance is wired without further
		// calls.
		KpfSwingWidgetUtilities.attachWidgetActionListener(this, this.listener);
		// Actions of this button always run asynchronously.
		this.isAsynchronous = true;
	}

	
	/**
	 * Returns the preferred size of this component
	 * 
	 * @return a Dimension with width and height
	 */
	public Dimension getPreferredSize() {
		Dimension preferredSize = super.getPreferredSize();
		return new Dimension(preferredSize.width,BUTTON_HEIGHT);	
	}
	
}
