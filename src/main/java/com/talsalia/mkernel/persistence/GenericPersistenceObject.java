/*
 * Serializable base for persistent beans that carries a status string and the names of its
 * modified fields; the INSERT, UPDATE and DELETE constants are one-letter codes for that status.
 */
package com.talsalia.mkernel.persistence;

import java.io.Serializable;

public class GenericPersistenceObject implements Serializable {

	private static final long serialVersionUID = -4639966182395430873L;
	private String _status;
	private String[] modifiedFields;
	public static final String INSERT = "I";
	public static final String UPDATE = "U";
	public static final String DELETE = "D";
	
	public void set_status(String _status) {
		this._status = _status;
	}
	public String get_status() {
		return _status;
	}
	public void setModifiedFields(String[] modifiedFields) {
		this.modifiedFields = modifiedFields;
	}
	public String[] getModifiedFields() {
		return modifiedFields;
	}
}
