/*
 * Finds JDBC DataSources through JNDI using one shared instance, which getInstance creates on its
 * first call together with its InitialContext. Each name is prefixed with java:comp/env/jdbc/ and
 * looked up once, then served from a synchronized cache keyed by the full JNDI name.
 */
package com.talsalia.mkernel.utilities;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.util.Collections;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.collections.FastHashMap;

public class ServiceLocator {
	private InitialContext ic;

	private Map cache;

	private static ServiceLocator me;
	
	private static TraceProducer tracer = ((TraceFactory) MKernelBusFactory.getBus().getService(
			"traceFactory")).createTraceProducer(
			ServiceLocator.class);

	private ServiceLocator() throws NamingException {
		ic = new InitialContext();
		cache = Collections.synchronizedMap(new FastHashMap());
	}

	public DataSource getDataSource(String dataSourceName) throws NamingException {
		String jndiName="java:comp/env/jdbc/" + dataSourceName;
		tracer.logInfo("JNDI Name:" + jndiName);
		DataSource dataSource;
		// A failed lookup throws NamingException before anything is cached, so the next call tries
		// again; e.g. orders resolves to java:comp/env/jdbc/orders.
		if (cache.containsKey(jndiName)) {
			dataSource = (DataSource) cache.get(jndiName);
		} else {
			dataSource = (DataSource) ic.lookup(jndiName);
			cache.put(jndiName, dataSource);
		}
		return dataSource;
	}

	static public ServiceLocator getInstance() throws NamingException {
		// If creating the InitialContext throws, me stays null and a later call tries again.
		if (me == null) {
			me = new ServiceLocator();
		}
		return me;
	}
}
