/*
 * Builds query metas for an entity, either from a map of field values or from a primary-key
 * object. Variants narrow the result to a list of fields and add the given order-by strings. The
 * returned DAOQueryMeta is what ALSDAOExecutor's executeQuery and executePaginationQuery consume.
 */
package com.talsalia.mkernel.dao.providers;

import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;

import java.util.List;
import java.util.Map;

public abstract interface DAOQueryProvider {
  public abstract DAOQueryMeta findByAnyFields(Map obj, String entityName)
    throws DAORuntimeException;

  public abstract DAOQueryMeta findByAnyFieldsInOrder(Map obj, String entityName, String[] orderby)
    throws DAORuntimeException;

  public abstract DAOQueryMeta findByAnyFields(Map obj, List fields, String entityName)
    throws DAORuntimeException;

  public abstract DAOQueryMeta findByAnyFieldsInOrder(Map obj, List fields, String entityName, String[] orderby)
    throws DAORuntimeException;

  public abstract DAOQueryMeta findByPk(Object obj, List fields, String entityName)
    throws DAORuntimeException;

  public abstract DAOQueryMeta findByPk(Object obj, String entityName)
    throws DAORuntimeException;
}
