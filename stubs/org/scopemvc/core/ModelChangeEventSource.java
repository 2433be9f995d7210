/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.core;

/**
 * A model that fires ModelChangeEvents.
 */
public interface ModelChangeEventSource {

	void addModelChangeListener(ModelChangeListener listener);

	void removeModelChangeListener(ModelChangeListener listener);
}
