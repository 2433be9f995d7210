/*
 * Serializable container for a node set: a version string, the context parameter nodes and the
 * data nodes. Arrays are stored and returned as the same references, so edits through a getter
 * change the set.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

import java.io.Serializable;

/**
 * 描述：数据节点对象集合
 */
public class DataAnalysisNodeSet implements Serializable {
    /**
     * Stored as a plain string; nothing here compares or parses it.
     */
    private String version;
    private DataAnalysisParameterNode[] contextParamNodes;
    private DataAnalysisDataNode[] dataNodes;

    public DataAnalysisParameterNode[] getContextParamNodes() {
        return contextParamNodes;
    }

    public void setContextParamNodes(DataAnalysisParameterNode[] contextParamNodes) {
        this.contextParamNodes = contextParamNodes;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public DataAnalysisDataNode[] getDataNodes() {
        return dataNodes;
    }

    public void setDataNodes(DataAnalysisDataNode[] dataNodes) {
        this.dataNodes = dataNodes;
    }
}
