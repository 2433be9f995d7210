/*
 * Comparisons over raw Lists that return a List, plus one four-argument check on a single value.
 */
package com.talsalia.regressiontest.framework.utilities;

import java.util.List;

public interface CompareUtilInterface {
	
	public List compareListAndList(List beforeDataList, List afterDataList);
	
	/**
	 * Takes two Lists despite its name.
	 */
	public List compareMapAndMap(List beforeDataList, List afterDataList);

	boolean comparedForSimpleData(Object inputValue, Object inputCongfig,
			String inputOpt, Object targetValue);

	/**
	 * Same name as the two-argument form, with an added fullMode flag.
	 */
	public List compareListAndList(List beforeMapList, List afterMapList,
			boolean fullMode);
	
}
