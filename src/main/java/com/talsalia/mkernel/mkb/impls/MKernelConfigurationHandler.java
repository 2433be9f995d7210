/*
 * Parses service configuration XML with SAX into service definitions, properties and placeholder
 * files, and registers each finished service in a map of per-name repositories. Three stacks track
 * nesting: open services, open service properties (which receive constructor arguments) and open
 * property arrays (which collect item properties). A Service_Ref element parses another classpath
 * resource with a nested handler that shares the repository map; Scope elements inside it apply to
 * the referenced services before its end tag registers them. Between ExtensionService start and
 * end tags, most events are forwarded to extension parsers, which live in static lists shared by
 * every handler instance.
 */
package com.talsalia.mkernel.mkb.impls;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.MKernelPropertiesLoader;
import com.talsalia.mkernel.mkb.entities.MKernelApplicationScope;
import com.talsalia.mkernel.mkb.entities.MKernelServiceDefinition;
import com.talsalia.mkernel.mkb.entities.MKernelServicePropertyDefinition;
import com.talsalia.mkernel.mkb.utilities.MKernelBusUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MKernelConfigurationHandler extends DefaultHandler {

	/**
	 * Receives service definitions and top-level properties; a fresh registry is created when the
	 * constructor gets null.
	 */
	private MKernelRegistry mKernelRegistry;

	/**
	 * Service name to MKernelServiceRepository; nested Service_Ref handlers get this same map, so
	 * services from referenced files land in it too.
	 */
	private Map serviceRepository;

	/**
	 * Registry built by the latest Service_Ref parse, read by Scope elements outside a Service and
	 * cleared at the Service_Ref end tag; null when the referenced resource was not found.
	 */
	private MKernelRegistry serviceRefRegistry;

	private static final String SERVICE_DEF = "Service";

	private static final String APPLICATION_SCOPE = "Scope";

	private static final String PROPERTY = "property";

	private static final String PROPERTIES = "Properties";

	private static final String PROPERTY_VALUE = "value";

	private static final String PROPERTY_NAME = "name";

	private static final String PROPERTY_TYPE = "type";

	private static final String PROPERTY_ARRAY = "propertyArray";

	private static final String PROPERTY_LOADER = "loader";

	private static final String DATE_PATTERN = "datePattern";

	private static final String LIFECYCLE = "lifecycle";

	private static final String REF = "ref";

	private static final String LINK = "link";

	private static final String AUTOPROMPT = "autoPrompt";

	private static final String LINK_COMPONENT = "linkComponentName";

	private static final String REF_COMPONENT_NAME = "refComponentName";

	private static final String SERVICE_NAME = "name";

	private static final String SERVICE_CLAZZ_NAME = "clazz";

	private static final String SINGLE = "single";

	private static final String AOP_REF = "aopRef";

	private static final String CONSTRUCTOR_ARG = "constructor-arg";
	
	private static final String PROPERTIES_REF = "propertiesRef";

	private static final String SERVICE_REF = "Service_Ref";

	private static final String EXTENSION_PARSER = "ExtensionParser";

	private static final String EXTENSION_SERVICE = "ExtensionService";

	/**
	 * Top is the service that nested property, propertyArray, constructor-arg and Scope elements
	 * attach to.
	 */
	private Stack<MKernelServiceDefinition> serviceDefinitionStack = new Stack<MKernelServiceDefinition>();

	/**
	 * Holds only properties and arrays that belong to a service; its top receives constructor-arg
	 * elements.
	 */
	private Stack<MKernelServicePropertyDefinition> propertiesStack = new Stack<MKernelServicePropertyDefinition>();

	/**
	 * While not empty, property elements become array items rather than service or registry
	 * properties.
	 */
	private Stack<MKernelServicePropertyDefinition> propertyArrayStack = new Stack<MKernelServicePropertyDefinition>();

	/**
	 * Static, so parsers added by one handler receive events from every later handler as well.
	 */
	private static List extensionParserArray = new ArrayList();

	/**
	 * Class names already seen; a class name is instantiated at most once for the life of the
	 * class.
	 */
	private static List registeredExtParserNames = new ArrayList();

	private String componentName;

	// false while inside an ExtensionService element; its children go to the extension parsers
	private boolean skipExtParser = true;

	private static Logger logger = Logger.getLogger(MKernelConfigurationHandler.class.getName());

	/**
	 * Writes through to the registry as well; the name is copied onto every Service defined after
	 * this call.
	 */
	public void setComponentName(String componentName) {
		this.componentName = componentName;
		this.mKernelRegistry.setComponentName(componentName);
	}

	/**
	 * Callers may pass null for the registry to get a new empty one; Service_Ref relies on this to
	 * give each named component its own registry.
	 */
	public MKernelConfigurationHandler(MKernelRegistry mKernelRegistry, Map<String, MKernelServiceRepository> serviceRepository) {
		this.mKernelRegistry = mKernelRegistry;
		if (this.mKernelRegistry == null) {
			this.mKernelRegistry = new MKernelRegistry();
		}
		this.serviceRepository = serviceRepository;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Elements checked before the !skipExtParser branch (ExtensionParser, Properties,
		// constructor-arg, propertiesRef) are handled here even inside ExtensionService and are
		// never forwarded.
		if (EXTENSION_PARSER.equals(qName)) {
			String parserClazz = attributes.getValue("clazz");
			try {
				// The name is recorded before instantiation, so a class that fails to load or
				// instantiate is logged once and not tried again.
				if (!registeredExtParserNames.contains(parserClazz)) {
					registeredExtParserNames.add(parserClazz);
					DefaultHandler extensionParser = (DefaultHandler) Class.forName(parserClazz).newInstance();
					addExtensionParser(extensionParser);
				}
			} catch (Exception e) {
				logger.log(Level.SEVERE, MKernelBusUtilities.printExceptionStack(e));
			}
		} else if (SERVICE_DEF.equals(qName) && skipExtParser) {
			String name = attributes.getValue(SERVICE_NAME);
			String serviceClazzName = attributes.getValue(SERVICE_CLAZZ_NAME);
			String single = attributes.getValue(SINGLE);
			String aopRef = attributes.getValue(AOP_REF);
			String lifecycle = attributes.getValue(LIFECYCLE);
			String link = attributes.getValue(LINK);
			String linkComponentName = attributes.getValue(LINK_COMPONENT);
			String autoPrompt = attributes.getValue(AUTOPROMPT);
			MKernelServiceDefinition serviceDefinition = new MKernelServiceDefinition();
			serviceDefinition.setName(name);
			serviceDefinition.setComponentName(componentName);
			serviceDefinition.setAopRef(aopRef);
			// Only the exact string "false" turns single or autoPrompt off; a missing attribute or
			// "FALSE" leaves them true.
			serviceDefinition.setSingle(!"false".equals(single));
			serviceDefinition.setClazzName(serviceClazzName);
			serviceDefinition.setLifecycle(lifecycle);
			serviceDefinition.setLink(link);
			serviceDefinition.setAutoPrompt(!"false".equals(autoPrompt));
			serviceDefinition.setLinkComponentName(linkComponentName);
			// Added at the start tag, so children parsed later mutate this same object inside the
			// registry.
			mKernelRegistry.addService(serviceDefinition);
			serviceDefinitionStack.push(serviceDefinition);
		} else if (PROPERTY.equals(qName) && skipExtParser) {
			String name = attributes.getValue(PROPERTY_NAME);
			String propertyValue = attributes.getValue(PROPERTY_VALUE);
			String propertyType = attributes.getValue(PROPERTY_TYPE);
			// Array items go to the open array, service properties to the current service (and are
			// pushed so constructor args can attach), anything else to the registry.
			if (propertyArrayStack.size() > 0) {
				MKernelServicePropertyDefinition propertyDefinition = getPropertyMeta(attributes);
				MKernelServicePropertyDefinition arrayPropertyDefinition = propertyArrayStack.peek();
				arrayPropertyDefinition.getProperties().add(propertyDefinition);
			} else if (serviceDefinitionStack.size() > 0) {
				MKernelServiceDefinition componentMeta = serviceDefinitionStack.peek();
				MKernelServicePropertyDefinition propertyMeta = getPropertyMeta(attributes);
				componentMeta.getProperties().add(propertyMeta);
				propertiesStack.push(propertyMeta);
			} else {
				// MKernelRegistry.addProperty stores only the raw string value; the type is passed
				// but not kept.
				mKernelRegistry.addProperty(name, propertyValue, propertyType);
			}
		} else if (PROPERTY_ARRAY.equals(qName) && skipExtParser) {
			String name = attributes.getValue(PROPERTY_NAME);
			String propertyType = attributes.getValue(PROPERTY_TYPE);
			MKernelServicePropertyDefinition propertyMeta = new MKernelServicePropertyDefinition();
			propertyMeta.setName(name);
			propertyMeta.setArray(true);
			propertyMeta.setType(propertyType);
			// Outside a service the array is not pushed on propertiesStack; its end tag converts
			// it and stores it in the registry instead.
			if (serviceDefinitionStack.size() > 0) {
				MKernelServiceDefinition serviceDefinition = serviceDefinitionStack.peek();
				serviceDefinition.getProperties().add(propertyMeta);
				propertiesStack.push(propertyMeta);
			}
			propertyArrayStack.push(propertyMeta);
		} else if (PROPERTIES.equals(qName)) {
			// A loader is used only on a top-level Properties element; it is fetched from the bus
			// by name and fills this registry, and a failure is logged without stopping the parse.
			if (serviceDefinitionStack.size() == 0) {
				String propertiesLoader = attributes.getValue(PROPERTY_LOADER);
				if (propertiesLoader != null && !"".equals(propertiesLoader)) {
					try {
						MKernelPropertiesLoader loader = (MKernelPropertiesLoader) MKernelBusFactory.getBus().getManagedBean(propertiesLoader, true);
						loader.loadProperties(mKernelRegistry);
					} catch (Exception e) {
						logger.log(Level.SEVERE, MKernelBusUtilities.printExceptionStack(e));
					}
				}
			}
		} else if (CONSTRUCTOR_ARG.equals(qName)) {
			// Attaches to the innermost open service property if there is one, otherwise to the
			// current service.
			if (propertiesStack.size() > 0) {
				MKernelServicePropertyDefinition propertyMeta = propertiesStack.peek();
				propertyMeta.getConstructorArgs().add(getPropertyMeta(attributes));
			} else {
				MKernelServiceDefinition componentMeta = serviceDefinitionStack.peek();
				componentMeta.getConstructorArgs().add(getPropertyMeta(attributes));
			}
		} else if (PROPERTIES_REF.equals(qName)) {
			String propertiesPath = attributes.getValue("path");
			// Resolved through the context class loader; keys from later files overwrite equal
			// keys from earlier ones in the placeholder properties.
			InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(propertiesPath);
			Properties properties = new Properties();
			try {
				if (is == null) {
					throw new IOException(propertiesPath + " is not found.");
				}
				properties.load(is);
				if (mKernelRegistry.placeHolderProperties == null) {
					mKernelRegistry.placeHolderProperties = properties;
				} else {
					mKernelRegistry.placeHolderProperties.putAll(properties);
				}
			} catch (IOException e) {
				logger.log(Level.WARNING, MKernelBusUtilities.printExceptionStack(e));
				logger.log(Level.SEVERE, propertiesPath + " is loaded failure.");
			}
		} else if (SERVICE_REF.equals(qName) && skipExtParser) {
			// A set propertyPathRef overrides the path attribute; with neither, the path comes
			// from the component name, e.g. component "billing" gives
			// "conf/services/billing_Service.xml".
			String path = attributes.getValue("path");
			String propertyPathRef = attributes.getValue("propertyPathRef");
			String propertyCompNameRef = attributes.getValue("propertyCompNameRef");
			String componentName = attributes.getValue("componentName");
			if (MKernelBusUtilities.isEmpty(componentName)) {
				// The component name is looked up on the bus as a property of this handler's own
				// component.
				componentName = (String) MKernelBusFactory.getBus().getProperty(mKernelRegistry.getComponentName(), propertyCompNameRef);
			}
			if (propertyPathRef != null && !("".equals(propertyPathRef))) {
				path = (String) MKernelBusFactory.getBus().getProperty(componentName, propertyPathRef);
			}
			if (MKernelBusUtilities.isEmpty(path)) {
				path = "conf/services/" + componentName + "_Service.xml";
			}
			// without a component name the referenced file is merged into this registry
			MKernelRegistry _mKernelRegistry = null;
			if (MKernelBusUtilities.isEmpty(componentName)) {
				_mKernelRegistry = this.mKernelRegistry;
			}
			// A named component gets its own new registry named after it; otherwise the nested
			// handler shares this registry and component name.
			MKernelConfigurationHandler configurationHandler = new MKernelConfigurationHandler(_mKernelRegistry, serviceRepository);
			configurationHandler.setComponentName(_mKernelRegistry == null ? componentName : this.mKernelRegistry.getComponentName());
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// Validation is off, and the two features below stop the parser from resolving
			// external general and parameter entities.
			factory.setValidating(false);
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				SAXParser saxParser = factory.newSAXParser();
				InputStream is = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
				if (is != null) {
					saxParser.parse(is, configurationHandler);
					// Kept so Scope children of this Service_Ref and its end tag can reach the
					// referenced services; a named component's registry is also registered on the
					// bus as its own bundle.
					serviceRefRegistry = configurationHandler.mKernelRegistry;
					if (!(MKernelBusUtilities.isEmpty(componentName))) {
						((MKernelBusDefaultImpl) MKernelBusFactory.getBus()).registerServiceBundle(configurationHandler.mKernelRegistry);
					}
				} else {
					logger.log(Level.SEVERE, path + " is loaded failure.");
					serviceRefRegistry = null;
				}
			} catch (Exception e) {
				logger.log(Level.SEVERE, MKernelBusUtilities.printExceptionStack(e));
			}
		} else if (APPLICATION_SCOPE.equals(qName) && skipExtParser) {
			MKernelApplicationScope applicationScope = new MKernelApplicationScope();
			applicationScope.setComponentName(attributes.getValue("componentName"));
			String serviceScope = attributes.getValue("services");
			if (!(MKernelBusUtilities.isEmpty(serviceScope))) {
				// Splits on ';' with empty tokens dropped, so "a;;b" yields the two names "a" and
				// "b".
				StringTokenizer st = new StringTokenizer(serviceScope, ";");
				int stCount = st.countTokens();
				String[] _serviceNames = new String[stCount];
				for (int i = 0; i < stCount; i++) {
					_serviceNames[i] = st.nextToken();
				}
				applicationScope.setServices(_serviceNames);
			}
			MKernelServiceDefinition serviceDefinition = null;
			// Inside a Service the scope applies to that service only; outside, to every service
			// of the pending Service_Ref registry, or of this registry when none is pending.
			if (serviceDefinitionStack.size() > 0) {
				serviceDefinition = serviceDefinitionStack.peek();
				serviceDefinition.getApplicationScopes().add(applicationScope);
			} else {
				Map<String, MKernelServiceDefinition> serviceRegistry = null;
				if (serviceRefRegistry != null) {
					serviceRegistry = serviceRefRegistry.getServiceRegistry();
				} else {
					serviceRegistry = mKernelRegistry.getServiceRegistry();
				}
				Iterator it = serviceRegistry.keySet().iterator();
				while (it.hasNext()) {
					MKernelServiceDefinition _serviceDefinition = serviceRegistry.get(it.next());
					_serviceDefinition.getApplicationScopes().add(applicationScope);
				}
			}
		} else if (EXTENSION_SERVICE.equals(qName)) {
			// The ExtensionService start tag itself is forwarded to the parsers before its
			// children are.
			skipExtParser = false;
			Iterator extIt = extensionParserArray.iterator();
			while (extIt.hasNext()) {
				DefaultHandler extensionParser = (DefaultHandler) extIt.next();
				extensionParser.startElement(uri, localName, qName, attributes);
			}
		} else if (!skipExtParser) {
			Iterator it = extensionParserArray.iterator();
			while (it.hasNext()) {
				DefaultHandler extensionParser = (DefaultHandler) it.next();
				extensionParser.startElement(uri, localName, qName, attributes);
			}
		}
	}

	public void addExtensionParser(DefaultHandler extensionParser) {
		// Membership uses equals, so the same parser object is not added twice to the shared list.
		if (!extensionParserArray.contains(extensionParser))
			extensionParserArray.add(extensionParser);
	}

	/**
	 * Copies the attributes common to properties, array items and constructor arguments; an absent
	 * attribute leaves its field null.
	 */
	private MKernelServicePropertyDefinition getPropertyMeta(Attributes atts) {
		String name = atts.getValue(PROPERTY_NAME);
		String propertyType = atts.getValue(PROPERTY_TYPE);
		String value = atts.getValue(PROPERTY_VALUE);
		String datePattern = atts.getValue(DATE_PATTERN);
		String refName = atts.getValue(REF);
		String refCompName = atts.getValue(REF_COMPONENT_NAME);
		MKernelServicePropertyDefinition propertyMeta = new MKernelServicePropertyDefinition();
		propertyMeta.setDatePattern(datePattern);
		propertyMeta.setType(propertyType);
		propertyMeta.setValue(value);
		propertyMeta.setRefName(refName);
		propertyMeta.setRefComponentName(refCompName);
		propertyMeta.setName(name);
		return propertyMeta;
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// The repository for a name is created on first use, so services with the same name from
		// different components share one repository.
		if (SERVICE_DEF.equals(qName) && skipExtParser) {
			MKernelServiceDefinition serviceDefinition = serviceDefinitionStack.pop();
			MKernelServiceRepository repository = (MKernelServiceRepository) serviceRepository.get(serviceDefinition.getName());
			if (repository == null) {
				repository = new MKernelServiceRepository();
				repository.setServiceName(serviceDefinition.getName());
				serviceRepository.put(serviceDefinition.getName(), repository);
			}
			repository.registerService(serviceDefinition);
		} else if (PROPERTY.equals(qName) && skipExtParser) {
			// Properties nested in an array were never pushed; the array check keeps their end tags
			// from popping the enclosing property.
			if (propertiesStack.size() > 0 && propertyArrayStack.size() == 0) {
				propertiesStack.pop();
			}
		} else if (PROPERTY_ARRAY.equals(qName) && skipExtParser) {
			// An array outside a service is converted and stored as a registry property; inside a
			// service it was also pushed on propertiesStack, which is popped here.
			MKernelServicePropertyDefinition propertyMeta = propertyArrayStack.pop();
			if (serviceDefinitionStack.size() == 0) {
				mKernelRegistry.setProperty(propertyMeta.getName(), MKernelBusUtilities.convertPropertyArray(propertyMeta));
			} else {
				propertiesStack.pop();
			}
		} else if (SERVICE_REF.equals(qName) && skipExtParser) {
			// Services from the referenced file are registered again here, now carrying any scopes
			// added by Scope children; clearing the field lets later Scope elements fall back to
			// this registry.
			if (serviceRefRegistry != null) {
				Map serviceRegistry = serviceRefRegistry.getServiceRegistry();
				Iterator it = serviceRegistry.keySet().iterator();
				while (it.hasNext()) {
					MKernelServiceDefinition serviceDefinition = (MKernelServiceDefinition) serviceRegistry.get(it.next());
					MKernelServiceRepository repository = (MKernelServiceRepository) serviceRepository.get(serviceDefinition.getName());
					if (repository == null) {
						repository = new MKernelServiceRepository();
						repository.setServiceName(serviceDefinition.getName());
						serviceRepository.put(serviceDefinition.getName(), repository);
					}
					repository.registerService(serviceDefinition);
				}
				serviceRefRegistry = null;
			}
		} else if (EXTENSION_SERVICE.equals(qName)) {
			Iterator it = extensionParserArray.iterator();
			while (it.hasNext()) {
				DefaultHandler extensionParser = (DefaultHandler) it.next();
				extensionParser.endElement(uri, localName, qName);
			}
			// Reset only after forwarding, so the ExtensionService end tag reaches the parsers
			// just as its start tag did.
			skipExtParser = true;
		} else if (!skipExtParser && !EXTENSION_PARSER.equals(qName) && !PROPERTIES.equals(qName)
				&& !CONSTRUCTOR_ARG.equals(qName) && !PROPERTIES_REF.equals(qName)) {
			Iterator it = extensionParserArray.iterator();
			while (it.hasNext()) {
				DefaultHandler extensionParser = (DefaultHandler) it.next();
				extensionParser.endElement(uri, localName, qName);
			}
		}
	}

}
