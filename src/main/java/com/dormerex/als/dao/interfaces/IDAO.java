package com.dormerex.als.dao.interfaces;

/**
 * A data access object: it builds the DAOMeta (SQL and parameters) of each query or update it
 * names; DAOFactory runs them. DAOFactory.loadDAO(name) gives the one of a name.
 */
public interface IDAO {
}
