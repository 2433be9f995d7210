/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.view.swing;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import org.scopemvc.core.ModelBindable;
import org.scopemvc.core.Selector;

/**
 * Multi-line text bound to a String property; every edit is written back at once. Input is limited
 * to a maximum length.
 */
public class STextArea extends JTextArea implements ModelBindable, SBinding.Target {

	private static final long serialVersionUID = 1L;

	private static final Color ERROR_BACKGROUND = new Color(255, 210, 210);

	protected final SBinding binding = new SBinding(this);

	private int maxLength;

	private boolean showing;

	private Color normalBackground;

	public STextArea() {
		this(0);
	}

	/**
	 * @param maxLength the most characters the area takes; 0 for no limit
	 */
	public STextArea(int maxLength) {
		this.maxLength = maxLength;
		setLineWrap(true);
		setWrapStyleWord(true);
		((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
			public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
					throws BadLocationException {
				replace(fb, offset, 0, text, attr);
			}

			public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
					throws BadLocationException {
				if (text != null && !showing && STextArea.this.maxLength > 0) {
					int room = STextArea.this.maxLength - (fb.getDocument().getLength() - length);
					if (room <= 0) {
						return;
					}
					if (text.length() > room) {
						text = text.substring(0, room);
					}
				}
				super.replace(fb, offset, length, text, attrs);
			}
		});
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
	}

	public int getMaxLength() {
		return maxLength;
	}

	private void edited() {
		if (!showing && binding.isBound()) {
			String text = getText();
			binding.write(text.length() == 0 ? null : text, false);
		}
	}

	public void showValue(Object value) {
		String text = value == null ? "" : value.toString();
		if (text.equals(getText())) {
			return;
		}
		showing = true;
		try {
			setText(text);
		} finally {
			showing = false;
		}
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
		normalBackground = UIManager.getColor("TextArea.background");
	}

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
}
