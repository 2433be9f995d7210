/*
 * Carries the details of one trigger: an identifier, the operation, table and update field, a
 * scheme code, a user, a trigger name to drop and a ddsname. It is a serializable bean with no
 * logic. Each constructor fills only its own subset of fields, and the remaining fields are set
 * through setters.
 */
package com.talsalia.framework.ddsm.meta;

import java.io.Serializable;

/**
 * 
 * This class use to encapsule the trigger meta framework.
 * 
 *
 */
public class TriggerMeta implements Serializable {
	
	/**
	 * The identifier is typed as Object, so any key type can be stored.
	 */
	private Object unid;
	
	private String operation;
	
	private String tablename;
	
	private String updatefield;
	
	private String schemecode;
	
	private String userid;
	
	private String droptriggername;
	
	private String ddsname;
	
	/**
	 * Only the identifier is set here; every other field stays null until its setter is called.
	 */
	public TriggerMeta(Object unid) {
		this.unid = unid;
	}

	/**
	 * The identifier and the scheme, user, drop-name and ddsname fields stay null with this
	 * constructor.
	 */
	public TriggerMeta(String tablename, String operation, String updatefield) {
		this.tablename = tablename;
		this.operation = operation;
		this.updatefield = updatefield;
	}

	public Object getUnid() {
		return unid;
	}

	public void setUnid(Object unid) {
		this.unid = unid;
	}

	public String getDdsname() {
		return ddsname;
	}

	public void setDdsname(String ddsname) {
		this.ddsname = ddsname;
	}

	public String getDroptriggername() {
		return droptriggername;
	}

	public void setDroptriggername(String droptriggername) {
		this.droptriggername = droptriggername;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getUpdatefield() {
		return updatefield;
	}

	public void setUpdatefield(String updatefield) {
		this.updatefield = updatefield;
	}

	public String getSchemecode() {
		return schemecode;
	}

	public void setSchemecode(String schemecode) {
		this.schemecode = schemecode;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
