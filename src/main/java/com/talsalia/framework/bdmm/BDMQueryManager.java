package com.talsalia.framework.bdmm;

import com.talsalia.framework.bdmm.exceptions.BDMException;
import com.talsalia.framework.bdmm.metas.BDMQueryMeta;

import java.util.Collection;

/**
 * 查询管理器
 */
public interface BDMQueryManager {

    /**
     * 执行SQL 查询
     *
     * @param p_query_meta
     * @throws BDMException
     */
    public Collection performQuery(
            BDMQueryMeta p_query_meta) throws BDMException;
}
