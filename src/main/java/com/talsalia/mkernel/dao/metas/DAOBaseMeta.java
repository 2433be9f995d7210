package com.talsalia.mkernel.dao.metas;

import java.io.Serializable;

/**
 * One SQL statement for the DAO executor: its name in the DAO configuration, the SQL with "?"
 * placeholders, the values for them in order, the declared parameter names (some optional), and the
 * bean class rows are mapped to.
 */
public class DAOBaseMeta implements Serializable {

  private String name;

  protected String sql;

  /**
   * Positional: element i is bound to the i-th "?" of sql, so their order and number must match
   * the placeholders.
   */
  protected Object[] parameters;

  private String[] paramNames;

  private String[] optionalParams;

  private Class mappingClass;

  /**
   * Rows fetched per round trip; zero or less keeps the driver's default.
   */
  private int fetchSize;

  public DAOBaseMeta() {
  }

  /**
   * Name, parameter names and mapping class stay null, and fetchSize stays 0, which keeps the
   * driver's default.
   */
  public DAOBaseMeta(String sql, Object[] parameters) {
    this.sql = sql;
    this.parameters = parameters;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSql() {
    return sql;
  }

  public void setSql(String sql) {
    this.sql = sql;
  }

  public Object[] getParameters() {
    return parameters;
  }

  /**
   * The array is kept by reference, so later changes the caller makes to it reach this statement.
   */
  public void setParameters(Object[] parameters) {
    this.parameters = parameters;
  }

  public String[] getParamNames() {
    return paramNames;
  }

  public void setParamNames(String[] paramNames) {
    this.paramNames = paramNames;
  }

  public String[] getOptionalParams() {
    return optionalParams;
  }

  public void setOptionalParams(String[] optionalParams) {
    this.optionalParams = optionalParams;
  }

  public Class getMappingClass() {
    return mappingClass;
  }

  public void setMappingClass(Class mappingClass) {
    this.mappingClass = mappingClass;
  }

  public int getFetchSize() {
    return fetchSize;
  }

  public void setFetchSize(int fetchSize) {
    this.fetchSize = fetchSize;
  }
}
