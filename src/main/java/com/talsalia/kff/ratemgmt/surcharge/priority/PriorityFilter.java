/*
 * Pairs a key string with a strategy and runs that strategy over a list of candidates, passing the
 * stored keys so one strategy instance can serve filters with different keys.
 */
package com.talsalia.kff.ratemgmt.surcharge.priority;

import java.util.List;

/**
 * Priority Filter
 * @File PriorityFilter.java
 */
public class PriorityFilter {	
	
	private String keys;
	
	private String strategyname;
	
	private PriorityFilterStrategy strategy;
	
	public PriorityFilter(String keys, PriorityFilterStrategy strategy){
		this.setKeys(keys);
		// The name is copied once here, so a later setStrategy leaves strategyname unchanged; a
		// null strategy throws NullPointerException.
		this.setStrategyname(strategy.getStrategyName());
		this.setStrategy(strategy);
	}
	
	public String getKeys() {
		return keys;
	}

	public void setKeys(String keys) {
		this.keys = keys;
	}

	public String getStrategyname() {
		return strategyname;
	}

	public void setStrategyname(String strategyname) {
		this.strategyname = strategyname;
	}

	public PriorityFilterStrategy getStrategy() {
		return strategy;
	}

	public void setStrategy(PriorityFilterStrategy strategy) {
		this.strategy = strategy;
	}
	
	/**
	 * doFilter <br>
	 * 
	 * @Method name doFilter 
	 * @param judgeBeans
	 * @param refObject
	 * @return
	 * @throws Exception List
	 */
	public List doFilter(List<Object> judgeBeans, Object refObject)throws Exception{
		try{
			// The returned list becomes the input of the next filter in the factory's chain.
			return strategy.doFilter(judgeBeans, keys, refObject);
		}catch(Exception e){
			throw e;
		}
	}
}
