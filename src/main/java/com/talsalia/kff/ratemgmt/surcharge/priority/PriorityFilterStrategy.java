package com.talsalia.kff.ratemgmt.surcharge.priority;

import java.util.List;

/**
 * Priority Filter Strategy component.
 * @File PriorityFilterStrategy.java
 */

public abstract class PriorityFilterStrategy {
	
	/**
	 * PriorityFilter copies this name when it is built, so it must be set before the strategy is
	 * wrapped in a filter.
	 */
	protected String strategyName;
	
	/**
	 * doFilter <br>
	 * 
	 * @Method name doFilter 
	 * @param judgeBeans
	 * @param keys
	 * @param refObject
	 * @return
	 * @throws Exception List
	 */
	public abstract List doFilter(List<Object> judgeBeans, String keys, Object refObject)throws Exception;

	public String getStrategyName() {
		return strategyName;
	}

	public void setStrategyName(String strategyName) {
		this.strategyName = strategyName;
	}

}
