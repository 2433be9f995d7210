package com.talsalia.framework.dataanalysis.dataengine;

import com.talsalia.framework.bdmm.exceptions.BDMException;
import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;
import com.talsalia.framework.bdmm.metas.BDMQueryMeta;

import java.util.Collection;
import java.util.Map;

/**
 * 描述：查询结果集的加强业务处理接口
 */
public interface QueryEnhancer {
    /**
     * 通过调用内部或外部的逻辑处理方法对查询结果集合进行逻辑处理.
     * @param queryMeta 本次查询的数据元信息
     * @param recorders 本次查询的数据记录原始集合
     * @return 处理后最终的数据集合
     * @throws BDMException BDMM处理异常
     */
    Collection consolidateQueryResultSet(BDMQueryMeta queryMeta, Collection recorders) throws BDMException;

    /**
     * 处理单行查询记录
     * @param fieldMeta 字段元信息
     * @param recorder 数据记录
     * @param value 字段的值
     */
    void consolidateQueryRecorder(BDMDataFieldMeta fieldMeta, Map recorder, Object value);
}
