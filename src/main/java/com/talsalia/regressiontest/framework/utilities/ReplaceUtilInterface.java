/*
 * Substitution operations that take a RegressionTestParameter. replaceActionData and
 * replaceDollars return void, getSqlFromDollars returns a String, and the two replaceDollarDAOMeta
 * overloads return an Object array. Those two overloads differ only in their last argument, the
 * parameter or a plain Object.
 */
package com.talsalia.regressiontest.framework.utilities;

import com.talsalia.regressiontest.framework.io.meta.RegressionTestParameter;

import java.util.List;
import java.util.Map;

public interface ReplaceUtilInterface {

	void replaceActionData(List actionData,
			RegressionTestParameter regressionTestParameter) throws Exception;

	void replaceDollars(Map paramMap,RegressionTestParameter parameter) throws Exception;
	
	public String getSqlFromDollars(String sql,RegressionTestParameter parameter);

	public Object[] replaceDollarDAOMeta(String sql, Map paramMap,RegressionTestParameter parameter);

	public Object[] replaceDollarDAOMeta(String sql, Map paramMap,
			Object testInfo);
	
}
