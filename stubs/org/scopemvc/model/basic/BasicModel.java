/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.model.basic;

import java.util.ArrayList;
import java.util.List;

import org.scopemvc.core.ModelChangeEvent;
import org.scopemvc.core.ModelChangeListener;
import org.scopemvc.core.Selector;

/**
 * A model that fires changes to its listeners and then to its parent model.
 */
public class BasicModel implements ModelNode {

	private transient List<ModelChangeListener> listeners;

	private transient Object parentModel;

	public void addModelChangeListener(ModelChangeListener listener) {
		if (listeners == null) {
			listeners = new ArrayList<ModelChangeListener>();
		}
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeModelChangeListener(ModelChangeListener listener) {
		if (listeners != null) {
			listeners.remove(listener);
		}
	}

	public Object getParentModel() {
		return parentModel;
	}

	public void setParentModel(Object parent) {
		this.parentModel = parent;
	}

	/**
	 * Whether changes are fired at all; subclasses turn it off while they load data.
	 */
	protected boolean isFiring() {
		return true;
	}

	public void fireModelChange(int changeType, Selector selector) {
		if (isFiring()) {
			dispatch(new ModelChangeEvent(this, changeType, selector));
		}
	}

	public void fireModelChange(int changeType, String selector) {
		fireModelChange(changeType, Selector.fromString(selector));
	}

	public void propagateModelChange(ModelChangeEvent event) {
		if (isFiring()) {
			dispatch(event);
		}
	}

	/**
	 * Notifies this model's listeners, then its parent, whatever the firing state.
	 */
	protected void dispatch(ModelChangeEvent event) {
		if (listeners != null) {
			for (ModelChangeListener l : new ArrayList<ModelChangeListener>(listeners)) {
				l.modelChanged(event);
			}
		}
		if (parentModel instanceof ModelNode) {
			((ModelNode) parentModel).propagateModelChange(event);
		}
	}
}
