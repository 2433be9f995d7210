/*
 * Declares a registry of log4j appenders by name, with lookup and a threshold change by name.
 */
package com.talsalia.mkernel.trace;

import org.apache.log4j.Appender;

public interface TraceAppenderManager {
    public void registerAppender(String name, Appender appender);

    public Appender getAppenderByName(String name);

    public String changeTraceLevelByName(String name, String level);
}
