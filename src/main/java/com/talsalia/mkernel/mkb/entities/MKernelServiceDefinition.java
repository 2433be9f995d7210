/*
 * Holds one service's configuration as the bus reads it when building an instance. That covers the
 * names that locate the service, how its class is found, whether its instance is cached and
 * auto-wired, and the property and constructor-argument definitions to inject. It is all plain
 * mutable state.
 */
package com.talsalia.mkernel.mkb.entities;

import java.util.ArrayList;
import java.util.List;

public class MKernelServiceDefinition {
	
	private String name;
	
	private String componentName;
	
	/**
	 * Combined with componentName into the key "component.aopRef" (or just aopRef when there is no
	 * component) to fetch an adviser service that may supply the instance.
	 */
	private String aopRef;
	
	/**
	 * Name of a second component that the bus initializes before the service, after componentName.
	 */
	private String lifecycle;
	
	/**
	 * When set, the bus uses this class as is; otherwise it loads clazzName through the context
	 * class loader.
	 */
	private Class clazz;
	
	private String link;
	
	private String linkComponentName;
	
	private String clazzName;
	
	/**
	 * Defaults to true; the bus caches the built instance in the service's repository only while
	 * this is set.
	 */
	private boolean single = true;
	
	/**
	 * Defaults to true, making the bus wire every writable property not set explicitly, from
	 * registries or from same-named services; when false only listed properties are injected.
	 */
	private boolean autoPrompt = true; 
	
	private List applicationScopes = new ArrayList();
	
	/**
	 * These lists and applicationScopes start empty rather than null. The getters return the live
	 * lists, which the bus fills with addAll for nested objects and reads as
	 * MKernelServicePropertyDefinition entries.
	 */
	private List properties = new ArrayList();
	
	private List constructorArgs = new ArrayList();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public String getAopRef() {
		return aopRef;
	}

	public void setAopRef(String aopRef) {
		this.aopRef = aopRef;
	}

	public String getLifecycle() {
		return lifecycle;
	}

	public void setLifecycle(String lifecycle) {
		this.lifecycle = lifecycle;
	}

	public Class getClazz() {
		return clazz;
	}

	public void setClazz(Class clazz) {
		this.clazz = clazz;
	}

	public List getApplicationScopes() {
		return applicationScopes;
	}

	public void setApplicationScopes(List applicationScopes) {
		this.applicationScopes = applicationScopes;
	}

	public List getProperties() {
		return properties;
	}

	public void setProperties(List properties) {
		this.properties = properties;
	}

	public List getConstructorArgs() {
		return constructorArgs;
	}

	public void setConstructorArgs(List constructorArgs) {
		this.constructorArgs = constructorArgs;
	}

	public boolean isSingle() {
		return single;
	}

	public void setSingle(boolean single) {
		this.single = single;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setLinkComponentName(String linkComponentName) {
		this.linkComponentName = linkComponentName;
	}

	public String getLinkComponentName() {
		return linkComponentName;
	}

	public boolean isAutoPrompt() {
		return autoPrompt;
	}

	public void setAutoPrompt(boolean autoPrompt) {
		this.autoPrompt = autoPrompt;
	}

	public String getClazzName() {
		return clazzName;
	}

	public void setClazzName(String clazzName) {
		this.clazzName = clazzName;
	}

}
