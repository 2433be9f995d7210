/*
 * Contract for a controller that exposes the desktop container it works with.
 */
package com.talsalia.framework.querymanager.desktop;

public interface QueryManagerDesktopController {
	public QueryManagerDesktopContainer getQueryManagerDesktopContainer();
}
