/*
 * Declares an empty interface with no methods of its own.
 */
package com.talsalia.mkernel.mkb.netadapter;

public interface MKernelSerivceStub {

}
