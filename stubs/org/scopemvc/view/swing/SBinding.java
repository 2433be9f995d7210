/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.view.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.SwingUtilities;

import org.scopemvc.core.Control;
import org.scopemvc.core.Controller;
import org.scopemvc.core.ModelChangeEvent;
import org.scopemvc.core.ModelChangeEventSource;
import org.scopemvc.core.ModelChangeListener;
import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;
import org.scopemvc.core.View;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * The link between one widget and one property: it listens to the bound model, reads the property
 * the selector names and hands it to the widget, and writes the widget's edits back. Every change
 * the model (or a model below it) fires makes the widget show the property again; the changes that
 * the widget's own write causes are not echoed back into it while it writes. An error mark of the
 * property (see {@link #errorMessage()}) is one of the user's input: the widget's write takes it away.
 */
public class SBinding implements ModelChangeListener {

	/** What a widget does with the value. */
	public interface Target {

		void showValue(Object value);

		/** The error message of the property, or null when it has none. */
		void showError(String message);
	}

	private final Target target;

	private Object model;

	private Selector selector;

	private boolean writing;

	public SBinding(Target target) {
		this.target = target;
	}

	public Object getBoundModel() {
		return model;
	}

	public void setBoundModel(Object newModel) {
		if (model == newModel) {
			refresh();
			return;
		}
		if (model instanceof ModelChangeEventSource) {
			((ModelChangeEventSource) model).removeModelChangeListener(this);
		}
		model = newModel;
		if (newModel instanceof ModelChangeEventSource) {
			((ModelChangeEventSource) newModel).addModelChangeListener(this);
		}
		refresh();
	}

	public Selector getSelector() {
		return selector;
	}

	public void setSelector(Selector selector) {
		this.selector = selector;
		refresh();
	}

	public boolean isBound() {
		return model != null && selector != null;
	}

	public boolean isWriting() {
		return writing;
	}

	/** The bound property's value; null when unbound or not readable. */
	public Object read() {
		if (!isBound()) {
			return null;
		}
		try {
			return PropertyManager.get(model, selector);
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Declared type of the bound property, or null when it cannot be told. */
	public Class<?> getPropertyType() {
		if (!isBound()) {
			return null;
		}
		try {
			return PropertyManager.getPropertyType(model, selector);
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * Writes the value, converted to the property's type, through the selector, then shows what the
	 * model holds afterwards (a setter may have normalised it).
	 */
	public void write(Object value) {
		write(value, true);
	}

	/**
	 * Writes as {@link #write(Object)}; without refreshNow the widget shows the model's value after
	 * the events now queued (a text widget that writes from its document's notification may not
	 * change its text there).
	 */
	public void write(Object value, boolean refreshNow) {
		if (!isBound()) {
			return;
		}
		writing = true;
		try {
			PropertyManager.set(model, selector, PropertyManager.convert(value, getPropertyType()));
			if (model instanceof MapBasedModel) {
				((MapBasedModel) model).removeErrorBySelector(selector);
			}
			Object holder = holder();
			if (holder instanceof MapBasedModel) {
				((MapBasedModel) holder).removeErrorBySelector(selector.getLast());
			}
		} catch (RuntimeException e) {
			// read-only property or refused value: the widget shows the model's value again
		} finally {
			writing = false;
		}
		if (refreshNow) {
			refresh();
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					refresh();
				}
			});
		}
	}

	public void refresh() {
		target.showValue(read());
		target.showError(errorMessage());
	}

	public void modelChanged(ModelChangeEvent event) {
		if (!writing) {
			refresh();
		}
	}

	/**
	 * The error mark of the property: set on the bound model under the whole selector, or on the
	 * model that holds the property under its own name.
	 */
	private String errorMessage() {
		if (!isBound() || !(model instanceof MapBasedModel)) {
			return null;
		}
		String msg = ((MapBasedModel) model).getFieldError(selector);
		Object holder = msg == null ? holder() : null;
		if (holder instanceof MapBasedModel) {
			msg = ((MapBasedModel) holder).getFieldError(selector.getLast());
		}
		return msg;
	}

	/** The model that holds the property of a selector of several names; null otherwise. */
	private Object holder() {
		if (selector.getNext() == null) {
			return null;
		}
		String path = selector.toString();
		try {
			return PropertyManager.get(model, Selector.fromString(path.substring(0, path.lastIndexOf('.'))));
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * Issues a control from a widget: to the given controller when there is one, otherwise to the
	 * nearest enclosing View.
	 */
	public static void issueControl(Component source, Controller controller, Control control) {
		if (controller != null) {
			controller.handleControl(control);
			return;
		}
		for (Container c = source.getParent(); c != null; c = c.getParent()) {
			if (c instanceof View) {
				((View) c).issueControl(control);
				return;
			}
		}
	}
}
