/*
 * Event names that PasswordStrategyController passes to the business layer to insert, update,
 * delete and fetch a strategy by primary key.
 */
package com.talsalia.framework.aas.desktop.passwordmanagement.eventname;

public class PasswordStrategyEvent {

	public static final String INSERT = "passwordstrategy.insert";

	public static final String UPDATE = "passwordstrategy.update";

	public static final String DELETE = "passwordstrategy.delete";	
	
	public static final String FINDBYPK = "passwordstrategy.findbypk";
}
