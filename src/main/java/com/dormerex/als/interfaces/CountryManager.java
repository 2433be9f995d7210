/*
 * Declares country maintenance on raw Maps. add, update, delete and findByPK declare
 * BusinessException, while search declares ALSAppException and returns a PageRecord.
 */
package com.dormerex.als.interfaces;

import com.dormerex.als.dao.PageRecord;
import com.dormerex.als.exceptions.ALSAppException;
import com.dormerex.als.exceptions.BusinessException;

import java.util.Map;

/**
 * Country maintenance, served by the "countryManager" service of the "KFF_Business" component.
 */
public interface CountryManager {

	public void add(Map objMap) throws BusinessException;

	public void delete(Map objMap) throws BusinessException;

	/**
	 * This is the only method here that returns a PageRecord rather than a Map or nothing.
	 */
	public PageRecord search(Map objMap) throws ALSAppException;

	public void update(Map objMap) throws BusinessException;

	public Map findByPK(Map objMap) throws BusinessException;
}
