package com.dormerex.framework.event;

import java.util.List;

/**
 * What an action answers to a business event: the list that goes back to the caller.
 */
public interface EventResponse {

	public void setResponseInfo(List responseInfo);

	/**
	 * Each action fills this its own way before the response goes back.
	 */
	public List getResponseInfo();
}
