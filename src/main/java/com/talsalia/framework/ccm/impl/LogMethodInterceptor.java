/*
 * Proxy callback that runs the superclass method and then writes a debug trace of the call: the
 * class it was generated from, each argument, and the return value.
 */
package com.talsalia.framework.ccm.impl;

import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

/**
 * Interceptor that logs intercepted method calls and their results.
 */
public class LogMethodInterceptor implements MethodInterceptor {

	public Object intercept(Object obj, Method method, Object[] params,
			MethodProxy proxy) throws Throwable {
		// The body runs before logging, so an exception thrown by it propagates and skips the
		// trace entirely.
		Object result = proxy.invokeSuper(obj, params);
		logInfo(obj, method, params, result);
		return result;
	}

	public void logInfo(Object obj, Method method, Object[] params,
			Object result) {
		TraceFactory traceFactory = (TraceFactory) MKernelBusFactory.getBus()
				.getService("traceFactory");
		TraceProducer tracer = traceFactory.createTraceProducer(obj.getClass());

		if (tracer.isDebugEnabled()) {
			String methodName = method.getName();
			String paramsString = "";

			tracer.logDebug("--------------------------------------------------");
			// The proxy object is an instance of a generated subclass, so its superclass is the
			// class being traced.
			tracer.logDebug("Object : " + obj.getClass().getSuperclass());

			// Arguments are joined with ", " and strings are quoted, so arguments ("a", 3) become
			// "a", 3 in the log line.
			for (int i = 0; i < params.length; i++) {
				Object param = params[i];
				if (i > 0) {
					paramsString += ", ";
				}
				if (param instanceof String) {
					paramsString += "\"" + param + "\"";
				} else {
					paramsString += param;
				}
			}

			if (result instanceof String) {
				result = "\"" + result + "\"";
			}
			tracer.logDebug(methodName + "(" + paramsString + ") return "
					+ result);

		}
	}
}
