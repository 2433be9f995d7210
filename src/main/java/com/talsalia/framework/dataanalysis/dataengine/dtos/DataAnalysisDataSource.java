/*
 * Serializable result holder with a parameter map and a detail collection, both created empty so
 * readers get empty containers instead of null unless a setter passes null.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：数据分析数据源
 */
public class DataAnalysisDataSource implements Serializable {

    /** 该业务数据结果集的数据 */
    private Map params = new HashMap();
    /** 该业务数据结果集所包含的明细数据 */
    private Collection details = new ArrayList();

    public Map getParams() {
        return params;
    }

    public void setParams(Map params) {
        this.params = params;
    }

    public Collection getDetails() {
        return details;
    }

    /**
     * Replaces the collection reference, so the default ArrayList is dropped.
     */
    public void setDetails(Collection details) {
        this.details = details;
    }
}
