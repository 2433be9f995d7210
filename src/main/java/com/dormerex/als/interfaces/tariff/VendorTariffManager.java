/*
 * Declares the server operations on vendor tariffs, passed as Maps, with the User on whose behalf
 * most calls run. Besides the add, delete, update and findByPK calls it shares with
 * CustomerTariffManager, it adds searchCostRecord and formatCostList. queryForSE and queryForAE
 * throw ALSBusinessException rather than BusinessException, and update and updateFtrChgs may also
 * throw PersistenceException.
 */
package com.dormerex.als.interfaces.tariff;

import com.dormerex.als.exceptions.ALSBusinessException;
import com.dormerex.als.exceptions.BusinessException;
import com.dormerex.als.server.common.business.User;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub VendorTariff forwards
 * each call to the server through "remote.invoker".
 */
public interface VendorTariffManager {

    Map add(Map params, User user) throws BusinessException;

    void delete(Map params) throws BusinessException;

    void update(Map params, User user) throws BusinessException, PersistenceException;

    Map findByPK(Map params, User user) throws BusinessException;

    void updateFtrChgs(List list) throws BusinessException, PersistenceException;

    Map getDefaultBkps(Map params, User user) throws BusinessException;

    Map searchCostRecord(Map params, User user) throws BusinessException;

    List formatCostList(List costRecords);

    Map getOthchgDefaultBkps(Map params, User user) throws BusinessException;

    List queryForSE(Map params) throws ALSBusinessException;

    List queryForAE(Map params) throws ALSBusinessException;
}
