package com.talsalia.framework.bdmm;

import com.talsalia.framework.bdmm.exceptions.BDMException;
import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;
import com.talsalia.framework.bdmm.metas.BDMQueryMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;

/**
 * 查询DAO元数据提供服务，BDM查询元字段转换为DAO查询元字段，最后返回DAO查询元结果
 */
public interface BDMQueryDAOMetaProvider{

    /**
     * @param p_query_meta 执行SQL 查询
     * @throws BDMException
     */
    public DAOQueryMeta
            performQuery(
                    BDMQueryMeta p_query_meta)
            throws BDMException;

    /**
     * 进行字段转换
     *
     * @param p_meta
     * @param p_field_metas
     */
    public void importQueryFieldsSql(DAOQueryMeta p_meta, BDMDataFieldMeta[] p_field_metas);
}
