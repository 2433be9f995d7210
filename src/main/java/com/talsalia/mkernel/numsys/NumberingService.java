/*
 * Declares a service that produces a number-like value from a key, mode, user and parameter.
 */
package com.talsalia.mkernel.numsys;

import com.talsalia.mkernel.numsys.exceptions.NumberServiceException;

public interface NumberingService {
    public abstract Object generateNumber(
            String instanceKey,
            String manageMode,
            String username,
            Object param) throws NumberServiceException;
}
