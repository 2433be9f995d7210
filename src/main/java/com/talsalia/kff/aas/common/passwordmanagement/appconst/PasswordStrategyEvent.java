/*
 * Event name strings for inserting, updating, deleting and finding a password strategy by key, all
 * starting with "passwordstrategy.".
 */
package com.talsalia.kff.aas.common.passwordmanagement.appconst;

public class PasswordStrategyEvent
{
	public final static String INSERT = "passwordstrategy.insert";
	public final static String UPDATE = "passwordstrategy.update";
	public final static String DELETE = "passwordstrategy.delete";

	public final static String FINDBYPK = "passwordstrategy.findbypk";
}
