package com.talsalia.form.prefunc.revenuecost;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.util.List;
import java.util.Map;

/**
 * 收入成本预定义函数
 */
public interface RevenueCostPreDefinedFunctionManager {
    /**
     * 通用函数:原币转本位币，参数-对应的Revenue or Yield类型
     * @param moneyInOrigin
     * @param currencyInOriginFieldName
     * @param executorDto
     * @return
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public String printAmtLc(String moneyInOrigin, String currencyInOriginFieldName, DataAnalysisDataExecutorDto executorDto) throws PreDefinedFunctionAppException,
            PreDefinedFunctionRuntimeException;

    /**
     * 通用函数:原币转本位币，参数-对应的Revenue or Yield类型
     * @param moneyFieldName
     * @param currencyFieldName
     * @param parameters
     * @param executorDto
     * @return
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public String printAmtLc(String moneyFieldName, String currencyFieldName, Map parameters,
                             DataAnalysisDataExecutorDto executorDto) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;
    
    /**
     * 通用函数-预定义函数：将收入和成本合并为一个List
     * 前提：其来源较单一，任选其一，如
     * 1.收入优先，有收入使用收入，没收入使用成本；
     * 2.成本优先，有成本使用成本，没成本使用收入；
     * @param revenueList
     * @param costList
     * @param preDividedId
     * @param executorDto
     * @return
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public List loadFromRevenueOrYield(List revenueList, List costList, Integer preDividedId, DataAnalysisDataExecutorDto executorDto) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;
}
