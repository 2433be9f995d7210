/*
 * Declares one-shot exports that return bytes: a binary artifact selected by a code for a query,
 * or a full export for a category and query given an ids string. Either may fail with either query
 * manager exception.
 */
package com.talsalia.framework.querymanager.exporter;

import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;

public interface QueryDataExporter {

    public byte[] exportBinaryArtifact(QueryMeta queryMeta, String artifactCode)
            throws QueryManagerAppException, QueryManagerRuntimeException;

    public byte[] exportAll(QueryCategoryMeta pCategoryMeta, QueryMeta pQueryMeta, String ids)
            throws QueryManagerAppException, QueryManagerRuntimeException;
}
