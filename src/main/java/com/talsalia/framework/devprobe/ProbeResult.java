/*
 * A node in a tree of probe results. Each node holds a name, a message object and an attribute
 * map, and keeps links down to its child results and up to its parent. The attribute map and child
 * list start empty, so they are never null unless replaced through a setter.
 */
package com.talsalia.framework.devprobe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProbeResult implements Serializable {

	String name;
	
	Object message;
	
	Map attributes = new HashMap();
	
	ProbeResult parent;
	
	List subResult = new ArrayList();
	
	public ProbeResult() {
		
	}
	
	public ProbeResult(String name) {
		this.name = name;
	}
	
	public ProbeResult(String name, Object message) {
		this.name = name;
		this.message = message;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Object getMessage() {
		return message;
	}

	public void setMessage(Object message) {
		this.message = message;
	}

	public Map getAttributes() {
		return attributes;
	}

	public void setAttributes(Map attributes) {
		this.attributes = attributes;
	}

	public List getSubResult() {
		return subResult;
	}

	public void setSubResult(List subResult) {
		this.subResult = subResult;
	}
	
	public void cleanSubResult() {
		this.subResult.clear();
	}

	/**
	 * Sets the parent link before adding the child, so the tree can be walked in both directions.
	 */
	public void addSubResult(ProbeResult result) {
		result.setParent(this);
		subResult.add(result);
	}
	
	/**
	 * Child results are matched by equals, which is identity here since equals is not overridden.
	 * The removed child keeps its parent link.
	 */
	public void removeSubResult(ProbeResult result) {
		subResult.remove(result);
	}
	
	/**
	 * Removes the child at the given position and shifts later children down by one. An index
	 * outside the list throws IndexOutOfBoundsException.
	 */
	public void removeSubResult(int index) {
		subResult.remove(index);
	}

	public ProbeResult getParent() {
		return parent;
	}

	public void setParent(ProbeResult parent) {
		this.parent = parent;
	}
}
