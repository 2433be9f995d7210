package com.talsalia.framework.bdmm.impl;

import com.talsalia.framework.bdmm.exceptions.BDMException;

import java.util.Map;

/**
 * 基于Map 对象的关系构造器
 */
public interface BDMRelationWithMapConstructor{

    /**
     * 构造关系对象
     *
     * @throws BDMException
     */
    @SuppressWarnings("rawtypes")
    public Map constructRelation()
            throws BDMException;
}
