/*
 * Implements TraceFactory by delegating each call to static methods of Log4jTraceProducerImpl.
 * Producers are therefore cached per name, and temporary levels are shared by every factory
 * instance.
 */
package com.talsalia.mkernel.trace.impl.log4j;

import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;

/**
 * LOG4J的变更级别调试
 */
public class Log4jTraceFactoryImpl implements TraceFactory
{
  /**
   * A class maps to the same cached producer as its fully qualified name.
   */
  public TraceProducer createTraceProducer(Class objClass)
  {
    return Log4jTraceProducerImpl.getLogger(objClass);
  }

  public TraceProducer createTraceProducer(String category)
  {
    return Log4jTraceProducerImpl.getLogger(category);
  }

  public void setTemporaryLevel(String scope, String tempLevel) {
    Log4jTraceProducerImpl.setTemporaryLevel(scope, tempLevel);
  }

  @Override
  public void clearTemporaryLevel() {
    Log4jTraceProducerImpl.clearTemporaryLevel();
  }
}
