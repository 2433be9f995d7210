/*
 * Serializable holder for a script string with its parameters kept twice, as a map and as a list.
 * The constructor creates both empty, so they are non-null until a setter replaces them.
 */
package com.talsalia.framework.dataanalysis.dataengine.dtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：脚本及其参数的元信息
 */
public class DataAnalysisScriptMeta implements Serializable {
    private String script;
    private Map parameters;
    /**
     * Kept apart from parameters; nothing here keeps the map and the list in step, so callers
     * updating one must update the other.
     */
    private List parameterlist;

    public DataAnalysisScriptMeta() {
        this.parameters = new HashMap();
        this.parameterlist = new ArrayList();
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public Map getParameters() {
        return parameters;
    }

    public void setParameters(Map parameters) {
        this.parameters = parameters;
    }

    public List getParameterlist() {
        return parameterlist;
    }

    public void setParameterlist(List parameterlist) {
        this.parameterlist = parameterlist;
    }
}
