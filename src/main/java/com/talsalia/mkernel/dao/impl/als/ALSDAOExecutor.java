/*
 * Runs DAOExecutor requests through the ALS DAOFactory no-filter instance. Each method copies the
 * SQL and parameter array of a mkernel meta into an ALS DAOMeta and makes one factory call. A
 * caught failure is logged to the tracer and rethrown as DAORuntimeException. setTracer must be
 * called before any call can fail, since every catch block dereferences the tracer.
 */
package com.talsalia.mkernel.dao.impl.als;

import com.dormerex.als.dao.DAOFactory;
import com.dormerex.als.dao.DAOMeta;
import com.dormerex.als.dao.PageRecord;
import com.talsalia.mkernel.dao.DAOExecutor;
import com.talsalia.mkernel.dao.exceptions.DAORuntimeException;
import com.talsalia.mkernel.dao.metas.DAOBaseMeta;
import com.talsalia.mkernel.dao.metas.DAOPagination;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.CollectionUtilities;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class ALSDAOExecutor implements DAOExecutor {
  private TraceProducer tracer;

  public Collection executeQuery(DAOQueryMeta meta) throws DAORuntimeException {
    // Newlines in the SQL become spaces, and the parameter array is converted to the list that
    // DAOMeta takes.
    DAOMeta alsDAOMeta = new DAOMeta(StringUtils.replace(meta.getSql(), "\n", " "), CollectionUtilities.convert2List(meta.getParameters()));
    List rs = null;
    try {
      if (meta.getMappingClass() != null) {
        alsDAOMeta.setObjectType(meta.getMappingClass());
      }
      // A fetch size of zero or less leaves the fetch size unset on the DAOMeta.
      if (meta.getFetchSize() > 0)
        alsDAOMeta.setFetchSize(meta.getFetchSize());
      // With a fields list the model-data call is used; otherwise the call that returns rows
      // without a header.
      if (meta.hasFieldsList()) {
        rs = DAOFactory.getNoFilterInstance().executeQueryWithModelData(alsDAOMeta);
      } else {
        rs = DAOFactory.getNoFilterInstance().executeQueryWithoutHeader(alsDAOMeta);
      }
      return rs;
    } catch (Exception e) {
      this.tracer.logError(e);
      throw new DAORuntimeException(e);
    }
  }

  public DAOPagination executePaginationQuery(DAOQueryMeta meta) throws DAORuntimeException {
    DAOMeta alsDAOMeta = new DAOMeta(StringUtils.replace(meta.getSql(), "\n", " "), CollectionUtilities.convert2List(meta.getParameters()));
    DAOPagination daoPagination = new DAOPagination();
    PageRecord rs = null;
    try {
      // Unlike executeQuery, this does not pass the mapping class or fetch size to ALS; rows come
      // back raw and are mapped to beans further down.
      rs = DAOFactory.getNoFilterInstance().executeQueryWithPage(alsDAOMeta, meta.getPageNo(), meta.getPageSize());
      List collection = rs.getLstPageRecord();
      // without a fields list the first row is the header, dropped before the bean mapping
      if (!meta.hasFieldsList()) {
        // The emptiness check keeps an empty page from failing on remove(0).
        if (!CollectionUtils.isEmpty(collection))
          collection.remove(0);
      }
      if (meta.getMappingClass() != null) {
        collection = ObjectUtilities.convert2BeanCollection(collection, meta.getMappingClass());
      }
      daoPagination.setResultSet(collection);
      daoPagination.setTotalPage(rs.getIntPageSum());

      // When ALS reports current page -1, both values become 0, so -1 with a page sum of 3 yields
      // page 0 of 0. The setTotalPage below overrides the one above.
      int currentPage = rs.getIntPageCurrent();
      int totalPage = rs.getIntPageSum();
      if (currentPage == -1) {
        currentPage = 0;
        totalPage = 0;
      }
      daoPagination.setPageNo(currentPage);
      daoPagination.setTotalPage(totalPage);
      return daoPagination;
    } catch (Exception e) {
      this.tracer.logError(e);
      throw new DAORuntimeException(e);
    }
  }

  public void executeUpdate(DAOBaseMeta meta) throws DAORuntimeException {
    // The SQL is passed as given, without the newline replacement the query methods apply.
    DAOMeta alsDAOMeta = new DAOMeta(meta.getSql(), CollectionUtilities.convert2List(meta.getParameters()));
    try {
      DAOFactory.getNoFilterInstance().executeUpdate(alsDAOMeta);
    } catch (SQLException e) {
      this.tracer.logError(e);
      throw new DAORuntimeException(e);
    }
  }

  public void executeBatchUpdate(DAOBaseMeta[] metas) throws DAORuntimeException {
    // All metas are converted before ALS is called, so the batch goes out in one call in array
    // order; a null array fails before any SQL runs.
    List metasToUpdate = new ArrayList();
    for (int i = 0; i < metas.length; i++) {
      DAOMeta alsDAOMeta = new DAOMeta(metas[i].getSql(), CollectionUtilities.convert2List(metas[i].getParameters()));
      metasToUpdate.add(alsDAOMeta);
    }
    try {
      DAOFactory.getNoFilterInstance().executeBatchUpdate(metasToUpdate);
    } catch (SQLException e) {
      this.tracer.logError(e);
      throw new DAORuntimeException(e);
    }
  }

  public void setTracer(TraceProducer tracer) {
    this.tracer = tracer;
  }
}
