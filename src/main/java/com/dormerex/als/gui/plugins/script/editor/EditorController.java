package com.dormerex.als.gui.plugins.script.editor;

import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.components.scope.SDormerexMultiEdit;
import com.dormerex.framework.locale.LocaleFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Map;

import org.scopemvc.core.PropertyManager;
import org.scopemvc.view.swing.SButton;

/**
 * The script editor, a window opened with ShortCutLoad.popupNewPlugInByController(..., 
 * "initcontroller", arguments): "editor" the EditorModel with the text, "titlekey" the key of the
 * window's title (bundle common), "parent" and "selector" the model and property the text is
 * written back to when the user confirms it.
 */
public class EditorController extends PlugInController {

	/** Command that hands the editor its arguments. */
	public static final String CONTROL_INIT = "initcontroller";

	/** Command of the OK button: writes the text back and closes. */
	public static final String CONTROL_OK = "ok";

	/** Command of the Cancel button: closes without writing. */
	public static final String CONTROL_CANCEL = "cancel";

	/**
	 * The editor's only component, bound to "content" of whatever model is current.
	 */
	private final SDormerexMultiEdit text = new SDormerexMultiEdit();

	private Object parent;

	private String selector;

	public EditorController() {
		// The anonymous view makes OK and Cancel send CONTROL_OK and CONTROL_CANCEL to doCommand.
		PlugInView view = new PlugInView() {
			private static final long serialVersionUID = 1L;

			public SButton[] getDefaultDialogButton() {
				_ok_button.setText(LocaleFactory.getLocaleResource("common", "COMMAND_OK"));
				_ok_button.setControlID(CONTROL_OK);
				_cancel_button.setText(LocaleFactory.getLocaleResource("common", "COMMAND_CANCEL"));
				_cancel_button.setControlID(CONTROL_CANCEL);
				return new SButton[] { _ok_button, _cancel_button };
			}
		};
		view.init();
		text.setSelectorString("content");
		text.setPreferredSize(new Dimension(480, 300));
		view.add(text, BorderLayout.CENTER);
		view.setDisplayMode(PlugInView.DISPLAY_DIALOG);
		setView(view);
		// This blank model stays until CONTROL_INIT brings one. Its workstatus is null, so
		// isEditable is false and OK writes nothing back.
		setModel(new EditorModel());
	}

	protected void doCommand(String cmdID, Map mapArgs) {
		// Without arguments the command is ignored. parent and selector are always replaced,
		// possibly with null. A missing "editor" keeps the current model and its editability.
		if (CONTROL_INIT.equals(cmdID) && mapArgs != null) {
			EditorModel editor = (EditorModel) mapArgs.get("editor");
			parent = mapArgs.get("parent");
			selector = (String) mapArgs.get("selector");
			if (editor != null) {
				setModel(editor);
				text.setEditable(editor.isEditable());
			}
			if (mapArgs.get("titlekey") != null) {
				getView().setTitle(LocaleFactory.getLocaleResource("common", (String) mapArgs
						.get("titlekey")));
			}
		} else if (CONTROL_OK.equals(cmdID)) {
			EditorModel editor = (EditorModel) getModel();
			// Writing back needs parent, selector and an editable model. Without them OK only
			// closes, as Cancel does.
			if (parent != null && selector != null && editor.isEditable()) {
				PropertyManager.set(parent, selector, editor.getContent());
			}
			shutdown();
		} else if (CONTROL_CANCEL.equals(cmdID)) {
			shutdown();
		}
	}

	/**
	 * Nothing is saved here; the text goes back only through OK.
	 */
	protected boolean doSave() {
		return false;
	}

	protected void loadData(PrimaryKey pk, boolean blnLockflag) {
	}
}
