package com.talsalia.framework.dataanalysis.dataengine;

import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;

/**
 * 描述：数据分析条件验证器接口
 */
public interface DataAnalysisConditionCheckor {

    /**
     * 判断给定的条件是否合法
     * @param condition 条件字符串
     * @param context 当前数据的执行上下文
     * @return 是否满足给定条件
     */
    boolean isValid(String condition, DataAnalysisDataExecutorDto context);
}
