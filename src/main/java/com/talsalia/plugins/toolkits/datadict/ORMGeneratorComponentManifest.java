package com.talsalia.plugins.toolkits.datadict;

/**
 * This class include some ORM Generator Manifest Information.<br>
 * <ul>
 * <li>PACKAGE_NAME : The Package name of the Orm Generator.</li>
 * </ul>
 */
public interface ORMGeneratorComponentManifest {
    /**
     * The Package name of the Orm Generator.
     */
    public static final String PACKAGE_NAME = "datadicttoolkits";

}
