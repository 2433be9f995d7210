package com.dormerex.als.gui.plugins.jobrelated.edoc;

import com.dormerex.als.gui.base.PlugInView;
import com.dormerex.als.gui.base.TableVO;
import com.dormerex.als.meta.ColumnDefinition;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JPanel;

import org.scopemvc.view.swing.SButton;
import org.scopemvc.view.swing.STable;

/**
 * The electronic documents tab of a job: a table of the documents (select box, type, name, file,
 * upload status) with buttons to add and remove a row, to upload the pending files and to mail the
 * selected documents. It is shown inside the job's own view, bound to an {@link EDocListModel}.
 */
public class EDocView extends PlugInView {

	/**
	 * The command IDs double as the buttons' names and control IDs. EDocController matches cmdID
	 * against them.
	 */
	public static final String CMD_ADD = "addEdoc";

	public static final String CMD_DELETE = "delEdoc";

	public static final String CMD_UPLOAD = "uploadEdoc";

	public static final String CMD_MAIL = "mailEdoc";

	private STable tblEDoc = new STable();

	private SButton btnUpload = new SButton();

	private SButton btnMail = new SButton();

	public EDocView() {
		init();
	}

	public String getName() {
		return "edoc";
	}

	protected String getModuleName() {
		return "common";
	}

	protected void initComponent() {
		// Each column is bound to the EDocModel property of its name. The order here is the
		// table's column order.
		ColumnDefinition[] columns = new ColumnDefinition[] {
				new ColumnDefinition("select", "select", null, 40, null),
				new ColumnDefinition("type", "type", "20U", 100, null),
				new ColumnDefinition("name", "name", null, 160, null),
				new ColumnDefinition("filepath", "filepath", null, 220, null),
				new ColumnDefinition("uploadstatus", "uploadstatus", null, 90, null) };
		// Binds the table to the list "edoclist" and the current row "curredoc" of EDocListModel.
		// The add and delete commands belong to the table.
		registerTable(new TableVO("tblEDoc", tblEDoc, "edoclist", "curredoc", columns, 0, EDocModel.class),
				CMD_ADD, CMD_DELETE, 0);
		// The upload status is set by code and cannot be typed in.
		tblEDoc.setCellEditable("uploadstatus", false);

		btnUpload.setText(getLocalStr("btnUpload"));
		btnUpload.setName(CMD_UPLOAD);
		btnUpload.setControlID(CMD_UPLOAD);
		btnMail.setText(getLocalStr("btnEmail"));
		btnMail.setName(CMD_MAIL);
		btnMail.setControlID(CMD_MAIL);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(btnUpload);
		buttons.add(btnMail);
		addComponent("btnUpload", btnUpload);
		addComponent("btnMail", btnMail);

		// The table's container is fetched after registerTable above. The cast assumes it is a
		// JPanel.
		JPanel container = (JPanel) getComponentRegistration().getComponent("tblEDoc_container");
		add(container, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	/** The view has no toolbar of its own; its buttons belong to the table. */
	protected void loadDefaultToolBar() {
	}

	public STable getTblEDoc() {
		return tblEDoc;
	}
}
