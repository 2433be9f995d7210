/*
 * Collects the string names under which password-management packages and beans are registered.
 * These cover the packages, the server and client password managers, the login logger, the
 * strategy manager, the listener, the validator and the check, plus a retry-limit key.
 */
package com.talsalia.framework.passwordmanage.aas;

public interface PWDManagementComponentManifest {

    /**
     * PWD management monitor。
     */
    public static final String PACKAGE_NAME_AAS = "AASPwdDefaultManager";
	
	/**
	 * The server and client password managers are looked up under these two distinct names.
	 */
	public static final String AAS_PASSWORD_MANAGER_SERVER_IMPL = "pwdManagerForServer";
	
	public static final String AAS_PASSWORD_MANAGER_CLIENT_IMPL = "pwdManagerForClient";
    
    public static final String PACKAGE_NAME_BUSINESS = "business_pwdmanagement";
    
    public static final String PACKAGE_NAME_DESKTOP = "desktop_pwdmanagement";
    
	public static final String LOGINLOGER = "loginLog";
	
	/**
	 * 密码策略管理器
	 */
	public static final String PWDSTRATEGYMANAGER = "passwordKeyManager";
	
	public static final String PWDLISTENER = "passwordListener";
	
	/**
	 * Unlike most constants here, the value repeats the constant's own name.
	 */
	public static final String PASSWORD_EXCEED_RETRY_TIMES="PASSWORD_EXCEED_RETRY_TIMES";
	

	// validator Bean name
	/**
	 * 密码校验器
	 */
	public static final String PWD_VALIDATOR = "passwordValidator";
	
	/**
	 * 修改密码的校验
	 */
	public static final String PWD_CHECK = "passwordCheck";

}
