/*
 * Parses event-bus configuration with SAX. A Service element sets the current service name and
 * scope. Each ServiceAdviser element then builds a definition and appends it, grouped by execution
 * point, to the pre, post or delegate registry of MKernelEventBusManagerDefaultImpl under that
 * scope and service. Closing a Service clears the current names.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus.impls;

import com.talsalia.mkernel.mkb.enhancer.ebus.metas.MKernelEventBusExecutionDefinition;
import com.talsalia.mkernel.mkb.utilities.MKernelBusUtilities;

import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.ArrayUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MKernelEventBusSaxHandler extends DefaultHandler {

	private String serviceName;
	private String componentScope;
	
	public static final String SERVICE = "Service";
	public static final String COMPONENT_SCOPE = "componentScope";
	public static final String SERVICE_ADVISER = "ServiceAdviser";
	
	public static final String AOP_TYPE_POST = "post";
	public static final String AOP_TYPE_PRE = "pre";

	/**
	 * (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
	 *      java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
		
		// Element names are matched on qName, so they must appear without a namespace prefix.
		if(SERVICE.equals(qName)) {
			
			serviceName = atts.getValue("name");
			componentScope = atts.getValue(COMPONENT_SCOPE);
			
		} else if(SERVICE_ADVISER.equals(qName)) {
			
			String name = atts.getValue("name");
			String componentName = atts.getValue("componentName");
			String type = atts.getValue("type");
			String executionPoint = atts.getValue("executionPoint");
			String mode = atts.getValue("executionMode");
			String executionMethod = atts.getValue("executionMethod");
			
			String key = "";
			
			if (!MKernelBusUtilities.isEmpty(componentScope))
				key = componentScope + ".";
			
			// Example: Service name Invoice and componentScope billing, with ServiceAdviser name
			// Audit, componentName audit, type pre, executionPoint save and executionMethod
			// onSave, appends to preEventRegistry[billing.Invoice][save]; the bus later calls
			// onSave on service audit.Audit. With no enclosing Service, serviceName is null and
			// the key ends in null.
			key = key + serviceName;
			
			ListOrderedMap executionPointRegistry = null;
			
			// Any type other than pre or post, including a missing one, selects the delegate
			// registry.
			if (AOP_TYPE_PRE.equals(type))
				executionPointRegistry = MKernelEventBusManagerDefaultImpl.preEventRegistry.get(key);
			else if (AOP_TYPE_POST.equals(type))
				executionPointRegistry = MKernelEventBusManagerDefaultImpl.postEventRegistry.get(key);
			else
				executionPointRegistry = MKernelEventBusManagerDefaultImpl.delegateEventRegistry.get(key);
			
			if (executionPointRegistry == null) {
				executionPointRegistry = new ListOrderedMap();
				
				if (AOP_TYPE_PRE.equals(type))
					MKernelEventBusManagerDefaultImpl.preEventRegistry.put(key, executionPointRegistry);
				else if (AOP_TYPE_POST.equals(type))
					MKernelEventBusManagerDefaultImpl.postEventRegistry.put(key, executionPointRegistry);
				else
					MKernelEventBusManagerDefaultImpl.delegateEventRegistry.put(key, executionPointRegistry);
			}
			
			MKernelEventBusExecutionDefinition serviceDef = new MKernelEventBusExecutionDefinition();
			serviceDef.setComponentName(componentName);
			serviceDef.setName(name);
			serviceDef.setExecutionMode(mode);
			serviceDef.setExecutionMethod(executionMethod);
			
			MKernelEventBusExecutionDefinition[] serviceDefs = (MKernelEventBusExecutionDefinition[])executionPointRegistry.get(executionPoint);
			
			if (serviceDefs == null)
				serviceDefs = new MKernelEventBusExecutionDefinition[0];
			
			// ArrayUtils.add returns a new, longer array, so it must be put back; definitions keep
			// document order, which is the order their listeners run.
			serviceDefs = (MKernelEventBusExecutionDefinition[])ArrayUtils.add(serviceDefs, serviceDef);
			executionPointRegistry.put(executionPoint, serviceDefs);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	public void endElement(String uri, String localName, String qName) throws SAXException {

		if(SERVICE.equals(qName)) {
			serviceName = null;
			componentScope = null;
		}
	}
}
