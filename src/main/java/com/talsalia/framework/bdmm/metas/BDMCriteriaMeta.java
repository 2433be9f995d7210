package com.talsalia.framework.bdmm.metas;

import java.io.Serializable;

/**
 * One criterion of a BDM query: the field of a table, its data type, the operator ("=", "<",
 * "<=" ...) and the value compared against.
 */
public class BDMCriteriaMeta implements Serializable {

    /**
     * Serializable with no serialVersionUID, so the default one is derived from the class and
     * changes when fields change.
     */
    private String table;

    private String fieldName;

    private String type;

    private String operator;

    /**
     * Typed Object; it is compared with the field through operator, with type giving the field's
     * data type.
     */
    private Object fromValue;

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Object getFromValue() {
        return fromValue;
    }

    public void setFromValue(Object fromValue) {
        this.fromValue = fromValue;
    }
}
