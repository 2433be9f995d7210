package com.talsalia.form.prefunc.printzone;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisPrintZoneDetailBandNode;

/**
 * 明细区域打印预定义函数
 */
public interface DetailPrintingPreDefinedFunctionManager {

    /**
     * 通用函数:明细区域打印（不换页）
     * @param detailparam
     * @param executorDto
     * @return
     * @throws PreDefinedFunctionAppException
     * @throws PreDefinedFunctionRuntimeException
     */
    public String printDetailBand(DataAnalysisPrintZoneDetailBandNode detailparam, DataAnalysisDataExecutorDto executorDto) throws PreDefinedFunctionAppException,PreDefinedFunctionRuntimeException;





}
