/*
 * Rewrites report scripts and SQL that contain $P{name} parameters and $F{name} or $alias.column
 * fields. The treate methods substitute map values in place, parseScript turns placeholders into
 * bare BeanShell variable names, runScript resolves those names through the data-source assistant
 * manager and evaluates the script with BshUtil, and parseSql turns parameters into ? markers for
 * a DAOQueryMeta. Every scan goes through match, which returns only the first regex hit, so each
 * loop handles one placeholder per pass until none is left.
 */
package com.talsalia.framework.dataanalysis.dataengine.impl.utilities;

import bsh.EvalError;

import com.talsalia.framework.dataanalysis.dataengine.DataAnalysisDataSourceAssistantManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisScriptMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;
import com.talsalia.mkernel.mkb.MKernelBusFactory;
import com.talsalia.mkernel.trace.TraceFactory;
import com.talsalia.mkernel.trace.TraceProducer;
import com.talsalia.mkernel.utilities.ObjectUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.MatchResult;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.PatternMatcherInput;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

public class DataCompiler {
    public static final String MASTER_CONDITION = "MASTER_CONDITION";
    public static final String DETAIL_CONDITION = "DETAIL_CONDITION";
    
    public static final String SYSTEM_PARAM_REGEX = "\\w+[_]CONDITION";
    public static final String IS_PARAM_REGEX = "[$]P[{]\\w+[}]";
    /**
     * Matches a field such as $t.col followed by whitespace or end of input; callers trim that
     * whitespace off.
     */
    public static final String IS_FIELD_REGEX = "[$]\\w+[.]\\w+(\\s+|$)";
    public static final String VARIBLE_EXPRESSION = "[$][P|F][{]\\w+[}]";
    
    public static final String TYPE_FIELD = "$F{";
    public static final String TYPE_PARAMETER = "$P{";
    /**
     * Parameter names containing this marker are left inline by name in parseSql instead of
     * becoming ?.
     */
    public static final String IN_PARAMETERS = "_in_";
    
    /**
     * Both services are looked up once, at class initialization; the trace factory result is
     * dereferenced immediately, so it must be available by then.
     */
    private static TraceProducer tracer = ((TraceFactory) MKernelBusFactory.getBus().getService("traceFactory")).createTraceProducer(DataCompiler.class);
    private static DataAnalysisDataSourceAssistantManager dataAnalysisDataSourceAssistantManager = (DataAnalysisDataSourceAssistantManager) MKernelBusFactory.getBus().getService("dataAnalysisDataSourceAssistantManager");
    
    /**
     * Replaces $P{name} placeholders from the left, one per pass, with String values from params;
     * a missing or null value becomes an empty string. Example: "id=$P{id}" with {id:"7"} gives
     * "id=7".
     */
    public static Object treateParams(String sql,Map params){
        if(params == null)
            return sql;
        String param = null;
        String value = null;
        while(true){
            param = getNextParameter(sql);
            // When the whole input is one placeholder, the raw map value is returned uncast, so
            // non-String objects pass through.
            if(param != null && param.equals(sql))
                return params.get(getParamName(param));
            if(param == null)
                return sql;
            if(params.get(getParamName(param)) == null)
                value = "";
            else
                value = (String)params.get(getParamName(param));
            sql = sql.replaceFirst("[$]P[{]" + getParamName(param) + "[}]",value);
        }
    }
    
    /**
     * Replaces each field reference with its value in single quotes and returns the text wrapped
     * in a one-element list. Lookup uses the lower-cased alias.column key first, then the text
     * after the dot as written. Example: "x=$T.Col and y" with {"t.col":"5"} gives ["x='5' and
     * y"].
     */
    public static Object treateFields(String sql,Map fields){
        List sqllist = null;
        if(fields == null) {
                sqllist = new ArrayList();
                sqllist.add(sql);
                return sqllist; 
        }
        String field = null;
        String value = null;
        while(true){
            field = getNextField(sql);
            // Input that is nothing but one field reference returns the raw map value, not a list.
            if(field != null && field.equals(sql))
                return fields.get(parseField(field).toLowerCase());
            if(field == null) {
                sqllist = new ArrayList();
                sqllist.add(sql);
                return sqllist; 
            }
            else
                value = (String)fields.get(parseField(field).toLowerCase());
            if(value == null)
                value = (String)fields.get(field.substring(field.indexOf(".")+1));
            // A value missing under both keys becomes the quoted text 'null'.
            value = "'" + value + "'";
            sql = sql.replaceFirst("[$]" + parseField(field),value);
        }
    }
    
    /**
     * Drops the three-character prefix and the closing brace, e.g. "$P{region}" gives "region".
     */
    public static String getParamName(String param){
        if(param == null)
            return null;
        
        int beginIndex = 3;
        int endIndex = param.length()-1; 
        return param.substring(beginIndex,endIndex);
    }
    
    public static String getNextField(String sql){
        String field = null;
        field = match(sql,IS_FIELD_REGEX);
        if(field != null)
            field = field.trim();
        return field;
    }
    
    public static String getNextVar(String sql){
        String var = null;
        var = match(sql,VARIBLE_EXPRESSION);
        if(var != null)
            var = var.trim();
        return var;
    }
    
    /**
     * Yields "$P{" or "$F{" for matched variables; anything shorter than five characters, the
     * length of "$P{x}", gives null.
     */
    public static String getVarType(String var){
        if(var == null || var.length() < 5)
            return null;
        return
        var.substring(0,3);
    }
    
    public static String getNextParameter(String sql){
        String param = null;
        param = match(sql,IS_PARAM_REGEX);
        if(param != null)
            param = param.trim();
        return param;
    }
    
    /**
     * Drops the leading $, e.g. "$t.col" becomes "t.col".
     */
    private static String parseField(String field){
        if(field == null)
            return null;
        
        int beginIndex = 1;
        return field.substring(beginIndex);
    }
    
    /**
     * Compiles exp with the Apache ORO Perl5 engine and returns the text of the first match in
     * valueStr, or null when nothing matches; the loop breaks after one hit.
     */
    private static String match(String valueStr, String exp) { 
        PatternCompiler compiler = new Perl5Compiler(); 
        Pattern pattern = null; 
        PatternMatcherInput input = null; 
        PatternMatcher matcher = null; 
        MatchResult result = null; 
        List matchList = null; 
        ArrayList resultList = null; 
        String resultStr = null;

        try { 
            pattern = compiler.compile(exp); 
            input = new PatternMatcherInput(valueStr); 
            matcher = new Perl5Matcher(); 
            resultList = new ArrayList(); 
            matchList = new ArrayList(); 
            while (matcher.contains(input, pattern)) { 
                result = matcher.getMatch(); 
                resultList.add(result.toString()); 
                matchList.add(result); 
                resultStr = result.toString() ;
                break;
            } 
        } catch (MalformedPatternException e) { 
            // A bad pattern is printed and treated as no match, so callers get null.
            e.printStackTrace(); 
        } 
        return resultStr; 
    } 
    
    public static Object executeScript(String sql,DataAnalysisDataExecutorDto currentContext){
        DataAnalysisScriptMeta meta = parseScript(sql);
      return  runScript(meta, currentContext);
    }
    
    /**
     * Resolves every parameter in meta, then evaluates the script once or once per list element.
     * $F names come from the current context's fields, $P names from the parent context when one
     * exists, otherwise from the current one; any other type gets null.
     */
    public static Object runScript(DataAnalysisScriptMeta meta, DataAnalysisDataExecutorDto currentContext) {
        Map paramValues = new HashMap();
        int maxlen = 1;
        int len = 1;
        Iterator iter = meta.getParameters().keySet().iterator();
        while(iter.hasNext()){
            String param = (String) iter.next();
            String var = (String)meta.getParameters().get(param);
            String type = getVarType(var); 
            Object value = null;
            len = 1;
            if(TYPE_FIELD.equals(type)){
                value = dataAnalysisDataSourceAssistantManager.getFieldValue(currentContext, param);
            }
            else if(TYPE_PARAMETER.equals(type)){
                if(currentContext.getParentContext() == null)
                    value = dataAnalysisDataSourceAssistantManager.getParamValue(currentContext,param);
                else
                    value = dataAnalysisDataSourceAssistantManager.getParamValue(currentContext.getParentContext(),param);
            }
            paramValues.put(param, value);
            // maxlen tracks the largest List value; lists of size zero or one leave it at 1 and
            // are bound whole in the single evaluation.
            if(value instanceof List)
                len = ((List)value).size();
            maxlen =  len > maxlen ? len:maxlen;
        }

        try{
                if(maxlen == 1){
                    // If the script with all double quotes removed is a single backslash, that
                    // stripped text is returned unevaluated; otherwise the original script runs
                    // once with every value bound.
                    String script = StringUtils.replace(meta.getScript(),"\"","");
                    if(script.equals("\\"))
                        return script;
                    return BshUtil.eval(meta.getScript(),paramValues);
                }
                else{
                    // Evaluates maxlen times, binding the i-th element of each list, repeating
                    // non-list values and giving null past a shorter list's end. Example:
                    // a=[1,2,3], b=10 runs with (1,10), (2,10), (3,10).
                    List resultlist = new ArrayList();
                    for(int i = 0;i < maxlen;i++){
                        Map params = new HashMap();
                        iter = paramValues.keySet().iterator();
                        while(iter.hasNext()){
                            String param = (String) iter.next();
                            Object o = paramValues.get(param);
                            Object value = null;
                            if(o == null  || !(o instanceof List)){
                                value = o;
                                params.put(param, value);
                            }
                            else{
                                if(((List)o).size() > i)
                                    params.put(param,((List)o).get(i));
                                else
                                    params.put(param, null);
                            }
                        }
                        resultlist.add(BshUtil.eval(meta.getScript(), params));
                    }
                    return resultlist;
            }
        }
        catch (EvalError e){
           // A script error is logged and yields null; in the list branch, results gathered so far
           // are dropped.
           tracer.logError(ObjectUtilities.printExceptionStack(e));
            return null;
        }
        
        
    }
    
    
    /**
     * Rewrites each $P{name} or $F{name} to the bare name so BeanShell sees a variable, mapping
     * name to placeholder and listing placeholders in order. Example: "$P{a} + $F{b}" gives script
     * "a + b" with {a:"$P{a}", b:"$F{b}"}. A repeated name keeps one map entry but adds a list
     * item per occurrence; null input returns null.
     */
    public static DataAnalysisScriptMeta parseScript(String sql) {
        DataAnalysisScriptMeta meta = new DataAnalysisScriptMeta();
        if(sql == null)
            return null;
        
        String var = null;
        String paramname = null;
        Object value = null;
        while(true){
            
            var = getNextVar(sql); 
            paramname = getParamName(var); 
            if(var == null) {
                meta.setScript(sql);
                return meta; 
            } 
            meta.getParameters().put(paramname, var);
            meta.getParameterlist().add(var);
            sql = sql.replaceFirst("[$][P|F][{]" + paramname + "[}]", paramname);
        }
    }

    
    /**
     * 解析SQL脚本：将每个 $P{参数名} 替换成 ?，名字中含有 _in_ 的参数则替换成参数名本身。
     * 例如：select colname1 from tablename1 where colname1=$P{colname1} and colname2 in ($P{colname2_in_})
     * 将变成：select colname1 from tablename1 where colname1=? and colname2 in (colname2_in_)
     * 同时按出现顺序收集所有参数名，作为参数名数组设置到返回的 DAOQueryMeta 中。
     */
    public static DAOQueryMeta parseSql(String sqlscript) {
        String sql = sqlscript;
        List paramNames = new ArrayList();
        while(true){
            String pp = getNextParameter(sql);
            if(pp == null){
                String[] p = null;
                if(paramNames.isEmpty()){
                    p = new String[0];
                }
                else{
                    p = new String[paramNames.size()];
                }
                // Names are copied in left-to-right order of the text, including _in_ names even
                // though those leave no ? behind.
                int i = 0;
                Iterator iter = paramNames.iterator();
                while (iter.hasNext()) {
                    String s = (String) iter.next();
                    p[i] = s;
                    i ++;
                }
                DAOQueryMeta meta = new DAOQueryMeta(sql,null);
                meta.setParamNames(p);
                return meta;
            }
            String paramname = getParamName(pp);
            paramNames.add(paramname);
            if(paramname.indexOf(IN_PARAMETERS) == -1)
                sql = sql.replaceFirst("[$]P[{]" + paramname + "[}]","?");
            else
                sql = sql.replaceFirst("[$]P[{]" + paramname + "[}]",paramname);
            
        }
    }

}
