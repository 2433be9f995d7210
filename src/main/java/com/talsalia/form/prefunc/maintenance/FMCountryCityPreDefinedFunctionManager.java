package com.talsalia.form.prefunc.maintenance;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;

/**
 * 负责与country和city的pre-defined function实现.
 *
 */
public interface FMCountryCityPreDefinedFunctionManager {

    /**
     * 输出当前国家对应的城市
     * @param countryCode
     * @param cityCode
     * @return
     * @throws PreDefinedFunctionRuntimeException
     */
    public String printCityName(String countryCode,
                                String cityCode)throws PreDefinedFunctionRuntimeException;

    /**
     * 根据国家代码打印国家
     * @param countryCode
     * @return
     */
    public String printCountryName(String countryCode) throws PreDefinedFunctionRuntimeException;
}
