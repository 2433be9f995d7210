/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.view.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import org.scopemvc.core.Control;
import org.scopemvc.core.Controller;
import org.scopemvc.core.ModelBindable;
import org.scopemvc.core.View;

/**
 * Panel that is a View: it shows one model through the bound widgets inside it and hands the
 * controls its widgets issue to its controller (or, without one, to the enclosing View).
 * <p>
 * Binding a model binds every widget with a selector found inside the panel, in nested
 * containers, scroll panes and tabs included, and every widget registered with
 * {@link #addBoundComponent(ModelBindable)} (for widgets that are not inside the panel, such as
 * table cell editors).
 */
public class SPanel extends JPanel implements View {

	private static final long serialVersionUID = 1L;

	private Object boundModel;

	private Controller controller;

	private final List<ModelBindable> extraBound = new ArrayList<ModelBindable>();

	public SPanel() {
		super();
	}

	public SPanel(LayoutManager layout) {
		super(layout);
	}

	public Object getBoundModel() {
		return boundModel;
	}

	public void setBoundModel(Object model) {
		this.boundModel = model;
		for (ModelBindable b : getBoundComponents()) {
			b.setBoundModel(model);
		}
	}

	public Controller getController() {
		return controller;
	}

	public void setController(Controller controller) {
		this.controller = controller;
	}

	public void issueControl(Control control) {
		SBinding.issueControl(this, controller, control);
	}

	/** Binds the widget together with those inside the panel. */
	public void addBoundComponent(ModelBindable component) {
		if (component != null && !extraBound.contains(component)) {
			extraBound.add(component);
			if (boundModel != null) {
				component.setBoundModel(boundModel);
			}
		}
	}

	public void removeBoundComponent(ModelBindable component) {
		extraBound.remove(component);
	}

	/** Shows the model's values again in every bound widget. */
	public void refresh() {
		for (ModelBindable b : getBoundComponents()) {
			b.refresh();
		}
	}

	/**
	 * The bound widgets with a selector inside the panel, followed by those added with
	 * addBoundComponent; a nested View binds its own widgets.
	 */
	public List<ModelBindable> getBoundComponents() {
		Map<Object, Object> found = new IdentityHashMap<Object, Object>();
		List<ModelBindable> result = new ArrayList<ModelBindable>();
		collect(this, result, found);
		for (ModelBindable b : extraBound) {
			if (found.put(b, b) == null) {
				result.add(b);
			}
		}
		return result;
	}

	/**
	 * Walks the components; a bound widget is taken as a whole, a nested View with a controller of
	 * its own keeps its own model.
	 */
	private void collect(Container container, List<ModelBindable> result, Map<Object, Object> found) {
		for (Component c : container.getComponents()) {
			if (c instanceof ModelBindable && ((ModelBindable) c).getSelector() != null) {
				if (found.put(c, c) == null) {
					result.add((ModelBindable) c);
				}
				continue;
			}
			if (c instanceof SPanel) {
				SPanel nested = (SPanel) c;
				if ((nested.controller == null || nested.controller == controller) && found.put(c, c) == null) {
					result.add(new NestedView(nested));
				}
				continue;
			}
			if (c instanceof Container) {
				collect((Container) c, result, found);
			}
		}
	}

	/** A nested View takes the model and hands it to its own widgets. */
	private static final class NestedView implements ModelBindable {

		private final SPanel panel;

		NestedView(SPanel panel) {
			this.panel = panel;
		}

		public void setBoundModel(Object model) {
			panel.setBoundModel(model);
		}

		public Object getBoundModel() {
			return panel.getBoundModel();
		}

		public void setSelector(org.scopemvc.core.Selector selector) {
		}

		public void setSelectorString(String path) {
		}

		public org.scopemvc.core.Selector getSelector() {
			return null;
		}

		public void refresh() {
			panel.refresh();
		}
	}
}
