package com.talsalia.framework.dataanalysis.dataengine;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataEngineDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

/**
 * 描述：数据分析报表数据源管理接口
 */
public interface DataAnalysisDataSourceManager {

    /**
     * 根据数据集某些信息,查询获取数据分析结果集对应的数据源
     * @param dataEngineDto 数据集相关信息
     * @return 查询后得到的数据内容
     * @throws DataAnalysisAppException
     * @throws DataAnalysisRuntimeException
     */
    DataAnalysisDataSource loadDataSource(DataAnalysisDataEngineDto dataEngineDto)
            throws DataAnalysisAppException, DataAnalysisRuntimeException;
}
