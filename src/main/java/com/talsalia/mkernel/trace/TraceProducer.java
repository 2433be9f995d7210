/*
 * Logging facade with debug, error, fatal, warning and info calls, each with an optional
 * throwable. It also checks whether info or debug output would be written and reports the
 * temporary level that applies to this producer.
 */
package com.talsalia.mkernel.trace;

public interface TraceProducer
{
	public void logDebug(Object message);

	public void logDebug(Object message, Throwable t);

	public void logError(Object message);

	public void logError(Object message, Throwable t);

	public void logFatal(Object message);

	public void logFatal(Object message, Throwable t);

	public void logWarning(Object message);

	public void logWarning(Object message, Throwable t);

	public void logInfo(Object message);

	public void logInfo(Object message, Throwable t);
	
	public boolean isInfoEnabled();
	
	public boolean isDebugEnabled();

    public String getTemporaryLevel();
}
