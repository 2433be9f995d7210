/*
 * Pairs an image name with its content bytes, plus a locale and a global flag. None of the
 * constructors sets global, so it stays false unless setGlobal is called. The two-argument
 * constructor also leaves locale null.
 */
package com.talsalia.framework.dataanalysis.base.dtos;

import java.io.Serializable;
import java.util.Locale;

public class DataAnalysisImageArtefactDto implements Serializable{
	private String imageName;
	private byte[] imageContent;
	private boolean global;
	private Locale locale;
	
	public DataAnalysisImageArtefactDto() {
		super();
	}
	public DataAnalysisImageArtefactDto(String imageName, byte[] imageContent) {
		super();
		this.imageName = imageName;
		this.imageContent = imageContent;
	}
	
	
	public DataAnalysisImageArtefactDto(String imageName, byte[] imageContent,
			Locale locale) {
		super();
		this.imageName = imageName;
		this.imageContent = imageContent;
		this.locale = locale;
	}
	public String getImageName() {
		return imageName;
	}
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
	public byte[] getImageContent() {
		return imageContent;
	}
	public void setImageContent(byte[] imageContent) {
		this.imageContent = imageContent;
	}
	public Locale getLocale() {
		return locale;
	}
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	public boolean isGlobal() {
		return global;
	}
	public void setGlobal(boolean global) {
		this.global = global;
	}
	
}
