/*
 * Collects probe results for each thread into a tree and writes the tree out as XML. Each add call
 * attaches a new result under the calling thread's current result, which is held in
 * DevProbeResultLocal; setCurrentProbeResult moves that pointer. Named stopwatches live in one map
 * shared by all instances and threads, and stopping one records its elapsed time as a "Cost"
 * result. dump climbs to the root, writes the tree to a file and to the tracer, then gives the
 * thread a fresh root. Every public operation except start and stop does nothing, or returns null,
 * until start has been called.
 */
package com.talsalia.framework.devprobe.impl;

import com.talsalia.framework.devprobe.DevProbeManager;
import com.talsalia.framework.devprobe.ProbeResult;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.FileUtilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class XMLLogDevProbeManager implements DevProbeManager
{
    /**
     * Gate checked by the watch, add, set and dump methods; false until start, so nothing is
     * recorded or dumped before then.
     */
    boolean             started = false;
    /**
     * Keyed only by watch name, so the same name started on two threads shares one entry, and the
     * later start overwrites the earlier time.
     */
    static Map          watchPool = Collections.synchronizedMap(new HashMap());
    
    /**
     * Fetched from the bus when the manager is constructed, so the bus must be available at that
     * point.
     */
    DevProbeResultLocal localManager = (DevProbeResultLocal) MKernelBusFactory.getBus().getManagedBean(DevProbeResultLocal.class, true);
    
    TraceProducer       tracer;
    
    public XMLLogDevProbeManager()
    {
        
    }
        
    public void setTracer(TraceProducer tracer)
    {
        this.tracer = tracer;
    }
    
    public void start()
    {
        this.started = true;        
    }
    
    public void stop()
    {
        this.started = false;
    }
    
    public void startWatch(String name)
    {
        if (!started)
            return;
        
        Long time = new Long(System.currentTimeMillis());
        watchPool.put(name, time);
    }
    
    public void stopWatch(String name)
    {
        if (!started)
            return;
        
        // Removing the entry pairs each start with at most one stop, and a stop with no matching
        // start records nothing. For example, a watch started at 1000 ms and stopped at 1250 ms
        // gives a Cost result of "250 MS".
        Long time = (Long) watchPool.remove(name);
        if (time == null)
            return;
        this.addProbeResult("Cost", (System.currentTimeMillis() - time.longValue()) + " MS");
        
    }
    
    public ProbeResult addProbeResult(String name)
    {
        if (!started)
            return null;
        
        ProbeResult result = new ProbeResult();
        result.setName(name);
        return this.addProbeResult(result);
    }
    
    public ProbeResult addProbeResult(String name,Object message)
    {
        if (!started)
            return null;
        
        ProbeResult result = new ProbeResult();
        result.setName(name);
        result.setMessage(message);
        return this.addProbeResult(result);
    }
    
    public ProbeResult addProbeResult(String name,Object message,Map attributes)
    {
        if (!started)
            return null;
        
        ProbeResult result = new ProbeResult();
        result.setName(name);
        result.setMessage(message);
        result.setAttributes(attributes);
        return this.addProbeResult(result);
    }
    
    public ProbeResult addProbeResult(ProbeResult result)
    {
        if (!started)
            return null;
        
        // The result is appended under whichever result is current for this thread, so its depth
        // in the tree follows earlier setCurrentProbeResult calls.
        localManager.getResult().addSubResult(result);
        return result;
    }
    
    public void setCurrentProbeResult(ProbeResult result)
    {
        if (!started)
            return;
        
        localManager.set(result);
    }
    
    public void dump()
    {
        if (!started)
            return;
        
        ProbeResult result = localManager.getResult();
        // Walk the parent links up to the root so the whole tree is written, even when the current
        // pointer sits on a nested result.
        while (result.getParent() != null)
            result = result.getParent();
        
        Element root = new Element("DevProbe");
        Document document = new Document(root);
        dumpXMLLog(result, root);
        
        XMLOutputter outp = new XMLOutputter();
        outp.setFormat(Format.getPrettyFormat());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            outp.output(document, baos);
            // A random UUID file name gives each dump its own file rather than overwriting the
            // last one.
            FileUtilities.writeFile(UUID.randomUUID() + ".xml", baos.toByteArray());
            if (tracer.isInfoEnabled())
            	tracer.logInfo(new String(baos.toByteArray()));
        }
        catch (IOException e)
        {
            tracer.logError(e.getMessage(), e);
        }
        
        // After the dump the thread's tree is replaced with a new empty root, so later results
        // start a new trace; this also happens when writing failed.
        localManager.set(new ProbeResult("Trace", new Date()));
        this.setCurrentProbeResult(localManager.getResult());                
    }
    
    /**
     * Works depth-first. Each result becomes an element named after the result, with its message
     * in the detail attribute and its map entries as further attributes. Children are added in
     * list order before the element is attached to its parent.
     */
    private void dumpXMLLog(ProbeResult result, Element parent)
    {
        Element element = new Element(result.getName());
        if (result.getMessage() != null)
            element.setAttribute("detail", result.getMessage().toString());
        else
            element.setAttribute("detail", "null");
        
        Map attributes = result.getAttributes();
        if (attributes != null && attributes.size() > 0)
        {
            Iterator keys = attributes.keySet().iterator();
            while (keys.hasNext())
            {
                // Keys are cast to String, so a map with keys of another type throws
                // ClassCastException here.
                String attr = (String) keys.next();
                Object value = attributes.get(attr);
                if (value != null)
                    element.setAttribute(attr, value.toString());
                else
                    element.setAttribute(attr, "null");
            }
        }
        
        List subResult = result.getSubResult();
        if (subResult != null && subResult.size() > 0)
        {
            for (int i = 0; i < subResult.size(); i++)
            {
                ProbeResult probeResult = (ProbeResult) subResult.get(i);
                dumpXMLLog(probeResult, element);            
            }
        }
        parent.addContent(element);
    }
}
