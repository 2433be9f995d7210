package com.talsalia.mkernel.mkb.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder for one configured property, constructor argument or property array of a service.
 * An array keeps its elements in properties; a property built as a nested instance keeps its own
 * properties and constructor arguments there too.
 */
public class MKernelServicePropertyDefinition {

	private String name;

	private String value;

	private String type;

	private String datePattern;

	private String refName;

	private String refComponentName;

	/**
	 * When true, the elements are the entries of properties.
	 */
	private boolean array;

	/**
	 * Both lists are created here and have no setters. Callers fill them through the getters, so
	 * they are never null.
	 */
	private List properties = new ArrayList();

	private List constructorArgs = new ArrayList();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDatePattern() {
		return datePattern;
	}

	public void setDatePattern(String datePattern) {
		this.datePattern = datePattern;
	}

	public String getRefName() {
		return refName;
	}

	public void setRefName(String refName) {
		this.refName = refName;
	}

	public String getRefComponentName() {
		return refComponentName;
	}

	public void setRefComponentName(String refComponentName) {
		this.refComponentName = refComponentName;
	}

	public boolean isArray() {
		return array;
	}

	public void setArray(boolean array) {
		this.array = array;
	}

	/**
	 * The live list, not a copy: adding to it changes this definition.
	 */
	public List getProperties() {
		return properties;
	}

	public List getConstructorArgs() {
		return constructorArgs;
	}
}
