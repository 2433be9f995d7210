package com.talsalia.mkernel.persistence;

import com.talsalia.mkernel.persistence.exceptions.PersistenceException;

/**
 * Adds overloads that take a needTransaction flag to the inherited calls, so each call states
 * whether it needs a transaction. The Boolean parameter is the only thing that separates these
 * from the same-named inherited methods.
 */
public interface BeanBasedPersistenceAssistant extends BeanBasedPersistenceManager {

	/**
	 * bean grains.
	 * @param bean
	 * @return
	 * @throws PersistenceException
	 */
	public <T>T insert(Object bean,Boolean needTransaction) throws PersistenceException ;
	
	/**
	 * delete persistent bean.
	 * @param pk 
	 * @throws PersistenceException 会话中找不到bean的相应pk时.
	 */
	public void deleteByPK(Object pk,Boolean needTransaction) throws PersistenceException;
	
	/**
	 * according pk find one persistent bean.
	 * @param pk
	 * @return Object persistent bean.
	 */
	public <T> T findByPK(Object pk,Boolean needTransaction) throws PersistenceException;
	
	/**
	 * according pk find one persistent bean.
	 * @param pk
	 * @param beanClass persistent bean'Class.
	 * @return Object persistent bean.
	 */
	public <T> T findByPK(Object pk, Class beanClass,Boolean needTransaction) throws PersistenceException;
	
	/**
	 * bean grains.
	 * @param bean 
	 * @throws PersistenceException 更新bean之前，查找bean的时候抛出的异常.
	 */
	public void update(Object bean,Boolean needTransaction) throws PersistenceException ;

	
	/**
	 * @param bean
	 * @return
	 * @throws PersistenceException
	 */
	public <T> T save(Object bean,Boolean needTransaction) throws PersistenceException; 
	
	/**
	 * Unlike update, this variant returns a result whose type is the caller's generic T.
	 */
	public <T> T updateWithReturn(Object bean,Boolean needTransaction) 
	throws PersistenceException ;
}
