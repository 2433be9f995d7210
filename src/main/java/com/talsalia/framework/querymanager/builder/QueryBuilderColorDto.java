package com.talsalia.framework.querymanager.builder;

import java.io.Serializable;

/**
 * A threshold color of a query graphic as maintained by the query builder.
 */
public class QueryBuilderColorDto implements Serializable {
}
