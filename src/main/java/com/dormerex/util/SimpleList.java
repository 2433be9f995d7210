package com.dormerex.util;

import java.util.ArrayList;

/**
 * An ArrayList filled with the given elements, e.g. new SimpleList("tariffno", "ownerid").
 */
public class SimpleList extends ArrayList {

	private static final long serialVersionUID = 1L;

	public SimpleList(Object... elements) {
		// Capacity is sized to the elements, so filling never grows the list; order is kept.
		super(elements.length);
		for (int i = 0; i < elements.length; i++) {
			add(elements[i]);
		}
	}
}
