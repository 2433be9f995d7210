package com.talsalia.mkernel.mkb;

/**
 * <p>
 * <code>MKernelServiceAware</code> is used to callback when initialize or 
 * fordestory the component object instance.
 * </p>
 * 
 *
 */
public interface MKernelServiceAware {

    /**
     * This callback will invoke the method before the component's end-point
     * method invecation
     */
    public void doInit();
    
    /**
     * Makesure this method should using the Event Handler to Invoke.
     * So, some resources were cleaned when a disconnect event raised.
     */
    public void reset();
}
