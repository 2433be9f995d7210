/*
 * Single-method contract for loading properties into a supplied MKernelRegistry.
 */
package com.talsalia.mkernel.mkb;

import com.talsalia.mkernel.mkb.impls.MKernelRegistry;

public interface MKernelPropertiesLoader
{
	/**
	 * 加载属性
	 * @param kernelRegistry
	 */
	public void loadProperties(MKernelRegistry kernelRegistry);
}
