package com.talsalia.framework.querymanager.dtos;

import java.io.Serializable;

/**
 * A link defined for a query, handed to the selection listeners of its result view.
 */
public class QueryLinkMeta implements Serializable {
}
