package com.talsalia.framework.printservice.aas;

import com.talsalia.framework.ddsm.meta.PrimaryKeyMeta;
import com.talsalia.framework.printservice.aas.exceptions.PrintServiceAASAppException;
import com.talsalia.framework.printservice.aas.exceptions.PrintServiceAASRuntimeException;

import java.util.Map;

public interface PrintServiceAAS
{

    /**
     * 资源控制接口
     * 
     * @param permissionCode
     *            操作权限编号
     * @param sObject
     *            被控制的对象
     * @param extraObject
     *            额外的条件
     * @param logonInfo
     *            登录用户信息
     * @throws PrintServiceAASAppException
     * @throws PrintServiceAASRuntimeException
     */
    public void authenticate(String permissionCode, PrimaryKeyMeta sObject,
            Long extraObject, Map logonInfo) throws PrintServiceAASAppException,
            PrintServiceAASRuntimeException;

}
