/*
 * Holds the component package name constant for the data dictionary.
 */
package com.talsalia.mkernel.datadict;

/**
 * <p>Title: 组件清单</p> 
 */
public interface DataDictComponentManifest {
    final static String PACKAGE_NAME = "datadict";

}
