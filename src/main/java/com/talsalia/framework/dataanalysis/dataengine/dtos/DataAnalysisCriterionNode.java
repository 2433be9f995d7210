/*
 * Single condition node holding a table, a selection, an operator, a parameter name, a default
 * value with its type name kept as strings, and a join flag with a join table alias; its type
 * string is "Criterion".
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

/**
 * 描述：单一条件的节点
 */
public class DataAnalysisCriterionNode extends DataAnalysisDataNode {
    private String table;
    /** 默认值以字符串的形式拼接存储，取值时需进行类型转换 */
    private String defaultValue;
    private String defaultValueType;
    /** 是否是跨表的条件。 为true时，基础表非空 */
    private boolean joinCriterion;
    private String selection;
    private String operator;
    /** 跨表条件Hql中需要关联表所配置的别名 */
    private String joinTable;
    private String parameter;

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the primitive field boxed as a Boolean, so it never returns null.
     */
    public Boolean getJoinCriterion() {
        return joinCriterion;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws NullPointerException;
     * a call with a primitive argument resolves to the boolean overload instead.
     */
    public void setJoinCriterion(Boolean joinCriterion) {
        this.joinCriterion = joinCriterion;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getJoinTable() {
        return joinTable;
    }

    public void setJoinTable(String joinTable) {
        this.joinTable = joinTable;
    }

    public String getDefaultValueType() {
        return defaultValueType;
    }

    public void setDefaultValueType(String defaultValueType) {
        this.defaultValueType = defaultValueType;
    }

    /**
     * Reads the same single field as getJoinCriterion, so the two getters always agree.
     */
    public boolean isJoinCriterion() {
        return joinCriterion;
    }

    public void setJoinCriterion(boolean joinCriterion) {
        this.joinCriterion = joinCriterion;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    @Override
    public String getNodeType() {
        return "Criterion";
    }
}
