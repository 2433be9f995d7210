/*
 * One no-argument validate call that returns a boolean and may throw.
 */
package com.talsalia.regressiontest.validate;

/**
 * 比较测试用例
 */
public interface Validator {
    public boolean validate()throws Exception;
}
