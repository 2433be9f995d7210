package com.dormerex.als.gui.plugins.components;

import com.dormerex.als.gui.base.SubView;

/**
 * A library of the components of one part of a form: getXxx() makes the component of the
 * property xxx. The layout of a view names its libraries (see PlugInView); the view it builds for
 * is the context the drop-down lists of the library take.
 */
public abstract class AbstractComponentsLib {

	/** The view the components are made for. */
	protected SubView context;

	/**
	 * The drop-down lists the getters make take this view as their context. Components made before
	 * it is set see a null context.
	 */
	public void setContext(SubView context) {
		this.context = context;
	}
}
