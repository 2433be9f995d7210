/*
 * Pairs an attachment name with its layout bytes. The no-argument constructor leaves both fields
 * null for filling through the setters, and the byte array is kept by reference, not copied.
 */
package com.talsalia.framework.dataanalysis.base.dtos;

import java.io.Serializable;

public class DataAnalysisAttachmentArtefactDto implements Serializable{
	private String attachmentName;
	private byte[] layoutArtefact;
	
	public DataAnalysisAttachmentArtefactDto() {
		super();
	}
	public DataAnalysisAttachmentArtefactDto(String attachmentName,
			byte[] layoutArtefact) {
		super();
		this.attachmentName = attachmentName;
		this.layoutArtefact = layoutArtefact;
	}
	public String getAttachmentName() {
		return attachmentName;
	}
	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}
	public byte[] getLayoutArtefact() {
		return layoutArtefact;
	}
	public void setLayoutArtefact(byte[] layoutArtefact) {
		this.layoutArtefact = layoutArtefact;
	}
	
}
