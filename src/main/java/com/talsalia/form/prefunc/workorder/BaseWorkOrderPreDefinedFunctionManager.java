package com.talsalia.form.prefunc.workorder;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

import java.util.List;

/**
 * 通用Air业务工作单预定义函数
 */
public interface BaseWorkOrderPreDefinedFunctionManager {

    /**
     * 将List中指定字段相同的记录归并，将指定字段的值以，组屏显示
     * 返回的结果，是在records中原有的数据顺序增加了指定字段的拼接
     * 注意：输入时，原集合中指定的字段要为String类型，且不能含有键和值相同的键值对，输出时，原数据将被覆盖，且顺序变为当前顺序
     * 
     * @param lstTarget     输入records数据集
     * @param keyFieldName  相同即合并的关键字的字段名
     * @param mergeFieldNames 一级以上拼计量单位的字段名组
     * @param executorDto 执行函数配置
     * @return ArrayList[ KeyValuePair], Field Count = NumOfMergedFieldNames + (keyField) 1
     * @throws PreDefinedFunctionAppException     业务异常
     * @throws PreDefinedFunctionRuntimeException 预定义函数系统异常
     */
    public List airlineCombineSelectRecords(List lstTarget, String keyFieldName, String mergeFieldNames,
                                                   DataAnalysisDataExecutorDto executorDto)
            throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException;


}
