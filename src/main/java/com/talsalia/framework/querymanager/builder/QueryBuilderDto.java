/*
 * Carries one query definition: name, description, path, creator and updater with their dates, the
 * SQL script with its root and real table, apply-node lists, and the field, criteria, sort and
 * order metadata. It is a plain Serializable bean with one getter and setter per field and no
 * validation, so every field starts null and holds whatever a caller sets. QueryBuilderManager
 * takes it whole for insert, update, find and delete.
 */
package com.talsalia.framework.querymanager.builder;

import com.talsalia.framework.querymanager.dtos.QueryCriteriaMeta;
import com.talsalia.framework.querymanager.dtos.QueryDataFieldMeta;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class QueryBuilderDto implements Serializable {

	private String name;
	private String description;
	/**
	 * Raw list with no element type; nothing here checks what it holds.
	 */
	private List customizeinfo;
	private String path;
	private Integer sno;
	/**
	 * Long unid and Integer sno are wrappers, so they stay null until set, and unboxing an unset
	 * one throws NullPointerException.
	 */
	private Long unid;
	private String createby;
	/**
	 * Dates are stored and returned as the same mutable Date object, so changing a returned Date
	 * changes this DTO.
	 */
	private Date createdate;
	private String updateby;
	private Date updatedate;

	/**
	 * The three applynodelist fields are raw and independent; this class keeps no link between
	 * them.
	 */
	private List costrucapplynodelist;
	private List orgchartapplynodelist;
	private List syroleapplynodelist; // 角色授权节点

	/**
	 * Stored as given; this class neither parses nor checks the script.
	 */
	private String sqlScript;
	private String root;
	private String realtable;

	private String applydescription;
	private String tableDesc;

	/**
	 * Arrays are kept by reference: the setters store and the getters return the caller's array,
	 * so editing an element after setting it edits this DTO.
	 */
	private QueryDataFieldMeta[] queryDataFieldMetas;
	private QueryCriteriaMeta queryCriteriaMeta;
	/**
	 * sortByDataFieldMetas and orderByDataFieldMetas are separate arrays; nothing in this class
	 * keeps them consistent.
	 */
	private QueryDataFieldMeta[] sortByDataFieldMetas;
	private QueryDataFieldMeta[] orderByDataFieldMetas;

	public String getSqlScript() {
		return sqlScript;
	}

	public void setSqlScript(String sqlScript) {
		this.sqlScript = sqlScript;
	}

	public String getRoot() {
		return root;
	}

	public void setRoot(String root) {
		this.root = root;
	}

	public QueryDataFieldMeta[] getQueryDataFieldMetas() {
		return queryDataFieldMetas;
	}

	public void setQueryDataFieldMetas(QueryDataFieldMeta[] queryDataFieldMetas) {
		this.queryDataFieldMetas = queryDataFieldMetas;
	}

	public QueryCriteriaMeta getQueryCriteriaMeta() {
		return queryCriteriaMeta;
	}

	public void setQueryCriteriaMeta(QueryCriteriaMeta queryCriteriaMeta) {
		this.queryCriteriaMeta = queryCriteriaMeta;
	}

	public QueryDataFieldMeta[] getSortByDataFieldMetas() {
		return sortByDataFieldMetas;
	}

	public void setSortByDataFieldMetas(QueryDataFieldMeta[] sortByDataFieldMetas) {
		this.sortByDataFieldMetas = sortByDataFieldMetas;
	}

	public QueryDataFieldMeta[] getOrderByDataFieldMetas() {
		return orderByDataFieldMetas;
	}

	public void setOrderByDataFieldMetas(QueryDataFieldMeta[] orderByDataFieldMetas) {
		this.orderByDataFieldMetas = orderByDataFieldMetas;
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public Long getUnid() {
		return unid;
	}

	public void setUnid(Long unid) {
		this.unid = unid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List getCustomizeinfo() {
		return customizeinfo;
	}

	public void setCustomizeinfo(List customizeinfo) {
		this.customizeinfo = customizeinfo;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getCreateby() {
		return createby;
	}

	public void setCreateby(String createby) {
		this.createby = createby;
	}

	public List getCostrucapplynodelist() {
		return costrucapplynodelist;
	}

	public void setCostrucapplynodelist(List costrucapplynodelist) {
		this.costrucapplynodelist = costrucapplynodelist;
	}

	public List getOrgchartapplynodelist() {
		return orgchartapplynodelist;
	}

	public void setOrgchartapplynodelist(List orgchartapplynodelist) {
		this.orgchartapplynodelist = orgchartapplynodelist;
	}

	public List getSyroleapplynodelist() {
		return syroleapplynodelist;
	}

	public void setSyroleapplynodelist(List syroleapplynodelist) {
		this.syroleapplynodelist = syroleapplynodelist;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public String getUpdateby() {
		return updateby;
	}

	public void setUpdateby(String updateby) {
		this.updateby = updateby;
	}

	public Date getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}

	public String getApplydescription() {
		return applydescription;
	}

	public void setApplydescription(String applydescription) {
		this.applydescription = applydescription;
	}

	public String getRealtable() {
		return realtable;
	}

	public void setRealtable(String realtable) {
		this.realtable = realtable;
	}

	public String getTableDesc() {
		return tableDesc;
	}

	public void setTableDesc(String tableDesc) {
		this.tableDesc = tableDesc;
	}

}
