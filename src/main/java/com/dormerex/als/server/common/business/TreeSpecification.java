package com.dormerex.als.server.common.business;

import java.io.Serializable;

/**
 * TreeSpecification: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class TreeSpecification implements Serializable {

    private static final long serialVersionUID = 1L;
}
