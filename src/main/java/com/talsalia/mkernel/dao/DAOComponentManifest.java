package com.talsalia.mkernel.dao;

/**
 * Holds the package name "dao" as a shared constant.
 */
public abstract interface DAOComponentManifest {
  public static final String PACKAGE_NAME = "dao";
}
