package com.talsalia.framework.printservice.aas;

import com.talsalia.framework.printservice.aas.exceptions.PrintServiceAASAppException;

public interface PreconditionParser 
{

	/**
	 * Connector names; connFlag takes an int, so these strings are not passed to it directly.
	 */
	public static final String AND = "AND";
	public static final String OR = "OR";
	
	/**
	 * 用于AAS的单对象校验。
	 * @param conditionCode
	 * @param sObject
	 * @param tObject
	 * @param dObject 默认对象，null值时同tObject
	 * @param payload
	 * @param connFlag
	 * @throws PrintServiceAASAppException
	 */
	public void parseCondition(String conditionCode, Object sObject, Object tObject, Object dObject,
			Integer payload, int connFlag) throws PrintServiceAASAppException;
	
	/**
	 * 批量对象校验
	 * @param conditionCode
	 * @param sObject
	 * @param tObject
	 * @param dObject 默认对象，null值时同tObject
	 * @param startIdxs
	 * @param endIdxs
	 * @param connFlag
	 * @throws PrintServiceAASAppException
	 */
	public void parseCondition(String conditionCode, Object[] sObject, Object[] tObject, Object[] dObject,
			Integer startIdxs, Integer endIdxs, int connFlag) throws PrintServiceAASAppException;
	
}
