package com.dormerex.als.util.msgrecipient;

import java.util.Map;

/**
 * Business service of the KFFFramework component ("bizTypeParser"); the client-side stub
 * BizTypeParserImpl forwards each call to the server through "remote.invoker".
 */
public interface BizTypeParser {

	/**
	 * Gives the business type that applies to the process definition, given the context values.
	 */
	public String getBizType(String procDefId, Map context);
}
