package com.dormerex.als.server.maintenance.containertype.business;

import com.dormerex.als.exceptions.BusinessException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub ContainerType forwards
 * each call to the server through "remote.invoker".
 */
public interface IContainerType {

    Map add(Map objMap) throws BusinessException;

    void delete(Map objMap) throws BusinessException;

    boolean update(Map objMap) throws BusinessException;

    Map findByPK(Map objMap) throws BusinessException;

    Map loadInfo(String carrierType) throws BusinessException;

    List queryCSITypeInfo(Map objMap) throws BusinessException;

    String loadRemark(String carrierType) throws BusinessException;

    /**
     * This is the only method declared without BusinessException, so its callers never have to
     * handle that exception.
     */
    String loadRemark(Object obj);

    List loadAllContainerTypeInfoRef() throws BusinessException;
}
