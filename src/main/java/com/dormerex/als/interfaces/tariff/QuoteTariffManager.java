package com.dormerex.als.interfaces.tariff;

import com.dormerex.als.exceptions.BusinessException;
import com.talsalia.mkernel.persistence.exceptions.PersistenceException;
import java.util.List;
import java.util.Map;

/**
 * Business service of the KFF_Business component; the client-side stub QuoteTariff forwards
 * each call to the server through "remote.invoker".
 */
public interface QuoteTariffManager {

    /**
     * Every method except findByPK and findBPList is scoped by a _jobUnid.
     */
    Map add(Long _jobUnid, Map _data) throws BusinessException;

    void update(Long _jobUnid, Map _data) throws BusinessException;

    Map findByPK(Map _data) throws BusinessException;

    List searchByJobUnid(Long _jobUnid) throws BusinessException;

    void batchUpdate(Long _jobUnid, List _tariffData) throws BusinessException;

    void deleteAllInJob(Long _jobUnid) throws BusinessException;

    void delete(Long _jobUnid, Map _tariffData) throws BusinessException;

    /**
     * Declares PersistenceException, where every other method here declares BusinessException.
     */
    void findBPList(Long _procedureUnid, List _outParams) throws PersistenceException;
}
