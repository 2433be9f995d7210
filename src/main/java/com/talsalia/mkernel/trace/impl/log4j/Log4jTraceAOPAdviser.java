package com.talsalia.mkernel.trace.impl.log4j;

import com.talsalia.mkernel.mkb.MKernelComponentAOPAdviser;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

import java.util.Map;

public class Log4jTraceAOPAdviser implements MKernelComponentAOPAdviser {

    private TraceFactory traceFactory;

    @Override
    public Object interceptCaller(String callerComponent, String callerService, Object caller, Class componentClass, Map context, String componentName, String serviceName) throws Exception {
        // Each caller receives the producer for its own runtime class, so the log category follows
        // the class that was injected into; a plain lookup (no caller) gets the service's name.
        TraceProducer traceProducer = caller == null ? traceFactory.createTraceProducer(serviceName) : traceFactory.createTraceProducer(caller.getClass());

        return traceProducer;
    }

    public void setTraceFactory(TraceFactory traceFactory) {
        this.traceFactory = traceFactory;
    }
}
