/*
 * Holds one lock key name string, "sypwdstrategy", as a constant.
 */
package com.talsalia.kff.aas.common.passwordmanagement.appconst;

public class LockByKey
{
	public final static String PWDSTRATEGY = "sypwdstrategy";
}
