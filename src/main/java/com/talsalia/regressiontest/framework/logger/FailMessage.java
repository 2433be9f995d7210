package com.talsalia.regressiontest.framework.logger;

/**
 * 日志信息记录输出到到最终结果输出文档
 */
public interface FailMessage {
}
