/*
 * Function node carrying a detail parameter name and an array of function nodes; its type string
 * is "Function".
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

/**
 * 描述：计算函数节点<br>方法或函数调用的方式都存储在functionNodes参数中，这样就可以减少类数量
 */
public class DataAnalysisLoopFunctionNode extends DataAnalysisDataNode {
    private String detailParameterName;
    /**
     * Null until set, so callers must check before iterating.
     */
    private DataAnalysisFunctionNode[] functionNodes;

    public DataAnalysisFunctionNode[] getFunctionNodes() {
        return functionNodes;
    }

    public void setFunctionNodes(DataAnalysisFunctionNode[] functionNodes) {
        this.functionNodes = functionNodes;
    }

    public String getDetailParameterName() {
        return detailParameterName;
    }

    public void setDetailParameterName(String detailParameterName) {
        this.detailParameterName = detailParameterName;
    }

    @Override
    public String getNodeType() {
        return "Function";
    }
}
