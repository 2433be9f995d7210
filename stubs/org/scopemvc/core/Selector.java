/*
 * Stand-in for the Scope MVC library (org.scopemvc), written from this project's callers; it is not
 * the library's code. A Selector names a property path such as "currdds.currcase.casename".
 */
package org.scopemvc.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One element of a dotted property path, linked to the rest of the path. An element whose name is
 * all digits selects an index when the value it is applied to is a List.
 */
public final class Selector {

	private final String name;

	private final Selector next;

	private Selector(String name, Selector next) {
		this.name = name;
		this.next = next;
	}

	/**
	 * Parses "a.b.c" into a chain of three elements; null or a blank string gives null.
	 */
	public static Selector fromString(String path) {
		if (path == null) {
			return null;
		}
		String[] parts = path.trim().split("\\.");
		Selector result = null;
		for (int i = parts.length - 1; i >= 0; i--) {
			String part = parts[i].trim();
			if (part.length() > 0) {
				result = new Selector(part, result);
			}
		}
		return result;
	}

	/**
	 * The path made of this selector followed by the given one.
	 */
	public static Selector join(Selector head, Selector tail) {
		if (head == null) {
			return tail;
		}
		if (tail == null) {
			return head;
		}
		return fromString(head.toString() + "." + tail.toString());
	}

	public String getName() {
		return name;
	}

	public Selector getNext() {
		return next;
	}

	public Selector getLast() {
		Selector s = this;
		while (s.next != null) {
			s = s.next;
		}
		return s;
	}

	public boolean isIndex() {
		for (int i = 0; i < name.length(); i++) {
			if (!Character.isDigit(name.charAt(i))) {
				return false;
			}
		}
		return name.length() > 0;
	}

	public int getIndex() {
		return Integer.parseInt(name);
	}

	/**
	 * True when this path begins with every element of the given path, e.g. "currdds.currcase"
	 * starts with "currdds".
	 */
	public boolean startsWith(Selector head) {
		Selector a = this;
		Selector b = head;
		while (b != null) {
			if (a == null || !a.name.equals(b.name)) {
				return false;
			}
			a = a.next;
			b = b.next;
		}
		return true;
	}

	public List<String> getNames() {
		List<String> names = new ArrayList<String>();
		for (Selector s = this; s != null; s = s.next) {
			names.add(s.name);
		}
		return names;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(name);
		for (Selector s = next; s != null; s = s.next) {
			sb.append('.').append(s.name);
		}
		return sb.toString();
	}

	public boolean equals(Object o) {
		return (o instanceof Selector) && o.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
