package com.dormerex.report;

import java.util.HashMap;
import java.util.Map;

/**
 * The context of the report being filled on the current thread: the parameters handed to the
 * report engine (images, texts ...).
 */
public class Context {

	/**
	 * One Context per thread, made on the first getInstance(); nothing here clears it, so a thread
	 * keeps its parameters until they are replaced.
	 */
	private static final ThreadLocal CURRENT = new ThreadLocal() {
		protected Object initialValue() {
			return new Context();
		}
	};

	private Map jasperParams = new HashMap();

	public static Context getInstance() {
		return (Context) CURRENT.get();
	}

	public Map getJasperParams() {
		return jasperParams;
	}

	public void setJasperParams(Map jasperParams) {
		this.jasperParams = jasperParams;
	}
}
