/*
 * Builds a statement meta for writing an object under an entity name. Each method returns a
 * DAOBaseMeta, the type that DAOExecutor's executeUpdate and executeBatchUpdate accept.
 */
package com.talsalia.mkernel.dao.providers;

import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;

public abstract interface DAOPersistenceProvider {

  public abstract DAOBaseMeta insert(Object obj, String entityName)
    throws DAORuntimeException;

  public abstract DAOBaseMeta update(Object obj, String entityName)
    throws DAORuntimeException;

  public abstract DAOBaseMeta delete(Object obj, String entityName)
    throws DAORuntimeException;

  public abstract DAOBaseMeta updateWithoutNullValue(Object obj, String entityName)
    throws DAORuntimeException;
}
