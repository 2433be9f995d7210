package com.dormerex.als.gui.plugins.script.editor;

import org.scopemvc.model.beans.MapBasedModel;

/**
 * The text the script editor works on, and the work status of the screen that opened it: the text
 * can be changed only when that screen is adding, modifying or copying.
 */
public class EditorModel extends MapBasedModel {

	private String content;

	private String workstatus;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
		// The change event keeps the bound text area in step with content.
		fireModelChange(0, "content");
	}

	public String getWorkstatus() {
		return workstatus;
	}

	public void setWorkstatus(String workstatus) {
		this.workstatus = workstatus;
	}

	/**
	 * @return whether the status of the opening screen lets the text be changed
	 */
	public boolean isEditable() {
		// A null or any other status leaves the text read-only.
		return "ADD_STATUS".equals(workstatus) || "MODIFY_STATUS".equals(workstatus)
				|| "RETRIEVE_STATUS".equals(workstatus);
	}
}
