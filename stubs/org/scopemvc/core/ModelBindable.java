/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.core;

/**
 * A widget bound to one property of a model: it shows the value the selector reads from the bound
 * model, follows the model's changes, and writes the user's edit back through the selector.
 */
public interface ModelBindable {

	void setBoundModel(Object model);

	Object getBoundModel();

	void setSelector(Selector selector);

	void setSelectorString(String path);

	Selector getSelector();

	/** Shows the current value of the bound property again. */
	void refresh();
}
