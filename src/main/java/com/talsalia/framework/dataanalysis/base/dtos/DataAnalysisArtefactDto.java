/*
 * Serializable carrier for one printable artefact. It holds path and template strings, layout and
 * data bytes, attachment and serial artefacts, images, a locale, and the customer and scheme code
 * it belongs to. Each setter stores the reference it is given and each getter returns that same
 * reference, so arrays and byte buffers are shared with the caller rather than copied. Every field
 * starts out null until it is set.
 */
package com.talsalia.framework.dataanalysis.base.dtos;

import java.io.Serializable;
import java.util.Locale;

public class DataAnalysisArtefactDto implements Serializable{
	private String path;
	private String template;
	private byte[] layoutArtefact;
	private byte[] dataArtefact;
	private DataAnalysisAttachmentArtefactDto[] attachmentArtefacts;
	/**
	 * Serial artefacts reuse the attachment type, so each one is a name paired with layout bytes.
	 */
	private DataAnalysisAttachmentArtefactDto[] serialArtefacts;
	private Locale locale;
	/**
	 * Customer and scheme code also appear on DataAnalysisPrinterSetupDto, together identifying
	 * whose customization an artefact carries.
	 */
	private String customer;
	private String schemeCode;
	
	private DataAnalysisImageArtefactDto[] images;

	public String getCustomer() {
		return customer;
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public String getSchemeCode() {
		return schemeCode;
	}
	public void setSchemeCode(String schemeCode) {
		this.schemeCode = schemeCode;
	}
	public Locale getLocale() {
		return locale;
	}
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	public byte[] getLayoutArtefact() {
		return layoutArtefact;
	}
	public void setLayoutArtefact(byte[] layoutArtefact) {
		this.layoutArtefact = layoutArtefact;
	}
	public byte[] getDataArtefact() {
		return dataArtefact;
	}
	public void setDataArtefact(byte[] dataArtefact) {
		this.dataArtefact = dataArtefact;
	}
	public DataAnalysisImageArtefactDto[] getImages() {
		return images;
	}
	public void setImages(DataAnalysisImageArtefactDto[] images) {
		this.images = images;
	}
	public DataAnalysisAttachmentArtefactDto[] getAttachmentArtefacts() {
		return attachmentArtefacts;
	}
	public void setAttachmentArtefacts(DataAnalysisAttachmentArtefactDto[] attachmentArtefacts) {
		this.attachmentArtefacts = attachmentArtefacts;
	}
	public DataAnalysisAttachmentArtefactDto[] getSerialArtefacts() {
		return serialArtefacts;
	}
	public void setSerialArtefacts(
			DataAnalysisAttachmentArtefactDto[] serialArtefacts) {
		this.serialArtefacts = serialArtefacts;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getTemplate() {
		return template;
	}
	public void setTemplate(String template) {
		this.template = template;
	}
	
}
