/*
 * Declares how to read and write system environment variables by key name.
 */
package com.talsalia.framework.env;

/**
 * 系统环境参数管理接口<br>
 */

public interface EnvironmentManager {		
	String loadEnvVariable(String keyName);
	void setEnvVariable(String keyName,String keyValue);
}
