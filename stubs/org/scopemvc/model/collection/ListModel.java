/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code.
 */
package org.scopemvc.model.collection;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.scopemvc.core.ModelChangeEvent;
import org.scopemvc.core.ModelChangeListener;
import org.scopemvc.core.PropertyManager;
import org.scopemvc.core.Selector;
import org.scopemvc.model.basic.ModelNode;

/**
 * A List of row models that fires a change whenever rows are added, removed or replaced. Rows that
 * are models get this list as their parent, so their own changes reach the list's listeners and the
 * model that owns the list.
 */
@SuppressWarnings("rawtypes")
public class ListModel extends AbstractList implements ModelNode {

	protected final List<Object> items = new ArrayList<Object>();

	private Class<?> rowModelClass;

	protected boolean fireChanged = true;

	private transient List<ModelChangeListener> listeners;

	private transient Object parentModel;

	public ListModel() {
	}

	public ListModel(Class<?> rowModelClass) {
		this.rowModelClass = rowModelClass;
	}

	public Class getRowModelClass() {
		return rowModelClass;
	}

	public Object get(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}

	public int getSize() {
		return items.size();
	}

	public void add(int index, Object row) {
		adopt(row);
		items.add(index, row);
		modCount++;
		fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
	}

	public Object set(int index, Object row) {
		adopt(row);
		Object old = items.set(index, row);
		fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
		return old;
	}

	public Object remove(int index) {
		Object old = items.remove(index);
		modCount++;
		fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
		return old;
	}

	public void clear() {
		if (!items.isEmpty()) {
			items.clear();
			modCount++;
			fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
		}
	}

	/**
	 * Reorders the rows; one change is fired afterwards.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void sort(Comparator comparator) {
		Collections.sort(items, comparator);
		modCount++;
		fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
	}

	/**
	 * Sorts the rows by the value of a property of each row, nulls first; one change is fired.
	 */
	public void sortBy(final String property, final boolean ascending) {
		final Selector sel = Selector.fromString(property);
		sort(new Comparator<Object>() {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			public int compare(Object a, Object b) {
				Object va = value(a);
				Object vb = value(b);
				int r;
				if (va == null || vb == null) {
					r = va == null ? (vb == null ? 0 : -1) : 1;
				} else if (va instanceof Comparable && va.getClass().isInstance(vb)) {
					r = ((Comparable) va).compareTo(vb);
				} else if (va instanceof Number && vb instanceof Number) {
					r = Double.compare(((Number) va).doubleValue(), ((Number) vb).doubleValue());
				} else {
					r = va.toString().compareTo(vb.toString());
				}
				return ascending ? r : -r;
			}

			private Object value(Object row) {
				try {
					return PropertyManager.get(row, sel);
				} catch (RuntimeException e) {
					return null;
				}
			}
		});
	}

	/**
	 * Swaps the rows at the two positions, e.g. to move a row up; one change is fired.
	 */
	public void swap(int i, int j) {
		Collections.swap(items, i, j);
		modCount++;
		fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
	}

	private void adopt(Object row) {
		if (row instanceof ModelNode) {
			((ModelNode) row).setParentModel(this);
		}
	}

	/**
	 * Turns the list's own change events on or off; the rows keep their own setting.
	 */
	/** Fires one change of the whole list, e.g. after its rows were reordered. */
	public void fireChanged() {
		fireModelChange(ModelChangeEvent.VALUE_CHANGED, (Selector) null);
	}

	public void setFireChanged(boolean fireChanged) {
		this.fireChanged = fireChanged;
	}

	public boolean isFireChanged() {
		return fireChanged;
	}

	public void fireModelChange(int changeType, Selector selector) {
		if (fireChanged) {
			dispatch(new ModelChangeEvent(this, changeType, selector));
		}
	}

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

	public void propagateModelChange(ModelChangeEvent event) {
		if (fireChanged) {
			dispatch(event);
		}
	}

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

	/** Lists are equal only to themselves, as models are. */
	public boolean equals(Object o) {
		return o == this;
	}

	public int hashCode() {
		return System.identityHashCode(this);
	}
}
