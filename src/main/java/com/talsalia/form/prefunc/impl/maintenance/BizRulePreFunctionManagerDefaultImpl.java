/*
 * Resolves a business rule value through BizRule.loadBizRuleValue, returning the input unchanged
 * when bizrule is empty or sno is null.
 */
package com.talsalia.form.prefunc.impl.maintenance;

import com.dormerex.als.server.common.business.BizRule;
import com.talsalia.form.prefunc.maintenance.BizRulePreFunctionManager;

import org.apache.commons.lang.StringUtils;

public class BizRulePreFunctionManagerDefaultImpl implements BizRulePreFunctionManager {
	public String getBizRule(String bizrule, Integer sno) {
		if(!StringUtils.isEmpty(bizrule) && sno != null){
			bizrule = new BizRule().loadBizRuleValue(bizrule, sno.intValue());
		}
		
		return  bizrule;
	}
}
