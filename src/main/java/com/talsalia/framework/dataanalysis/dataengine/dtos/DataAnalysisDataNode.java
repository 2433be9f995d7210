/*
 * Serializable bean for a data set node: three fields with plain getters and setters, plus
 * getNodeType, which subclasses override to report their kind; the name stays null and both flags
 * stay false until set.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

import java.io.Serializable;

/**
 * 描述：数据集中的数据节点<br>
 * name 为数据名称；multiRecorder 为 true 时节点产生多条记录（明细）；shareContext 为 true 时
 * 节点结果为临时数据，供其他节点共用。各子类以 getNodeType() 返回节点类型。
 */
public class DataAnalysisDataNode implements Serializable {
    private String name;
    private boolean multiRecorder;
    private boolean shareContext;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMultiRecorder() {
        return multiRecorder;
    }

    public void setMultiRecorder(boolean multiRecorder) {
        this.multiRecorder = multiRecorder;
    }

    public boolean isShareContext() {
        return shareContext;
    }

    public void setShareContext(boolean shareContext) {
        this.shareContext = shareContext;
    }

    /**
     * 节点类型，如 "Query"、"Function"、"Criteria"；基类没有类型。
     */
    public String getNodeType() {
        // Null rather than a type string, so callers comparing the type should test for null
        // before calling equals on it.
        return null;
    }
}
