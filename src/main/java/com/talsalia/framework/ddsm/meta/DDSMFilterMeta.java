package com.talsalia.framework.ddsm.meta;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * This class use to encapsule the queue, setup and input maps of a filter.
 * 
 *
 */
public class DDSMFilterMeta implements Serializable {
	
	/**
	 * Raw maps start empty, so the getters never return null unless a setter passed null.
	 */
	Map queueMap = new HashMap();
	
	Map setupMap = new HashMap();
	
	Map mapInput = new HashMap();
	
	public Map getQueueMap() {
		return queueMap;
	}

	/**
	 * Stores the caller's map itself, so later changes by the caller show through here.
	 */
	public void setQueueMap(Map queueMap) {
		this.queueMap = queueMap;
	}

	public Map getSetupMap() {
		return setupMap;
	}

	public void setSetupMap(Map setupMap) {
		this.setupMap = setupMap;
	}

	public Map getMapInput() {
		return mapInput;
	}

	public void setMapInput(Map mapInput) {
		this.mapInput = mapInput;
	}
}
