package com.talsalia.framework.bdmm.metas;

import java.io.Serializable;

/**
 * A field of a BDM query: the table (domain) it belongs to, its field name and the alias it is
 * returned under, its data type, and the adviser (pre-defined function) that consolidates its value
 * in each result row, with the adviser's parameter string.
 */
public class BDMDataFieldMeta implements Serializable {

    /**
     * Serializable with no serialVersionUID, so the default one is derived from the class and
     * changes when fields change.
     */
    private String table;

    private String fieldName;

    /**
     * The key the field's value is returned under in each result row.
     */
    private String alias;

    private String type;

    private String adviser;

    /**
     * The adviser's parameter string, read together with adviser.
     */
    private String parameters;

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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdviser() {
        return adviser;
    }

    public void setAdviser(String adviser) {
        this.adviser = adviser;
    }

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }
}
