/*
 * Carries the SQL, the parameters and the options for one query: paging values, flags for a header
 * row, column names and string-only values, and an array of classes for logic injection.
 * ALSDAOExecutor reads hasFieldsList, getPageNo, getPageSize, getFetchSize and getMappingClass
 * from it. Several flags have two getters that read the same field.
 */
package com.talsalia.mkernel.dao.metas;

import java.io.Serializable;

public class DAOQueryMeta extends DAOBaseMeta implements Serializable {
  private boolean hasColumnName;
  private boolean onlyStringValue;
  private boolean hasHeader;
  @SuppressWarnings("unchecked")
	private Class[]	logicInjectClasses;
  /**
   * Defaults to false; both usedSqlShellforPagination and isUsedSqlShellforPagination read it.
   */
  private boolean usedSqlShellforPagination = false;
  private int pageNo;
  private int recorderNumPerPage;
  /**
   * Kept apart from recorderNumPerPage; this is the value that ALSDAOExecutor passes to ALS as the
   * page size.
   */
  private int pageSize;

  public DAOQueryMeta() {
  }

  public DAOQueryMeta(String sql, Object[] parameters)
  {
    super(sql, parameters);
  }

  /**
   * Assigns the inherited sql and parameters fields directly instead of calling the base
   * constructor. pageSize is not set here and stays 0 until setPageSize is called.
   */
  public DAOQueryMeta(String sql, Object[] parameters, int pageNo, int recorderNumPerPage)
  {
    this.sql = sql;
    this.parameters = parameters;

    this.pageNo = pageNo;
    this.recorderNumPerPage = recorderNumPerPage;
  }
  /**
   * Reads the same field as isHasColumnName.
   */
  public boolean hasColumnName() {
    return this.hasColumnName;
  }

  public void setHasColumnName(boolean hasColumnName)
  {
    this.hasColumnName = hasColumnName;
  }

  public int getPageNo()
  {
    return this.pageNo;
  }

  public int getRecorderNumPerPage()
  {
    return this.recorderNumPerPage;
  }

  public void setPageNo(int pageNo)
  {
    this.pageNo = pageNo;
  }

  public void setRecorderNumPerPage(int recorderNumPerPage)
  {
    this.recorderNumPerPage = recorderNumPerPage;
  }

  public boolean onlyStringValue()
  {
    return this.onlyStringValue;
  }

  /**
   * Returns hasHeader. When true, the executor uses the model-data call and keeps the first paged
   * row. When false, it drops that row as a header.
   */
  public boolean hasFieldsList() {
    return this.hasHeader;
  }

  public void setHasHeader(boolean hasHeader)
  {
    this.hasHeader = hasHeader;
  }

  public boolean isHasColumnName()
  {
    return this.hasColumnName;
  }

  public boolean isOnlyStringValue()
  {
    return this.onlyStringValue;
  }

  public boolean isHasHeader()
  {
    return this.hasHeader;
  }

  public boolean isUsedSqlShellforPagination()
  {
    return this.usedSqlShellforPagination;
  }

  public void setOnlyStringValue(boolean onlyStringValue)
  {
    this.onlyStringValue = onlyStringValue;
  }


  @SuppressWarnings("unchecked")
	public Class[] getLogicInjectors()
  {
    return this.logicInjectClasses;
  }

  @SuppressWarnings("unchecked")
	public void setLogicInjectors(Class[] logicInjectors)
  {
    this.logicInjectClasses = logicInjectors;
  }

  public boolean usedSqlShellforPagination()
  {
    return this.usedSqlShellforPagination;
  }

  public void setUsedSqlShellforPagination(boolean usedSqlShellforPagination)
  {
    this.usedSqlShellforPagination = usedSqlShellforPagination;
  }

  public int getPageSize()
  {
    return this.pageSize;
  }

  public void setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
  }
}
