package com.talsalia.framework.querymanager.builder;

import java.io.Serializable;

/**
 * A link of a query as maintained by the query builder.
 */
public class QueryBuilderLinkDto implements Serializable {
}
