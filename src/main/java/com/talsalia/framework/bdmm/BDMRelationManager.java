package com.talsalia.framework.bdmm;

import com.talsalia.framework.bdmm.exceptions.BDMException;
import com.talsalia.framework.bdmm.metas.BDMCriteriaMeta;
import com.talsalia.mkernel.dao.metas.DAOQueryMeta;

/**
 * 关系服务
 */
public interface BDMRelationManager {

    /**
     * 返回关联查询的SQL表达式
     *
     * @param p_source_table_name
     * @param p_relation_key
     * @param p_field_names
     * @param p_filter_datas
     * @return
     */
    public DAOQueryMeta getRelationExpOfSQL(
            String p_source_table_name,
            String p_relation_key,
            String[] p_field_names,
            BDMCriteriaMeta[] p_filter_datas)
            throws BDMException;
}
