/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.core;

/**
 * Something that shows a model and issues controls to its controller.
 */
public interface View {

	Object getBoundModel();

	void setBoundModel(Object model);

	Controller getController();

	void setController(Controller controller);

	void issueControl(Control control);
}
