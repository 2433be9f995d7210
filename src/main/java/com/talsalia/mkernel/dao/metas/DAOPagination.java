package com.talsalia.mkernel.dao.metas;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged query: its rows, the current page number and the number of pages.
 */
public class DAOPagination implements Serializable {

  /**
   * Holds only the rows of the current page; it is null, and pageNo and totalPage are 0, until
   * they are set.
   */
  private List resultSet;

  private int pageNo;

  private int totalPage;

  public List getResultSet() {
    return resultSet;
  }

  public void setResultSet(List resultSet) {
    this.resultSet = resultSet;
  }

  public int getPageNo() {
    return pageNo;
  }

  public void setPageNo(int pageNo) {
    this.pageNo = pageNo;
  }

  public int getTotalPage() {
    return totalPage;
  }

  public void setTotalPage(int totalPage) {
    this.totalPage = totalPage;
  }
}
