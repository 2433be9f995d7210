package com.talsalia.framework.bdmm;

import com.talsalia.framework.bdmm.metas.BDMDataFieldMeta;

/**
 *查询助手
 */
public interface BDMQueryAssistantManager{

    /**
     * 转换列数据表达式
     *
     * @param p_fieldMeta
     */
    public String getFieldStatement(
            BDMDataFieldMeta p_fieldMeta);

    /**
     * 形成默认查询列数组
     *
     * @param p_table_name
     * @param p_field_names
     */
    public BDMDataFieldMeta[]
            createFieldsArray(
                    String p_table_name,
                    String[] p_field_names);
}
