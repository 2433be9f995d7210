package com.dormerex.framework.event;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain event response; without responseInfo the caller gets an empty list.
 */
public class EventResponseSupport implements EventResponse {

	private List responseInfo = new ArrayList();

	public void setResponseInfo(List responseInfo) {
		// The list is kept as given, not copied. A null list is kept too, and getResponseInfo then
		// returns null.
		this.responseInfo = responseInfo;
	}

	public List getResponseInfo() {
		return responseInfo;
	}
}
