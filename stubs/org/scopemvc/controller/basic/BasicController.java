/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.controller.basic;

import java.util.ArrayList;
import java.util.List;

import org.scopemvc.core.Control;
import org.scopemvc.core.Controller;
import org.scopemvc.core.View;
import org.scopemvc.model.beans.MapBasedModel;

/**
 * A controller with a model, a view, a parent and children. A control it does not handle goes on
 * to its parent: {@link #handleControl(Control)} runs {@link #doHandleControl(Control)}, and when
 * that has not marked the control handled, hands it to the parent.
 */
public class BasicController implements Controller {

	private Object model;

	private View view;

	private Controller parent;

	private final List<Controller> children = new ArrayList<Controller>();

	public BasicController() {
	}

	public Object getModel() {
		return model;
	}

	/**
	 * Binds the model to this controller (a MapBasedModel then issues its controls here) and shows
	 * it in the view.
	 */
	public void setModel(Object newModel) {
		if (model instanceof MapBasedModel && model != newModel) {
			((MapBasedModel) model).boundController(null);
		}
		model = newModel;
		if (newModel instanceof MapBasedModel) {
			((MapBasedModel) newModel).boundController(this);
		}
		if (view != null) {
			view.setBoundModel(newModel);
		}
	}

	public View getView() {
		return view;
	}

	public void setView(View newView) {
		view = newView;
		if (newView != null) {
			newView.setController(this);
			if (model != null) {
				newView.setBoundModel(model);
			}
		}
	}

	public void setModelAndView(Object newModel, View newView) {
		setView(newView);
		setModel(newModel);
	}

	public Controller getParent() {
		return parent;
	}

	public void setParent(Controller parent) {
		this.parent = parent;
	}

	public void addChild(Controller child) {
		if (child != null && !children.contains(child)) {
			children.add(child);
			if (child instanceof BasicController) {
				((BasicController) child).setParent(this);
			}
		}
	}

	public void removeChild(Controller child) {
		if (children.remove(child) && child instanceof BasicController) {
			((BasicController) child).setParent(null);
		}
	}

	public List getChildren() {
		return new ArrayList<Controller>(children);
	}

	/** Hook: show the view. */
	public void startup() {
	}

	/** Shuts the children down and leaves the parent. */
	public void shutdown() {
		for (Controller c : new ArrayList<Controller>(children)) {
			if (c instanceof BasicController) {
				((BasicController) c).shutdown();
			}
		}
		if (parent instanceof BasicController) {
			((BasicController) parent).removeChild(this);
		}
	}

	public void handleControl(Control control) {
		if (control == null) {
			return;
		}
		doHandleControl(control);
		if (!control.isHandled() && parent != null) {
			parent.handleControl(control);
		}
	}

	/**
	 * Hook: handle the control and mark it handled; a control left unmarked goes to the parent.
	 */
	protected void doHandleControl(Control control) {
	}
}
