package com.talsalia.framework.querymanager.builder;

import java.io.Serializable;

/**
 * A localized field description of a query as maintained by the query builder.
 */
public class QueryBuilderLocalDescDto implements Serializable {
}
