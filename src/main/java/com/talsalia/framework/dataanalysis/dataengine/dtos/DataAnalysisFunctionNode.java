/*
 * Adds the called method's name to the base node and fixes the node type to the constant
 * "Function"; the method stays null until set.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

/**
 * 描述：计算函数节点，method 为所调用的预定义函数（方法）。
 */
public class DataAnalysisFunctionNode extends DataAnalysisDataNode {
    private String method;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public String getNodeType() {
        return "Function";
    }
}
