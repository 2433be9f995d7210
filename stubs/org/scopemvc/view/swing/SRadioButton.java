/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.view.swing;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

import org.scopemvc.core.ModelBindable;
import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;

/**
 * Radio button bound to a Boolean or a 1/0 number property: selected shows true or any number but 0,
 * and selecting writes true (1), unselecting false (0).
 */
public class SRadioButton extends JRadioButton implements ModelBindable, SBinding.Target {

	private static final long serialVersionUID = 1L;

	protected final SBinding binding = new SBinding(this);

	private boolean showing;

	public SRadioButton() {
		this(null);
	}

	public SRadioButton(String text) {
		super(text);
		addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!showing && binding.isBound()) {
					binding.write(Boolean.valueOf(isSelected()));
				}
			}
		});
	}

	public void showValue(Object value) {
		boolean on = Boolean.TRUE.equals(PropertyManager.convert(value, Boolean.class));
		if (on != isSelected()) {
			showing = true;
			try {
				setSelected(on);
			} finally {
				showing = false;
			}
		}
	}

	public void showError(String message) {
		setToolTipText(message);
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
