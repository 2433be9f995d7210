/*
 * Wraps a log4j Category so that a process-wide table of temporary levels can raise the level at
 * which messages are written. getLogger caches one producer per name and records that name. Each
 * log call resolves the override by walking the name's dotted prefixes in the static table; when
 * that level is at or above the requested one, the message is logged at it instead.
 * setTemporaryLevel and clearTemporaryLevel change the shared table, so they affect all producers
 * at once.
 */
package com.talsalia.mkernel.trace.impl.log4j;

import com.talsalia.mkernel.trace.TraceProducer;

import org.apache.commons.collections.FastHashMap;
import org.apache.log4j.Category;
import org.apache.log4j.Level;
import org.apache.log4j.Priority;

public class Log4jTraceProducerImpl implements TraceProducer {
    /**
     * 存储原来日志类的引用
     */
    private Category mCategory;
    private String callerClassName;
    /**
     * 临时日志级别
     */
    private static FastHashMap temporaryLevelPool = new FastHashMap();

    /**
     * Producers keyed by name, so repeated getLogger calls for one name return one instance.
     */
    private static FastHashMap tracePool = new FastHashMap();

    /**
     * 获取指定类的日志对象
     *
     * @param callerClass
     * @return
     */
    public static Log4jTraceProducerImpl getLogger(Class callerClass) {
        String callerClassName = callerClass.getName();
        return getLogger(callerClassName);
    }

    /**
     * 获取指定名称的日志对象
     *
     * @param callerClassName
     * @return
     */
    public static Log4jTraceProducerImpl getLogger(String callerClassName) {
        Log4jTraceProducerImpl result = (Log4jTraceProducerImpl) tracePool.get(callerClassName);

        // On a miss, wraps log4j's Category for the name and stores the new producer.
        if (result == null) {
            Category cat = Category.getInstance(callerClassName);
            result = new Log4jTraceProducerImpl(cat);
            // Override lookup starts from this name; if it is null, getTemporaryLevel never finds
            // a scope.
            result.setCallerClassName(callerClassName);
            tracePool.put(callerClassName, result);
        }

        return result;
    }

    /**
     * 下面是接口方法的实现
     *
     * @param message
     */
    final public void logDebug(Object message) {
        // Every level method goes through log, which may substitute a higher temporary level.
        log(Level.DEBUG, message);
    }

    final public void logDebug(Object message, Throwable t) {
        log(Level.DEBUG, message, t);
    }

    final public void logError(Object message) {
        log(Level.ERROR, message);
    }

    final public void logError(Object message, Throwable t) {
        log(Level.ERROR, message, t);
    }

    final public void logFatal(Object message) {
        log(Level.FATAL, message);
    }

    final public void logFatal(Object message, Throwable t) {
        log(Level.FATAL, message, t);
    }

    final public void logWarning(Object message) {
        log(Level.WARN, message);
    }

    final public void logWarning(Object message, Throwable t) {
        log(Level.WARN, message, t);
    }

    public final void logInfo(Object message) {
        log(Level.INFO, message);
    }

    public final void logInfo(Object message, Throwable t) {
        log(Level.INFO, message, t);
    }

    public boolean isInfoEnabled() {
        Level temporaryLevel = getTempLevel();
        // Also true when a temporary level of INFO or above applies, without asking the category
        // about that level. For example, a temporary WARN makes this true under a category set to
        // ERROR.
        boolean result = mCategory.isInfoEnabled() || (temporaryLevel != null && temporaryLevel.isGreaterOrEqual(Level.INFO));

        return result;
    }

    public boolean isDebugEnabled() {
        Level temporaryLevel = getTempLevel();
        // A debug call is emitted at the temporary level when that level is at or above DEBUG, as
        // in log(), so the category is checked against that effective level.
        Level effectiveLevel = (temporaryLevel != null && temporaryLevel.isGreaterOrEqual(Level.DEBUG)) ? temporaryLevel : Level.DEBUG;
        // Example: a temporary ERROR with the category at WARN checks ERROR, giving true.
        boolean result = mCategory.isEnabledFor(effectiveLevel);

        return result;
    }

    /**
     * 根据优先级调用日志类的相关方法:主要是兼容临时日志级别
     *
     * @param priority
     * @param message
     */
    final protected synchronized void log(Priority priority, Object message) {
        synchronized (mCategory) {
            // 实际使用的日志级别
            Priority logLevel = priority;

            Level temporaryLevel = getTempLevel();
            // Overrides only raise a message's level. With a temporary WARN, a DEBUG call logs at
            // WARN while an ERROR call stays at ERROR.
            if (temporaryLevel != null && temporaryLevel.isGreaterOrEqual(priority)) {
                logLevel = temporaryLevel;
            }
            // Category.log still compares the chosen level with the category's own threshold.
            mCategory.log(logLevel, message);
        }
    }

    private Level getTempLevel() {
        String level = getTemporaryLevel();
        if (level != null) {
            // Level.toLevel yields DEBUG for an unrecognised string, so a misspelled override acts
            // as DEBUG.
            return Level.toLevel(level);
        }

        return null;
    }

    /**
     * Makes the same level choice as the two-argument log and passes the throwable through.
     */
    final protected synchronized void log(Priority priority, Object message, Throwable t) {
        synchronized (mCategory) {
            // 实际使用的日志级别
            Priority logLevel = priority;

            Level temporaryLevel = getTempLevel();
            if (temporaryLevel != null && temporaryLevel.isGreaterOrEqual(priority)) {
                logLevel = temporaryLevel;
            }
            mCategory.log(logLevel, message, t);
        }
    }

    protected Log4jTraceProducerImpl(Category category) {
        this.mCategory = category;
    }

    public String getTemporaryLevel() {

        // With no overrides set, the name walk is skipped and null is returned.
        if (!temporaryLevelPool.isEmpty()) {
            String className = this.callerClassName;
            // 有数据才查询
            while (className != null) {
                String level = (String) temporaryLevelPool.get(className);
                if (level != null) {
                    return level;
                } else {
                    // Drops the last dotted segment. For a.b.C the lookups are a.b.C, then a.b,
                    // then a, so the most specific scope wins.
                    int index = className.lastIndexOf(".");
                    if (index != -1) {
                        className = className.substring(0, index);
                    } else {
                        className = null;
                    }
                }
            }

        }

        return null;

    }

    public static void setTemporaryLevel(String scope, String temporaryLevel) {
        // Replaces any level already set for the same scope. It applies to names equal to the
        // scope or starting with it followed by a dot.
        temporaryLevelPool.put(scope, temporaryLevel);
    }

    protected Category getMCategory() {
        return mCategory;
    }

    protected void setMCategory(Category mCategory) {
        this.mCategory = mCategory;
    }

    protected String getCallerClassName() {
        return callerClassName;
    }

    protected void setCallerClassName(String callerClassName) {
        this.callerClassName = callerClassName;
    }

    protected static FastHashMap getTemporaryLevelPool() {
        return temporaryLevelPool;
    }

    /**
     * Every producer reads this static table on each call, so swapping it changes the overrides
     * for all of them.
     */
    protected static void setTemporaryLevelPool(FastHashMap temporaryLevelPool) {
        Log4jTraceProducerImpl.temporaryLevelPool = temporaryLevelPool;
    }

    public static void clearTemporaryLevel() {
        // Removing every scope returns all producers to their categories' own levels.
        temporaryLevelPool.clear();
    }

}
