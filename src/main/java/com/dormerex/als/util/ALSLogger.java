package com.dormerex.als.util;

import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.trace.impl.log4j.Log4jTraceProducerImpl;

/**
 * Logger of an ALS class: writes through the trace producer of the class's category, the same
 * one the trace factory hands out.
 */
public class ALSLogger {

	private final TraceProducer producer;

	private ALSLogger(TraceProducer producer) {
		this.producer = producer;
	}

	public static ALSLogger getLogger(Class clazz) {
		return new ALSLogger(Log4jTraceProducerImpl.getLogger(clazz));
	}

	/**
	 * Each ALSLogger call hands straight to the category's trace producer, so this class adds no
	 * filtering of its own.
	 */
	public void logError(Object message) {
		producer.logError(message);
	}

	public void logError(Object message, Throwable t) {
		producer.logError(message, t);
	}

	public void logInfo(Object message) {
		producer.logInfo(message);
	}

	/**
	 * Lets a caller skip building an expensive message when info output is off for this category.
	 */
	public boolean isInfoEnabled() {
		return producer.isInfoEnabled();
	}
}
