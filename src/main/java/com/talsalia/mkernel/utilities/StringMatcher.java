package com.talsalia.mkernel.utilities;

import java.util.regex.Pattern;

/**
 * Matches text against a filter pattern in which '*' stands for any run of characters and '?'
 * for one character (unless wild cards are ignored), optionally without regard to case and
 * optionally anywhere in the text instead of the whole text.
 */
public class StringMatcher {

	private final Pattern pattern;

	/**
	 * @param pattern the filter text
	 * @param ignoreCase match without regard to case
	 * @param ignoreWildCards take '*' and '?' literally
	 * @param containsMatch the pattern may match any part of the text
	 */
	public StringMatcher(String pattern, boolean ignoreCase, boolean ignoreWildCards, boolean containsMatch) {
		StringBuffer regex = new StringBuffer();
		String text = pattern == null ? "" : pattern;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (!ignoreWildCards && c == '*') {
				regex.append(".*");
			} else if (!ignoreWildCards && c == '?') {
				regex.append('.');
			} else {
				// Quoted one character at a time, so regex characters such as '.' or '(' in the
				// filter match literally.
				regex.append(Pattern.quote(String.valueOf(c)));
			}
		}
		if (containsMatch) {
			// E.g. filter "a*" with containsMatch matches "xay". Without it, an empty filter
			// matches only empty text.
			regex.insert(0, ".*").append(".*");
		}
		// DOTALL lets '*' and '?' cover line breaks. UNICODE_CASE extends case folding beyond
		// ASCII.
		int flags = Pattern.DOTALL | (ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
		this.pattern = Pattern.compile(regex.toString(), flags);
	}

	/**
	 * True when the characters of text from start up to (not including) end match.
	 */
	public boolean match(String text, int start, int end) {
		// The whole range has to match, and start and end must lie within the text.
		return text != null && pattern.matcher(text.substring(start, end)).matches();
	}
}
