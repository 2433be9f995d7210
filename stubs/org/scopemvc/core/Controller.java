/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.core;

/**
 * Handles the controls its views and models issue; what it does not handle goes to its parent.
 */
public interface Controller {

	void handleControl(Control control);

	Controller getParent();

	/** The view that shows this controller's model. */
	View getView();
}
