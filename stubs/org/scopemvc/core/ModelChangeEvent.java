/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.core;

import java.util.EventObject;

/**
 * A change of one property (the selector) of a model; a null selector means the whole model
 * changed. The event keeps the model that fired it while it travels up to the parent models.
 */
public class ModelChangeEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/** The usual change type: a property got a new value. */
	public static final int VALUE_CHANGED = 0;

	private final int changeType;

	private final Selector selector;

	public ModelChangeEvent(Object model, int changeType, Selector selector) {
		super(model);
		this.changeType = changeType;
		this.selector = selector;
	}

	/** The model that fired the change. */
	public Object getModel() {
		return getSource();
	}

	public int getChangeType() {
		return changeType;
	}

	public Selector getSelector() {
		return selector;
	}

	public String toString() {
		return "ModelChangeEvent[" + selector + " of " + getSource().getClass().getName() + "]";
	}
}
