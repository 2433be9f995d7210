package com.dormerex.components.scope;

import javax.swing.JScrollPane;

import org.scopemvc.core.ModelBindable;
import org.scopemvc.core.Selector;
import org.scopemvc.view.swing.STextArea;

/**
 * Multi-line text field with its own scroll bars, bound to a String property.
 */
public class SDormerexMultiEdit extends JScrollPane implements ModelBindable {

	private static final long serialVersionUID = 1L;

	private final STextArea area;

	public SDormerexMultiEdit() {
		this(0);
	}

	/**
	 * @param maxLength the most characters the field takes; 0 for no limit
	 */
	public SDormerexMultiEdit(int maxLength) {
		this(maxLength, 0);
	}

	/**
	 * @param maxLength the most characters the field takes; 0 for no limit
	 * @param columns the width of the field in characters; 0 for the layout's width
	 */
	public SDormerexMultiEdit(int maxLength, int columns) {
		// area is assigned only after the JScrollPane constructor, so setEnabled checks it for
		// null.
		area = new STextArea(maxLength);
		// 0 leaves the text area's own column count, and the layout gives the width.
		if (columns > 0) {
			area.setColumns(columns);
		}
		setViewportView(area);
	}

	public STextArea getTextArea() {
		return area;
	}

	public String getText() {
		return area.getText();
	}

	public void setText(String text) {
		area.setText(text);
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (area != null) {
			area.setEnabled(enabled);
		}
	}

	public void setEditable(boolean editable) {
		// Editing state lives in the text area; the scroll pane has none of its own.
		area.setEditable(editable);
	}

	public boolean isEditable() {
		return area.isEditable();
	}

	/**
	 * Focus goes to the text area, because the scroll pane takes no typing.
	 */
	public void requestFocus() {
		area.requestFocus();
	}

	public boolean requestFocusInWindow() {
		return area.requestFocusInWindow();
	}

	/**
	 * The binding belongs to the text area; this pane only wraps it.
	 */
	public void setBoundModel(Object model) {
		area.setBoundModel(model);
	}

	public Object getBoundModel() {
		return area.getBoundModel();
	}

	public void setSelector(Selector selector) {
		area.setSelector(selector);
	}

	public void setSelectorString(String path) {
		area.setSelectorString(path);
	}

	public Selector getSelector() {
		return area.getSelector();
	}

	public void refresh() {
		area.refresh();
	}
}
