/*
 * Holds the context of a service call: user, owner and interface codes, a ddsname, and a map under
 * the sydequeue name. It is a serializable bean with no logic of its own. Callers fill it either
 * through the three-argument constructor or through setters.
 */
package com.talsalia.framework.ddsm.meta;

import java.io.Serializable;
import java.util.Map;

/**
 * 
 * This object use to encapsule the service context meta.
 * 
 *
 */
public class DDSMServiceContext implements Serializable {
	
	private String userid;
	
	private String ownerid;
	
	private String intfcode;

	private String ddsname;
	
	private Map sydequeue;
	
	/**
	 * The no-argument constructor leaves every field null, for frameworks or callers that fill it
	 * through setters.
	 */
	public DDSMServiceContext() {
		
	}
	
	/**
	 * The ddsname and sydequeue fields stay null until their setters are called.
	 */
	public DDSMServiceContext(String userid, String ownerid, String intfcode) {
		this.userid = userid;
		this.ownerid = ownerid;
		this.intfcode = intfcode;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}

	public String getIntfcode() {
		return intfcode;
	}

	public void setIntfcode(String intfcode) {
		this.intfcode = intfcode;
	}

	public String getDdsname() {
		return ddsname;
	}

	public void setDdsname(String ddsname) {
		this.ddsname = ddsname;
	}

	public Map getSydequeue() {
		return sydequeue;
	}

	public void setSydequeue(Map sydequeue) {
		this.sydequeue = sydequeue;
	}
}
