package com.talsalia.form.prefunc.maintenance;

/**
 * 负责拼接BizRule 和BizRuleNo value里面的具体值
 *
 */
public interface BizRulePreFunctionManager {

    /**
     * 拼接BizRule 和BizRuleNo value里面的具体值
     * @param customFields
     * @param bizruleno
     * @return java.lang.String
     */
    public String getBizRule(String customFields, Integer bizruleno);
}
