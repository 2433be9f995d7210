/*
 * Creates trace producers by category or class, and sets or clears temporary level overrides per
 * scope.
 */
package com.talsalia.mkernel.trace;

public interface TraceFactory
{
    public TraceProducer createTraceProducer(String category);

    public TraceProducer createTraceProducer(Class objClass);

    public void setTemporaryLevel(String scope, String tempLevel);

    public void clearTemporaryLevel();
}
