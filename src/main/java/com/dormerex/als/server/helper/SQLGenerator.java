package com.dormerex.als.server.helper;

import java.io.Serializable;

/**
 * SQLGenerator: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class SQLGenerator implements Serializable {

    private static final long serialVersionUID = 1L;
}
