/*
 * Resolves named services and class-keyed managed beans from repositories, building instances on
 * demand, caching singletons and injecting their properties. A lookup first starts component
 * lifecycles, then checks the singleton cache, and only then calls initInstance. initInstance
 * constructs the object (via an AOP adviser, explicit parameters or configured constructor args),
 * caches it, injects properties and calls doInit. Property values come from per-component
 * registries, then the global registry, then system properties. Those registries are filled by
 * parsing XML service bundles, and the parser shares the repository map.
 */
package com.talsalia.mkernel.mkb.impls;

import com.talsalia.mkernel.mkb.MKBComponentLifecycleManager;
import com.talsalia.mkernel.mkb.MKernelBus;
import com.talsalia.mkernel.mkb.MKernelComponentAOPAdviser;
import com.talsalia.mkernel.mkb.MKernelServiceAware;
import com.talsalia.mkernel.mkb.entities.MKernelServiceDefinition;
import com.talsalia.mkernel.mkb.entities.MKernelServicePropertyDefinition;
import com.talsalia.mkernel.mkb.utilities.MKernelBusUtilities;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class MKernelBusDefaultImpl implements MKernelBus {

	/**
	 * Per-component property registries keyed by component name, filled by both
	 * registerServiceBundle overloads and read by getProperty and getServiceBundle.
	 */
	private Map BAND_REGISTRY = new HashMap();
	
	/**
	 * Component names whose lifecycle has already been started, so initComponent runs each name's
	 * lifecycle manager at most once.
	 */
	private List initializedComponentNames = new ArrayList();
	
	/**
	 * Receives bundles registered with an empty component name, and serves as getProperty's
	 * fallback after the component registry.
	 */
	private MKernelRegistry GLOBAL_REGISTRY = new MKernelRegistry();
	
	/**
	 * Repositories keyed by name. getService and getDependService pick one by the last dotted
	 * segment, while getManagedBean uses the full class name; the SAX handler is handed this same
	 * map.
	 */
	private Map serviceRepository = new HashMap();
	
	/**
	 * Services whose reset() is called, in list order, by resetAllServicesState.
	 */
	private List awareServices = new ArrayList();
	private static Logger logger = Logger.getLogger(MKernelBus.class.getName());
	
	public Object getService(String serviceName) {
		return this.getService(serviceName, null, null);
	}
	
	/**
	 * A name made only of dots yields no segments, and indexing length - 1 then throws
	 * ArrayIndexOutOfBoundsException. With three segments such as "a.b.c", the repository is "c",
	 * the service is "a", and "b" is ignored.
	 */
	public Object getService(String serviceName, Class[] paramTypes, Object[] params) {
		Object obj = null;
		// the last dotted segment selects the repository, the first one the service inside it
		String[] serviceSegment = this.getServiceSegment(serviceName);
		MKernelServiceRepository repository = (MKernelServiceRepository)this.serviceRepository.get(serviceSegment[serviceSegment.length - 1]);
		if(repository != null) {
			MKernelServiceDefinition serviceDefinition = repository.getRegisteredService(null, null, serviceSegment[0]);
			if(serviceDefinition != null) {
				// Component lifecycles start before any instance is looked up or built, so the
				// service always finds its component initialized.
				this.callComponentLifecycle(serviceDefinition);
				obj = repository.getSingleton(serviceDefinition);
				if(obj == null) {
					// paramTypes and params matter only here, when no cached singleton exists; a
					// cached instance is returned unchanged.
					obj = this.initInstance(null, null, null, serviceDefinition, paramTypes, params);
				}
			}
		}
		return obj;
	}
	
	public Object getManagedBean(Class beanClass, Class[] paramTypes, Object[] params) {
		// This overload defaults to singleton behaviour.
		return this.getManagedBean(beanClass, null, true, paramTypes, params);
	}

	public Object getManagedBean(Class beanClass, Class[] paramTypes, Object[] params, boolean single) {
		return this.getManagedBean(beanClass, null, single, paramTypes, params);
	}
	
	/**
	 * The component is initialized even when its name is null or empty, since initComponent passes
	 * it through replaceNull; a non-empty lifecycle name is initialized as a second component.
	 */
	private void callComponentLifecycle(MKernelServiceDefinition serviceDefinition) {
		String componentName = serviceDefinition.getComponentName();
		this.initComponent(componentName);
		
		String lifecycle = serviceDefinition.getLifecycle();
		if(!MKernelBusUtilities.isEmpty(lifecycle)) {
			this.initComponent(lifecycle);
		}
	}
	
	public Object getManagedBean(Class beanClass, boolean single) {
		return this.getManagedBean(beanClass, null, single);
	}
	
	private Object getManagedBean(Class beanClass, String className, boolean single) {
		return this.getManagedBean(beanClass, className, single, null, null);
	}

	/**
	 * Each bean gets one repository and one definition, both keyed by the class name, created on
	 * first request; beanClass overrides className. The single flag is fixed by the first call: if
	 * that was false, the definition is never cached, so later calls with single true still build
	 * a new instance each time.
	 */
	private Object getManagedBean(Class beanClass, String className, boolean single, Class[] paramType, Object[] params) {
		Object obj = null;
		String beanClassName = className;
		if(beanClass != null) {
			beanClassName = beanClass.getName();
		}
		MKernelServiceRepository repository = (MKernelServiceRepository)this.serviceRepository.get(beanClassName);
		if(repository == null) {
			repository = new MKernelServiceRepository();
			repository.setServiceName(beanClassName);
			this.serviceRepository.put(beanClassName, repository);
		}
		MKernelServiceDefinition serviceDefinition = repository.getRegisteredService(null, null, beanClassName);
		if(serviceDefinition == null) {
			serviceDefinition = new MKernelServiceDefinition();
			serviceDefinition.setName(beanClassName);
			serviceDefinition.setClazzName(beanClassName);
			serviceDefinition.setSingle(single);
			serviceDefinition.setClazz(beanClass);
			repository.registerService(serviceDefinition);
		}
		
		// Non-singleton requests skip the cache even when a cached instance exists.
		if(single) {
			obj = repository.getSingleton(serviceDefinition);
		}
		if(obj == null){
			obj = this.initInstance(null, null, null, serviceDefinition, paramType, params);
		}
		return obj;
	}
	
	public Object getManagedBean(String beanClassName, boolean single) {
		return this.getManagedBean(null, beanClassName, single);
	}

	protected MKernelServiceRepository getServiceRepository(String serviceName) {
		return (MKernelServiceRepository)this.serviceRepository.get(serviceName);
	}
	
	/**
	 * Splits on dots and drops empty tokens, so "a..b" gives ["a", "b"] and "svc" gives ["svc"].
	 */
	private String[] getServiceSegment(String serviceName) {
		StringTokenizer st = new StringTokenizer(serviceName, ".");
		int count = st.countTokens();
		String[] segment = new String[count];
		for(int i=0; i<count; i++) {
			segment[i] = st.nextToken();
		}
		return segment;
	}
	
	public Object getProperty(String propertyName) {
		return this.getProperty(null, propertyName);
	}
	
	/**
	 * Looks in the component's registry, then the global registry, then JVM system properties,
	 * moving on only while the value is still null. The component registry must already be in
	 * BAND_REGISTRY; unlike the public setProperty, this does not load its bundle.
	 */
	public Object getProperty(String componentName, String propertyName) {
		Object propertyValue = null;
		if(!MKernelBusUtilities.isEmpty(componentName)){
			MKernelRegistry bandLogic = (MKernelRegistry)BAND_REGISTRY.get(componentName);
			if(bandLogic != null) {
				propertyValue = bandLogic.getProperty(propertyName);
			}
		}
		
		// An empty property name skips both fallbacks, so only the component registry can answer
		// it.
		if(!MKernelBusUtilities.isEmpty(propertyName)) {
			if(propertyValue == null) {
				propertyValue = this.GLOBAL_REGISTRY.getProperty(propertyName);
			}
			if(propertyValue == null) {
				propertyValue = System.getProperty(propertyName);
			}
		}
		
		return propertyValue;
	}
	
	/**
	 * Returns the object even when a later step fails, so a caller may get a partly configured
	 * instance, or null when construction itself threw.
	 */
	private Object initInstance(String callerComponent, String callerService, Object caller, MKernelServiceDefinition serviceDefinition, Class[] paramTypes, Object[] params) {
		Object obj = null;
		String clazzName = serviceDefinition.getClazzName();
		try {
			boolean singleton = serviceDefinition.isSingle();
			String compName = serviceDefinition.getComponentName();
			Class clazz = serviceDefinition.getClazz();
			if(clazz == null) {
				clazz = Thread.currentThread().getContextClassLoader().loadClass(clazzName);
			}
			obj = this.constructObj(callerComponent, callerService, caller, clazz, serviceDefinition, paramTypes, params);
			
			// The instance is cached before properties are injected, so a dependency that refers
			// back to this service gets this instance instead of building it again in a loop.
			// Definitions with no repository under their name, such as nested property objects
			// whose name is unset, are never cached.
			MKernelServiceRepository repository = (MKernelServiceRepository)this.serviceRepository.get(serviceDefinition.getName());
			if(repository != null) {
				if(singleton && obj != null) {
					repository.registerSingleton(serviceDefinition, obj);
				}
			}
			
			// Auto-prompt injects the listed properties and then wires the remaining setters;
			// otherwise only the listed properties are set.
			if(serviceDefinition.isAutoPrompt()) {
				this.autoPrompt(obj, clazz, serviceDefinition.getProperties(), compName, serviceDefinition.getName());
			} else {
				this.importProperties(obj, clazzName, serviceDefinition.getProperties(), compName, serviceDefinition.getName());
			}
			
			// doInit runs last, after all injection.
			if(obj instanceof MKernelServiceAware) {
				((MKernelServiceAware)obj).doInit();
			}
		} catch (Exception e) {
			logger.log(Level.WARNING, clazzName + " initials failure!");
			logger.log(Level.WARNING, MKernelBusUtilities.printExceptionStack(e));
			// A singleton that failed to build is not kept, so the next caller builds it again.
			MKernelServiceRepository repository = (MKernelServiceRepository)this.serviceRepository.get(serviceDefinition.getName());
			if(repository != null && serviceDefinition.isSingle() && obj != null) {
				repository.registerSingleton(serviceDefinition, null);
			}
		}
		
		return obj;
	}
	
	/**
	 * Picks the instance in this order: a non-null adviser result, then explicit parameter types,
	 * then the no-arg constructor when no constructor args are configured, else the constructor
	 * matching the configured argument types. For example, two args whose types resolve to A and B
	 * select the constructor declared exactly as (A, B).
	 */
	private Object constructObj(String callerComponent, String callerService, Object caller, Class clazz, MKernelServiceDefinition serviceDefinition, Class[] constructorParamTypes, Object[] constructorParams) throws Exception {
		Object obj = null;
		String aopRef = serviceDefinition.getAopRef();
		List constructorArgs = serviceDefinition.getConstructorArgs();
		
		if(!MKernelBusUtilities.isEmpty(aopRef)) {
			String aopRefKey = "";
			String componentName = serviceDefinition.getComponentName();
			if(!MKernelBusUtilities.isEmpty(componentName)) {
				aopRefKey += componentName + ".";
			}
			aopRefKey += aopRef;
			// The adviser key goes through getService, so it follows the same rule: last segment
			// is the repository, first is the service.
			MKernelComponentAOPAdviser aopAdviser = (MKernelComponentAOPAdviser)this.getService(aopRefKey);
			if(aopAdviser != null) {
				obj = aopAdviser.interceptCaller(callerComponent, callerService, caller, clazz, null, componentName, serviceDefinition.getName());
			}
		}
		
		if(obj == null) {
			// Explicit parameter types take precedence, and any configured constructor args are
			// then ignored.
			if(constructorParamTypes != null && constructorParamTypes.length > 0) {
				obj = clazz.getConstructor(constructorParamTypes).newInstance(constructorParams);
			} else if(constructorArgs == null || constructorArgs.size() <=0) {
				obj = clazz.newInstance();
			} else {
				Class[] constructorArgsClassArray = new Class[constructorArgs.size()];
				Object[] constructorArgsArray = new Object[constructorArgs.size()];
				int index = 0;
				for(Iterator it = constructorArgs.iterator(); it.hasNext();) {
					MKernelServicePropertyDefinition property = (MKernelServicePropertyDefinition)it.next();
					Object propertyValue = this.getPropertyValue(caller, property, serviceDefinition.getComponentName(), serviceDefinition.getName());
					constructorArgsArray[index] = propertyValue;
					// getConstructor matches parameter types exactly, so each declared type must
					// equal the constructor's parameter type, not a subtype of it.
					constructorArgsClassArray[index] = MKernelBusUtilities.getClazz(property);
					index++;
				}
				obj = clazz.getConstructor(constructorArgsClassArray).newInstance(constructorArgsArray);
			}
		}
		return obj;
	}
	
	private void autoPrompt(Object obj, Class clazz, List properties, String componentName, String serviceName) throws Exception {
		// Listed properties are set first and their names collected, so auto-wiring never
		// overrides them.
		List importedProperties = this.importProperties(obj, clazz.getName(), properties, componentName, serviceName); 
		PropertyDescriptor propertyDesces[] = MKernelBusUtilities.getPropertyDesces(clazz);
		for(int i=0; i<propertyDesces.length; i++) {
			PropertyDescriptor propertyDesc = propertyDesces[i];
			// Read-only properties, such as class from getClass, have no write method and are
			// skipped.
			Method writeMethod = propertyDesc.getWriteMethod();
			if(writeMethod != null) {
				String propertyName = propertyDesc.getName();
				if(!importedProperties.contains(propertyName)) {
					Object property = this.getProperty(componentName, propertyName);
					// A registry or system value that is non-null and not the empty string goes to
					// the setter as is; a type mismatch throws, and initInstance catches it.
					if(property != null && !"".equals(property)) {
						writeMethod.invoke(obj, new Object[]{property});	
					} else {
						// Otherwise the property name is used as a service name. A setter for
						// mailSender resolves service "mailSender" from repository "mailSender",
						// and no match leaves the property untouched.
						Object propertyValue = this.getDependService(obj, componentName, serviceName, propertyName);
						if(propertyValue != null) {
							writeMethod.invoke(obj, new Object[]{propertyValue});	
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same lookup as getService, but it passes the requesting component, service and object to the
	 * repository and to construction, with no explicit constructor parameters.
	 */
	private Object getDependService(Object caller, String callerComponent, String callerService, String service) {
		Object obj = null;
		String[] serviceSegment = this.getServiceSegment(service);
		MKernelServiceRepository repository = (MKernelServiceRepository)this.serviceRepository.get(serviceSegment[serviceSegment.length - 1]);
		if(repository != null) {
			MKernelServiceDefinition serviceDefinition = repository.getRegisteredService(callerComponent, callerService, serviceSegment[0]);
			if(serviceDefinition != null) {
				this.callComponentLifecycle(serviceDefinition);
				obj = repository.getSingleton(serviceDefinition);
				if(obj == null) {
					obj = this.initInstance(callerComponent, callerService, caller, serviceDefinition, null, null);
				}
			}
		}
		return obj;
	}

	/**
	 * The name is recorded before the lifecycle manager is fetched. That fetch goes through
	 * getService, which calls initComponent for the manager's own component, and when this is the
	 * same name the early mark stops the recursion. For example, "orders" looks up the service
	 * "ordersLifecycleManager".
	 */
	public void initComponent(String componentName) {
		String _componentName = MKernelBusUtilities.replaceNull(componentName);
		if(!this.initializedComponentNames.contains(_componentName)) {
			this.initializedComponentNames.add(_componentName);
			MKBComponentLifecycleManager lifecycleManager = (MKBComponentLifecycleManager)this.getService(_componentName + "LifecycleManager");
			if(lifecycleManager != null) {
				lifecycleManager.initComponent();
			}
		}
	}

	public void resetAllServicesState() {
		for(Iterator it = this.awareServices.iterator(); it.hasNext();) {
			MKernelServiceAware serviceAware = (MKernelServiceAware)it.next();
			serviceAware.reset();
		}
	}
	
	/**
	 * The descriptor is looked up on the object's runtime class; clazzName appears only in log
	 * messages. A property without a matching descriptor is logged, skipped and left out of the
	 * returned names.
	 */
	private List importProperties(Object obj, String clazzName, List properties, String componentName, String serviceName) throws Exception {
		List importedProperties = new ArrayList();
		if(properties != null && properties.size() > 0) {
			for(Iterator it = properties.iterator(); it.hasNext();) {
				MKernelServicePropertyDefinition property = (MKernelServicePropertyDefinition)it.next();
				PropertyDescriptor proDesc = MKernelBusUtilities.getPropertyDesc(obj.getClass(), property.getName());
				if(proDesc == null) {
					logger.log(Level.SEVERE, clazzName + "." + property.getName() + " initials failure!");
					continue;
				}
				Method writeMethod = proDesc.getWriteMethod();
				this.setProperty(obj, clazzName, writeMethod, property, componentName, serviceName);
				importedProperties.add(property.getName());
			}
		}
		
		return importedProperties;
	}

	/**
	 * A ClassNotFoundException while resolving the value is logged, and the setter is still called
	 * with null.
	 */
	private void setProperty(Object obj, String clazzName, Method writeMethod, MKernelServicePropertyDefinition property, String componentName, String serviceName) throws IntrospectionException, IllegalAccessException, InvocationTargetException {
		Object propertyValue;
		try {
			propertyValue = this.getPropertyValue(obj, property, componentName, serviceName);
		} catch (ClassNotFoundException e) {
			logger.log(Level.WARNING, clazzName + "." + property.getName() + " initials failure!");
			propertyValue = null; 
		}
		writeMethod.invoke(obj, new Object[]{propertyValue});
	}
	
	/**
	 * Handles four cases. Array properties are converted from their definition, and a reference
	 * name resolves a dependent service. With no literal value, a nested instance of the declared
	 * type is built. Otherwise the string is converted to the property's type using its date
	 * pattern.
	 */
	private Object getPropertyValue(Object caller, MKernelServicePropertyDefinition property, String callerComponentName, String callerServiceName) throws ClassNotFoundException {
		Object propertyValue = null;
		if(property.isArray()) {
			propertyValue = MKernelBusUtilities.convertPropertyArray(property);
		} else {
			String refName = property.getRefName();
			if(refName != null && refName.length() > 0) {
				propertyValue = this.getDependService(caller, callerComponentName, callerServiceName, refName);
			}else {
				String propertyType = property.getType();
				String propertyValueStr = property.getValue();
				if(propertyValueStr == null || "".equals(propertyValueStr)) {
					// no literal value: build a nested instance of the declared type
					MKernelServiceDefinition _propertyServiceDefinition = new MKernelServiceDefinition();
					_propertyServiceDefinition.setClazzName(propertyType);
					_propertyServiceDefinition.getConstructorArgs().addAll(property.getConstructorArgs());
					_propertyServiceDefinition.getProperties().addAll(property.getProperties());
					_propertyServiceDefinition.setComponentName(callerComponentName);
					propertyValue = this.initInstance(callerComponentName, callerServiceName, caller, _propertyServiceDefinition, null, null);
				} else {
					propertyValue = MKernelBusUtilities.convertPropertyValueStr2Object(propertyValueStr, MKernelBusUtilities.getClazz(property), property.getDatePattern());	
				}
			}
		}				
		return propertyValue;
	}
	
	/**
	 * Unlike getProperty, this loads the component's bundle from the classpath when it is not
	 * registered yet; nothing is set when loading fails.
	 */
	public void setProperty(String compPackage, String propertyName, Object propertyValue) {
		MKernelRegistry bandLogic = this.getServiceBundle(compPackage);
		if(bandLogic != null) {
			bandLogic.setProperty(propertyName, propertyValue);
		}
	}
	
	/**
	 * "x.y.orders" maps to conf/x/y/orders_Service.xml, and "orders" maps to
	 * conf/services/orders_Service.xml. A null componentName throws at indexOf.
	 */
	private MKernelRegistry getServiceBundle(String componentName) {
		MKernelRegistry kernelRegistry = (MKernelRegistry)this.BAND_REGISTRY.get(componentName);
		if(kernelRegistry == null) {
			String bndPath = "conf/";
			if(componentName.indexOf(".") != -1) {
				bndPath += componentName.replace('.', '/');
			} else {
				bndPath += "services/" + componentName;
			}
			// A missing resource gives a null stream, so parsing fails inside
			// registerServiceBundle and nothing is stored. This method then returns null and
			// retries on the next call.
			InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(bndPath + "_Service.xml");
			this.registerServiceBundle(componentName, is);
			kernelRegistry = (MKernelRegistry)this.BAND_REGISTRY.get(componentName);
		}
		return kernelRegistry;
	}  

	/**
	 * An empty component name parses into the global registry in place. Any other name gets a
	 * fresh registry, stored only after a successful parse and replacing any earlier one for that
	 * name. Parse errors are logged, not thrown.
	 */
	public void registerServiceBundle(String componentName, InputStream is) {
		MKernelRegistry kernelRegistry;
		if(MKernelBusUtilities.isEmpty(componentName)) {
			kernelRegistry = this.GLOBAL_REGISTRY;
		} else {
			kernelRegistry = new MKernelRegistry();
		}
		kernelRegistry.setComponentName(componentName);
		
		try {
			MKernelConfigurationHandler saxHandler = new MKernelConfigurationHandler(kernelRegistry, this.serviceRepository);
			if(!MKernelBusUtilities.isEmpty(componentName)) {
				saxHandler.setComponentName(componentName);	
			}
			
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// External entities and external DTD loading are turned off before the parser is
			// created, so the parser does not fetch outside entities or DTDs.
			factory.setValidating(false);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			
			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(is, saxHandler); 
			
			if(!MKernelBusUtilities.isEmpty(componentName)) {
				this.BAND_REGISTRY.put(componentName, kernelRegistry);
			}
		} catch(Exception e) {
			logger.log(Level.SEVERE, MKernelBusUtilities.printExceptionStack(e));
		}
	}
	
	/**
	 * Keeps the first registry for a component name and ignores later ones and null, unlike the
	 * stream overload, which replaces.
	 */
	public synchronized void registerServiceBundle(MKernelRegistry registry) {
		if(registry != null && !BAND_REGISTRY.containsKey(registry.getComponentName())) {
			BAND_REGISTRY.put(registry.getComponentName(), registry);
		}
	}
	
}
