package com.talsalia.framework.bdmm;

/**
 * DataModel Management component manifest
 */
public interface BDMMComponentManifest {

    /**
     * Lowercase name; the stubs in this package send the component name as "BDMM" instead.
     */
    public static final String PACKAGE_NAME = "bdmm";
}
