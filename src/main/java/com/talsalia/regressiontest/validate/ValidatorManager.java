/*
 * Validates from a raw parameter Map, returns a boolean, and may throw.
 */
package com.talsalia.regressiontest.validate;

import java.util.Map;

/**
 * 对比实参和预期值
 */
public interface ValidatorManager {
    public boolean validator(Map param)throws Exception;
}
