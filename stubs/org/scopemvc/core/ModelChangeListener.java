/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.core;

/**
 * Told about every change a model, or one of its sub models, fires.
 */
public interface ModelChangeListener {

	void modelChanged(ModelChangeEvent event);
}
