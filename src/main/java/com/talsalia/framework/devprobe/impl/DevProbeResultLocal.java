/*
 * Gives each thread its own root ProbeResult, created on first get and named "Trace" with the time
 * it was created.
 */
package com.talsalia.framework.devprobe.impl;

import com.talsalia.framework.devprobe.ProbeResult;

import java.util.Date;

public class DevProbeResultLocal extends ThreadLocal
{
    public ProbeResult getResult()
    {
        return (ProbeResult) this.get();
    }    
    
    protected Object initialValue()
    {
         ProbeResult result = new ProbeResult("Trace", new Date());
         return result;
    }
}
