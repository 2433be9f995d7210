/*
 * Shared string constants for the persistence layer: service names, sort direction words, the
 * primary key field name, a package prefix, and the suffix and key name for collection fields.
 */
package com.talsalia.mkernel.persistence;

public interface PersistenceComponentManifest {
	
	public static final String OLD_PACKAGE_NAME = "persistenceOldManager";

	//SERVICE NAME
	public static final String NEW_PACKAGE_NAME = "persistenceManager";
	public static final String ASC = "asc";
	public static final String DESC = "desc";
	public static final String PK_NAME = "pk";
	public static final String JPA_PACKAGE_NAME = "com.dormerex.als.jdo.";
	
	public static final String SET_FIELD_SUFFIX = "Collections";
	public static final String SET_FIELD_PK = "pk";
}
