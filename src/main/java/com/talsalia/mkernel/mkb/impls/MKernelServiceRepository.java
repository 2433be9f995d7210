/*
 * Keeps, for one service name, which definition to use for each caller component or scope key, and
 * a pool of singleton instances stored under the same keys. The configuration handler fills the
 * mapping through registerService; getRegisteredService picks a definition from the caller's
 * component and service names, following a link into another service's repository when the
 * definition has one.
 */
package com.talsalia.mkernel.mkb.impls;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.entities.MKernelApplicationScope;
import com.talsalia.mkernel.mkb.entities.MKernelServiceDefinition;
import com.talsalia.mkernel.mkb.utilities.MKernelBusUtilities;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class MKernelServiceRepository {

	private String serviceName;

	/**
	 * Keys are scope keys from MKernelBusUtilities.getScopeKeys or, for unscoped definitions,
	 * component names.
	 */
	private Map serviceMapping = new HashMap();

	private Map singletonPool = new HashMap();

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * A scoped definition is stored under every key of every scope, an unscoped one under its
	 * component name; a later registration with an equal key replaces the earlier one.
	 */
	void registerService(MKernelServiceDefinition serviceDefinition) {
		String componentName = serviceDefinition.getComponentName();
		List applicationScopes = serviceDefinition.getApplicationScopes();
		if (applicationScopes.size() > 0) {
			Iterator it = applicationScopes.iterator();
			while (it.hasNext()) {
				MKernelApplicationScope applicationScope = (MKernelApplicationScope) it.next();
				String[] scopeKeys = MKernelBusUtilities.getScopeKeys(applicationScope);
				for (int i = 0; i < scopeKeys.length; i++) {
					serviceMapping.put(scopeKeys[i], serviceDefinition);
				}
			}
		} else {
			serviceMapping.put(MKernelBusUtilities.replaceNull(componentName), serviceDefinition);
		}
	}

	MKernelServiceDefinition getRegisteredService(String callerComponent, String callerService, String refComponentName) {
		MKernelServiceDefinition serviceDefinition = null;
		// Tries "component.service" first, then the bare component; e.g. caller "order" and
		// service "checkout" tries "order.checkout", then "order".
		if (!(MKernelBusUtilities.isEmpty(callerComponent))) {
			if (!(MKernelBusUtilities.isEmpty(callerService))) {
				serviceDefinition = (MKernelServiceDefinition) serviceMapping.get(callerComponent + "." + callerService);
			}
			if (serviceDefinition == null) {
				serviceDefinition = (MKernelServiceDefinition) serviceMapping.get(callerComponent);
			}
		}
		if (serviceDefinition == null) {
			// With exactly one mapping it is returned whatever the key; otherwise refComponentName
			// is used as the key.
			if (serviceMapping.size() == 1) {
				serviceDefinition = (MKernelServiceDefinition) serviceMapping.get(serviceMapping.keySet().iterator().next());
			} else {
				serviceDefinition = (MKernelServiceDefinition) serviceMapping.get(refComponentName);
			}
		}
		// a linked service is resolved in the repository of the service it links to
		if (serviceDefinition != null) {
			if (!MKernelBusUtilities.isEmpty(serviceDefinition.getLink())) {
				serviceDefinition = ((MKernelBusDefaultImpl) MKernelBusFactory.getBus()).getServiceRepository(serviceDefinition.getLink()).getRegisteredService(
						serviceDefinition.getComponentName(), serviceDefinition.getName(), serviceDefinition.getLinkComponentName());
			}
		}
		return serviceDefinition;
	}

	/**
	 * Uses the same keys as registerService, except that an unscoped component name is used as is
	 * rather than passed through replaceNull.
	 */
	void registerSingleton(MKernelServiceDefinition serviceDefinition, Object singleton) {
		String componentName = serviceDefinition.getComponentName();
		List applicationScopes = serviceDefinition.getApplicationScopes();
		if (applicationScopes.size() > 0) {
			Iterator it = applicationScopes.iterator();
			while (it.hasNext()) {
				MKernelApplicationScope applicationScope = (MKernelApplicationScope) it.next();
				String[] scopeKeys = MKernelBusUtilities.getScopeKeys(applicationScope);
				for (int i = 0; i < scopeKeys.length; i++) {
					singletonPool.put(scopeKeys[i], singleton);
				}
			}
		} else {
			singletonPool.put(componentName, singleton);
		}
	}

	/**
	 * Reads the pool under the scope keys or the component name used by registerSingleton; returns
	 * null when no key holds a singleton.
	 */
	Object getSingleton(MKernelServiceDefinition serviceDefinition) {
		Object singleton = null;
		String componentName = serviceDefinition.getComponentName();
		List applicationScopes = serviceDefinition.getApplicationScopes();
		if (applicationScopes.size() > 0) {
			Iterator it = applicationScopes.iterator();
			while (it.hasNext()) {
				MKernelApplicationScope applicationScope = (MKernelApplicationScope) it.next();
				String[] scopeKeys = MKernelBusUtilities.getScopeKeys(applicationScope);
				for (int i = 0; i < scopeKeys.length; i++) {
					singleton = singletonPool.get(scopeKeys[i]);
					if (singleton != null) {
						break;
					}
				}
			}
		} else {
			singleton = singletonPool.get(componentName);
		}
		return singleton;
	}
}
