/*
 * Keeps appenders in a static map keyed by name, so every instance of this class sees the same
 * registrations, including those that appenders make from their own setName.
 */
package com.talsalia.mkernel.trace.impl.log4j;

import com.talsalia.mkernel.trace.TraceAppenderManager;

import java.util.HashMap;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;

public class TraceAppenderManagerImpl implements TraceAppenderManager {

    private static HashMap<String, Appender> appenders = new HashMap<String, Appender>();

    @Override
    public void registerAppender(String name, Appender appender) {
        // A later registration under the same name replaces the earlier one.
        appenders.put(name, appender);
    }

    @Override
    public Appender getAppenderByName(String name) {
        return appenders.get(name);
    }

    @Override
    public String changeTraceLevelByName(String name, String level) {
        String newLevel = null;
        Appender appender = appenders.get(name);
        // An unknown name, or an appender that is not an AppenderSkeleton, returns null; otherwise
        // the requested string is returned.
        if (appender instanceof AppenderSkeleton) {
            // Level.toLevel maps an unrecognised string to DEBUG, yet the string as given is still
            // returned.
            Level threshold = Level.toLevel(level);
            ((AppenderSkeleton) appender).setThreshold(threshold);
            newLevel = level;
        }

        return newLevel;
    }
}
