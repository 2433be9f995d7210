/*
 * Mutable, serializable set of print options: copies, paper, margins, printers, character mode,
 * identifiers, paths, mail subject and editing permissions. Several numeric fields start at -1
 * instead of 0, and three permission flags start true, so a fresh instance differs from an
 * all-zero one. Every accessor reads or writes a single field with no validation, and extAtts is
 * created per instance and exposed as the live map.
 */
package com.talsalia.framework.dataanalysis.base.dtos;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DataAnalysisPrinterSetupDto implements Serializable {
	/**
	 * Defaults to 0 because it has no initializer.
	 */
	private int copies;
	private String paperSize;
	/**
	 * The four margins start at -1, which keeps an unset margin distinguishable from an explicit
	 * zero.
	 */
	private int leftMargin = -1;
	private int rightMargin = -1;
	private int topMargin = -1;
	private int bottomMargin = -1;
	private String printer;
	/**
	 * A separate printer and copy count (attachCopies) apply to attachments, independent of
	 * printer and copies.
	 */
	private String attachmentPrinter;
	private int attachCopies;
	/**
	 * cpi and lpi are doubles that start at -1, so an unset value is distinguishable from an
	 * explicit zero.
	 */
	private double cpi = -1;
	private double lpi = -1;
	private boolean charMode;
	/**
	 * buildInId and buildInPath are stored alongside id and path as separate fields.
	 */
	private String buildInId;
	private String buildInPath;
	private String id;
	private String schemeCode;
	private String customer;
	private String storePath;
	private String attachmentName;
	private String formCode;
	private String mailSubject;
	private String path;
	private String template;
	/**
	 * canEdit, canSaveEdit and canRevert default to true, so a new setup allows all three until
	 * they are switched off. collated defaults to false.
	 */
	private boolean canEdit = true;
	private boolean canSaveEdit = true;
	private boolean canRevert = true;
	private boolean collated = false;

	/**
	 * Raw, untyped map. getExtAtts returns this very instance, so entries put through the getter
	 * change this DTO, and setExtAtts replaces it outright, null included.
	 */
	private Map extAtts = new HashMap();
	
	/**
	 * Has no default and stays null until setPrinterType is called.
	 */
	private String printerType;
	
	public int getCopies() {
		return copies;
	}

	public void setCopies(int copies) {
		this.copies = copies;
	}

	public String getPaperSize() {
		return paperSize;
	}

	public void setPaperSize(String paperSize) {
		this.paperSize = paperSize;
	}

	public int getLeftMargin() {
		return leftMargin;
	}

	public void setLeftMargin(int leftMargin) {
		this.leftMargin = leftMargin;
	}

	public int getRightMargin() {
		return rightMargin;
	}

	public void setRightMargin(int rightMargin) {
		this.rightMargin = rightMargin;
	}

	public int getTopMargin() {
		return topMargin;
	}

	public void setTopMargin(int topMargin) {
		this.topMargin = topMargin;
	}

	public int getBottomMargin() {
		return bottomMargin;
	}

	public void setBottomMargin(int bottomMargin) {
		this.bottomMargin = bottomMargin;
	}

	public String getPrinter() {
		return printer;
	}

	public void setPrinter(String printer) {
		this.printer = printer;
	}

	public String getAttachmentPrinter() {
		return attachmentPrinter;
	}

	public void setAttachmentPrinter(String attachmentPrinter) {
		this.attachmentPrinter = attachmentPrinter;
	}

	public double getCpi() {
		return cpi;
	}

	public void setCpi(double cpi) {
		this.cpi = cpi;
	}

	public double getLpi() {
		return lpi;
	}

	public void setLpi(double lpi) {
		this.lpi = lpi;
	}

	public boolean isCharMode() {
		return charMode;
	}

	public void setCharMode(boolean charMode) {
		this.charMode = charMode;
	}

	public void setBuildInId(String buildInId) {
		this.buildInId = buildInId;
	}

	public String getBuildInId() {
		return this.buildInId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSchemeCode() {
		return schemeCode;
	}
	

	public void setSchemeCode(String schemeCode) {
		this.schemeCode = schemeCode;
	}

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public String getStorePath() {
		return storePath;
	}

	public void setStorePath(String storePath) {
		this.storePath = storePath;
	}

	

	/**
	 * Callers that add extra attributes through this getter mutate the DTO's own map directly.
	 */
	public Map getExtAtts() {
		return extAtts;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}
	

	public void setExtAtts(Map extAtts) {
		this.extAtts = extAtts;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public String getFormCode() {
		return formCode;
	}

	public void setFormCode(String formCode) {
		this.formCode = formCode;
	}

	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setBuildInPath(String buildInPath) {
		this.buildInPath = buildInPath;
	}

	public String getBuildInPath() {
		return buildInPath;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public int getAttachCopies() {
		return attachCopies;
	}

	public void setAttachCopies(int attachCopies) {
		this.attachCopies = attachCopies;
	}

	public boolean isCanEdit() {
		return canEdit;
	}

	public void setCanEdit(boolean canEdit) {
		this.canEdit = canEdit;
	}

	public boolean isCanSaveEdit() {
		return canSaveEdit;
	}

	public void setCanSaveEdit(boolean canSaveEdit) {
		this.canSaveEdit = canSaveEdit;
	}

	public boolean isCanRevert() {
		return canRevert;
	}

	public void setCanRevert(boolean canRevert) {
		this.canRevert = canRevert;
	}

	public void setCollated(boolean collated) {
		this.collated = collated;
	}

	public boolean isCollated() {
		return collated;
	}

	public String getPrinterType() {
		return printerType;
	}

	public void setPrinterType(String printerType) {
		this.printerType = printerType;
	}
	
}
