/*
 * Contract for an entity chooser. Callers refresh it with category names, a category type, a real
 * table and a description, and register listeners that are later handed the selected entities.
 */
package com.talsalia.framework.querymanager.desktop;

public interface QueryBuilderEntityChooser {
	public static final String TABLE_NAME = "tablename";
	public static final String REAL_TABLE_NAME = "realtable";
	public static final String TABLE_DESC = "tabledesc";
	public void refreshSelectedEntities(String[] categoryNames, String categoryType, String realTable, String desc);
	public void addEntityChooserListener(QueryBuilderChooserListener chooserListener);
}
