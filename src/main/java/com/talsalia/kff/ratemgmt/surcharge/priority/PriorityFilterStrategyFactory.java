package com.talsalia.kff.ratemgmt.surcharge.priority;

import com.dormerex.als.server.common.business.BizRule;
import com.dormerex.util.StringUtil;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Priority Filter Strategy Factory
 * @File PriorityFilterStrategyFactory.java
 */
public class PriorityFilterStrategyFactory {
	
	/**
	 * filterArr
	 */
	List<PriorityFilter> filterArr = new ArrayList<PriorityFilter>();
		
	/**
	 * strategyMap
	 */
	Map<String, PriorityFilterStrategy> strategyMap = new HashMap<String, PriorityFilterStrategy>();
	
	public void reset(){
		filterArr.clear();
		strategyMap.clear();
	}
	
	/**
	 * doInitByBizRule <br>
	 * 
	 * @Method name doInitByBizRule 
	 * @param bizrule
	 * @param sno void
	 */
	public void doInitByBizRule(String bizrule, int sno){
		// Each init starts from no filters and an empty strategy cache, so calling it again
		// replaces the filters instead of adding to them.
		this.reset();
		
		BizRule bizRule = new BizRule();
		String rulevalue = bizRule.loadBizRuleValue(bizrule, sno);
		
		//entries are separated by ';', each entry is keys|strategy name
		String[] filterStrategyArray = StringUtil.splitStringToArray(rulevalue, ";");
		
		// If the split yields null, no filters are loaded and doFilter returns an unchanged copy
		// of its input.
		if(filterStrategyArray==null){
			return ;
		}
		
		for(int i=0; i<filterStrategyArray.length; i++){
			try {
			// An entry "K|S" gives keys "K" and strategy name "S". An entry without a "|" has no
			// second part and throws; the entry is skipped and the later entries still load.
			String[] defstr = StringUtil.splitStringToArray(filterStrategyArray[i], "|");
			String filtekeys = defstr[0];
			String filterstrategyname = defstr[1];
			
			PriorityFilterStrategy strategy = getOneStrategy(filterstrategyname);
			
			PriorityFilter filter = new PriorityFilter(filtekeys, strategy);
			// Filters keep the order of the rule entries, and doFilter applies them in that order.
			filterArr.add(filter);
			} catch (Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * getOneStrategy <br>
	 * 
	 * @Method name getOneStrategy 
	 * @param strategyname
	 * @return PriorityFilterStrategy
	 */
	private PriorityFilterStrategy getOneStrategy(String strategyname){
		// One instance is shared by every entry that names this strategy. A null from the bus is
		// cached too, and each entry naming it is then skipped because PriorityFilter needs a
		// non-null strategy.
		if(strategyMap.containsKey(strategyname)){
			return strategyMap.get(strategyname);
		}else{
			PriorityFilterStrategy strategy = createOneStrategy(strategyname);
			strategyMap.put(strategyname, strategy);
			return strategy;
		}
	}
	
	/**
	 * createOneStrategy <br>
	 * 
	 * @Method name createOneStrategy 
	 * @param strategyname
	 * @return PriorityFilterStrategy
	 */
	private PriorityFilterStrategy createOneStrategy(String strategyname){
		// The service registered under this name must be a PriorityFilterStrategy; otherwise the
		// cast throws and the entry is skipped.
		return (PriorityFilterStrategy)MKernelBusFactory.getBus().getService(strategyname);
	}
	
	/**
	 * doFilter <br>
	 * 
	 * @Method name doFilter 
	 * @param beans
	 * @param refObject
	 * @return
	 * @throws Exception List
	 */
	public List doFilter(List<Object> beans, Object refObject)throws Exception{
		
		// The caller's list is copied, and each filter receives the result of the previous one, so
		// the filters narrow the list in turn. With no filters the copy is returned unchanged.
		List lst = new ArrayList();
		lst.addAll(beans);
		
		for(PriorityFilter filter: filterArr){
			lst = filter.doFilter(lst, refObject);
		}
		
		return lst;
	}
}
