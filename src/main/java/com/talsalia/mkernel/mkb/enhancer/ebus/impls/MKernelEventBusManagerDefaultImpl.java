/*
 * Answers listener lookups from three static registries, holding pre, post and delegate
 * definitions, which MKernelEventBusSaxHandler writes into directly while parsing configuration.
 * Each registry maps a key of componentName.serviceName, or just serviceName, to an
 * insertion-ordered map from execution point to an array of definitions. Because they are static,
 * the registries are shared by every instance and accumulate across every
 * registerEventConfiguration call.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus.impls;

import com.talsalia.mkernel.mkb.enhancer.ebus.MKernelEventBusManager;
import com.talsalia.mkernel.mkb.enhancer.ebus.metas.MKernelEventBusExecutionDefinition;
import com.talsalia.mkernel.mkb.utilities.MKernelBusUtilities;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections.map.ListOrderedMap;
import org.apache.commons.lang.ArrayUtils;

/**
 * Registry contains info: componentName.serviceName executionPoint executionMethod
 *
 */
public class MKernelEventBusManagerDefaultImpl implements MKernelEventBusManager {
	
	// <componentName.serviceName, <executionPoint <MKernelEventBusExecutionDefinition>>>
	protected static Map<String, ListOrderedMap> postEventRegistry = new HashMap<String, ListOrderedMap>();
	protected static Map<String, ListOrderedMap> preEventRegistry = new HashMap<String, ListOrderedMap>();
	protected static Map<String, ListOrderedMap> delegateEventRegistry = new HashMap<String, ListOrderedMap>();
	
	
	public MKernelEventBusExecutionDefinition[] getPostNotifyServices(
			String componentName, String serviceName) {

		return getNotifyServices(componentName, serviceName, postEventRegistry);
	}
	
	/**
	 * Concatenates the arrays of all execution points in insertion order. Points save then delete
	 * holding [A,B] and [C] give [A,B,C], and an unknown key gives null, not an empty array.
	 */
	private MKernelEventBusExecutionDefinition[] getNotifyServices(
			String componentName, String serviceName, Map<String, ListOrderedMap> eventRegistry) {
		
		String key = "";
		
		// Key example: component billing and service Invoice give billing.Invoice; an empty
		// component gives Invoice.
		if (!MKernelBusUtilities.isEmpty(componentName))
			key = componentName + ".";
		
		key = key + serviceName;
		
		ListOrderedMap serviceRegistry = eventRegistry.get(key);
		
		MKernelEventBusExecutionDefinition[] defs = null;
		
		if (serviceRegistry != null) {
			defs = new MKernelEventBusExecutionDefinition[0];
			
			Iterator it = serviceRegistry.keySet().iterator();

			// each execution point holds an array of definitions
			while (it.hasNext())
				defs = (MKernelEventBusExecutionDefinition[])ArrayUtils.addAll(defs, (Object[])serviceRegistry.get(it.next()));
		}
		return defs;
	}
	
	
	private MKernelEventBusExecutionDefinition[] getNotifyServices(String componentName, String serviceName, 
			Map<String, ListOrderedMap> eventRegistry, String executionPoint) {
		
		String key = "";
		
		if (!MKernelBusUtilities.isEmpty(componentName))
			key = componentName + ".";
		
		key = key + serviceName;
		
		ListOrderedMap serviceRegistry = eventRegistry.get(key);
		
		// Unlike the all-points lookup, this one falls back to the bare service name, so entries
		// from a Service element without componentScope apply to that service under any component.
		if (serviceRegistry == null) 
			serviceRegistry = eventRegistry.get(serviceName);
		
		// Returns null when neither key matches or no definition exists for that point; otherwise
		// the stored array itself is returned.
		if (serviceRegistry != null)
			return (MKernelEventBusExecutionDefinition[])serviceRegistry.get(executionPoint);
		else
			return null;
	}
	
	public MKernelEventBusExecutionDefinition[] getPreNotifyServices(
			String componentName, String serviceName) {
		
		return getNotifyServices(componentName, serviceName, preEventRegistry);
	}

	public MKernelEventBusExecutionDefinition[] getPostNotifyServices(
			String componentName, String serviceName, String executionPoint) {
		
		return getNotifyServices(componentName, serviceName, postEventRegistry, executionPoint);
	}

	public MKernelEventBusExecutionDefinition[] getPreNotifyServices(
			String componentName, String serviceName, String executionPoint) {
		
		return getNotifyServices(componentName, serviceName, preEventRegistry, executionPoint);
	}
	
	/**
	 * Delegate lookups are not part of the manager interface; that registry receives configured
	 * entries whose type is neither pre nor post.
	 */
	public MKernelEventBusExecutionDefinition[] getDelegateNotifyServices(
			String componentName, String serviceName) {
		
		return getNotifyServices(componentName, serviceName, delegateEventRegistry);
	}

	public MKernelEventBusExecutionDefinition[] getDelegateNotifyServices(
			String componentName, String serviceName, String executionPoint) {
		
		return getNotifyServices(componentName, serviceName, delegateEventRegistry, executionPoint);
	}
	
	/**
	 * Each call parses with a new handler, and definitions append to the existing registries, so
	 * parsing the same configuration twice registers every listener twice.
	 */
	public void registerEventConfiguration(InputStream is) {
		MKernelEventBusSaxHandler saxHandler = new MKernelEventBusSaxHandler();
		MKernelBusUtilities.handleSAX(is, saxHandler);
	}
	
	public void setBusConfiguration(String busConfiguration) {
		
		// The name is resolved as a resource of the current thread's context class loader.
		if (!MKernelBusUtilities.isEmpty(busConfiguration))
			registerEventConfiguration(Thread.currentThread().getContextClassLoader().getResourceAsStream(busConfiguration));
	}
}
