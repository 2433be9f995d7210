package com.talsalia.framework.dataanalysis.dataengine;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisAppException;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

/**
 * 描述：数据分析报表数据节点执行器接口
 */
public interface DataAnalysisDataExecutor {

    /**
     * 执行某节点查询，并返回该节点查询后得到的数据
     * @param node 数据节点元信息
     * @param context 节点查询上下文
     * @return 数据节点执行后的数据内容
     * @throws DataAnalysisAppException 数据集节点的元信息不合法
     * @throws DataAnalysisRuntimeException 数据集节点执行期间发生未知异常
     */
    Object executeQuery(DataAnalysisDataNode node, DataAnalysisDataExecutorDto context)
            throws DataAnalysisAppException, DataAnalysisRuntimeException;
}
