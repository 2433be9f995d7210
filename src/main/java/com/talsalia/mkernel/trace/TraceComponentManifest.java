/*
 * Names the trace component and its service keys. CollectionUtilities looks up the factory by this
 * same string.
 */
package com.talsalia.mkernel.trace;

public interface TraceComponentManifest {

    static final String COMPONENT_NAME = "trace";
    static final String TRACE_FACTORY = "traceFactory";
    static final String TRACE_APPENDER_MANAGER = "traceAppenderManager";
}
