/*
 * Declares a four-step export: begin, fill data with category and query metadata, end, then
 * retrieve the result as bytes. Each implementation shown forwards every step to a remote service.
 */
package com.talsalia.framework.querymanager.exporter;

import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;

import java.util.Collection;

public interface QueryDataExportExecutor {

    public void exportBegin();

    public void fillData(Collection data, QueryCategoryMeta queryCategoryMeta, QueryMeta queryMeta);

    public void exportEnd();

    public byte[] retriveResult();
}
