/*
 * Declares one void operation over a QueryCategoryMeta array and a QueryMeta, so its effect shows
 * only through those arguments or other state.
 */
package com.talsalia.framework.querymanager.engine;

import com.talsalia.framework.querymanager.dtos.QueryCategoryMeta;
import com.talsalia.framework.querymanager.dtos.QueryMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;

public interface QueryDataSourceAssistantManager {
    void inputCategoryDescription(QueryCategoryMeta[] queryCategoryMetas, QueryMeta queryMeta)
            throws QueryManagerAppException, QueryManagerRuntimeException;
}
