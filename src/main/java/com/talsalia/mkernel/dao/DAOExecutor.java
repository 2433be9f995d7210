package com.talsalia.mkernel.dao;

import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOPagination;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;

import java.util.Collection;

/**
 * Runs DAO operations described by meta objects: plain queries returning a Collection, paginated
 * queries, single updates and batched updates over an array of metas. Every operation reports
 * failure through DAORuntimeException, which callers must catch or declare.
 */
public abstract interface DAOExecutor {
	public abstract Collection executeQuery(DAOQueryMeta queryMeta) throws DAORuntimeException;

	public abstract DAOPagination executePaginationQuery(DAOQueryMeta queryMeta) throws DAORuntimeException;

	public abstract void executeUpdate(DAOBaseMeta meta) throws DAORuntimeException;

	public abstract void executeBatchUpdate(DAOBaseMeta[] metas) throws DAORuntimeException;
}
