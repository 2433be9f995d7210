package com.talsalia.framework.querymanager.dtos;

import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;

/**
 * A field of a query definition: the BDM field with its description, its column width in the result
 * grid, whether it is shown, and whether it is a key that a selected row must carry.
 */
public class QueryDataFieldMeta extends BDMDataFieldMeta {
	private String description;
	private int width;
	/**
	 * Fields are shown unless they are hidden explicitly.
	 */
	private boolean visible = true;
	/**
	 * false by default; the value of a key field must be present in any selected row.
	 */
	private boolean key;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isKey() {
		return key;
	}

	public void setKey(boolean key) {
		this.key = key;
	}
}
