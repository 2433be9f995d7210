package com.dormerex.als.gui.base;

import com.dormerex.als.meta.PrimaryKey;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.scopemvc.core.Control;
import org.scopemvc.core.Controller;
import org.scopemvc.model.beans.MapBasedModel;
import org.scopemvc.view.swing.SButton;

/**
 * The controller of a plug-in: it holds the plug-in's model and view, shows the view when it is
 * started (as a tab of the main window, or in its own window when it is a popup or its view asks
 * for a dialog) and handles the controls that the view and the model issue by handing them to
 * {@link #doCommand(String, Map)}; Close ends the plug-in.
 */
public abstract class PlugInController implements Controller {

	/** The controller that opened this one, if any. */
	protected PlugInController caller;

	/** Code of the plug-in in the plug-in list, when it was opened by its code. */
	protected String modulecode;

	private String parameters;

	private Controller parent;

	private final List children = new ArrayList();

	private MapBasedModel model;

	private PlugInView view;

	private boolean popup;

	private boolean modal;

	private JDialog dialog;

	/**
	 * Handles a command of the view or the model.
	 *
	 * @param cmdID the control id
	 * @param mapArgs the control's arguments, or null
	 */
	protected abstract void doCommand(String cmdID, Map mapArgs);

	/**
	 * Saves the plug-in's data.
	 *
	 * @return whether the data was saved
	 */
	protected abstract boolean doSave();

	/**
	 * Loads the record of the key into the model.
	 */
	protected abstract void loadData(PrimaryKey pk, boolean blnLockflag);

	/**
	 * Prepares the plug-in when it starts, before its view is shown.
	 */
	protected void doInit() {
	}

	// ------------------------------------------------------------------ model and view

	public MapBasedModel getModel() {
		return model;
	}

	/**
	 * Binds the model to this controller and shows it in the view.
	 */
	public void setModel(MapBasedModel model) {
		// A model is unbound from this controller only when a different one replaces it, so
		// setting the same model again keeps it bound.
		if (this.model != null && this.model != model) {
			this.model.boundController(null);
		}
		this.model = model;
		if (model != null) {
			model.boundController(this);
		}
		if (view != null) {
			view.setBoundModel(model);
		}
	}

	public PlugInView getView() {
		return view;
	}

	public void setView(PlugInView view) {
		this.view = view;
		if (view != null) {
			view.setController(this);
			if (model != null) {
				view.setBoundModel(model);
			}
		}
	}

	/**
	 * The view is set first so that setModel hands the new model to it; otherwise the view would
	 * keep the model it had before.
	 */
	public void setModelAndView(MapBasedModel model, PlugInView view) {
		setView(view);
		setModel(model);
	}

	// ------------------------------------------------------------------ controller chain

	public Controller getParent() {
		return parent;
	}

	public PlugInController getCaller() {
		return caller;
	}

	/**
	 * Adds a controller that lives as long as this one: it is shut down with it.
	 */
	public void addChild(PlugInController child) {
		// A null or already added child is ignored, so a child is listed once and its parent
		// always points back to this controller.
		if (child != null && !children.contains(child)) {
			children.add(child);
			child.parent = this;
		}
	}

	public void removeChild(PlugInController child) {
		if (children.remove(child)) {
			child.parent = null;
		}
	}

	/**
	 * The controls of the view and the model: COMMAND_CLOSE (the Close button) shuts the plug-in
	 * down; each other goes to doCommand with its parameter as the arguments when it is a Map.
	 */
	public void handleControl(Control control) {
		Object param = control.getParameter();
		// COMMAND_CLOSE never reaches doCommand. A parameter that is not a Map is dropped, and
		// doCommand then gets null.
		if ("COMMAND_CLOSE".equals(control.getID())) {
			shutdown();
		} else {
			doCommand(control.getID(), param instanceof Map ? (Map) param : null);
		}
		// The control is marked handled after either branch, shutdown included.
		control.markHandled();
	}

	/**
	 * Runs a command as if the view had issued it.
	 */
	public void issueCommand(String cmdID, Map mapArgs) {
		handleControl(new Control(cmdID, mapArgs));
	}

	// ------------------------------------------------------------------ start and end

	/**
	 * Prepares the plug-in (doInit) and shows its view.
	 */
	public void startup() {
		doInit();
		showView();
	}

	/**
	 * Closes the view and shuts down the children; the caller is not closed.
	 */
	public void shutdown() {
		// The children are copied first because each child's shutdown calls removeChild on this
		// controller, which changes the list during the loop.
		Object[] kids = children.toArray();
		for (int i = 0; i < kids.length; i++) {
			((PlugInController) kids[i]).shutdown();
		}
		// Clearing the field makes a repeated shutdown skip the window.
		if (dialog != null) {
			dialog.dispose();
			dialog = null;
		}
		// Only a view that sits inside the main frame is closed through it; a view in a window of
		// its own was closed by dispose above.
		if (view != null && SwingUtilities.getAncestorOfClass(BaseFrame.class, view) != null) {
			BaseFrame.getInstance().closePlugIn(this);
		}
		if (parent instanceof PlugInController) {
			((PlugInController) parent).removeChild(this);
		}
	}

	/**
	 * Whether the plug-in opens in a window of its own.
	 */
	public void setPopup(boolean popup) {
		this.popup = popup;
	}

	/**
	 * Whether the window of its own holds the caller until it is closed: startup returns then.
	 */
	public void setModal(boolean modal) {
		this.modal = modal;
	}

	/**
	 * @return the window of a plug-in shown in its own window, else null
	 */
	public JDialog getDialog() {
		return dialog;
	}

	private void showView() {
		if (view == null) {
			return;
		}
		String title = view.getTitle();
		// The title comes from the view, then the label of the plug-in list entry of modulecode,
		// then the view's name.
		if (title == null || title.length() == 0) {
			ShortCutLoad.PlugInEntry entry = modulecode == null ? null : ShortCutLoad
					.getInstance().getPlugIn(modulecode);
			title = entry != null ? entry.getLabel() : view.getName();
		}
		// A popup, or a view that asks for a dialog, never opens as a tab.
		if (popup || view.getDisplayMode() == PlugInView.DISPLAY_DIALOG) {
			showDialog(title);
		} else {
			BaseFrame.getInstance().openPlugIn(this, title);
		}
	}

	private void showDialog(String title) {
		// The owner stays null when there is no caller or its view is in no window. The window is
		// then unowned and is centred on the screen.
		Window owner = null;
		if (caller != null && caller.getView() != null) {
			owner = SwingUtilities.getWindowAncestor(caller.getView());
		}
		dialog = new JDialog(owner, title);
		// This must be set before setVisible. With modal on, the setVisible call at the end blocks
		// until the window closes.
		dialog.setModal(modal);
		// The close box must go through shutdown so the children are shut down and the parent lets
		// go of this controller; hiding the window alone would skip that.
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				shutdown();
			}
		});
		Container content = dialog.getContentPane();
		content.setLayout(new BorderLayout());
		content.add(view, BorderLayout.CENTER);
		SButton[] buttons = view.getDefaultDialogButton();
		if (buttons != null && buttons.length > 0) {
			JPanel bar = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			for (int i = 0; i < buttons.length; i++) {
				bar.add(buttons[i]);
			}
			content.add(bar, BorderLayout.SOUTH);
		}
		// Bounds given by the view fix both size and place; only without them is the window packed
		// and placed by its owner.
		Rectangle bounds = view.getViewBounds();
		if (bounds != null) {
			dialog.setBounds(bounds);
		} else {
			dialog.pack();
			// the layout's columns that fill the width want no width of their own: the window is at
			// least half as wide as the main window
			dialog.setSize(Math.max(dialog.getWidth(), 512), dialog.getHeight());
			dialog.setLocationRelativeTo(owner);
		}
		dialog.setVisible(true);
	}

	// ------------------------------------------------------------------ misc

	public String getModulecode() {
		return modulecode;
	}

	public void setModulecode(String modulecode) {
		this.modulecode = modulecode;
	}

	/**
	 * @return the parameter of the plug-in's entry in the plug-in list, or null
	 */
	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public void setWaitCursor() {
		if (view != null) {
			view.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}

	public void setDefaultCursor() {
		if (view != null) {
			view.setCursor(Cursor.getDefaultCursor());
		}
	}
}
