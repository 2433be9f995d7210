package com.talsalia.regressiontest.framework.io.meta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-case parameter store. destroy replaces the collections instead of clearing them, so maps
 * held earlier keep their contents.
 */
public class RegressionTestParameter {

	/**
	 * Store current all parameter.
	 */
	protected Map parameter = new HashMap();

	/**
	 * the test which testparameter use
	 */
	protected String preCaseKey = "";

	/**
	 * 参数对象集(此处list读取值)
	 */
	protected List currParameter = new ArrayList();

	/**
	 * Get all parameters of current case.
	 * 
	 * @return
	 */
	public Map getParameter() {
		return parameter;
	}

	/**
	 * Set the parameter.
	 * 
	 * @param parameter
	 */
	public void setParameter(Map parameter) {
		this.parameter = parameter;
	}

	/**
	 * Add a parameter.
	 * 
	 * @param key
	 * @param value
	 */
	public void addParameter(Object key, Object value) {
		// Putting an existing key again replaces its previous value.
		this.parameter.put(key, value);
	}

	/**
	 * Clear the parameter.
	 */
	public void clearParameter() {
		// Clears in place, unlike destroy, so the caller's map from getParameter is emptied too.
		this.parameter.clear();
	}
	
	/**
	 * Obtain the parameter according to 'key'
	 * 
	 * @param  key
	 * @return
	 *        'key' of a parameter
	 */
	public Object getParameterValue(Object key) {
		// Returns null both for a missing key and for a key stored with a null value.
		return this.parameter.get(key);
	}
	
	/**
	 * Get the preCaseKey.
	 * 
	 * @return preCaseKey.
	 */
	public String getPreCaseKey(){
		return preCaseKey;
	}

	/**
	 * Set the preCaseKey.
	 * 
	 * @param preCaseKey
	 */
	public void setPreCaseKey(String preCaseKey){
		this.preCaseKey=preCaseKey;
	}
	
	/**
	 * destroy: cleaning up test parameters
	 */
	public void destroy() {
		// New objects rather than clear(): the preCaseKey goes back to "", the same as a fresh
		// object.
		this.parameter = new HashMap();
		this.currParameter = new ArrayList();
		this.preCaseKey = "";
	}
}
