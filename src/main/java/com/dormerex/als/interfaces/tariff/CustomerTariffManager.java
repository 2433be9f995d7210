/*
 * Declares the server operations on customer tariffs, each passed as a Map, most of them with the
 * User on whose behalf they run. update and updateFtrChgs may also fail with PersistenceException,
 * and findDefaultTariff throws SQLException instead of BusinessException. Callers of these methods
 * must therefore handle those exception types as well.
 */
package com.dormerex.als.interfaces.tariff;

import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub CustomerTariff forwards
 * each call to the server through "remote.invoker".
 */
public interface CustomerTariffManager {

    Map add(Map customerTariff, User usr) throws BusinessException;

    void delete(Map customerTariff) throws BusinessException;

    void update(Map customerTariff, User usr) throws BusinessException, PersistenceException;

    Map findByPK(Map customerTariff, User usr) throws BusinessException;

    Map findJobByPK(Map customerTariff, User usr) throws BusinessException;

    void updateFtrChgs(List ftrChgs) throws BusinessException, PersistenceException;

    Map getDefaultBkps(Map map, User usr) throws BusinessException;

    Map getOthchgDefaultBkps(Map map, User usr) throws BusinessException;

    List findDefaultTariff(User usr) throws SQLException;
}
