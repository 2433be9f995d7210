/*
 * Mutable holder passed with grid events, carrying the originating object and the current column
 * index, which stays 0 until set.
 */
package com.talsalia.mkernel.kpf;

public class KpfDataGridEventSource {
	
	private Object eventSource;
	
	private int currentColumn;
	
	public int getCurrentColumn() {
		return currentColumn;
	}

	public void setCurrentColumn(int currentColumn) {
		this.currentColumn = currentColumn;
	}

	public Object getEventSource() {
		return eventSource;
	}

	public void setEventSource(Object eventSource) {
		this.eventSource = eventSource;
	}
	
}
