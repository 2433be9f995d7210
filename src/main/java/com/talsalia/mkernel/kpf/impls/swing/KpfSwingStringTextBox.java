/*
 * A formatted text field that, in init, installs a KpfSwingStringTextDocument and forwards style
 * and maximum length to it, so the document enforces them on every edit. The field exposes its
 * text as its data value and checks a minimum length through an input verifier when focus tries to
 * leave. It also creates one focus wrapper on first request and registers it as its own focus
 * listener.
 */
package com.talsalia.mkernel.kpf.impls.swing;

import com.talsalia.mkernel.kpf.KpfBaseDataWidget;

import java.awt.Color;
import java.util.Map;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;

public class KpfSwingStringTextBox extends JFormattedTextField implements KpfBaseDataWidget,
		KpfSwingFocusEventHandleWidget {

	/**
	 * -1 means no minimum length, and LengthInputVerifier then accepts any text.
	 */
	private int minLength = -1;

	private Map parameters;

	private KpfSwingFocusWrapper focusWrapper;
	private Color initBkgColor = Color.white;



	public Object getDataValue() {
		return this.getText();
	}

	public void setDataValue(Object value) {
		if (value == null)
			value = "";
		this.setText(value.toString());
	}

	public KpfSwingStringTextBox() {
		this.init();
	}

	public KpfSwingStringTextBox(int maxLength) {
		this(KpfSwingStringTextDocument.TEXT_NORMAL, maxLength);
	}

	/**
	 * init must run first, because setStyle and setMaxLength cast the current document and need
	 * the one init installs.
	 */
	public KpfSwingStringTextBox(String style, int maxLength) {
		this.init();
		this.setStyle(style);
		this.setMaxLength(maxLength);
	}

	public void setStyle(String style) {
		((KpfSwingStringTextDocument)this.getDocument()).setStyle(style);
	}

	public String getStyle() {
		return ((KpfSwingStringTextDocument)this.getDocument()).getStyle();
	}

	public void setMaxLength(int maxLength) {
		((KpfSwingStringTextDocument)this.getDocument()).setMaxLength(maxLength);
	}

	private void init() {
		this.setInputVerifier(new LengthInputVerifier());
		this.setDocument(new KpfSwingStringTextDocument());
	}

	class LengthInputVerifier extends InputVerifier {

		/**
		 * Empty text always passes, so the minimum applies only once something is typed; with
		 * minLength 3, "" and "abc" pass, while "ab" keeps focus in the field.
		 */
		public boolean verify(JComponent input) {

			String text = getText();
			if (text == null || text.length() == 0)
				return true;
			if (minLength != -1 && text.length() < minLength)
				return false;
			return true;
		}

	}

	public void setMinLength(int minlLength) {
		this.minLength = minlLength;
	}

	public void setParameters(Map parameters) {
		this.parameters = parameters;
	}

	public Map getParameters() {
		return this.parameters;
	}

	public KpfSwingFocusWrapper getFocusWrapper() {
		// The wrapper is created on the first call and added as a focus listener only once; later
		// calls return the same wrapper.
		if (this.focusWrapper == null) {
			this.focusWrapper = new KpfSwingFocusWrapper();
			this.addFocusListener(this.focusWrapper);
		}
		return this.focusWrapper;
	}

	public void setInitBkgColor(Color bkgColor) {
		this.initBkgColor = bkgColor;
		this.setBackground(this.initBkgColor);
	}

	public Color getInitBkgColor() {
		return this.initBkgColor;
	}
}
