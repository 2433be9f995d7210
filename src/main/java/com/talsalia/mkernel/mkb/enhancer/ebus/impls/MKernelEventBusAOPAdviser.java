/*
 * Produces event-bus-enhanced instances of a component class. The first call for a key builds a
 * CGLib proxy class whose interceptor and filter are fresh managed beans set to the target
 * component and service names. That class is cached in a static map shared by all advisers, and
 * later calls with the key reuse it. Each call returns a new instance made through the class's
 * no-argument constructor.
 */
package com.talsalia.mkernel.mkb.enhancer.ebus.impls;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.mkb.MKernelComponentAOPAdviser;
import com.talsalia.mkernel.mkb.utilities.MKernelBusUtilities;
import com.talsalia.mkernel.utilities.aop.CGLibUtilities;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MKernelEventBusAOPAdviser implements MKernelComponentAOPAdviser {
	
	// <service key, proxied Class>
	private static Map<String, Class> proxyClazzPool = Collections.synchronizedMap(new HashMap<String, Class>());

	public Object interceptCaller(String callerComponent, String callerService,	Object caller, 
			Class componentClass, Map context, String componentName, String serviceName) throws Exception {
		
		// The key comes only from caller component, caller service and target service name;
		// componentClass and componentName are not part of it, so the class first built for a key
		// is reused for them.
		String key = MKernelBusUtilities.getServiceKey(callerComponent, callerService, serviceName);
		// The lookup and the put are not one atomic step, so concurrent first calls may build the class
		// twice.
		Class proxyClazz = proxyClazzPool.get(key);
		
		if (proxyClazz == null) {
			MKernelEventBusMethodInterceptor eventBusMethodInterceptor = (MKernelEventBusMethodInterceptor)MKernelBusFactory.getBus().getManagedBean(MKernelEventBusMethodInterceptor.class, false);
			eventBusMethodInterceptor.setComponentName(componentName);
			eventBusMethodInterceptor.setServiceName(serviceName);
			MKernelEventBusAOPFilter eventBusMethodFilter = (MKernelEventBusAOPFilter)MKernelBusFactory.getBus().getManagedBean(MKernelEventBusAOPFilter.class, false);
			eventBusMethodFilter.setComponentName(componentName);
			eventBusMethodFilter.setServiceName(serviceName);
			proxyClazz = CGLibUtilities.createProxyClass(componentClass, eventBusMethodInterceptor, eventBusMethodFilter);
			proxyClazzPool.put(key, proxyClazz);
		}
		
		// newInstance needs an accessible no-argument constructor on the proxy class and rethrows
		// whatever that constructor throws.
		return proxyClazz.newInstance();
	}
}
