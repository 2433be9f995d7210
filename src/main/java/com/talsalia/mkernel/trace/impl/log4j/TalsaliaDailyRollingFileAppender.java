/*
 * Daily rolling file appender that registers itself by name each time a name is set, so its
 * threshold can later be changed through the manager.
 */
package com.talsalia.mkernel.trace.impl.log4j;

import com.talsalia.mkernel.trace.TraceAppenderManager;

import org.apache.log4j.DailyRollingFileAppender;

public class TalsaliaDailyRollingFileAppender extends DailyRollingFileAppender {
    TraceAppenderManager traceAppenderManager = new TraceAppenderManagerImpl();

    @Override
    public void setName(String name) {
        super.setName(name);
        traceAppenderManager.registerAppender(name, this);

    }
}
