/*
 * String constants naming the probe package and its manager.
 */
package com.talsalia.framework.devprobe;

public interface DevProbeManifest {

	public final static String PACKAGE_NAME = "devprobe";

	public final static String DEV_PROBE_MANAGER = "devProbeManager";
}
