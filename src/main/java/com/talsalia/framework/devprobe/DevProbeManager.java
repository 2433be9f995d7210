/*
 * Contract for a development probe manager: start and stop it, time named watches, record
 * ProbeResult entries, set a current result and dump them.
 */
package com.talsalia.framework.devprobe;

import java.util.Map;

public interface DevProbeManager {

	public void start();
	
	public void stop();
	
	public void startWatch(String name);
	
	public void stopWatch(String name);

	public ProbeResult addProbeResult(String name);
	
	public ProbeResult addProbeResult(String name, Object message);
	
	public ProbeResult addProbeResult(String name, Object message, Map attributes);
	
	public ProbeResult addProbeResult(ProbeResult result);
	
	public void setCurrentProbeResult(ProbeResult result);
	
	public void dump();
}
