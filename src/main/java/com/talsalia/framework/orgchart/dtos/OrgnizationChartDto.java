package com.talsalia.framework.orgchart.dtos;

import java.io.Serializable;

/**
 * Serializable, so any added field must be serializable too.
 */
public class OrgnizationChartDto implements Serializable{
	
	private Long unid;
	private Long parentUnid;
	/**
	 * Defaults to false; appliedStatus below stays null until set, giving a third state.
	 */
	private boolean applied;
	private String description;
	private String hlevel;
	private Boolean appliedStatus;
	private Long costomUnid;
	/**
	 * Node type is a free string, so this DTO can hold either chart units or role and user
	 * entries.
	 */
	private String nodetype;
	private String fullusername;
	private String ulocalname;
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
     * 结点类型。
     *
     * @return 结点类型
     */
    public String getNodetype() {
        return nodetype;
    }

    /**
     * 结点类型。
     */
    public void setNodetype(String nodetype) {
        this.nodetype = nodetype;
    }

	/**
     * 全名。
     *
     * @return 全名
     */
    public String getFullusername() {
        return fullusername;
    }

    /**
     * 全名。
     */
    public void setFullusername(String fullusername) {
        this.fullusername = fullusername;
    }

	/**
     * 用户本地名称。
     *
     * @return 用户本地名称
     */
    public String getUlocalname() {
        return ulocalname;
    }

    /**
     * 用户本地名称。
     */
    public void setUlocalname(String ulocalname) {
        this.ulocalname = ulocalname;
    }

}
