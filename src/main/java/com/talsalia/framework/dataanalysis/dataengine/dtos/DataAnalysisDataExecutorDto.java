/*
 * Execution context for a node query: input parameters, the data source the query produced, a
 * shared data source and a link to a parent context, so contexts form a chain toward the root.
 * Unlike the data source it holds, it is not Serializable.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

import java.util.Map;

/**
 * 描述：数据分析查询数据(包括执行信息以及执行的结果数据)
 */
public class DataAnalysisDataExecutorDto {

    /** 执行时的传入的参数内容 */
    private Map params;
    /** 执行完查询操作后得到的结果 */
    private DataAnalysisDataSource dataSource;
    /** 当前执行上下文的共享内容 */
    private DataAnalysisDataSource sharedData;
    /** 当前执行上下文指向的父执行上下文 */
    private DataAnalysisDataExecutorDto parentContext;
    /** 当前上下文是否为多行明细数据,方便在上下文中定位该上下文可以从那个字段中获得多行明细数据 */
    private boolean multiRecorder;

    public Map getParams() {
        return params;
    }

    public void setParams(Map params) {
        this.params = params;
    }

    public DataAnalysisDataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataAnalysisDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public DataAnalysisDataSource getSharedData() {
        return sharedData;
    }

    public void setSharedData(DataAnalysisDataSource sharedData) {
        this.sharedData = sharedData;
    }

    public boolean isMultiRecorder() {
        return multiRecorder;
    }

    public void setMultiRecorder(boolean multiRecorder) {
        this.multiRecorder = multiRecorder;
    }

    public DataAnalysisDataExecutorDto getParentContext() {
        return parentContext;
    }

    /**
     * Contexts link only upward; a root context keeps null here, which marks the end of the chain.
     */
    public void setParentContext(DataAnalysisDataExecutorDto parentContext) {
        this.parentContext = parentContext;
    }
}
