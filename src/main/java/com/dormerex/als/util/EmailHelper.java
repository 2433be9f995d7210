package com.dormerex.als.util;

import java.util.Map;

/**
 * The values a screen hands to the email plug-in ("OP-EMAIL") before opening it: the job the
 * email is about, its business type and the documents to attach ("edoclist"). One shared instance;
 * the email plug-in reads the values when it opens.
 */
public class EmailHelper {

	/**
	 * One instance for the whole client: values stay until overwritten, so a screen must set all
	 * three before opening the plug-in, or the previous screen's values are read.
	 */
	private static final EmailHelper INSTANCE = new EmailHelper();

	private Long jobunid;

	private String biztype;

	private Map edocMap;

	public static EmailHelper getInstance() {
		return INSTANCE;
	}

	public Long getJobunid() {
		return jobunid;
	}

	public void setJobunid(Long jobunid) {
		this.jobunid = jobunid;
	}

	public String getBiztype() {
		return biztype;
	}

	public void setBiztype(String biztype) {
		this.biztype = biztype;
	}

	public Map getEdocMap() {
		return edocMap;
	}

	public void setEdocMap(Map edocMap) {
		this.edocMap = edocMap;
	}
}
