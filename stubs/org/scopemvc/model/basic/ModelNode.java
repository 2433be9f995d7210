/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.model.basic;

import org.scopemvc.core.ModelChangeEvent;
import org.scopemvc.core.ModelChangeEventSource;

/**
 * A model that may sit inside another one (a row in a list, a list in a model, a model held in a
 * property). The changes it fires travel up through its parents, so a listener on the top model
 * hears about every change below it.
 */
public interface ModelNode extends ModelChangeEventSource {

	Object getParentModel();

	void setParentModel(Object parent);

	/**
	 * Tells this node's listeners about the event and hands it on to the parent, unless this node
	 * has firing turned off.
	 */
	void propagateModelChange(ModelChangeEvent event);
}
