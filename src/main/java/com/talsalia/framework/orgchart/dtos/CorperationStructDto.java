package com.talsalia.framework.orgchart.dtos;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field type here must stay serializable for the DTO to cross a remote
 * boundary.
 */
public class CorperationStructDto implements Serializable{

	/**
	 * The primitive applied defaults to false, while appliedStatus is a Boolean and may also be
	 * null, so the two can disagree.
	 */
	private boolean applied;
	private Long parentUnid;
	private Long unid;
	private String description;
	private String hlevel;
	/**
	 * Child lists start null, not empty; callers must check before iterating.
	 */
	private List<OrgnizationChartDto> orgnizationChartDtos;
	private List<RoleDto> roleDtos;
	private Boolean appliedStatus;
	private Long costomUnid;
	/**
	 * These unid lists record chart selection for this structure and are null until set.
	 */
	private List<Long> orgChartApplieds;
	private List<Long> orgChartNotApplieds;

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
	 * @return the hlevel
	 */
	public String getHlevel() {
		return hlevel;
	}
	/**
	 * @param hlevel the hlevel to set
	 */
	public void setHlevel(String hlevel) {
		this.hlevel = hlevel;
	}
	/**
	 * @return the orgnizationChartDtos
	 */
	public List<OrgnizationChartDto> getOrgnizationChartDtos() {
		return orgnizationChartDtos;
	}
	/**
	 * @param orgnizationChartDtos the orgnizationChartDtos to set
	 */
	public void setOrgnizationChartDtos(
			List<OrgnizationChartDto> orgnizationChartDtos) {
		this.orgnizationChartDtos = orgnizationChartDtos;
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
	 * @return the roleDtos
	 */
	public List<RoleDto> getRoleDtos() {
		return roleDtos;
	}
	/**
	 * @param roleDtos the roleDtos to set
	 */
	public void setRoleDtos(List<RoleDto> roleDtos) {
		this.roleDtos = roleDtos;
	}
	/**
	 * @return the parentUnid
	 */
	public Long getParentUnid() {
		return parentUnid;
	}
	/**
	 * @param parentUnid the parentUnid to set
	 */
	public void setParentUnid(Long parentUnid) {
		this.parentUnid = parentUnid;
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
	 * @return the orgChartApplieds
	 */
	public List<Long> getOrgChartApplieds() {
		return orgChartApplieds;
	}
	/**
	 * @param orgChartApplieds the orgChartApplieds to set
	 */
	public void setOrgChartApplieds(List<Long> orgChartApplieds) {
		this.orgChartApplieds = orgChartApplieds;
	}
	/**
	 * @return the orgChartNotApplieds
	 */
	public List<Long> getOrgChartNotApplieds() {
		return orgChartNotApplieds;
	}
	/**
	 * @param orgChartNotApplieds the orgChartNotApplieds to set
	 */
	public void setOrgChartNotApplieds(List<Long> orgChartNotApplieds) {
		this.orgChartNotApplieds = orgChartNotApplieds;
	}

}
