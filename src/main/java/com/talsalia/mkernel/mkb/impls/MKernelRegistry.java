/*
 * Stores one component's service definitions keyed by service name, its named properties, and
 * placeholder properties that redirect property lookups to another name.
 */
package com.talsalia.mkernel.mkb.impls;

import com.talsalia.mkernel.mkb.entities.MKernelServiceDefinition;
import com.talsalia.mkernel.mkb.utilities.MKernelBusUtilities;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MKernelRegistry {

	private String componentName;

	/**
	 * A later service with the same name replaces the earlier one.
	 */
	private Map serviceRegistry = new HashMap();

	/**
	 * Values are strings from addProperty or objects from setProperty, such as converted property
	 * arrays.
	 */
	private Map properties = new HashMap();
	
	/**
	 * Protected so the configuration handler in this package can assign or merge placeholder files
	 * directly; starts empty, so lookups go straight to properties until something is loaded.
	 */
	protected Properties placeHolderProperties = new Properties();

	private Logger logger = Logger.getLogger(MKernelRegistry.class.getName());

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	/**
	 * The class name is ignored; the string is stored unconverted.
	 */
	public void addProperty(String propertyName, String strValue, String className) {
		properties.put(propertyName, strValue);
	}

	public void setProperty(String propertyName, Object propertyValue) {
		properties.put(propertyName, propertyValue);
	}

	/**
	 * Once any placeholder is loaded, the name is first mapped through the placeholders and the
	 * result is looked up; a name without a placeholder entry is looked up directly.
	 */
	public Object getProperty(String propertyName) {
		if (placeHolderProperties.size() > 0 && placeHolderProperties.containsKey(propertyName)) {
			return properties.get(placeHolderProperties.get(propertyName));
		} else {
			return properties.get(propertyName);
		}
	}

	public void addService(MKernelServiceDefinition serviceDefinition) {
		// If anything escapes selfTest, it is logged and the service is not stored.
		try {
			selfTest(serviceDefinition);
			serviceRegistry.put(serviceDefinition.getName(), serviceDefinition);
		} catch (Exception e) {
			logger.log(Level.ERROR, MKernelBusUtilities.printExceptionStack(e));
		}
	}

	private void selfTest(MKernelServiceDefinition serviceDefinition) {
		// Runs only when the system property selftest is exactly "true"; it logs an error when the
		// class has no public constructor and a warning when none takes no parameters.
		if ("true".equals(System.getProperty("selftest"))) {
			if (serviceDefinition.getClazz() != null) {
				try {
					Class serviceClass = serviceDefinition.getClazz();
					logger.log(Level.INFO, "Load " + serviceDefinition.getComponentName() + "." + serviceDefinition.getName() + " successfully.");
					boolean hasConstrictor = false;
					boolean hasNoParamConstrictor = false;
					Constructor[] constructors = serviceClass.getConstructors();
					for (int i = 0; i < constructors.length; i++) {
						Constructor constructor = constructors[i];
						Class[] paramTypes = constructor.getParameterTypes();
						boolean isPublic = "public".equals(Modifier.toString(constructor.getModifiers()));
						if ((paramTypes == null || paramTypes.length == 0) && isPublic) {
							hasNoParamConstrictor = true;
							// A public no-argument constructor is enough, so the scan stops at the
							// first one.
							break;
						} else if (isPublic) {
							hasConstrictor = true;
						}
					}
					if (!hasNoParamConstrictor) {
						if (!hasConstrictor) {
							logger.log(Level.ERROR, serviceDefinition.getComponentName() + "." + serviceDefinition.getName() + "[" + serviceDefinition.getClazz() + "] has not constrictor.");
						} else {
							logger.log(Level.WARN, serviceDefinition.getComponentName() + "." + serviceDefinition.getName() + "[" + serviceDefinition.getClazz()
									+ "] has not no param constrictor.");
						}
					}
				} catch (Throwable e) {
				}
			}
		}
	}

	public void setServiceRegistry(Map serviceRegistry) {
		this.serviceRegistry = serviceRegistry;
	}

	public Map getServiceRegistry() {
		return serviceRegistry;
	}

}
