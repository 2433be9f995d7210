/*
 * Pairs one breakpoint string with its label; both come from the constructor and the setters can
 * replace them.
 */
package com.talsalia.kff.ratemgmt.dtos;

import java.io.Serializable;

public class RateMgmtRawBreakPointDto implements Serializable {
	private String breakpoint;
	private String label;

	/**
	 * There is no no-argument constructor, so every instance needs both values passed in, nulls
	 * allowed.
	 */
	public RateMgmtRawBreakPointDto(String breakpoint, String label) {
		this.breakpoint = breakpoint;
		this.label = label;
	}

	public String getBreakpoint() {
		return breakpoint;
	}

	public void setBreakpoint(String breakpoint) {
		this.breakpoint = breakpoint;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
