package com.talsalia.form.prefunc.maintenance;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;

/**
 * 负责与币值有关的pre-defined function实现.
 *
 */
public interface FMCurrencyPreDefinedFunctionManager {

    /**
     * 输入货币代码输出币值的符号
     * @param currencyCode
     * @return
     * @throws PreDefinedFunctionRuntimeException
     */
    public String loadFMCurrencySymbol(String currencyCode) throws PreDefinedFunctionRuntimeException;

    /**
     * 输入金额，国家码，币值单位金额中文，输出变为英文读法
     * @param amtStr
     * @param countryCode
     * @param currencyUnitInChinese
     * @return
     */
    public String printAmtInEnglish(String amtStr, String countryCode, String currencyUnitInChinese) throws PreDefinedFunctionRuntimeException;
}
