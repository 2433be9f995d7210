/*
 * Puts a logo image into the report context's Jasper parameters. A business rule is looked up by
 * code and sequence number; its value, or the rule code when the value is blank, is passed with
 * the owner id to the party service to load the logo.
 */
package com.talsalia.form.prefunc.impl;

import com.dormerex.report.Context;
import com.dormerex.report.framework.DataHandler;
import com.dormerex.util.StringUtil;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.maintenance.BizRulePreFunctionManager;
import com.talsalia.form.prefunc.maintenance.PartyPreDefinedFunctionManager;
import com.talsalia.mkernel.mkb.MKernelBusFactory;

import java.util.Map;

public class CommonImageLoader extends DataHandler {

	public Map loadLogoImage(String ownerid, String ruleCode, String sno, String logoName)
			throws PreDefinedFunctionRuntimeException {
		BizRulePreFunctionManager bizruleManager = (BizRulePreFunctionManager) MKernelBusFactory.getBus().getService("bizRulePreFunction");
		// sno must be a decimal integer string, or new Integer throws NumberFormatException before
		// any lookup.
		String ruleValue = bizruleManager.getBizRule(ruleCode, new Integer(sno));
		// fall back to the rule code itself when no rule value is configured
		if (StringUtil.isEmptyOrBlankString(ruleValue)) {
			ruleValue = ruleCode;
		}
		PartyPreDefinedFunctionManager preDefManager = (PartyPreDefinedFunctionManager) (MKernelBusFactory.getBus().getService(
				"partyPreDefinedFunction"));
		Map jsperMap = Context.getInstance().getJasperParams();
		// Map.put replaces any earlier entry under logoName, so repeated calls with the same name
		// keep only the last logo.
		jsperMap.put(logoName, preDefManager.loadLogoImage(ownerid, ruleValue));
		Context.getInstance().setJasperParams(jsperMap);
		return jsperMap;

	}
}
