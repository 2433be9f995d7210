/*
 * Bundles a search request: a searchtype string and one criteria object of each kind, read and set
 * through plain accessors, with nothing here tying searchtype to which object is set.
 */
package com.talsalia.kff.ratemgmt.dtos;

import java.io.Serializable;

public class LocalServiceSearchDto implements Serializable{
	private String searchtype;
	private LocalServiceTptSearchDto locsrvtpt;
	private LocalServiceOthSearchDto locsrvoth;
	
	public LocalServiceTptSearchDto getLocsrvtpt() {
		return locsrvtpt;
	}

	public void setLocsrvtpt(LocalServiceTptSearchDto locsrvtpt) {
		this.locsrvtpt = locsrvtpt;
	}

	public LocalServiceOthSearchDto getLocsrvoth() {
		return locsrvoth;
	}

	public void setLocsrvoth(LocalServiceOthSearchDto locsrvoth) {
		this.locsrvoth = locsrvoth;
	}

	public String getSearchtype() {
		return searchtype;
	}

	public void setSearchtype(String searchtype) {
		this.searchtype = searchtype;
	}
	
}
