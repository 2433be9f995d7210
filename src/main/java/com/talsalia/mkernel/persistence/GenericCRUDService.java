package com.talsalia.mkernel.persistence;

import java.io.Serializable;

/**
 * base Manager for CRUD.
 */
public interface GenericCRUDService<T, PK extends Serializable> {
	
	/**
	 * 根据pk删除一个实体bean.
	 * @param pk
	 * @throws Throwable
	 */
	public void delete(PK pk) throws Throwable;
	
	/**
	 * The isTx overloads let the caller state, per call, whether a transaction is needed.
	 */
	public void delete(PK pk, Boolean isTx) throws Throwable;
	
	/**
	 * 更新一个实体bean.
	 * @param bean
	 * @throws Throwable
	 */
	public void update(T bean) throws Throwable;
	
	public void update(T bean, Boolean isTx) throws Throwable;
	
	/**
	 * Returns the primary key of the inserted bean, typed as PK.
	 */
	public PK insert(final T bean) throws Throwable;
	
	public PK insert(final T bean, final Boolean isTx) throws Throwable;
	
	/**
	 * 根据pk查找一个实体bean.
	 * @param pk
	 * @return transientObject
	 * @throws Throwable
	 */
	public T find(PK pk) throws Throwable;
	
	public T find(PK pk,Boolean isTx) throws Throwable;
	
	/**
	 * 根据pk判断是更新还是插入.
	 * @param transientObject
	 * @throws Throwable
	 */
	public PK save(T transientObject) throws Throwable;
	
	public PK save(T transientObject,Boolean isTx) throws Throwable;
}
