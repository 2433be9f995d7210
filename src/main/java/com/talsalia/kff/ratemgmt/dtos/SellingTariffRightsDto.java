/*
 * Adds an owner id and an array of CcrightPO records to everything inherited from CchdrPO.
 */
package com.talsalia.kff.ratemgmt.dtos;

import com.talsalia.kff.ratemgmt.dtos.pos.CchdrPO;
import com.talsalia.kff.ratemgmt.dtos.pos.CcrightPO;
import com.talsalia.mkernel.persistence.annotation.Constraints;

import java.io.Serializable;

public class SellingTariffRightsDto extends CchdrPO implements Serializable {
	private String ownerid;		

	/**
	 * The Constraints annotation tags this array with fk cchdrunid for the persistence layer.
	 */
	@Constraints(fk="cchdrunid")
	private CcrightPO[] ccRights;

	public CcrightPO[] getCcRights() {
		return ccRights;
	}

	public void setCcRights(CcrightPO[] ccRights) {
		this.ccRights = ccRights;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}
}
