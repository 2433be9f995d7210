package com.talsalia.framework.orgchart.dtos;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the structure list it holds must also stay serializable.
 */
public class RoleDto implements Serializable{
	
	private Long unid;
	private boolean applied;
	private String description;
	private Boolean appliedStatus;
	private Long costomUnid;
	/**
	 * Despite the singular name this holds a list, null until set.
	 */
	private List<CorperationStructDto> corperationStructDto;
	/**
	 * Plain string; its values are not checked here.
	 */
	private String schemecode;
	/**
	 * @return the applied
	 */
	public boolean isApplied() {
		return applied;
	}
	/**
	 * @param applied the applied to set
	 */
	public void setApplied(boolean applied) {
		this.applied = applied;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @return the unid
	 */
	public Long getUnid() {
		return unid;
	}
	/**
	 * @param unid the unid to set
	 */
	public void setUnid(Long unid) {
		this.unid = unid;
	}
	/**
	 * @return the appliedStatus
	 */
	public Boolean getAppliedStatus() {
		return appliedStatus;
	}
	/**
	 * @param appliedStatus the appliedStatus to set
	 */
	public void setAppliedStatus(Boolean appliedStatus) {
		this.appliedStatus = appliedStatus;
	}
	/**
	 * @return the costomUnid
	 */
	public Long getCostomUnid() {
		return costomUnid;
	}
	/**
	 * @param costomUnid the costomUnid to set
	 */
	public void setCostomUnid(Long costomUnid) {
		this.costomUnid = costomUnid;
	}
	/**
	 * @return the corperationStructDto
	 */
	public List<CorperationStructDto> getCorperationStructDto() {
		return corperationStructDto;
	}
	/**
	 * @param corperationStructDto the corperationStructDto to set
	 */
	public void setCorperationStructDto(
			List<CorperationStructDto> corperationStructDto) {
		this.corperationStructDto = corperationStructDto;
	}
	public String getSchemecode() {
		return schemecode;
	}
	public void setSchemecode(String schemecode) {
		this.schemecode = schemecode;
	}


}
