/*
 * Query node holding the metadata for one query: selected field metadata, a criteria tree, sort
 * fields, a root table and a distinct flag. It reports its type as "Query" so callers can tell it
 * apart from the other node kinds.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;

/**
 * 描述：查询数据节点
 */
public class DataAnalysisBDMMNode extends DataAnalysisDataNode {
    /**
     * Uses the extended field metadata type, which also carries the detail band flag and a
     * description.
     */
    private DataAnalysisDataFieldMeta[] fields;
    private DataAnalysisCriteriaNode criteriaNode;
    /**
     * Sort fields use the base field metadata type, not the extended type used by fields.
     */
    private BDMDataFieldMeta[] orderByFields;
    /** 报表父节点table */
    private String rootTable;
    /** 判断查询条件是否需要去重 */
    private String needDistinct;

    public String getRootTable() {
        return rootTable;
    }

    public void setRootTable(String rootTable) {
        this.rootTable = rootTable;
    }

    public DataAnalysisDataFieldMeta[] getFields() {
        return fields;
    }

    public void setFields(DataAnalysisDataFieldMeta[] fields) {
        this.fields = fields;
    }

    public DataAnalysisCriteriaNode getCriteriaNode() {
        return criteriaNode;
    }

    public void setCriteriaNode(DataAnalysisCriteriaNode criteriaNode) {
        this.criteriaNode = criteriaNode;
    }

    public BDMDataFieldMeta[] getOrderByFields() {
        return orderByFields;
    }

    public void setOrderByFields(BDMDataFieldMeta[] orderByFields) {
        this.orderByFields = orderByFields;
    }

    @Override
    public String getNodeType() {
        return "Query";
    }

    public String getNeedDistinct() {
        return needDistinct;
    }

    /**
     * Stored as a string rather than a boolean, so any text is accepted as given.
     */
    public void setNeedDistinct(String needDistinct) {
        this.needDistinct = needDistinct;
    }
}
