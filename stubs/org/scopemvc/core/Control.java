/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.core;

/**
 * A command issued by a view or a model, such as a button's control id, handed up the controller
 * chain until a controller handles it.
 */
public class Control {

	private final String id;

	private final Object parameter;

	private boolean handled;

	public Control(String id) {
		this(id, null);
	}

	public Control(String id, Object parameter) {
		this.id = id;
		this.parameter = parameter;
	}

	public String getID() {
		return id;
	}

	public Object getParameter() {
		return parameter;
	}

	public boolean matchesID(String otherID) {
		return id != null && id.equals(otherID);
	}

	/**
	 * Marks the control as dealt with, so that it is not handed on to the parent controller.
	 */
	public void markHandled() {
		handled = true;
	}

	public boolean isHandled() {
		return handled;
	}

	public String toString() {
		return "Control[" + id + (parameter == null ? "" : ", " + parameter) + "]";
	}
}
