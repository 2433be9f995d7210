/*
 * Pulls placeholder names out of expressions of the form $P{name} (parameters) and $F{name}
 * (fields) using Jakarta ORO Perl5 regular expressions, and builds dotted ids. Every
 * name-extracting method calls getMatchPara, which scans the whole input and collects capture
 * group 1 of each match into a HashSet. Duplicate names therefore collapse, and the order in the
 * text is lost. The array methods return null, not an empty array, when nothing matches.
 */
package com.talsalia.framework.dataanalysis.base.impl.utilities;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.MatchResult;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternCompiler;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.PatternMatcherInput;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

public class DataAnalysisBaseUtilities {
	/**
	 * DataAnalysisBaseUtilities类只设计为静态方法的实用类，需将构造方法设置为私有
	 */
	private DataAnalysisBaseUtilities() {
		super();
	}

	/**
	 * 匹配由{}包括的参数的正则表达式
	 */
	public static final String REGEX_PARAMETER = "[$]P[{](\\w+)[}]";
	/**
	 * 匹配由{}包括的字段的正则表达式
	 */
	public static final String REGEX_FIELD = "[$]F[{](\\w+)[}]";


	/**
	 * 返回选择性参数表达式里$P{ 之后的参数名称
	 *  
	 * @param parameterExpression
	 * 		选择性参数表达式
	 * @return 
	 * 		参数名称
	 * @throws MalformedPatternException 
	 */
	public static String getParameterName(String parameterExpression) throws MalformedPatternException{
		// With several names, such as "$P{a} and $P{b}", this returns whichever one the HashSet
		// iterator yields first, which need not be the first in the text.
		Set set = getMatchPara(DataAnalysisBaseUtilities.REGEX_PARAMETER, parameterExpression);
		String paramName = null;
		if(set.size()>0){
			paramName = (String) set.iterator().next();
		}	
		return paramName;
	}

	/**
	 * 返回选择性参数表达式里的参数名称列表
	 *  
	 * @param parameterExpression
	 *            选择性参数表达式
	 * @return 参数名称列表
	 * @throws MalformedPatternException 
	 */
	public static String[] getParameterNames(String parameterExpression) throws MalformedPatternException {
		Set set = getMatchPara(DataAnalysisBaseUtilities.REGEX_PARAMETER, parameterExpression);
		String[] paramNames = null;
		if (set.size() > 0) {
			paramNames = (String[]) set.toArray(new String[set.size()]);
		}
		return paramNames;
	}

	/**
	 * 返回选择性字段表达式里的字段名称列表
	 * 
	 * @param parameterExpression
	 *            选择性参数表达式
	 * @return 字段名称列表
	 * @throws MalformedPatternException 
	 */
	public static String[] getFieldNames(String parameterExpression) throws MalformedPatternException {
		Set set = getMatchPara(DataAnalysisBaseUtilities.REGEX_FIELD, parameterExpression);
		String[] paramNames = null;
		if (set.size() > 0) {
			paramNames = (String[]) set.toArray(new String[set.size()]);
		}
		return paramNames;
	}


	/**
	 * 返回选择性字段表达式里$F{ 之后的字段名称
	 *  
	 * @param parameterExpression
	 * 		选择性参数表达式
	 * @return 
	 * 		字段名称
	 * @throws MalformedPatternException 
	 */
	public static String getFieldName(String parameterExpression) throws MalformedPatternException{
		Set set = getMatchPara(DataAnalysisBaseUtilities.REGEX_FIELD, parameterExpression);
		String paramName = null;
		if(set.size()>0){
			paramName = (String) set.iterator().next();
		}	
		return paramName;
	}	
	/**
	 * 帮助方法，返回正则表达式的子组有用信息
	 * @param _regExp 正则表达式
	 * @param srcInput 输入源
	 * @return 子组表达式
	 * @throws MalformedPatternException 
	 */
	public static Set getMatchPara(String _regExp, String srcInput) throws MalformedPatternException {
		Set result = new HashSet();
		PatternCompiler compiler = new Perl5Compiler();
		PatternMatcher matcher = new Perl5Matcher();
		// The pattern is compiled again on every call, and nothing is cached between calls.
		Pattern pattern = compiler.compile(_regExp);
		PatternMatcherInput input = new PatternMatcherInput(srcInput);
		// contains() moves the input's offset past each match, so the loop finds successive
		// occurrences and stops when none remain; for example "$P{x}+$P{y}+$P{x}" gives {x, y},
		// and "$P{}" never matches because \w+ needs at least one word character.
		while (matcher.contains(input, pattern)) {
			MatchResult resultMatch = matcher.getMatch();
			result.add(resultMatch.group(1));
		}
		return result;
	}
	/**
	 * 帮助方法，返回id，如customer.scheme.id
	 */
	public static String getId(String customer,String schemeCode,String id){
		// Blank or null prefixes are skipped together with their dot: ("c", "s", "7") gives
		// "c.s.7", ("c", "", "7") gives "c.7", and (null, null, "7") gives "7".
		String _id = "";
		if(!StringUtils.isEmpty(customer)){
			_id += customer;
			_id += ".";
		}
		if(!StringUtils.isEmpty(schemeCode)){
			_id += schemeCode;
			_id += ".";
		}
		_id += id;
		return _id;
	}

}
