package com.dormerex.als.interfaces.jobcosting;

/**
 * Business service of the KFF_Business component; the client-side stub JobCostingBizruleHelperforServer forwards
 * each call to the server through "remote.invoker".
 */
public interface JCBizRuleHelperServerManager {

    boolean needtoMaintainJCTypebeforeCalculation();

    boolean isIncludeReversalwhenExport();

    /**
     * defaultValue is an int while the result is a String, so callers convert between the two.
     */
    String findBizruleValuebyCode(String bizRuleCode, int defaultValue);
}
