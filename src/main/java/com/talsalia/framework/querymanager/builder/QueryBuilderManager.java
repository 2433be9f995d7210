/*
 * Declares the persistence and lookup operations of the query builder: create, update, find and
 * delete a query definition carried in QueryBuilderDto. The same set exists for its graphic
 * config, links and local descriptions, plus loaders for related tables, language names and
 * queries by name. Every method declares both QueryManagerAppException and
 * QueryManagerRuntimeException. The find, delete and child-update methods take a whole
 * QueryBuilderDto rather than a bare key.
 */
package com.talsalia.framework.querymanager.builder;

import com.talsalia.framework.querymanager.dtos.QueryCriterionMeta;
import com.talsalia.framework.querymanager.dtos.QueryLocalDescMeta;
import com.talsalia.framework.querymanager.exceptions.QueryManagerAppException;
import com.talsalia.framework.querymanager.exceptions.QueryManagerRuntimeException;

import java.util.List;

public interface QueryBuilderManager {
	public Long insert(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException;

	public Long insertGraphic(QueryBuilderGraphicConfigDto graphicDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	/**
	 * update, updateCustomizeInfo and updateApplyNode are separate calls taking the same DTO, so
	 * which fields each one writes is left to the implementation.
	 */
	public void update(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException;

	public void updateCustomizeInfo(QueryBuilderDto queryBuilderDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	public void updateApplyNode(QueryBuilderDto queryBuilderDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	public QueryBuilderGraphicConfigDto findGraphicByPK(QueryBuilderDto queryBuilderDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	public QueryBuilderDto findByPK(QueryBuilderDto queryBuilderDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	public void delete(QueryBuilderDto queryBuilderDto) throws QueryManagerAppException, QueryManagerRuntimeException;

	public void updateGraphic(QueryBuilderGraphicConfigDto graphicDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	public void insertQueryLink(QueryBuilderLinkDto[] queryLinkDtos)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	/**
	 * updateQueryLink and updateQueryLocalDesc take the owning QueryBuilderDto next to the new
	 * array, while the insert variants take only the array.
	 */
	public void updateQueryLink(QueryBuilderLinkDto[] queryLinkDtos, QueryBuilderDto queryBuilderDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	public void deleteQueryLink(QueryBuilderDto queryBuilderDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	public QueryBuilderLinkDto[] findQueryLinkByPk(QueryBuilderDto queryBuilderDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	/**
	 * Returns a String array of fields for the given script, with the criteria list passed
	 * alongside it.
	 */
	public String[] retrieveFieldsFromSql(String sqlScript, List<QueryCriterionMeta> queryCriteria)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	public void insertQueryLocalDesc(QueryBuilderLocalDescDto[] queryLocalDescDtos)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	public void updateQueryLocalDesc(QueryBuilderLocalDescDto[] queryLocalDescDtos,QueryBuilderDto queryBuilderDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	public void deleteQueryLocalDesc(QueryBuilderDto queryBuilderDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;
	
	public QueryBuilderLocalDescDto[] findQueryLocalDescByPk(QueryBuilderDto queryBuilderDto)
			throws QueryManagerAppException, QueryManagerRuntimeException;

	/**
	 * These loaders return raw Lists, so their element types are not fixed by this interface,
	 * unlike loadQueryLocalDescMetas.
	 */
	public List loadAllRelatedTable(String root) throws QueryManagerAppException, QueryManagerRuntimeException;

	public List loadAllLanguageName() throws QueryManagerAppException, QueryManagerRuntimeException;
    
	public List loadQueryByQueryName(String queryName) throws QueryManagerAppException, QueryManagerRuntimeException;
	
	public List<QueryLocalDescMeta> loadQueryLocalDescMetas(String queryName) throws QueryManagerAppException, QueryManagerRuntimeException;
}
