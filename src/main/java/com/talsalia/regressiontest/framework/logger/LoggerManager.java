/*
 * Two initMessage overloads build a BaseMeta, either from a case path, a workspace and an output
 * File, or from the File alone.
 */
package com.talsalia.regressiontest.framework.logger;

import com.talsalia.regressiontest.framework.io.meta.BaseMeta;

import java.io.File;

/**
 * 用于管理被测试的用例的日志信息输出
 */
public interface LoggerManager {

    public BaseMeta initMessage(String testcasePath,String workSpace,File outputPath)throws Exception;

    public void writeError(Exception e, InfoLogger infoLogger,BaseMeta testcase);

    public void executeWebSqlUpdate(String message);

    /**
     * Unlike the three-argument form, this one declares no checked exception.
     */
    public BaseMeta initMessage(File outputPath);
}
