package com.dormerex.components.scope;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.scopemvc.view.swing.SFormattedTextField;

/**
 * Plain text document that turns its text to the case of the type and takes at most a number of
 * characters.
 */
public class TextDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;

	private final int type;

	private final int maxLength;

	/**
	 * @param type SFormattedTextField.TYPE_TEXT, TYPE_LOWERCASE or TYPE_UPPERCASE
	 * @param maxLength the most characters; 0 for no limit
	 */
	public TextDocument(int type, int maxLength) {
		this.type = type;
		this.maxLength = maxLength;
	}

	public void insertString(int offset, String text, AttributeSet attr) throws BadLocationException {
		if (text == null) {
			return;
		}
		// Case is changed before the length cut, so the cut counts the changed characters.
		// toUpperCase can lengthen text, e.g. "ß" becomes "SS".
		if (type == SFormattedTextField.TYPE_UPPERCASE) {
			text = text.toUpperCase();
		} else if (type == SFormattedTextField.TYPE_LOWERCASE) {
			text = text.toLowerCase();
		}
		if (maxLength > 0) {
			// When the document is full, the insert is dropped; otherwise it is cut to fit. With a
			// limit of 10 and length 8, inserting "abcd" inserts "ab".
			int room = maxLength - getLength();
			if (room <= 0) {
				return;
			}
			if (text.length() > room) {
				text = text.substring(0, room);
			}
		}
		super.insertString(offset, text, attr);
	}
}
