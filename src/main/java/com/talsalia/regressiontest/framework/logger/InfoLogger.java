/*
 * Two logging calls, one taking a raw Map and one a BaseMeta result; both may throw any checked
 * Exception.
 */
package com.talsalia.regressiontest.framework.logger;

import com.talsalia.regressiontest.framework.io.meta.BaseMeta;

import java.util.Map;

/**
 * 在测试例数据接收对象初始化之后的日志管理
 */
public interface InfoLogger{
    public void loggerMessage(Map exceInfo)throws Exception;

    public void loggerErrorMessage(BaseMeta result)throws Exception;
}
