/*
 * Runs a BeanShell script in a fresh interpreter after binding each map entry as a script
 * variable, and returns whatever the script evaluates to.
 */
package com.talsalia.framework.dataanalysis.dataengine.impl.utilities;

import bsh.EvalError;
import bsh.Interpreter;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BshUtil {
    public static final String module = BshUtil.class.getName();

    public BshUtil() {
    }

    public static final Object eval(String script,Map variables) throws EvalError {
        Interpreter i = new Interpreter();
        Object obj = null;
        try {
            // A null or empty script returns null without creating any bindings; a null map simply
            // binds nothing.
            if(script == null || script.equals(""))
                return null;
            if(variables != null){
                Set keys = variables.keySet();
                Iterator iter = keys.iterator();
                while (iter.hasNext()) {
                    Object key = iter.next();
                    Object value = variables.get(key);
                    // Keys are cast to String, so a non-String key throws ClassCastException.
                    i.set((String)key,value);
                }
            }
            obj = i.eval(script);

        } catch (EvalError e) {
            throw e;
        }
        return obj;
    }

}
