/*
 * Case lifecycle: a BaseMeta is set and read back, and startBusiness takes a case name and returns
 * a boolean. Before and after hooks may throw.
 */
package com.talsalia.regressiontest.regressiontest;

import com.talsalia.regressiontest.framework.io.meta.BaseMeta;

/**
 * 关于用例的回归测试的基本信息
 */
public interface TestCaseBusiness
{
    public boolean startBusiness(String caseName) throws Exception;//用例的启动

    public void beforeBusiness() throws Exception;//用例的前置工作

    public void afterBusiness() throws Exception;//用例的后置工作

    public void setMeta(BaseMeta metaModel);//meta参数

    public BaseMeta getMeta();//返回用例的meta的描述
}
