/*
 * Carries a charge's x and y breakpoint sets as arrays of breakpoint and label pairs, each with
 * its own lookup string; the empty constructor leaves all four fields null until they are set.
 */
package com.talsalia.kff.ratemgmt.dtos;

import java.io.Serializable;

public class RateMgmtChargeBreakPointDto implements Serializable {
	/**
	 * Setters store the caller's arrays directly and getters return them, so changes to an array
	 * show through this object.
	 */
	private RateMgmtRawBreakPointDto[] xBreakPoints;
	private RateMgmtRawBreakPointDto[] yBreakPoints;
	private String xlookup;
	private String ylookup;
	
	public RateMgmtChargeBreakPointDto() {
		
	}

	public RateMgmtRawBreakPointDto[] getxBreakPoints() {
		return xBreakPoints;
	}

	public void setxBreakPoints(RateMgmtRawBreakPointDto[] xBreakPoints) {
		this.xBreakPoints = xBreakPoints;
	}

	public RateMgmtRawBreakPointDto[] getyBreakPoints() {
		return yBreakPoints;
	}

	public void setyBreakPoints(RateMgmtRawBreakPointDto[] yBreakPoints) {
		this.yBreakPoints = yBreakPoints;
	}

	public void setXlookup(String xlookup) {
		this.xlookup = xlookup;
	}

	public String getXlookup() {
		return xlookup;
	}

	public void setYlookup(String ylookup) {
		this.ylookup = ylookup;
	}

	public String getYlookup() {
		return ylookup;
	}

	
}
