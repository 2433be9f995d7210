package com.talsalia.framework.dataanalysis.dataengine;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataSource;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisNodeSet;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisPrintZoneDetailBandNode;

import java.util.List;

/**
 * 描述：数据分析业务数据内容的相关辅助操作接口
 */
public interface DataAnalysisDataSourceAssistantManager {

    /**
     * 将数据节点从集合中遍历出来
     * @param nodeSet 数据集合
     * @return 数据集合中的节点
     */
    DataAnalysisDataNode[] getNodes(DataAnalysisNodeSet nodeSet);

    /**
     * 向数据集合中添加节点
     * @param nodeSet 数据集合
     * @param dataNode 数据节点
     * @param cover 是否覆盖
     * @param queryable 是否需要合并到'QueryableDataNode'节点
     */
    void addDataAnalysisNode(DataAnalysisNodeSet nodeSet, DataAnalysisDataNode dataNode,
                                    boolean cover, boolean queryable);

    /**
     * 从上下文参数中查询某个变量的值
     * @param context 参数提供的上下文
     * @param fieldName 变量名称
     * @return 变量的值
     */
    Object getParamValue(DataAnalysisDataExecutorDto context, String fieldName);

    /**
     * 从明细数据中查询指定变量的值
     * @param context 查询明细数据所在的执行上下文
     * @param fieldName 变量名称
     * @return 符合条件的数据记录
     */
    Object getFieldValue(DataAnalysisDataExecutorDto context, String fieldName);

    /**
     * 从当前的数据源中获取具体的变量值
     * @param dataSource 数据源
     * @param fieldName 字段变量名称
     * @return 查询后的明细数据
     */
    List getFieldList(DataAnalysisDataSource dataSource, String fieldName);

    /**
     * 将某个变量的值填充到分组后的每个组内
     * @param dataSource 数据源内容
     * @param fieldName 变量名称
     * @param nestedContent 指定填充内容
     */
    void inputFieldToDetail(DataAnalysisDataSource dataSource, String fieldName, List nestedContent);

    /**
     * 克隆明细数据区域节点
     * @param node 明细数据区域节点
     * @return 克隆后的明细数据节点
     */
    DataAnalysisPrintZoneDetailBandNode cloneDetailBandNode(DataAnalysisPrintZoneDetailBandNode node);

    /**
     * 判断指定的节点是否可以执行
     * @param dataNode 需要查询的节点
     * @param context 节点查询上下文
     * @return 是否可以执行
     */
    boolean canExecute(DataAnalysisDataNode dataNode, DataAnalysisDataExecutorDto context);
}
