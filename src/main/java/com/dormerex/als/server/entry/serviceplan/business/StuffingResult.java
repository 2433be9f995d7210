package com.dormerex.als.server.entry.serviceplan.business;

import java.io.Serializable;

/**
 * StuffingResult: a value that the KFF_Business remote stubs pass to and from the business server whole.
 */
public class StuffingResult implements Serializable {

    private static final long serialVersionUID = 1L;
}
