package com.dormerex.als.service;

import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.ddsm.meta.SYConditionMeta;

/**
 * Business service of the KFFFramework component; the client-side stub
 * PrecheckPostServiceManagerImpl forwards each call to the server through "remote.invoker".
 */
public interface PrecheckPostServiceManager {

	public SYConditionMeta[] doPrecheck(String p0, String p1, PrimaryKeyMeta p2);

	/**
	 * This is the three-argument form with one more trailing String. It also returns the
	 * conditions as an array.
	 */
	public SYConditionMeta[] doPrecheck(String p0, String p1, PrimaryKeyMeta p2, String p3);

	public void doPostServices(String p0, String p1, PrimaryKeyMeta p2, String p3, String p4, boolean p5);

	/**
	 * This is the six-argument form with one more trailing String.
	 */
	public void doPostServices(String p0, String p1, PrimaryKeyMeta p2, String p3, String p4, boolean p5,
			String p6);
}
