package com.talsalia.framework.dataanalysis.dataengine;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataEngineDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet;
import com.talsalia.framework.dataanalysis.exceptions.DataAnalysisRuntimeException;

/**
 * 描述：数据分析数据源引擎，该类负责创建、销毁数据节点集合(NodeSet)
 */
public interface DataAnalysisDataEngine {

    /**
     * 根据数据集相关信息创建数据集,以便后续读取报表数据
     * @param dataEngineDto 数据集相关信息
     * @return 数据集节点
     */
    DataAnalysisNodeSet getNodeSet(DataAnalysisDataEngineDto dataEngineDto);

    /**
     * 根据数据集相关信息,强制清空指定数据集
     * @param dataEngineDto 数据集相关信息
     */
    void evictDataNode(DataAnalysisDataEngineDto dataEngineDto);

/**
     * 根据数据集相关信息,强制重建指定数据集
     * @param dataEngineDto 数据集相关信息
     * @param fullNodes 缺省的数据节点集合
     * @return 二进制数据节点内容
     * @throws DataAnalysisRuntimeException 文件读取异常
     */
    byte[] renewDataNodeSet(DataAnalysisDataEngineDto dataEngineDto,
                            DataAnalysisNodeSet fullNodes) throws DataAnalysisRuntimeException;


    /**
     * 序列化NODE
     * @param nodes 数据集相关信息
     * @return 序列化后的数据内容
     * @throws DataAnalysisRuntimeException 序列化失败
     */
    byte[] serializeNodeSet(DataAnalysisNodeSet nodes) throws DataAnalysisRuntimeException;
}
