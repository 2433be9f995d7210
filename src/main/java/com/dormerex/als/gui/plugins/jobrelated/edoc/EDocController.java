package com.dormerex.als.gui.plugins.jobrelated.edoc;

import com.dormerex.als.exceptions.AppException;
import com.dormerex.als.gui.base.PlugInController;
import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.ShortCutLoad;
import com.dormerex.als.gui.util.ModelDTOUtil;
import com.dormerex.als.meta.PrimaryKey;
import com.dormerex.als.util.EmailHelper;
import com.dormerex.als.util.MessageHelper;
import com.dormerex.util.ListUtil;
import com.dormerex.util.SimpleMap;

import java.util.List;
import java.util.Map;

import org.scopemvc.core.View;

/**
 * Controller of the electronic documents of a job ({@link EDocView} over an {@link EDocListModel}).
 * It lives as a child of the job's controller, which hands it the job's document list with
 * setModel. The view's table adds and removes document rows; "uploadEdoc" sends the pending files
 * (event "jobdoc.upload") and "mailEdoc" opens the email plug-in ("OP-EMAIL") for the selected
 * documents. Subclasses give the owner of the documents by overriding
 * {@link #uploadDirectly()} and {@link #eDocMail()}.
 */
public class EDocController extends PlugInController {

	public EDocController(View view) {
		setView((PlugInView) view);
	}

	protected void doCommand(String cmdID, Map mapArgs) {
		// Until the job's controller hands over the document list with setModel, every command is
		// ignored and the view is not refreshed.
		if (parseModel() == null) {
			return;
		}
		if (EDocView.CMD_ADD.equals(cmdID)) {
			parseModel().addEdoc();
		} else if (EDocView.CMD_DELETE.equals(cmdID)) {
			parseModel().delEdoc();
		} else if (EDocView.CMD_UPLOAD.equals(cmdID)) {
			uploadDirectly();
		} else if (EDocView.CMD_MAIL.equals(cmdID)) {
			eDocMail();
		}
		// Runs after every command, unknown ones included, so the table shows added and removed
		// rows and changed statuses.
		parseView().refresh();
	}

	/** The documents are saved with the job that owns them. */
	protected boolean doSave() {
		// Returning true lets the owning job's save go on. Nothing is written here.
		return true;
	}

	/** The documents are loaded with the job that owns them. */
	protected void loadData(PrimaryKey pk, boolean blnLockflag) {
	}

	public EDocListModel parseModel() {
		return (EDocListModel) getModel();
	}

	public EDocView parseView() {
		return (EDocView) getView();
	}

	/**
	 * Checks the error marks of the documents (those that collectValuesAsMap set on blank required
	 * values included); on an error it says so, naming the blank fields, and puts the focus on the
	 * first wrong cell.
	 */
	protected boolean validate() {
		EDocListModel model = parseModel();
		if (model == null) {
			return false;
		}
		// Without error marks no message is shown and the check passes.
		if (!model.hasErrorField()) {
			return true;
		}
		if (ModelDTOUtil.validNotBlankFields(model, null)) {
			MessageHelper.showMessage("MSG_REQUIRED_FIELDS");
		}
		// The focus goes to the first wrong cell whatever the error is.
		parseView().locateFirstErrorField(parseView(), model);
		return false;
	}

	/**
	 * Opens the email plug-in for the selected documents.
	 */
	protected void eDocMail() {
		// Documents are chosen by their select box, not by the current row. Rows whose select is
		// null are left out.
		List edocList = parseModel().returnAllSelected();
		if (ListUtil.isEmpty(edocList)) {
			MessageHelper.showMessage("C00101");
			return;
		}
		// This is set on the shared EmailHelper instance under "edoclist" before the popup is
		// opened.
		EmailHelper.getInstance().setEdocMap(new SimpleMap("edoclist", edocList));
		try {
			ShortCutLoad.getInstance().popupNewPlugInByCode("OP-EMAIL", this, "COMMAND_ADD", null);
		} catch (AppException e) {
			// A failure to open the plug-in is shown to the user, not thrown. The list stays set
			// in EmailHelper.
			MessageHelper.showSysException(e);
		}
	}

	/**
	 * Sends the pending files; the owner of the documents is known to the subclass only.
	 */
	protected void uploadDirectly() {
	}
}
