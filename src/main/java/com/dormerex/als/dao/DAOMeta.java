package com.dormerex.als.dao;

import java.io.Serializable;
import java.util.List;

/**
 * A query or update to run: its SQL with the values of its parameters, the class each row is
 * mapped to (null for rows as maps) and the fetch size (0 for the driver's default).
 */
public class DAOMeta implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sql;

    private List params;

    private Class objectType;

    private int fetchSize;

    /**
     * Params follow the order of the "?" in the SQL; null binds none. The list is kept as given,
     * not copied.
     */
    public DAOMeta(String sql, List params) {
        this.sql = sql;
        this.params = params;
    }

    public String getSql() {
        return sql;
    }

    public List getParams() {
        return params;
    }

    public Class getObjectType() {
        return objectType;
    }

    public void setObjectType(Class objectType) {
        this.objectType = objectType;
    }

    public int getFetchSize() {
        return fetchSize;
    }

    /**
     * Zero or less leaves the driver's default, as the query sets it only above 0.
     */
    public void setFetchSize(int fetchSize) {
        this.fetchSize = fetchSize;
    }
}
