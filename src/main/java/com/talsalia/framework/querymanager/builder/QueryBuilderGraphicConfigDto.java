/*
 * Holds chart settings for a query, linked by syqueryunid and syqueryname: graphic type, display
 * flags, a major tick increment, region text and a list of threshold colour entries, as a
 * Serializable bean with plain getters and setters.
 */
package com.talsalia.framework.querymanager.builder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryBuilderGraphicConfigDto implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long unid;
	private Long syqueryunid;
	private String syqueryname;
	private String graphictype; // 图形类型
	/**
	 * The display flags are Integer wrappers with no range check here; an unset flag is null, not
	 * zero.
	 */
	private Integer isshowdetail; // 是否显示模块详细数据
	private Integer isshowlegend; // 是否显示图例
	private Integer isshowgraphic; // 是否显示图形
	private Long majorTickIncrement; // 主刻度间隔用于量表图形
	private String region; // 当前区域信息
	/**
	 * Starts as an empty list so getThresholdList returns a usable list until setThresholdList
	 * replaces it, possibly with null.
	 */
	private List<QueryBuilderColorDto> thresholdList = new ArrayList<QueryBuilderColorDto>();

	public Long getUnid() {
		return unid;
	}

	public void setUnid(Long unid) {
		this.unid = unid;
	}

	public Long getSyqueryunid() {
		return syqueryunid;
	}

	public void setSyqueryunid(Long syqueryunid) {
		this.syqueryunid = syqueryunid;
	}

	public String getGraphictype() {
		return graphictype;
	}

	public void setGraphictype(String graphictype) {
		this.graphictype = graphictype;
	}

	public Integer getIsshowdetail() {
		return isshowdetail;
	}

	public void setIsshowdetail(Integer isshowdetail) {
		this.isshowdetail = isshowdetail;
	}

	public Integer getIsshowlegend() {
		return isshowlegend;
	}

	public void setIsshowlegend(Integer isshowlegend) {
		this.isshowlegend = isshowlegend;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getSyqueryname() {
		return syqueryname;
	}

	public void setSyqueryname(String syqueryname) {
		this.syqueryname = syqueryname;
	}

	public Integer getIsshowgraphic() {
		return isshowgraphic;
	}

	public void setIsshowgraphic(Integer isshowgraphic) {
		this.isshowgraphic = isshowgraphic;
	}

	public Long getMajorTickIncrement() {
		return majorTickIncrement;
	}

	public void setMajorTickIncrement(Long majorTickIncrement) {
		this.majorTickIncrement = majorTickIncrement;
	}

	/**
	 * Returns the live list, so adding to it changes this DTO directly.
	 */
	public List<QueryBuilderColorDto> getThresholdList() {
		return thresholdList;
	}

	public void setThresholdList(List<QueryBuilderColorDto> thresholdList) {
		this.thresholdList = thresholdList;
	}
}
