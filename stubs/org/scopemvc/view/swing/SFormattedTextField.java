/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.view.swing;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import org.scopemvc.core.Control;
import org.scopemvc.core.Controller;
import org.scopemvc.core.ModelBindable;
import org.scopemvc.core.Selector;

/**
 * Text field bound to a property. It shows the property's value and writes every edit that parses
 * back into it at once; text that does not parse (yet) is not written. Input is limited to a
 * maximum length and, by the type, turned to upper or lower case. Enter issues the control id,
 * when one is set.
 */
public class SFormattedTextField extends JTextField implements ModelBindable, SBinding.Target {

	private static final long serialVersionUID = 1L;

	/** Type: text as typed. */
	public static final int TYPE_TEXT = 0;

	/** Type: text turned to lower case. */
	public static final int TYPE_LOWERCASE = 1;

	/** Type: text turned to upper case. */
	public static final int TYPE_UPPERCASE = 2;

	private static final Color ERROR_BACKGROUND = new Color(255, 210, 210);

	protected final SBinding binding = new SBinding(this);

	private final int type;

	private int maxLength;

	private boolean showing;

	private String controlID;

	private Controller controller;

	private Color normalBackground;

	public SFormattedTextField() {
		this(TYPE_TEXT, 0);
	}

	/**
	 * @param maxLength the most characters the field takes; 0 for no limit
	 */
	public SFormattedTextField(int maxLength) {
		this(TYPE_TEXT, maxLength);
	}

	/**
	 * @param type TYPE_TEXT, TYPE_LOWERCASE or TYPE_UPPERCASE
	 * @param maxLength the most characters the field takes; 0 for no limit
	 */
	public SFormattedTextField(int type, int maxLength) {
		this.type = type;
		this.maxLength = maxLength;
		((AbstractDocument) getDocument()).setDocumentFilter(new InputFilter());
		getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				edited();
			}

			public void removeUpdate(DocumentEvent e) {
				edited();
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (controlID != null && controlID.length() > 0) {
					SBinding.issueControl(SFormattedTextField.this, controller, new Control(controlID));
				}
			}
		});
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	/** Control issued when Enter is pressed in the field; null or "" issues nothing. */
	public void setControlID(String controlID) {
		this.controlID = controlID;
	}

	public String getControlID() {
		return controlID;
	}

	public void setController(Controller controller) {
		this.controller = controller;
	}

	// ------------------------------------------------------------------ value

	/**
	 * The value the text stands for; empty text is null.
	 *
	 * @throws IllegalArgumentException when the text does not stand for a value of the field
	 */
	protected Object parseText(String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		Class<?> t = binding.getPropertyType();
		if (t != null && (Number.class.isAssignableFrom(t) || t.isPrimitive())) {
			try {
				return new BigDecimal(text.trim());
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException(text);
			}
		}
		return text;
	}

	/** The text that shows the value. */
	protected String formatValue(Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof BigDecimal) {
			return ((BigDecimal) value).toPlainString();
		}
		return value.toString();
	}

	/** The value of the current text, or null when it does not parse. */
	public Object getValue() {
		try {
			return parseText(getText());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private void edited() {
		if (showing || !binding.isBound()) {
			return;
		}
		Object value;
		try {
			value = parseText(getText());
		} catch (IllegalArgumentException e) {
			return;
		}
		binding.write(value, false);
	}

	public void showValue(Object value) {
		try {
			Object current = parseText(getText());
			if (same(current, value)) {
				return;
			}
		} catch (IllegalArgumentException e) {
			// the text does not parse: it is replaced
		}
		showing = true;
		try {
			setText(formatValue(value));
		} finally {
			showing = false;
		}
	}

	private static boolean same(Object a, Object b) {
		if (a == null || b == null) {
			return a == b;
		}
		if (a instanceof Number && b instanceof Number) {
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
		}
		return a.toString().equals(b.toString());
	}

	public void showError(String message) {
		if (normalBackground == null) {
			normalBackground = getBackground();
		}
		setBackground(message == null ? normalBackground : ERROR_BACKGROUND);
		setToolTipText(message);
	}

	public void updateUI() {
		super.updateUI();
		normalBackground = UIManager.getColor("TextField.background");
	}

	// ------------------------------------------------------------------ ModelBindable

	public void setBoundModel(Object model) {
		binding.setBoundModel(model);
	}

	public Object getBoundModel() {
		return binding.getBoundModel();
	}

	public void setSelector(Selector selector) {
		binding.setSelector(selector);
	}

	public void setSelectorString(String path) {
		binding.setSelector(Selector.fromString(path));
	}

	public Selector getSelector() {
		return binding.getSelector();
	}

	public void refresh() {
		binding.refresh();
	}

	/**
	 * Applies the length limit and the case of the type to typed and pasted text.
	 */
	private class InputFilter extends DocumentFilter {

		public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
				throws BadLocationException {
			replace(fb, offset, 0, text, attr);
		}

		public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
				throws BadLocationException {
			if (text == null) {
				super.replace(fb, offset, length, text, attrs);
				return;
			}
			if (type == TYPE_UPPERCASE) {
				text = text.toUpperCase();
			} else if (type == TYPE_LOWERCASE) {
				text = text.toLowerCase();
			}
			if (!showing && maxLength > 0) {
				int room = maxLength - (fb.getDocument().getLength() - length);
				if (room <= 0) {
					return;
				}
				if (text.length() > room) {
					text = text.substring(0, room);
				}
			}
			if (!showing && !accept(fb.getDocument().getText(0, fb.getDocument().getLength()), offset, length, text)) {
				return;
			}
			super.replace(fb, offset, length, text, attrs);
		}
	}

	/**
	 * Whether typed text may go in; the current text, the place and the new text are given.
	 */
	protected boolean accept(String current, int offset, int length, String text) {
		return true;
	}
}
