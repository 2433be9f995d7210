package com.talsalia.mkernel.mkb;

/**
 * <p>
 * <code>MKBComponentLifecycleManager</code> is helper interface for 
 * <code>MKernelServiceAware</code>. Which is used
 * to separate initialize/destory the Service instance from when Service
 * is created/disposed.
 * </p>
 * 
 *
 */
public interface MKBComponentLifecycleManager {

    /**
     * Initialize this component.
     * <p>
     * ex. Start the boostrap service when KERNELBUS initialized or reset etc.
     * </p>
     */
    public void initComponent();
    
    /**
     * Destory this component and clean it.
     * <p>
     * ex. Stop the boostrap service.
     * </p>
     */
    public void destoryComponent();
}
