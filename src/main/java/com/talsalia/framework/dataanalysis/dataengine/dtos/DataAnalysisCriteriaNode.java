/*
 * Criteria node that groups single criterion nodes and nested criteria nodes of its own type, so a
 * condition can form a tree of any depth; its type string is "Criteria".
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

/**
 * 描述：数据条件节点
 */
public class DataAnalysisCriteriaNode extends DataAnalysisDataNode {
    private DataAnalysisCriterionNode[] criterionNodes;
    /**
     * Holds children of this same type, which is what lets criteria nest; it stays null until set,
     * so a recursive walk must check before iterating.
     */
    private DataAnalysisCriteriaNode[] nestedCriteria;
    private String selection;

    public DataAnalysisCriterionNode[] getCriterionNodes() {
        return criterionNodes;
    }

    public void setCriterionNodes(DataAnalysisCriterionNode[] criterionNodes) {
        this.criterionNodes = criterionNodes;
    }

    public DataAnalysisCriteriaNode[] getNestedCriteria() {
        return nestedCriteria;
    }

    public void setNestedCriteria(DataAnalysisCriteriaNode[] nestedCriteria) {
        this.nestedCriteria = nestedCriteria;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    @Override
    public String getNodeType() {
        return "Criteria";
    }
}
